/*
 * Shows a crash report screen for a crashed process whose pid arrives as an intent extra. Control
 * runs onCreate, then waitForProcessToDie (polled on the main looper), then startLogDumping, then
 * LogDumper on a worker thread. LogDumper posts its status back through handler to
 * onLogDumpFinished, which calls saveOutputLogToCard on success. That writes a copy to the app's
 * data directory: a header with device, version and user text, followed by the logcat dump. The
 * buttons stay disabled until the dump succeeds; after that they view, mail or delete the log, or
 * append the user's description to the copy held in savedLog. The private dump file is deleted in
 * onDestroy.
 */
package cz.talriria.bor3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CrashReportActivity extends Activity {
	/**
	 * Number of most recent log lines requested through logcat -t.
	 */
	private static final int LOG_LINE_NUMBER = 500;
	/**
	 * Together with PID_WAIT_DELAY, waiting gives up after at most 50 polls of 100 ms, about 5
	 * seconds, and the log is dumped anyway.
	 */
	private static final int PID_WAIT_RETRIES = 50;
	private static final int PID_WAIT_DELAY = 100;
	/**
	 * Name of the private file in app storage that LogDumper writes and that viewing, mailing and
	 * the card copy read.
	 */
	private static final String OUTPUT_LOG_FILE = "logcat.log";
	private static final String LOG_TAG = "Bor-bugreporter";
	/**
	 * Status codes LogDumper passes to onLogDumpFinished on the main thread.
	 */
	private static final int LOG_DUMP_OK = 1;
	private static final int LOG_DUMP_FAILED_OPEN = 2;
	private static final int LOG_DUMP_FAILED_WRITE = 3;
	private static final String BUGS_EMAIL = "crash-reports@bugs.example";
	
	private TextView detailView;
	private TextView describeEditText;
	private Button deleteBtn;
	private Button logBtn;
	private Button mailBtn;
	private Button appendBtn;
	private Handler handler;
	private ProgressDialog progress;
	/**
	 * The copy saved in the data directory; null until saveOutputLogToCard runs, and required by
	 * delete and append.
	 */
	private File savedLog;

	/**
	 * Returns true only when the current process command line lacks :crashReport and the package
	 * manager resolves this activity; inside the report process it returns false.
	 */
	public static boolean isEnabled(Context context) {
		boolean result = false;
		if (isCrashReportProcess() == true) {
			// we are in crash report process!
		} else {
			Intent crashReportIntent = new Intent(context, CrashReportActivity.class);
			PackageManager pm = context.getPackageManager();
			ResolveInfo info = pm.resolveActivity(crashReportIntent, 0);
			if (info != null)
				result = true;
		}
		return result;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BorApplication.getInstance().unregisterThreadUncaughtExceptions();
		setContentView(R.layout.crashreport);
		savedLog = null;
		
		// get detail view and set the info
		String info = getEnvironmentDescription();
		detailView = (TextView) findViewById(R.id.DetailsTextView);
		detailView.setText(info);
		describeEditText = (TextView) findViewById(R.id.crash_describe_edit_text); 

		deleteBtn = (Button) findViewById(R.id.deleteButton);
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onDeleteClicked();
			}
		});
		
		mailBtn = (Button) findViewById(R.id.sendMailButton);
		mailBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onEmailClicked();
			}
		});
		
		logBtn = (Button) findViewById(R.id.logButton);
		logBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onShowLogClicked();
			}
		});
		
		appendBtn = (Button) findViewById(R.id.appendButton);
		appendBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onAppendDescriptionClicked();
			}
		});


		// Bound to the main looper, so both the pid polling and the posts from the LogDumper
		// thread run on the UI thread.
		handler = new Handler(getMainLooper());
		
		// Buttons stay off until the dump reports success; a pid of 0 (no extra) makes the wait
		// end at once.
		setButtonsEnabled(false);
		int pid = getCrashedPid();
		Log.i(LOG_TAG, "Waiting for crashed process " + pid);
		// This dialog is reused by startLogDumping and dismissed in onLogDumpFinished for every
		// status.
		progress = ProgressDialog.show(this, "Waiting", "Waiting for process to finish...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		waitForProcessToDie(pid, PID_WAIT_RETRIES);
	}

	@Override
	public void onDestroy() {
		// delete the local log file
		deleteFile(OUTPUT_LOG_FILE);
		super.onDestroy();
	}

	
	public String getEnvironmentDescription() {
		String device = getDeviceDescription();
		String app = getApplicationVersion();
		String text = device + '\n' + app;
		return text;
	}
	
	public static String getLocationProviderDescription(LocationProvider provider) {
		String s = "Name: " + provider.getName();
		s += " accuracy: " + provider.getAccuracy();
		s += " power: " + provider.getPowerRequirement();
		s += " bearing: " + provider.supportsBearing();
		s += " speed: " + provider.supportsSpeed();
		return s;
	}
	
	/**
	 * Lists all provider names and whether GPS is enabled; GPS details are added only when
	 * getProvider returns a provider.
	 */
	public static String getLocationManagerDescription(LocationManager manager) {
		List<String> providerNames = manager.getAllProviders();
		String s = " providers available: " + providerNames.toString();
		String gps = LocationManager.GPS_PROVIDER;
		LocationProvider provider = manager.getProvider(gps);
		boolean enabled = manager.isProviderEnabled(gps);
		s += '\n' + " GPS provider active: " + enabled;
		if (provider != null)
			s += "\n GPS info:\n" + getLocationProviderDescription(provider);
		return s;
	}
	
	/**
	 * Each line is a localized label, ": " and a Build value; the location summary is appended
	 * last, without a trailing newline.
	 */
	public String getDeviceDescription() {
		String s = "";
		s += getText(R.string.device_manufacturer) + ": " + Build.MANUFACTURER + '\n';
		s += getText(R.string.device_type) + ": " + Build.MODEL + '\n';
		s += getText(R.string.device_version) + ": " + Build.VERSION.RELEASE + '\n';
		// append GPS information
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		s += "LocationManager state: " + getLocationManagerDescription(manager);
		return s;
	}
	
	public String getApplicationVersion() {
		String s;
		s = BorApplication.getInstance().getFileVersion();
		return s;
	}
	
	/**
	 * Runs on the main thread once waiting ends; the dump itself runs on a new thread and reports
	 * back through handler.
	 */
	public void startLogDumping() {
		progress.setTitle("Reading");
		progress.setMessage("Reading userspace log...");
		Thread t = new Thread(new LogDumper(handler, OUTPUT_LOG_FILE));
		t.start();
	}

	// polls /proc until the crashed process is gone or the retries run out
	private void waitForProcessToDie(final int pid, final int retry) {
		// /proc/<pid> exists while that process is alive. Example: pid 1234 still present with
		// retry 50 reposts itself 100 ms later with retry 49; at retry 0, or once the directory is
		// gone, dumping starts.
		File proc = new File("/proc");
		File piddir = new File(proc, new Integer(pid).toString());
		if (pid == 0 || retry == 0 || piddir.exists() == false) {
			startLogDumping();
		} else {
			handler.postDelayed(
					new Runnable() {
						public void run() {
							waitForProcessToDie(
									pid,
									retry-1);
						}
					}, PID_WAIT_DELAY);
		}
	}

	private File getLogFile() {
		return getFileStreamPath(OUTPUT_LOG_FILE);
	}

	private Uri getLogUri() {
		return Uri.fromFile(getLogFile());
	}

	/**
	 * getInt yields 0 when the pid key is absent, and 0 makes waitForProcessToDie start dumping at
	 * once.
	 */
	private int getCrashedPid() {
		int pid = 0;
		Intent startIntent = this.getIntent();
		if (startIntent != null) {
			Bundle extras = startIntent.getExtras();
			if (extras != null) {
				pid = extras.getInt("pid");
			}
		}
		return pid;
	}
	
	private String getCurrentLogName() {
		// The time part uses dashes rather than colons, giving names like
		// bor-crash-<date>T<HH-mm-ss>.log.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH-mm-ss"); // HH-mm-ss
		String s = formatter.format(new Date());
		return "bor-crash-" + s + ".log";
	}
	
	/**
	 * Copies in 8 KB chunks until read returns -1; neither stream is closed here, so the caller
	 * owns both.
	 */
	private static void copyStreams(InputStream input, OutputStream output) throws IOException {
		byte [] buffer = new byte[8 * 1024];
		while (true) {
			int read = input.read(buffer);
			if (read < 0) {
				break;
			}
			output.write(buffer, 0, read);
		}
	}
	
	/**
	 * Writes a header block with the time and zone offset, the device description, the software
	 * version and the current text of the description field. It flushes but does not close the
	 * writer, so output stays usable and the caller must close it.
	 */
	private void createLogDescription(OutputStream output) {
		PrintWriter writer = new PrintWriter(output);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mmZ");
		
		writer.println();
		writer.println("Crash occured at " + formatter.format(new Date()));
		writer.println("Device is:");
		writer.println(getDeviceDescription());
		writer.println();
		writer.println("Software version is:");
		writer.println(getApplicationVersion());
		writer.println();
		writer.println("User description:");
		writer.println(describeEditText.getText());
		writer.println();
		writer.flush();
	}
	
	// copy the local log file to output stream; the name argument is not used
	private static void copyFile(Context context, String outputName, OutputStream output) throws IOException, FileNotFoundException {
		// Always reads the private dump file, whatever outputName holds.
		BufferedInputStream input = new BufferedInputStream(
				context.openFileInput(OUTPUT_LOG_FILE));
		copyStreams(input, output);
		input.close();
	}
	
	/**
	 * First truncates saveFile and writes the header, then closes it. It then reopens the file in
	 * append mode and copies the private dump after the header, so the file is header then log.
	 * Errors show a dialog and a toast and are not rethrown.
	 */
	private void saveOutputLog(File saveFile) {
		Log.d(LOG_TAG, "Saving log to file " + saveFile.getPath());
		try {
			BufferedOutputStream logStream = new BufferedOutputStream(
					new FileOutputStream(saveFile));
			createLogDescription(logStream);
			logStream.close();
			BufferedOutputStream logStream2 = new BufferedOutputStream(
					new FileOutputStream(saveFile, true /*append*/));
			copyFile(this, OUTPUT_LOG_FILE, logStream2);
			logStream2.close();
			Log.d(LOG_TAG, "Log saved successfully.");
		} catch (FileNotFoundException e) {
			Log.e(LOG_TAG, "Log save could not open output: " + saveFile.getPath(), e);
			showError(getText(R.string.data_dir_not_found), e);
			Toast t = Toast.makeText(this,
					getText(R.string.data_dir_not_found),
					Toast.LENGTH_LONG);
			t.show();
		} catch (IOException e) {
			Log.e(LOG_TAG, "Log save failed.", e);
			showError(getText(R.string.file_io_error), e);
			Toast t = Toast.makeText(this,
					getText(R.string.file_io_error),
					Toast.LENGTH_LONG);
			t.show();
		}
	}

	/**
	 * Runs only when the data directory exists. savedLog is assigned before saving, and the
	 * confirmation toast follows whatever saveOutputLog's outcome, since that method reports its
	 * own errors.
	 */
	private void saveOutputLogToCard() {
		File dataDir = BorApplication.getInstance().getDataManager().getDefaultDataDirectory();
		if (dataDir != null && dataDir.exists()) {
			// create log name according to date
			String outFileName = getCurrentLogName();
			// open output file
			savedLog = new File(dataDir, outFileName);
			saveOutputLog(savedLog);
			// notify user of log save
			StringBuilder message = new StringBuilder(getText(R.string.crash_log_saved));
			message.append(" :");
			message.append(savedLog);
			Toast info = Toast.makeText(this, message.toString(), Toast.LENGTH_LONG);
			info.show();

			Log.i(LOG_TAG, message.toString());
		} else {
			// display error to user
			showError(getText(R.string.data_dir_not_found), null);
			Log.e(LOG_TAG, "Data dir not found");
		}
	}


	
	private void setButtonsEnabled(boolean enabled) {
		deleteBtn.setEnabled(enabled);
		mailBtn.setEnabled(enabled);
		logBtn.setEnabled(enabled);
	}
	
	// return if everything was ok or not
	private boolean onLogDumpFinished(int status, Throwable e) {
		// Runs on the main thread via handler. On success it enables the buttons and writes the
		// card copy before the dialog closes. On either failure it shows the error and keeps the
		// buttons disabled.
		if (status == LOG_DUMP_OK) {
			setButtonsEnabled(true);
			progress.setMessage(getText(R.string.file_saving_log));
			saveOutputLogToCard();
		} else if (status == LOG_DUMP_FAILED_OPEN) {
			showError(getText(R.string.file_open_read_error), e);
			setButtonsEnabled(false);
		} else if (status == LOG_DUMP_FAILED_WRITE) {
			showError(getText(R.string.file_io_error), e);
			setButtonsEnabled(false);
		}
		progress.dismiss();
		return status == LOG_DUMP_OK ? true : false;
	}
	
	/**
	 * Builds "message: localized exception text" when that text exists. The dialog gets the full
	 * text, while detailView is replaced by the plain message, overwriting the environment
	 * description.
	 */
	private void showError(CharSequence message, Throwable e) {
		StringBuilder msg = new StringBuilder(message);
		if (e != null && e.getLocalizedMessage() != null) {
			msg.append(": ");
			msg.append(e.getLocalizedMessage());
		}
		AlertDialog errorDialog = new AlertDialog
			.Builder(this)
			.setMessage(msg.toString())
			.create();
		errorDialog.show();
		detailView.setText(message);
		Log.e(LOG_TAG, message.toString(), e);
	}
	
	/**
	 * Attaches the private dump file's uri with a fixed subject and recipient, typed
	 * message/rfc822.
	 */
	private void onEmailClicked() {
		Uri logFileUri = getLogUri();
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND, logFileUri);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "BOR crash report");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { BUGS_EMAIL });
		emailIntent.putExtra(Intent.EXTRA_STREAM, getLogUri());
		emailIntent.setType("message/rfc822");
		Intent chooser = Intent.createChooser(emailIntent, getText(R.string.choose_mail_sender));
		startActivity(emailIntent);
	}

	/**
	 * Deletes only the card copy; the private dump stays for viewing and mailing. On success the
	 * delete button is disabled so a second delete is not attempted.
	 */
	private void onDeleteClicked() {
		if (savedLog != null) {
			if (savedLog.delete() == true) {
				deleteBtn.setEnabled(false);
			} else {
				showError("Could not delete file.", null);
			}
		} else {
			showError("No file to delete", null);
		}
	}
	
	/**
	 * Appends a fresh header block with the current description to the end of the card copy, and
	 * does nothing when no copy was saved. logStream is nulled after a successful close, so
	 * finally closes it only when an exception interrupted the write.
	 */
	private void appendUserDescription() {
		// file must exist
		if (savedLog != null) {
			// copy user description
			BufferedOutputStream logStream = null;
			try {
				logStream = new BufferedOutputStream(
						new FileOutputStream(savedLog, true /*append*/));
				createLogDescription(logStream);
				logStream.close();
				logStream = null;
				Toast.makeText(
						CrashReportActivity.this,
						"Description appended to log file.",
						Toast.LENGTH_SHORT  /* duration */
						).show();
			} catch (FileNotFoundException e) {
				Log.e(LOG_TAG, "Log save could not append description to file: " + savedLog.getPath(), e);
				showError(getText(R.string.data_dir_not_found), e);
			} catch (IOException e) {
				Log.e(LOG_TAG, "Log save failed.", e);
				showError(getText(R.string.file_io_error), e);
			} finally {
				// if the stream was not closed
				// properly
				if (logStream != null) {
					try {
						logStream.close();
					} catch (IOException e) {
						Log.e(LOG_TAG, "Could not close log.", e);
					}
				}
			}
		}
	}
	
	private void onAppendDescriptionClicked() {
		appendUserDescription();
	}
	
	/**
	 * Opens ShowLogActivity explicitly, with the private dump file's uri as data.
	 */
	private void onShowLogClicked() {
		Intent showLogIntent = new Intent(
				android.content.Intent.ACTION_VIEW,
				getLogUri(),
				this,
				ShowLogActivity.class);
		startActivity(showLogIntent);
	}

	/**
	 * Reads up to 1024 chars of /proc/self/cmdline into a zero-filled buffer; the leftover NUL
	 * chars do not affect the substring test. Any exception leaves the result false.
	 */
	private static boolean isCrashReportProcess() {
		boolean result = false;
		try {
			FileReader cmdlineReader = new FileReader("/proc/self/cmdline");
			char[] buffer = new char[1024];
			cmdlineReader.read(buffer);
			String procName = String.valueOf(buffer);
			result = procName.contains(":crashReport");
			cmdlineReader.close();
		} catch (Exception e) {
			Log.e(LOG_TAG, "Check for crash report process ended with error", e);
		}
		
		Log.v(LOG_TAG, "This process is crash wizard: " + String.valueOf(result));
		return result;
	}
		
	/**
	 * Worker-thread task that runs logcat -d -v threadtime -t 500 with stderr merged and copies
	 * its output into the private file named by output. The outcome is posted to finishedHandler
	 * so onLogDumpFinished runs on the main thread.
	 */
	private class LogDumper implements Runnable {
		private Handler finishedHandler;
		private String output;
		
		public LogDumper (Handler finishedHandler, String outputFile) {
			this.finishedHandler = finishedHandler;
			output = outputFile;
		}
		
		public void run() {
			// dump the logcat into the local output file
			try {
				// MODE_PRIVATE replaces any earlier dump rather than appending to it.
				FileOutputStream osstr = openFileOutput(output, Context.MODE_PRIVATE);
				BufferedOutputStream bufout = new BufferedOutputStream(osstr);
				ProcessBuilder builder = new ProcessBuilder()
					.command("logcat",
							"-d",
							"-v", "threadtime",
							"-t", new Integer(LOG_LINE_NUMBER).toString())
					.redirectErrorStream(true);
				Process proc = builder.start();
				
				InputStream stdout = proc.getInputStream();
				BufferedInputStream bufin = new BufferedInputStream(stdout);
				copyStreams(bufin, bufout);
				bufout.close();
				bufin.close();
				// With -d, logcat exits after dumping, so stdout reaches its end before destroy is
				// called.
				proc.destroy();

				finishedHandler.post(new Runnable() {
					public void run() {
						onLogDumpFinished(LOG_DUMP_OK, null);
					}
				});
				Log.d(LOG_TAG, "File sent.");
			} catch (FileNotFoundException e) {
				// FileNotFoundException is a subclass of IOException and must be caught first; it
				// maps to the open-failure status.
				finishedHandler.post(new Runnable() {
					public void run() {
						onLogDumpFinished(LOG_DUMP_FAILED_OPEN, e);
					}
				});
				Log.e(LOG_TAG, "Open file " + output + " for write failed.", e);
			} catch (IOException e) {
				finishedHandler.post(new Runnable() {
					public void run() {
						onLogDumpFinished(LOG_DUMP_FAILED_WRITE, e);
					}
				});
				Log.e(LOG_TAG, "Error when writing " + output + ".", e);
			}
		}
		

	}
}

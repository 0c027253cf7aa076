/*
 * Android application object that bridges the platform and a native library, which this class
 * loads statically and drives through its nat* methods. onCreate prepares the data manager, the
 * HTTPS default, the main-thread handler and the event bundles, registers the broadcast receivers
 * and copies mandatory asset files into internal storage. The native app starts only after two
 * things have both happened, in either order: applicationCreationFinished and
 * viewCreationFinished. Platform events reach native code as typed Bundles through
 * sendEventMessage. Native code calls back into the private methods, which post their work to the
 * main-thread handler. The activity and view are attached later through setActivity, so most
 * methods that use them check for null first.
 */
package cz.talriria.bor3;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.WindowManager;

import cz.talriria.bor3.audio.ApplicationMixerControl;
import cz.talriria.bor3.audio.MixerControl;
import cz.talriria.bor3.audio.ServiceNotFoundException;
import cz.talriria.bor3.audio.SystemMixerControl;
import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.ui.BlockingDialog;
import cz.talriria.bor3.util.ContactUtil;
import cz.talriria.bor3.util.NonbreakingSpan;
import cz.talriria.bor3.util.Spanner;
import cz.talriria.bor3.util.Util;
import cz.talriria.bor3.util.WifiUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class BorApplication extends Application implements Thread.UncaughtExceptionHandler, SystemInfo
{    
    /**
     * Registers three receivers, each with its own action "bor.events.<receiver class name>" plus
     * the platform broadcasts it handles. The receivers stay registered on the application context
     * for the life of the process.
     */
    public void createListeners() {
	IntentFilter filter;

	filter = new IntentFilter("bor.events." + NetworkBroadcastReceiver.class.getSimpleName());
	filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
	netReceiver = new NetworkBroadcastReceiver(this);
	regReceiver(netReceiver, filter);

	filter = new IntentFilter("bor.events." + SystemBroadcastReceiver.class.getSimpleName());
	filter.addAction(Intent.ACTION_BATTERY_LOW);
	filter.addAction(Intent.ACTION_BATTERY_CHANGED);
	filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
	filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
	filter.addAction(Intent.ACTION_SCREEN_OFF);
	filter.addAction(Intent.ACTION_SCREEN_ON);
	filter.addAction(Intent.ACTION_USER_PRESENT);
	sysReceiver = new SystemBroadcastReceiver(this);
	regReceiver(sysReceiver, filter);

	filter = new IntentFilter("bor.events." + MediaBroadcastReceiver.class.getSimpleName());
	filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
	filter.addAction(Intent.ACTION_MEDIA_EJECT);
	filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
	filter.addAction(Intent.ACTION_MEDIA_REMOVED);
	filter.addAction(Intent.ACTION_MEDIA_SHARED);
	filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
	// An IntentFilter with a data scheme only matches intents that carry matching data. Media
	// broadcasts carry file: URIs, and the custom action on this filter also needs file: data to
	// match.
	filter.addDataScheme("file");
	mediaReceiver = new MediaBroadcastReceiver(this);
	regReceiver(mediaReceiver, filter);
    }

    /**
     * Returns the instance that onCreate stores. Only when none is stored yet does it construct
     * one itself.
     */
    public static BorApplication getInstance() {
	if (borApplicationInstance == null) {
	    borApplicationInstance = new BorApplication();
	} 
	return borApplicationInstance;
    }
    
    public BorView getView() {
	return view;
    }
    
    public BorActivity getActivity() {
	return activity;
    }

    /**
     * Attaches the current activity and view. Until this is called both stay null, and the methods
     * that use them either skip their work or return defaults.
     */
    public void setActivity(BorActivity act,
		BorView view) {
	activity = act;
	this.view = view;
    }

    /**
     * Created lazily under the object lock, so concurrent first calls build only one control. The
     * system mixer is tried first, and ServiceNotFoundException falls back to the
     * application-level mixer. getSystemVolume and getSoundStreamType read the field directly, so
     * they see null until this has run once.
     */
    public synchronized MixerControl getMixerControl() {
	if (mixerControl == null) {
	    try {
		mixerControl = new SystemMixerControl(this);
		sLog.d("Audio mixer control initiated. Using system.");
	    } catch (ServiceNotFoundException e) {
		sLog.e("Failed to get AudioManager service, going to use " +
			"application audio volume control.");
		mixerControl = new ApplicationMixerControl();
		sLog.d("Audio mixer control initiated. Using application.");
	    }
	}
	return mixerControl;
    }

    public DataManager getDataManager() {
	return dataManager;
    }

    public Spanner getSpanner() {
	return mSpanner;
    }
    
    public AndroidTTS getTTS() {
	return mTTS;
    }
    
    public EventMessage getEventMessage() {
	return eventMessage;
    }
    
    public int getOrientationFromINI() {
        return natGetOrientationFromINI();
    }
    
    public int getAutoRotationFromINI() {
	return natGetAutoRotationFromINI();
    }

    /**
     * Can be called from any thread. The window change is posted to the handler created in
     * onCreate, which runs on the main thread, and it is skipped if no activity is attached by the
     * time it runs.
     */
    public void setApplicationFullscreen(final boolean fullscreen) {
	handler.post(new Runnable() {
	    @Override
	    public void run() {
		if (activity != null) activity.setWindowFullscreen(fullscreen);
	    }
	});
    }

    /** Callback on configuration change. Send notification to native code.
     */
    @Override    
    public void onConfigurationChanged(Configuration newConfig) {
	// Keyboard presence, hidden state and orientation go to native code as a CONFIG_UPDATE bundle
	// before the superclass is notified.
	int keyboard = newConfig.keyboard;
	int keyboardHidden = newConfig.hardKeyboardHidden;
	int orientation = newConfig.orientation;
	sLog.v("onConfigChanged: keyboard: " + keyboard + " keyboardHidden: " +
		keyboardHidden + " orientation: " + orientation);
	Bundle b = getEventMessage().getBundle(EventMessageType.CONFIG_UPDATE);
	b.putInt("keyboard", keyboard);
	b.putInt("keyboardHidden", keyboardHidden);
	b.putInt("orientation", orientation);
	sendEventMessage(b);
	super.onConfigurationChanged(newConfig);
    }

    /** Init application.
     */
    @Override
    public void onCreate() {
	// The crash handler is registered before super.onCreate and before any other setup, so a
	// failure anywhere later in onCreate goes to the crash report. Only the calling thread, the
	// main thread, is covered.
	if (CrashReportActivity.isEnabled(this)) {
	    registerThreadUncaughtExceptions();
	    sLog.i("Crash handler registered.");
	}
	super.onCreate();
	// The default data directory name comes from a string resource and is handed to DataManager.
	CharSequence dataDir = getText(R.string.default_dir);
	dataManager = new DataManager(dataDir);
	NonbreakingSpan.registerTo(mSpanner);
	// Sets the process-wide HTTPS socket factory, which every HttpsURLConnection opened afterwards
	// uses.
	setSslTrustManager();

	// Reset some status fields.
	errorMessageShown = false;
        // started, created and initialized all return to false, so a new process waits again for
        // both creation signals before natStartBorApp runs.
        started = false;
	synchronized (createdLock) {
	    created = false;
	}
	initialized = false;

	// Created on the thread running onCreate, the main thread, so every postRunnable and
	// handler.post in this class runs there.
	handler = new Handler();

	// Stored here so that getInstance and waitForCreated refer to the instance the platform
	// created.
	borApplicationInstance = this;

	eventMessage = new EventMessage();

	mViewIsConfigured = false;

	// Posts a request that sends state 123 with the text "Terminated." to NotificationService.
	// Being posted, it runs only after onCreate has returned.
	terminateNotificationService(0);
	createListeners();
	// Runs synchronously during onCreate, normally before any activity is attached, so a copy
	// failure sets mandatoryError instead of showing the dialog.
	copyMandatory();
	sLog.d("BorApplication created.");
    }

    @Override
    public void onLowMemory() {
	sLog.d("onLowMemory");
	sendEventMessage(EventMessageType.LOW_MEMORY);
	super.onLowMemory();
    }

    /**
     * Sets created and wakes every thread blocked in waitForCreated, then tries to start. If the
     * view is not configured yet, viewCreationFinished starts the app later.
     */
    public void applicationCreationFinished() {
	synchronized (createdLock) {
	    created = true;
	    createdLock.notifyAll();
	}
	startNativeApplicationIfReady();
    }

    /**
     * Native code receives the view size before the flag is set, so the screen size is known
     * before natStartBorApp can run. Whichever of this and applicationCreationFinished comes
     * second triggers the start.
     */
    public void viewCreationFinished() {
	sLog.d("Screen sizes " + view.getWidth() + "x" + view.getHeight());
	natConfigureScreenSize(view.getWidth(), view.getHeight());
	mViewIsConfigured = true;
	startNativeApplicationIfReady();
    }

    public boolean startNativeApplicationIfReady() {
	boolean ready = isReadyToStart();
	if (ready) {
	    startNativeApplication();
	}
	return ready;
    }

    /**
     * All three must hold. The started check stops a second call from starting native code again.
     * For example, once both creation signals have arrived, a later viewCreationFinished after a
     * resize only passes the new size.
     */
    public boolean isReadyToStart() {
	return isViewConfigured() && isCreated() && !isStarted();
    }

    public boolean isViewConfigured() {
	return mViewIsConfigured;
    }

    public boolean isCreated() {
	synchronized (createdLock) {
	    return created;
	}
    }

    /**
     * started is set before the native call, so a re-entrant or later start attempt sees
     * isStarted() as true.
     */
    public void startNativeApplication() {
	started = true;
	if (activity != null) {
	    activity.initAutoRotation();
	}
	natStartBorApp();
    }

    /**
     * Which exit code is obeyed depends on errorMessageShown. Without a shown error only
     * APPLICATION_QUIT (0) quits. Once printErrorMessage has shown a box, 0 is ignored and only
     * MESSAGE_BOX_QUIT (1) quits, so the box stays visible when native code finishes on its own.
     * Any other code never quits.
     */
    public void quitApp(int exitCode) {
	sLog.i("quitApp with exitCode " + exitCode);

	if (errorMessageShown) {
	    if (exitCode != MESSAGE_BOX_QUIT) {
		return;
	    }
	} else {
	    if(exitCode != APPLICATION_QUIT) {
		return;
	    }
	}

	// The activity is finished, then native code is shut down, then the process is ended with the
	// given code.
	if (activity != null) {
	    activity.finish();
	}
	natQuitApp();
	System.exit(exitCode);
    }

    /**
     * Called from native code. Joins the main application thread and
     * quits the application.
     */
    @SuppressWarnings("unused")
    private void mainAppThreadFinishing() {
	// Posting moves natJoinMainAppThread and quitApp onto the main thread, away from the thread
	// that made the call.
	handler.post(new Runnable() {
	    @Override
	    public void run() {
		natJoinMainAppThread();
		quitApp(APPLICATION_QUIT);
	    }
	});
    }

    /**
     * Called from native code once the application is initialized.
     */
    @SuppressWarnings("unused")
    private void appInitialized() {
	// Runs on the main thread. It marks the app initialized, applies auto-rotation again now that
	// native settings exist, and only then lets the view accept input.
	handler.post(new Runnable() {
	    @Override
	    public void run() {
		initialized = true;
		if (activity != null)
		    activity.initAutoRotation();
		if (view != null)
		    view.setAcceptInput(true);
	    }
	});
    }

    public void regReceiver(BroadcastReceiver recv, IntentFilter filter) {
	registerReceiver(recv, filter);
    }

    public void sendEventMessage(EventMessageType type) {
	sendEventMessage(eventMessage.getBundle(type));
    }

    /**
     * Any exception from the native call is logged and swallowed, so receivers and configuration
     * callbacks that send events are never interrupted by it.
     */
    public void sendEventMessage(Bundle bundle) {
	try {
	    natSendEventMessage(bundle);
	} catch (Exception e) {
	    sLog.e("Exception during sendMessage() call.", e);
	}
    }

    /**
     * The file is opened in the background in append mode under the default data directory,
     * written as UTF-8 and added as a log writer. A non-null mFileLogWriter makes later calls do
     * nothing. On failure the stream is closed and the writer stays null, so a later call can try
     * again.
     */
    public void startLoggingIntoFile(final String filename) {
	AsyncTask<Void, Void, Void> async = new AsyncTask<Void, Void, Void>() {

	    @Override
	    protected Void doInBackground(Void... params) {
		if (mFileLogWriter == null) {
		    File logFile = new File(dataManager.getDefaultDataDirectory(),
			    filename);
		    FileOutputStream fileStream = null;
		    try {
			fileStream = new FileOutputStream(logFile, true);
			mFileLogWriter = new LogTextWriter(
				new OutputStreamWriter(fileStream, "UTF8"));
			Log.addLogWriter(mFileLogWriter);

		    } catch (IOException e) {
			mFileLogWriter = null;
			if (fileStream != null) {
			    try {
				fileStream.close();
			    } catch (IOException e1) {
				e1.printStackTrace();
			    }
			}
			sLog.e("Failed to open log file for writing.");
		    }
		}
		return null;
	    }
	};
	async.execute();
    }

    /**
     * Exit codes checked by quitApp against errorMessageShown.
     */
    public static final int MESSAGE_BOX_QUIT = 1;
    public static final int APPLICATION_QUIT = 0;

    public static final int BOR_STARTED = 1;
    public static final int BOR_ROUTING = 2;
    public static final int BOR_IDLE = 3;

    static { System.loadLibrary("bor30"); }

    /**
     * Implemented in the bor30 library, which the static initializer loads when the class is first
     * initialized, so these can be called from any instance method.
     */
    public native void natInitBorAppINI();
    public native void natConfigureDataPaths(String dataDir, String mandDir);
    public native void natInitDeviceInfo();
    public native int natNewGeoIntent(String geoUri);	
    public native void natSetContactListResult(String contacts);

    private native void natSetVolumeNow(int volume);
    private native void natQuitApp();
    private native void natJoinMainAppThread();
    private native void natStartBorApp();
    private native int natGetOrientationFromINI();
    private native int natGetAutoRotationFromINI();
    private native void natSendEventMessage(Bundle b);
    private native void natApplicationStateChanged(int state);
    private native boolean natConfigureScreenSize(int xsize, int ysize);

    public boolean isStarted() {
	return started;
    }

    public boolean isInitialized() {
	return initialized;
    }

    /**
     * Blocks until applicationCreationFinished sets created. The loop re-checks the flag after
     * each wake-up, and the flag is read under createdLock, the same lock the writer holds while
     * notifying.
     */
    public static void waitForCreated() throws InterruptedException {
	synchronized (createdLock) {
	    while (!getInstance().created) {
		createdLock.wait();
	    }
	}
    }

    @Override
    public String getImei() {
	return mDeviceInfo.getImei();
    }
    
    @Override
    public String getHwSerialNumber() {
	return mDeviceInfo.getHwSerial();
    }

    @Override
    public String getPackageCode() {
	// Reads the whole package.dat asset as text in 4096-char chunks with the default charset. A
	// missing asset yields "" without logging, and any other I/O error is logged and also yields
	// "".
	String s = "";
	AssetManager am = getResources().getAssets();

	try {
	    InputStreamReader r = new InputStreamReader(am.open("package.dat"));
	    try {
		final int bufferSize = 4096;
		final char[] buffer = new char[bufferSize];
		final StringBuilder out = new StringBuilder();
		int n = 0;
		while (-1 != (n = r.read(buffer)))
		    out.append(buffer, 0, n);
		s = out.toString();
	    } finally {
		try {
		    r.close();
		} catch (Throwable ignore) {
		}
	    }
	} catch (FileNotFoundException e1) {
	    s = "";
	} catch (IOException e2) {
	    sLog.e("Could not open asset \"package.dat\"", e2);
	    s = "";
	}
	return s;	
    }

    public void setBacklight(final float pos) {
	if (activity != null) {
	    handler.post(new Runnable() {

		@Override
		public void run() {
		    try {
			final WindowManager.LayoutParams lp =
			    activity.getWindow().getAttributes();
			// Values from 0 up to but not including 0.1 are raised to 0.1, and everything else
			// passes unchanged. For example, 0.05 becomes 0.1 and 0.5 stays 0.5. A negative value
			// such as -1 is passed as is, which the window treats as "use the system brightness".
			if (0.0f <= pos && 0.1 > pos)
			    lp.screenBrightness = 0.1f;
			else 
			    lp.screenBrightness = pos;
			// Setting a window brightness also keeps the screen on while this window is shown.
			lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			activity.getWindow().setAttributes(lp);		
		    } catch (NullPointerException e) {
			sLog.d(e.getMessage());
		    }
		}
	    });

	}
    }
    
    public int getBacklight() {
	// 255 is returned when the system brightness setting cannot be read.
	int backlight = 255;
	try {
	    backlight =
		    Settings.System.getInt(activity.getContentResolver(), 
			    Settings.System.SCREEN_BRIGHTNESS);
	} catch (Resources.NotFoundException e) {
	    sLog.e("getBacklight: NotFoundException",e);
	} catch (Settings.SettingNotFoundException e) {
	    sLog.e("getBacklight: SettingNotFoundException",e);
	}
	return backlight;
    }

    public int getBacklightMode() {
	// The three-argument getInt returns the default instead of throwing, so a missing setting
	// yields manual mode (0).
	int mode = SCREEN_BRIGHTNESS_MODE_MANUAL;
	try {
	    mode = Settings.System.getInt(activity.getContentResolver(),
		    SCREEN_BRIGHTNESS_MODE,
		    SCREEN_BRIGHTNESS_MODE_MANUAL);
	} catch (Resources.NotFoundException e) {
	    sLog.e("getBacklightMode: NotFoundException",e);
	}
	return mode;
    }

    public String getFileVersion() {
	return getString(R.string.version);
    }

    public void setApplicationStateChange(int state) {
	natApplicationStateChanged(state);
    }

    /**
     * Returns Handler.post's result, which says whether the runnable was queued, not whether it
     * has run.
     */
    public boolean postRunnable(Runnable r) {
	return handler.post(r);
    }

    /**
     * True for a VIEW intent whose data URI has the geo scheme, in any letter case.
     */
    public boolean checkGeoIntent(final Intent sIntent) {
	return Intent.ACTION_VIEW.equals(sIntent.getAction())
		&& sIntent.getData() != null
		&& "geo".equalsIgnoreCase(sIntent.getData().getScheme());
    }

    public boolean checkGMapsIntent(final Intent sIntent) {
	return "http".equals(sIntent.getScheme()) &&
		"maps.google.com".equals(sIntent.getData().getHost());
    }

    /**
     * Turns the daddr query parameter into a geo URI. For example, ...?daddr=50.08,14.42 gives
     * "geo:50.08,14.42". A missing daddr gives "geo:", and any exception while parsing gives "".
     */
    public String parseGMapsIntent(final Intent sIntent) {
	Uri data = sIntent.getData();
	String s = "";
	try {
	    String daddr = data.getQueryParameter("daddr");
	    s = "geo:" + (daddr != null ? daddr : ""); 
	} catch (Exception e) {
	}
	return s;
    }

    public String parseContactGeoIntent(final Intent sIntent) {
	if (sIntent.getData() != null
		&& "content".equalsIgnoreCase(sIntent.getData().getScheme())) {
	    ContentResolver contentResolver = getContentResolver();
	    // Only the formatted postal address column is requested from the contact data URI.
	    Cursor c = contentResolver.query(sIntent.getData(),
		    new String[] {
		    ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
		    }, null, null, null);
	    if (c.getCount() != 0) {
		c.moveToNext();
		// The first row's address becomes a geo query. Carriage returns become spaces and newlines
		// become commas, so "Main St 1\nCity" gives "geo:0,0?q=Main St 1,City".
		return ("geo:0,0?q=" +
			c.getString(0)).replace('\r', ' ').replace('\n', ',');
	    }
	}
	return "";
    }


    /**
     * Last non-empty contact list handed to native code. It is re-sent when a cached result is
     * requested.
     */
    private String contactListCache = new String("");
    /**
     * At most one contact-list task exists at a time. It is replaced only once it has finished.
     */
    private AsyncTask<Boolean, Void, String> contactListTask = null;

    /**
     * Returns false while a previous task is still pending or running. An AsyncTask can be
     * executed only once, so a new one is created when none exists or the last one finished. The
     * PENDING check then ensures only a fresh task is executed.
     */
    public boolean getContactListAsync(final boolean useCache) {
	if (contactListTask == null ||
		contactListTask.getStatus() == AsyncTask.Status.FINISHED) {
	    contactListTask = new AsyncTask<Boolean, Void, String>() {

		@Override
		protected String doInBackground(Boolean... params) {
		    String ret;
		    if (params.length != 1)
			return "";
		    boolean useCache = params[0];
		    // With useCache true the background step fetches nothing and returns "", so
		    // onPostExecute delivers the existing cache.
		    ret = useCache ? "" :
			ContactUtil.getContactsList(
				BorApplication.this.getApplicationContext());
		    return ret;
		}

		@Override
		protected void onPostExecute(String result) {
		    // Runs on the main thread. An empty fetch result keeps the previous cache, and native
		    // code always receives the cache, never an empty fresh result over a non-empty cache.
		    if (result.length() != 0)
			contactListCache = result;
		    natSetContactListResult(contactListCache);
		}
	    };
	}
	if (contactListTask.getStatus() == AsyncTask.Status.PENDING) {
	    // The cache is used only when requested and non-empty. For example, a first call with
	    // useCache true still performs a real fetch.
	    contactListTask.execute(useCache && contactListCache.length() != 0);
	    return true;
	}
	return false;
    }

    public void showGpsSettings() {	
	Intent myIntent = new Intent(
		android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	// NEW_TASK is required because the activity is started from the application context, not from
	// an Activity.
	myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(myIntent);
    }
    
    public int showRateDialog() {
	// 2 is returned if the dialog throws, for example when interrupted. Otherwise the dialog's own
	// result is returned.
	int result = 2;
	
	try {
	    result =
		messageBox(R.drawable.icon,
		    getString(R.string.rate_title),
		    getString(R.string.rate_message),
		    getString(R.string.rate_now), 
		    getString(R.string.rate_no),
		    getString(R.string.rate_later));
	    sLog.d("Result from messagebox: " + result);
	    switch (result) {
		// Result 1 opens this package's store page through the market scheme. When nothing handles
		// that scheme, it falls back to the web store page.
		case 1:
		    String appPackageName = getPackageName();
		    try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
			    Uri.parse("market://details?id=" + appPackageName)));
		    } catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
			    Uri.parse("http://play.google.com/store/apps/details?id="
				    + appPackageName)));
		    }
		    break;
		default:
		    break;
	    }
	    
	} catch (final Exception e) {
	    sLog.d(e.getMessage());
	}
	
	return result;
    }

    public void showExternApp(String packageName) {
	Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
	try {
	    activity.startActivity(intent);
	} catch (ActivityNotFoundException e) {
	    // Showing the error box also sets errorMessageShown, which changes which exit code quitApp
	    // accepts.
	    printErrorMessage("Activity " + packageName + " not found");
	}
    }

    public void printErrorMessage(String msg) {
        printErrorMessage(getName(), msg);
    }

    public void setErrorMessageShown(boolean state) {
	errorMessageShown = state;
    }

    public void printErrorMessage(String title, String msg) {
	sLog.d(title + ": " + msg);
	sLog.d("Starting sub-activity");
	try {
	    // The message box is started for a result with request code MESSAGE_BOX_QUIT.
	    // errorMessageShown is set only if starting it did not throw.
	    MessageBoxActivity.showForResult(activity, MESSAGE_BOX_QUIT, title, msg);
	    errorMessageShown = true;
	} catch (Exception e) {
	    sLog.d(e.getMessage());
	}
	sLog.d("Sub-activity should run now.");
    }

    public void reportCrash() {
	// The crash report activity runs in a new task and gets this process's pid as an extra.
	Intent i = new Intent(this, CrashReportActivity.class)
	    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	    .setAction(Intent.ACTION_BUG_REPORT);
	i.putExtra("pid", android.os.Process.myPid());
	startActivity(i);								
    }

    public void registerThreadUncaughtExceptions() {
	try {
	    // The platform default handler is saved only on the first call, and the field is static,
	    // so later calls cannot overwrite it with this object.
	    if (systemUncaughtHandler == null) {
		systemUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler();
	    }
	    Thread current = Thread.currentThread();
	    // Only the calling thread gets this handler. Other threads keep the default handler.
	    current.setUncaughtExceptionHandler(this);
	    sLog.d("Registering thread " + current.getId());
	} catch (SecurityException se) {
	    sLog.e("Registering unhandled exceptions failed.", se);
	}
    }
    
    public void unregisterThreadUncaughtExceptions() {
	try {
	    Thread current = Thread.currentThread();
	    current.setUncaughtExceptionHandler(systemUncaughtHandler);
	} catch (SecurityException se) {
	    sLog.e("Unable to reset uncaught handler", se);
	}
    }

    /**
     * We got uncaught exception, report it and pass it to the default handler.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
	reportCrash();
	sLog.e("Uncaught exception reported on thread " + thread.getId(), ex);
	// After reporting, the exception goes to the default handler, so the platform's normal crash
	// handling still runs.
	Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, ex);
    }

    /**
     * Lets the sensor choose the activity orientation.
     */
    private void enableGSensor() {
	if (activity != null)
	    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Fixes the orientation to the view's current one. Without a view it uses the INI setting, and
     * -1 from the INI falls back to landscape.
     */
    private void disableGSensor() {
	if (activity != null) {
	    if (view != null) {
		activity.setRequestedOrientation(view.getOrientation());
	    } else {
		int orientation = getOrientationFromINI();
		if (orientation == -1) { // Default orientation
		    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}
		activity.setRequestedOrientation(orientation);
	    }
	}
    }

    /** Sets notification service running state, optionally with
     * alternate (notification) message.
     * 
     * @param state Service running state.
     * @param message Alternate (temporary) message.
     */
    private boolean directSetNotificationServiceState(int state, final String message) {
	// Returns false only when starting the service throws SecurityException. The state and message
	// travel in the intent built by NotificationService.
	Intent service = NotificationService.getServiceIntent(this, state, message);
	boolean startedService = true;
	try {
	    final ComponentName ret = startService(service);
	    sLog.v("Sending status command to NotificationService: " +
	        ret.getClassName() + " state=" + state);
	} catch (SecurityException e) {
	    sLog.e("Failed to start routing service", e);
	    startedService = false;
	}
	return startedService;
    }

    /**
     * The service start is posted to the main thread. The return value only says whether it was
     * queued.
     */
    private boolean setNotificationServiceState(final int state, final String message) {
	return postRunnable(new Runnable() {
	    @Override
	    public void run() {
		directSetNotificationServiceState(state, message);
	    }
	});
    }

    private boolean terminateNotificationService(int state) {
	return postRunnable(new Runnable() {

	    @Override
	    public void run() {
		directSetNotificationServiceState(123, "Terminated.");
	    }
	});
    }

    private boolean ping(final int serial, final long started) {
	sLog.d("Ping #" + serial + " received at " + System.currentTimeMillis());
	// Sends a PING event back to native code with the sender's start time, this side's receive
	// time and the serial. The caller can match replies by serial and measure delays from the two
	// timestamps.
	return postRunnable(new Runnable() {

	    @Override
	    public void run() {
		Bundle b = getEventMessage().getBundle(EventMessageType.PING);
		b.putLong("started", started);
		b.putLong("received", System.currentTimeMillis());
		b.putInt("serial", serial);
		sendEventMessage(b);
	    }
	});
    }

    /**
     * Logs free, total and max heap in kB before and after an explicit GC, plus how many
     * milliseconds the GC call took.
     */
    private void memoryCheck() {
	Runtime runtime = Runtime.getRuntime();
	sLog.i("Java memory stats before GC> free: "
		+ runtime.freeMemory() / 1024
		+ " kB  total: " + runtime.totalMemory() / 1024
		+ " kB  max:" + runtime.maxMemory() / 1024 + " kB ");
	long start = SystemClock.elapsedRealtime();
	runtime.gc();
	long end = SystemClock.elapsedRealtime();
	sLog.i("Java memory stats after GC> free: "
		+ runtime.freeMemory() / 1024
		+ " kB  total: " + runtime.totalMemory() / 1024
		+ " kB  max:" + runtime.maxMemory() / 1024 + " kB  gc took "
		+ (end - start) + " ms");
    }

    /**
     * SSL trust manager initialization.
     */
    private void setSslTrustManager() {
	try {
	    // Use the platform's default certificate validation.
	    TrustManagerFactory tmf = TrustManagerFactory.getInstance(
		    TrustManagerFactory.getDefaultAlgorithm());
	    // A null KeyStore makes the factory use the platform's default CA store.
	    tmf.init((KeyStore) null);
	    final TrustManager[] trustManagers = tmf.getTrustManagers();
	    // A fresh TLS context with those trust managers becomes the default factory. If any step
	    // throws, the error is logged and the previous default stays in effect.
	    SSLContext sc = SSLContext.getInstance("TLS");
	    sc.init(null, trustManagers, new SecureRandom());
	    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
	} catch (Exception e) {
	    sLog.e("setSslTrustManager init error", e);
	}
    }

    public int messageBox(int icon, String title, String message,
	    String positiveButton, String negativeButton,
	    String neutralButton)
		    throws InterruptedException {
	BlockingDialog.Builder builder = new BlockingDialog.Builder();

	// DIALOG_ICON_INFO (20) is mapped to the platform info icon, and any other value is passed
	// through as a drawable resource id.
	switch (icon) {
	case DIALOG_ICON_INFO:
	    builder.setIcon(android.R.drawable.ic_dialog_info);
	    break;
	default:
	    builder.setIcon(icon);
	    break;
	}
    
	// Each null argument leaves that part out of the dialog. The message is rendered from HTML.
	if (title != null)
	    builder.setTitle(title);
	if (message != null)
	    builder.setMessage(Util.spannedFromHtml(message));
	if (positiveButton != null)
	    builder.setPositiveButton(positiveButton);
	if (negativeButton != null)
	    builder.setNegativeButton(negativeButton);
	if (neutralButton != null)
	    builder.setNeutralButton(neutralButton);

	return showMessageBox(builder.create());
    }

    public int showMessageBox(final BlockingDialog dialog) throws InterruptedException {
	// The activity is read once into a local, so a concurrent setActivity cannot change it between
	// the null check and its use. With no activity the method returns 0 without showing anything.
	FragmentActivity act = this.activity;
	if (act == null) {
	    return 0;
	} else {
	    return dialog.showAndWait(act.getSupportFragmentManager(), "dialog");
	}
    }

    public String getName() {
	return this.getResources().getString(R.string.app_name);
    }

    public String getUpdaterName() {
	return this.getResources().getString(R.string.updater_app_name);
    }

    /**
     * Tries a direct geo intent first, then an http map link, then a contact address. Only the
     * contact branch turns an empty result into null. The map branch can return "" or "geo:".
     */
    public String getGeoIntentString() {
	String geoString;

	Intent intent = activity.getIntent();
	if (checkGeoIntent(intent)) {
	    geoString = intent.getDataString();
	} else if (checkGMapsIntent(intent)) {
	    geoString = parseGMapsIntent(intent);
	} else {
	    geoString = parseContactGeoIntent(intent);
	    if (geoString == null || geoString.equals(""))
		geoString = null;
	}
	return geoString;
    }

    @Override
    public int getSystemVolume() {
	// 15 is returned when the audio service is unavailable. The stream comes from the mixer
	// control once it exists, and STREAM_MUSIC is used before that.
	int systemVolume = 15;

	Object service = getSystemService(Context.AUDIO_SERVICE);
	if (service != null && service instanceof AudioManager) {
	    AudioManager audioManager = (AudioManager) service;
	    final int streamType = mixerControl != null
		    ? mixerControl.getStreamType()
			    : AudioManager.STREAM_MUSIC;
	    systemVolume = audioManager.getStreamVolume(streamType);
	}
	return systemVolume;
    }

    @Override
    public String getDeviceInfoString() {
	// Manufacturer, model and OS release joined with semicolons.
	return android.os.Build.MANUFACTURER + ";"
		+ android.os.Build.MODEL + ";"
		+ android.os.Build.VERSION.RELEASE;
    }

    public void openUrl(String url) {
	Uri uri = Uri.parse(url);
	Intent browser = new Intent(Intent.ACTION_VIEW, uri)
		.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	startActivity(browser);
    }

    /**
     * Opens a messaging app with the number and a prefilled body through the sms_body extra.
     * Returns false when no app handles the sms: URI.
     */
    public boolean sendSms(String number, String text) {
	Uri uri = Uri.parse("sms:" + number);
	Intent i = new Intent(Intent.ACTION_VIEW, uri);
	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	i.putExtra("sms_body", text);
	boolean ok;
	try {
	    startActivity(i);
	    ok = true;
	} catch (ActivityNotFoundException e) {
	    sLog.e("Failed to create SMS: ActivityNotFoundException", e);
	    ok = false;
	}
	return ok;
    }

    /**
     * Sets stream type for volume changes.
     * @param soundStreamType Stream type to set.
     */
    public void setSoundStreamType(int soundStreamType) {
	// Both the mixer control and the activity are used without a null check, so getMixerControl
	// and setActivity must have run first.
	mixerControl.setStreamType(soundStreamType);
	activity.setSoundStreamControl(soundStreamType);
    }

    /**
     * @return Currently set audio stream type.
     */
    @Override
    public int getSoundStreamType() {
	return mixerControl.getStreamType();
    }

    public void refreshBatteryInfo() {
	Bundle b = getEventMessage().getBundle(EventMessageType.SYSTEM_EVENT);
	b.putString("action", Intent.ACTION_BATTERY_CHANGED);
	
	// Registering a null receiver returns the sticky battery intent at once without registering
	// anything.
	Intent batteryIntent = getApplicationContext().registerReceiver(null,
		new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The bundle gets the same action as a real battery broadcast, so native code handles a
        // refresh like an event from SystemBroadcastReceiver.
        SystemBroadcastReceiver.parseBatteryChangedIntent(batteryIntent, b);

	sendEventMessage(b);
    }

    @Override
    public boolean isWifiConnected() {
	return WifiUtil.checkWifi(getApplicationContext());
    }

    @Override
    public String getDeviceLocalization() {
	sLog.i("Localization of the phone is " + Locale.getDefault().toString());
	// Locale.toString gives a form such as "cs_CZ", which getMandatoryFileNames uses to pick a
	// translation file.
	return Locale.getDefault().toString();
    }

    public void copyMandatory() {
	List<String> mandatoryNames = getMandatoryFileNames();
	// A null list means the asset listing failed, and then nothing is copied.
	if (mandatoryNames != null) {
	    copyMandatoryFilesIfNeeded(mandatoryNames);
	}
    }

    /**
     * Chooses every .skin and .ttf asset at the asset root, plus one .mo translation. A
     * full-locale match wins over a two-letter language match, which wins over English.
     */
    private List<String> getMandatoryFileNames() {
	AssetManager manager = getAssets();
	String[] assets;
	String locale = null, shortLocale = null, fallbackLocale = null;
	List<String> mandatoryFiles = new ArrayList<String>(3);
	try {
	    assets = manager.list("");
	    String lang = getDeviceLocalization();
	    String langMo = lang + ".mo";
	    // For locale "cs_CZ" these are "cs_CZ.mo" and "cs.mo". With assets "cs.mo" and "en.mo",
	    // shortLocale becomes "cs.mo" and is chosen over the English fallback.
	    String shortLangMo = lang.substring(0, 2) + ".mo";
	    for (int i = 0; i < assets.length; i++) {
		String filename = assets[i];
		if (filename.endsWith(".skin")) {
		    mandatoryFiles.add(filename);
		} else if (filename.endsWith(".ttf")) {
		    mandatoryFiles.add(filename);
		} else if (filename.endsWith(langMo)) {
		    locale = filename;
		} else if (filename.endsWith(shortLangMo)) {
		    shortLocale = filename;
		} else if (filename.endsWith("en.mo")) {
		    fallbackLocale = filename;
		}
	    }
	    if (locale == null) {
		if (shortLocale == null) {
		    if (fallbackLocale != null) {
			mandatoryFiles.add(fallbackLocale);
		    }
		} else {
		    mandatoryFiles.add(shortLocale);
		}
	    } else {
		mandatoryFiles.add(locale);
	    }
	} catch (IOException e) {
	    sLog.e("getMandatoryFileNames got IOException: ", e);
	    mandatoryFiles = null;
	}
	return mandatoryFiles;
    }
    
    /**
     * Holds the app version string whose mandatory files were last copied into internal storage.
     */
    private File getMandatoryVersionFile() {
	File targetDir = getFilesDir();
	return new File(targetDir, "mandatory.version");
    }

    /**
     * Current means the file's content equals the version string resource. A missing or unreadable
     * file counts as not current, so every mandatory file is recopied.
     */
    private boolean isMandatoryCurrent() {
	boolean current = false;
	File mandatoryVersion = getMandatoryVersionFile();
	FileReader reader = null;
	try {
	    char[] usedVersion = new char[256];
	    reader = new FileReader(mandatoryVersion);
	    int read = reader.read(usedVersion);
	    reader.close();
	    String appVersion = getFileVersion();
	    // If the file is empty, read returns -1, which is treated as an empty version.
	    String diskVersion = new String(usedVersion, 0, Math.max(read, 0));
	    if (appVersion.equals(diskVersion)) {
		sLog.d("Mandatory data are up-to-date");
		current = true;
	    } else {
		sLog.d("Mandatory data '" + diskVersion + "' are older than '"
			+ appVersion + "'");
	    }
	} catch (IOException e) {
	    sLog.w("No mandatory version found.", e);
	} finally {
	    if (reader != null) {
		try {
		    reader.close();
		} catch (IOException e) {
		}
	    }
	}
	return current;
    }

    /**
     * Overwrites the version file with the current version. The IOException is rethrown so the
     * caller handles it as a failed copy.
     */
    private void writeCurrentMandatory() throws IOException {
	File mandatoryVersionFile = getMandatoryVersionFile();
	FileWriter writer = null;
	String version = getFileVersion();
	try {
	    writer = new FileWriter(mandatoryVersionFile);
	    writer.write(version);
	    writer.flush();
	    writer.close();
	    sLog.d("Written mandatory version " + version);
	} catch (IOException e) {
	    if (writer != null) {
		try {
		    writer.close();
		} catch (IOException e1) {
		}
	    }
	    sLog.e("Mandatory version failed.");
	    throw e;
	}
    }

    private void copyMandatoryFilesIfNeeded(List<String> mandatoryFiles) {
	AssetManager manager = getAssets();
	File targetDir = getFilesDir();
	boolean mandatoryCurrent = isMandatoryCurrent();
	InputStream in = null;
	OutputStream out = null;
	String currentFilename = null;
	File targetFile = null;
	boolean modified = false;
	try {
	    for (String filename : mandatoryFiles) {
		targetFile = new File(targetDir, filename);
		// A file is skipped only if it exists and the stored version matches. A stale version
		// therefore forces every listed file to be recopied.
		if (targetFile.exists() && mandatoryCurrent) {
		    sLog.d("Mandatory file " + filename + " is recent.");
		} else {
		    modified = true;
		    sLog.d("Copying mandatory file " + filename);
		    currentFilename = filename;
		    final byte[] buffer = new byte[8192];
		    in = manager.open(filename);
		    // The target file is truncated and rewritten from the asset in 8192-byte chunks.
		    out = new FileOutputStream(targetFile);
		    int count;
		    while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		    }
		    in.close();
		    out.flush();
		    out.close();
		}
	    }
	    // The version is written only after every copy succeeded, so an interrupted copy keeps the
	    // old version and the next launch copies again. Clearing targetFile stops a version-write
	    // failure from deleting the last copied file.
	    currentFilename = "version";
	    targetFile = null;
	    if (modified) {
		writeCurrentMandatory();
	    }
	} catch (IOException e) {
	    sLog.e("Copy of file " + currentFilename + " to mandatory failed.",
		    e);
	    // Only the partly written target file is removed. Files copied earlier in the loop stay in
	    // place.
	    if (targetFile != null && targetFile.exists()) {
		targetFile.delete();
	    }
	    if (activity != null) {
		// With an activity attached, dialog 1 is shown at once. Otherwise the failure is kept in
		// mandatoryError for getMandatoryCopyError.
		activity.showDialog(1);
	    } else {
		mandatoryError = true;
	    }
	} finally {
	    // Closes whatever streams the failed or finished copy left open.
	    try {
		if (in != null) {
		    in.close();
		}
		if (out != null) {
		    out.close();
		}
	    } catch (IOException e) {
		sLog.e("Cannot close unfinished stream " + currentFilename);
	    }
	}
    }

    /**
     * Lets an activity attached after onCreate learn that the mandatory copy failed.
     */
    public boolean getMandatoryCopyError() {
	return mandatoryError;
    }

    /**
     * Same internal files directory that copyMandatoryFilesIfNeeded writes to.
     */
    public String getMandatoryDataDirectoryPath() {
	return getFilesDir().getAbsolutePath();
    }

    /**
     * Open message chooser to send message with given subject and text.
     */
    public void sendMessage(String subject, String message) {
	Intent newMessage = new Intent(Intent.ACTION_SEND);
	// NEW_TASK is required because this starts from the application context.
	newMessage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	newMessage.setType("text/plain");
	newMessage.addCategory(Intent.CATEGORY_DEFAULT);
	newMessage.putExtra(Intent.EXTRA_SUBJECT, subject);
	newMessage.putExtra(Intent.EXTRA_TEXT, message);
	startActivity(newMessage);
    }

    /**
     * Set by setActivity and null until then. Most methods that touch these check for null.
     */
    private BorActivity activity = null;
    private BorView     view = null;
    
    private SystemBroadcastReceiver  sysReceiver = null;
    private NetworkBroadcastReceiver netReceiver = null;
    private MediaBroadcastReceiver   mediaReceiver = null;

    private MixerControl mixerControl = null;
    private DataManager dataManager = null;
    private Spanner mSpanner = new Spanner();
    private DeviceInfo mDeviceInfo = new DeviceInfo(this);
    private AndroidTTS mTTS = new AndroidTTS();
    
    /**
     * Set in onCreate, and read by getInstance and waitForCreated.
     */
    private static BorApplication borApplicationInstance = null;
    /**
     * Guards created, and is also the monitor used to wait for and announce it.
     */
    private static Object createdLock = new Object();
    private boolean created = false;
    /**
     * Set once by startNativeApplication, so native code is started at most once per process.
     */
    private boolean started;
    /**
     * Set on the main thread when native code reports it is initialized.
     */
    private boolean initialized;
    private boolean mViewIsConfigured = false;
    /**
     * Set by printErrorMessage. It decides which exit code quitApp obeys.
     */
    private boolean errorMessageShown;

    /**
     * Main-thread handler through which native callbacks and UI changes are posted.
     */
    private Handler handler;
    private EventMessage eventMessage;
    /**
     * Icon value that messageBox maps to the platform info icon.
     */
    private static final int DIALOG_ICON_INFO = 20;

    /**
     * Non-null once file logging has started. It blocks a second log file from being opened.
     */
    private LogWriter mFileLogWriter = null;

    public int mWidth;
    public int mHeight;

    /**
     * Set when the mandatory copy fails with no activity attached yet.
     */
    private boolean mandatoryError = false;

    public static final Log sLog = new Log(
	    BorApplication.class.getSimpleName());

    /**
     * Same values and key as the platform's brightness mode setting: 0 is manual and 1 is
     * automatic.
     */
    private static final int SCREEN_BRIGHTNESS_MODE_MANUAL = 0;
    private static final int SCREEN_BRIGHTNESS_MODE_AUTOMATIC = 1;
    private static final String SCREEN_BRIGHTNESS_MODE = "screen_brightness_mode";

    /**
     * Backup of previous system default handler, restored by
     * unregisterThreadUncaughtExceptions().
     */
    private static Thread.UncaughtExceptionHandler systemUncaughtHandler = null;
}

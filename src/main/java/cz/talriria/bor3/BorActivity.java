/*
 * Main screen activity that hands Android events to the application object. Lifecycle callbacks
 * report ApplicationStateChange codes and event messages, key and touch input become Bundles sent
 * through sendEventMessage, and geo intents go to natNewGeoIntent. onCreate either shows a fatal
 * dialog when mandatory data copying failed or builds a BorView and loads the DataManager on a
 * background thread. After loading, a missing data directory launches MmcListActivity with
 * MSG_SELECT_MMC, whose result either retries loading or quits; an existing directory completes
 * application creation. oldX and oldY carry the last reported touch position between events to
 * throttle move messages.
 */
package cz.talriria.bor3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import cz.talriria.bor3.audio.AbstractMixerControl;
import cz.talriria.bor3.compat.Orientation;
import cz.talriria.bor3.data.DataManager;
import cz.talriria.bor3.util.Config;

import java.io.File;

public class BorActivity extends FragmentActivity {

	private static final Log sLog = new Log(BorActivity.class
			.getSimpleName());

	/**
	 * DIALOG_MANDATORY_ERROR and MSG_BOX_ERROR both equal 1, and onActivityResult treats request
	 * code 1 as a quit.
	 */
	static final int DIALOG_MANDATORY_ERROR = 1;

	static final int MSG_BOX_ERROR = 1;
	static final int MSG_SELECT_MMC = 2;

	/**
	 * Holds the last dialog built by onCreateDialog.
	 */
	private Dialog createdDialog;

	private BorView borView;
	private BorApplication application;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		sLog.d("BorActivity::OnCreate()");
		sLog.d("  Intent: " + getIntent().toString());
		sLog.d("  Intent: " + getIntent().getComponent().getClassName());

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the screen on and lets the activity show over the lock screen.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
						| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

		application = BorApplication.getInstance();
		// Registered before the error check so the application has the activity even when no view
		// is built; it is registered again with the view once that exists.
		application.setActivity(this, null);

		// When copying failed, no state change, view or data loading happens and only the dialog
		// is shown.
		if (application.getMandatoryCopyError()) {
			showDialog(DIALOG_MANDATORY_ERROR);
		} else {
			application.setApplicationStateChange(ApplicationStateChange.CREATED);
			initAutoRotation();
			borView = new BorView(this, application);
			setContentView(borView);
			borView.requestFocusFromTouch();
			application.setActivity(this, borView);
			setVolumeControlStream(AbstractMixerControl.STREAM_TYPE);

			loadDataManager();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		switch (id) {
		case DIALOG_MANDATORY_ERROR: {
			createdDialog = new AlertDialog.Builder(this)
					.setMessage(
							"Unable to extract data to device storage. This might be due to insufficient device storage space.")
					.setNeutralButton(Config.r_string.close_action, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									finish();
								}
							}).create();
			// Dismissal by any route, such as the back key, also finishes, so the activity cannot
			// go on without its data.
			createdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();					
				}
			});
			break;
		}
		default:
			return null;
		}

		return createdDialog;
	}

	public void setWindowFullscreen(boolean fullscreen) {
		if (fullscreen) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result for request 1 quits with code 1, whatever the resultCode.
		if (1 == requestCode) {
			application.quitApp(1);
		} else if (MSG_SELECT_MMC == requestCode) {
			if (resultCode == RESULT_OK) {
				loadDataManager();
			} else {
				application.quitApp(1);
			}
		}
	}

	private void loadDataManager() {
		final DataManager dataManager = application.getDataManager();
		// If the data is already loaded nothing happens, so onDataManagerLoaded and
		// applicationCreationFinished are not reached from here again, e.g. when the activity is
		// recreated.
		if (!dataManager.isLoaded()) {
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					// Loading runs off the UI thread; onPostExecute runs back on the UI thread,
					// where onDataManagerLoaded may start another activity.
					dataManager.load();
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					onDataManagerLoaded(dataManager);
				}
			}.execute();
		}
	}

	private void onDataManagerLoaded(DataManager dataManager) {
		File dataDir = dataManager.getDefaultDataDirectory();
		// A null or absent directory sends the user to MmcListActivity, whose result arrives in
		// onActivityResult under MSG_SELECT_MMC.
		if (dataDir == null || !dataDir.exists()) {
			try {
				MmcListActivity
						.createDataDirectory(BorActivity.this, MSG_SELECT_MMC);
			} catch (ActivityNotFoundException e) {
				// With no activity to handle the request, only an error is printed and application
				// creation is not finished.
				application.printErrorMessage(getString(Config.r_string.data_dir_not_found));
			}
		} else {
			application.applicationCreationFinished();
		}
	}

	@Override
	public void onStart() {
		application.setApplicationStateChange(ApplicationStateChange.STARTED);
		super.onStart();
	}

	@Override
	protected void onResume() {
		sLog.d("BorActivity::onResume()");
		
		application.setApplicationStateChange(ApplicationStateChange.RESUMED);

		super.onResume();
	}

	@Override
	protected void onPause() {
		sLog.d("BorActivity::onPause()");
		application.setApplicationStateChange(ApplicationStateChange.PAUSED);

		super.onPause();
	}

	@Override
	protected void onStop() {
		// The pause event is sent before the STOPPED state is reported.
		application.sendEventMessage(EventMessageType.BOR_APP_PAUSE);
		application.setApplicationStateChange(ApplicationStateChange.STOPPED);

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		sLog.d("BorActivity::onDestroy()");
		application.sendEventMessage(EventMessageType.BOR_APP_DESTROY);
		// The activity is unregistered before DESTROYED is reported and before super runs.
		application.setActivity(null, null);
		application
				.setApplicationStateChange(ApplicationStateChange.DESTROYED);
		
		super.onDestroy();
	}
	
	public void initAutoRotation() {
		// With auto rotation set to 1, the screen is locked to its current orientation until the
		// application is initialized and follows the sensor afterwards; otherwise the fixed
		// orientation from the INI is used.
		if (application.getAutoRotationFromINI() == 1) {
			if (!application.isInitialized()) {
				final int o = Orientation.getCurrentOrientation(this);
				setRequestedOrientation(o);
			} else {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			}
		} else {
			final int o = application.getOrientationFromINI();
			setRequestedOrientation(o);
		}
	}
	
	/**
	 * Stores the INI auto-rotation flag and the current requested orientation under "autoRotate"
	 * and "orientation".
	 */
	private void saveAutoRotationToStateBundle(Bundle b) {
		b.putInt("autoRotate", application.getAutoRotationFromINI());
		b.putInt("orientation", getRequestedOrientation());

		sLog.d("saveAutoRotation autoRotate: "
				+ application.getAutoRotationFromINI() + " orientation: "
				+ getRequestedOrientation());
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		// Geo intents pass their data string as is, Google Maps intents are parsed first, and
		// otherwise a contact address is sent only when it is non-null and non-empty.
		if (application.checkGeoIntent(intent)) {
			application.natNewGeoIntent(intent.getDataString());
		} else if (application.checkGMapsIntent(intent)) {
			application.natNewGeoIntent(application.parseGMapsIntent(intent));
		} else {
			final String contactAddr = application.parseContactGeoIntent(intent);
			if (contactAddr != null && !contactAddr.equals(""))
				application.natNewGeoIntent(contactAddr);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		sLog.d("onWindowFocusChanged: " + hasFocus);
		
		// The application supplies the Bundle for this message type; only the focus flag is added
		// here.
		final Bundle b = application.getEventMessage().getBundle(
				EventMessageType.WINDOW_FOCUS_CHANGED);
		b.putBoolean("focus", hasFocus);
		application.sendEventMessage(b);
		
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		sLog.d("onSaveInstanceState");
		application.sendEventMessage(EventMessageType.SAVE_STATE);
		saveAutoRotationToStateBundle(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		sLog.d("onRestoreInstanceState");
		application.sendEventMessage(EventMessageType.RESTORE_STATE);
		super.onRestoreInstanceState(savedInstanceState);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys reach native code before default handling, and the result of super is returned
		// unchanged.
		sendKeyEventToNative(keyCode, event);
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		sendKeyEventToNative(keyCode, event);
		return super.onKeyUp(keyCode, event);
	}
	
	
	private void sendKeyEventToNative(int keyCode, KeyEvent event) {
		logKeyEvent(keyCode, event);
		Bundle bundle = getBundleFromKeyEvent(keyCode, event);
		application.sendEventMessage(bundle);
	}
	
	private void logKeyEvent(int keyCode, KeyEvent event) {
		sLog.v(new StringBuilder(EventMessageType.fromKeyEvent(event).name())
				.append(": ")
				.append(keyCode)
				.append(" character: ")
				.append(event.getUnicodeChar())
				.append(" metaState: ")
				.append(event.getMetaState())
				.append(" eventTime: ")
				.append(event.getEventTime())
				.append(" isSystem: ")
				.append(event.isSystem())
				.toString());
	}
	
	private Bundle getBundleFromKeyEvent(int keyCode, KeyEvent event) {
		Bundle bundle = new Bundle();
		bundle.putInt("type",       EventMessageType.fromKeyEvent(event)
				                                    .getCode()            );
		bundle.putInt("keyCode", keyCode                                  );
		bundle.putInt("character",  event.getUnicodeChar()                );
		bundle.putInt("metaState",  event.getMetaState()                  );
		bundle.putLong("eventTime", event.getEventTime()                  );
		bundle.putBoolean("isSystem", event.isSystem()                    );
		
		return bundle;
	}
	
	private float oldX = 0;
	private float oldY = 0;
	
	@Override
	public boolean onTouchEvent (MotionEvent event) {
		// getAction may carry pointer index bits, so only plain ACTION_DOWN, ACTION_UP and
		// ACTION_MOVE match below; other actions are never sent.
		int action   = event.getAction();
		long down    = event.getDownTime();
		long evTime  = event.getEventTime();
		float rawX   = event.getRawX();
		float rawY   = event.getRawY();
		
		final Bundle b = application.getEventMessage().getBundle(EventMessageType.TOUCH_EVENT);
		b.putInt   ("action"   , action  );
		b.putFloat ("rawX"     , rawX    );
		b.putFloat ("rawY"     , rawY    );
		b.putLong  ("downTime" , down    );
		b.putLong  ("eventTime", evTime  );
		
		switch(action) {
		case MotionEvent.ACTION_DOWN :
			application.sendEventMessage(b);
			// A down resets the reference point so the first move is measured from the press.
			oldX = rawX;
			oldY = rawY;
			sLog.d("onTouchEvent: " + action + " rawX: " + rawX + " rawY: " + rawY + " downTime: " + down + " eventTime: " + evTime);
			break;
		case MotionEvent.ACTION_UP   : 
			application.sendEventMessage(b);
			sLog.d("onTouchEvent: " + action + " rawX: " + rawX + " rawY: " + rawY + " downTime: " + down + " eventTime: " + evTime);
			break;
		case MotionEvent.ACTION_MOVE : 
			// only report moves larger than 5 pixels
			int diffX = Math.abs((int)(rawX - oldX));
			int diffY = Math.abs((int)(rawY - oldY));
			if (diffX > 5 || diffY > 5) {
				application.sendEventMessage(b);
				sLog.d("onTouchEvent: " + action + " rawX: " + rawX + " rawY: " + rawY + " downTime: " + down + " eventTime: " + evTime);
				oldX = rawX;
				oldY = rawY;
			}
			break;
		}
		
		return super.onTouchEvent(event);
	}
	
	/**
	 * Sets the audio stream controlled by the volume keys.
	 * takes one of the volume/audio/alias constantes
	 * @param streamType
	 */
	public void setSoundStreamControl(int streamType) {
		// onCreate sets AbstractMixerControl.STREAM_TYPE; this lets callers switch it later.
		setVolumeControlStream(streamType);
	}
}

package com.brilabex.traffic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.ValidationEnforcer;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.brilabex.traffic.utils.consent.UserConsentManager;
import com.brilabex.traffic.utils.job.JobCleanCache;
import com.brilabex.traffic.utils.job.JobHeartbeat;
import com.brilabex.traffic.utils.job.JobSendCache;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Starts and stops the collection service and keeps it tied to an optional foreground activity
 * whose class name is persisted across launches.
 */
class SDKBase {

	private static final String TAG = "SDKService";

	private static final String FOREGROUND_ACTIVITY_CLASS_KEY = "foregroundActivityClass";

	private static final long WINDOW_END_DELAY_IN_SECONDS = TimeUnit.MINUTES.toSeconds(1);
	private static final long WINDOW_START_DELAY_IN_SECONDS = TimeUnit.SECONDS.toSeconds(0);

	/**
	 * Only the application context is held, and weakly, so getContext() can return null and every
	 * caller must check for that.
	 */
	private final WeakReference<Context> mContextRef;

		/* package */ String mForegroundActivityClass;

	/**
	 * With a null context nothing is started or scheduled, and later calls that need a context get
	 * null.
	 */
	SDKBase(Context context) {
		if (context != null) {
			Context appContext = context.getApplicationContext();
			mContextRef = new WeakReference<>(appContext);
			initializeInternal(context);
		} else {
			mContextRef = new WeakReference<>(null);
		}
	}

	/**
	 * With no stored foreground class, the service starts right away. With one, it starts only
	 * when the given context is that very activity; otherwise the lifecycle callback starts it
	 * once that activity is created.
	 */
	private void initializeInternal(@NonNull Context context) {
		boolean activity = context instanceof Activity;
		Application application = (Application) context.getApplicationContext();
		mForegroundActivityClass = getForegroundActivityClass(application);
		boolean hasForegroundClass = mForegroundActivityClass != null;
		if (!hasForegroundClass) {
			startFromApplication(application);
			if (activity) {
				startFromActivity((Activity) context);
			}
		} else if (activity && context.getClass().getName().equals(mForegroundActivityClass)) {
			startFromApplication(application);
			startFromActivity((Activity) context);
		}
		boolean callbackRegistered = registerActivityLifecycleCallback(application);
		// The failure hook runs only when nothing else could have started the service later: no
		// callback, no foreground class and no activity.
		if (!callbackRegistered && !hasForegroundClass && !activity) {
			onActivityLifecycleCallbackFailed(application);
		}
	}

	/**
	 * Passing null clears foreground mode, and the stored class name is removed too.
	 */
	void setForegroundMode(@Nullable Class<? extends Activity> activityClass) {
		mForegroundActivityClass = (activityClass != null ? activityClass.getName() : null);
		saveForegroundActivity(getContext(), mForegroundActivityClass);
	}

	void requestUserConsent(@NonNull TrafficDataSDK.UserConsentCallback callback) {
		UserConsentManager.requestUserConsent(getContext(), callback);
	}

	void revokeUserConsent(@NonNull TrafficDataSDK.UserConsentCallback callback) {
		UserConsentManager.revokeUserConsent(getContext(), callback);
	}

	@UserConsentManager.UserConsentStatus
	int isUserConsentGiven() {
		return UserConsentManager.isUserConsentGiven(getContext());
	}

	@CallSuper
	protected void startFromApplication(Application context) {
		// From API 26 on, a background app must use startForegroundService, and the service then
		// has to call startForeground soon after; onCreate does that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(new Intent(context, TrafficDataCollectionService.class));
		} else {
			context.startService(new Intent(context, TrafficDataCollectionService.class));
		}
		registerHeartbeatTask();
		registerCacheTasks();
	}

	@CallSuper
	void stopInternal(@NonNull Context context) {
		boolean stopped = context.stopService(new Intent(context, TrafficDataCollectionService.class));
		if (!stopped) {
			Log.w(TAG, "service not stopped");
		}
		FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
		dispatcher.cancel(JobHeartbeat.JOB_HEARTBEAT_TAG);
		dispatcher.cancel(JobSendCache.JOB_SEND_CACHE_TAG);
		dispatcher.cancel(JobCleanCache.JOB_CLEAN_CACHE_TAG);
	}

	@CallSuper
	protected void startFromActivity(Activity context) {
		// Intentionally empty
	}

	/**
	 * Scheduling needs Google Play Services. A rejected job is silently dropped, so the heartbeat
	 * is simply not scheduled.
	 */
	private void registerHeartbeatTask() {
		Context context = getContext();
		if (context == null) {
			return;
		}
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
			try {
				dispatcher.schedule(JobHeartbeat.createJob(dispatcher));
			} catch (ValidationEnforcer.ValidationException e) {
			}
		}
	}

	private void registerCacheTasks() {
		Context context = getContext();
		if (context == null) {
			return;
		}
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
			FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
			try {
				dispatcher.schedule(JobCleanCache.createJob(dispatcher));
				dispatcher.schedule(JobSendCache.createJob(dispatcher));
			} catch (ValidationEnforcer.ValidationException e) {
			}
		}
	}

	/**
	 * The one-off task runs at most once per "snapshot_taken" flag. It may start right away and
	 * must start within one minute, and it needs a network connection.
	 */
	private boolean registerSnapshotTask(@NonNull Context context) {
		SharedPreferences appUsagePrefs = context.getSharedPreferences("AppUsagePrefsFile", Context.MODE_PRIVATE);
		if ((GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
				== ConnectionResult.SUCCESS)
				&& (!appUsagePrefs.getBoolean("snapshot_taken", false))) {
			OneoffTask oneoffTask = new OneoffTask.Builder()
					.setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
					.setExecutionWindow(WINDOW_START_DELAY_IN_SECONDS, WINDOW_END_DELAY_IN_SECONDS)
					.setService(AppUsagePushService.class)
					.setTag("AppUsageOneRunTaskTag")
					.build();
			GcmNetworkManager.getInstance(getContext()).schedule(oneoffTask);
			Log.d(TAG, "registerSnapshotTask: OneoffTask.Builder with tag: " + oneoffTask.getTag()
					+ " was successfully scheduled");
			return true;
		}
		return false;
	}

	@SuppressLint("ApplySharedPref")
	private void unregisterAppUsagePeriodTask(@NonNull Context context) {
		if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext())
				== ConnectionResult.SUCCESS) {
			GcmNetworkManager.getInstance(getContext())
					.cancelTask("AppUsageOneRunTaskTag", AppUsagePushService.class);
			GcmNetworkManager.getInstance(getContext())
					.cancelTask("AppUsagePeriodicTaskTag", AppUsagePushService.class);
		}
		// The flag is reset so the next registerSnapshotTask schedules again. commit() writes
		// synchronously so the reset lands before this returns.
		SharedPreferences.Editor appUsageEditor = context.getSharedPreferences("AppUsagePrefsFile", Context.MODE_PRIVATE)
				.edit();
		appUsageEditor.putBoolean("snapshot_taken", false);
		appUsageEditor.commit();
	}

	@Nullable
	Context getContext() {
		return mContextRef.get();
	}

	@CallSuper
	protected void onActivityLifecycleCallbackFailed(Context context) {

	}

	private boolean registerActivityLifecycleCallback(Application context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

				// mStarted makes sure the creation path starts the service only once per
				// registered callback. mPaused makes sure resume restarts only after this callback
				// itself stopped it on pause.
				private boolean mStarted = false;
				private boolean mPaused = false;

				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
					boolean hasForegroundClass = mForegroundActivityClass != null;
					if (!mStarted && (!hasForegroundClass || activity.getClass().getName().equals(mForegroundActivityClass))) {
						mStarted = true;
						// Without a foreground class the service was already started from the
						// application in initializeInternal, so only the activity hook runs here.
						if (hasForegroundClass) {
							startFromApplication((Application) activity.getApplicationContext());
						}
						startFromActivity(activity);
					}
				}

				@Override
				public void onActivityDestroyed(Activity activity) {
				}

				@Override
				public void onActivityPaused(Activity activity) {
					// Leaving the foreground activity stops the service. A null foreground class
					// never equals a class name, so nothing stops in that mode.
					if (activity.getClass().getName().equals(mForegroundActivityClass)) {
						mPaused = true;
						stopInternal(activity);
					}
				}

				@Override
				public void onActivityResumed(Activity activity) {
					if (mPaused && activity.getClass().getName().equals(mForegroundActivityClass)) {
						mPaused = false;
						startFromApplication((Application) activity.getApplicationContext());
						startFromActivity(activity);
					}
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				}

				@Override
				public void onActivityStarted(Activity activity) {
				}

				@Override
				public void onActivityStopped(Activity activity) {
				}
			});
			return true;
		}
		return false;
	}

	private void saveForegroundActivity(Context context, String className) {
		SharedPreferences sharedPreferences = getPreferences(context);
		if (sharedPreferences != null) {
			sharedPreferences.edit().putString(FOREGROUND_ACTIVITY_CLASS_KEY, className).apply();
		}
	}

	@Nullable
	private String getForegroundActivityClass(Context context) {
		SharedPreferences sharedPreferences = getPreferences(context);
		String value = null;
		if (sharedPreferences != null) {
			value = sharedPreferences.getString(FOREGROUND_ACTIVITY_CLASS_KEY, null);
		}
		return value;
	}

	@Nullable
	private static SharedPreferences getPreferences(Context context) {
		if (context != null) {
			// MODE_MULTI_PROCESS lets the service process see what the app process stores here.
			return context.getSharedPreferences("TrafficDataSDK", Context.MODE_MULTI_PROCESS);
		}
		return null;
	}
}

package com.brilabex.traffic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.brilabex.identification.DeviceIdentification;
import com.brilabex.traffic.location.AndroidLocationSource;
import com.brilabex.traffic.location.LocationSource;
import com.brilabex.traffic.movement.collector.TrafficDataCollector;
import com.brilabex.traffic.movement.sender.TrafficDataSender;
import com.brilabex.traffic.signal.collector.SignalCollector;
import com.brilabex.traffic.signal.sender.SignalSender;
import com.brilabex.traffic.utils.MissingPermissionException;
import com.brilabex.traffic.utils.Utils;
import com.brilabex.traffic.utils.permission.PermissionCheckService;
import com.brilabex.traffic.utils.sender.AzureSender;
import com.brilabex.traffic.utils.sender.Sender;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Service for traffic and signal data collection using {@link TrafficDataCollector}.
 * Stops itself when the API level requirement is not satisfied.
 */
@SuppressLint("LongLogTag")
public class TrafficDataCollectionService extends Service implements CollectorService {

	private static final String TAG = "TrafficDCService";

	public static final String KEY_START_COLLECTOR = "collector_start";
	public static final String COLLECTOR_TRAFFIC = "collector_type_traffic";
	public static final String COLLECTOR_SIGNAL = "collector_type_signal";

	private static final long FIVE_MINUTES_IN_SEC = TimeUnit.MINUTES.toSeconds(5);
	private static final long ONE_MINUTE_IN_SEC = TimeUnit.MINUTES.toSeconds(1);

	public static final String FCD_NOTIFICATION_CHANNEL = "fcd_channel";
	public static final int NOTIFICATION_ID = 4343;

	@Nullable
	private Utils.Geometry mGeometry;
	@NonNull
	private LocationSource location;

	/**
	 * Binder interface for clients in other processes. Callbacks are keyed by their hashCode, so
	 * two callbacks with the same hash replace each other's entry, and the earlier subscription is
	 * never disposed.
	 */
	private final ITrafficDataService.Stub mBinder = new ITrafficDataService.Stub() {
		@Override
		public int getPid() throws RemoteException {
			return android.os.Process.myPid();
		}

		@Override
		public boolean isForeground() throws RemoteException {
			return mForeground;
		}

		@Override
		public void startForeground(@Nullable INotificationConfiguration configuration) throws RemoteException {
			TrafficDataCollectionService.this.startForeground(configuration);
		}

		@Override
		public void stopForeground() {
			TrafficDataCollectionService.this.stopForeground();
		}

		@Override
		public int registerServiceCallback(ITrafficDataServiceCallback callback) throws RemoteException {
			int callbackKey = callback.hashCode();
			// mMissingPermissions is a BehaviorSubject, so a new callback gets the last missing
			// permission right away and then every later one.
			mSubscribers.put(callbackKey, mMissingPermissions.subscribe(callback::onPermissionNotGranted,
					Throwable::printStackTrace));
			return callbackKey;
		}

		@Override
		public void unregisterServiceCallback(int callbackKey) throws RemoteException {
			Disposable subscriber = mSubscribers.get(callbackKey);
			if (subscriber != null) {
				mSubscribers.remove(callbackKey);
				subscriber.dispose();
			}
		}
	};
	
	private final SparseArray<Disposable> mSubscribers = new SparseArray<>();
	/**
	 * Holds the most recent missing permission for late subscribers. It is completed in onDestroy.
	 */
	private final Subject<String> mMissingPermissions = BehaviorSubject.create();

	private boolean mForeground = false;

	/**
	 * One sender per collector type. A concurrent map is used because senders are put from the
	 * device-data subscription callback.
	 */
	private final Map<String, Sender> mSenders = new ConcurrentHashMap<>();

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		LocationManager locationManager = (LocationManager) base.getSystemService(Context.LOCATION_SERVICE);
		// Location has to be ready before onCreate, because onCreate calls startForeground, which
		// sets the location providers.
		location = new AndroidLocationSource(locationManager);
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		// Drops the references to callback subscriptions without disposing them. Returning true
		// makes the system call onRebind when clients bind again.
		mSubscribers.clear();
		return true;
	}

	@Override
	public void onRebind(Intent intent) {
	}

	@Override
	public boolean isForeground() {
		return mForeground;
	}

	/**
	 * In foreground mode, GPS is used. Once it stops, the passive provider only takes fixes that
	 * other apps request.
	 */
	private void startForeground(@Nullable INotificationConfiguration configuration) throws RemoteException {
		mForeground = true;
		startForeground(NOTIFICATION_ID, buildNotification(configuration));
		location.setProviders("gps");
	}

	private void stopForeground() {
		mForeground = false;
		location.setProviders("passive");
		stopForeground(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When the API level is not supported, only this start request is stopped, and
		// START_NOT_STICKY keeps the system from restarting the service.
		if (!Utils.Api.isSatisfied()) {
			Log.d(TAG, "API " + Build.VERSION.SDK_INT + " isn't sufficient");
			stopSelfResult(startId);
			return START_NOT_STICKY;
		} else {
			String[] collectors;
			// KEY_START_COLLECTOR may hold either a String[] or a single String. A single string
			// becomes a one-element array, and a missing extra starts both collectors.
			if (intent != null && intent.hasExtra(KEY_START_COLLECTOR)) {
				collectors = intent.getStringArrayExtra(KEY_START_COLLECTOR);
				if (collectors == null) {
					collectors = new String[] {intent.getStringExtra(KEY_START_COLLECTOR)};
				}
			} else {
				collectors = new String[] {COLLECTOR_TRAFFIC, COLLECTOR_SIGNAL};
			}
			for (String collector : collectors) {
				startCollecting(collector);
			}
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (!Utils.Api.isSatisfied()) {
			Log.d(TAG, "API " + Build.VERSION.SDK_INT + " isn't sufficient");
			return;
		}
		createNotificationChannel();
		// On API 26+ a service started with startForegroundService must call startForeground soon.
		// Doing it and then stopping at once meets that rule without leaving the notification up.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			try {
				startForeground(null);
				stopForeground(true);
			} catch (RemoteException e) {
			}
		}
		// The geometry loads asynchronously, so mGeometry stays null until it is ready, or forever
		// if loading fails. getCountryCode then falls back to the geocoder.
		Utils.Geometry.obtainAsync(getAssets(), 4326, new Utils.Geometry.OnGeometryReadyListener() {
			@Override
			public void onGeometryReady(Utils.Geometry geometry) {
				mGeometry = geometry;
			}

			@Override
			public void onGeometryFailed() {
			}
		});
	}

	@SuppressLint({"CheckResult", "RxLeakedSubscription"})
	private void startCollecting(String collectorType) {
		Sender sender = mSenders.get(collectorType);
		// A sender that is still subscribed means this collector is already running, so repeated
		// start commands don't create duplicates.
		if (sender != null && sender.isSubscribed()) {
			return;
		}
		TrafficDataCollectionService collector = TrafficDataCollectionService.this;
		DeviceIdentification.observeDeviceData(TrafficDataCollectionService.this)
				.subscribe(deviceData -> {
					AzureSender newSender;

					switch (collectorType) {
						case COLLECTOR_TRAFFIC:
							newSender = TrafficDataSender.subscribeTo(new TrafficDataCollector(collector).observeTrafficData(location)
											.retryWhen(observable -> observable.flatMap(throwable -> {
												if (throwable instanceof MissingPermissionException) {
													return Observable.error(throwable);
												}
												return Observable.just(throwable);
											})),
									collector,
									deviceData);
							break;
						case COLLECTOR_SIGNAL:
							Context context = getApplicationContext();
							SignalCollector signalCollector = new SignalCollector(collector);
							TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
							ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
							WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
							newSender = SignalSender.subscribeTo(signalCollector.observeSignalData(location, telephonyManager, connectivityManager, wifiManager),
									collector, deviceData);
							break;
						default:
							// An unknown type stores null. Because a ConcurrentHashMap rejects
							// null values, put throws, the error handler runs, and the service
							// stops itself.
							newSender = null;
					}

					// Putting the new sender first and disposing the replaced one afterwards means
					// at most one live sender per type.
					Sender removedSender = mSenders.put(collectorType, newSender);
					if (removedSender != null) {
						removedSender.dispose();
					}
				}, error -> collector.stopSelf());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		for (Sender sender : mSenders.values()) {
			sender.dispose();
		}
		mMissingPermissions.onComplete();
	}

	@Override
	public boolean hasPermissionGranted(String permission) {

		return Utils.Permissions.isPermissionGranted(TrafficDataCollectionService.this, permission);

	}

	/**
	 * Publishes the missing permission to registered callbacks and, for location permissions,
	 * schedules a one-off permission check task when Google Play Services are available.
	 */
	@Override
	public void permissionNotGranted(String permission) {
		mMissingPermissions.onNext(permission);
		switch (permission) {
			case Manifest.permission.ACCESS_FINE_LOCATION:
				if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TrafficDataCollectionService.this)
						== ConnectionResult.SUCCESS) {
					// The check runs between one and five minutes from now. setUpdateCurrent
					// replaces a pending task with the same tag, so repeated misses keep only one
					// task.
					OneoffTask oneoffTask = new OneoffTask.Builder()
							.setService(PermissionCheckService.class)
							.setExecutionWindow(ONE_MINUTE_IN_SEC, FIVE_MINUTES_IN_SEC)
							.setTag("fine_permission_permission_task")
							.setPersisted(false)
							.setUpdateCurrent(true)
							.build();
					GcmNetworkManager.getInstance(TrafficDataCollectionService.this).schedule(oneoffTask);
				}
				break;
			case Manifest.permission.ACCESS_COARSE_LOCATION:
				if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(TrafficDataCollectionService.this)
						== ConnectionResult.SUCCESS) {
					OneoffTask oneoffTask = new OneoffTask.Builder()
							.setService(PermissionCheckService.class)
							.setExecutionWindow(ONE_MINUTE_IN_SEC, FIVE_MINUTES_IN_SEC)
							.setTag("coarse_permission_permission_task")
							.setPersisted(false)
							.setUpdateCurrent(true)
							.build();
					GcmNetworkManager.getInstance(TrafficDataCollectionService.this).schedule(oneoffTask);
				}
				break;
			default:
				break;
		}
	}

	private void createNotificationChannel() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Create the NotificationChannel, but only on API 26+ because
			// the NotificationChannel class is new and not in the support library
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			if (notificationManager != null) {
				NotificationChannel channel = new NotificationChannel(FCD_NOTIFICATION_CHANNEL,
						getString(R.string.service_foreground_channel_name),
						NotificationManager.IMPORTANCE_LOW);

				// Add the channel
				notificationManager.createNotificationChannel(channel);
			}
		}
	}

	private Notification buildNotification(@Nullable INotificationConfiguration configuration)
			throws RemoteException {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, FCD_NOTIFICATION_CHANNEL);

		String title, content;
		int iconSmall;
		PendingIntent intent = null, actionIntent = null;
		String actionTitle;
		Bitmap iconLarge = null;

		if (configuration != null) {
			title = getStringSafe(configuration.getNotificationTitle(), getString(R.string.service_foreground_title));
			content = getStringSafe(configuration.getNotificationContent(), getString(R.string.service_foreground_content_text));
			intent = configuration.getPendingIntent();
			iconSmall = configuration.getNotificationSmallIcon();
			// A small icon of 0 means the client supplied none, and a notification can't be built
			// without one.
			if (iconSmall == 0) {
				iconSmall = R.drawable.ic_stat_location;
			}
			iconLarge = configuration.getNotificationLargeIcon();
			actionTitle = configuration.getActionTitle();
			actionIntent = configuration.getActionButtonPendingIntent();
		} else {
			title = getString(R.string.service_foreground_title);
			content = getString(R.string.service_foreground_content_text);
			iconSmall = R.drawable.ic_stat_location;
			actionTitle = getString(R.string.service_stop_foreground);
		}

		if (intent != null) {
			builder.setContentIntent(intent);
		}

		if (actionIntent != null) {
			// If there is no configuration, actionIntent stays null and the stop action is never
			// added, even though its title is set.
			builder.addAction(0, actionTitle, actionIntent);
		}

		if (iconLarge != null) {
			builder.setLargeIcon(iconLarge);
		}

		return builder.setSmallIcon(iconSmall)
				.setContentTitle(title)
				.setContentText(content)
				.build();
	}

	private String getStringSafe(@Nullable String source, @NonNull String def) {
		return TextUtils.isEmpty(source) ? def : source;
	}

	@Nullable
	@Override
	public String getCountryCode(Location location) {
		// The offline geometry lookup comes first, and the Geocoder is used only when it gives an
		// empty or null result.
		String countryCode = Utils.Location.getCountryCode(mGeometry, location);
		if (!TextUtils.isEmpty(countryCode)) {
			return countryCode;
		}
		return Utils.Location.getCountryCodeUsingGeocoder(this, location);
	}
}

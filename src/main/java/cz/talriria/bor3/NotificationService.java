/*
 * Runs as a started service that is driven only by intents. Each start intent carries an integer
 * "state" extra, and handleCommand uses it to show or update the single foreground notification,
 * remove it, quit, or take and drop a partial CPU wake lock and a full-mode WiFi lock. Callers
 * build these intents with getServiceIntent, which pairs a command code with the text to show.
 * Both locks are created on first acquire and kept in fields, so the release commands, the quit
 * command and onDestroy all act on the same objects. Every notification uses one fixed id, so each
 * display replaces the previous one.
 */
package cz.talriria.bor3;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import cz.talriria.bor3.util.Config;

/**
 * Foreground service showing the application notification and holding the CPU and WiFi locks on request.
 */
public class NotificationService extends Service {
    private static final String LOG_TAG = "BorRouteSvc";
    private Log sLog = new Log(NotificationService.class.getSimpleName());
    private static final boolean toastEvents = false;
    /**
     * Single id passed to startForeground; because it never changes, a later display replaces the
     * shown notification instead of adding a second one.
     */
    private static final int NOTIFICATION_STATE_ID = 128;

    /* Commands definition */
    public static final String ACTION_PREFIX = "cz.talriria.bor3.action";
    /**
     * Set on every intent from getServiceIntent, but handleCommand dispatches only on the "state"
     * extra, never on this action.
     */
    public static final String ACTION_STATUS = ACTION_PREFIX + ".STATUS";
    /**
     * Command codes are consecutive integers, each one more than the one before, so ACTION_START
     * is 119 and ACTION_WIFI_RELEASE is 127; a new command needs an unused value, because
     * duplicate case labels in handleCommand would not compile.
     */
    public static final int ACTION_START = 1 + 2 * 59;
    public static final int ACTION_NEW_NOTIFICATION = 1 + ACTION_START;
    public static final int ACTION_ACTUALIZE_NOTIFICATION = 1 + ACTION_NEW_NOTIFICATION;
    public static final int ACTION_CLEAR_NOTIFICATION = 1 + ACTION_ACTUALIZE_NOTIFICATION;
    public static final int ACTION_QUIT = 1 + ACTION_CLEAR_NOTIFICATION;
    public static final int ACTION_CPU_ACQUIRE = 1 + ACTION_QUIT;
    public static final int ACTION_CPU_RELEASE =  1 + ACTION_CPU_ACQUIRE;
    public static final int ACTION_WIFI_ACQUIRE = 1 + ACTION_CPU_RELEASE;
    public static final int ACTION_WIFI_RELEASE = 1 + ACTION_WIFI_ACQUIRE;

    /**
     * The first id is decoded once into icon_bitmap for the large icon; the second is passed as
     * the small status bar icon.
     */
    private int icon = Config.r_drawable.icon;
    private int icon_statusbar= Config.r_drawable.icon_statusbar;

    private NotificationManager notificationManager;
    /** bitmap used for notifications, prepared only once */
    private Bitmap icon_bitmap;

    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock cpuLock;

    private int routingState;
    private int updaterState;
    /**
     * Code of the most recent command, or -1 when the intent had no "state" extra.
     */
    private int state;
    /** Start id of the last command received */
    private int m_lastCommandId;
    /**
     * Set only by the two notification commands and kept between commands, so other commands log
     * the last text shown.
     */
    private String stateDescription;

    public NotificationService() {
    }

    /**
     * Binding is not supported; the service is controlled only through start intents.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Return true if you would like to have the service's onRebind(Intent) method later called when new clients bind to
     * it.
     * (called whenever the last client disconnects from the service. By returning false, the default operation, you will
     * not
     * get a call to onReBind(Intent) if new clients connect to it, but rather a call to onBind(Intent) when that
     * happens. )
     */
    public boolean onUnbind(Intent intent) {
        return false;
    }

    /**
     * Called by the system when the service is first created, do not
     * call this method directly.
     */
    @Override
    public void onCreate() {
        notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        // Decoding the bitmap once here lets every later notification reuse it instead of decoding
        // it for each command.
        icon_bitmap = BitmapFactory.decodeResource(getResources(), icon);
    }

    /** Lock the process from going to sleep until the lock is released */
    public boolean acquireCpuLock() {
        // The wake lock is created on the first acquire and reused afterwards; if PowerManager is
        // unavailable, the method returns false and the next call tries again.
        if (null == cpuLock) {
            PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
            if (null != powerManager && powerManager instanceof PowerManager) {
                cpuLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "borCpuLock");
                // Without reference counting, one release undoes any number of acquires, so
                // repeated ACTION_CPU_ACQUIRE commands need only one ACTION_CPU_RELEASE.
                cpuLock.setReferenceCounted(false);
            } else {
                return false;
            }
        }
        // Acquired with no timeout, so the CPU stays awake until releaseCpuLock or service
        // teardown.
        cpuLock.acquire();
        sLog.d("CPU acquired");
        return true;
    }

    public boolean releaseCpuLock() {
        // The isHeld check lets this run when no lock was ever created or it is already free, as
        // onDestroy and onServiceFinished call it without condition; the result is always true.
        if (null != cpuLock && cpuLock.isHeld()) {
            cpuLock.release();
        }
        sLog.d("CPU released");
        return true;
    }

    /**
     * Lock the wifi connection to be in active mode and so available. The WiFi lock ensures that the WiFi module
     * will not go to sleep
     */
    public boolean acquireWifiLock() {
        // Created lazily like the CPU lock, with the same false result and retry when WifiManager
        // is unavailable.
        if (null == wifiLock) {
            WifiManager wifiManager = (WifiManager)getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager && wifiManager instanceof WifiManager) {
                wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "Be-on-road updater");
                // Not reference counted, so a single ACTION_WIFI_RELEASE drops the lock however
                // many times it was acquired.
                wifiLock.setReferenceCounted(false);
            }
            else {
                return false;
            }
        }
        wifiLock.acquire();
        sLog.d("WIFI acquired");
        return true;
    }

    public boolean releaseWifiLock() {
        if (null != wifiLock && wifiLock.isHeld()) {
            wifiLock.release();
        }
        sLog.d("WIFI released");
        return true;
    }

    /** Called when a new command comes from the external world */
    public void handleCommand(Intent intent) {
        // A null intent arrives when the system restarts this sticky service after killing it;
        // there is no command to run, so the service stops itself.
        if (null == intent) {
            stopSelf();
        }
        else {
            state = intent.getIntExtra("state", -1); // -1 is internal constant for the case that no state is defined
            sLog.d("Received command state: " + state + " description:" + stateDescription);
            // Codes outside 119 to 127, including -1 for a missing extra, reach the default branch
            // and are only logged.
            switch (state) {
                case ACTION_START:
                    onServiceStart();
                    break;
                case ACTION_NEW_NOTIFICATION:
                    // A new notification uses FLAG_ONE_SHOT for its pending intent, which also
                    // makes createNotification set the ticker text; no extra notification flags
                    // are added.
                    stateDescription = intent.getStringExtra("stateDescription");
                    displayNotification(stateDescription,
                                        PendingIntent.FLAG_ONE_SHOT, 0);
                    break;
                case ACTION_ACTUALIZE_NOTIFICATION:
                    stateDescription = intent.getStringExtra("stateDescription");
                    // An update uses FLAG_UPDATE_CURRENT for the pending intent, shows no ticker,
                    // and marks the notification as ongoing and not clearable by the user.
                    displayNotification(stateDescription,
                                        PendingIntent.FLAG_UPDATE_CURRENT, Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT);
                    break;
                case ACTION_CLEAR_NOTIFICATION:
                    clearNotification();
                    break;
                case ACTION_QUIT:
                    onServiceFinished();
                    break;
                case ACTION_CPU_ACQUIRE:
                    acquireCpuLock();
                    break;
                case ACTION_CPU_RELEASE:
                    releaseCpuLock();
                    break;
                case ACTION_WIFI_ACQUIRE:
                    acquireWifiLock();
                    break;
                case ACTION_WIFI_RELEASE:
                    releaseWifiLock();
                    break;

                default:
                    sLog.e("Unsupported code on BOR NotificationService :" + state);
                    break;
            }
        }
    }

    /** Old Service starting method */
    @Override
    public void onStart(Intent intent, int id) {
        // Older entry point kept next to onStartCommand; it records the start id and runs the same
        // dispatch.
        sLog.d("Service starting(o) command " + state + " id " + id + " uri: " + intent.toURI());
        m_lastCommandId = id;
        handleCommand(intent);
    }

    /**
     * Start the service using the requested command in "intent" argument; the service is kept sticky.
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Override
    public int onStartCommand(Intent intent, int flags, int id) {
        // The logged state is the previous command's code, because state changes only inside
        // handleCommand.
        sLog.v("Service starting command " + state + " id " + id + " uri: " + ((null != intent)? intent.toUri(0) : "null"));
        m_lastCommandId = id;
        handleCommand(intent);
        // START_STICKY makes the system recreate the service after a kill and deliver a null
        // intent, which handleCommand treats as a stop request.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        sLog.d("Service destroyed");
        // Teardown releases both locks and removes the notification whether or not they were
        // taken, relying on the release methods accepting that case.
        releaseCpuLock();
        releaseWifiLock();
        clearNotification();
    }

    public void clearNotification() {
        // Passing true removes the notification as well as leaving the foreground state; the
        // service itself keeps running.
        stopForeground(true);
    }

    private Notification createNotification(String description, int notificationType) {
        Intent intent = createBorIntent();
        // Request code 0 with the same target intent every time makes the system match earlier
        // pending intents, so the passed flag decides between a one-shot and an updated one.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, notificationType);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentIntent(contentIntent)
                .setContentTitle(BorApplication.getInstance().getName())
                .setContentText(description)
                .setSmallIcon(icon_statusbar)
                .setLargeIcon(icon_bitmap);
        // The ticker is set only for the one-shot type, which only ACTION_NEW_NOTIFICATION passes.
        if (PendingIntent.FLAG_ONE_SHOT == (notificationType & PendingIntent.FLAG_ONE_SHOT)) {
            notificationBuilder.setTicker(description);
        }
        return notificationBuilder.build();
    }

    private void displayNotification(String description, int notificationType, int notificationFlags) {
        sLog.d("Service display notification (text: " + description + ")");
        Notification notification = createNotification(description, notificationType);
        // The caller's flags are ORed onto the built notification, keeping any flags the builder
        // already set.
        notification.flags |= notificationFlags;
        // startForeground both posts the notification and puts the service in the foreground.
        startForeground(NOTIFICATION_STATE_ID, notification); // the same no. id in order to actualize
    }

    /** Called when the service has finished it's work when it is being stopped */
    private void onServiceFinished() {
        // Removes the notification and releases both locks before stopSelf, so nothing stays held
        // while the service shuts down.
        clearNotification();
        releaseCpuLock();
        releaseWifiLock();
        stopSelf();
    }

    private void onServiceStart() {
    }

    /**
     * Builds a start intent that handleCommand understands; only the two notification commands
     * read statusMessage, so the other commands may pass any text.
     */
    public static Intent getServiceIntent(Context context, int commandId, String statusMessage) {
        Intent serviceIntent = new Intent(context, NotificationService.class); // create intent to call NotificationService
        serviceIntent.setAction(NotificationService.ACTION_STATUS);
        serviceIntent.putExtra("state", commandId);
        serviceIntent.putExtra("stateDescription", statusMessage);

        return serviceIntent;
    }

    /**
     * Create intent used to launch BorMain when notification is clicked.
     */
    private Intent createBorIntent() {
        // Opens BorMain as the launcher's main activity when the notification is tapped.
        Intent intent = new Intent(this, BorMain.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    private static native String getLocalizedDescription(int aRoutingState);
}

/*
 * Keeps the "init_backup" shared preferences, which hold the first Android ID recorded on this
 * install, in the platform backup service, and uses a restore to tell whether the app now runs
 * under a different ID. forceRestore waits for a connection, then requests a restore. If the
 * restored ID differs from the current one, it cancels the pending request and starts client init
 * again. If no restore callback arrives within RESPONSE_LIMIT, forceBackup records the current ID
 * if none is stored and asks for a new backup. The restoreFinished flag links the restore observer
 * to that delayed check.
 */
package com.brilabex.aura;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupManager;
import android.app.backup.RestoreObserver;
import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.EventReceivers.NetworkEventsReceiver;
import com.brilabex.aura.helper.interfaces.ConnectionChangeListener;
import com.brilabex.aura.network.ComponentManager;
import com.brilabex.aura.network.ConnectionManager;
import com.brilabex.aura.utils.Utils;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BrilabexBackupAgent extends BackupAgentHelper {
    /**
     * Set false at the start of forceRestore and when the restore request throws, and set true by
     * the observer. The delayed runnable reads it to decide whether to fall back to a backup.
     */
    private boolean restoreFinished;
    /**
     * 30 seconds, or 30000 ms, to wait for the restore callback before falling back to
     * forceBackup.
     */
    private static final long RESPONSE_LIMIT = TimeUnit.SECONDS.toMillis(30);

    @Override
    public void onCreate() {
        super.onCreate();
        // The helper copies the whole "init_backup" preferences file under "backup_key". The
        // static methods below read and write that same file name, so the names must stay in step.
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, "init_backup");
        addHelper("backup_key", helper);
        trackInfinarioEvent(this, "onCreate");
    }

    @Override
    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data, ParcelFileDescriptor newState) throws IOException {
        trackInfinarioEvent(this, "onBackup");
        // The old state is only checked for one readable long to spot a first full backup; the
        // helpers run on every pass.
        ParcelFileDescriptor descr = oldState;

        FileInputStream fis = new FileInputStream(descr.getFileDescriptor());
        DataInputStream dis = new DataInputStream(fis);

        try {
            // readLong throws once fewer than eight bytes are left, as with an empty old state on
            // a first backup. The value itself is discarded.
            dis.readLong();
        } catch (IOException e) {
            // Ok, so there's no prior state.  That's fine, we'll
            // just proceed with a full backup.
            trackInfinarioEvent(this, "onBackup -> super.onBackup");
        }
        // Rewind so the helpers read the old state from its start.
        fis.getChannel().position(0);
        // Makes sure the ID entry exists before the helper serializes the preferences file.
        saveInitialAndroidIdToBackupFile(this);
        super.onBackup(oldState, data, newState);

    }

    public void forceRestore(final Context context) {
        restoreFinished = false;

        // While offline, a listener retries the whole method on the first online event. Returning
        // here means no timeout is scheduled until a retry runs online.
        if(!ConnectionManager.nativeIsConnected()) {
            NetworkEventsReceiver.registerConnectionChangeListener(new ConnectionChangeListener() {
                @Override
                public void onConnectionChanged(Boolean isOnline) {
                    if (isOnline) {
                        // Removing the listener first stops it from firing again on later online
                        // events and starting duplicate restores.
                        NetworkEventsReceiver.unregisterConnectionChangeListener(this);

                        forceRestore(context);
                    }
                }
            });

            return;
        }

        try {
            BackupManager manager = new BackupManager(context);
            manager.requestRestore(new RestoreObserver() {
                @Override
                public void restoreFinished(int error) {
                    super.restoreFinished(error);

                    // Set before the error check, so even a failed restore suppresses the fallback
                    // backup.
                    restoreFinished = true;

                    if (error == BackupManager.SUCCESS) {
                        String restoredAndroidId = getInitialAndroidIdFromBackupFile(context);

                        // A null value means the key is absent. For example, a restored "A"
                        // against a current "B" triggers re-init, while equal IDs leave everything
                        // as it is.
                        if(restoredAndroidId != null && !restoredAndroidId.equals(Utils.getCurrentAndroidId(context))) {
                            ComponentManager.nativeCancelRequest();
                            ComponentManager.nativeRequestInitClientAsync();
                        }
                    }
                }
            });
        } catch (RuntimeException internalException) {
            // No restore was requested, so the flag stays false and the delayed check runs
            // forceBackup after 30 seconds.
            restoreFinished = false;
            CrashlyticsHelper.logException("BrilabexBackupAgent",
                    "internal crash during restoring backup", internalException);
        }

        // A Handler built with no arguments binds to the calling thread's Looper, so forceRestore
        // must be called on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!restoreFinished) {
                    forceBackup(context);
                }
            }
        }, RESPONSE_LIMIT);
    }

    public void forceBackup(final Context context) {
        // Writes only when the key is absent, so an ID already stored or restored is kept.
        saveInitialAndroidIdToBackupFile(context);

        BackupManager manager = new BackupManager(context);
        // dataChanged only schedules a backup. The service later calls onBackup, which runs the
        // helper.
        manager.dataChanged();
    }

    public static String getInitialAndroidIdFromBackupFile(Context context) {
        return context.getSharedPreferences("init_backup", Context.MODE_PRIVATE)
                .getString("initial_android_id", null);
    }

    private static void saveInitialAndroidIdToBackupFile(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("init_backup", Context.MODE_PRIVATE);

        // The first write wins, and later calls never overwrite the stored ID.
        if (!preferences.contains("initial_android_id")) {
            preferences.edit()
                    .putString("initial_android_id", Utils.getCurrentAndroidId(context))
                    .apply();
        }
    }

    /**
     * Sends a "BrilabexBackupAgent" analytics event whose "status" attribute names the calling
     * step.
     */
    private void trackInfinarioEvent(Context context, final String attribute) {
        final InfinarioAnalyticsLogger loggerFa = InfinarioAnalyticsLogger.getInstance(context);
        loggerFa.track("BrilabexBackupAgent", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributeMap) {
                attributeMap.put("status", attribute);
            }
        });
    }
}

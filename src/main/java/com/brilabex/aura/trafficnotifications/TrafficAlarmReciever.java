/*
 * Schedules and receives daily commute-traffic alarms for two directions, home to work and work to
 * home, and caches the home and work coordinates in the default SharedPreferences. After boot it
 * re-arms both alarms. When an alarm fires, it hands the action to TrafficNotificationService
 * under a wake lock and then schedules the next occurrence. setAlarm first cancels any pending
 * alarm for the direction. It re-arms only when the feature flag is on, the destination is known
 * and the user's trigger preference is true. The cached lat/lon keys, where -181 means absent, are
 * what the service later reads as route endpoints.
 */
package com.brilabex.aura.trafficnotifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.generated.features.BrilabexFeatures;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.data.MemoItem;

import cz.talriria.bor3.R;

import java.util.Calendar;

public class TrafficAlarmReciever extends WakefulBroadcastReceiver {

    public static final String ACTION_TRAFFIC_HOME_TO_WORK = "ACTION_TRAFFIC_HOME_TO_WORK";
    public static final String ACTION_TRAFFIC_WORK_TO_HOME = "ACTION_TRAFFIC_WORK_TO_HOME";

    private Context mContext = null;

    public enum EMemoOperation {DELETE, SAVE}

    public TrafficAlarmReciever() {
    }

    /**
     * Cancellation matches the PendingIntent that getPendingIntent builds for the same action, so
     * each direction is cancelled independently.
     */
    public static void cancelAlarm(Context context, String action) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = getPendingIntent(context, action);
        alarmMgr.cancel(pi);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        // Boot and quick-boot broadcasts re-arm both alarms, because alarms registered with
        // AlarmManager are lost on reboot.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intentAction) ||
                "android.intent.action.QUICKBOOT_POWERON".equals(intentAction) ||
                "com.htc.intent.action.QUICKBOOT_POWERON".equals(intentAction)) {
            setAlarm(context, ACTION_TRAFFIC_HOME_TO_WORK);
            setAlarm(context, ACTION_TRAFFIC_WORK_TO_HOME);
        } else if (ACTION_TRAFFIC_HOME_TO_WORK.equals(intentAction) || ACTION_TRAFFIC_WORK_TO_HOME.equals(intentAction)) {
            if (BrilabexFeatures.FEATURE_TRAFFIC_NOTIFICATIONS) {
                Intent service = new Intent(context, TrafficNotificationService.class);
                // The service reads this action to decide which stored coordinates are the origin
                // and which are the destination.
                service.setAction(intent.getAction());
                // The wake lock taken here is held until the service calls completeWakefulIntent.
                TrafficAlarmReciever.startWakefulService(context, service);

                // The alarm is one-shot, so it is rescheduled here; the same clock time now lies
                // in the past, so it rolls over to the next day.
                setAlarm(context, intentAction);
            }
        }
    }

    public static void setAlarm(Context context, String action) {
        String keyHour = "";
        String keyMinute = "";
        String keyTrigger = "";
        MemoItem.EMemoType memoType;

        // Home-to-work needs the work position as its destination, hence memoWork; work-to-home
        // needs memoHome. An unknown action returns before anything is saved or cancelled.
        if(ACTION_TRAFFIC_HOME_TO_WORK.equals(action)) {
            keyHour = context.getString(R.string.settings_route_traffic_notifications_home_to_work_hour);
            keyMinute = context.getString(R.string.settings_route_traffic_notifications_home_to_work_minute);
            keyTrigger = context.getString(R.string.settings_route_traffic_notifications_home_to_work);
            memoType = MemoItem.EMemoType.memoWork;
        } else if (ACTION_TRAFFIC_WORK_TO_HOME.equals(action)) {
            keyHour = context.getString(R.string.settings_route_traffic_notifications_work_to_home_hour);
            keyMinute = context.getString(R.string.settings_route_traffic_notifications_work_to_home_minute);
            keyTrigger = context.getString(R.string.settings_route_traffic_notifications_work_to_home);
            memoType = MemoItem.EMemoType.memoHome;
        } else {
            return;
        }

        // update memo
        updateMemo(context, MemoItem.EMemoType.memoHome, EMemoOperation.SAVE);
        // Both positions are re-cached from MemoManager on every call, and a null memo leaves the
        // stored values as they were.
        updateMemo(context, MemoItem.EMemoType.memoWork, EMemoOperation.SAVE);

        // cancelAlarm
        cancelAlarm(context, action);

        // The alarm has already been cancelled, so a disabled trigger, a disabled feature or an
        // unknown destination leaves no alarm pending.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (BrilabexFeatures.FEATURE_TRAFFIC_NOTIFICATIONS &&
                isMemoKnown(context, memoType) &&
                prefs.getBoolean(keyTrigger,  false)) {
            // A missing hour or minute preference defaults to 0, that is, midnight.
            int hours = prefs.getInt(keyHour, 0);
            int minutes = prefs.getInt(keyMinute, 0);

            AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pi = getPendingIntent(context, action);
            Calendar alarmTime = Calendar.getInstance();
            long now = System.currentTimeMillis();

            alarmTime.set(Calendar.HOUR_OF_DAY, hours);
            alarmTime.set(Calendar.MINUTE, minutes);
            alarmTime.set(Calendar.SECOND, 0);

            // Example: at 18:30 with a stored time of 07:45, today's 07:45 has passed, so the
            // alarm moves to 07:45 tomorrow. A time equal to now also rolls over.
            if (alarmTime.getTimeInMillis() <= now) {
                alarmTime.add(Calendar.DATE, 1);
            }

            // From KitKat on, set() may be deferred by the system, so setExact is used to fire at
            // the chosen minute.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmMgr.setExact(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
            } else {
                alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime.getTimeInMillis(), pi);
            }
        }
    }

    private static PendingIntent getPendingIntent(Context context, String action) {
        Intent intent = new Intent(context, TrafficAlarmReciever.class);
        intent.setAction(action);
        // Request code 0 combined with the action in the Intent gives one distinct PendingIntent
        // per direction. FLAG_UPDATE_CURRENT reuses it across calls, which lets cancelAlarm find
        // it.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static boolean isMemoKnown(Context context, MemoItem.EMemoType memoType) {
        MemoItem memoItem;

        if (memoType == MemoItem.EMemoType.memoWork) {
            memoItem = MemoManager.nativeGetWork();
        } else if (memoType == MemoItem.EMemoType.memoHome) {
            memoItem = MemoManager.nativeGetHome();
        } else {
            return false;
        }

        // A memo present in MemoManager counts as known even if it has not been cached yet;
        // otherwise the cached coordinates decide.
        if (memoItem != null) {
            return true;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (memoType == MemoItem.EMemoType.memoHome) {
            float lat = prefs.getFloat(context.getString(R.string.settings_route_traffic_notifications_home_lat), -181.0F);
            float lon = prefs.getFloat(context.getString(R.string.settings_route_traffic_notifications_home_lon), -181.0F);
            // -181 lies outside the valid latitude and longitude ranges, so it works as the absent
            // marker; both coordinates must be stored for the place to count as known.
            return lat != -181.0F && lon != -181.0F;
        }

        float lat = prefs.getFloat(context.getString(R.string.settings_route_traffic_notifications_work_lat), -181.0F);
        float lon = prefs.getFloat(context.getString(R.string.settings_route_traffic_notifications_work_lon), -181.0F);
        return lat != -181.0F && lon != -181.0F;
    }

    public static void updateMemo(Context context, MemoItem.EMemoType memoType, EMemoOperation operation) {
        String keyLat;
        String keyLon;
        MemoItem memo;

        if (memoType == MemoItem.EMemoType.memoHome) {
            keyLat = context.getString(R.string.settings_route_traffic_notifications_home_lat);
            keyLon = context.getString(R.string.settings_route_traffic_notifications_home_lon);
            memo = MemoManager.nativeGetHome();
        } else if (memoType == MemoItem.EMemoType.memoWork){
            keyLat = context.getString(R.string.settings_route_traffic_notifications_work_lat);
            keyLon = context.getString(R.string.settings_route_traffic_notifications_work_lon);
            memo = MemoManager.nativeGetWork();
        } else {
            return;
        }

        // DELETE ignores the memo, while SAVE writes it only when MemoManager returned one.
        if (operation == EMemoOperation.DELETE) {
            deleteMemo(context, keyLat, keyLon);
        } else if (operation == EMemoOperation.SAVE) {
            saveMemo(context, memo, keyLat, keyLon);
        }
    }

    private static void saveMemo(Context context, MemoItem memo, String keyLat, String keyLon) {
        if (memo == null) {
            return;
        }

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        LongPosition position = memo.getLongPosition();
        // Latitude is taken from the Y coordinate and longitude from X, narrowed to float because
        // SharedPreferences stores floats.
        editor.putFloat(keyLat, (float)position.getDoubleY());
        editor.putFloat(keyLon, (float)position.getDoubleX());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new values.
        editor.apply();
    }

    private static void deleteMemo(Context context, String keyLat, String keyLon) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(keyLat);
        editor.remove(keyLon);
        editor.apply();
    }
}

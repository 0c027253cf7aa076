/*
 * Checks whether a Calendar's hour and minute fall inside time windows the user sets in the
 * default shared preferences. The morning window applies only on weekdays and defaults to
 * 6:45–9:15. The after-work window applies on any day and defaults to 16:30–18:30. Both checks
 * compare hour and minute only, include both bounds, and read the preferences again on every call.
 */
package com.brilabex.aura.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cz.talriria.bor3.R;

import java.util.Calendar;

public class TimeUtils {

    /**
     * Saturday and Sunday always return false, whatever the time.
     */
    public static boolean isWorkDayMorning(Context context, Calendar calendar) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int startHour = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_home_from_hours), 6);
        int startMin = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_home_from_minutes), 45);
        int endHour = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_home_to_hours), 9);
        int endMin = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_home_to_minutes), 15);

        return !isWeekend(calendar) && isTheTimeBetweenSelectedRange(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                startHour, startMin,
                endHour, endMin
        );
    }

    /**
     * There is no weekend check here, so the after-work window also matches on Saturday and
     * Sunday.
     */
    public static boolean isAfterWork(Context context, Calendar calendar) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int startHour = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_work_from_hours), 16);
        int startMin = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_work_from_minutes), 30);
        int endHour = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_work_to_hours), 18);
        int endMin = preferences.getInt(context.getString(R.string.settings_smart_bluetooth_leave_work_to_minutes), 30);

        return isTheTimeBetweenSelectedRange(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                startHour, startMin,
                endHour, endMin
        );
    }

    private static boolean isWeekend(Calendar calendar) {
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        return weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY;
    }

    /**
     * The window must not cross midnight. If the end hour is before the start hour, no time
     * matches, because every hour is then either before the start or after the end.
     */
    private static boolean isTheTimeBetweenSelectedRange(int hour, int minute, int startHour,
                                                         int startMin, int endHour, int endMin) {
        if ((hour < startHour) || (hour > endHour)) {
            return false;
        }

        // Minutes are compared only on the boundary hours. With 6:45–9:15, 7:10 passes both
        // clauses because its hour differs from both bounds, 6:40 fails the start check, and 9:20
        // fails the end check since 20 > 15.
        return  (hour != startHour || minute >= startMin)
                && (hour != endHour || minute <= endMin);
    }
}

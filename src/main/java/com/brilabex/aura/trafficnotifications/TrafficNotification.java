/*
 * Builds the traffic notification for one commute direction. The action chooses the title and the
 * large icon, and the traffic level chooses the icon tint and the form of the text. Tapping the
 * notification fires the supplied PendingIntent. Everything is assembled in the constructor after
 * the traffic channel is created, and getNotification builds the result from the stored builder.
 */
package com.brilabex.aura.trafficnotifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.notificationchannels.NotificationChannels;

import cz.talriria.bor3.R;

public class TrafficNotification {

    private NotificationCompat.Builder mBuilder;
    private final String mAction;
    private final String mTravelTimeWithDelay;
    private final int mLevel;

    public TrafficNotification(Context context, String action, String travelTime, int level,
                               PendingIntent pendingIntent) {

        mAction = action;
        mTravelTimeWithDelay = travelTime;
        mLevel = level;

        // The channel is created before the builder, since notifications on Android O and later
        // must be posted to an existing channel.
        NotificationChannels.createTrafficNotificationChannel(context);

        mBuilder = new NotificationCompat.Builder(context, "traffic");
        mBuilder.setContentTitle(context.getString(getTitleId()))
                .setContentText(getContentText(context))
                .setLargeIcon(getTintedBitmapFromLargeIcon(context))
                .setSmallIcon(getSmallIcon())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    public Notification getNotification() {
        return mBuilder.build();
    }

    /**
     * Returns 0 for any action other than the two commute actions.
     */
    private int getTitleId() {
        if (mAction.equals(TrafficAlarmReciever.ACTION_TRAFFIC_HOME_TO_WORK)) {
            return R.string.anui_trafficnotifications_notification_title_homeToWork;
        } else if (mAction.equals(TrafficAlarmReciever.ACTION_TRAFFIC_WORK_TO_HOME)) {
            return R.string.anui_trafficnotifications_notification_title_workToHome;
        }
        return 0;
    }

    private Bitmap getTintedBitmapFromLargeIcon(Context context) {
        Drawable drawable = UiUtils.getVectorDrawableWithColorResTint(context, getLargeIcon(), getLevelColor());

        // Rasterises the tinted vector drawable at its intrinsic size into an ARGB bitmap, because
        // setLargeIcon is given a Bitmap here.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private int getLargeIcon() {
        // Any action other than home-to-work falls back to the home icon.
        return mAction.equals(TrafficAlarmReciever.ACTION_TRAFFIC_HOME_TO_WORK)
                ? R.drawable.ic_work_circle
                : R.drawable.ic_home_circle;
    }

    private String getContentText(Context context) {
        // Levels 0 to 2 wrap the travel time in the traffic message. Any other level, such as the
        // -1 that the service sends when there is no delay, shows the bare time.
        switch (mLevel) {
            case 0:
            case 1:
            case 2:
                return String.format(context.getString(R.string.anui_trafficnotifications_notification_content_traffic), mTravelTimeWithDelay);
            default:
                return mTravelTimeWithDelay;
        }
    }

    private int getLevelColor() {
        // 0 maps to the low color, 1 to medium and 2 to high; any other level uses the no-traffic
        // color.
        switch (mLevel) {
            case 0:
                return R.color.bgTrafficLow;
            case 1:
                return R.color.bgTrafficMedium;
            case 2:
                return R.color.bgTrafficHigh;
            default:
                return R.color.bgTrafficNone;
        }
    }

    private int getSmallIcon() {
        return R.drawable.notification_icon;
    }
}

/*
 * Supplies the notification content for the fcd service over Binder, as the
 * INotificationConfiguration stub. The two pending intents, title, action title, content text and
 * large icon are built once in the constructor from app resources, and each getter returns the
 * stored value. The title substitutes the app name into its resource template.
 */
package com.brilabex.navi.managers.fcdservice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.brilabex.navi.R;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.brilabex.navi.navilink.action.TurnOffAction;
import com.brilabex.navi.navilink.action.helper.ActionHelper;
import com.brilabex.traffic.INotificationConfiguration;

public class FcdServiceNotificationConfiguration extends INotificationConfiguration.Stub {

    private final String mNotificationTitle;
    private final String mActionTitle;
    private final String mNotificationContent;
    private final Bitmap mNotificationLargeIcon;
    private final PendingIntent mPendingIntent;
    private final PendingIntent mActionPendingIntent;

    public FcdServiceNotificationConfiguration(Context context, ActionHelper actionHelper) {
        // Tapping the notification body launches the app package, while the action button sends
        // the turn-off link that closes the app.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package manager reports no launch intent, this pending intent is null and
        // getPendingIntent returns null.
        this.mPendingIntent = launchIntent != null
                ? PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE) : null;
        Intent turnOffIntent = new Intent(context, NaviLinkActivity.class).setData(actionHelper.createUrl(TurnOffAction.INSTANCE));
        // Request codes 0 and 1 keep the two activity pending intents distinct, and FLAG_IMMUTABLE
        // stops the receiving side from altering their intents.
        this.mActionPendingIntent = PendingIntent.getActivity(context, 1, turnOffIntent, PendingIntent.FLAG_IMMUTABLE);
        this.mNotificationTitle = getNotificationTitle(context);
        this.mActionTitle = context.getString(R.string.anui_fcd_notification_action_title);
        this.mNotificationContent = context.getString(R.string.anui_fcd_notification_subtitle);
        this.mNotificationLargeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    private String getNotificationTitle(Context context) {
        final String titleString = context.getString(R.string.anui_fcd_notification_title);
        final String appName = context.getString(R.string.app_name);
        // Replaces every "%app%" in the template. For example, the template "%app% active" with
        // app name "Navi" gives "Navi active"; a template without the marker is returned
        // unchanged.
        return titleString.replace("%app%", appName);
    }

    @Override
    public PendingIntent getPendingIntent() throws RemoteException {
        return mPendingIntent;
    }

    @Override
    public PendingIntent getActionButtonPendingIntent() throws RemoteException {
        return mActionPendingIntent;
    }

    @Override
    public String getNotificationTitle() throws RemoteException {
        return mNotificationTitle;
    }

    @Override
    public String getActionTitle() throws RemoteException {
        return mActionTitle;
    }

    @Override
    public String getNotificationContent() throws RemoteException {
        return mNotificationContent;
    }

    @Override
    public Bitmap getNotificationLargeIcon() throws RemoteException {
        return mNotificationLargeIcon;
    }

    @Override
    public int getNotificationSmallIcon() throws RemoteException {
        // Unlike the large icon, the small icon is passed as a drawable resource id rather than a
        // decoded bitmap.
        return R.drawable.notification_icon;
    }
}

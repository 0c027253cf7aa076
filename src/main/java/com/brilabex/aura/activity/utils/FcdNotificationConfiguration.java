package com.brilabex.aura.activity.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.utils.GuiUtils;
import com.brilabex.traffic.INotificationConfiguration;

import cz.talriria.bor3.R;

/**
 * Supplies the text, icons and intents for the notification shown by the traffic service; every
 * value is resolved once in the constructor, so later language or resource changes are not picked
 * up by an existing instance.
 */
public class FcdNotificationConfiguration extends INotificationConfiguration.Stub {

    private final String mNotificationTitle;
    private final String mActionTitle;
    private final String mNotificationContent;
    private final Bitmap mNotificationLargeIcon;
    private final PendingIntent mPendingIntent;
    private final PendingIntent mActionPendingIntent;

    public FcdNotificationConfiguration(Context context) {
        // Tapping the notification body launches the app package, while the action button uses a
        // separate intent that closes the app.
        this.mPendingIntent = GuiUtils.getPackageLaunchPendingIntent(context);
        this.mActionPendingIntent = GuiUtils.getCloseAppPendingIntent(context);
        this.mNotificationTitle = getNotificationTitle(context);
        this.mActionTitle = ResourceManager.getCoreString(context, R.string.anui_fcd_notification_action_title);
        this.mNotificationContent = ResourceManager.getCoreString(context, R.string.anui_fcd_notification_subtitle);
        // Decoded once and held for the object's lifetime; decodeResource returns null if the
        // resource cannot be decoded.
        this.mNotificationLargeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }

    /**
     * Returns null when the core string is missing, so callers of the getter must tolerate a null
     * title.
     */
    private String getNotificationTitle(Context context) {
        final String titleCoreString = ResourceManager.getCoreString(context, R.string.anui_fcd_notification_title);
        final String appName = context.getString(R.string.app_name);
        if (titleCoreString != null) {
            // Only the literal placeholder "%app%" is substituted; for example "Traffic by %app%"
            // with app name "Nav" becomes "Traffic by Nav".
            return titleCoreString.replace("%app%", appName);
        }

        return null;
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
        // A resource id rather than a bitmap, so the receiving process resolves it from this
        // package's resources.
        return R.drawable.notification_icon;
    }
}

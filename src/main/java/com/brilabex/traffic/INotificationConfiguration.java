package com.brilabex.traffic;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the collection service shows in its foreground notification; the client hands it in through
 * {@link ITrafficDataService#startForeground}. Any text left empty, or a small icon of 0, gets the
 * service's default.
 */
public interface INotificationConfiguration extends IInterface {

    PendingIntent getPendingIntent() throws RemoteException;

    PendingIntent getActionButtonPendingIntent() throws RemoteException;

    String getNotificationTitle() throws RemoteException;

    String getActionTitle() throws RemoteException;

    String getNotificationContent() throws RemoteException;

    Bitmap getNotificationLargeIcon() throws RemoteException;

    int getNotificationSmallIcon() throws RemoteException;

    /** Base for implementations; calls within the app's process go straight to the object. */
    abstract class Stub extends Binder implements INotificationConfiguration {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

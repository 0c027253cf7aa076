package com.brilabex.traffic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

/**
 * What a client bound to {@link TrafficDataCollectionService} can ask of it.
 */
public interface ITrafficDataService extends IInterface {

    int getPid() throws RemoteException;

    boolean isForeground() throws RemoteException;

    /** Shows the service's notification, built from the configuration, and collects by GPS. */
    void startForeground(@Nullable INotificationConfiguration configuration) throws RemoteException;

    void stopForeground() throws RemoteException;

    /** @return the key that unregisters the callback */
    int registerServiceCallback(ITrafficDataServiceCallback callback) throws RemoteException;

    void unregisterServiceCallback(int callbackKey) throws RemoteException;

    /** The service's binder; the service runs in the app's process, so it is the object itself. */
    abstract class Stub extends Binder implements ITrafficDataService {
        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The service behind a binder given to ServiceConnection.onServiceConnected, or null. */
        @Nullable
        public static ITrafficDataService asInterface(@Nullable IBinder binder) {
            return binder instanceof ITrafficDataService ? (ITrafficDataService) binder : null;
        }
    }
}

package com.brilabex.traffic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Told by the collection service about each permission that collection misses.
 */
public interface ITrafficDataServiceCallback extends IInterface {

    void onPermissionNotGranted(String permission) throws RemoteException;

    /** Base for implementations; calls within the app's process go straight to the object. */
    abstract class Stub extends Binder implements ITrafficDataServiceCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

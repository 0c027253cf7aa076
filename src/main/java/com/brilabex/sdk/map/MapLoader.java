package com.brilabex.sdk.map;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.brilabex.sdk.context.BrilabexContext;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;
import java.util.Set;

/**
 * Class responsible for loading maps. Maps are initialized as soon as {@link BrilabexContext} is initialized.
 * In order to use MapView, valid license and downloaded maps is needed.
 */

public class MapLoader {

    @IntDef({MapLoadStatus.Unknown, MapLoadStatus.LoadSuccess, MapLoadStatus.UnloadSuccess,
            MapLoadStatus.WrongMapFolder, MapLoadStatus.NoLicence, MapLoadStatus.WrongLicense,
            MapLoadStatus.NoLicenseForMap})
    @Retention(RetentionPolicy.CLASS)
    public @interface MapLoadStatus {
        int Unknown = 0;
        int LoadSuccess = 1;
        int UnloadSuccess = 2;
        int WrongMapFolder = 3;
        int NoLicence = 4;
        int WrongLicense = 5;
        int NoLicenseForMap = 6;
    }

    /**
     * Callback to be invoked once maps are loaded from disk.
     */
    public interface MapsLoadedCallback {
        /**
         * Called once maps are loaded from disk.
         */
        void onLoaded();
    }

    private long mPtr;
    private @MapLoadStatus int mStatus = MapLoadStatus.Unknown;
    private Set<MapsLoadedCallback> mCallbacks = new HashSet<>();

    private static MapLoader sInstance;
    /**
     * Lazy creation without synchronization; concurrent first calls can each build an instance.
     */
    public static MapLoader getInstance() {
        if (sInstance == null) {
            sInstance = new MapLoader();
        }
        return sInstance;
    }

    private MapLoader() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                // mPtr stays 0 until BrilabexContext init completes, and finalize passes it to
                // Destroy even then.
                mPtr = Initialize();
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int result) {

            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            Destroy(mPtr);
        } finally {
            super.finalize();
        }
    }

    /**
     * Sets callback to be invoked when maps are processed.
     * @param callback To be invoked once maps are loaded from disk.
     */
    public synchronized void onMapsLoaded(@NonNull MapsLoadedCallback callback) {
        // Any non-Unknown status, including failures such as NoLicence, counts as loaded, so the
        // callback fires whether or not loading succeeded.
        if (mStatus != MapLoadStatus.Unknown) {
            callback.onLoaded();
        } else {
            mCallbacks.add(callback);
        }
    }

    /**
     * Called from native code.
     * @param status Map status. See {@link MapLoadStatus} for details.
     * @param errorMessage Not used.
     */
    private synchronized void loadStatus(@MapLoadStatus int status, String errorMessage) {
        // Callbacks run only once a known status arrives; an Unknown report keeps them waiting,
        // and after clearing, new ones are invoked immediately by onMapsLoaded.
        mStatus = status;
        if (mStatus != MapLoadStatus.Unknown) {
            for (MapsLoadedCallback callback: mCallbacks) {
                callback.onLoaded();
            }
            mCallbacks.clear();
        }
    }

    private native void Destroy(long ptr);

    private native long Initialize();
}

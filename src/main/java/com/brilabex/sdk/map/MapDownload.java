package com.brilabex.sdk.map;

import androidx.annotation.NonNull;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;
import com.brilabex.sdk.map.download.MapInstallListener;
import com.brilabex.sdk.map.download.MapListListener;

import java.util.List;

/**
 * Wraps a native map download object addressed by mNativeRef. Results arrive asynchronously
 * through the on* methods, which are fanned out to registered listeners.
 */
public class MapDownload extends NativeMethodsReceiver {
    private long mNativeRef;
    private final BrilabexContext.OnInitListener mOnInitListener = new BrilabexContext.OnInitListener() {
        @Override
        public void onInitCompleted(BrilabexContext instance) {
            OnSdkInitialized(mNativeRef);
        }

        @Override
        public void onInitError(@Result int result) {
        }
    };

    public MapDownload() {
        // The native object is created right away, but OnSdkInitialized is only sent to it once
        // the SDK context finishes initializing.
        mNativeRef = Initialize();
        BrilabexContext.getInstance(mOnInitListener);
    }

    private native long Initialize();
    private native void Destroy(long instance);
    private native void OnSdkInitialized(long instance);
    private native void GetContinentList(long instance);
    private native void GetMapList(long instance, String continentId);
    private native boolean InstallMap(long instance, String mapId);
    private native boolean UninstallMap(long instance, String mapId);
    private native void UpdateMaps(long instance, String[] mapIds);
    private native void CheckForMapDataUpdate(long instance);
    private native List<MapEntry> GetInstalledMapsList(long instance);
    private native void CancelDownload(long instance, String mapId);

    public void addMapDownloadListener(MapListListener listener) {
        register(MapListListener.class, listener);
    }

    public void removeMapDownloadListener(MapListListener listener) {
        unregister(MapListListener.class, listener);
    }

    public void addMapInstallationListener(MapInstallListener listener) {
        register(MapInstallListener.class, listener);
    }

    public void removeMapInstallationListener(MapInstallListener listener) {
        unregister(MapInstallListener.class, listener);
    }

    public void loadContinentList() {
        GetContinentList(mNativeRef);
    }

    public void loadMapList(@NonNull ContinentEntry continentEntry) {
        GetMapList(mNativeRef, continentEntry.getId());
    }

    /**
     * Loads the list of all maps, regardless of continent.
     */
    public void loadAllMapsList() {
        // An empty continent id asks the native side for maps across all continents.
        GetMapList(mNativeRef, "");
    }

    /**
     * Installs given map.
     * The download can be canceled with {@link #cancelDownload(MapEntry)}.
     *
     * @param mapEntry {@link MapEntry} to get data for install
     * @return true if operation request was successfully sent, false instead
     */
    public boolean installMap(@NonNull MapEntry mapEntry) {
        return InstallMap(mNativeRef, mapEntry.getId());
    }

    /**
     * Uninstalls given map.
     *
     * @param mapEntry {@link MapEntry} to get data for uninstall
     * @return true if operation request was successfully sent, false otherwise
     */
    public boolean uninstallMap(@NonNull MapEntry mapEntry) {
        return UninstallMap(mNativeRef, mapEntry.getId());
    }

    /**
     * Updates multiple specific maps in one operation. Does nothing for a null or empty list.
     *
     * @param mapIdList {@link List<MapEntry>} list with maps to update
     */
    public void updateMaps(List<MapEntry> mapIdList) {
        // Returns without calling native code for a null or empty list, so no update request is
        // sent and no listener is notified.
        if (mapIdList == null || mapIdList.isEmpty())
            return;

        // Copies the entries' ids in iteration order into the array passed to the native call.
        String[] conv = new String[mapIdList.size()];
        int i = 0;
        for (MapEntry mapEntry : mapIdList) {
            conv[i++] = mapEntry.getId();
        }

        UpdateMaps(mNativeRef, conv);
    }

    /**
     * Checks for map data updates. The result is reported to registered {@link MapInstallListener}s.
     */
    public void checkForMapDataUpdate() {
        CheckForMapDataUpdate(mNativeRef);
    }

    /**
     * Loads installed map list at call time.
     *
     * @return list of installed map entries.
     */
    public List<MapEntry> getInstalledMapsList() {
        return GetInstalledMapsList(mNativeRef);
    }

    /**
     * Cancels current download of provided map.
     *
     * @param mapEntry map entry to cancel current download operation.
     */
    public void cancelDownload(@NonNull MapEntry mapEntry) {
        CancelDownload(mNativeRef, mapEntry.getId());
    }

    /**
     * Synchronized and idempotent. The native object is destroyed only while the reference is
     * non-zero and is then zeroed, so a later call, including the one from finalize, skips
     * Destroy.
     */
    public synchronized void destroy() {
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        mNativeRef = 0;
        // Unregisters the init listener so that OnSdkInitialized cannot fire with a stale
        // reference after destruction.
        BrilabexContext.unregisterInitCallback(mOnInitListener);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // Releases native memory if destroy was never called explicitly. super.finalize still
            // runs even if destroy throws.
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Called when continent list is loaded.
     */
    private void onContinentList(final List<ContinentEntry> list, @NonNull final OperationStatus operationStatus) {
        // Called from native code, so the name and signature of each on* method must not change.
        // Each one forwards its arguments to every listener registered for the matching interface.
        callMethod(MapListListener.class, (NativeCallback<MapListListener>) (listener, unregisterCallback) ->
                listener.onContinentList(list, operationStatus)
        );
    }

    /**
     * Called when maps belonging to selected continent are loaded.
     */
    private void onMapList(final List<MapEntry> maps, @NonNull final OperationStatus operationStatus) {
        callMethod(MapListListener.class, (NativeCallback<MapListListener>) (listener, unregisterCallback) ->
                listener.onMapList(maps, operationStatus)
        );
    }

    /**
     * The arguments are passed through as received, with progress and size forwarded unchanged.
     */
    private void onMapInstallProgress(final MapEntry entry, final long progress, final long size) {
        callMethod(MapInstallListener.class, (NativeCallback<MapInstallListener>) (listener, unregisterCallback) ->
                listener.onMapInstallProgress(entry, progress, size)
        );
    }

    private void onMapInstallFinished(final MapEntry entry, final OperationStatus status) {
        callMethod(MapInstallListener.class, (NativeCallback<MapInstallListener>) (listener, unregisterCallback) ->
                listener.onMapInstallFinished(entry, status)
        );
    }

    private void onMapUninstallFinished(final MapEntry entry, final OperationStatus status) {
        callMethod(MapInstallListener.class, (NativeCallback<MapInstallListener>) (listener, unregisterCallback) ->
                listener.onMapUninstallFinished(entry, status)
        );
    }

    /**
     * The native callback name differs from the listener method it invokes,
     * onMapUpdateCheckFinished.
     */
    private void onCheckMapDataUpdateCompleted(final List<MapEntry> list, final OperationStatus status) {
        callMethod(MapInstallListener.class, (NativeCallback<MapInstallListener>) (listener, unregisterCallback) ->
                listener.onMapUpdateCheckFinished(list, status)
        );
    }

    /**
     * Reports the outcome of the request made by updateMaps through onMapUpdateResult.
     */
    private void onMapUpdateCreated(@NonNull final OperationStatus operationStatus) {
        callMethod(MapInstallListener.class, (NativeCallback<MapInstallListener>) (listener, unregisterCallback) ->
                listener.onMapUpdateResult(operationStatus)
        );
    }
}

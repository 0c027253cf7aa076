/*
 * Starts installing a batch of store entries, tracks the download percent of each component and
 * reports averaged progress and completion to registered listeners. startFrwDownload resets all
 * state, expands component groups into their sub-components, subscribes to component events,
 * issues the native installs and then asks the activity for a progress notification. Progress
 * events update a per-component percent map; finish events are counted. When the count reaches the
 * map size, listeners are told and destroy unsubscribes and clears them.
 */
package com.brilabex.aura.frw;

import android.support.v4.util.SimpleArrayMap;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.EventReceivers.ComponentEventsReceiver;
import com.brilabex.aura.helper.interfaces.ComponentsListener;
import com.brilabex.aura.network.ComponentManager;
import com.brilabex.aura.store.data.ComponentEntry;
import com.brilabex.aura.store.data.ComponentGroupEntry;
import com.brilabex.aura.store.data.OfflineMapEntry;
import com.brilabex.aura.store.data.StoreEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FrwDownloadHelper implements ComponentsListener {
    /**
     * A synchronized set still needs manual locking while iterating, which is why both
     * notification loops hold its lock.
     */
    private final Set<FrwDownloadListener> mListeners = Collections.synchronizedSet(new HashSet<FrwDownloadListener>());

    private final NaviNativeActivity mActivity;

    /**
     * Holds the ids of the entries exactly as passed in, so a group contributes its own id rather
     * than its sub-component ids.
     */
    private String[] mInstallIds = new String[0];
    /**
     * Keyed by component id with a percent value; its size is the denominator for progress and the
     * target count for isDownloadFinished.
     */
    private SimpleArrayMap<String, Short> mInstallMapProgress = new SimpleArrayMap<>();
    private int mInstalled = 0;
    /**
     * Stays -1 until a download is started.
     */
    private long mTotalSize = -1;

    public FrwDownloadHelper(NaviNativeActivity activity) {
        mActivity = activity;
    }

    long getTotalSize() {
        return mTotalSize;
    }

    String[] getInstallIds() {
        return mInstallIds;
    }

    /**
     * An entry that is neither a component nor a group still gets an id in mInstallIds, but it is
     * not installed or tracked.
     */
    public void startFrwDownload(ArrayList<StoreEntry> removedStoreEntries, long toBeDownloaded, String channel, String routingChannel) {
        mTotalSize = toBeDownloaded;
        mInstalled = 0;
        mInstallMapProgress = new SimpleArrayMap<>();
        mInstallIds = new String[removedStoreEntries.size()];
        final ArrayList<ComponentEntry> installComponents = new ArrayList<>();

        for (int i = 0; i < removedStoreEntries.size(); i++) {
            final StoreEntry entry = removedStoreEntries.get(i);
            mInstallIds[i] = entry.getId();

            if (entry instanceof ComponentEntry) {
                installComponents.add((ComponentEntry) entry);
                mInstallMapProgress.put(entry.getId(), (short) 0);
            } else if (entry instanceof ComponentGroupEntry) {
                for (ComponentEntry componentEntry : ((ComponentGroupEntry) entry).getSubComponents()) {
                    installComponents.add(componentEntry);
                    mInstallMapProgress.put(componentEntry.getId(), (short) 0);
                }
            }
        }

        // Subscribing before nativeInstall lets events raised by those installs reach this helper.
        registerToCore();

        for (ComponentEntry entry : installComponents) {
            ComponentManager.nativeInstall(entry.getId(), entry.getIndex(), entry.getParentIndex());
        }
        // Without an activity the installs still run; only the notification is skipped.
        if (mActivity == null) {
            return;
        }
        mActivity.registerDownloadProgressNotification(installComponents, false,
            "FRW Map download", "", channel, routingChannel, toBeDownloaded);
    }

    void registerFrwDownloadListener(FrwDownloadListener fragment) {
        mListeners.add(fragment);
    }

    void unregisterFrwDownloadListener(FrwDownloadListener fragment) {
        mListeners.remove(fragment);
    }

    public void destroy() {
        unregisterFromCore();
        mListeners.clear();
    }

    private void registerToCore() {
        ComponentEventsReceiver.registerEventsListener(this);
    }

    private void unregisterFromCore() {
        ComponentEventsReceiver.unregisterEventsListener(this);
    }

    @Override
    public void onInstallFinished(String id) {
        // Counts every finish event, whether or not the id is tracked. Example: one group with 3
        // sub-components gives a map size of 3, so the third finish completes the download.
        mInstalled++;
        if (isDownloadFinished()) {
            synchronized (mListeners) {
                for (FrwDownloadListener listener : mListeners) {
                    listener.onFrwDownloadFinish();
                }
                // Runs under the set's own lock, which the synchronized set uses as its mutex, so
                // clear() inside destroy re-enters it.
                destroy();
            }
        }
    }

    @Override
    public void onInstallWaiting(String id) {

    }

    @Override
    public void onUninstallFinished(String id) {
        // Uninstalls are not expected during this flow and are only reported to crash logging.
        CrashlyticsHelper.logException("FrwFragment", "Uninstall in frw?", new IllegalStateException("Uninstall in frw"));
    }

    @Override
    public void onListLoaded(ArrayList<StoreEntry> storeEntries, Boolean success) {

    }

    @Override
    public void onDownloadProgressUpdated(String id, Short percent, Long downloaded, Long size) {
        // put returns the previous percent, so listeners are notified only on a change. An unknown
        // id returns null, counts as a change and adds a new entry, which enlarges the
        // denominator.
        final Short oldValue = mInstallMapProgress.put(id, percent);
        if (!percent.equals(oldValue)) {
            double totalProgress = 0;
            for (int i = 0; i < mInstallMapProgress.size(); i++) {
                totalProgress += mInstallMapProgress.valueAt(i);
            }
            // Mean percent over all components, rounded. Example: 50 and 100 give 150 / 200 * 100
            // = 75.
            totalProgress = Math.round(totalProgress / (double) (mInstallMapProgress.size() * 100) * 100);
            final int finalTotalProgress = (int) totalProgress;
            synchronized (mListeners) {
                for (FrwDownloadListener listener : mListeners) {
                    listener.onFrwDownloadProgressUpdate(finalTotalProgress);
                }
            }
        }
    }

    @Override
    public void onConnectionChanged(Boolean isOnline) {

    }

    @Override
    public void onStoreMessage(String message) {

    }

    @Override
    public void onMapAdded(OfflineMapEntry entry) {

    }

    boolean isDownloadFinished() {
        // With no tracked components this is already true, since 0 >= 0.
        return mInstalled >= mInstallMapProgress.size();
    }

    /**
     * Uses the same averaging as the progress event; an empty map gives 0/0, which is NaN, and
     * Math.round(NaN) returns 0.
     */
    int getDownloadProgress() {
        double totalProgress = 0;
        for (int i = 0; i < mInstallMapProgress.size(); i++) {
            totalProgress += mInstallMapProgress.valueAt(i);
        }
        totalProgress = Math.round(totalProgress / (double) (mInstallMapProgress.size() * 100) * 100);
        return (int) totalProgress;
    }

    /**
     * Callbacks for registered listeners; both are invoked while holding the listener set's lock.
     */
    interface FrwDownloadListener {
        void onFrwDownloadProgressUpdate(int totalProgress);
        void onFrwDownloadFinish();
    }
}

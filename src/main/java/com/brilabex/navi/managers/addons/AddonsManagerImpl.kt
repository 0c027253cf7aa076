/*
 * Turns the dashcam and real-view navigation model states into add and remove events for
 * notification center add-on items, and opens the matching screen when an item is clicked. Both
 * model subscriptions are made in init and feed two subjects, which callers read through the
 * observe methods. The manager registers itself as a lifecycle observer, so all subscriptions are
 * disposed when that lifecycle is destroyed.
 */
package com.brilabex.navi.managers.addons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager
import com.brilabex.kit.dashcam.models.DashcamModel
import com.brilabex.kit.dashcam.notificationcenter.DashcamItem
import com.brilabex.kit.notificationcenter.items.AddonItem
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationFragmentManager
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel
import com.brilabex.kit.realviewnavigation.notificationcenter.RealViewNavigationItem

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class AddonsManagerImpl(
        dashcamModel: DashcamModel,
        private val dashcamFragmentManager: DashcamFragmentManager,
        realViewNavigationModel: RealViewNavigationModel,
        private val realViewNavigationFragmentManager: RealViewNavigationFragmentManager,
        lifecycle: Lifecycle
) : AddonsManager, DefaultLifecycleObserver {

    /**
     * Each subject is a BehaviorSubject, so it replays its latest item to new subscribers. A late
     * subscriber still sees the most recent add and the most recent remove.
     */
    private val addedItemsSubject: BehaviorSubject<AddonItem> = BehaviorSubject.create()
    private val removedItemsSubject: BehaviorSubject<AddonItem> = BehaviorSubject.create()
    private val disposables = CompositeDisposable()

    init {
        // When recording is true, the dashcam item is added; when it is false, the item is
        // removed.
        disposables.add(dashcamModel.observeRecordingState().subscribe { isRecording ->
            if (isRecording) {
                addedItemsSubject.onNext(DashcamItem)
            } else {
                removedItemsSubject.onNext(DashcamItem)
            }
        })
        // A null state emits nothing. Any state other than ENABLED, DESTROYED or DISABLED also
        // emits nothing, which leaves the item as it was.
        disposables.add(realViewNavigationModel.observeRealViewNavigationState().subscribe { state ->
            state?.let {
                when (it) {
                    RealViewNavigationModel.State.ENABLED -> addedItemsSubject.onNext(RealViewNavigationItem)
                    RealViewNavigationModel.State.DESTROYED,
                    RealViewNavigationModel.State.DISABLED -> removedItemsSubject.onNext(RealViewNavigationItem)
                    else -> { }
                }
            }
        })
        // Registering the observer here is what lets onDestroy dispose both model subscriptions.
        lifecycle.addObserver(this)
    }

    override fun observeAddonItemAdded(): Observable<AddonItem> = addedItemsSubject

    override fun observeAddonItemRemoved(): Observable<AddonItem> = removedItemsSubject

    /**
     * Clicks on other item types are ignored.
     */
    override fun handleOnAddonItemClick(addonItem: AddonItem) {
        when (addonItem) {
            is DashcamItem -> dashcamFragmentManager.openDashcam()
            is RealViewNavigationItem -> realViewNavigationFragmentManager.openAdjustFragment()
        }
    }

    /**
     * The models outlive the activity, so their subscriptions, which hold this manager and its
     * fragment managers, are disposed when the activity that owns this manager is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}

/*
 * Keeps the drive-time notification list in the inherited items list, fed by navigation callbacks
 * for radar, railway, curve, traffic and POIs, by the settings and parking listeners, and by two
 * Rx streams. Every change ends in sortAndNotify, so bound views always see the sorted list. Most
 * sources go through updateItem, which replaces the first item of the new item's type rather than
 * stacking another. Clicks are routed by item type: they either load POI data or push the
 * better-route info to the stream from observeOnScoutComputeClick. The constructor registers every
 * listener and subscription, and onCleared undoes that same set.
 */
package com.brilabex.kit.notificationcenter.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.notificationcenter.BR;
import com.brilabex.kit.notificationcenter.R;
import com.brilabex.kit.notificationcenter.items.BaseNotificationItem;
import com.brilabex.kit.notificationcenter.items.LastMileParkingItem;
import com.brilabex.kit.notificationcenter.items.NotificationCenterItem;
import com.brilabex.kit.notificationcenter.items.PoiOnRouteItem;
import com.brilabex.kit.notificationcenter.items.RadarInfoItem;
import com.brilabex.kit.notificationcenter.items.RailwayCrossingItem;
import com.brilabex.kit.notificationcenter.items.RouteShareItem;
import com.brilabex.kit.notificationcenter.items.SchoolPoiItem;
import com.brilabex.kit.notificationcenter.items.ScoutComputeItem;
import com.brilabex.kit.notificationcenter.items.SharpCurveItem;
import com.brilabex.kit.notificationcenter.items.TrafficItem;
import com.brilabex.kit.notificationcenter.lastmileparking.LastMileParkingManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.models.PoiOnRouteModel;
import com.brilabex.navi.models.ScoutComputeModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.navigation.warnings.BetterRouteInfo;
import com.brilabex.sdk.navigation.warnings.CurveInfo;
import com.brilabex.sdk.navigation.warnings.PoiOnRouteInfo;
import com.brilabex.sdk.navigation.warnings.RadarInfo;
import com.brilabex.sdk.navigation.warnings.RailwayInfo;
import com.brilabex.sdk.places.Place;
import com.brilabex.sdk.places.PoiInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class NotificationCenterDriveViewModel extends NotificationCenterViewModel implements LastMileParkingManager.OnDestinationParkingChangedListener,
		SettingsManager.OnSettingsChangedListener, NavigationManager.OnCurveListener, NavigationManager.OnPoisListener, NavigationManager.OnRadarListener,
		NavigationManager.OnRailwayListener, NavigationManager.OnTrafficChangedListener {

	/**
	 * Preference keys passed to the settings manager on both register and unregister;
	 * onPreferenceChanged handles exactly these keys, so a key added here needs a matching case
	 * there.
	 */
	@NonNull
	private static final List<Integer> observedPreferences = Collections.unmodifiableList(Arrays.asList(11,
			37,
			38,
			40,
			24,
			42));

	/**
	 * Holds the POI-on-route, better-route and POI-load subscriptions, apart from the base class's
	 * disposables, which observeNotificationCenterAddonsProvider clears on every call; these
	 * survive that reset and are cleared only in onCleared.
	 */
	@NonNull
	private final CompositeDisposable disposables2 = new CompositeDisposable();

	@NonNull
	private final LastMileParkingManager lastMileParkingManager;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final PoiOnRouteModel poiOnRouteModel;
	@NonNull
	private final PoiResultManager poiResultManager;
	@NonNull
	private final NavigationManagerClient navigationManager;
	/**
	 * Passed to each new distance item; refreshed on preference key 11, which also updates the
	 * items already in the list.
	 */
	@SettingsManager.DistanceFormatType
	private int distanceFormatType;
	/**
	 * Last instance added by addRouteSharingItem, kept so removeRouteSharingItem removes that
	 * exact object; it stays set after removal.
	 */
	@Nullable
	private RouteShareItem routeShareItem;
	/**
	 * Emitter of the latest subscription made through observeOnScoutComputeClick; it is null until
	 * someone subscribes, which emitBetterRoute checks first.
	 */
	private ObservableEmitter<BetterRouteInfo> betterRouteEmitter;
	/**
	 * Last school item shown, kept so that an update with no matching POIs can hide it.
	 */
	@Nullable
	private SchoolPoiItem schoolPoiItem;

	public NotificationCenterDriveViewModel(@NonNull NavigationManagerClient navigationManager,  @NonNull SettingsManager settingsManager, @NonNull ScoutComputeModel scoutComputeModel,
                                            @NonNull PoiOnRouteModel poiOnRouteModel, @NonNull PoiResultManager poiResultManager, @NonNull LastMileParkingManager lastMileParkingManager) {
		this.lastMileParkingManager = lastMileParkingManager;
		this.settingsManager = settingsManager;
		// Read before any listener is registered, so the first callbacks already format distances
		// with the current setting.
		this.distanceFormatType = settingsManager.getDistanceFormatType();

        this.navigationManager = navigationManager;
        this.navigationManager.addOnRadarListener(this);
        this.navigationManager.addOnRailwayListener(this);
        this.navigationManager.addOnTrafficChangedListener(this);
        this.navigationManager.addOnCurveListener(this);
        this.navigationManager.addOnPoisListener(this);
		this.settingsManager.registerSettingsChangeListener(this, observedPreferences);
		this.lastMileParkingManager.setDestinationParkingChangedListener(this);

		this.poiOnRouteModel = poiOnRouteModel;
		this.poiResultManager = poiResultManager;
		// Each emission replaces every item of that type; errors are only logged.
		disposables2.add(poiOnRouteModel.observePoiOnRoute()
				.subscribe(this::addPoiOnRouteItems, Timber::e));

		// Each emission replaces the scout item, and errors are only logged.
		disposables2.add(scoutComputeModel.observeBetterRoute()
				.subscribe(this::showScoutComputeItem, Timber::e));
	}

	/**
	 * Declared with throws Exception to match the subscribe signature of ObservableOnSubscribe, so
	 * it can be passed as a method reference.
	 */
	private void setBetterRouteEmitter(ObservableEmitter betterRouteEmitter) throws Exception {
		this.betterRouteEmitter = betterRouteEmitter;
	}

	public Observable<BetterRouteInfo> observeOnScoutComputeClick() {
		// Each subscription stores its emitter, replacing the previous one, so clicks go to the
		// latest subscribed stream; share() lets several observers use one emitter while any of
		// them stays subscribed.
		return Observable.<BetterRouteInfo>create(this::setBetterRouteEmitter).share();
	}

	@Override
	public void addOnPropertyChangedCallback(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
		super.addOnPropertyChangedCallback(callback);
	}

	private void showScoutComputeItem(BetterRouteInfo betterRouteInfo) {
		// Example: a time difference of 0 or less removes the current scout item and adds nothing.
		boolean shouldShow = betterRouteInfo.getTimeDiff() > 0;
		updateItem(new ScoutComputeItem(betterRouteInfo), shouldShow);
	}

    @Override
    public void onRadarInfoChanged(@NonNull RadarInfo radarInfo) {
		// Each mapped type picks an icon and is shown only while the position is valid; with an
		// invalid position the current item of that item type is removed instead. Types not listed
		// fall through and change nothing.
		switch (radarInfo.getType()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				updateItem(new RadarInfoItem(R.drawable.ic_speedcam, radarInfo, distanceFormatType), radarInfo.getPosition().isValid());
				break;
			case 26:
				updateItem(new RadarInfoItem(R.drawable.ic_report_closure, radarInfo, distanceFormatType), radarInfo.getPosition().isValid());
				break;
			case 27:
				updateItem(new RadarInfoItem(R.drawable.ic_report_school, radarInfo, distanceFormatType), radarInfo.getPosition().isValid());
				break;
			case 28:
				updateItem(new RadarInfoItem(R.drawable.ic_report_police, radarInfo, distanceFormatType), radarInfo.getPosition().isValid());
				break;
			case 0:
			case 12:
			case 13:
			case 24:
			case 25:
				// these types show no item; they only clear the radar item once the position is invalid
				if (!radarInfo.getPosition().isValid()) {
					removeFirstItemOfType(2);
				}
				break;
		}
    }

    public void addRouteSharingItem() {
		// Each call creates a new item without checking the list, and remembers it for removal.
		routeShareItem = new RouteShareItem();
		items.add(routeShareItem);
        sortAndNotify();
    }

    public boolean removeRouteSharingItem() {
		// False when no item was ever added or that instance is already gone; the list is
		// re-sorted and notified either way.
		boolean result = routeShareItem != null && items.remove(routeShareItem);
        sortAndNotify();
        return result;
    }

    @Override
    public void onRailwayInfoChanged(@NonNull RailwayInfo railwayInfo) {
        // A distance of exactly 0 hides the railway item; any other value shows it.
        updateItem(new RailwayCrossingItem(railwayInfo, distanceFormatType), railwayInfo.getDistance() != 0);
    }

    @Override
    public void onCurveInfoChanged(@NonNull CurveInfo curveInfo) {
        // A distance of exactly 0 hides the curve item; any other value shows it.
        updateItem(new SharpCurveItem(curveInfo, distanceFormatType), curveInfo.getDistance() != 0);
    }

    @Override
    public void onTrafficChanged(@NonNull TrafficNotification trafficNotification) {
        // A delay of 0 hides the traffic item; any other value shows it.
        updateItem(new TrafficItem(trafficNotification), trafficNotification.getDelayOnRoute() != 0);
	}

    @SuppressWarnings("Java8ListReplaceAll")
	@Override
    public void onPoisChanged(@NonNull List<PoiInfo> list) {
    	// Keeps POIs of category 37 or 46 in input order; only the first kept one is used
    	// downstream.
    	List<PoiInfo> newPois = new ArrayList<>();
    	for (PoiInfo poiInfo : list) {
    		switch (poiInfo.getCategory()) {
				case 37:
				case 46:
					newPois.add(poiInfo);
			}
		}
		updateSchoolPoiItem(newPois);
    }

	private void updateSchoolPoiItem(@NonNull List<PoiInfo> poiInfos) {
		// A non-empty list builds a new item from its first entry; an empty list hides the last
		// item shown, and does nothing if none was shown yet.
		if (!poiInfos.isEmpty())  {
			PoiInfo schoolPoiInfo = poiInfos.get(0);
			schoolPoiItem = new SchoolPoiItem(schoolPoiInfo, distanceFormatType);
			updateItem(schoolPoiItem, true);
		} else if (schoolPoiItem != null) {
			updateItem(schoolPoiItem, false);
		}
	}

	/**
	 * Removes only the first item of the new item's type, then adds the new one if it should show,
	 * so repeated updates replace instead of stacking; the list is sorted and notified even when
	 * nothing changed.
	 */
	private <T> void updateItem(@NonNull BaseNotificationItem<T> item, boolean shouldBeShown) {
		removeFirstItemOfType(item.getItemType());
		if (shouldBeShown) {
			items.add(item);
		}
		sortAndNotify();
	}

	@Override
	public void onDestinationParkingChanged(@NonNull List<? extends Place> parkingPlaces) {
		// Uses the single LastMileParkingItem instance, so the remove finds that same object.
		if (parkingPlaces.isEmpty()) {
			items.remove(LastMileParkingItem.INSTANCE);
		} else {
			items.add(LastMileParkingItem.INSTANCE);
		}
		sortAndNotify();
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public void onPreferenceChanged(int key) {
		// Key 11 changes the format of items whose unit type is 2 in place; the other keys only
		// remove one item type when their setting turns off, and turning it back on adds nothing
		// until the next update arrives. Only removals and in-place changes happen here, so it
		// notifies without re-sorting.
		switch (key) {
			case 11:
				distanceFormatType = settingsManager.getDistanceFormatType();
				for(BaseNotificationItem item : items) {
					if(item.getItemUnitType() == 2) {
						item.setUnitFormatType(distanceFormatType);
					}
				}
				break;
			case 37:
				if (!settingsManager.isNotificationSharpCurvesEnabled()) {
					removeItemsOfType(1);
				}
				break;
			case 38:
				if(!settingsManager.isNotificationRailwayCrossingEnabled()) {
					removeItemsOfType(8);
				}
				break;
			case 40:
				if(!settingsManager.isNotificationPlacesOnRouteEnabled()) {
					removeItemsOfType(16);
				}
				break;
			case 24:
				if (!settingsManager.isSpeedCamerasAllowed()) {
					removeItemsOfType(2);
				}
				break;
			case 42:
				if (!settingsManager.isScoutComputeEnabled()) {
					removeItemsOfType(64);
				}
				break;
		}
		notifyPropertyChanged(BR.notificationItems);
	}

	@SuppressLint("SwitchIntDef")
	@Override
    public void onItemClick(NotificationCenterItem notificationCenterItem) {
        // The first group of types has no click action; 16 loads POI details, 64 forwards the
        // better-route info, and any other type goes to the base class, which handles addon
        // clicks.
        switch(notificationCenterItem.getItemType()) {
			case 1:
			case 2:
			case 4:
			case 8:
			case 32:
			case 256:
				break;
            case 16:
				loadPoiData((PoiOnRouteItem) notificationCenterItem);
                break;
			case 64:
				emitBetterRoute(((ScoutComputeItem) notificationCenterItem).itemData);
				break;
            default:
                super.onItemClick(notificationCenterItem);
        }
    }

	private void emitBetterRoute(BetterRouteInfo betterRouteInfo) {
		// Does nothing when no subscriber has connected or it was disposed; a null info ends the
		// stream with an error, after which that emitter takes no more events.
		if (betterRouteEmitter != null && !betterRouteEmitter.isDisposed()) {
			if (betterRouteInfo != null) {
				betterRouteEmitter.onNext(betterRouteInfo);
			} else {
				betterRouteEmitter.onError(new IllegalArgumentException("Missing betterRouteInfo"));
			}
		}
	}

	/**
	 * The load subscription sits in disposables2, so onCleared cancels a load still running.
	 */
	private void loadPoiData(PoiOnRouteItem item) {
		// A failed load is only logged.
		disposables2.add(poiResultManager.loadPoiData(item.itemData.getPoiInfo())
				.subscribe(poiOnRouteModel::setPoiOnRouteData, Timber::e));
	}

	private void addPoiOnRouteItems(@NonNull List<PoiOnRouteInfo> poiOnRouteInfoList) {
		// Clearing every item of this type first makes each emission a full replacement; an empty
		// list just removes them.
		removeItemsOfType(16);
		for (PoiOnRouteInfo poiOnRouteInfo : poiOnRouteInfoList) {
			items.add(new PoiOnRouteItem(distanceFormatType, poiOnRouteInfo));
		}
		sortAndNotify();
	}

	private void removeItemsOfType(int type) {
		// Removing through the iterator avoids a ConcurrentModificationException during the walk;
		// callers handle notifying.
		Iterator<BaseNotificationItem<?>> iterator = items.iterator();
		while (iterator.hasNext()) {
			if(iterator.next().getItemType() == type) {
				iterator.remove();
			}
		}
	}

	private void removeFirstItemOfType(int type) {
		Iterator<BaseNotificationItem<?>> iterator = items.iterator();
		while (iterator.hasNext()) {
			if(iterator.next().getItemType() == type) {
				iterator.remove();
				// Stops at the first match, so any further items of the same type stay.
				break;
			}
		}
	}

	@Override
    protected void onCleared() {
    	// Unregisters each listener added in the constructor, using the same preference list, then
    	// clears disposables2 before the base class disposes its addon subscriptions.
    	navigationManager.removeOnRadarListener(this);
    	navigationManager.removeOnRailwayListener(this);
    	navigationManager.removeOnTrafficChangedListener(this);
        navigationManager.removeOnCurveListener(this);
        navigationManager.removeOnPoisListener(this);
		settingsManager.unregisterSettingsChangeListener(this, observedPreferences);
		lastMileParkingManager.setDestinationParkingChangedListener(null);

		disposables2.clear();

    	super.onCleared();
    }
}

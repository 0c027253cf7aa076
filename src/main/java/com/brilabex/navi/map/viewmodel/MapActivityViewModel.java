/*
 * Backs the map screen: it relays modals, dialog results and setting changes to the screen through
 * one-way signals, and keeps home, work, favorite and recent places mirrored on the map and in the
 * search index. Once the map is ready, reactive streams from the place, favorite and recent
 * managers feed marker and search-entry updates, and two sparse arrays plus two nullable pairs
 * record what was added so it can be replaced or removed later. Lifecycle callbacks attach and
 * detach the gesture listener and save the last valid position. Every subscription goes into one
 * composite disposable that onCleared clears before the markers and search entries are removed.
 */
package com.brilabex.navi.map.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.R;
import com.brilabex.navi.analytics.AddonAttributeProvider;
import com.brilabex.navi.analytics.LicenseAttributeProvider;
import com.brilabex.navi.fcd.analytics.FcdConsentAttributesProvider;
import com.brilabex.navi.fcd.analytics.FcdConsentWindowAttributesProvider;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.ConnectivityChangedListener;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.persistence.RecentsManager;
import com.brilabex.navi.managers.persistence.model.Favorite;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.managers.persistence.model.Recent;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.search.SearchManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.object.ExtendedPoiDataViewObject;
import com.brilabex.navi.modal.ModalManager;
import com.brilabex.navi.modal.ModalType;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navilink.action.ActionModel;
import com.brilabex.navi.navilink.action.NotificationAction;
import com.brilabex.navi.notifications.analytics.PushNotificationAttributesProvider;
import com.brilabex.navi.notifications.analytics.PushNotificationAttributesProviderKt;
import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.navi.utils.AddressFormatUtils;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.CountryNameFormatter;
import com.brilabex.navi.utils.PoiDataUtilsKt;
import com.brilabex.navi.utils.dialogs.DialogResult;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.viewmodel.BaseMapViewModel;
import com.brilabex.navi.webview.viewmodel.analytics.WebViewAttributesProvider;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.factory.DrawableFactory;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.online.OnlineManager;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.traffic.utils.consent.UserConsentManager;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.reactivestreams.Publisher;

import timber.log.Timber;

/**
 * Acts as the listener for connectivity, license and settings changes; registration happens in the
 * constructor and the matching unregistration in onCleared.
 */
public class MapActivityViewModel extends BaseMapViewModel implements ConnectivityChangedListener,
        LicenseManager.LicenseChangedListener, SettingsManager.OnSettingsChangedListener {

    /**
     * Setting ids this model registers for; onPreferenceChanged handles exactly these two, and the
     * same list is passed when unregistering.
     */
    private final static List<Integer> observedSettingIds = Collections.unmodifiableList(
            Arrays.asList(43, 24));

    /**
     * Owns every subscription made here, including the ones added on each start, resume, stop and
     * preference change, until onCleared clears them.
     */
    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The signal fields are only ever pushed from inside this class; the screen sees them through
     * the public Observable getters below.
     */
    @NonNull
    private final SignalingObservable<Components.ToastComponent> toastSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<Components.DialogFragmentComponent> dialogSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<RxUtils.Notification> manageMapsSignal = new SignalingObservable<>();

    @NonNull
    private final SignalingObservable<RxUtils.Notification> restoreRouteSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<RxUtils.Notification> frwSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<RxUtils.Notification> consentDialogSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<RxUtils.Notification> rateAppSignal = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<String> promoUrlSignal = new SignalingObservable<>();

    /**
     * Holds the search-entry id and the map marker for the current home place, or null when none
     * is shown; createPlaceMarker replaces it and clearHomeMarker resets it.
     */
    @Nullable
    private Pair<Integer, MapMarker> homeMarker = null;
    @Nullable
    private Pair<Integer, MapMarker> workMarker = null;
    /**
     * Maps a favorite id to its search-entry id and marker, so a re-emitted favorite replaces its
     * old marker and a removed one can be found and taken off the map.
     */
    private final LongSparseArray<Pair<Integer, MapMarker>> favoriteMarkers = new LongSparseArray<>();
    /**
     * Maps a recent id to the search-entry id returned by searchManager.addRecent, so a repeated
     * recent replaces its entry instead of adding a second one.
     */
    private final LongSparseArray<Integer> recentSearchIds = new LongSparseArray<>();

    @NonNull
    private final PersistenceManager persistenceManager;
    @NonNull
    private final FavoritesManager favoritesManager;
    @NonNull
    private final PlacesManager placesManager;
    @NonNull
    private final SettingsManager settingsManager;
    @NonNull
    private final CountryNameFormatter countryNameFormatter;
    @NonNull
    protected final SearchManager searchManager;
    @NonNull
    private final RecentsManager recentsManager;
    @NonNull
    protected final PositionManagerClient positionManagerClient;
    @NonNull
    private final ConnectivityManager connectivityManager;
    @NonNull
    private final NavigationManagerClient navigationManagerClient;
    @NonNull
    private final RxPlaces rxPlaces;
    @NonNull
    private final ExtendedPoiDataManager extendedPoiDataManager;
    @NonNull
    private final MapDataModel mapDataModel;
    @NonNull
    protected final LicenseManager licenseManager;
    @NonNull
    private final ModalManager modalManager;
    @NonNull
    private final MapGestureAdapter mapGestureAdapter;
    @NonNull
    private final AnalyticsLogger analyticsLogger;

    /**
     * Each icon factory is created once in the constructor and shared by every marker of its kind.
     */
    @NonNull
    private final BitmapFactory homeIconFactory;
    @NonNull
    private final BitmapFactory workIconFactory;
    @NonNull
    private final BitmapFactory favoriteIconFactory;

    /**
     * Becomes true in onMapReady and never goes back to false in this class.
     */
    private boolean mapReady = false;

    /**
     * Marker and search observation only starts from onMapReady, so nothing is drawn until the map
     * emits.
     */
    @SuppressLint("RxLeakedSubscription")
    public MapActivityViewModel(@NonNull PersistenceManager persistenceManager,
                                @NonNull FavoritesManager favoritesManager, @NonNull PlacesManager placesManager,
                                @NonNull SettingsManager settingsManager, @NonNull CountryNameFormatter countryNameFormatter,
                                @NonNull SearchManager searchManager, @NonNull RecentsManager recentsManager,
                                @NonNull PositionManagerClient positionManagerClient, @NonNull ConnectivityManager connectivityManager,
                                @NonNull NavigationManagerClient navigationManagerClient, @NonNull RxPlaces rxPlaces,
                                @NonNull ExtendedPoiDataManager extendedPoiDataManager, @NonNull MapDataModel mapDataModel,
                                @NonNull LicenseManager licenseManager, @NonNull ModalManager modalManager,
                                @NonNull MapGestureAdapter mapGestureAdapter, @NonNull AnalyticsLogger analyticsLogger,
                                @NonNull ActionModel actionModel, @NonNull ActionResultManager actionResultManager) {
        this.persistenceManager = persistenceManager;
        this.favoritesManager = favoritesManager;
        this.placesManager = placesManager;
        this.settingsManager = settingsManager;
        this.countryNameFormatter = countryNameFormatter;
        this.searchManager = searchManager;
        this.recentsManager = recentsManager;
        this.positionManagerClient = positionManagerClient;
        this.connectivityManager = connectivityManager;
        this.navigationManagerClient = navigationManagerClient;
        this.rxPlaces = rxPlaces;
        this.extendedPoiDataManager = extendedPoiDataManager;
        this.mapDataModel = mapDataModel;
        this.licenseManager = licenseManager;
        this.modalManager = modalManager;
        this.mapGestureAdapter = mapGestureAdapter;
        this.analyticsLogger = analyticsLogger;

        homeIconFactory = new DrawableFactory(R.drawable.ic_map_home);
        workIconFactory = new DrawableFactory(R.drawable.ic_map_work);
        favoriteIconFactory = new DrawableFactory(R.drawable.ic_bookmarks);

        // The first map emission triggers onMapReady, which starts online streaming and all place,
        // favorite and recent observation.
        disposables.add(getMap().subscribe(this::onMapReady));

        connectivityManager.registerConnectivityChangedListener(this);

        // Sets the initial traffic state before any setting or license change callback can arrive.
        updateTrafficEnabled();

        settingsManager.registerSettingsChangeListener(this, observedSettingIds);

        licenseManager.addLicenseChangedListener(this);

        // Each modal type is turned into a screen signal by showModal.
        disposables.add(modalManager.getModal()
                .subscribe(this::showModal));

        // Called after the getModal subscription exists, so a modal emitted in response already
        // reaches showModal.
        modalManager.requireInitialModal();

        // Records the default locale in its toString form, for example "en_US", under "language".
        analyticsLogger.update(map -> map.put("language", Locale.getDefault().toString()));

        // Of all actions, only notification actions are kept; each is tracked with its attributes
        // and its campaign id.
        disposables.add(actionModel.getObservable()
                .filter(NotificationAction.class::isInstance)
                .map(NotificationAction.class::cast)
                .subscribe(notificationAction -> analyticsLogger.track("push_notification",
                        new PushNotificationAttributesProvider(
                                PushNotificationAttributesProviderKt.fromNotificationAction(notificationAction),
                                notificationAction.getCampaignId()))));

        // 8037 is the request code of the map update dialog
        disposables.add(actionResultManager.getResultObservableFor(8037)
                .subscribe(result -> {
                    // Any result, positive or not, marks the update dialog as shown; only the
                    // positive button goes on to ask the screen to open map management.
                    persistenceManager.setMapUpdateDialogShown(true);
                    if (result == DialogResult.POSITIVE_BUTTON_PRESSED) {
                        manageMapsSignal.onNext(RxUtils.Notification.INSTANCE);
                    }
                }));

        // Logs the license state once at creation; later changes are logged in onLicenseChange
        // with a different provider.
        analyticsLogger.track("license_state", new AddonAttributeProvider(licenseManager));
    }

    /**
     * Runs on every resume, so the debug view and the visibility of geometry group 17 follow
     * settings that may have changed while paused.
     */
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        disposables.add(getMap()
                .subscribe(mapView -> {
                    showDebugView(mapView);
                    mapView.setGeometryGroupVisibility(17, settingsManager.isSpeedCamerasAllowed());
                }));
    }

    /**
     * Entry point for everything that needs the map: it flips mapReady, then starts the home,
     * work, favorite and recent streams that add markers and search entries.
     */
    protected void onMapReady(@NonNull MapView mapView) {
        mapReady = true;
        enableOnlineMapStreaming();
        observeHomeAndWork();
        observeFavorites();
        observeRecents();
    }

    /**
     * Only switches streaming on when online mode is allowed; this method never switches it off.
     */
    private void enableOnlineMapStreaming() {
        if (settingsManager.isOnlineModeAllowed()) {
            OnlineManager.getInstance().enableOnlineMapStreaming(true);
        }
    }

    /**
     * Shows {@link MapView} debug view based on user settings.
     *
     * @param mapView used to show debug view.
     */
    private void showDebugView(@NonNull MapView mapView) {
        if (settingsManager.isSdkDebugViewAllowed()) {
            mapView.showDebugView(true);
        }
    }

    /**
     * These getters expose the private signals read-only; the screen subscribes to them and reacts
     * to each emission.
     */
    public Observable<RxUtils.Notification> showRestoreRoute() {
        return restoreRouteSignal;
    }

    public Observable<RxUtils.Notification> openFrw() {
        return frwSignal;
    }

    public Observable<RxUtils.Notification> openConsentDialog() {
        return consentDialogSignal;
    }

    public Observable<Components.DialogFragmentComponent> showDialog() {
        return dialogSignal;
    }

    public Observable<RxUtils.Notification> openManageMaps() {
        return manageMapsSignal;
    }

    /**
     * Re-checks the license on each start, which may call back onLicenseChange; the gesture
     * listener added here is removed again in onStop.
     */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        licenseManager.checkLicenseChanged();

        disposables.add(getMap().subscribe(mapView -> mapView.addMapGestureListener(mapGestureAdapter)));
    }

    /**
     * Saves the last known position only when one exists and is valid, so a missing or invalid fix
     * keeps the previously stored coordinates.
     */
    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        GeoPosition lastKnownPosition = positionManagerClient.getLastKnownPosition();
        if ((lastKnownPosition != null) && lastKnownPosition.isValid()) {
            persistenceManager.setLastKnownPosition(lastKnownPosition.getCoordinates());
        }
        // Errors go to the log so a failing map stream does not crash on stop.
        disposables.add(getMap()
                .subscribe(mapView -> mapView.removeMapGestureListener(mapGestureAdapter), Timber::e));
    }

    /**
     * Listeners are removed before the disposables are cleared, so no callback can start new work
     * while teardown runs.
     */
    @Override
    protected void onCleared(@Nullable MapView mapView) {
        settingsManager.unregisterSettingsChangeListener(this, observedSettingIds);
        connectivityManager.unregisterConnectivityChangedListener(this);

        licenseManager.removeLicenseChangedListener(this);

        // Ends all streams first so no late emission adds a marker or search entry after the
        // cleanup below.
        disposables.clear();

        // Removes every marker and search entry this model added, using the ids kept in the marker
        // pairs and sparse arrays.
        clearPlaceMarkers();
        clearFavoriteMarkers();
        clearRecentIds();
    }

    public Observable<RxUtils.Notification> openRateAppDialog() {
        return rateAppSignal;
    }

    public Observable<String> openPromoDialog() {
        return promoUrlSignal;
    }

    @Override
    public void onConnectionChanged(int connectionStatus) {
        // nothing to do
    }

    public Observable<Components.ToastComponent> showMessage() {
        return toastSignal;
    }

    /**
     * Turns each modal type into exactly one screen signal; consent and promo modals are also
     * tracked in analytics, and any other type is only logged.
     */
    private void showModal(@NonNull ModalType modalType) {
        if (modalType instanceof ModalType.FrwModal) {
            frwSignal.onNext(RxUtils.Notification.INSTANCE);
        } else if (modalType instanceof ModalType.RestoreRouteModal) {
            restoreRouteSignal.onNext(RxUtils.Notification.INSTANCE);
        } else if (modalType instanceof ModalType.ConsentDialogModal) {
            consentDialogSignal.onNext(RxUtils.Notification.INSTANCE);
            // The consent window is always reported with the FRW source here.
            analyticsLogger.track("FCD consent window",
                    new FcdConsentWindowAttributesProvider(FcdConsentWindowAttributesProvider.Source.FRW));
        } else if (modalType instanceof ModalType.PromoDialogModal) {
            // The promo URL is logged as shown before it is sent, so the event is tracked even if
            // the screen does not open it.
            ModalType.PromoDialogModal promoDialogModal = (ModalType.PromoDialogModal) modalType;
            analyticsLogger.track("html", new WebViewAttributesProvider(WebViewAttributesProvider.Action.SHOWN,
                    promoDialogModal.getUrl()));
            promoUrlSignal.onNext(promoDialogModal.getUrl());
        } else if (modalType instanceof ModalType.RateAppDialogModal) {
            rateAppSignal.onNext(RxUtils.Notification.INSTANCE);
        } else if (modalType instanceof ModalType.UpdateMapDialogModal) {
            // The request code 8037 matches the result stream subscribed in the constructor, which
            // is how the button choice comes back.
            dialogSignal.onNext(new Components.DialogFragmentComponent(
                    R.string.update_your_maps,
                    R.string.update_your_maps_message,
                    R.string.manage_maps,
                    R.string.later,
                    8037,
                    false,
                    "update_maps_dialog_tag"));
        } else {
            Timber.d("Nothing to show");
        }
    }

    /**
     * Counts the app opening and then asks for the next queued modal, which arrives through
     * showModal.
     */
    public void onFrwClosed() {
        persistenceManager.incrementAppOpenedCount();
        modalManager.requireNextModal();
    }

    /**
     * The analytics provider receives only whether result equals 0; either way the next modal is
     * then requested.
     */
    public void onUserConsentDialogResult(@UserConsentManager.UserConsentStatus int result) {
        analyticsLogger.track("FCD consent", new FcdConsentAttributesProvider(result == 0));
        modalManager.requireNextModal();
    }

    /**
     * Key 43 recomputes the traffic flag; key 24 updates geometry group 17 from the speed camera
     * setting; other keys are ignored.
     */
    @Override
    public void onPreferenceChanged(int key) {
        if (key == 43) {
            updateTrafficEnabled();
        } else if (key == 24) {
            disposables.add(getMap().subscribe(mapView -> mapView.setGeometryGroupVisibility(17, settingsManager.isSpeedCamerasAllowed()), Timber::e));
        }
    }

    /**
     * Logs the new license state and recomputes traffic, since an expired license turns traffic
     * off.
     */
    @Override
    public void onLicenseChange() {
        analyticsLogger.track("license_state", new LicenseAttributeProvider(licenseManager));
        updateTrafficEnabled();
    }

    /**
     * Traffic is on only when the setting allows it and the license has not expired; for example
     * setting on and license expired gives false.
     */
    private void updateTrafficEnabled() {
        navigationManagerClient.setTrafficEnabled(settingsManager.isTrafficEnabled() && !licenseManager.isLicenseExpired());
    }

    public boolean isMapReady() {
        return mapReady;
    }

    /**
     * Home and work are handled by separate but identical pipelines; each emitted place is
     * resolved to POI data and then drawn or cleared.
     */
    private void observeHomeAndWork() {
        Disposable homeDisposable = placesManager.getHome()
                .flatMap(this::resolveHomePoi)
                .subscribe(this::updateHomeMarker, Timber::e);
        Disposable workDisposable = placesManager.getWork()
                .flatMap(this::resolveWorkPoi)
                .subscribe(this::updateWorkMarker, Timber::e);

        disposables.addAll(homeDisposable, workDisposable);
    }

    /**
     * The INVALID place is compared by reference; it skips the POI lookup and is passed on with
     * null data so the marker is cleared.
     */
    private Publisher<Pair<Place, ExtendedPoiData>> resolveHomePoi(Place place) {
        if (place == Place.Companion.getINVALID()) {
            return Flowable.just(new Pair<>(place, null));
        } else {
            return placeToPoiFlowable(place);
        }
    }

    /**
     * A valid place replaces the home marker; the INVALID place removes it and its search entry.
     */
    private void updateHomeMarker(Pair<Place, ExtendedPoiData> pair) {
        if (pair.first != Place.Companion.getINVALID()) {
            setHomeMarker(pair.first, pair.second);
        } else {
            clearHomeMarker();
        }
    }

    private Publisher<Pair<Place, ExtendedPoiData>> resolveWorkPoi(Place place) {
        if (place == Place.Companion.getINVALID()) {
            return Flowable.just(new Pair<>(place, null));
        } else {
            return placeToPoiFlowable(place);
        }
    }

    private void updateWorkMarker(Pair<Place, ExtendedPoiData> pair) {
        if (pair.first != Place.Companion.getINVALID()) {
            setWorkMarker(pair.first, pair.second);
        } else {
            clearWorkMarker();
        }
    }

    /**
     * Resolves the place to POI data through rxPlaces, loads the extended data, and pairs it with
     * the original place for the marker.
     */
    private Flowable<Pair<Place, ExtendedPoiData>> placeToPoiFlowable(Place place) {
        return PoiDataUtilsKt.placeResultToPoiData(rxPlaces, place)
                .flatMap(extendedPoiDataManager::loadExtendedPoiData)
                .map(poi -> new Pair<>(place, poi))
                .toFlowable();
    }

    /**
     * Same resolution as placeToPoiFlowable but for one favorite, kept as a Single so it can feed
     * flatMapSingle.
     */
    private Single<Pair<Favorite, ExtendedPoiData>> favoriteToPoiSingle(Favorite favorite) {
        return PoiDataUtilsKt.favoriteResultToPoiData(rxPlaces, favorite)
                .flatMap(extendedPoiDataManager::loadExtendedPoiData)
                .map(poi -> new Pair<>(favorite, poi));
    }

    /**
     * Three streams keep the favorite markers in sync: the stored list once, each newly saved
     * favorite, and each removed favorite. An error ends only the stream it occurs in.
     */
    private void observeFavorites() {
        // Flattens the single stored list so each favorite is resolved and drawn separately.
        Disposable existingFavoritesDisposable = favoritesManager.getAllFavoritePlaces()
                .flatMapObservable(Observable::fromIterable)
                .flatMapSingle(this::favoriteToPoiSingle)
                .subscribe(this::updateFavoriteMarker, Timber::e);

        Disposable createdFavoritesDisposable = favoritesManager.onSaveFavoritePlace()
                .flatMapSingle(this::favoriteToPoiSingle)
                .subscribe(this::addSavedFavoriteMarker, Timber::e);

        Disposable deletedFavoritesDisposable = favoritesManager.onRemoveFavoritePlace()
                .subscribe(this::removeFavoriteMarker, Timber::e);

        disposables.addAll(existingFavoritesDisposable, createdFavoritesDisposable, deletedFavoritesDisposable);
    }

    /**
     * Skips pairs without a favorite; createFavoriteMarker first removes any marker already stored
     * for the same id, so re-emission replaces it.
     */
    private void updateFavoriteMarker(Pair<Favorite, ExtendedPoiData> pair) {
        if (pair.first != null) {
            Pair<Integer, MapMarker> pairMarker = createFavoriteMarker(pair.first, pair.second);
            favoriteMarkers.append(pair.first.getId(), pairMarker);
        }
    }

    private void addSavedFavoriteMarker(Pair<Favorite, ExtendedPoiData> pair) {
        if (pair.first != null) {
            Pair<Integer, MapMarker> pairMarker = createFavoriteMarker(pair.first, pair.second);
            favoriteMarkers.append(pair.first.getId(), pairMarker);
        }
    }

    /**
     * Takes the marker off the map and the entry out of search, then forgets the id so later
     * cleanup does not touch it again.
     */
    private void removeFavoriteMarker(Favorite favorite) {
        removeFavoriteMarkerById(favorite.getId());
        favoriteMarkers.delete(favorite.getId());
    }

    /**
     * Loads the last 100 recents and follows later saves and removals; the load and save streams
     * are subscribed on the io scheduler.
     */
    private void observeRecents() {
        disposables.add(recentsManager.getLastRecents(100)
                .subscribeOn(Schedulers.io())
                .subscribe(this::loadRecents, Timber::e));
        disposables.add(recentsManager.onRecentSaved()
                .subscribeOn(Schedulers.io())
                .subscribe(this::saveRecent, Timber::e));
        disposables.add(recentsManager.onRecentRemoved()
                .subscribe(this::removeRecent, Timber::e));
    }

    /**
     * Each recent gets a search entry; a repeated id replaces its earlier entry through
     * addRecentToSearch.
     */
    private void loadRecents(List<Recent> recents) {
        for (Recent recent : recents) {
            int searchId = addRecentToSearch(recent);
            recentSearchIds.append(recent.getId(), searchId);
        }
    }

    private void saveRecent(Recent recent) {
        int searchId = addRecentToSearch(recent);
        recentSearchIds.append(recent.getId(), searchId);
    }

    /**
     * Removes the search entry first, while the id still maps to it, then drops the mapping.
     */
    private void removeRecent(Recent recent) {
        removeRecentById(recent.getId());
        recentSearchIds.delete(recent.getId());
    }

    /**
     * Passes the current home pair so createPlaceMarker can remove the old marker and entry before
     * adding the new ones.
     */
    private void setHomeMarker(Place place, ExtendedPoiData poiData) {
        homeMarker = createPlaceMarker(homeMarker, place, R.string.home, homeIconFactory, poiData);
    }

    private void setWorkMarker(Place place, ExtendedPoiData poiData) {
        workMarker = createPlaceMarker(workMarker, place, R.string.work, workIconFactory, poiData);
    }

    /**
     * Safe to call when no home marker exists, since removeMarker ignores null.
     */
    private void clearHomeMarker() {
        removeMarker(homeMarker);
        homeMarker = null;
    }

    private void clearWorkMarker() {
        removeMarker(workMarker);
        workMarker = null;
    }

    /**
     * Returns the new pair of search id and marker. The previous pair is removed first, so at most
     * one marker and entry per slot exist at a time.
     */
    private Pair<Integer, MapMarker> createPlaceMarker(@Nullable Pair<Integer, MapMarker> previousPair, Place place,
                                                       @StringRes int titleRes, BitmapFactory iconFactory, ExtendedPoiData poiData) {
        removeMarker(previousPair);

        MapMarker marker = new MapMarker(new ExtendedPoiDataViewObject(poiData), iconFactory);
        mapDataModel.addMapObject(marker);

        // The search title and subtitle are built from the place title and address parts; the
        // place itself is passed along with its coordinates.
        int searchId = searchManager.addPlace(AddressFormatUtils.generateAddressTitle(settingsManager, place.getTitle(), place.getAddress().getCity(),
                place.getAddress().getZipCode(), place.getAddress().getStreet(), place.getAddress().getNumber(),
                place.getAddress().getIso(), place.getCoordinates()),
                AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, place.getTitle(), place.getAddress().getCity(),
                        place.getAddress().getStreet(), place.getAddress().getNumber(), place.getAddress().getIso()), place.getCoordinates(), place);

        return new Pair<>(searchId, marker);
    }

    /**
     * Accepts null or partly null pairs and removes only what is present.
     */
    private void removeMarker(@Nullable Pair<Integer, MapMarker> pair) {
        if ((pair != null) && (pair.second != null)) {
            mapDataModel.removeMapObject(pair.second);
        }
        if ((pair != null) && (pair.first != null)) {
            searchManager.removePlace(pair.first);
        }
    }

    /**
     * Clears any existing marker and search entry for this favorite id before adding new ones, so
     * a favorite is never drawn twice.
     */
    private Pair<Integer, MapMarker> createFavoriteMarker(Favorite favorite, ExtendedPoiData poiData) {
        removeFavoriteMarkerById(favorite.getId());

        MapMarker marker = new MapMarker(new ExtendedPoiDataViewObject(poiData), favoriteIconFactory);
        mapDataModel.addMapObject(marker);

        int searchId = searchManager.addFavorite(AddressFormatUtils.generateAddressTitle(settingsManager, favorite.getTitle(), favorite.getAddress().getCity(),
                favorite.getAddress().getZipCode(), favorite.getAddress().getStreet(), favorite.getAddress().getNumber(),
                favorite.getAddress().getIso(), favorite.getCoordinates()),
                AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, favorite.getTitle(), favorite.getAddress().getCity(),
                        favorite.getAddress().getStreet(), favorite.getAddress().getNumber(), favorite.getAddress().getIso()), favorite.getCoordinates(), favorite);

        return new Pair<>(searchId, marker);
    }

    /**
     * Looks up by id and removes the map marker and search entry but leaves the sparse array
     * entry; callers delete or overwrite it.
     */
    private void removeFavoriteMarkerById(long favoriteId) {
        Pair<Integer, MapMarker> pair = favoriteMarkers.get(favoriteId);
        if ((pair != null) && (pair.second != null)) {
            mapDataModel.removeMapObject(pair.second);
        }
        if ((pair != null) && (pair.first != null)) {
            searchManager.removeFavorite(pair.first);
        }
    }

    /**
     * Returns the new search id. If the recent already had one, for example id 5 mapped to search
     * id 12, entry 12 is removed first and the new id replaces it for key 5.
     */
    private int addRecentToSearch(Recent recent) {
        Integer previousSearchId = recentSearchIds.get(recent.getId());
        if (previousSearchId != null) {
            searchManager.removeRecent(previousSearchId);
        }

        int searchId = searchManager.addRecent(AddressFormatUtils.generateAddressTitle(settingsManager, recent.getPoiName(), recent.getAddress().getCity(),
                recent.getAddress().getZipCode(), recent.getAddress().getStreet(), recent.getAddress().getNumber(),
                recent.getAddress().getIso(), recent.getCoordinates()),
                AddressFormatUtils.generateAddressSubtitle(countryNameFormatter, recent.getPoiName(), recent.getAddress().getCity(),
                        recent.getAddress().getStreet(), recent.getAddress().getNumber(), recent.getAddress().getIso()),
                recent.getCoordinates(), recent.getPoiCategory(), recent.getTimestamp(), recent);

        return searchId;
    }

    /**
     * Does nothing when the recent was never added to search.
     */
    private void removeRecentById(long recentId) {
        Integer searchId = recentSearchIds.get(recentId);
        if (searchId != null) {
            searchManager.removeRecent(searchId);
        }
    }

    private void clearPlaceMarkers() {
        clearHomeMarker();
        clearWorkMarker();
    }

    /**
     * removeFavoriteMarkerById does not change the array, so indices stay valid while iterating;
     * the array is emptied only after the loop.
     */
    private void clearFavoriteMarkers() {
        for (int i = 0; i < favoriteMarkers.size(); i++) {
            long favoriteId = favoriteMarkers.keyAt(i);
            removeFavoriteMarkerById(favoriteId);
        }
        favoriteMarkers.clear();
    }

    /**
     * Removes every recorded recent from search, then empties the map of ids.
     */
    private void clearRecentIds() {
        for (int i = 0; i < recentSearchIds.size(); i++) {
            long recentId = recentSearchIds.keyAt(i);
            removeRecentById(recentId);
        }
        recentSearchIds.clear();
    }
}

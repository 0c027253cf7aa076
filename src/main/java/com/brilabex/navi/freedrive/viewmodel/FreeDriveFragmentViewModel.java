/*
 * Runs the free-drive map screen around one locked/unlocked flag. The flag decides how map taps,
 * pinches, camera movement-mode changes and the back key behave. Unlocking saves a copy of the
 * camera and switches the camera lock state. Relocking restores that copy. The constructor routes
 * action results from two request codes into three signals the view observes, and listens to two
 * settings and an auto-close countdown. onResume attaches gesture handling and the camera
 * listener, onPause detaches them, and onCleared releases the listeners and everything held in
 * compositeDisposable.
 */
package com.brilabex.navi.freedrive.viewmodel;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.navi.favorites.FavoritesResult;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.drawer.DrawerModel;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.map.viewmodel.BaseMapFragmentViewModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.utils.rx.SignallingObserver;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FreeDriveFragmentViewModel extends BaseMapFragmentViewModel implements SettingsManager.OnSettingsChangedListener, Camera.ModeChangedListener {

    // Watched settings: car projection (34) and auto-close dialog (5)
    private static final List<Integer> settingKeys = Collections.unmodifiableList(
            Arrays.asList(34, 5));
    @NonNull
    private final DashcamFragmentManager dashcamFragmentManager;
    @NonNull
    private final CameraManager cameraManager;
    @NonNull
    private final SettingsManager settingsManager;
    @NonNull
    private final MapThemeManager mapThemeManager;
    /**
     * Emits the data of search or favorites results whose result code is 4, and is exposed through
     * getPoiData.
     */
    @NonNull
    private final SignalingObservable<PoiData> poiDataSignal = new SignalingObservable<>();
    /**
     * Emits the string data of favorites results whose result code is -1, and is exposed through
     * getRouteBriefJson.
     */
    @NonNull
    private final SignalingObservable<String> routeBriefJsonSignal = new SignalingObservable<>();
    /**
     * Emits the data of search or favorites results whose result code is 6, and is exposed through
     * assignAsStart.
     */
    @NonNull
    private final SignalingObservable<PoiData> assignAsStartSignal = new SignalingObservable<>();
    @NonNull
    private final AutoCloseCountDownTimer autoCloseTimer;
    /**
     * Built once in the constructor, so the same instance is available for every register and
     * unregister call on autoCloseTimer.
     */
    @Nullable
    private final AutoCloseCountDownTimer.ListenerAdapter autoCloseListener;
    /**
     * Captured when the screen unlocks. It stays null until the first successful capture, and
     * while it is null, relocking leaves the camera where it is.
     */
    @Nullable
    private CameraState savedCameraState;
    /**
     * Collects the constructor's observers, the driving subscription and the map subscriptions
     * made on resume and pause, all disposed together in onCleared.
     */
    @NonNull
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @NonNull
    private final DrawerModel drawerModel;
    /**
     * Last time-left value reported by the countdown, read by the view through the bindable
     * getAutoCloseTick.
     */
    private int autoCloseTick;
    /**
     * Kept so onPause can remove the adapter that setupMapGestures added.
     */
    @Nullable
    private MapGestureAdapter mapGestureListener;
    /**
     * Fired by onBackPressed only when the screen is already locked.
     */
    @NonNull
    private final SignalingObservable<RxUtils.Notification> exitDialogSignal = new SignalingObservable<>();
    /**
     * Starts true. switchToResumeScreen sets it to false, and switchToNavigation sets it back to
     * true. A failed camera fetch also resets it to true.
     */
    private boolean lockedState = true;
    /**
     * Cached copy of the auto-close setting, read in the constructor and refreshed by
     * onPreferenceChanged for key 5.
     */
    private boolean autoCloseDialogEnabled;

    public FreeDriveFragmentViewModel(@NonNull MapDataModel mapDataModel,
                                      @NonNull CameraManager cameraManager,
                                      @NonNull SettingsManager settingsManager,
                                      @NonNull MapThemeManager mapThemeManager,
                                      @NonNull PoiResultManager poiResultManager,
                                      @NonNull ViewObjectModel viewObjectModel,
                                      @NonNull DrawerModel drawerModel,
                                      @NonNull AutoCloseCountDownTimer autoCloseTimer,
                                      @NonNull ActionResultManager actionResultManager,
                                      @NonNull PositionManagerClient positionManagerClient,
                                      @NonNull DashcamFragmentManager dashcamFragmentManager) {
        super(mapDataModel, poiResultManager, viewObjectModel);

        this.dashcamFragmentManager = dashcamFragmentManager;
        this.cameraManager = cameraManager;
        this.settingsManager = settingsManager;
        this.drawerModel = drawerModel;
        this.autoCloseTimer = autoCloseTimer;
        this.mapThemeManager = mapThemeManager;

        // The same key list is passed when unregistering in onCleared.
        this.settingsManager.registerSettingsChangeListener(this, settingKeys);

        autoCloseListener = new AutoCloseCountDownTimer.ListenerAdapter() {
            @Override
            public void onAutoClose(int timeLeft) {
                // Stores the countdown value and raises a property change so the view reads
                // getAutoCloseTick again.
                autoCloseTick = timeLeft;
                notifyPropertyChanged(52);
            }

            @Override
            public void onAutoCloseFinished() {
                // When the countdown ends, the shown object is cleared and the screen relocks.
                // switchToNavigation does nothing if the screen is already locked.
                viewObjectModel.clearViewObject();
                switchToNavigation();
            }
        };

        // Must be read before the check below, because isAutoCloseEnabled only returns this cached
        // field.
        autoCloseDialogEnabled = settingsManager.isAutocloseDialogEnabled();
        if (isAutoCloseEnabled()) {
            autoCloseTimer.registerListener(autoCloseListener);
        }

        // Each source is subscribed separately per result code. For example, a search result with
        // code 4 passes this filter and reaches poiDataSignal, while one with code 6 is dropped
        // here and taken by the second merge.
        Observable<PoiData> searchSingle = actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8021)
                .filter(FreeDriveFragmentViewModel::isSearchResultCode4)
                .map(SearchResult::getData);

        Observable<PoiData> favoritesSingle = actionResultManager.<FavoritesResult<PoiData>>getResultObservableFor(8022)
                .filter(FreeDriveFragmentViewModel::isFavoritesResultCode4)
                .map(FavoritesResult::getData);

        // Adding the observer to compositeDisposable lets onCleared end the merged subscription.
        SignallingObserver<PoiData> poiDataObserver = SignallingObserver.of(poiDataSignal);
        compositeDisposable.add(poiDataObserver);
        Observable.merge(searchSingle, favoritesSingle).subscribe(poiDataObserver);

        SignallingObserver<PoiData> assignAsStartObserver = SignallingObserver.of(assignAsStartSignal);
        compositeDisposable.add(assignAsStartObserver);
        // Same two request codes, filtered on result code 6, feed assignAsStartSignal.
        Observable.merge(
                actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8021)
                        .filter(FreeDriveFragmentViewModel::isSearchResultCode6)
                        .map(SearchResult::getData),
                actionResultManager.<FavoritesResult<PoiData>>getResultObservableFor(8022)
                        .filter(FreeDriveFragmentViewModel::isFavoritesResultCode6)
                        .map(FavoritesResult::getData))
                .subscribe(assignAsStartObserver);

        SignallingObserver<String> routeBriefJsonObserver = SignallingObserver.of(routeBriefJsonSignal);
        compositeDisposable.add(routeBriefJsonObserver);
        // Only favorites results with code -1 go here, and their data is typed as a String rather
        // than a PoiData.
        actionResultManager.<FavoritesResult<String>>getResultObservableFor(8022)
                .filter(FreeDriveFragmentViewModel::isFavoritesResultCodeMinusOne)
                .map(FavoritesResult::getData)
                .subscribe(routeBriefJsonObserver);

        // Driving updates reach onDrivingChanged until onCleared disposes this subscription.
        compositeDisposable.add(positionManagerClient.isDriving().subscribe(this::onDrivingChanged));
    }

    /**
     * Each filter below only compares the result code with one fixed value.
     */
    private static boolean isSearchResultCode4(@NonNull SearchResult result) throws Exception {
        return result.getResultCode() == 4;
    }

    private static boolean isFavoritesResultCode4(@NonNull FavoritesResult result) throws Exception {
        return result.getResultCode() == 4;
    }

    private static boolean isSearchResultCode6(@NonNull SearchResult result) throws Exception {
        return result.getResultCode() == 6;
    }

    private static boolean isFavoritesResultCode6(@NonNull FavoritesResult result) throws Exception {
        return result.getResultCode() == 6;
    }

    private static boolean isFavoritesResultCodeMinusOne(@NonNull FavoritesResult result) throws Exception {
        return result.getResultCode() == -1;
    }

    /**
     * Protected, so a subclass can override it. Every register and unregister decision for
     * autoCloseListener in this class goes through it.
     */
    protected boolean isAutoCloseEnabled() {
        return autoCloseDialogEnabled;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Each resume adds a new map subscription. Errors from getMap are only logged.
        compositeDisposable.add(getMap().subscribe(this::setupMapGestures, Timber::e));

        // Reapplies the camera lock matching lockedState, because the screen can resume while
        // unlocked. The locked case also sets the locked map center to 0.5, 0.25.
        if (lockedState) {
            cameraManager.setCameraLockState(0);
            cameraManager.setLockedMapCenter(0.5f, 0.25f, false);
        } else {
            cameraManager.setCameraLockState(4);
        }

        mapThemeManager.setVehicleSkin("car");

        // Paired with the removal in onPause, so mode changes are handled only while resumed.
        cameraManager.addModeChangedListener(this);
    }

    private void setupMapGestures(@NonNull MapView view) throws Exception {
        view.addMapGestureListener(mapGestureListener = new MapGestureAdapter() {
            @Override
            public boolean onMapClicked(MotionEvent e, boolean isLongClick) {
                // A short tap queries objects at the tap point when unlocked, or calls the locked
                // hook. A long press calls switchToResumeScreen, which acts only when locked.
                if (!isLongClick) {
                    if (isUnlocked()) {
                        onUnlockedMapClick(view, e);
                    } else {
                        onLockedMapClick();
                    }
                } else {
                    switchToResumeScreen();
                }
                // The event still goes on to the adapter's default handling.
                return super.onMapClicked(e, isLongClick);
            }

            @Override
            public boolean onScale(MapGesturesDetector gestureDetector) {
                // Pinching a locked map unlocks it before the default scale handling runs.
                if (isInLockedState()) {
                    switchToResumeScreen();
                }
                return super.onScale(gestureDetector);
            }
        });

        view.setWarningsTypeVisibility(0, true);
    }

    private void removeMapGestures(@NonNull MapView view) throws Exception {
        view.removeMapGestureListener(mapGestureListener);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Removal also waits for the map, so it happens asynchronously like the setup.
        compositeDisposable.add(getMap().subscribe(this::removeMapGestures, Timber::e));

        cameraManager.removeModeChangedListener(this);
    }

    /**
     * Hook for subclasses; it does nothing here.
     */
    protected void onLockedMapClick() {
    }

    protected void onUnlockedMapClick(MapView mapView, MotionEvent e) {
        // Sends the tap's screen coordinates to the map, with this view model as the receiver of
        // the result.
        mapView.requestObjectsAtPoint(e.getX(), e.getY(), this);
    }

    private boolean isUnlocked() {
        return !isInLockedState();
    }

    @Bindable
    public boolean isInLockedState() {
        return lockedState;
    }

    public void onResumeButtonClicked(View v) {
        switchToNavigation();
    }

    public void onNavigationIconClick() {
        drawerModel.openDrawer();
    }

    /**
     * The flag is cleared before the asynchronous camera fetch, so repeated taps or pinches during
     * the fetch do nothing. On success the lock state becomes 4 and the view is notified; on error
     * the flag is restored.
     */
    protected void switchToResumeScreen() {
        if (lockedState) {
            lockedState = false;
            compositeDisposable.add(fetchCurrentCameraState()
                    .subscribe(this::onResumeCameraStateReceived, this::onResumeCameraError));
        }
    }

    /**
     * The state is not used here, because doOnSuccess in fetchCurrentCameraState has already saved
     * it.
     */
    private void onResumeCameraStateReceived(CameraState cameraState) throws Exception {
        cameraManager.setCameraLockState(4);
        notifyPropertyChanged(302);
    }

    /**
     * Reverts only the flag; no property change was raised yet, so the view needs no update.
     */
    private void onResumeCameraError(Throwable throwable) throws Exception {
        lockedState = true;
    }

    /**
     * Reverse of switchToResumeScreen: it relocks, restores the saved camera and notifies the
     * view. It does nothing when already locked.
     */
    protected void switchToNavigation() {
        if (!lockedState) {
            lockedState = true;
            restoreCameraState();
            notifyPropertyChanged(302);
        }
    }

    /**
     * doOnSuccess stores the state before the subscriber's success handler runs, so
     * savedCameraState is set by the time the lock state changes.
     */
    private Single<CameraState> fetchCurrentCameraState() {
        return cameraManager.getCurrentCameraState()
                .doOnSuccess(this::storeCameraState);
    }

    /**
     * Copies zoom, tilt, rotation, position and map-center settings, but forces rotation mode 3
     * and movement mode 2. A later restore therefore uses those modes instead of the ones in
     * effect at unlock.
     */
    private void storeCameraState(CameraState cameraState) throws Exception {
        this.savedCameraState = new CameraState.Builder()
                .setZoomLevel(cameraState.getZoomLevel())
                .setTilt(cameraState.getTilt())
                .setRotation(cameraState.getRotation())
                .setPosition(cameraState.getPosition())
                .setRotationMode(3)
                .setMovementMode(2)
                .setMapCenterSettings(cameraState.getMapCenterSettings())
                .build();
    }

    /**
     * Animated restore when a state was captured; otherwise the camera is unchanged.
     */
    private void restoreCameraState() {
        if (savedCameraState != null) {
            cameraManager.setCameraMapState(savedCameraState, true);
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void onPreferenceChanged(int preference) {
        // Key 34 sets tilt to 0 when the 2D projection setting is on and to 1 otherwise. Key 5
        // re-reads the auto-close setting and registers or unregisters the listener to match.
        // Other keys are ignored.
        switch (preference) {
            case 34:
                cameraManager.setTilt(!settingsManager.isCameraCarProjectionIn2D() ? 1 : 0);
                break;
            case 5:
                autoCloseDialogEnabled = settingsManager.isAutocloseDialogEnabled();
                if (isAutoCloseEnabled()) {
                    autoCloseTimer.registerListener(autoCloseListener);
                } else {
                    autoCloseTimer.unregisterListener(autoCloseListener);
                }
                break;
        }
    }

    @Override
    public void onRotationModeChanged(int oldMode) {
    }

    @Override
    public void onMovementModeChanged(@Camera.MovementMode int oldMode) {
        // Leaving movement mode 0 unlocks the screen. For example, a change from mode 0 to any
        // other mode calls switchToResumeScreen, which does nothing if the screen is already
        // unlocked.
        if (oldMode == 0) {
            switchToResumeScreen();
        }
    }

    @Bindable
    public int getAutoCloseTick() {
        return autoCloseTick;
    }

    public Observable<PoiData> getPoiData() {
        return poiDataSignal;
    }

    public Observable<String> getRouteBriefJson() {
        return routeBriefJsonSignal;
    }

    public Observable<PoiData> assignAsStart() {
        return assignAsStartSignal;
    }

    /**
     * Switches back to navigation when unlocked, otherwise signals the exit dialog.
     */
    public boolean onBackPressed() {
        if (!lockedState) {
            switchToNavigation();
            return true;
        }

        // The value returned by the signal's onNext becomes the back-press result.
        return exitDialogSignal.onNext(RxUtils.Notification.INSTANCE);
    }

    @Override
    protected void onCleared(@Nullable MapView mapView) {
        // Uses the same key list as the registration in the constructor.
        settingsManager.unregisterSettingsChangeListener(this, settingKeys);

        // Unregisters only when the cached setting is on, matching the last register or unregister
        // made in the constructor or onPreferenceChanged.
        if (isAutoCloseEnabled()) {
            autoCloseTimer.unregisterListener(autoCloseListener);
        }

        // Ends all collected subscriptions, including the signal observers, so the signals get no
        // further results after this.
        compositeDisposable.dispose();
    }

    public Observable<RxUtils.Notification> exitDialog() {
        return exitDialogSignal;
    }

    /**
     * The end of driving is ignored. The start of driving triggers a dashcam autostart only when
     * the dashcam feature is active.
     */
    private void onDrivingChanged(boolean driving) {
        if (!driving) {
            return;
        }

        if (!BrilabexFeatures.FEATURE_DASHCAM.isActive()) {
            return;
        }
        dashcamFragmentManager.autostartDashcam();
    }
}

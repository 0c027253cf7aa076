/*
 * Gates each lock-button click on location permission and GPS, and keeps the lock state in step
 * with camera movement. canSetNextLockState asks for the fine-location permission or for GPS when
 * either is missing, returns false, and replays onClick from the callback once the user agrees;
 * refusals reach the view as snackbar signals. Between onCreate and onDestroy it follows the
 * camera's movement-and-rotation stream and maps each pair to a lock state. The locked zooms are
 * fixed at 16 and 17.
 */
package com.brilabex.navi.map.viewmodel;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.kit.R;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.utils.Components;
import com.brilabex.navi.utils.rx.RxUtils.Notification;
import com.brilabex.navi.utils.rx.SignalingObservable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class LockActionViewModel extends LockActionBaseViewModel implements DefaultLifecycleObserver {

    private static final int DEFAULT_LOCKED_ZOOM = 16;
    private static final int DEFAULT_LOCKED_AUTOROTATE_ZOOM = 17;

    private final LocationManager locationManager;
    private final PermissionsManager permissionsManager;

    @NonNull
    private final SignalingObservable<Notification> gpsConnectionSubject = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<Components.EnableGpsSnackBarComponent> enableGpsSnackbarSubject = new SignalingObservable<>();
    @NonNull
    private final SignalingObservable<Components.PermissionDeniedSnackBarComponent> permissionDeniedSubject = new SignalingObservable<>();

    @NonNull
    private Disposable locationDisposable;
    
    public LockActionViewModel(@NonNull LocationManager locationManager,
                               @NonNull PermissionsManager permissionsManager,
                               @NonNull CameraManager cameraManager,
                               @NonNull PositionManagerClient positionManagerClient) {
        super(cameraManager, positionManagerClient);
        this.permissionsManager = permissionsManager;
        this.locationManager = locationManager;

        // Starts UNLOCKED, so the first permitted click moves to LOCKED.
        state = LockState.UNLOCKED;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Must be paired with onDestroy, which disposes it; an error is only printed and ends the
        // stream.
        locationDisposable = cameraManager.getMovementAndRotation()
                                          .subscribe(pair -> onMovementAndRotationChanged(pair), Throwable::printStackTrace);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        locationDisposable.dispose();
    }

    public Observable<Notification> gpsConnection() {
        return gpsConnectionSubject;
    }

    public Observable<Components.EnableGpsSnackBarComponent> enableGpsSnackbar() {
        return enableGpsSnackbarSubject;
    }


    public Observable<Components.PermissionDeniedSnackBarComponent> permissionDeniedNotification() {
        return permissionDeniedSubject;
    }

    @Override
    protected boolean canSetNextLockState(View view) {
        // Permission is checked before GPS, so a user lacking both is asked for permission first;
        // after a grant, onClick runs again and then reaches the GPS check.
        if (!permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission(new PermissionsManager.PermissionCallback() {
                @Override
                public void onPermissionGranted(String permission) {
                    // Signals the view, then replays the click with the same view.
                    gpsConnectionSubject.onNext(Notification.INSTANCE);
                    onClick(view);
                }

                @Override
                public void onPermissionDenied(String permission) {
                    // The snackbar's retry action re-requests with this same callback, so a later
                    // grant still replays the click.
                    permissionDeniedSubject.onNext(new Components.PermissionDeniedSnackBarComponent(permission, this::requestPermissionAgain));
                }

                private void requestPermissionAgain() {
                    requestLocationPermission(this);
                }
            });
            return false;
        } else if (!locationManager.isGpsEnabled()) {
            // The first request uses the two-argument overload; the snackbar retry uses the
            // one-argument overload.
            locationManager.requestToEnableGps(false, new LocationManager.EnableGpsCallback() {
                @Override
                public void onResult(int result) {
                    // Result 0 replays the click, result 1 shows a snackbar with a retry action,
                    // and any other value does nothing.
                    switch (result) {
                        case 0:
                            onClick(view);
                            break;
                        case 1:
                            enableGpsSnackbarSubject.onNext(new Components.EnableGpsSnackBarComponent(R.string.enable_gps_snack_bar_text, this::requestEnableGpsAgain));
                            break;
                    }
                }

                private void requestEnableGpsAgain(View v) {
                    locationManager.requestToEnableGps(this);
                }
            });
            return false;
        }
        // With permission and GPS both present, the click proceeds at once.
        return true;
    }

    /**
     * A first value equal to Integer 0 gives UNLOCKED whatever the second is; otherwise a second
     * value of 2 gives LOCKED_AUTOROTATE, and anything else LOCKED. For example (1, 2) gives
     * LOCKED_AUTOROTATE and (1, 0) gives LOCKED. Going through setState, repeats of the current
     * state notify nothing.
     */
    private void onMovementAndRotationChanged(Pair movementAndRotation) throws Exception {
        if (movementAndRotation.first.equals(0)) {
            setState(LockState.UNLOCKED);
            return;
        }
        if (movementAndRotation.second.equals(2)) {
            setState(LockState.LOCKED_AUTOROTATE);
            return;
        }
        setState(LockState.LOCKED);
    }

    private void requestLocationPermission(PermissionsManager.PermissionCallback callback) {
        // Used for the first request and for every retry, always asking for the same fine-location
        // permission.
        permissionsManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
    }

    @Override
    protected int getLockedZoom() {
        return DEFAULT_LOCKED_ZOOM;
    }

    @Override
    protected int getLockedAutoRotateZoom() {
        return DEFAULT_LOCKED_AUTOROTATE_ZOOM;
    }
}

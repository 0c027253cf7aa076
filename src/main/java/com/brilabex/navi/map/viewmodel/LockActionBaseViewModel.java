/*
 * Drives a map lock button that cycles camera-follow modes on each click. onClick first asks the
 * subclass through canSetNextLockState, then moves UNLOCKED to LOCKED, LOCKED to LOCKED_AUTOROTATE
 * and back, setting the camera lock state, the locked map centre and a subclass-supplied zoom.
 * setState is the one place the state changes and bindings are notified, and subclasses also call
 * it to follow camera changes made elsewhere.
 */
package com.brilabex.navi.map.viewmodel;

import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.BR;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import timber.log.Timber;

public abstract class LockActionBaseViewModel extends BindableViewModel {

    protected final CameraManager cameraManager;
    protected final PositionManagerClient positionManagerClient;
    /**
     * Stays UNKNOWN until a subclass sets a state; a click in UNKNOWN only logs.
     */
    protected int state = LockState.UNKNOWN;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LockState.UNKNOWN, LockState.UNLOCKED, LockState.LOCKED, LockState.LOCKED_AUTOROTATE})
    public @interface LockState {
        int UNKNOWN = -1;
        int UNLOCKED = 0;
        int LOCKED = 1;
        int LOCKED_AUTOROTATE = 2;
    }

    public LockActionBaseViewModel(@NonNull CameraManager cameraManager,
                                   @NonNull PositionManagerClient positionManagerClient) {
        this.cameraManager = cameraManager;
        this.positionManagerClient = positionManagerClient;
    }

    public void onClick(View view) {
        if (!canSetNextLockState(view)) {
            return;
        }
        // No click leads back to UNLOCKED; only setState from a subclass can do that.
        switch (state) {
            case LockState.LOCKED:
                // 1 -> 2
                setState(LockState.LOCKED_AUTOROTATE);
                lockCameraAutoRotate();
                applyLockedZoom(getLockedAutoRotateZoom());
                break;
            case LockState.LOCKED_AUTOROTATE:
                // 2 -> 1
                setState(LockState.LOCKED);
                lockCameraPosition();
                applyLockedZoom(getLockedZoom());
                // Leaving auto-rotate also turns the map back to north.
                cameraManager.setRotationNorth();
                break;
            case LockState.UNKNOWN:
                logUnknownLockState();
                break;
            case LockState.UNLOCKED:
                // 0 -> 1
                setState(LockState.LOCKED);
                lockCameraPosition();
                applyLockedZoom(getLockedZoom());
                break;
        }
    }

    protected void setState(@LockState int state) {
        // Same-state calls return before any notification.
        if (state == this.state) {
            return;
        } // setting same state

        // Captured before the assignment because isLocked reads the field.
        boolean wasLocked = isLocked();

        this.state = state;

        notifyPropertyChanged(BR.state);
        boolean locked = isLocked();
        // The locked property is notified only when crossing between a locked and a non-locked
        // state; LOCKED to LOCKED_AUTOROTATE notifies state alone.
        if (wasLocked != locked) {
            notifyPropertyChanged(BR.locked);
        }
    }

    /**
     * The current state of the lock button.
     *
     * @return one of the {@link LockState} values
     */
    @Bindable
    public int getState() {
        return state;
    }

    /**
     * Whether the map is locked to any state or unlocked completely.
     *
     * @return true if state is LOCKED or LOCKED_AUTOROTATE
     */
    @Bindable
    public boolean isLocked() {
        return state == LockState.LOCKED || state == LockState.LOCKED_AUTOROTATE;
    }

    /**
     * Checks whether the next lock state can be set.
     *
     * @param view the clicked view
     * @return true if next state can be set. Else false.
     */
    protected abstract boolean canSetNextLockState(View view);

    private void lockCameraPosition() {
        cameraManager.setCameraLockState(3);
        // Both lock modes pass the same centre arguments; only the lock-state value differs.
        cameraManager.setLockedMapCenter(0.5f, 0.5f, false);
    }

    private void lockCameraAutoRotate() {
        cameraManager.setCameraLockState(2);
        cameraManager.setLockedMapCenter(0.5f, 0.5f, false);
    }

    protected abstract int getLockedZoom();

    protected abstract int getLockedAutoRotateZoom();

    private void applyLockedZoom(int zoom) {
        // Without a last known position the lock mode still changes but the zoom is left as it is.
        if (positionManagerClient.getLastKnownPosition() != null) {
            cameraManager.setZoomLevel(zoom);
        }
    }

    private void logUnknownLockState() {
        IllegalStateException exception = new IllegalStateException("LockActionBaseViewModel LockState.UNKNOWN");
        // Logged rather than thrown, so the click simply does nothing.
        Timber.e("unexpected Unknown" + exception);
    }

}

/*
 * Declares the position operations the app depends on: listener registration, Rx streams of
 * current and last-known positions, a proximity test against the last fix, inaccuracy and driving
 * flags, and starting or stopping updates.
 */
package com.brilabex.navi.managers.positionchange;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface PositionManagerClient {

    void addPositionChangeListener(PositionManager.PositionChangeListener positionChangeListener);

    void removePositionChangeListener(PositionManager.PositionChangeListener positionChangeListener);

    Observable<GeoPosition> getPosition();

    Single<GeoPosition> getSinglePosition();

    Single<GeoPosition> getLastKnownPositionSingle();

    GeoPosition getLastKnownPosition();

    /**
     * Takes non-null coordinates, and the result compares them with the last known position.
     */
    boolean isMyPosition(@NonNull GeoCoordinates coordinates);

    Observable<Boolean> getPositionInaccurateObservable();

    Observable<Boolean> isDriving();

    void startPositionUpdating();

    void stopPositionUpdating();
}

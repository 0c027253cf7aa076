/*
 * Turns PositionManager listener callbacks into RxJava streams. Each subscription to getPositions
 * registers its own listener and unregisters it when the subscription is disposed.
 * getSinglePosition is built on the same stream and takes only its first update.
 */
package com.brilabex.sdk.rx.position;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;

public class RxPositionManager {
    /**
     * Default that getSinglePosition emits if the position stream completes without delivering any
     * item.
     */
    private final static GeoPosition invalidPosition = new GeoPosition(GeoCoordinates.Invalid, 0,0);
    private final PositionManager positionManager;


    public RxPositionManager() {
        this.positionManager = PositionManager.getInstance();
    }

    public Observable<GeoPosition> getPositions() {
        return Observable.create(this::startPositionUpdates);
    }

    /**
     * The cancellable is set before the listener is added, so disposing the subscription removes
     * exactly the listener created here.
     */
    private void startPositionUpdates(ObservableEmitter<GeoPosition> emitter) throws Exception {
        PositionManager.PositionChangeListener positionChangeListener = position -> emitPosition(emitter, position);
        emitter.setCancellable(() -> removeListener(positionChangeListener));
        positionManager.addPositionChangeListener(positionChangeListener);
    }

    private static void emitPosition(ObservableEmitter<GeoPosition> emitter, GeoPosition position) {
        if (!emitter.isDisposed()) {
            emitter.onNext(position);
        }
    }

    private void removeListener(PositionManager.PositionChangeListener positionChangeListener) throws Exception {
        positionManager.removePositionChangeListener(positionChangeListener);
    }

    public Single<GeoPosition> getSinglePosition() {
        // Once take(1) has the first position it disposes upstream, which runs the cancellable and
        // removes the listener.
        return getPositions()
                .take(1)
                .single(invalidPosition);
    }
}

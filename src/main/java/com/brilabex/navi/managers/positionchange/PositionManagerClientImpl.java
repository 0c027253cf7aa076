/*
 * Wraps a platform position manager and its Rx counterpart, and registers itself as a listener so
 * each incoming position updates an inaccuracy flag held in a BehaviorSubject. Every position also
 * restarts a five-second timer, and if the timer runs out before the next position arrives, the
 * flag is forced to true. A separate stream turns the Rx position feed into a driving flag. The
 * remaining methods pass straight through to the two managers.
 */
package com.brilabex.navi.managers.positionchange;

import androidx.annotation.NonNull;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class PositionManagerClientImpl implements PositionManagerClient, PositionManager.PositionChangeListener {

    @NonNull
    private final PositionManager positionManager;
    private final RxPositionManager rxPositionManager;
    /**
     * Starts at false, so subscribers see "accurate" until a position or a timeout says otherwise.
     */
    private final BehaviorSubject<Boolean> positionInaccurateSubject = BehaviorSubject.createDefault(false);
    /**
     * The timer is cold, so each subscribe starts a fresh five-second countdown.
     */
    private final Completable settleTimer =
            Completable.timer(5, TimeUnit.SECONDS).observeOn(Schedulers.trampoline());
    private final Observable<Boolean> drivingObservable;
    private Disposable positionSubscription;

    public PositionManagerClientImpl(@NonNull RxPositionManager rxPositionManager, @NonNull PositionManager positionManager) {
        this.rxPositionManager = rxPositionManager;
        this.positionManager = positionManager;
        // Registering in the constructor means onPositionChanged receives positions as soon as the
        // client exists.
        this.positionManager.addPositionChangeListener(this);

        // Speeds of 10, 30, 40 and 20 emit false, true, false, because the repeated true is
        // dropped.
        drivingObservable = getPosition().map(geoPosition -> isDrivingSpeed(geoPosition))
                .distinctUntilChanged();
    }

    @Override
    public Observable<GeoPosition> getPosition() {
        return rxPositionManager.getPositions();
    }

    @Override
    public Single<GeoPosition> getSinglePosition() {
        return rxPositionManager.getSinglePosition();
    }

    @Override
    public Single<GeoPosition> getLastKnownPositionSingle() {
        // The lookup is deferred until subscription time, and a null last position ends the Single
        // with an error, because RxJava 2 rejects null results.
        return Single.fromCallable(positionManager::getLastKnownPosition);
    }

    @Override
    public void addPositionChangeListener(PositionManager.PositionChangeListener positionChangeListener) {
        positionManager.addPositionChangeListener(positionChangeListener);
    }

    @Override
    public void removePositionChangeListener(PositionManager.PositionChangeListener positionChangeListener) {
        positionManager.removePositionChangeListener(positionChangeListener);
    }

    @Override
    public GeoPosition getLastKnownPosition() {
        return positionManager.getLastKnownPosition();
    }

    @Override
    public boolean isMyPosition(@NonNull GeoCoordinates coordinates) {
        GeoPosition lastKnownPosition = getLastKnownPosition();
        // Returns false when there is no last position or either side is invalid, and a distance
        // of exactly 25 still counts as a match.
        return lastKnownPosition != null && lastKnownPosition.isValid() && coordinates.isValid() &&
                lastKnownPosition.getCoordinates().distanceTo(coordinates) <= 25;
    }

    @Override
    public Observable<Boolean> getPositionInaccurateObservable() {
        return positionInaccurateSubject;
    }

    @Override
    public Observable<Boolean> isDriving() {
        return drivingObservable;
    }

    @Override
    public void startPositionUpdating() {
        positionManager.startPositionUpdating();
    }

    @Override
    public void stopPositionUpdating() {
        positionManager.stopPositionUpdating();
    }

    private static Boolean isDrivingSpeed(GeoPosition geoPosition) throws Exception {
        return geoPosition.getSpeed() >= 25;
    }

    @Override
    public synchronized void onPositionChanged(GeoPosition newPosition) {
        // The flag is recomputed for every position and emitted only when it changes.
        boolean inaccurate = isInaccurate(newPosition);
        if (positionInaccurateSubject.getValue() != inaccurate) {
            positionInaccurateSubject.onNext(inaccurate);
        }

        // Cancelling the pending timer before starting a new one means the timeout only fires
        // after five seconds without any position.
        if (positionSubscription != null) {
            positionSubscription.dispose();
        }

        // no new position within the timeout marks the position as inaccurate
        positionSubscription = settleTimer.subscribe(this::markInaccurate);
    }

    private void markInaccurate() throws Exception {
        // Emits true even when the subject already holds true.
        positionInaccurateSubject.onNext(true);
    }

    private double getMaxAccuracy(@NonNull GeoPosition geoPosition) {
        return Math.max(Math.max(geoPosition.getLatitudeAccuracy(), geoPosition.getLongitudeAccuracy()),
                geoPosition.getAltitudeAccuracy());
    }

    private boolean isInaccurate(GeoPosition position) {
        // A fix with latitude accuracy 10, longitude accuracy 20 and altitude accuracy 600 gives a
        // maximum of 600, so a poor altitude alone marks the position inaccurate.
        return getMaxAccuracy(position) >= 500;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // super.finalize runs even if destroy throws.
            positionManager.destroy();
        } finally {
            super.finalize();
        }
    }
}

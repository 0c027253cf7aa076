/*
 * Runs a RouteDemonstrateSimulator on the route most recently delivered by a RouteInfo stream and
 * exposes its states and simulated positions as Observables. Each new route releases the current
 * simulator (stop, listener removal, destroy) and builds a new one. The new simulator gets any
 * state and position listeners made earlier and is restarted when the last recorded state is 3,
 * the value start() pushes. getState and getSimulatedPosition each lazily create at most one inner
 * subscription that bridges simulator callbacks into a long-lived subject, so callers keep the
 * same subject across route changes. Until the route stream first emits there is no simulator:
 * getState yields a single 0, getSimulatedPosition completes empty, and the control methods do
 * nothing.
 */
package com.brilabex.sdk.rx.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.RouteInfo;
import com.brilabex.sdk.route.simulator.PositionSimulator;
import com.brilabex.sdk.route.simulator.RouteDemonstrateSimulator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxRouteDemonstrateSimulator {

    /**
     * Starts at 0 and replays its latest value to new subscribers. start() and stop() write 3 and
     * 0 into it directly, and createSimulator reads it to decide whether to restart.
     */
    private final BehaviorSubject<Integer> stateSubject = BehaviorSubject.createDefault(0);
    /**
     * No replay: subscribers see only positions emitted after they subscribe.
     */
    private final Subject<GeoPosition> positionSubject = PublishSubject.create();
    /**
     * Holds only the subscription to the route stream.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The inner subscription feeding stateSubject. getState recreates it only when it is null or
     * disposed, so repeated calls share one listener registration.
     */
    private Disposable stateDisposable;
    private Disposable positionDisposable;

    @Nullable
    private RouteDemonstrateSimulator demonstrateSimulator;
    /**
     * Kept in a field so createSimulator can attach the same listener to each replacement
     * simulator.
     */
    private PositionSimulator.PositionSimulatorListener positionListener;
    private PositionSimulator.PositionSimulatorListener stateListener;

    public RxRouteDemonstrateSimulator(Observable<RouteInfo> routeInfoObservable) {
        // An error from the route stream is printed, and after that no further route changes are
        // received.
        disposables.add(routeInfoObservable.subscribe(this::onRouteChanged, Throwable::printStackTrace));
    }

    /**
     * releaseSimulator calls the simulator's own stop, not this class's stop(), so stateSubject
     * keeps its last value and createSimulator can tell whether the previous run had been started.
     */
    private void onRouteChanged(RouteInfo routeInfo) throws Exception {
        releaseSimulator();
        createSimulator(routeInfo);
    }

    /**
     * Returns observable containing states of simulator
     *
     * @return Observable<@PositionSimulator.SimulatorState Integer>
     */
    public Observable<Integer> getState() {
        // With no simulator there is nothing to listen to, so a one-shot 0 is returned instead of
        // the subject. Callers must call again after a route arrives to get live states.
        if (demonstrateSimulator == null) {
            return Observable.just(0);
        }
        if (stateDisposable == null || stateDisposable.isDisposed()) {
            // subscribeStates runs inside this subscribe call and registers stateListener on the
            // current simulator. An error is routed to stateSubject and terminates it.
            stateDisposable = Observable.create(this::subscribeStates)
                    .subscribe(stateSubject::onNext, stateSubject::onError);
        }

        return stateSubject;
    }

    private void subscribeStates(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
        stateListener = new PositionSimulator.PositionSimulatorListener() {

            @Override
            public void onSimulatedPositionChanged(@NonNull GeoPosition geoPosition, float remainingDistance) {
            }

            @Override
            public void onSimulatedStateChanged(@PositionSimulator.SimulatorState int state) {
                emitter.onNext(state);
            }
        };

        // On dispose, the listener is removed from whichever simulator the field holds at that
        // moment.
        emitter.setCancellable(this::removeStateListener);
        demonstrateSimulator.addPositionSimulatorListener(stateListener);
    }

    private void removeStateListener() throws Exception {
        demonstrateSimulator.removePositionSimulatorListener(stateListener);
    }

    /**
     * Return observable containing position simulated by simulator
     *
     * @return Observable<GeoPosition>
     */
    public Observable<GeoPosition> getSimulatedPosition() {
        if (demonstrateSimulator == null) {
            // Completes at once, unlike getState, which emits a single 0 first.
            return Observable.empty();
        }
        if (positionDisposable == null || positionDisposable.isDisposed()) {
            // Same lazy single-subscription scheme as getState, feeding positionSubject.
            positionDisposable = Observable.create(this::subscribePositions)
                    .subscribe(positionSubject::onNext, positionSubject::onError);
        }

        return positionSubject;
    }

    private void subscribePositions(@NonNull ObservableEmitter<GeoPosition> emitter) throws Exception {
        positionListener = new PositionSimulator.PositionSimulatorListener() {

            @Override
            public void onSimulatedPositionChanged(@NonNull GeoPosition geoPosition, float remainingDistance) {
                emitter.onNext(geoPosition);
            }

            @Override
            public void onSimulatedStateChanged(@PositionSimulator.SimulatorState int state) {
            }
        };

        emitter.setCancellable(this::removePositionListener);
        demonstrateSimulator.addPositionSimulatorListener(positionListener);
    }

    private void removePositionListener() throws Exception {
        demonstrateSimulator.removePositionSimulatorListener(positionListener);
    }

    /**
     * Pauses simulator
     */
    public void pause() {
        if (demonstrateSimulator != null) {
            demonstrateSimulator.pause();
        }
    }

    /**
     * Starts simulator
     */
    public void start() {
        if (demonstrateSimulator != null) {
            demonstrateSimulator.start();
            // Records 3 without waiting for a simulator callback, so a later route change restarts
            // the new simulator even if no state listener is attached.
            stateSubject.onNext(3);
        }
    }

    /**
     * Sets speed multiplier
     *
     * @param speed speed multiplier (I.e. if speed == 2 double of speed)
     */
    public void setSpeedMultiplier(float speed) {
        if (demonstrateSimulator != null) {
            demonstrateSimulator.setSpeedMultiplier(speed);
        }
    }

    /**
     * Stops simulator
     */
    public void stop() {
        if (demonstrateSimulator != null) {
            // 0 is pushed before stopping, so a route change after stop() will not restart the new
            // simulator.
            stateSubject.onNext(0);
            demonstrateSimulator.stop();
        }
    }

    /**
     * Frees allocated resources - position listener and state listener is cancelled, simulator is stopped
     */
    public void destroy() {
        // Ends the route subscription first, so no new simulator can be created while the rest is
        // torn down.
        disposables.dispose();
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        if (positionDisposable != null) {
            positionDisposable.dispose();
        }
        releaseSimulator();
        // After completion, stateSubject accepts no further values.
        stateSubject.onComplete();
    }

    private void releaseSimulator() {
        if (demonstrateSimulator != null) {
            demonstrateSimulator.stop();
            if (stateListener != null) {
                demonstrateSimulator.removePositionSimulatorListener(stateListener);
            }
            if (positionDisposable != null) {
                demonstrateSimulator.removePositionSimulatorListener(positionListener);
            }
            demonstrateSimulator.destroy();
            // While the field is null, the control methods do nothing and the getters return their
            // placeholder streams, until createSimulator runs again.
            demonstrateSimulator = null;
        }
    }

    private void createSimulator(RouteInfo routeInfo) {
        demonstrateSimulator = new RouteDemonstrateSimulator(routeInfo);
        // Listeners from earlier getter calls are moved onto the new simulator, so existing
        // subject subscribers keep receiving values without subscribing again.
        if (stateListener != null) {
            demonstrateSimulator.addPositionSimulatorListener(stateListener);
        }
        if (positionListener != null) {
            demonstrateSimulator.addPositionSimulatorListener(positionListener);
        }
        // restart the new simulator if the previous one was running
        if (3 == stateSubject.getValue()) {
            // Example: start() pushed 3, a new route arrives, and releaseSimulator leaves the
            // subject at 3, so this line starts the new simulator.
            demonstrateSimulator.start();
        }
    }
}

package com.brilabex.navi.utils.rx;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class SignalingTest {

    @Test
    public void observableKeepsSignalsSentBeforeSubscriptionForTheNextSubscriberOnly() {
        SignalingObservable<String> signal = new SignalingObservable<>();
        assertFalse(signal.onNext("early"));

        TestObserver<String> first = signal.test();
        first.assertValues("early");
        TestObserver<String> second = signal.test();
        second.assertNoValues();

        assertTrue(signal.onNext("late"));
        first.assertValues("early", "late");
        second.assertValues("late");
        assertTrue(signal.getObserversCount() == 2);

        second.dispose();
        assertTrue(signal.onComplete());
        first.assertComplete();
        second.assertNotComplete();
        assertFalse(signal.hasObservers());
    }

    @Test
    public void singleGivesEachResultToOneRoundOfSubscribers() {
        SignalingSingle<Integer> signal = new SignalingSingle<>();
        assertFalse(signal.onSuccess(1));
        assertFalse(signal.onSuccess(2));

        signal.test().assertResult(1);
        signal.test().assertResult(2);

        TestObserver<Integer> waiting = signal.test();
        waiting.assertEmpty();
        assertTrue(signal.onError(new IllegalStateException()));
        waiting.assertError(IllegalStateException.class);
        assertFalse(signal.hasObservers());
    }

    @Test
    public void completableAndMaybeWaitForTheirSubscriber() {
        SignalingCompletable completable = new SignalingCompletable();
        assertFalse(completable.onComplete());
        completable.test().assertComplete();
        completable.test().assertNotComplete();

        SignalingMaybe<String> maybe = new SignalingMaybe<>();
        TestObserver<String> observer = maybe.test();
        assertTrue(maybe.onComplete());
        observer.assertResult();
        assertFalse(maybe.onSuccess("next"));
        maybe.test().assertResult("next");
    }

    @Test
    public void signallingObserverForwardsAStreamIntoASignal() {
        SignalingObservable<String> signal = new SignalingObservable<>();
        SignallingObserver<String> forwarder = SignallingObserver.of(signal);
        io.reactivex.Observable.just("a", "b").subscribe(forwarder);

        signal.test().assertResult("a", "b");
    }
}

/*
 * Turns a MapFragment's asynchronous map setup and later validity changes into one BehaviorSubject
 * stream of (MapView, valid) pairs. The constructor watches the fragment lifecycle and requests
 * the map. Once the map is ready, the view is stored and this object becomes its validity
 * listener, which feeds onMapValid and onMapInvalidated. Destruction of the wrapped fragment
 * detaches the listener and completes the stream, while an interrupted initialization errors it.
 */
package com.brilabex.sdk.rx.map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.listeners.MapValidityListener;
import com.brilabex.sdk.map.listeners.OnMapInitListener;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class RxMapFragment implements MapValidityListener {
	@NonNull
	private final Fragment fragment;
	/**
	 * Replays the latest pair to each new subscriber, so late subscribers still learn the current
	 * state.
	 */
	private final BehaviorSubject<Pair<MapView, Boolean>> stateSubject = BehaviorSubject.create();
	@Nullable
	private MapView mapView = null;

	@NonNull
	private final FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
		@Override
		public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
			super.onFragmentDestroyed(fm, f);
			// This matches the wrapped fragment instance, so other fragments in the same container
			// do not end this stream.
			if (f == fragment) {
				if (mapView != null) {
					mapView.removeValidityListener(RxMapFragment.this);
					mapView = null;
				}
				// The callbacks unregister themselves so the manager stops notifying a finished
				// wrapper.
				fm.unregisterFragmentLifecycleCallbacks(this);
				stateSubject.onComplete();
			}
		}
	};

	private RxMapFragment(MapFragment mapFragment) {
		fragment = mapFragment;
		FragmentManager fragmentManager = mapFragment.getFragmentManager();
		// Without a FragmentManager no callbacks are registered, so destruction never completes
		// the stream.
		if (fragmentManager != null) {
			fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false);
		}
		mapFragment.getMapAsync(new OnMapInitListener() {
			@Override
			public void onMapReady(@NonNull MapView mapView) {
				RxMapFragment.this.mapView = mapView;
				// A map that is not yet valid emits nothing here; the first true pair then comes
				// from onMapValid.
				if (mapView.isValid()) {
					stateSubject.onNext(new Pair<>(mapView, true));
				}
				mapView.addValidityListener(RxMapFragment.this);
			}

			@Override
			public void onMapInitializationInterrupted() {
				// After completion on fragment destruction, the subject no longer takes an error.
				if (!stateSubject.hasComplete()) {
					stateSubject.onError(new Exception("map initialization interrupted"));
				}
			}
		});
	}

	public static RxMapFragment from(MapFragment mapFragment) {
		return new RxMapFragment(mapFragment);
	}

	@Override
	public void onMapValid() {
		stateSubject.onNext(new Pair<>(mapView, true));
	}

	@Override
	public void onMapInvalidated() {
		stateSubject.onNext(new Pair<>(mapView, false));
	}

	/**
	 * Returns an Observable, which emits Pair<MapView, Boolean> pair, when Validity Changes.
	 */
	public Observable<Pair<MapView, Boolean>> getMapObservable() {
		return stateSubject;
	}

	/**
	 * Returns a Maybe, which emits the MapView, when it is valid.
	 */
	public Maybe<MapView> getMapMaybe() {
		return Maybe.<MapView>create(RxMapFragment.this::subscribeMapMaybe);
	}

	private void subscribeMapMaybe(final MaybeEmitter<MapView> emitter) throws Exception {
		// Takes the first valid view, since later calls on the ended emitter have no effect; a
		// stream error or completion ends the Maybe empty.
		stateSubject.filter(mapViewStatePair -> mapViewStatePair.second).map(mapViewBooleanPair -> mapViewBooleanPair.first)
				.subscribe(emitter::onSuccess, throwable -> emitter.onComplete(), emitter::onComplete);
	}
}

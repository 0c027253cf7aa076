package com.brilabex.navi.viewmodel;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.navi.utils.extensions.LifecycleOwnerExtensionsKt;
import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.rx.map.RxMapFragment;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Exposes the map from the MapFragment tagged "fragment_map_tag" as a replayed stream of map and
 * readiness pairs.
 */
public abstract class BaseMapViewModel extends BindableViewModel implements DefaultLifecycleObserver {

	@NonNull
	private BehaviorSubject<Pair<MapView, Boolean>> mapSubject = BehaviorSubject.create();
	protected MapView.MapDataModel mapDataModel;

	@Deprecated
	public BaseMapViewModel() {
	}

	public BaseMapViewModel(@NonNull MapView.MapDataModel mapDataModel) {
		this.mapDataModel = mapDataModel;
	}

	/**
	 * Subscribes to the map of the MapFragment found in the lifecycle owner.
	 *
	 * @param owner Current lifecycle owner.
	 */
	@CallSuper
	@Override
	public void onCreate(@NonNull LifecycleOwner owner) {
		MapFragment mapFragment = (MapFragment) LifecycleOwnerExtensionsKt.findFragmentByTag(owner, "fragment_map_tag");
		subscribeMapFragment(mapFragment);
	}

	@Deprecated
	protected void subscribeMapFragment(MapFragment mapFragment) {
		// A subject that already holds a value or a terminal state is replaced, so a new fragment
		// starts with no map from the old one.
		if (mapSubject.hasValue() || mapSubject.hasThrowable() || mapSubject.hasComplete()) {
			mapSubject = BehaviorSubject.create();
		}

		if (mapFragment == null) {
			// Without a fragment the subject ends with an error, which getMap turns into an empty
			// Maybe.
			mapSubject.onError(new Throwable("No MapFragment present within lifecycle owner"));
			return;
		}

		// Read once, so a model passed to the constructor is never replaced by the one from the
		// map.
		boolean isMapModelInitialized = mapDataModel != null;

		RxMapFragment.from(mapFragment).getMapObservable()
				.doOnNext(mapViewBooleanPair -> {
					// The data model is taken only from a pair whose flag is true and whose map is
					// not null.
					if (!isMapModelInitialized && mapViewBooleanPair.first != null && mapViewBooleanPair.second != null
							&& mapViewBooleanPair.second) {
						mapDataModel = mapViewBooleanPair.first.getMapDataModel();
					}
				})
				.subscribe(mapSubject);
	}

	@Override
	protected final void onCleared() {
		// If no map arrived, the subject is ended with an error so waiting getMap calls complete
		// empty instead of hanging.
		if (!mapSubject.hasValue() && !mapSubject.hasThrowable() && !mapSubject.hasComplete()) {
			mapSubject.onError(new InterruptedException("Map not ready yet"));
		}
		MapView map = null;
		// The map is given to onCleared only when a value is present; otherwise it gets null.
		if (!mapSubject.hasComplete() && mapSubject.getValue() != null) map = mapSubject.getValue().first;
		onCleared(map);
	}

	@CallSuper
	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {

	}

	/**
	 * Called on ViewModel's {@link #onCleared()}, this method
	 * will provide MapView for ViewModels that need it for clean up
	 *
	 * @param mapView MapView or null if not available.
	 */
	protected abstract void onCleared(@Nullable MapView mapView);

	/**
	 * Returns the map when available as {@link Maybe}. If map already provided, it is returned immediately.
	 * If map was not yet available, will wait for map to be available. If map is onError during
	 * waiting, it will call onComplete.
	 *
	 * @return {@link Maybe} with MapView when available.
	 */
	@Deprecated
	@CallSuper
	public Maybe<MapView> getMap() {
		// Each subscriber gets the latest ready map, or waits for one.
		return Maybe.create(emmiter -> emitMapView(emmiter));
	}

	private void emitMapView(MaybeEmitter emmiter) throws Exception {
		// Pairs with a false readiness flag are dropped, so only a ready map gets emitted.
		emmiter.setDisposable(mapSubject.filter(BaseMapViewModel::isMapReady).map(BaseMapViewModel::extractMapView).subscribe(emmiter::onSuccess, throwable -> completeOnError(emmiter, throwable), emmiter::onComplete));
	}

	/**
	 * Errors become completion, so getMap subscribers never get onError.
	 */
	private static void completeOnError(MaybeEmitter emmiter, Throwable throwable) throws Exception {
		emmiter.onComplete();
	}

	private static boolean isMapReady(Pair<MapView, Boolean> mapViewBooleanPair) throws Exception {
		return mapViewBooleanPair.second;
	}

	private static MapView extractMapView(Pair<MapView, Boolean> mapViewBooleanPair) throws Exception {
		return mapViewBooleanPair.first;
	}
}

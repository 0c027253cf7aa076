/*
 * Drives a map screen where the user picks a POI: it centres the camera on a starting point, then
 * turns map stops and taps into PoiData emitted on poiData. Each gesture path asks the map view
 * for objects at a screen point and passes them through poiResultManager, which loads the first
 * one. The path then records that POI's coordinates in lastCoordinates. Later move events are
 * compared against that value, and it is saved into the Bundle. Gesture streams exist only between
 * onStart and onStop, while the initial load, search-result forwarding and camera recentring live
 * in disposables until onCleared.
 */
package com.brilabex.navi.select.viewmodels;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.navi.R;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.SearchResult;
import com.brilabex.navi.select.SelectPoiDataRequest;
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.navi.utils.rx.SignallingObserver;
import com.brilabex.navi.viewmodel.BaseMapViewModel;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectPoiDataFragmentViewModel extends BaseMapViewModel implements DefaultLifecycleObserver {

	/**
	 * Holds subscriptions that outlive start/stop cycles: the initial load, search result
	 * forwarding and camera recentring. It is disposed only in onCleared.
	 */
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Holds only the gesture subscriptions made in onStart.
	 */
	@NonNull
	private final CompositeDisposable lifecycleDisposables = new CompositeDisposable();
	@NonNull
	private final SignalingObservable<PoiData> poiData = new SignalingObservable<>();
	/**
	 * Coordinates of the last POI delivered, null until one loads.
	 */
	@Nullable
	private GeoCoordinates lastCoordinates = null;

	@NonNull
	private final SignalingObservable<PoiData> searchResult = new SignalingObservable<>();

	@NonNull
	private final SignalingObservable<RxUtils.Notification> backButtonSignal = new SignalingObservable<>();
	@NonNull
	private final PoiResultManager poiResultManager;
	@NonNull
	private final CameraManager cameraManager;
	@NonNull
	private final SelectPoiDataRequest request;

	public SelectPoiDataFragmentViewModel(@Nullable Bundle savedInstanceState, @NonNull PoiResultManager poiResultManager,
										  @NonNull PositionManagerClient positionManagerClient, @NonNull CameraManager cameraManager,
										  @NonNull SelectPoiDataRequest request) {
		this(savedInstanceState, poiResultManager, positionManagerClient, cameraManager, request, ActionResultManager.INSTANCE);
	}

	@VisibleForTesting
	SelectPoiDataFragmentViewModel(@Nullable Bundle savedInstanceState, @NonNull PoiResultManager poiResultManager,
								   @NonNull PositionManagerClient positionManagerClient, @NonNull CameraManager cameraManager,
								   @NonNull SelectPoiDataRequest request, @NonNull ActionResultManager actionResultManager) {
		this.poiResultManager = poiResultManager;
		this.cameraManager = cameraManager;
		this.request = request;
		cameraManager.setCameraLockState(4);
		cameraManager.setTilt(0);

		// Start point order: saved coordinates, then the request's coordinates if set and valid,
		// then the last known position if valid. If none qualify, the camera is left unpositioned
		// and no initial POI load runs.
		GeoCoordinates initialCoordinates = savedInstanceState != null ? savedInstanceState.getParcelable(SAVED_STATE_LAST_COORDINATES) : null;
		if (initialCoordinates == null) {
			if (request.getInitialGeoCoordinates() != null && request.getInitialGeoCoordinates().isValid()) {
				initialCoordinates = request.getInitialGeoCoordinates();
			} else {
				GeoPosition geoPosition = positionManagerClient.getLastKnownPosition();
				initialCoordinates = geoPosition != null && geoPosition.isValid() ? geoPosition.getCoordinates() : null;
			}
		}
		if (initialCoordinates != null) {
			cameraManager.setPosition(initialCoordinates, false);
			// One-shot load of the POI under the screen centre, queried 100 ms after the map
			// arrives, on a new thread. An empty object list ends the chain without output.
			disposables.add(getMap()
					.delay(100L, TimeUnit.MILLISECONDS, Schedulers.newThread())
					.flatMapSingle(this::requestObjectsAtCenter)
					.filter(viewObjects -> !viewObjects.isEmpty())
					.flatMapSingleElement(this::loadPoiFromObjects)
					.subscribe(this::onPoiDataLoaded, poiData::onError));
		}

		// forwards successful search results to the search result observable
		final SignallingObserver<PoiData> disposeFromPoiSearchObserver = SignallingObserver.of(searchResult);
		// The observer is itself the disposable, since subscribe(observer) returns nothing. Adding
		// it here is what lets onCleared end the action result subscription.
		disposables.add(disposeFromPoiSearchObserver);

		// Only results passing isPoiResult reach searchResult, unwrapped to their PoiData.
		actionResultManager.<SearchResult<PoiData>>getResultObservableFor(8015)
							.filter(SelectPoiDataFragmentViewModel::isPoiResult)
							.map(SearchResult::getData)
							.subscribe(disposeFromPoiSearchObserver);
	}

	/**
	 * Used only by the initial load; unlike onPoiDataShown it never moves the camera.
	 */
	private void onPoiDataLoaded(PoiData poiData) throws Exception {
		lastCoordinates = poiData.getCoordinates();
		this.poiData.onNext(poiData);
	}

	private static boolean isPoiResult(@NonNull SearchResult searchResult) throws Exception {
		// Result code 4 is the only code accepted; any other result for this request is dropped.
		return searchResult.getResultCode() == 4;
	}

	public void onSaveInstanceState(@NonNull Bundle outState) {
		// lastCoordinates is null when no POI has loaded yet; the constructor then falls back to
		// the request or the last known position.
		outState.putParcelable(SAVED_STATE_LAST_COORDINATES, lastCoordinates);
	}

	@NonNull
	public Observable<PoiData> getPoiData() {
		return poiData;
	}

	@NonNull
	public Observable<PoiData> getSearchResult() {
		return searchResult;
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		// Both gesture streams are bound to start and stop; onStop clears them, which runs the
		// cancellables that remove the gesture listeners. An empty object list is skipped; any
		// other error is sent to poiData and ends that stream.
		lifecycleDisposables.add(observeMapMoves()
									 .filter(this::isCameraMoved)
									 .flatMapSingle(this::requestObjectsAtCenter)
									 .filter(viewObjects -> !viewObjects.isEmpty())
									 .flatMapSingle(this::loadPoiFromObjects)
									 .subscribe(this::onPoiDataSelected, poiData::onError));
		// Tap path: unlike the move path it skips isCameraMoved, and its handler may pan the
		// camera to the tapped POI.
		lifecycleDisposables.add(observeMapClicks()
									 .flatMapSingle(this::loadObjectsForTouch)
									 .filter(viewObjects -> !viewObjects.isEmpty())
									 .flatMapSingle(this::loadPoiFromObjects)
									 .subscribe(this::onPoiDataShown, poiData::onError));
	}

	private boolean isCameraMoved(MapView mapView) throws Exception {
		// Any difference between the camera position and the last POI counts as a move. When
		// lastCoordinates is null, equals returns false under the equals contract, so the first
		// move triggers a lookup. Recentring on a tapped POI sets lastCoordinates first, so the
		// move that ends there is filtered out instead of reloading.
		return !mapView.getCameraModel().getPosition().equals(lastCoordinates);
	}

	private void onPoiDataSelected(PoiData poiData) throws Exception {
		// Stores the coordinates before emitting, so isCameraMoved already matches the emitted
		// POI.
		lastCoordinates = poiData.getCoordinates();
		this.poiData.onNext(poiData);
	}

	private SingleSource<? extends List<ViewObject>> loadObjectsForTouch(ScreenTouch touch) throws Exception {
		// Queries at the raw touch point carried by the ScreenTouch.
		return requestObjectsAtPoint(touch.view, touch.x, touch.y);
	}

	private void onPoiDataShown(PoiData poiData) throws Exception {
		// lastCoordinates is set before emitting and before the camera moves, so the move that
		// ends on this POI is filtered out.
		onPoiDataLoadedForMap(poiData);
		this.poiData.onNext(poiData);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		// clear, not dispose: this runs the gesture cancellables but keeps the container usable
		// for the next onStart.
		lifecycleDisposables.clear();
	}

	private Single<List<ViewObject>> requestObjectsAtPoint(@NonNull MapView mapView, float x, float y) {
		// Bridges the map's callback into a Single that succeeds with whatever list the callback
		// delivers, possibly empty.
		return Single.create(emitter -> emitObjectsAtPoint(mapView, x, y, emitter));
	}

	private static void emitObjectsAtPoint(MapView mapView, float x, float y, SingleEmitter<List<ViewObject>> emitter) throws Exception {
		mapView.requestObjectsAtPoint(x, y, (viewObjects, touchX, touchY, objectType) -> onObjectsReceived(emitter, viewObjects, touchX, touchY, objectType));
	}

	private static void onObjectsReceived(SingleEmitter<List<ViewObject>> emitter, List<ViewObject> viewObjects, float touchX, float touchY, int objectType) {
		// Touch coordinates and object type are ignored; only the list is passed on.
		emitter.onSuccess(viewObjects);
	}

	private Single<List<ViewObject>> requestObjectsAtCenter(@NonNull MapView mapView) {
		final View view = mapView.getView();
		// The centre uses integer division before widening to float, so a 1081 x 1920 view is
		// queried at 540, 960. Without a view the Single fails, and that error reaches poiData.
		return view != null ? requestObjectsAtPoint(mapView, view.getWidth() / 2, view.getHeight() / 2)
				: Single.error(new IllegalStateException("mapView.getView() is null"));
	}

	private Single<PoiData> loadPoiFromObjects(List<ViewObject> viewObjects) {
		return Single.create(emitter -> loadFirstPoiData(viewObjects, emitter));
	}

	private void loadFirstPoiData(List<ViewObject> viewObjects, SingleEmitter<PoiData> emitter) throws Exception {
		if (!viewObjects.isEmpty()) {
			// Only index 0 is loaded, so the order sortMapObjectByPriority leaves the list in
			// decides which object becomes the POI.
			poiResultManager.sortMapObjectByPriority(viewObjects);

			PoiResultManager.PoiResultCallback poiResultCallback = new PoiResultManager.PoiResultCallback() {
				@Override
				public void onPoiDetailShow(@NonNull PoiData poiData) {
					// The Single succeeds only when the manager invokes this callback; until then
					// the surrounding flatMapSingle waits.
					emitter.onSuccess(poiData);
				}
			};

			poiResultManager.loadPoiData(viewObjects.get(0), poiResultCallback);
		} else {
			// All three callers filter out empty lists first, so this branch is not reached
			// through them.
			emitter.onError(new IllegalAccessError("ViewObjects list is empty"));
		}
	}

	private Observable<MapView> observeMapMoves() {
		// Emits the map view after every finished move, for as long as the subscription lives.
		return getMap().flatMapObservable(mapView -> Observable.create(emitter -> addMoveListener(mapView, emitter)));
	}

	private void addMoveListener(MapView mapView, ObservableEmitter<MapView> emitter) throws Exception {
		MapGestureAdapter adapter = new MapGestureAdapter() {
			@Override
			public boolean onMapMoveDone() {
				emitter.onNext(mapView);
				return false;
			}
		};
		// The cancellable is set before registering, so disposing the stream removes this adapter
		// from the map.
		emitter.setCancellable(() -> removeMoveListener(mapView, adapter));
		mapView.addMapGestureListener(adapter);
	}

	private static void removeMoveListener(MapView mapView, MapGestureAdapter adapter) throws Exception {
		mapView.removeMapGestureListener(adapter);
	}

	private Observable<ScreenTouch> observeMapClicks() {
		return getMap().flatMapObservable(mapView -> Observable.create(emitter -> addClickListener(mapView, emitter)));
	}

	private void addClickListener(MapView mapView, ObservableEmitter<ScreenTouch> emitter) throws Exception {
		MapGestureAdapter adapter = new MapGestureAdapter() {
			@Override
			public boolean onMapClicked(MotionEvent event, boolean confirmed) {
				// Keeps the screen coordinates together with the view, so loadObjectsForTouch
				// queries the same spot.
				emitter.onNext(new ScreenTouch(mapView, event.getX(), event.getY()));
				return false;
			}
		};
		// As with move listening, disposal removes this adapter; each subscription registers its
		// own.
		emitter.setCancellable(() -> removeClickListener(mapView, adapter));
		mapView.addMapGestureListener(adapter);
	}

	private static void removeClickListener(MapView mapView, MapGestureAdapter adapter) throws Exception {
		mapView.removeMapGestureListener(adapter);
	}

	private void onPoiDataLoadedForMap(PoiData poiData) {
		lastCoordinates = poiData.getCoordinates();
		// Recentres only for valid coordinates. It reads the camera position once and animates
		// only if that position differs. The subscription stays in disposables until onCleared.
		if (lastCoordinates.isValid()) {
			disposables.add(cameraManager.getPositionSingle().subscribe(this::onPositionChanged));
		}
	}

	private void onPositionChanged(GeoCoordinates currentCoordinates) throws Exception {
		if (!currentCoordinates.equals(lastCoordinates)) {
			cameraManager.setPosition(lastCoordinates, true);
		}
	}

	public BitmapFactory getPinBitmapFactory() {
		// Builds a new factory on each call: a coloured pin carrying the request's icon.
		return new PinWithIconBitmapFactory(R.color.azure_radiance, R.color.white, request.getPinIcon());
	}

	@Override
	protected void onCleared(@Nullable MapView mapView) {
		// Ends the initial load, search forwarding and any pending recentring; gesture streams are
		// handled by onStop.
		disposables.dispose();
	}

	private final static String SAVED_STATE_LAST_COORDINATES = "SAVED_STATE_LAST_COORDINATES";

	@Bindable
	@SearchViewIndex
	public int getSearchViewIndex() {
		// Index 0 when the request shows search, 1 for back button only.
		return request.getShowSearch() ? SearchViewIndex.SEARCH_ENABLED : SearchViewIndex.BACK_BUTTON_ONLY;
	}

	@Retention(RetentionPolicy.SOURCE)
	public @interface SearchViewIndex {
		int SEARCH_ENABLED = 0;
		int BACK_BUTTON_ONLY = 1;
	}

	public void onBackButtonClicked() {
		// Only signals subscribers of backButton(); nothing else happens here.
		backButtonSignal.onNext(RxUtils.Notification.INSTANCE);
	}

	public Observable<RxUtils.Notification> backButton() {
		return backButtonSignal;
	}

	/**
	 * Carries a tap from the click listener to loadObjectsForTouch: the map view plus the event's
	 * raw x and y.
	 */
	private static class ScreenTouch {
		@NonNull
		final MapView view;
		final float x;
		final float y;

		private ScreenTouch(@NonNull MapView view, float x, float y) {
			this.view = view;
			this.x = x;
			this.y = y;
		}
	}
}

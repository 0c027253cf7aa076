/*
 * Resolves a picked view object into PoiData. Depending on the kind of object, it runs a places
 * lookup, runs a reverse geocode, or uses data the object already carries. The callback overload
 * of loadPoiData does this dispatch. The Single overloads wrap a lookup in Single.create and route
 * the listener result back through EmitterResultCallback. PriorityComparator ranks view objects so
 * that sortMapObjectByPriority puts the most specific pick first. The Places and ReverseGeocoder
 * given at construction serve every lookup.
 */
package com.brilabex.navi.managers.poidetail;

import androidx.annotation.NonNull;

import com.brilabex.navi.map.object.ExtendedPoiDataViewObject;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.sdk.map.object.MapMarker;
import com.brilabex.sdk.map.object.MapObject;
import com.brilabex.sdk.map.object.ProxyObject;
import com.brilabex.sdk.map.object.ProxyPoi;
import com.brilabex.sdk.map.object.UiObject;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ReverseGeocoder;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiResultManagerImpl implements PoiResultManager {

	/**
	 * Serves places and proxy POI lookups; the callback is passed to it directly as a
	 * Places.PlaceListener.
	 */
	@NonNull
	private final Places places;

	/**
	 * Serves every lookup that ends in a position search; results reach the callback as a
	 * ReverseSearchResultsListener.
	 */
	@NonNull
	private final ReverseGeocoder reverseGeocoder;

	/**
	 * Holds only static constants, so one instance is reused for every sort.
	 */
	@NonNull
	private final PriorityComparator priorityComparator = new PriorityComparator();


	public PoiResultManagerImpl(@NonNull Places places,
								@NonNull ReverseGeocoder reverseGeocoder) {
		this.places = places;
		this.reverseGeocoder = reverseGeocoder;
	}

	@Override
	public List<ViewObject> sortMapObjectByPriority(@NonNull List<ViewObject> viewObjects) {
		if (!viewObjects.isEmpty()) {
			// Sorts in place, and the method returns the same list. Collections.sort is stable, so
			// objects of equal priority keep their relative order.
			Collections.sort(viewObjects, priorityComparator);
		}
		return viewObjects;
	}

	private void emitPoiData(ViewObject viewObject, SingleEmitter<PoiData> emitter) throws Exception {
		// Goes through the callback dispatcher, so Single users get the same branching as callback
		// users.
		loadPoiData(viewObject, new EmitterResultCallback(emitter));
	}

	@Override
	public Single<PoiData> loadPoiData(ViewObject viewObject) {
		// Nothing runs until subscription, and each subscriber starts its own lookup. An exception
		// thrown inside the lambda reaches the subscriber as an error.
		return Single.create(emitter -> emitPoiData(viewObject, emitter));
	}

	private void emitPoiObject(PoiInfo poiInfo, SingleEmitter<PoiData> emitter) throws Exception {
		// Queries places directly, without the view object dispatch.
		places.loadPoiObject(poiInfo, new EmitterResultCallback(emitter));
	}

	@Override
	public Single<PoiData> loadPoiData(PoiInfo poiInfo) {
		return Single.create(emitter -> emitPoiObject(poiInfo, emitter));
	}

	private void emitSearchResult(GeoCoordinates position, SingleEmitter<PoiData> emitter) throws Exception {
		reverseGeocoder.search(position, new EmitterResultCallback(emitter));
	}

	@Override
	public Single<PoiData> loadPoiData(GeoCoordinates position) {
		return Single.create(emitter -> emitSearchResult(position, emitter));
	}

	@Override
	public void loadPoiData(ViewObject viewObject, PoiResultCallback callback) {

		// Map, Unknown and Screen share the branch below through fall-through.
		switch (viewObject.getObjectType()) {
			case ViewObject.ObjectType.Map:
				// Only markers take the payload route. The payload re-enters this method as a view
				// object, so the dispatch repeats on it with the same callback.
				if (((MapObject) viewObject).getMapObjectType() == MapObject.MapObjectType.Marker) {
					loadPoiData(((MapMarker) viewObject).getPayload(), callback);
					// This break sits inside the if, so non-marker map objects continue into the
					// Screen branch.
					break;
				}
				// other map objects fall through
			case ViewObject.ObjectType.Unknown:
			case ViewObject.ObjectType.Screen:
				if (viewObject instanceof ExtendedPoiDataViewObject) {
					// An object that already carries extended data is shown at once, with no
					// lookup, on the calling thread.
					callback.onPoiDetailShow(((ExtendedPoiDataViewObject) viewObject).getExtendedPoiData());
				} else {
					// onSearchResults builds the PoiData from the first result, or from the bare
					// position when the search returns nothing.
					reverseGeocoder.search(viewObject.getPosition(), callback);
				}
				break;
			case ViewObject.ObjectType.Proxy:
				// Only proxy POIs go to the places lookup, with the object itself as the query;
				// any other proxy is resolved by its position.
				if (((ProxyObject) viewObject).getProxyObjectType() != ProxyObject.ProxyObjectType.Poi) {
					reverseGeocoder.search(viewObject.getPosition(), callback);
				} else {
					places.loadPoiObject(((ProxyPoi) viewObject), callback);
				}
				break;
			// Other types invoke no callback, so a Single subscribed for such an object receives
			// no result.
			default:
				break;
		}
	}

	/**
	 * Orders view objects from highest to lowest priority: UI objects, markers, proxies, screen
	 * objects, other map objects, then the rest. It implements the raw Comparator, so compare
	 * fails its cast on any element that is not a ViewObject.
	 */
	static class PriorityComparator implements Comparator {

		private static final int UI_PRIORITY = 5;
		private static final int MARKER_PRIORITY = 4;
		private static final int PROXY_PRIORITY = 3;
		private static final int MAP_OBJECT_PRIORITY = 1;
		private static final int OTHER_PRIORITY = 0;

		private static int priorityOf(@NonNull ViewObject viewObject) {
			// The instanceof checks run before the type switch. A marker therefore ranks 4 even
			// though its type is Map, and a UiObject ranks 5 whatever its type.
			if (viewObject instanceof UiObject) {
				return UI_PRIORITY;
			} else if (viewObject instanceof MapMarker) {
				return MARKER_PRIORITY;
			} else {
				switch (viewObject.getObjectType()) {
					case ViewObject.ObjectType.Proxy:
						return PROXY_PRIORITY;
					case ViewObject.ObjectType.Screen:
						return 2;
					case ViewObject.ObjectType.Map:
						return MAP_OBJECT_PRIORITY;
					default:
						return OTHER_PRIORITY;
				}
			}
		}

		@Override
		public int compare(@NonNull Object o1, @NonNull Object o2) {
			return compareByPriority((ViewObject) o1, (ViewObject) o2);
		}

		public int compareByPriority(@NonNull ViewObject o1, @NonNull ViewObject o2) {
			int p1 = priorityOf(o1);
			int p2 = priorityOf(o2);

			// Gives descending order: for a marker (4) and a proxy (3) this is 3 - 4 = -1, so the
			// marker sorts first. Priorities stay within 0 to 5, so the subtraction cannot
			// overflow.
			return p2 - p1;
		}
	}

	/**
	 * Adapts the listener callbacks to one SingleEmitter; a new instance is made for each
	 * subscription.
	 */
	private static class EmitterResultCallback extends PoiResultCallback {

		@NonNull
		private final SingleEmitter<PoiData> emitter;

		EmitterResultCallback(@NonNull SingleEmitter<PoiData> emitter) {
			this.emitter = emitter;
		}

		@Override
		public void onPoiDetailShow(@NonNull PoiData poiData) {
			// Drops a result that arrives after the subscriber has disposed.
			if (!emitter.isDisposed()) {
				emitter.onSuccess(poiData);
			}
		}
	}
}

package com.brilabex.navi.managers.poidetail;

import androidx.annotation.NonNull;

import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.utils.extensions.SdkExtensionsKt;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.places.Place;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.places.PoiInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ResultNames;
import com.brilabex.sdk.search.ReverseGeocoder;
import com.brilabex.sdk.search.ReverseSearchResult;

import io.reactivex.Single;

import java.util.List;

/**
 * Resolves view objects, POI infos and coordinates into PoiData, either through a callback or as a
 * Single.
 */
public interface PoiResultManager {


	/**
	 * Sorts a list of {@link ViewObject}.
	 *
	 * @param viewObjects A list of {@link ViewObject}.
	 * @return list sorted according to priority
	 */
	List<ViewObject> sortMapObjectByPriority(@NonNull List<ViewObject> viewObjects);

	/**
	 * Loads more detailed {@link PoiData} from {@link ViewObject}.
	 *
	 * @param viewObject {@link ViewObject}
	 */
	void loadPoiData(ViewObject viewObject, PoiResultCallback callback);

	/**
	 * Loads PoiData from {@link GeoCoordinates}.
	 *
	 * @param geoCoordinates Coordinates of requested point.
	 * @return {@link Single<PoiData>}
	 */
	Single<PoiData> loadPoiData(GeoCoordinates geoCoordinates);

	/**
	 * Loads PoiData from {@link ViewObject}.
	 *
	 * @param viewObject {@link ViewObject}
	 * @return {@link Single<PoiData>}
	 */
	Single<PoiData> loadPoiData(ViewObject viewObject);

	/**
	 * Loads PoiData from {@link PoiInfo}.
	 *
	 * @param poiData Contains information about POI.
	 * @return {@link Single<PoiData>}
	 */
	Single<PoiData> loadPoiData(PoiInfo poiData);

	/**
	 * Adapts both SDK listeners to one callback, so place lookups and reverse geocoding end in
	 * onPoiDetailShow either way.
	 */
	abstract class PoiResultCallback implements Places.PlaceListener, ReverseGeocoder.ReverseSearchResultsListener {

		/**
		 * Called exactly once per listener event that reaches this class, with a PoiData that is
		 * never null.
		 */
		public abstract void onPoiDetailShow(@NonNull PoiData poiData);

		/**
		 * Final, so subclasses cannot skip the mapping and only handle the finished PoiData.
		 */
		@Override
		public final void onPlaceLoaded(@NonNull Place place) {
			// Each address or contact field takes the first location-info entry under its numeric
			// key; the keys are passed to the SDK helper as they stand.
			PoiData poiData = new PoiData.PoiDataBuilder()
					.setId(place.getId())
					.setPoiName(place.getName())
					.setCoordinates(place.getCoordinates())
					.setIso(place.getIso())
					.setCity(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 36))
					.setStreet(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 33))
					.setHouseNumber(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 35))
					.setPostal(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 34))
					.setPhone(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 3))
					.setEmail(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 4))
					.setUrl(SdkExtensionsKt.getFirstLocationData(place.getLocationInfo(), 5))
					.setPoiCategory(place.getCategory())
					.setPoiGroup(place.getGroup())
					.build();

			onPoiDetailShow(poiData);
		}

		/**
		 * Final for the same reason as onPlaceLoaded; an empty result list still produces a
		 * callback.
		 */
		@Override
		public final void onSearchResults(@NonNull List<ReverseSearchResult> list, @NonNull GeoCoordinates geoCoordinates) {
			if (!list.isEmpty()) {
				// Only the first reverse-geocode result is used; any others are ignored.
				ReverseSearchResult item = list.get(0);
				ResultNames names = item.getNames();

				PoiData poiData = new PoiData.PoiDataBuilder()
						.setCoordinates(item.getPosition())
						.setIso(names.getCountryIso())
						.setCity(names.getCity())
						.setStreet(names.getStreet())
						.setHouseNumber(names.getHouseNumber())
						.setDataType(4)
						.build();

				onPoiDetailShow(poiData);
			} else {
				onPoiDetailShow(new PoiData.PoiDataBuilder()
						.setCoordinates(geoCoordinates)
						.build());
			}
		}
	}

}

/*
 * Adds loaders to the POI result contract that yield ExtendedPoiData from either a PoiInfo or a
 * ViewObject, each emitted once through a Single. Both inputs are marked nullable.
 */
package com.brilabex.navi.managers.poidetail;

import androidx.annotation.Nullable;

import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.places.PoiInfo;

import io.reactivex.Single;

public interface ExtendedPoiResultManager extends PoiResultManager {

	Single<ExtendedPoiData> loadExtendedPoiData(@Nullable PoiInfo poiDataInfo);

	Single<ExtendedPoiData> loadExtendedPoiData(@Nullable ViewObject viewObject);
}

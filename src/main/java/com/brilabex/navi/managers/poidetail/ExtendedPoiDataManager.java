/*
 * Declares how an already loaded PoiData is turned into an ExtendedPoiData, delivered once through
 * an RxJava Single.
 */
package com.brilabex.navi.managers.poidetail;

import androidx.annotation.NonNull;

import com.brilabex.navi.poidetail.ExtendedPoiData;
import com.brilabex.navi.poidetail.PoiData;

import io.reactivex.Single;

public interface ExtendedPoiDataManager {

	Single<ExtendedPoiData> loadExtendedPoiData(@NonNull PoiData poiData);
}

/*
 * Pairs a map marker with its extended POI data and a flag for whether the POI is a proxy. isEmpty
 * compares by identity with the shared EMPTY holder, so a new holder with a null marker and empty
 * data is still not empty.
 */
package com.brilabex.navi.poidetail;

import com.brilabex.sdk.map.object.MapMarker;

public class PoiDataHolder {

	public static final PoiDataHolder EMPTY = new PoiDataHolder(null, ExtendedPoiData.EMPTY);

	private final MapMarker mapMarker;

	private final ExtendedPoiData poiData;

	private boolean proxyPoi = false;

	public PoiDataHolder(MapMarker mapMarker, ExtendedPoiData poiData) {
		this.mapMarker = mapMarker;
		this.poiData = poiData;
	}

	public MapMarker getMapMarker() {
		return mapMarker;
	}

	public ExtendedPoiData getPoiData() {
		return poiData;
	}

	public void setProxyPoi(boolean proxyPoi) {
		this.proxyPoi = proxyPoi;
	}

	public boolean isProxyPoi() {
		return proxyPoi;
	}

	public boolean isEmpty() {
		return this == EMPTY;
	}
}

package com.brilabex.navi.map;

import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The engine's map fragment as the map screen hosts it: the map it draws shows the app's shared
 * map content and camera, so every screen that edits those models changes this map.
 */
public class MapFragment extends com.brilabex.sdk.map.MapFragment {

	@Inject
	MapDataModel mapDataModel;
	@Inject
	CameraDataModel cameraModel;

	@NonNull
	public static MapFragment newInstance() {
		return newInstance(MapFragment.class, 0, null, null);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		// Injected before the engine builds the map view, which reads both models.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@NonNull
	@Override
	public MapDataModel getMapDataModel() {
		return mapDataModel;
	}

	@NonNull
	@Override
	public CameraDataModel getCameraDataModel() {
		return cameraModel;
	}
}

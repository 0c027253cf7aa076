/*
 * Exposes the map camera's rotation as a bindable property for a compass control and turns the map
 * north on click. Camera position updates arrive only between onStart and onStop, while this model
 * is registered as a listener. Each update stores the rotation and notifies the binding through
 * BR.rotation so that getRotation is read again.
 */
package com.brilabex.navi.map.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.compassview.BR;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.position.GeoCoordinates;

public class CompassViewModel extends BindableViewModel implements DefaultLifecycleObserver, Camera.PositionChangedListener {

	@NonNull
	private final CameraManager cameraManager;

	/**
	 * Stays 0 until the first position update arrives after onStart.
	 */
	private float rotation = 0;

	public CompassViewModel(@NonNull CameraManager cameraManager) {
		this.cameraManager = cameraManager;
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner) {
		cameraManager.addPositionChangedListener(this);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner) {
		cameraManager.removePositionChangedListener(this);
	}

	@Bindable
	public float getRotation() {
		return rotation;
	}

	public void onClick() {
		cameraManager.setRotationNorth();
	}

	@Override
	public void onPositionChanged(GeoCoordinates geoCoordinates, float zoom, float rotation, float tilt) {
		this.rotation = rotation;
		notifyPropertyChanged(BR.rotation);
	}

	@Override
	public void onPositionChangeCompleted() {

	}
}

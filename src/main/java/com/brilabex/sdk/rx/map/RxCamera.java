/*
 * Exposes the map camera's movement-mode and rotation-mode changes as two shared RxJava
 * Observables of int mode values. Each getter builds its Observable once and caches it. The first
 * subscriber triggers a subscribe method that registers a mode listener on the camera model, and
 * when the last subscriber disposes, the cancellable removes that listener. Each listener forwards
 * only its own mode and ignores the other callback.
 */
package com.brilabex.sdk.rx.map;

import com.brilabex.sdk.map.Camera;
import com.brilabex.sdk.map.MapView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxCamera {
	private final Camera.CameraModel cameraModel;
	private Observable<Integer> movementModeObservable;
	private Observable<Integer> rotationModeObservable;

	public RxCamera(MapView mapView){
		this.cameraModel = mapView.getCameraModel();
	}

	/**
	 * Returns an Observable, which emits the Camera.MovementMode when it is changed.
	 */
	public synchronized Observable<Integer> getMovementMode() {
		// Built lazily under the method's lock, so concurrent callers get the same instance.
		if (movementModeObservable == null) {
			// share() makes all subscribers use one camera listener; a subscription made after all
			// earlier ones have left registers a new listener.
			movementModeObservable = Observable.<Integer>create(emitter -> RxCamera.this.subscribeMovementMode(emitter)).share();
		}
		return movementModeObservable;
	}

	private void subscribeMovementMode(final ObservableEmitter<Integer> emitter) throws Exception {
		final Camera.ModeChangedListener listener = new Camera.ModeChangedListener() {
			@Override
			public void onRotationModeChanged(@Camera.RotationMode int i) {

			}

			@Override
			public void onMovementModeChanged(@Camera.MovementMode int i) {
				if (!emitter.isDisposed()) {
					emitter.onNext(i);
				}
			}

		};

		// Removal is tied to disposal of the shared upstream, which happens when its last
		// subscriber leaves.
		emitter.setCancellable(() -> RxCamera.this.removeMovementModeListener(listener));
		cameraModel.addModeChangedListener(listener);
	}

	private void removeMovementModeListener(Camera.ModeChangedListener listener) throws Exception {
		cameraModel.removeModeChangedListener(listener);
	}

	/**
	 * Returns an Observable, which emits the Camera.RotationMode when it is changed.
	 */
	public synchronized Observable<Integer> getRotationMode() {
		if (rotationModeObservable == null) {
			rotationModeObservable = Observable.<Integer>create(emitter -> RxCamera.this.subscribeRotationMode(emitter)).share();
		}
		return rotationModeObservable;
	}

	private void subscribeRotationMode(final ObservableEmitter<Integer> emitter) throws Exception {
		final Camera.ModeChangedListener listener = new Camera.ModeChangedListener() {
			@Override
			public void onRotationModeChanged(@Camera.RotationMode int i) {
				if (!emitter.isDisposed()) {
					emitter.onNext(i);
				}
			}

			@Override
			public void onMovementModeChanged(@Camera.MovementMode int i) {

			}
		};

		emitter.setCancellable(() -> RxCamera.this.removeRotationModeListener(listener));
		cameraModel.addModeChangedListener(listener);
	}

	private void removeRotationModeListener(Camera.ModeChangedListener listener) throws Exception {
		cameraModel.removeModeChangedListener(listener);
	}
}

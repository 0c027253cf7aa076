/*
 * Tracks whether the GPS position is inaccurate and shows it through the bindable gpsInaccurate
 * property and the vehicle skin. While the lifecycle is resumed, a subscription to the
 * position-inaccuracy stream caches the latest flag. Each change swaps the skin between its normal
 * and no-signal variant and notifies binding. onPause disposes that subscription, and
 * isGpsInaccurate combines the cached flag with permission, GPS state and the last known position.
 */
package com.brilabex.navi.map.viewmodel.inaccurategps;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.BR;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.sdk.position.GeoPosition;

import io.reactivex.observers.DisposableObserver;

public class InaccurateGpsViewModel extends BindableViewModel implements LifecycleObserver {

	protected final PositionManagerClient positionManagerClient;
	private final LocationManager locationManager;
	private final PermissionsManager permissionsManager;
	private final MapThemeManager mapThemeManager;

	/**
	 * Cached last flag; it starts false and keeps its value across pause and resume.
	 */
	private boolean lastGpsInaccurate = false;

	@Nullable
	@VisibleForTesting
	DisposableObserver<Boolean> positionInaccurateObserver = null;

	public InaccurateGpsViewModel(@NonNull PositionManagerClient positionManagerClient,
								  @NonNull LocationManager locationManager,
								  @NonNull PermissionsManager permissionsManager,
								  @NonNull MapThemeManager mapThemeManager) {
		this.positionManagerClient = positionManagerClient;
		this.locationManager = locationManager;
		this.permissionsManager = permissionsManager;
		this.mapThemeManager = mapThemeManager;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void onResume() {
		positionManagerClient.getPositionInaccurateObservable()
				.subscribe(positionInaccurateObserver = new DisposableObserver<Boolean>() {
					@Override
					public void onNext(@NonNull Boolean positionInaccurate) {
						onGpsInaccurateChanged(positionInaccurate);
					}

					private void onGpsInaccurateChanged(Boolean gpsInaccurate) {
						// Repeated equal values are dropped, so the skin and binding change only
						// on a real transition.
						if (lastGpsInaccurate != gpsInaccurate) {
							updateVehicleSkin(gpsInaccurate);
							lastGpsInaccurate = gpsInaccurate;
							notifyPropertyChanged(BR.gpsInaccurate);
						}
					}

					// Errors and completion are ignored; the cached flag keeps its last value
					// until the next resume subscribes again.
					@Override
					public void onError(@NonNull Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				});

		// Reapplies the cached state on every resume, so the skin and binding are brought in line
		// before the stream emits anything.
		updateVehicleSkin(lastGpsInaccurate);
		notifyPropertyChanged(BR.gpsInaccurate);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public void onPause() {
		// Null check covers a pause that arrives before any resume.
		if (positionInaccurateObserver != null) {
			positionInaccurateObserver.dispose();
		}
	}

	@Bindable
	public final boolean isGpsInaccurate() {
		// Stays false when fine location permission is missing or GPS is off, whatever the cached
		// flag says.
		boolean isInaccurate = false;
		if (permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)
				&& locationManager.isGpsEnabled()) {
			final GeoPosition lastKnownPosition = positionManagerClient.getLastKnownPosition();
			// For example, with permission granted and GPS on, a false cached flag still gives
			// true when there is no last known position.
			isInaccurate = lastGpsInaccurate || lastKnownPosition == null || !lastKnownPosition.isValid();
		}
		return isInaccurate;
	}

	/**
	 * Set the vehicle skin based on GPS signal status.
	 *
	 * @param gpsInaccurate Current GPS status.
	 */
	private void updateVehicleSkin(boolean gpsInaccurate) {
		String currentSkin = mapThemeManager.getCurrentVehicleSkin();
		// The skin must not be null, since a switch on a null String throws NullPointerException;
		// skins other than the four listed are left unchanged.
		switch (currentSkin) {
			case "car":
			case "car_no_signal":
				// For example, current skin "car_no_signal" with gpsInaccurate false becomes
				// "car".
				mapThemeManager.setVehicleSkin(gpsInaccurate ? "car_no_signal"
						: "car");
				break;

			case "pedestrian":
			case "pedestrian_no_signal":
				mapThemeManager.setVehicleSkin(gpsInaccurate ? "pedestrian_no_signal"
						: "pedestrian");
				break;
		}
	}
}

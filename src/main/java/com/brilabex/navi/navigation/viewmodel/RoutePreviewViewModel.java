/*
 * Drives a route demonstration simulator for a preview screen and exposes whether it is playing as
 * a bindable flag. The constructor looks up the simulator by key from the navigation client and
 * subscribes to its state stream. That stream is what keeps previewActive in step with the
 * simulator. The play, pause, speed and stop commands call the simulator directly. onCleared
 * destroys the simulator under the same key and ends the subscription.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.routepreviewview.BR;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.sdk.rx.navigation.RxRouteDemonstrateSimulator;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class RoutePreviewViewModel extends BindableViewModel {
	private boolean previewActive = false;
	/**
	 * Playback speed factor, cycled by cycleSpeed through 1, 2, 4, 8 and back to 1.
	 */
	private int speedMultiplier = 1;
	@NonNull
	private final RxRouteDemonstrateSimulator simulator;
	@NonNull
	private final String simulatorKey;
	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	public RoutePreviewViewModel(@NonNull NavigationManagerClient navigationManagerClient, boolean simulateRoute, @NonNull String simulatorKey) {
		this.navigationManagerClient = navigationManagerClient;
		this.simulatorKey = simulatorKey;
		simulator = navigationManagerClient.getRouteDemonstrateSimulator(simulatorKey);

		// Subscribing here means every state the simulator reports overwrites previewActive,
		// including changes the view model did not start.
		disposables.add(simulator.getState()
								 .subscribe(this::updatePreviewState));
		if (simulateRoute) {
			// Starts playback right away when the caller asks for a simulated route, once the
			// state subscription is in place.
			play();
		}
	}

	private void updatePreviewState(Integer state) throws Exception {
		// simulator state 3 means the demonstration is running
		previewActive = (state == 3);
		notifyPropertyChanged(BR.previewActive);
	}

	@Bindable
	public boolean isPreviewActive() {
		return previewActive;
	}

	public void pause() {
		if (previewActive) {
			simulator.pause();
			// The flag is set at once so a repeated pause before the state stream reports does
			// nothing.
			previewActive = false;

			Timber.d("pause");
		}
	}

	public void play() {
		// Guarded so a second play while already active does not restart the simulator.
		if (!previewActive) {
			simulator.start();
			previewActive = true;

			Timber.d("play");
		}
	}

	public void cycleSpeed() {
		// Doubling modulo 15 gives 1 to 2 to 4 to 8, then 16 % 15 = 1, so the value never reaches
		// zero.
		speedMultiplier = (speedMultiplier * 2) % 15;
		simulator.setSpeedMultiplier(speedMultiplier);

		Timber.d("cycleSpeed");
	}

	public void stop() {
		simulator.stop();
		previewActive = false;
		// Unlike pause and play, stop always calls the simulator and notifies bindings itself.
		notifyPropertyChanged(BR.previewActive);

		Timber.d("stop");
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		previewActive = false;
		// The simulator is released by the same key it was fetched with in the constructor.
		navigationManagerClient.destroyRouteDemonstrateSimulator(simulatorKey);
		disposables.dispose();
	}
}

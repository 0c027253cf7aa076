/*
 * Tracks how far along the current route the user has driven, and exposes that with the route
 * length and traffic segments as bindable properties. The constructor reads the current route and
 * registers for navigation stats, route changes and traffic updates. Each stats callback does two
 * things. It recomputes progress as route length minus its first argument, and it pushes its last
 * argument into an Rx pipeline. The pipeline rounds down to tens, keeps only the milestones 10,
 * 20, 40, 60, 80 and 90, and logs each distinct milestone once to analytics as a "journey" event.
 * onCleared removes all three listeners and disposes the pipeline.
 */
package com.brilabex.navi.navigation.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.BR;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.utils.rx.SignalingObservable;
import com.brilabex.sdk.navigation.NavigationManager;
import com.brilabex.sdk.navigation.traffic.TrafficInfo;
import com.brilabex.sdk.navigation.traffic.TrafficNotification;
import com.brilabex.sdk.route.RouteInfo;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RouteProgressViewModel extends BindableViewModel implements NavigationManager.OnNaviStatsListener, NavigationManager.OnRouteChangedListener
		, NavigationManager.OnTrafficChangedListener {

	private final SignalingObservable<Integer> progressSignal = new SignalingObservable<>();
	@NonNull
	private final NavigationManagerClient navigationManagerClient;
	private int progress;
	private RouteInfo route;
	private List<TrafficInfo> trafficSegments;

	private final Disposable progressDisposable;

	@Inject
	public RouteProgressViewModel(@NonNull NavigationManagerClient navigationManagerClient, @NonNull AnalyticsLogger analyticsLogger) {
		this.navigationManagerClient = navigationManagerClient;
		route = navigationManagerClient.getCurrentRoute();
		navigationManagerClient.addOnRouteInfoListener(this);
		navigationManagerClient.addOnRouteChangedListener(this);
		navigationManagerClient.addOnTrafficChangedListener(this);
		// distinct() applies across the whole stream, so a milestone already logged is never
		// logged again by this instance, even if the value drops and rises.
		progressDisposable = progressSignal
				.map(RouteProgressViewModel::roundToTens)
				.filter(RouteProgressViewModel::isMilestone)
				.distinct()
				.subscribe(progress -> trackProgress(analyticsLogger, progress));
	}

	private static Integer roundToTens(Integer progress) throws Exception {
		// Integer division rounds down, for example 47 becomes 40 and 9 becomes 0.
		return (progress / 10) * 10;
	}

	private static boolean isMilestone(Integer progress) throws Exception {
		return progress == 10 || progress == 20 || progress == 40 || progress == 60 || progress == 80 || progress == 90;
	}

	private static void trackProgress(AnalyticsLogger analyticsLogger, Integer progress) throws Exception {
		analyticsLogger.track("journey", map -> RouteProgressViewModel.putProgressStatus(progress, map));
	}

	private static void putProgressStatus(Integer progress, Map map) {
		// For example, a milestone of 40 stores status "40% driven".
		map.put("status", progress + "% driven");
	}

	@Bindable
	public int getProgress() {
		return progress;
	}

	@Bindable
	public int getMaxProgress() {
		// Returns 0 until a route is known, so progress then comes out as the negated remaining
		// value.
		return route == null ? 0 : route.getLength();
	}

	@Bindable
	public List<TrafficInfo> getTrafficSegments() {
		return trafficSegments;
	}


	@Override
	public void onNaviStatsChanged(int i, int i1, int i2, int i3, int i4) {
		// The last stats value feeds the analytics milestone pipeline, and the first drives the
		// progress bar.
		progressSignal.onNext(i4);
		updateProgress(i);
	}

	private void updateProgress(int i) {
		// For example, a route length of 5000 and a value of 1200 give progress 3800.
		progress = getMaxProgress() - i;
		notifyPropertyChanged(BR.progress);
	}

	@Override
	public void onTrafficChanged(TrafficNotification notification) {
		if (notification != null) {
			// A null notification is ignored and the previous segments stay bound.
			this.trafficSegments = notification.getTrafficInfoList();
			notifyPropertyChanged(BR.trafficSegments);
		}
	}

	/**
	 * Called when route is changed.
	 *
	 * @param route new RouteInfo object representing planned route
	 */
	@Override
	public void onRouteChanged(@Nullable RouteInfo route) {
		if (route != null) {
			// A null route keeps the previous one, so maxProgress does not fall back to 0.
			this.route = route;
			notifyPropertyChanged(BR.maxProgress);
		}
	}

	@Override
	protected void onCleared() {
		navigationManagerClient.removeOnRouteInfoListener(this);
		navigationManagerClient.removeOnTrafficChangedListener(this);
		navigationManagerClient.removeOnRouteChangedListener(this);
		progressDisposable.dispose();
	}
}

package com.brilabex.sdk.rx.navigation;

/**
 * One immutable sample of the navigation statistics, with the values in the order and units
 * {@link com.brilabex.sdk.navigation.NavigationManager.OnNaviStatsListener} reports them.
 */
public class NaviStats {
	private final int remainingDistanceToDestination;
	private final int remainingTimeToDestination;
	private final int remainingDistanceToWaypoint;
	private final int remainingTimeToWaypoint;
	private final int speed;

	public NaviStats(int remainingDistanceToDestination, int remainingTimeToDestination, int remainingDistanceToWaypoint, int remainingTimeToWaypoint, int speed) {
		this.remainingDistanceToDestination = remainingDistanceToDestination;
		this.remainingTimeToDestination = remainingTimeToDestination;
		this.remainingDistanceToWaypoint = remainingDistanceToWaypoint;
		this.remainingTimeToWaypoint = remainingTimeToWaypoint;
		this.speed = speed;
	}

	public int getRemainingDistanceToDestination() {
		return remainingDistanceToDestination;
	}

	public int getRemainingTimeToDestination() {
		return remainingTimeToDestination;
	}

	public int getRemainingDistanceToWaypoint() {
		return remainingDistanceToWaypoint;
	}

	public int getRemainingTimeToWaypoint() {
		return remainingTimeToWaypoint;
	}

	public int getSpeed() {
		return speed;
	}
}

package com.brilabex.sdk.route.simulator;

import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.RouteInfo;

/**
 * Represents route demonstration simulator, which handles the simulation.
 *
 * @see PositionSimulator
 * <pre>
 * {@code
 *
 * RouteDemonstrateSimulator mSimulator = new RouteDemonstrateSimulator(mRouteInfo);
 * mSimulator.setSpeedMultiplier(2.0f);
 * mSimulator.addPositionSimulatorListener(mSimulationListener);
 * mSimulator.start()
 *
 * mSimulator.pause();
 * mSimulator.stop();
 * }
 * </pre>
 */
public class RouteDemonstrateSimulator extends PositionSimulator{
	
	private RouteInfo mRouteInfo;

	/**
	 * Creates a simulator demonstrating the given route.
	 */
	public RouteDemonstrateSimulator(RouteInfo info){
		// The route is only stored here and is passed to the native side when start() is called.
		mRouteInfo = info;
	}

	/**
	 * Start demonstration of built route.
	 *
	 */
	@Override
	public void start(){
		// This relies on mNativeRef having been set by the base constructor's init callback. Until
		// then it stays 0.
		StartDemonstration(mNativeRef, mRouteInfo);
	}
	
	/**
	 * Stops current simulation.
	 */
	@Override
	public void stop() {
		// This ends the demonstration, and the native instance stays alive until destroy() is
		// called.
		StopDemonstration(mNativeRef);
	}
	
	/**
	 * Pause current simulation instance.
	 */
	@Override
	public void pause() {
        Pause(mNativeRef);
	}
	
	/**
	 * Sets the speed multiplier of simulation.
	 *
	 * @param speed Value specifies speed multiplier of simulation.
	 */
	@Override
	public void setSpeedMultiplier(float speed){
		SetSpeed(mNativeRef, speed);
	}
	
	/**
	 * Enables or disables simulation repeat after reaching its end.
	 *
	 * @param repeat Value specifies if demonstration should be repeated.
	 */
	@Override
	void repeat(boolean repeat){
		Repeat(mNativeRef, repeat);
	}

	/**
	 * Makes seek to position specified by seek parameter.
	 *
	 * @param seekPosition Represents seek position.
	 */
	@Override
	void seekTo(int seekPosition) {
		SeekTo(mNativeRef, seekPosition);
	}

	/**
	 * This only delegates to the base class, which fans the position out to every registered
	 * PositionSimulatorListener.
	 */
	@Override
	protected void onSimulatedPositionChanged(GeoPosition position, float progress) {
		super.onSimulatedPositionChanged(position, progress);
	}
	
	@Override
	protected void onSimulatedStateChanged(int state) {
		super.onSimulatedStateChanged(state);
	}

	/**
	 * This is the native entry point for route demonstration. It receives the handle and the
	 * RouteInfo unchanged.
	 */
	private native void StartDemonstration(long simulationNativeRef, RouteInfo routeInfo);
	private native void StopDemonstration(long simulationNativeRef);
}

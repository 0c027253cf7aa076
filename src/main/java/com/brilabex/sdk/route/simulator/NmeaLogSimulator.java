package com.brilabex.sdk.route.simulator;

import com.brilabex.sdk.position.GeoPosition;

/**
 * Represents nmea log simulator, which handles simulation of nmea log file.
 *
 * @see PositionSimulator
 * <p>
 * Implementation example:
 * <code>
 * NmeaLogSimulator simulator = new NmeaLogSimulator(filename);
 * simulator.setSpeedMultiplier(2.0f);
 * simulator.addPositionSimulatorListener(mSimulationListener);
 * simulator.start();
 * <p>
 * simulator.pause();
 * simulator.stop();
 * </code>
 */
public class NmeaLogSimulator extends PositionSimulator {
	
	private String mLogFilePath;

	/**
	 * Creates a simulator for the given nmea log file.
	 */
	public NmeaLogSimulator(String filepath){
		// The path is only stored here and is passed to the native side when start() is called.
		mLogFilePath = filepath;
	}

	/**
	 * Starts an created simulation instance.
	 */
	@Override
	public void start(){
		// This relies on mNativeRef having been set by the base constructor's init callback. Until
		// then it stays 0.
		StartSimulation(mNativeRef, mLogFilePath);
	}
	
	/**
	 * Stops current simulation.
	 */
	@Override
	public void stop() {
		// This ends the log playback, and the native instance stays alive until destroy() is
		// called.
		StopSimulation(mNativeRef);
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
	 * @param repeat Value specifies if simulation should be repeated.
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
	 * This is the native entry point for log playback. It receives the handle and the file path
	 * unchanged.
	 */
	private native void StartSimulation(long simulationNativeRef, String fileName);
	private native void StopSimulation(long simulationNativeRef);
}

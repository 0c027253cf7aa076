/*
 * Receives paired gravity and accelerometer readings each time the sensor data changes.
 */
package com.brilabex.aura.bumps;

public interface BumpsSensorCallback
{
	void onSensorDataChanged(float[] gravityResult, float[] accelerometerResult);
}

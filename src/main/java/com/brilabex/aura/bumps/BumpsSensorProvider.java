/*
 * Abstracts sensor access so callers can check for gravity support, fetch the accelerometer and
 * gravity sensors, and register or unregister listeners.
 */
package com.brilabex.aura.bumps;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

public interface BumpsSensorProvider
{
	boolean hasGravitySensor();

	Sensor getAccelerometerSensor();

	Sensor getGravitySensor();

	void unRegisterSensorListener(SensorEventListener sensorEventListener);

	void registerSensorListener(Sensor sensor, SensorEventListener sensorEventListener);
}

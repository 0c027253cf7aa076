/*
 * Reports the device's compass heading to native code, in whole degrees adjusted to the current
 * screen rotation. start registers for accelerometer and magnetometer events on a private handler
 * thread. Accelerometer events only store their values, while a magnetometer event, at most once
 * per 200 ms window, combines both readings into a rotation matrix, remaps it for the display
 * rotation and derives the azimuth. A heading is sent through UpdateOrientation only when it
 * differs from the last one sent; stop unregisters the listener and quits the thread.
 */
package com.brilabex.sdk.low.gps;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.WindowManager;

public class OrientationManager implements SensorEventListener
{
	//The minimal time between orientation updates to native in milliseconds
	private static final int MIN_TIME_DIFF = 200;

	private SensorManager mSensorManager;
	private final WindowManager mWindowManager;

	private Handler mHandler;

	// Accelerometer and magnetometer sensors, as retrieved from the
	// sensor manager.
	private final float[] mAccelerometerReading = new float[3];
	private final float[] mMagnetometerReading = new float[3];

	// Rotation matrix, needed for GetRotationMatrix().
	private final float[] mRotationMatrix = new float[16];

	// Orientation angles from the GetOrientation() method.
	private final float[] mOrientationAngles = new float[3];

	/**
	 * -1 never equals a computed heading, which is never negative, so the first heading is always
	 * sent.
	 */
	private int mLastAngle = -1;

	/**
	 * Time of the last heading actually sent; repeated equal headings do not move it.
	 */
	private long mLastTimestamp = 0;

	public OrientationManager(Context context)
	{
		mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
		mWindowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
	}

	public void start()
	{
		Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		Sensor magneticField = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

		synchronized (this) {
			// A second start while running keeps the existing thread and registrations.
			if (mHandler == null) {
				HandlerThread handlerThread = new HandlerThread("OrientationManager");
				handlerThread.start();
				mHandler = new Handler(handlerThread.getLooper());
				mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL, mHandler);
				mSensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL, mHandler);
			}
		}
	}

	public void stop()
	{
		// Listeners are unregistered before the looper is quit, and the handler is cleared so a
		// later start creates a new thread.
		mSensorManager.unregisterListener(this);
		synchronized (this) {
			if (mHandler != null) {
				mHandler.getLooper().quit();
				mHandler = null;
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			System.arraycopy(event.values, 0, mAccelerometerReading, 0, mAccelerometerReading.length);
		}
		else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
			long timestamp = System.currentTimeMillis();
			// With the last send at 1000 ms, an event at 1150 gives 950 < 1000 and is skipped,
			// while one at 1250 proceeds.
			if ((timestamp - MIN_TIME_DIFF) < mLastTimestamp) {
				return;
			}
			System.arraycopy(event.values, 0, mMagnetometerReading, 0, mMagnetometerReading.length);
			updateOrientationAngles();

			// The cast truncates toward zero, and negative azimuths are wrapped, so -30 becomes
			// 330.
			int azimuthDegree = (int)Math.toDegrees(mOrientationAngles[0]);
			if (azimuthDegree < 0) {
				azimuthDegree = 360 + azimuthDegree;
			}
			if (azimuthDegree != mLastAngle) {
				mLastAngle = azimuthDegree;
				mLastTimestamp = timestamp;
				UpdateOrientation(azimuthDegree);
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	private void updateOrientationAngles()
	{
		// Update rotation matrix, which is needed to update orientation angles.
		SensorManager.getRotationMatrix(mRotationMatrix, null, mAccelerometerReading, mMagnetometerReading);

		// "mRotationMatrix" now has up-to-date information.
		switch (mWindowManager.getDefaultDisplay().getRotation()) {
			// Each display rotation maps screen axes onto device axes so the azimuth follows the
			// screen's up direction; ROTATION_0 keeps the device axes. The same array serves as
			// input and output, so the matrix is remapped in place.
			case Surface.ROTATION_0:
				SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, mRotationMatrix);
				break;
			case Surface.ROTATION_90:
				SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, mRotationMatrix);
				break;
			case Surface.ROTATION_180:
				SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, mRotationMatrix);
				break;
			case Surface.ROTATION_270:
				SensorManager.remapCoordinateSystem(mRotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, mRotationMatrix);
				break;
		}

		SensorManager.getOrientation(mRotationMatrix, mOrientationAngles); // orientation contains: azimuth, pitch and roll
	}

	/**
	 * Receives the heading in degrees, called from the sensor handler thread.
	 */
	private static native void UpdateOrientation(double dOrientation);

}

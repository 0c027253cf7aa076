/*
 * Shows live readings from six motion and position sensors and from the app's location service,
 * plus device orientation computed three ways: from accelerometer and magnetometer, from the
 * rotation vector sensor, and from gyroscope integration fused with accelerometer/magnetometer by
 * a complementary filter. onResume registers the sensor listener, the location listener and a 30
 * ms timer, and onPause removes all three. onSensorChanged routes each event by sensor type.
 * Accelerometer, gravity and magnetometer events rebuild mAccMagRotationMatrix. Gyroscope events
 * integrate mGyroRotationMatrix, which is seeded from that matrix. Each timer tick blends the two
 * matrices and writes the result back into mGyroRotationMatrix.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.feature.gps.LocationService;
import com.brilabex.aura.feature.gps.BrilabexLocationListener;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.utils.MathUtils;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SensorsDebugFragment extends AbstractScreenFragment implements SensorEventListener, BrilabexLocationListener {

	/**
	 * Weight of the gyro angle in the complementary filter: each fusion tick takes 98% from the
	 * gyro estimate and 2% from the accelerometer/magnetometer estimate.
	 */
	private static final float ALPHA = 0.98f;
	/**
	 * Turns SensorEvent nanosecond timestamps into seconds; a gap of 20,000,000 ns between gyro
	 * events becomes dT = 0.02 s.
	 */
	private static final float NANOSECOND_TO_SECOND = 1.0f / 1000000000.0f;
	private static final String SENSOR_NOT_FOUND_MESSAGE = "Sensor not found!";
	/**
	 * Below this angular speed the rotation axis is left at zero instead of dividing by a
	 * near-zero magnitude.
	 */
	private static final float EPSILON = 0.000000001f;

	/**
	 * The "% .5f" space flag prints a leading space for positive numbers, so rows line up with
	 * negative ones.
	 */
	private static final String LOCATION_VALUE_FORMAT = "latitude=% .5f; longitude=% .5f; altitude=%.2f; hasAltitude=%b, time=%d, provider=%s";

	private static final String SENSOR_VALUE_FORMAT = "X=% .6f; Y=% .6f; Z=% .6f;";
	private static final String ORIENTATION_VALUE_FORMAT = "azimuth=% .1f°; pitch=% .1f°; roll=% .1f°;";
	/**
	 * Both delays are given in microseconds by Sensor and are converted to milliseconds before
	 * formatting.
	 */
	private static final String SENSOR_DESCRIPTION_FORMAT = "accuracy: %s, vendor: %s, version: %d, delay: %d-%dms, resolution: %f, power: %fmA";

	private SensorManager mSensorManager;
	private LocationService mLocationService;

	private TextView mLinearAccelerationValueView;
	private TextView mLinearAccelerationDescriptionView;
	private TextView mAccelerometerValueView;
	private TextView mAccelerometerDescriptionView;
	private TextView mGravityValueView;
	private TextView mGravityDescriptionView;
	private TextView mGyroValueView;
	private TextView mGyroDescriptionView;
	private TextView mRotationVectorView;
	private TextView mRotationVectorDescriptionView;
	private TextView mMagnetometerValueView;
	private TextView mMagnetometerDescriptionView;
	private TextView mOrientationValueViewRaw;
	private TextView mOrientationValueViewScreen;
	private TextView mOrientationValueViewCamera;
	private TextView mOrientationValueViewGyroFusion;
	private TextView mOrientationValueViewRotationVector;
	private TextView mBrilabexLocationValueView;

	/**
	 * Surface.ROTATION_* value read in onCreate and onConfigurationChanged; it picks the axis
	 * remapping in remapCoordinatesToScreenOrientation.
	 */
	private int mScreenRotation;

    /**
     * Latest accelerometer and magnetometer arrays; updateOrientationValues combines them whenever
     * either one, or gravity, reports.
     */
    private float[] mAccelerometerValues = new float[3];
    private float[] mMagnetometerValues = new float[3];
	/**
	 * Null until the first successful getRotationMatrix; both gyro seeding and fusion wait for it.
	 */
	private float[] mAccMagRotationMatrix = null;
	/**
	 * Null until seeded from mAccMagRotationMatrix. After that, gyro events multiply rotation
	 * increments into it, and every fusion tick replaces it with the fused matrix.
	 */
	private float[] mGyroRotationMatrix = null;
	/**
	 * Zero means no earlier gyro event, so the first event records its time and applies no
	 * rotation.
	 */
	private long mGyroTimestamp;

	/**
	 * Timer subscription created in onResume and disposed in onPause.
	 */
	private Disposable mGyroFusionDisposable;

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);

		toolbar.setTitle("Sensors debug");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sensors_debug_settings, container, false);

		mLinearAccelerationValueView = (TextView) view.findViewById(R.id.linearAccelerationValue);
		mLinearAccelerationDescriptionView = (TextView) view.findViewById(R.id.linearAccelerationDescription);
		mAccelerometerValueView = (TextView) view.findViewById(R.id.accelerometerValue);
		mAccelerometerDescriptionView = (TextView) view.findViewById(R.id.accelerometerDescription);
		mGravityValueView = (TextView) view.findViewById(R.id.gravityValue);
		mGravityDescriptionView = (TextView) view.findViewById(R.id.gravityDescription);
		mGyroValueView = (TextView) view.findViewById(R.id.gyroValue);
		mGyroDescriptionView = (TextView) view.findViewById(R.id.gyroDescription);
		mRotationVectorView = (TextView) view.findViewById(R.id.rotationValue);
		mRotationVectorDescriptionView = (TextView) view.findViewById(R.id.rotationDescription);
		mMagnetometerValueView = (TextView) view.findViewById(R.id.magnetometerValue);
		mMagnetometerDescriptionView = (TextView) view.findViewById(R.id.magnetometerDescription);
		mOrientationValueViewRaw = (TextView) view.findViewById(R.id.orientationValueRaw);
		mOrientationValueViewScreen = (TextView) view.findViewById(R.id.orientationValueScreen);
		mOrientationValueViewCamera = (TextView) view.findViewById(R.id.orientationValueCamera);
		mOrientationValueViewGyroFusion = (TextView) view.findViewById(R.id.orientationValueFusion);
		mOrientationValueViewRotationVector = (TextView) view.findViewById(R.id.orientationValueRotationVector);
		mBrilabexLocationValueView = (TextView) view.findViewById(R.id.brilabexLocationValue);

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before onCreateView, so the text views are not set yet; only services and the
		// current display rotation are captured here.
		mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
		// The location service can be null; onResume and onPause check it before adding or
		// removing the listener.
		mLocationService = BrilabexMain.getInstance().getFeature().getGpsFeature().getLocationService();
		mScreenRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The description views were found in onCreateView, which runs before onResume. A missing
		// sensor therefore gets the not-found message in place of the accuracy details that
		// onAccuracyChanged would write.
		initSensor(Sensor.TYPE_LINEAR_ACCELERATION, mLinearAccelerationDescriptionView);
		initSensor(Sensor.TYPE_ACCELEROMETER, mAccelerometerDescriptionView);
		initSensor(Sensor.TYPE_GRAVITY, mGravityDescriptionView);
		initSensor(Sensor.TYPE_GYROSCOPE, mGyroDescriptionView);
		initSensor(Sensor.TYPE_ROTATION_VECTOR, mRotationVectorDescriptionView);
		initSensor(Sensor.TYPE_MAGNETIC_FIELD, mMagnetometerDescriptionView);

		if (mLocationService != null) {
			mLocationService.addBrilabexLocationListener(this);
		}

		// The timer ticks on the io scheduler but is observed on the main thread.
		// computeFusedOrientation therefore updates views and shares the matrix fields on the same
		// thread as the sensor callbacks. Errors are only printed.
		mGyroFusionDisposable = Observable.interval(30, TimeUnit.MILLISECONDS, Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(interval -> computeFusedOrientation(), Throwable::printStackTrace);
	}

	private void initSensor(int sensorType, TextView sensorDescriptionView) {
		Sensor sensor = mSensorManager.getDefaultSensor(sensorType);

		if (sensor != null) {
			// SENSOR_DELAY_GAME is the requested rate for every sensor; the fused view updates on
			// its own 30 ms timer regardless.
			mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		} else {
			sensorDescriptionView.setText(SENSOR_NOT_FOUND_MESSAGE);
		}
	}

	@Override
	public void onPause() {
		// Unregistering with only the listener removes it from every sensor registered in
		// initSensor.
		mSensorManager.unregisterListener(this);
		if (mLocationService != null) {
			mLocationService.removeBrilabexLocationListener(this);
		}
		mGyroFusionDisposable.dispose();
		super.onPause();
	}

	@Override
	public boolean onLocationChanged(Location location) {
		String locationValue = String.format(Locale.US, LOCATION_VALUE_FORMAT, location.getLatitude(),
				location.getLongitude(), location.getAltitude(), location.hasAltitude(), location.getTime(),
				location.getProvider());
		mBrilabexLocationValueView.setText(locationValue);
		return true;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Only the first three components are shown; the rotation vector can carry more.
		String values = String.format(Locale.US, SENSOR_VALUE_FORMAT, event.values[0], event.values[1],
				event.values[2]);

		switch (event.sensor.getType()) {
			case Sensor.TYPE_LINEAR_ACCELERATION:
				mLinearAccelerationValueView.setText(values);
				break;
			case Sensor.TYPE_ACCELEROMETER:
				mAccelerometerValueView.setText(values);
				mAccelerometerValues = event.values;
				updateOrientationValues();
				break;
			case Sensor.TYPE_GRAVITY:
				mGravityValueView.setText(values);
				// Gravity values are not stored; the event only triggers a recompute from the
				// stored accelerometer and magnetometer arrays.
				updateOrientationValues();
				break;
			case Sensor.TYPE_GYROSCOPE:
				mGyroValueView.setText(values);
				updateGyroMatrix(event);
				break;
			case Sensor.TYPE_ROTATION_VECTOR:
				mRotationVectorView.setText(values);
				// Rotation vector path: vector to matrix, remapped for screen rotation and then
				// for camera orientation, the same chain the fused path uses.
				float[] rotationMatrix = new float[9];
				SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
				rotationMatrix = remapCoordinatedToCameraOrientation(remapCoordinatesToScreenOrientation(rotationMatrix));
				float[] orientationValues = new float[3];
				SensorManager.getOrientation(rotationMatrix, orientationValues);
				values = String.format(Locale.US, ORIENTATION_VALUE_FORMAT, Math.toDegrees(orientationValues[0]),
						Math.toDegrees(orientationValues[1]), Math.toDegrees(orientationValues[2]));
				mOrientationValueViewRotationVector.setText(values);
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				mMagnetometerValueView.setText(values);
				mMagnetometerValues = event.values;
				updateOrientationValues();
				break;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		switch (sensor.getType()) {
			case Sensor.TYPE_LINEAR_ACCELERATION:
				mLinearAccelerationDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
			case Sensor.TYPE_ACCELEROMETER:
				mAccelerometerDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
			case Sensor.TYPE_GRAVITY:
				mGravityDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
			case Sensor.TYPE_GYROSCOPE:
				mGyroDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
			case Sensor.TYPE_ROTATION_VECTOR:
				mRotationVectorDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
			case Sensor.TYPE_MAGNETIC_FIELD:
				mMagnetometerDescriptionView.setText(getSensorDescription(sensor, accuracy));
				break;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Keeps the stored rotation current, so later remaps follow the new screen orientation.
		mScreenRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
	}

    /**
     * Computes the orientation directly from the accelerometer and magnetometer values.
     */
    private void updateOrientationValues() {
    	// Writes three rows from one matrix: raw device axes, screen-rotated, and screen plus
    	// camera remap. It keeps the raw matrix, so fusion works in device axes and remaps only
    	// for display.
    	float[] rotationMatrix = new float[9];

		// Passing null skips the inclination matrix. A false result leaves all views and
		// mAccMagRotationMatrix unchanged.
		boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, mAccelerometerValues,
                mMagnetometerValues);
        if (!success) {
        	// Sensor error
        	return;
		}

		float[] rotationMatrixByScreenRotation = remapCoordinatesToScreenOrientation(rotationMatrix);
		float[] rotationMatrixCameraOrientation = remapCoordinatedToCameraOrientation(rotationMatrixByScreenRotation);

		updateOrientationValues(rotationMatrix, mOrientationValueViewRaw);
		updateOrientationValues(rotationMatrixByScreenRotation, mOrientationValueViewScreen);
		updateOrientationValues(rotationMatrixCameraOrientation, mOrientationValueViewCamera);

		mAccMagRotationMatrix = rotationMatrix;
    }

	/**
	 * With ROTATION_0 no case matches and the axes stay X and Y. With ROTATION_90, the device Y
	 * axis becomes the new X and the device -X becomes the new Y.
	 */
	private float[] remapCoordinatesToScreenOrientation(float[] rotationMatrix) {
		int axisX = SensorManager.AXIS_X;
		int axisY = SensorManager.AXIS_Y;

		float[] remappedR = new float[9];

		switch (mScreenRotation) {
			case Surface.ROTATION_90:
				axisX = SensorManager.AXIS_Y;
				axisY = SensorManager.AXIS_MINUS_X;
				break;
			case Surface.ROTATION_180:
				axisX = SensorManager.AXIS_MINUS_X;
				axisY = SensorManager.AXIS_MINUS_Y;
				break;
			case Surface.ROTATION_270:
				axisX = SensorManager.AXIS_MINUS_Y;
				axisY = SensorManager.AXIS_X;
				break;
		}

		SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, remappedR);
		return remappedR;
	}

	private float[] remapCoordinatedToCameraOrientation(float[] rotationMatrix) {
		float[] remappedR = new float[9];
		// Makes the device Z axis take the place of Y, so the angles describe a device held
		// upright like a camera viewfinder.
		SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);

		return remappedR;
	}

	private void updateOrientationValues(float[] rotationMatrix, TextView textView) {
		float[] orientationValues = new float[3];

		// getOrientation returns azimuth, pitch and roll in radians; they are converted to degrees
		// below.
		SensorManager.getOrientation(rotationMatrix, orientationValues);

		String values = String.format(Locale.US, ORIENTATION_VALUE_FORMAT, Math.toDegrees(orientationValues[0]),
				Math.toDegrees(orientationValues[1]), Math.toDegrees(orientationValues[2]));

		textView.setText(values);
	}

	/**
	 * Integrates one gyro sample. Angular speed |ω| times dT gives the angle θ, and the unit axis
	 * is ω/|ω|. These form the quaternion (sin(θ/2)·axis, cos(θ/2)). For example, 1 rad/s over
	 * 0.02 s gives θ/2 = 0.01, about 0.01·axis and 0.99995.
	 */
	private void updateGyroMatrix(SensorEvent event) {
		if (mGyroRotationMatrix == null) {
			if (mAccMagRotationMatrix == null) {
				return;
			} else {
				// Without a gyro matrix, integration starts from the current
				// accelerometer/magnetometer orientation. Until that exists, gyro events are
				// dropped and mGyroTimestamp stays unset.
				mGyroRotationMatrix = mAccMagRotationMatrix;
			}
		}

		float[] deltaRotationVector = new float[4];
		if (mGyroTimestamp != 0) {
			final float dT = (event.timestamp - mGyroTimestamp) * NANOSECOND_TO_SECOND;

            float[] axisOfRotation = new float[3];
            float magnitudeVector = (float) Math.sqrt(event.values[0] * event.values[0] + event.values[1] *
					event.values[1] + event.values[2] * event.values[2]);
            // If the speed is below EPSILON, the axis stays zero, so the quaternion becomes
            // (0,0,0,cos(≈0)), which is no rotation.
            if (magnitudeVector > EPSILON) {
                axisOfRotation[0] = event.values[0] / magnitudeVector;
                axisOfRotation[1] = event.values[1] / magnitudeVector;
                axisOfRotation[2] = event.values[2] / magnitudeVector;
            }

            float thetaOverTwo = magnitudeVector * dT / 2.0f;
            float sinThetaOverTwo= (float) Math.sin(thetaOverTwo);
            float cosThetaOverTwo= (float) Math.cos(thetaOverTwo);

            deltaRotationVector[0] = sinThetaOverTwo * axisOfRotation[0];
            deltaRotationVector[1] = sinThetaOverTwo * axisOfRotation[1];
            deltaRotationVector[2] = sinThetaOverTwo * axisOfRotation[2];
            deltaRotationVector[3] = cosThetaOverTwo;
		}

		// On the first event deltaRotationVector is still all zero. Every term of the
		// quaternion-to-matrix formula then drops out except the diagonal ones, giving the
		// identity.
		mGyroTimestamp = event.timestamp;

		float[] deltaRotationMatrix = new float[9];
		SensorManager.getRotationMatrixFromVector(deltaRotationMatrix, deltaRotationVector);
		// The increment is multiplied on the right, so it is applied in the device's own frame on
		// top of the current orientation.
		mGyroRotationMatrix = MathUtils.matrixMultiplication3x3(mGyroRotationMatrix, deltaRotationMatrix);
	}

	private String getSensorDescription(Sensor sensor, int accuracy) {
		String accuracyString;
		// The default case also covers accuracy codes not listed here and shows them as
		// unreliable.
		switch (accuracy) {
			case SensorManager.SENSOR_STATUS_NO_CONTACT:
				accuracyString = "No contact";
				break;
			case SensorManager.SENSOR_STATUS_UNRELIABLE:
				accuracyString = "Unreliable";
				break;
			case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
				accuracyString = "Low";
				break;
			case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
				accuracyString = "Medium";
				break;
			case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
				accuracyString = "High";
				break;
			default:
				accuracyString = "Unreliable";
		}

		int maximumDelay;

		// getMaxDelay exists only from API 21. Older devices show Integer.MAX_VALUE microseconds,
		// which formats as 2147483 ms.
		if (Build.VERSION.SDK_INT >= 21) {
			maximumDelay = sensor.getMaxDelay();
		} else {
			maximumDelay = Integer.MAX_VALUE;
		}

		return String.format(Locale.US, SENSOR_DESCRIPTION_FORMAT, accuracyString, sensor.getVendor(),
				sensor.getVersion(), TimeUnit.MICROSECONDS.toMillis(sensor.getMinDelay()),
				TimeUnit.MICROSECONDS.toMillis(maximumDelay), sensor.getResolution(), sensor.getPower());
	}

	private void computeFusedOrientation() {
    	// Nothing is shown until both the accelerometer/magnetometer matrix and the gyro matrix
    	// exist.
    	if (mGyroRotationMatrix == null || mAccMagRotationMatrix == null) {
    		return;
		}

		// Get the orientations according to the gyro and accelerometer/magnetometer
		float[] gyroValues = new float[3];
		SensorManager.getOrientation(mGyroRotationMatrix, gyroValues);
		float[] accMagValues = new float[3];
		SensorManager.getOrientation(mAccMagRotationMatrix, accMagValues);

		float[] fusedValues = new float[3];
		// Azimuth, pitch and roll are blended one at a time. Each angle keeps its own wrap-around
		// handling.
		fusedValues[0] = getFusedOrientationValue(gyroValues[0], accMagValues[0]);
		fusedValues[1] = getFusedOrientationValue(gyroValues[1], accMagValues[1]);
		fusedValues[2] = getFusedOrientationValue(gyroValues[2], accMagValues[2]);

		// Writing the blend back into the gyro matrix makes the next gyro integration start from
		// the corrected orientation. This is what keeps gyro drift from building up.
		mGyroRotationMatrix = getRotationMatrixFromOrientation(fusedValues);

		float[] rotationMatrixCameraOrientation = remapCoordinatedToCameraOrientation(
				remapCoordinatesToScreenOrientation(mGyroRotationMatrix));
		float[] orientationValues = new float[3];
		SensorManager.getOrientation(rotationMatrixCameraOrientation, orientationValues);

		String values = String.format(Locale.US, ORIENTATION_VALUE_FORMAT, Math.toDegrees(orientationValues[0]),
				Math.toDegrees(orientationValues[1]), Math.toDegrees(orientationValues[2]));
		mOrientationValueViewGyroFusion.setText(values);
	}

	/**
	 * Computes the complementary filter of the gyro and accelerometer/magnetometer values,
	 * handling the wrap-around between PI and -PI.
     */
	private float getFusedOrientationValue(float gyroOrientationValue, float accMagOrientationValue) {
		float result;

		// The gyro angle is near -π and the accelerometer/magnetometer angle is positive, so the
		// gyro angle is shifted by 2π before blending. For example, gyro -3.0 and accMag 3.0 give
		// 0.98·3.2832 + 0.02·3.0 = 3.2775. That is above π, so it becomes -3.0057. A plain blend
		// would give -2.88.
		if (gyroOrientationValue < -0.5f * Math.PI && accMagOrientationValue > 0.0f) {
			result = (float) (ALPHA * (gyroOrientationValue + 2.0f * Math.PI) + (1.0f - ALPHA) * accMagOrientationValue);
			result -= (result > Math.PI) ? 2.0f * Math.PI : 0;
		} else if (accMagOrientationValue < -0.5f * Math.PI && gyroOrientationValue > 0.0f) {
			result = (float) (ALPHA * gyroOrientationValue + (1.0f - ALPHA) * (accMagOrientationValue + 2.0f * Math.PI));
			result -= (result > Math.PI)? 2.0f * Math.PI : 0;
		} else {
			// Both angles are on the same side, or neither is near -π, so a direct weighted sum
			// cannot cross the ±π seam.
			result = ALPHA * gyroOrientationValue + (1.0f - ALPHA) * accMagOrientationValue;
		}

		return result;
	}

	private float[] getRotationMatrixFromOrientation(float[] rotationVector) {
    	// Index 0 (azimuth) drives the Z rotation, index 1 (pitch) the X rotation, and index 2
    	// (roll) the Y rotation.
    	float sinX = (float) Math.sin(rotationVector[1]);
		float cosX = (float) Math.cos(rotationVector[1]);
		float sinY = (float) Math.sin(rotationVector[2]);
		float cosY = (float) Math.cos(rotationVector[2]);
		float sinZ = (float) Math.sin(rotationVector[0]);
		float cosZ = (float) Math.cos(rotationVector[0]);

    	float[] rotationMatrixX = new float[] {
    			1.0f, 0.0f, 0.0f,
				0.0f, cosX, sinX,
				0.0f, -sinX, cosX
		};

    	float[] rotationMatrixY = new float[] {
    			cosY, 0.0f, sinY,
				0.0f, 1.0f, 0.0f,
				-sinY, 0.0f, cosY
		};

		float[] rotationMatrixZ = new float[] {
				cosZ, sinZ, 0.0f,
				-sinZ, cosZ, 0.0f,
				0.0f, 0.0f, 1.0f
		};

		// Multiplied as Z·(X·Y). Reordering these factors changes the resulting matrix.
		return MathUtils.matrixMultiplication3x3(rotationMatrixZ,
				MathUtils.matrixMultiplication3x3(rotationMatrixX, rotationMatrixY));
	}
}

/*
 * Turns Android sensor events into orientation angles (azimuth 0–360°, pitch and roll in degrees)
 * and smoothed linear acceleration with running peaks, and pushes them to registered listeners.
 * One lazily created instance registers itself with the SensorManager only for the sensors that
 * the current listener sets need, and each add or remove call re-checks that. Orientation comes
 * from the rotation-vector sensor when present. Otherwise it comes from gravity (or accelerometer)
 * plus magnetometer, and with a gyroscope that estimate is fused with integrated gyro rotation on
 * a 30 ms timer observed on the main thread. The screen rotation given by the caller remaps both
 * outputs, and calibrate() moves the pitch/roll zero and clears the peaks.
 */
package com.brilabex.aura.cockpit;

import android.content.Context;
import android.graphics.RectF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Surface;

import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.utils.MathUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SensorValuesManager implements SensorEventListener {

    /**
     * Created by the first getInstance call; later calls return the same object and ignore their
     * Context.
     */
    private static SensorValuesManager sInstance;

    /**
     * Throws a RuntimeException when the system returns no SensorManager, so callers get either a
     * usable instance or an exception.
     */
    public static SensorValuesManager getInstance(Context context) {
        if (sInstance == null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager == null) {
                throw new RuntimeException("SensorManager not found!");
            }
            sInstance = new SensorValuesManager(sensorManager);
        }

        return sInstance;
    }

    /**
     * Weight of the previous value in addValues' exponential smoothing: 0.9 keeps 90% of the old
     * value and takes 10% of each sample, so higher values are smoother but slower.
     * SENSOR_FILTER_GYRO is instead the share of the gyro angle in getFusedOrientationValue.
     */
    private static final float SENSOR_FILTER_GRAVITY = 0.9f;
    private static final float SENSOR_FILTER_ACCELERATION = 0.97f;
    private static final float SENSOR_FILTER_LINEAR_ACCELERATION = 0.7f;
    private static final float SENSOR_FILTER_GYRO = 0.98f;

    private final SensorManager mSensorManager;
    private final Sensor mAccelerometer;
    private final Sensor mLinearAccelerometer;
    private final Sensor mGravitySensor;
    private final Sensor mMagnetometer;
    private final Sensor mGyroscope;
    private final Sensor mRotationSensor;
    /**
     * Subscription of the periodic fusion timer; it is set when the gyroscope is registered and
     * disposed and nulled when it is unregistered, so only one timer runs at a time.
     */
    private Disposable mGyroFusionDisposable;

    /**
     * Expected to hold a Surface.ROTATION_* value; any other value is handled like ROTATION_0 by
     * both switches.
     */
    private int mScreenRotation = Surface.ROTATION_0;

    /**
     * Raw fields keep a reference to the latest event.values array, while filtered fields are
     * separate copies smoothed in place. All stay null until their first event and are reset to
     * null when their sensor is unregistered.
     */
    private float[] mAccelerationRaw;
    private float[] mAccelerationFiltered;
    private float[] mGravityRaw;
    private float[] mGravityFiltered;
    private float[] mMagnetometerRaw;
    private float[] mMagnetometerFiltered;
    /**
     * Smoothed, screen-rotated linear acceleration; this same array is handed to listeners, so
     * they see it change with later events.
     */
    private float[] mLinearAcceleration;
    /**
     * mAccMagRotationMatrix is the 9-element gravity/magnetometer rotation used as the reference
     * for fusion; mGyroRotationMatrix is the orientation integrated from gyroscope samples and
     * corrected by computeFusedOrientation.
     */
    private float[] mAccMagRotationMatrix;
    private float[] mGyroRotationMatrix;
    private long mGyroTimestamp;
    private float mLinearAccelerationPeakTotal;
    /**
     * Used as a plain container: left keeps the largest x, right the smallest x, top the largest z
     * and bottom the smallest z, all starting at zero.
     */
    private RectF mLinearAccelerationPeakValues = new RectF();

    /**
     * Radians from getOrientation: index 0 azimuth, 1 pitch, 2 roll. mRotationMatrix is scratch
     * space shared by the rotation-vector, accel/mag and gyro-delta paths.
     */
    private final float[] mInclineValues = new float[3];
    private final float[] mRotationMatrix = new float[9];
    private final float[] mRotationMatrixScreenRemapped = new float[9];
    private final float[] mRotationMatrixCameraRemapped = new float[9];

    /**
     * Offsets in radians, subtracted from pitch and roll before they are converted to degrees.
     */
    private int mCalibrationCount = 0;
    private float mPitchCalibration = 0f;
    private float mRollCalibration = 0f;

    /**
     * HashSets, so adding the same listener twice keeps a single entry and a single callback.
     */
    private final Set<InclineListener> mInclineListeners = new HashSet<>();
    private final Set<LinearAccelerationListener> mLinearAccelerationListeners = new HashSet<>();
    private final Set<LinearAccelerationPeakListener> mLinearAccelerationPeakListeners = new HashSet<>();

    /**
     * getDefaultSensor yields null when the device lacks a sensor; every has* check relies on that
     * null.
     */
    private SensorValuesManager(SensorManager sensorManager) {
        mSensorManager = sensorManager;

        mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mLinearAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        mGravitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        mMagnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mGyroscope = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mRotationSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dispatches by sensor type. Each branch updates its state and may call listeners
        // synchronously on the thread that delivers sensor events.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_GRAVITY:
                mGravityRaw = event.values;
                // The first sample seeds the filter, so smoothing does not start from zero.
                if (mGravityFiltered == null) {
                    mGravityFiltered = Arrays.copyOf(mGravityRaw, mGravityRaw.length);
                } else {
                    addValues(mGravityFiltered, mGravityRaw, SENSOR_FILTER_GRAVITY);
                }

                updateInclineValues();
                break;
            case Sensor.TYPE_ACCELEROMETER:
                mAccelerationRaw = event.values;
                if (mAccelerationFiltered == null) {
                    mAccelerationFiltered = Arrays.copyOf(mAccelerationRaw, mAccelerationRaw.length);
                } else {
                    addValues(mAccelerationFiltered, mAccelerationRaw, SENSOR_FILTER_ACCELERATION);
                }

                // Without a hardware linear-acceleration sensor, it is derived from the
                // accelerometer in computeLinearAcceleration.
                if (!hasLinearAccelerometerSensor()) {
                    computeLinearAcceleration();
                }

                // The accelerometer drives incline updates only when no gravity sensor exists;
                // otherwise gravity events do.
                if (!hasGravitySensor()) {
                    updateInclineValues();
                }

                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                mMagnetometerRaw = event.values;
                if (mMagnetometerFiltered == null) {
                    mMagnetometerFiltered = Arrays.copyOf(mMagnetometerRaw, mMagnetometerRaw.length);
                } else {
                    addValues(mMagnetometerFiltered, mMagnetometerRaw, SENSOR_FILTER_ACCELERATION);
                }

                updateInclineValues();
                break;
            case Sensor.TYPE_LINEAR_ACCELERATION:
                // the values are modified in place, so work on a copy of the event array
                updateLinearAcceleration(Arrays.copyOf(event.values, event.values.length));
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                // The rotation vector already combines the device's sensors, so this path skips
                // filtering and the magnetometer.
                SensorManager.getRotationMatrixFromVector(mRotationMatrix, event.values);
                remapRotationMatrixAndUpdateIncline(mRotationMatrix);
                break;
            case Sensor.TYPE_GYROSCOPE:
                updateGyroRotationMatrix(event);
                break;
        }
    }

    /**
     * Exponential smoothing in place. With factor 0.9, existing 10 and new 0, the result is 0.9·10
     * + 0.1·0 = 9. newValues must be at least as long as existing.
     */
    private void addValues(float[] existing, float[] newValues, float factor) {
        for (int i = 0; i < existing.length; i++) {
            existing[i] = factor * existing[i] + (1 - factor) * newValues[i];
        }
    }

    /**
     * High-pass filter: the raw sample minus its low-passed value leaves only the fast-changing
     * part. With raw z 10.3 and filtered z 9.8, linear z is 0.5. A fresh array is built because
     * updateLinearAcceleration may adopt it as filter state.
     */
    private void computeLinearAcceleration() {
        if (mAccelerationFiltered == null || mAccelerationRaw == null) return;

        updateLinearAcceleration(new float[]{
                mAccelerationRaw[0] - mAccelerationFiltered[0],
                mAccelerationRaw[1] - mAccelerationFiltered[1],
                mAccelerationRaw[2] - mAccelerationFiltered[2]
        });
    }

    /**
     * Rotates x and y into screen coordinates and leaves z as is. For ROTATION_90 a device vector
     * (1, 2) becomes (-2, 1). The first array passed in becomes mLinearAcceleration itself, so
     * callers pass arrays they no longer use.
     */
    private void updateLinearAcceleration(float[] values) {
        float x = values[0];
        switch (mScreenRotation) {
            case Surface.ROTATION_90:
                values[0] = -values[1];
                values[1] = x;
                break;
            case Surface.ROTATION_180:
                values[0] = -values[0];
                values[1] = -values[1];
                break;
            case Surface.ROTATION_270:
                values[0] = values[1];
                values[1] = -x;
                break;
            default:
                break;
        }
        if (mLinearAcceleration == null) {
            mLinearAcceleration = values;
        } else {
            addValues(mLinearAcceleration, values, SENSOR_FILTER_LINEAR_ACCELERATION);
        }

        // Magnitude of the smoothed vector; for (3, 0, 4) the total is 5.
        float total = (float) Math.sqrt(mLinearAcceleration[0] * mLinearAcceleration[0] +
                mLinearAcceleration[1] * mLinearAcceleration[1] +
                mLinearAcceleration[2] * mLinearAcceleration[2]);

        for (LinearAccelerationListener listener : mLinearAccelerationListeners) {
            listener.onLinearAccelerationChanged(mLinearAcceleration, total);
        }

        // Peaks start at zero, so minimums stay at or below 0 and maximums at or above 0. Peak
        // listeners are called only when at least one extreme or the total grew.
        boolean changed = false;
        if (mLinearAcceleration[0] < mLinearAccelerationPeakValues.right) {
            mLinearAccelerationPeakValues.right = mLinearAcceleration[0];
            changed = true;
        }
        if (mLinearAcceleration[0] > mLinearAccelerationPeakValues.left) {
            mLinearAccelerationPeakValues.left = mLinearAcceleration[0];
            changed = true;
        }

        if (mLinearAcceleration[2] < mLinearAccelerationPeakValues.bottom) {
            mLinearAccelerationPeakValues.bottom = mLinearAcceleration[2];
            changed = true;
        }
        if (mLinearAcceleration[2] > mLinearAccelerationPeakValues.top) {
            mLinearAccelerationPeakValues.top = mLinearAcceleration[2];
            changed = true;
        }

        if (mLinearAccelerationPeakTotal < total) {
            mLinearAccelerationPeakTotal = total;
            changed = true;
        }

        if (changed) {
            for (LinearAccelerationPeakListener listener : mLinearAccelerationPeakListeners) {
                listener.onLinearAccelerationPeakChanged(mLinearAccelerationPeakValues, mLinearAccelerationPeakTotal);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Integrates gyroscope angular velocity into mGyroRotationMatrix. Samples are dropped until an
     * accel/mag matrix exists to start from.
     */
    private void updateGyroRotationMatrix(SensorEvent event) {
        if (mGyroRotationMatrix == null) {
            if (mAccMagRotationMatrix != null) {
                mGyroRotationMatrix = mAccMagRotationMatrix;
            } else {
                return;
            }
        }

        float[] deltaRotationVector = new float[4];
        // On the first sample after a reset the timestamp is 0, so the delta stays all zeros,
        // which getRotationMatrixFromVector turns into the identity; that sample only records its
        // timestamp.
        if (mGyroTimestamp != 0) {
            // Event timestamps are in nanoseconds: a gap of 20,000,000 ns gives dT = 0.02 s.
            final float dT = (event.timestamp - mGyroTimestamp) * 1e-9f;
            /*
             * Axis of the rotation sample, stays zero when the rotation is too small.
             */

            float[] axis = new float[3];

            float omegaMagnitude = (float) Math.sqrt(event.values[0] * event.values[0]
                    + event.values[1] * event.values[1] + event.values[2] * event.values[2]);

            // Normalize the rotation vector if it's big enough to get the axis
            if (omegaMagnitude > 1e-9f) {
                axis[0] = event.values[0] / omegaMagnitude;
                axis[1] = event.values[1] / omegaMagnitude;
                axis[2] = event.values[2] / omegaMagnitude;
            }

            /*
             * Integrate around this axis with the angular speed by the timestep
             * in order to get a delta rotation from this sample over the timestep
             * We will convert this axis-angle representation of the delta rotation
             * into a quaternion before turning it into the rotation matrix.
             */
            float thetaOverTwo = omegaMagnitude * dT / 2.0f;
            // For ω = 1 rad/s over 0.02 s, θ/2 = 0.01 rad, so the quaternion is about (0.01·axis,
            // 0.99995).
            float sinThetaOverTwo = (float) Math.sin(thetaOverTwo);
            float cosThetaOverTwo = (float) Math.cos(thetaOverTwo);
            deltaRotationVector[0] = sinThetaOverTwo * axis[0];
            deltaRotationVector[1] = sinThetaOverTwo * axis[1];
            deltaRotationVector[2] = sinThetaOverTwo * axis[2];
            deltaRotationVector[3] = cosThetaOverTwo;
        }

        mGyroTimestamp = event.timestamp;
        SensorManager.getRotationMatrixFromVector(mRotationMatrix, deltaRotationVector);
        // Post-multiplies the accumulated matrix by this sample's delta rotation.
        mGyroRotationMatrix = MathUtils.matrixMultiplication3x3(mGyroRotationMatrix, mRotationMatrix);
    }

    /**
     * With a gyroscope, only the accel/mag reference matrix is refreshed from raw values, and
     * publishing is left to the fusion timer. Without one, filtered values are used and the result
     * is published at once. getRotationMatrix returns false when it cannot compute a matrix, and
     * nothing changes then.
     */
    private void updateInclineValues() {
        if (hasGyroscope()) {
            float[] gravity;
            if (hasGravitySensor()) {
                gravity = mGravityRaw;
            } else {
                gravity = mAccelerationRaw;
            }

            if (gravity != null && mMagnetometerRaw != null) {
                if (SensorManager.getRotationMatrix(mRotationMatrix, null, gravity, mMagnetometerRaw)) {
                    // Copied because mRotationMatrix is overwritten by the other paths, for
                    // example by each gyro delta.
                    mAccMagRotationMatrix = Arrays.copyOf(mRotationMatrix, mRotationMatrix.length);
                }
            }
        } else {
            float[] gravity;
            if (hasGravitySensor()) {
                gravity = mGravityFiltered;
            } else {
                gravity = mAccelerationFiltered;
            }

            if (gravity != null && mMagnetometerFiltered != null) {
                if (SensorManager.getRotationMatrix(mRotationMatrix, null, gravity, mMagnetometerFiltered)) {
                    remapRotationMatrixAndUpdateIncline(mRotationMatrix);
                }
            }
        }
    }

    /**
     * First maps the device axes to the current screen rotation. Then it remaps X/Z so angles are
     * measured with the device held upright rather than lying flat, before getOrientation extracts
     * the angles.
     */
    private void remapRotationMatrixAndUpdateIncline(float[] inRotationMatrix) {
        switch (mScreenRotation) {
            case Surface.ROTATION_90:
                SensorManager.remapCoordinateSystem(inRotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, mRotationMatrixScreenRemapped);
                break;
            case Surface.ROTATION_180:
                SensorManager.remapCoordinateSystem(inRotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, mRotationMatrixScreenRemapped);
                break;
            case Surface.ROTATION_270:
                SensorManager.remapCoordinateSystem(inRotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, mRotationMatrixScreenRemapped);
                break;
            case Surface.ROTATION_0:
            default:
                SensorManager.remapCoordinateSystem(inRotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Y, mRotationMatrixScreenRemapped);
                break;
        }

        SensorManager.remapCoordinateSystem(mRotationMatrixScreenRemapped, SensorManager.AXIS_X, SensorManager.AXIS_Z, mRotationMatrixCameraRemapped);

        SensorManager.getOrientation(mRotationMatrixCameraRemapped, mInclineValues);

        // Azimuth is normalized to [0, 360): -90° becomes (−90 + 360) % 360 = 270. Pitch and roll
        // have the calibration offsets removed in radians first.
        for (InclineListener listener : mInclineListeners) {
            listener.onInclineChanged((Math.toDegrees(mInclineValues[0]) + 360) % 360,
                    Math.toDegrees(mInclineValues[1] - mPitchCalibration),
                    Math.toDegrees(mInclineValues[2] - mRollCalibration));
        }
    }


    /**
     * Accelerometer and magnetometer are the minimum inputs for the cockpit.
     */
    public boolean hasCockpitMandatorySensors() {
        return hasAccelerometerSensor() && hasMagnetometerSensor();
    }

    /**
     * Only read as new events arrive, so the change shows on the next update.
     */
    public void setScreenRotation(int rotation) {
        mScreenRotation = rotation;
    }

    /**
     * Uses the last computed pitch and roll as the new zero, and the counter lets callers see that
     * a calibration happened. Peaks restart from zero with a new RectF, so listeners holding the
     * old one no longer see updates.
     */
    public void calibrate() {
        mCalibrationCount++;
        mPitchCalibration = mInclineValues[1];
        mRollCalibration = mInclineValues[2];

        mLinearAccelerationPeakValues = new RectF();
        mLinearAccelerationPeakTotal = 0;
    }

    public int getCalibrationCount() {
        return mCalibrationCount;
    }

    /**
     * Adding a listener re-checks which sensors are needed and registers any that are missing.
     */
    public void addInclineListener(InclineListener listener) {
        mInclineListeners.add(listener);
        registerNeededSensors();
    }

    public void removeInclineListener(InclineListener listener) {
        mInclineListeners.remove(listener);
        unregisterNotNeededSensors();
    }

    public void addLinearAccelerationListener(LinearAccelerationListener listener) {
        mLinearAccelerationListeners.add(listener);
        registerNeededSensors();
    }

    public void removeLinearAccelerationListener(LinearAccelerationListener listener) {
        mLinearAccelerationListeners.remove(listener);
        unregisterNotNeededSensors();
    }

    public void addLinearAccelerationPeakListener(LinearAccelerationPeakListener listener) {
        mLinearAccelerationPeakListeners.add(listener);
        registerNeededSensors();

        // notify new subscribers immediately
        listener.onLinearAccelerationPeakChanged(mLinearAccelerationPeakValues, mLinearAccelerationPeakTotal);
    }

    public void removeLinearAccelerationPeakListener(LinearAccelerationPeakListener listener) {
        mLinearAccelerationPeakListeners.remove(listener);
        unregisterNotNeededSensors();
    }

    private boolean hasMagnetometerSensor() {
        return mMagnetometer != null;
    }

    private boolean hasAccelerometerSensor() {
        return mAccelerometer != null;
    }

    private boolean hasLinearAccelerometerSensor() {
        return mLinearAccelerometer != null;
    }

    private boolean hasGravitySensor() {
        return mGravitySensor != null;
    }

    private boolean hasGyroscope() {
        return mGyroscope != null;
    }

    private boolean hasRotationSensor() {
        return mRotationSensor != null;
    }

    /**
     * Unregisters every sensor the remaining listeners no longer need and clears its state, so a
     * later registration re-seeds the filters and restarts gyro integration from a new accel/mag
     * matrix. Dropping any accel/mag input also clears mAccMagRotationMatrix.
     */
    private void unregisterNotNeededSensors() {
        if (canUnregisterGravity()) {
            mSensorManager.unregisterListener(this, mGravitySensor);
            mGravityFiltered = null;
            mGravityRaw = null;

            mAccMagRotationMatrix = null;
        }

        if (canUnregisterAcceleration()) {
            mSensorManager.unregisterListener(this, mAccelerometer);
            // Without hardware linear acceleration, mLinearAcceleration was derived from the
            // accelerometer, so it is cleared with it.
            if (!hasLinearAccelerometerSensor()) {
                mLinearAcceleration = null;
            }

            mAccelerationFiltered = null;
            mAccelerationRaw = null;

            mAccMagRotationMatrix = null;
        }

        if (canUnregisterLinearAcceleration()) {
            mSensorManager.unregisterListener(this, mLinearAccelerometer);
            mLinearAcceleration = null;
        }

        if (canUnregisterMagnetometer()) {
            mSensorManager.unregisterListener(this, mMagnetometer);
            mMagnetometerFiltered = null;
            mMagnetometerRaw = null;

            mAccMagRotationMatrix = null;
        }

        if (canUnregisterGyroscope()) {
            mSensorManager.unregisterListener(this, mGyroscope);

            if (mGyroFusionDisposable != null) {
                mGyroFusionDisposable.dispose();
                mGyroFusionDisposable = null;
            }

            mGyroRotationMatrix = null;
            mGyroTimestamp = 0;
        }

        if (canUnregisterRotationSensor()) {
            mSensorManager.unregisterListener(this, mRotationSensor);
        }
    }

    /**
     * Gravity is not needed when there are no incline listeners or when the rotation vector serves
     * them.
     */
    private boolean canUnregisterGravity() {
        return hasGravitySensor() && (mInclineListeners.isEmpty() || hasRotationSensor());
    }

    /**
     * The accelerometer stays while incline uses it (no rotation vector and no gravity sensor) or
     * while linear acceleration is derived from it.
     */
    private boolean canUnregisterAcceleration() {
        boolean inclineNeedsAcceleration = !mInclineListeners.isEmpty() && !hasRotationSensor() && !hasGravitySensor();
        boolean linearNeedsAcceleration = hasLinearAccelerationListeners() && !hasLinearAccelerometerSensor();

        return hasAccelerometerSensor() && !inclineNeedsAcceleration && !linearNeedsAcceleration;
    }

    private boolean canUnregisterLinearAcceleration() {
        return hasLinearAccelerometerSensor() && !hasLinearAccelerationListeners();
    }

    /**
     * The magnetometer and gyroscope are needed only for incline listeners on devices without a
     * rotation-vector sensor.
     */
    private boolean canUnregisterMagnetometer() {
        boolean inclineListeners = !mInclineListeners.isEmpty() && !hasRotationSensor();
        return hasMagnetometerSensor() && !inclineListeners;
    }

    private boolean canUnregisterGyroscope() {
        boolean inclineListeners = !mInclineListeners.isEmpty() && !hasRotationSensor();
        return hasGyroscope() && !inclineListeners;
    }

    private boolean canUnregisterRotationSensor() {
        return hasRotationSensor() && mInclineListeners.isEmpty();
    }

    /**
     * Registers every sensor the current listeners need, all at SENSOR_DELAY_GAME rate.
     */
    private void registerNeededSensors() {
        if (shouldRegisterGravity()) {
            mSensorManager.registerListener(this, mGravitySensor, SensorManager.SENSOR_DELAY_GAME);
        }

        if (shouldRegisterAcceleration()) {
            mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        }

        if (shouldRegisterLinearAcceleration()) {
            mSensorManager.registerListener(this, mLinearAccelerometer, SensorManager.SENSOR_DELAY_GAME);
        }

        if (shouldRegisterMagnetometer()) {
            mSensorManager.registerListener(this, mMagnetometer, SensorManager.SENSOR_DELAY_GAME);
        }

        if (shouldRegisterGyroscope()) {
            mSensorManager.registerListener(this, mGyroscope, SensorManager.SENSOR_DELAY_GAME);
            // Starts the fusion timer only once: every 30 ms on the io scheduler, moved to the
            // main thread, where computeFusedOrientation runs. Errors are passed to the logging
            // helper.
            if (mGyroFusionDisposable == null) {
                mGyroFusionDisposable = Observable.interval(30L, TimeUnit.MILLISECONDS, Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(millis -> computeFusedOrientation(),
                                throwable -> CrashlyticsHelper.logException(SensorValuesManager.class.getSimpleName(),
                                        "Sensor fusion compute failed.", throwable));
            }
        }

        if (shouldRegisterRotationSensor()) {
            mSensorManager.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Gravity is registered only for incline listeners without a rotation-vector sensor, and only
     * if a magnetometer exists to pair with it.
     */
    private boolean shouldRegisterGravity() {
        boolean inclineListener = !mInclineListeners.isEmpty() && !hasRotationSensor();
        boolean registerNeeded = inclineListener && hasMagnetometerSensor();
        return hasGravitySensor() && registerNeeded;
    }

    /**
     * The accelerometer is needed for incline when there is neither a rotation-vector nor a
     * gravity sensor, or to derive linear acceleration when there is no hardware sensor for it.
     */
    private boolean shouldRegisterAcceleration() {
        boolean inclineListener = !mInclineListeners.isEmpty() && !hasRotationSensor();
        boolean registerNeeded = inclineListener && !hasGravitySensor() && hasMagnetometerSensor();

        boolean dontHaveLinearAccelerometer = hasLinearAccelerationListeners() && !hasLinearAccelerometerSensor();

        return hasAccelerometerSensor() && registerNeeded || dontHaveLinearAccelerometer;
    }

    private boolean shouldRegisterLinearAcceleration() {
        return hasLinearAccelerometerSensor() && hasLinearAccelerationListeners();
    }

    private boolean shouldRegisterMagnetometer() {
        boolean inclineListener = !mInclineListeners.isEmpty() && !hasRotationSensor();
        boolean rotationNeeded = inclineListener && (hasGravitySensor() || hasAccelerometerSensor());
        return hasMagnetometerSensor() && rotationNeeded;
    }

    /**
     * The gyroscope is useful only when an accel/mag matrix can be built to start and correct its
     * integration.
     */
    private boolean shouldRegisterGyroscope() {
        boolean inclineListener = !mInclineListeners.isEmpty() && !hasRotationSensor();
        boolean rotationNeeded = inclineListener && (hasAccelerometerSensor() || hasGravitySensor()) && hasMagnetometerSensor();
        return hasGyroscope() && rotationNeeded;
    }

    /**
     * When present, the rotation-vector sensor alone serves every incline listener.
     */
    private boolean shouldRegisterRotationSensor() {
        return hasRotationSensor() && !mInclineListeners.isEmpty();
    }

    /**
     * Both plain and peak listeners consume linear acceleration.
     */
    private boolean hasLinearAccelerationListeners() {
        return !mLinearAccelerationListeners.isEmpty() || !mLinearAccelerationPeakListeners.isEmpty();
    }

    /**
     * Complementary filter: each angle is 98% gyro and 2% accel/mag. The result replaces the gyro
     * matrix, so gyro drift is slowly pulled toward the accel/mag estimate, and it is then
     * published. It does nothing until both matrices exist.
     */
    private void computeFusedOrientation() {
        if (mGyroRotationMatrix == null || mAccMagRotationMatrix == null) {
            return;
        }

        final float[] gyroOrientation = new float[3];
        SensorManager.getOrientation(mGyroRotationMatrix, gyroOrientation);

        final float[] magOrientation = new float[3];
        SensorManager.getOrientation(mAccMagRotationMatrix, magOrientation);

        final float[] fusedOrientation = {
                getFusedOrientationValue(gyroOrientation[0], magOrientation[0]),
                getFusedOrientationValue(gyroOrientation[1], magOrientation[1]),
                getFusedOrientationValue(gyroOrientation[2], magOrientation[2])
        };

        mGyroRotationMatrix = getRotationMatrixFromOrientation(fusedOrientation);

        remapRotationMatrixAndUpdateIncline(mGyroRotationMatrix);
    }

    // the orientation values are in the [-PI..PI] range
    private float getFusedOrientationValue(float gyro, float mag) {
        // When the two angles sit on opposite sides of ±π, the negative one is shifted by 2π
        // before blending, and the result is wrapped back into range.
        float weightedFusion;
        // fix angle between PI and -PI
        if (gyro < -Math.PI / 2 && mag > 0.0f) {
            // With gyro -3.1 and mag 3.1: (−3.1 + 2π)·0.98 + 3.1·0.02 ≈ 3.1815, which is above π,
            // so it becomes −3.1016. A plain blend would give −2.976.
            weightedFusion = (float) ((gyro + 2 * Math.PI) * SENSOR_FILTER_GYRO + (1 - SENSOR_FILTER_GYRO) * mag);

            if (weightedFusion > Math.PI) {
                weightedFusion -= 2 * Math.PI;
            }
        } else if (mag < -Math.PI / 2 && gyro > 0.0f) {
            weightedFusion = (float) (gyro * SENSOR_FILTER_GYRO + (mag + 2 * Math.PI) * (1 - SENSOR_FILTER_GYRO));

            if (weightedFusion > Math.PI) {
                weightedFusion -= 2 * Math.PI;
            }
        } else {
            weightedFusion = SENSOR_FILTER_GYRO * gyro + (1 - SENSOR_FILTER_GYRO) * mag;
        }

        return weightedFusion;
    }

    /**
     * Rebuilds a row-major 3×3 rotation matrix from azimuth (index 0, z), pitch (index 1, x) and
     * roll (index 2, y), so the fused angles can be stored as a matrix again.
     */
    private float[] getRotationMatrixFromOrientation(float[] orientationVec) {
        final float[] xMatrix = new float[9];
        final float[] yMatrix = new float[9];
        final float[] zMatrix = new float[9];

        // sin/cos values
        float sinX = (float) Math.sin(orientationVec[1]);
        float cosX = (float) Math.cos(orientationVec[1]);
        float sinY = (float) Math.sin(orientationVec[2]);
        float cosY = (float) Math.cos(orientationVec[2]);
        float sinZ = (float) Math.sin(orientationVec[0]);
        float cosZ = (float) Math.cos(orientationVec[0]);

        // rotation about x-axis (pitch)
        xMatrix[0] = 1.0f;
        xMatrix[1] = 0.0f;
        xMatrix[2] = 0.0f;
        xMatrix[3] = 0.0f;
        xMatrix[4] = cosX;
        xMatrix[5] = sinX;
        xMatrix[6] = 0.0f;
        xMatrix[7] = -sinX;
        xMatrix[8] = cosX;

        // rotation about y-axis (roll)
        yMatrix[0] = cosY;
        yMatrix[1] = 0.0f;
        yMatrix[2] = sinY;
        yMatrix[3] = 0.0f;
        yMatrix[4] = 1.0f;
        yMatrix[5] = 0.0f;
        yMatrix[6] = -sinY;
        yMatrix[7] = 0.0f;
        yMatrix[8] = cosY;

        // rotation about z-axis (azimuth)
        zMatrix[0] = cosZ;
        zMatrix[1] = sinZ;
        zMatrix[2] = 0.0f;
        zMatrix[3] = -sinZ;
        zMatrix[4] = cosZ;
        zMatrix[5] = 0.0f;
        zMatrix[6] = 0.0f;
        zMatrix[7] = 0.0f;
        zMatrix[8] = 1.0f;

        // rotation order is y, x, z (roll, pitch, azimuth)
        float[] resultMatrix = MathUtils.matrixMultiplication3x3(xMatrix, yMatrix);
        // Left-multiplying by the azimuth matrix gives Z·(X·Y).
        resultMatrix = MathUtils.matrixMultiplication3x3(zMatrix, resultMatrix);
        return resultMatrix;
    }
}

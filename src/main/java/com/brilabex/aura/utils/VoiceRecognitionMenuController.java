/*
 * Turns proximity-sensor "near" readings into a callback that toggles voice recognition, but only
 * while the voice-commands preference is on. The controller listens to shared-preference changes
 * from construction onward. It registers the sensor listener when that preference turns on and
 * unregisters it when it turns off. Callers pair register() and unregister() with their own
 * lifecycle and call destroy() at the end, which drops both listeners.
 */
package com.brilabex.aura.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import cz.talriria.bor3.R;

public class VoiceRecognitionMenuController implements SharedPreferences.OnSharedPreferenceChangeListener,
        SensorEventListener {

    private final VoiceRecognitionMenuCallback mVoiceRecognitionMenuCallback;
    private final SensorManager mSensorManager;
    private final Sensor mProximitySensor;
    private final String mVoiceMenuPreferenceKey;
    private final SharedPreferences mSharedPreferences;

    /**
     * Acts as a latch. It is true after a near reading and stays true until a far reading, so
     * holding something over the sensor fires the callback only once.
     */
    private boolean mIsLastValueTrigger = false;

    public VoiceRecognitionMenuController(Context context,
                                          VoiceRecognitionMenuCallback voiceRecognitionMenuCallback) {
        mVoiceRecognitionMenuCallback = voiceRecognitionMenuCallback;

        // getDefaultSensor can return null on devices without a proximity sensor. Every method
        // that touches the sensor checks for this first.
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        mVoiceMenuPreferenceKey = context.getString(R.string.settings_voice_commands);
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mSharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading at or above the sensor's maximum range counts as far. For example, with a
        // maximum of 5, a value of 0 fires once, further values of 0 are ignored, and a value of 5
        // rearms the latch.
        if (event.values[0] >= event.sensor.getMaximumRange()) {
            //distant event
            mIsLastValueTrigger = false;
        } else if (!mIsLastValueTrigger){
            //only first near event is needed
            mIsLastValueTrigger = true;
            //detection event
            mVoiceRecognitionMenuCallback.onVoiceRecognitionStateSwitch();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void register() {
        if (mProximitySensor != null
                && mSharedPreferences.getBoolean(mVoiceMenuPreferenceKey, false)) {
            // Listening starts only when a sensor exists and the preference is on.
            mSensorManager.registerListener(this, mProximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            //before every registration reset trigger value
            mIsLastValueTrigger = false;
        }
    }

    public void unregister() {
        // Unregistering does not check the preference and is also called when no listener was
        // registered.
        if (mProximitySensor != null) {
            mSensorManager.unregisterListener(this, mProximitySensor);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key can be null on newer Android versions when preferences are cleared, so the
        // comparison is made on the stored key.
        if (mVoiceMenuPreferenceKey.equals(key)) {
            // The value is read through the stored preferences instance, which is the one
            // registered in the constructor.
            if (mSharedPreferences.getBoolean(key, false)) {
                register();
            } else {
                unregister();
            }
        }
    }

    /**
     * After this call, preference changes no longer register the sensor listener again. It is
     * meant as the final call.
     */
    public void destroy() {
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        unregister();
    }

    public interface VoiceRecognitionMenuCallback {
        void onVoiceRecognitionStateSwitch();
    }
}

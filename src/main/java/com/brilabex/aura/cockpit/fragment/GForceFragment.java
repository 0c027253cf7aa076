/*
 * Shows linear acceleration as g-force: a GForceView plot plus text fields for the current value,
 * the overall peak and the peaks in each direction. Listeners on SensorValuesManager are active
 * only between onResume and onPause. Each callback stores its values in fields before updating the
 * text. Because the values live in fields, populateView can re-inflate the layout on a
 * configuration change and refill every text from them. resetValues clears the fields and texts
 * after a calibration.
 */
package com.brilabex.aura.cockpit.fragment;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.aura.cockpit.LinearAccelerationListener;
import com.brilabex.aura.cockpit.LinearAccelerationPeakListener;
import com.brilabex.aura.cockpit.SensorValuesManager;
import com.brilabex.aura.cockpit.view.GForceView;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

public class GForceFragment extends AbstractScreenFragment implements LinearAccelerationListener,
        LinearAccelerationPeakListener {

    private TextView currentGForceText;
    private TextView maxGForceText;
    private TextView maxForwardText;
    private TextView maxBackwardText;
    private TextView maxRightText;
    private TextView maxLeftText;
    private GForceView gForceView;

    private float currentGForce;
    private float maxGForce;

    /**
     * Holds the peaks in each direction: right and left, top for forward and bottom for backward.
     * A new RectF starts with all four at zero.
     */
    private RectF maxValues = new RectF();
    private CoordinatorLayout coordinatorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The CoordinatorLayout is kept as a fixed root, so populateView can swap its contents on
        // rotation without replacing the fragment's view.
        coordinatorLayout = new CoordinatorLayout(requireActivity());
        populateView(inflater, coordinatorLayout);
        return coordinatorLayout;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        populateView(LayoutInflater.from(getContext()), coordinatorLayout);
    }

    private void populateView(LayoutInflater inflater, ViewGroup container) {
        // The old children are removed before inflating; otherwise the new layout would be stacked
        // on top of the previous one.
        container.removeAllViewsInLayout();
        // Because a root is passed, the inflated layout is attached to the container, and the call
        // returns the container itself, which is searched for the views below.
        View c = inflater.inflate(R.layout.fragment_cockpit_gforce, container);

        maxRightText = c.findViewById(R.id.maxRight);
        maxLeftText = c.findViewById(R.id.maxLeft);
        maxBackwardText = c.findViewById(R.id.maxBackward);
        maxForwardText = c.findViewById(R.id.maxForward);

        currentGForceText = c.findViewById(R.id.currentGForce);
        maxGForceText = c.findViewById(R.id.maxGForce);
        gForceView = c.findViewById(R.id.gForceView);

        // The new views start empty, so the stored current and peak values are written into them
        // again.
        refreshTexts();
    }

    @Override
    public void onResume() {
        super.onResume();

        SensorValuesManager sensorValuesManager = SensorValuesManager.getInstance(requireContext());
        // Both listeners are registered on resume and removed on pause, so no updates reach the
        // text views while the fragment is paused.
        sensorValuesManager.addLinearAccelerationListener(this);
        sensorValuesManager.addLinearAccelerationPeakListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        SensorValuesManager sensorValuesManager = SensorValuesManager.getInstance(requireContext());
        sensorValuesManager.removeLinearAccelerationListener(this);
        sensorValuesManager.removeLinearAccelerationPeakListener(this);
    }

    @Override
    public void onLinearAccelerationChanged(float[] linearAcceleration, float lAcceleration) {
        // The acceleration vector and its magnitude are forwarded to the plot. Only the magnitude
        // is kept and shown as text.
        gForceView.onLinearAccelerationChanged(linearAcceleration, lAcceleration);
        currentGForce = lAcceleration;

        setTextValue(currentGForceText, currentGForce);
    }

    @Override
    public void onLinearAccelerationPeakChanged(RectF maxValues, float lAcceleration) {
        this.maxValues = maxValues;
        this.maxGForce = lAcceleration;

        refreshMaxTexts();
    }

    public void resetValues() {
        // A new RectF sets all four directional peaks to zero.
        maxValues = new RectF();
        // maxGForce is cleared along with the directional peaks, so all peak texts show zero.
        maxGForce = 0.0F;
        currentGForce = 0.0F;

        refreshTexts();
    }

    private void refreshTexts() {
        refreshMaxTexts();
        setTextValue(currentGForceText, currentGForce);
    }

    private void refreshMaxTexts() {
        setTextValue(maxRightText, maxValues.right);
        setTextValue(maxLeftText, maxValues.left);
        // Bottom maps to the backward text and top to the forward text.
        setTextValue(maxBackwardText, maxValues.bottom);
        setTextValue(maxForwardText, maxValues.top);
        setTextValue(maxGForceText, maxGForce);
    }

    private void setTextValue(TextView textView, float value) {
        textView.setText(ResourceManager.formatGForceValue(value));
    }
}

/*
 * Displays the vehicle's current speed as a number and a unit. While attached, it polls the native
 * vehicle speed every 300 ms on the computation scheduler and moves each tick to the main thread.
 * It rounds the speed and, only when that differs from the last value stored, formats it
 * asynchronously through ResourceManager into the two text views. Detaching disposes the polling
 * subscription.
 */
package com.brilabex.aura.route.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TextualCurrentSpeedView extends LinearLayout {

    private TextView mCurrentSpeedTextView;
    private TextView mUnitTextView;
    /**
     * Last speed passed to setCurrentSpeed, before clamping; it lets a poll skip formatting when
     * the speed is unchanged.
     */
    private int mCurrentSpeedValue;

    private Disposable mCurrentSpeedDisposable;

    public TextualCurrentSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        // load the new resources from the resource file
        View view = LayoutInflater.from(context).inflate(R.layout.currentspeed_textual, this, true);

        setOrientation(HORIZONTAL);
        mCurrentSpeedTextView = (TextView) view.findViewById(R.id.currentSpeed);
        mUnitTextView = (TextView) view.findViewById(R.id.speedUnit);
        // Starts at 0 so the text views show a formatted zero before the first poll.
        setCurrentSpeed(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        final TextualCurrentSpeedView speedView = TextualCurrentSpeedView.this;
        mCurrentSpeedDisposable = Observable.interval(300, TimeUnit.MILLISECONDS, Schedulers.computation())
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(timedLong -> {
                // Rounds to the nearest whole number, so 47.6 becomes 48; if 48 is already stored,
                // no formatting is requested.
                int item = (int) Math.round(PositionInfo.nativeGetCurrentVehicleSpeed());
                if (item != speedView.mCurrentSpeedValue) {
                    speedView.setCurrentSpeed(item);
                }
            });
    }

    @Override
    public void onDetachedFromWindow() {
        // The disposable is only set in onAttachedToWindow, so it is null if the view was never
        // attached.
        if (mCurrentSpeedDisposable != null) {
            mCurrentSpeedDisposable.dispose();
        }

        super.onDetachedFromWindow();
    }

    private void setCurrentSpeed(int speed) {
        // The value is stored before the asynchronous formatting finishes, so the next poll
        // compares against the requested value even if the callback has not run yet.
        mCurrentSpeedValue = speed;
        final TextualCurrentSpeedView speedView = TextualCurrentSpeedView.this;
        // Negative speeds are shown as 0, while mCurrentSpeedValue keeps the unclamped value.
        ResourceManager.nativeFormatSpeedWithUnitsAsync(Math.max(0, speed), valueUnitPair -> {
            speedView.mCurrentSpeedTextView.setText(valueUnitPair.getValue());
            speedView.mUnitTextView.setText(valueUnitPair.getUnit());
        });
    }
}

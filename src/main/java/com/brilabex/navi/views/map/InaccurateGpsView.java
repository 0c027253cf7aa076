/*
 * Shows an inflated warning layout whose compass icon spins with an endless rotation animation.
 * initView inflates the layout through its binding and attaches the loaded animation to the icon.
 * onVisibilityChanged then cancels the animation when the view is hidden and restarts it when the
 * view becomes visible again.
 */
package com.brilabex.navi.views.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.R;
import com.brilabex.kit.databinding.LayoutInaccurateGpsBinding;

public class InaccurateGpsView extends LinearLayout {
    private Animation rotateAnimation;

    public InaccurateGpsView(Context context) {
        super(context);
        initView(context);
    }

    public InaccurateGpsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InaccurateGpsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public InaccurateGpsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the layout becomes children of this view. Only the
        // icon is needed afterwards, so the binding is not stored.
        LayoutInaccurateGpsBinding binding = LayoutInaccurateGpsBinding.inflate(inflater, this, true);
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_right_to_left_infinite);
        // setAnimation schedules the animation for the icon's next draw instead of starting it at
        // once.
        binding.compassIcon.setAnimation(rotateAnimation);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // rotateAnimation is assigned by initView only after the superclass constructor, so a
        // callback arriving earlier has nothing to control.
        if (rotateAnimation == null) {
            return;
        }

        // Both GONE and INVISIBLE stop the spin, so a hidden view does not keep animating.
        if (visibility == GONE || visibility == INVISIBLE) {
            rotateAnimation.cancel();
        } else {
            rotateAnimation.start();
        }
    }
}

/*
 * Keeps the child vertically in step with the SResumeButton's horizontal slide. It fades the child
 * out while the ZoomControlsMenu is open and back in when the menu closes. The SResumeButton is
 * cached in a protected field so subclasses can check its locked state.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.map.zoomcontrols.ZoomControlsMenu;
import com.brilabex.aura.views.SResumeButton;

import cz.talriria.bor3.R;

public class MiddleScreenLayoutWalkWithRouteBehavior extends CoordinatorLayout.Behavior<View> {

    private final int mDefaultFadeDuration;
    protected SResumeButton mSResumeButton;
    private ZoomControlsMenu.OnStateChangedCallback mOnStateChangedCallback;

    public MiddleScreenLayoutWalkWithRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both fades use this same resource duration.
        mDefaultFadeDuration = context.getResources().getInteger(R.integer.default_fade_duration);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            mSResumeButton = (SResumeButton)dependency;
            return true;
        } else {
            return dependency instanceof ZoomControlsMenu;
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {
        if (dependency instanceof SResumeButton) {
            float defaultOffsetTranslationX = ((SResumeButton) dependency).getDefaultOffsetTranslationX();
            if (!UiUtils.isRtl(parent)) {
                // For example, an offset of 200 and a translationX of 50 give -150 in LTR and 150
                // in RTL; at the default offset the child rests at 0.
                child.setTranslationY(dependency.getTranslationX() - defaultOffsetTranslationX);
            } else {
                child.setTranslationY(defaultOffsetTranslationX - dependency.getTranslationX());
            }
            return true;
        } else if (dependency instanceof ZoomControlsMenu) {
            // The callback is installed on the first menu change, and only that call returns true.
            // Later menu changes return false because nothing is moved here.
            if (mOnStateChangedCallback == null) {
                mOnStateChangedCallback = new ZoomControlsMenu.OnStateChangedCallback() {
                    @Override
                    public void onOpen() {
                        UiUtils.fadeOutView(child, mDefaultFadeDuration, null, false);
                    }

                    @Override
                    public void onClose() {
                        UiUtils.fadeInView(child, mDefaultFadeDuration);
                    }
                };
                ((ZoomControlsMenu) dependency).setOnStateChangedCallback(mOnStateChangedCallback);
                return true;
            }
        }
        return false;
    }
}

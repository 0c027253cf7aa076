/*
 * Turns the resume button's horizontal movement into vertical movement of the info bar, measured
 * from the button's default offset. Right-to-left layouts flip the sign.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.utils.extensions.UIExtensionsKt;
import com.brilabex.navi.views.ResumeButton;

public class InfoBarNavigateBehavior extends CoordinatorLayout.Behavior<View> {

    public InfoBarNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof ResumeButton;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof ResumeButton) {
            float defaultTranslationX = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
            // With a default offset of 30 and a button translationX of 80, the child moves 50 px
            // in left-to-right layouts and -50 px in right-to-left layouts.
            child.setTranslationY(!UIExtensionsKt.isRtl(parent) ? dependency.getTranslationX() - defaultTranslationX : defaultTranslationX - dependency.getTranslationX());
            return true;
        }

        // Returning false for other dependencies tells CoordinatorLayout nothing changed.
        return false;
    }

}

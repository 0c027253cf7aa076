/*
 * Moves the child vertically with the SResumeButton. If the button has its own vertical
 * translation, that value is copied directly. Otherwise the button's horizontal slide is mapped to
 * a vertical offset.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.views.SResumeButton;

public class MiddleScreenLayoutDriveNoRouteBehavior extends CoordinatorLayout.Behavior<View> {

    public MiddleScreenLayoutDriveNoRouteBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof SResumeButton;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float dependencyTranslationY = dependency.getTranslationY();
        float childTranslationY = child.getTranslationY();
        // Copying the button's vertical translation only applies while the child is at or above
        // its rest position. Once the child has moved below rest, the horizontal mapping takes
        // over.
        if (dependencyTranslationY != 0 && childTranslationY <= 0) {
            child.setTranslationY(dependencyTranslationY);
            return true;
        }
        // Same mapping as the other behaviors: an offset of 200 and a translationX of 50 give -150
        // in LTR and 150 in RTL.
        float defaultOffset = ((SResumeButton) dependency).getDefaultOffsetTranslationX();
        if (!UiUtils.isRtl(parent)) {
            child.setTranslationY(dependency.getTranslationX() - defaultOffset);
        } else {
            child.setTranslationY(defaultOffset - dependency.getTranslationX());
        }
        return true;
    }
}

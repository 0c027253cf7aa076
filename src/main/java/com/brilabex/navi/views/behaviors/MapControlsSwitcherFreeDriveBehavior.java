/*
 * Adds the resume button as a second dependency to the quick menu overlap handling inherited from
 * the browse map behavior. Each time the button moves, the controls either copy its vertical
 * offset or turn its horizontal offset into a vertical one.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.UIExtensionsKt;
import com.brilabex.navi.views.ResumeButton;

public class MapControlsSwitcherFreeDriveBehavior extends MapControlsSwitcherBrowseMapBehavior {

    public MapControlsSwitcherFreeDriveBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Both type and id must match; any other view falls through to the quick menu check.
        return ((dependency instanceof ResumeButton) && dependency.getId() == R.id.resumeButton)
                || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof ResumeButton) {
            float dY = dependency.getTranslationY();
            float cY = child.getTranslationY();

            // Copying applies only while the controls are at or above their resting position, so a
            // child already pushed down keeps following the horizontal rule.
            if (dY != 0 && cY <= 0) {
                // If resume button has moved upwards, align the controls to that position
                child.setTranslationY(dY);
            } else {
                // Otherwise follow the resume button's horizontal offset
                float defaultTranslationX = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
                // With a default offset of 30 and a button translationX of 80, the controls move
                // 50 px in left-to-right layouts and -50 px in right-to-left layouts.
                child.setTranslationY(!UIExtensionsKt.isRtl(parent) ? dependency.getTranslationX() - defaultTranslationX : defaultTranslationX - dependency.getTranslationX());
            }
            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }

}

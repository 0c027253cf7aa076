/*
 * Chooses the quick menu button as the view whose overlap narrows the map controls.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;

public class MapControlsSwitcherBrowseMapBehavior extends MapControlsSwitcherBaseBehavior {

    public MapControlsSwitcherBrowseMapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency.getId() == R.id.quickMenuFab) {
            // Stored for the base behavior, which shrinks the controls whenever they overlap this
            // button.
            this.dependency = dependency;
            return true;
        } else {
            return super.layoutDependsOn(parent, child, dependency);
        }
    }

}

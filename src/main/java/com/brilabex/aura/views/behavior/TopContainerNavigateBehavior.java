/*
 * Slides the top container up by a share of its bottom edge: value 1, top 20 and height 80 give
 * translationY -125, a quarter past fully hidden.
 */
package com.brilabex.aura.views.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Behavior which hides/shows the top container in navigate mode
 */
public class TopContainerNavigateBehavior extends BaseTopContainerNotificationCenterBehavior {

    public TopContainerNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void translate(float value, View child) {
        child.setTranslationY(- value * (child.getTop() + child.getHeight()) * 5 / 4 );
    }
}

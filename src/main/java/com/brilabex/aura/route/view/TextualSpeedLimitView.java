/*
 * A SpeedLimitView whose onConfigurationChanged does nothing, so its children keep their size and
 * sign placement when the configuration changes; all other behaviour comes from the parent.
 */
package com.brilabex.aura.route.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

public class TextualSpeedLimitView extends SpeedLimitView {

    public TextualSpeedLimitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onConfigurationChanged(final Configuration newConfig) {
        // Layout stays unchanged on configuration changes
    }

}

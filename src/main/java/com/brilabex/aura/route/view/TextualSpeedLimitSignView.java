/*
 * A SpeedLimitSignView subtype that adds no behaviour of its own, only the standard view
 * constructor.
 */
package com.brilabex.aura.route.view;

import android.content.Context;
import android.util.AttributeSet;

public class TextualSpeedLimitSignView extends SpeedLimitSignView {

    public TextualSpeedLimitSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}

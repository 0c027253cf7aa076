package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing of its own; all dependency and positioning logic is inherited.
 */
public class SpeedViewsDriveWithRouteBehavior extends BaseRightViewDriveWithRouteBehavior {

	public SpeedViewsDriveWithRouteBehavior(Context context, AttributeSet attrs) {
	}
}

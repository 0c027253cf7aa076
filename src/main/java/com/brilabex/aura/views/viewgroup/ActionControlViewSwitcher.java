/*
 * Keeps the vertical translation the switcher has after initialization as a default offset, and
 * animates either to that offset or to zero. The switcher counts as active whenever its current
 * index is not 0.
 */
package com.brilabex.aura.views.viewgroup;

import android.content.Context;
import android.util.AttributeSet;

public class ActionControlViewSwitcher extends ModernViewSwitcher {

	private float mOffsetTranslationY;

	public ActionControlViewSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
    }

	@Override
	protected void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super.init(context, attrs, defStyle, defStyleRes);
		// Read here, once, so that later animations always return to this baseline and never to an
		// offset some earlier animation left behind.
		mOffsetTranslationY = getTranslationY();
	}

	public float getDefaultOffsetTranslationY() {
		return mOffsetTranslationY;
	}


	public void setZeroTranslationY() {
		animate().translationY(0.f);
	}

	public void setDefaultOffsetTranslationY() {
		animate().translationY(mOffsetTranslationY);
	}

	public boolean isActive() {
		return getCurrentIndex() != 0;
	}
}

/*
 * Map POI detail sheet whose bottom-sheet behavior is created with setHideable(false); all of its
 * layout, padding and animation come from MapPoiDetailView.
 */
package com.brilabex.navi.poidetail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class SelectPoiDetailView extends MapPoiDetailView {

	public SelectPoiDetailView(Context context) {
		super(context);
	}

	public SelectPoiDetailView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectPoiDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected boolean isHideable() {
		return false;
	}
}

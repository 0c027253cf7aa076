/*
 * Route variant of the POI detail sheet. It anchors its header to getDirection and takes its top
 * padding from poiDetailViewModel's travel-via dimension, poiDetailViewTopPaddingTravelVia.
 * Besides the direction button, it also animates a travelVia control as the sheet slides.
 */
package com.brilabex.navi.poidetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.R;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderRouteBinding;

public class RoutePoiDetailView extends PoiDetailBaseView<LayoutPoiDetailHeaderRouteBinding> {

	public RoutePoiDetailView(Context context) {
		super(context);
	}

	public RoutePoiDetailView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public RoutePoiDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getButtonsLayout() {
		return R.layout.layout_poi_detail_header_route;
	}

	@Override
	@IdRes
	protected int getMainButtonId() {
		return R.id.getDirection;
	}

	@Override
	protected int getHeaderTopPadding() {
		return getResources().getDimensionPixelOffset(R.dimen.poiDetailViewTopPaddingTravelVia);
	}

	@Override
	protected void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
		buttonsBinding.getDirection.setAnimationValue(slideOffset);
		// travelVia advances 1.8 times faster than the sheet and is capped at 1; at offset 0.3 it
		// gets 0.54, and from about 0.56 upward it stays at 1.
		buttonsBinding.travelVia.setAnimationValue(Math.min(slideOffset * 1.8f, 1));
	}
}

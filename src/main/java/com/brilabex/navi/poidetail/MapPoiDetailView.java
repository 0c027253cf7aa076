/*
 * Map variant of the POI detail bottom sheet. It supplies the header buttons layout, makes its
 * getDirection button the main button that the header anchors to, takes its top padding from
 * bottomSheetViewTopPadding, and animates that button as the sheet slides.
 */
package com.brilabex.navi.poidetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.R;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailHeaderMapBinding;

public class MapPoiDetailView extends PoiDetailBaseView<LayoutPoiDetailHeaderMapBinding> {

	public MapPoiDetailView(Context context) {
		super(context);
	}

	public MapPoiDetailView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public MapPoiDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getButtonsLayout() {
		return R.layout.layout_poi_detail_header_map;
	}

	@Override
	@IdRes
	protected int getMainButtonId() {
		return R.id.getDirection;
	}

	@Override
	protected int getHeaderTopPadding() {
		return getResources().getDimensionPixelOffset(R.dimen.bottomSheetViewTopPadding);
	}

	@Override
	protected void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
		// The slide offset is passed through unchanged, so the button's animation follows the
		// sheet position one to one.
		buttonsBinding.getDirection.setAnimationValue(slideOffset);
	}
}

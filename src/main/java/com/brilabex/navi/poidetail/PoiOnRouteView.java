/*
 * POI detail sheet for places along a route. Its header anchors to addToRouteButton, uses
 * bottomSheetViewTopPadding as its top padding, and animates that button directly from the slide
 * offset. It binds the view model to its buttons layout under a different variable name than the
 * base class uses.
 */
package com.brilabex.navi.poidetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.R;
import com.brilabex.kit.poidetail.databinding.LayoutPoiOnRouteDetailHeaderBinding;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;

public class PoiOnRouteView extends PoiDetailBaseView<LayoutPoiOnRouteDetailHeaderBinding> {

	public PoiOnRouteView(Context context) {
		super(context);
	}

	public PoiOnRouteView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public PoiOnRouteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getButtonsLayout() {
		return R.layout.layout_poi_on_route_detail_header;
	}

	@Override
	@IdRes
	protected int getMainButtonId() {
		return R.id.addToRouteButton;
	}

	@Override
	protected int getHeaderTopPadding() {
		return getResources().getDimensionPixelOffset(R.dimen.bottomSheetViewTopPadding);
	}

	@Override
	protected void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
		buttonsBinding.addToRouteButton.setAnimationValue(slideOffset);
	}

	@Override
	public void setViewModel(PoiDetailViewModel viewModel) {
		// This buttons layout receives the model as poiOnRouteDetailViewModel rather than
		// poiDetailViewModel, so the base setViewModel is replaced; the main layout still receives
		// it through setPoiDetailViewModel.
		buttonsBinding.setVariable(BR.poiOnRouteDetailViewModel, viewModel);
		binding.setPoiDetailViewModel(viewModel);
	}
}

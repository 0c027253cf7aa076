/*
 * Base for bottom-sheet views that show POI details. It is built on BaseBottomSheetView with the
 * layout_poi_detail binding, plus a second data binding for a buttons layout that each subclass
 * chooses. setupHeader inflates that buttons layout into this view and anchors the header to the
 * subclass's main button; the main button's size is then read through that binding. The sheet is
 * created hidden: setPoiData collapses it for non-null data and hides it again for null. The
 * BindingMethods annotation makes data binding route the poiDetailViewModel attribute to
 * setViewModel, which passes the model to both bindings.
 */
package com.brilabex.navi.poidetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.R;
import com.brilabex.kit.poidetail.databinding.LayoutPoiDetailBinding;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;
import com.brilabex.navi.views.BaseBottomSheetView;

@BindingMethods(
		@BindingMethod(type = PoiDetailBaseView.class, attribute = "poiDetailViewModel", method = "setViewModel")
)
public abstract class PoiDetailBaseView<T extends ViewDataBinding> extends BaseBottomSheetView<LayoutPoiDetailBinding> {

	/**
	 * Null until setupHeader inflates the buttons layout, so getMainButtonHeight,
	 * getMainButtonWidth, setViewModel and subclass slide handling depend on setupHeader having
	 * run first.
	 */
	protected T buttonsBinding;

	public PoiDetailBaseView(Context context) {
		super(context);
	}

	public PoiDetailBaseView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public PoiDetailBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void setupHeader(Context context, View headerView) {
		// Passing true for attachToRoot adds the buttons layout as a direct child of this view.
		buttonsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getButtonsLayout(), this, true);
		CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) headerView.getLayoutParams();
		// Anchoring to the main button, with anchorGravity centered vertically, positions the
		// header against that button inside the CoordinatorLayout.
		layoutParams.setAnchorId(getMainButtonId());
		layoutParams.anchorGravity = Gravity.CENTER_VERTICAL;
		layoutParams.gravity = Gravity.BOTTOM;
	}

	@Override
	protected int getMainButtonHeight() {
		// Uses the declared layout height rather than a measured one, so a value is available
		// before layout. The width below uses getWidth, which is 0 until the button has been laid
		// out.
		return buttonsBinding.getRoot().findViewById(getMainButtonId()).getLayoutParams().height;
	}

	@Override
	protected int getMainButtonWidth() {
		return buttonsBinding.getRoot().findViewById(getMainButtonId()).getWidth();
	}

	@NonNull
	@Override
	protected BottomSheetBehavior createBehavior() {
		BottomSheetBehavior bottomSheetBehavior = super.createBehavior();
		bottomSheetBehavior.setHideable(isHideable());
		// The sheet starts hidden; it first appears when setPoiData receives non-null data.
		bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
		return bottomSheetBehavior;
	}

	/**
	 * Subclasses return false to create a sheet that cannot be hidden.
	 */
	protected boolean isHideable() {
		return true;
	}

	@Override
	@LayoutRes
	protected int getLayoutRes() {
		return R.layout.layout_poi_detail;
	}

	@NonNull
	@Override
	protected View getHeader() {
		return binding.header;
	}

	@NonNull
	@Override
	protected View getHeaderBody() {
		return binding.headerBody;
	}

	@NonNull
	@Override
	protected View getHeaderProgressBody() {
		return binding.headerProgressBar;
	}

	@NonNull
	@Override
	protected View getBody() {
		return binding.scrollViewParent;
	}

	/**
	 * @return Layout resource id of layout containing main button.
	 */
	@LayoutRes
	protected abstract int getButtonsLayout();

	/**
	 * @return Id of main button in buttons layout.
	 */
	@IdRes
	protected abstract int getMainButtonId();

	public void setViewModel(PoiDetailViewModel viewModel) {
		// setVariable is used because the buttons binding type is generic; its boolean result is
		// ignored, so a buttons layout without this variable simply does not receive the model.
		buttonsBinding.setVariable(BR.poiDetailViewModel, viewModel);
		binding.setPoiDetailViewModel(viewModel);
	}

	public void setPoiData(PoiData poiData) {
		// Only the sheet state changes here: null hides the sheet, and any other value collapses
		// it. The data itself is not stored.
		setBottomSheetState(poiData == null ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
	}

	@Override
	protected abstract void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset);
}

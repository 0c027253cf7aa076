/*
 * Supplies the route screen's bottom sheet layout and measurements to BaseBottomSheetView, with
 * rules that differ between portrait and landscape. In portrait, header shrinking by the main
 * button is on and the start button animates with the sheet's slide; in landscape neither happens.
 * It also keeps the sheet hideable only while the hidden state is requested and collapses it when
 * disabled.
 */
package com.brilabex.navi.routescreen;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.routescreen.R;
import com.brilabex.kit.routescreen.databinding.RouteScreenBottomSheetBinding;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.BottomSheetHeaderPaddings;

public class RouteScreenBottomSheetView extends BaseBottomSheetView<RouteScreenBottomSheetBinding> {

    public RouteScreenBottomSheetView(Context context) {
        super(context);
    }

    public RouteScreenBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RouteScreenBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.route_screen_bottom_sheet;
    }

    @Override
    protected int getMainButtonHeight() {
        // Height comes from the layout params, which hold the declared size, while width uses
        // getWidth, which is 0 until the button has been laid out.
        return binding.startButton.getLayoutParams().height;
    }

    @Override
    protected int getMainButtonWidth() {
        return binding.startButton.getWidth();
    }

    @Override
    protected boolean isHeaderShrinkingByMainButtonEnabled() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    protected int getHeaderTopPadding() {
        return getResources().getDimensionPixelOffset(R.dimen.bottomSheetViewTopPadding);
    }

    @Override
    @NonNull
    protected View getHeader() {
        // The same header view serves as both header and header body.
        return binding.header;
    }

    @Override
    @NonNull
    protected View getHeaderBody() {
        return binding.header;
    }

    @Override
    protected void setupHeader(Context context, View header) {
        // Nothing
    }

    @Override
    @NonNull
    protected View getBody() {
        return binding.scrollViewParent;
    }

    @NonNull
    @Override
    protected BottomSheetHeaderPaddings createHeaderPaddings(View header, int mainButtonWidth) {
        // In portrait the header body is pushed down by the main button's width, otherwise it uses
        // the normal header top padding. Example: portrait with mainButtonWidth 168 gives 168;
        // landscape gives the bottomSheetViewTopPadding dimension.
        int headerBodyTopPadding = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? mainButtonWidth : getHeaderTopPadding();
        return new BottomSheetHeaderPaddings(header.getPaddingLeft(), getHeaderTopPadding(),
                header.getPaddingRight(), header.getPaddingBottom(), mainButtonWidth,
                headerBodyTopPadding, mainButtonWidth, mainButtonWidth);
    }

    @Override
    protected void onBottomSheetSlide(@NonNull View bottomSheet, float slideOffset) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.startButton.setAnimationValue(slideOffset);
        }
    }

    @Override
    public void setBottomSheetState(int bottomSheetState) {
        if (behavior != null) {
            // behavior may be null before the sheet is set up. Hideable is set before the base
            // call, so a request for STATE_HIDDEN finds the sheet hideable, while any other state
            // stops the user from swiping it away.
            behavior.setHideable(bottomSheetState == BottomSheetBehavior.STATE_HIDDEN);
        }
        super.setBottomSheetState(bottomSheetState);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling an expanded sheet collapses it first, so disabling does not leave it expanded.
        if (!enabled && getBottomSheetState() == BottomSheetBehavior.STATE_EXPANDED) {
            setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        binding.startButton.setEnabled(enabled);
        binding.header.setClickable(enabled);
    }

    @BindingAdapter("viewModel")
    public static void setViewModel(RouteScreenBottomSheetView view, RouteScreenFragmentViewModel viewModel) {
        view.binding.setViewModel(viewModel);
    }
}

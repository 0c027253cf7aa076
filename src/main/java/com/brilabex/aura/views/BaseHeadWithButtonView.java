/*
 * Bottom sheet head that adds a button inflated from getButtonsLayoutId into the head's buttons
 * container. The button's animation follows the sheet's slide offset. In landscape the button
 * moves to mid-screen, and the title widths in the base class are derived from the button's
 * position and size.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cz.talriria.bor3.R;

class BaseHeadWithButtonView extends BottomSheetHeadView {
    /**
     * Left margin as inflated, restored whenever the orientation returns to portrait.
     */
    protected int mButtonDefaultMarginLeft;
    protected ExtendedFloatingActionButton mButton;

    public BaseHeadWithButtonView(Context context) {
        super(context);
    }

    /**
     * Runs from the base constructor, before this class's own fields would be initialized, so
     * fields set here must not be given initializers.
     */
    @Override
    protected void initInternal(Context context, AttributeSet attrs) {
        super.initInternal(context, attrs);
        RelativeLayout buttonsContainer = findViewById(R.id.bottomSheetHeadButtons);
        mInflater.inflate(getButtonsLayoutId(), buttonsContainer, true);
        mButton = findViewById(R.id.poiBottomSheetButton);
        final ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();
        mButtonDefaultMarginLeft = buttonParams.leftMargin;
    }

    @Override
    public void onBottomSheetSlide(float slideOffsetNorm) {
        super.onBottomSheetSlide(slideOffsetNorm);
        mButton.setAnimationValue(slideOffsetNorm);
    }

    @Override
    public void refreshLayoutParams(Configuration newConfig) {
        final ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            buttonParams.leftMargin = mButtonDefaultMarginLeft;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Example: screenWidthDp 800 at density 2 puts the button 800 px from the left, which
            // is half the screen.
            buttonParams.leftMargin = (int) (newConfig.screenWidthDp * mDensity * 0.5f);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The start margin is kept equal to the left margin so that start-relative layout
            // rules see the same offset.
            buttonParams.setMarginStart(buttonParams.leftMargin);
        }
        mButton.requestLayout();

        // The base refresh runs last, because computeSheetTextViewWidthLandscape reads the margin
        // that was just set.
        super.refreshLayoutParams(newConfig);
    }

    @Override
    protected int computeSheetTextViewWidthAnimDistancePortrait() {
        final ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();
        // The negative distance makes the title's max width shrink by half the button height as
        // the sheet expands in portrait.
        return -(buttonParams.height / 2);
    }

    @Override
    protected int computeSheetTextViewWidthLandscape(Configuration newConfig) {
        final ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();
        // In landscape the title fills the space between the start padding and the button.
        return buttonParams.leftMargin - mHeaderStartPadding;
    }

    @Override
    protected float computeSheetTextViewWidthAnimDistanceLandscape() {
        final ViewGroup.MarginLayoutParams buttonParams = (ViewGroup.MarginLayoutParams) mButton.getLayoutParams();
        // The title grows by the button's width minus its height as the sheet expands.
        return (mButton.getWidth() - buttonParams.height);
    }

    public void setupMainButton(@DrawableRes int resId, @StringRes int textId) {
        mButton.setText(textId);
        mButton.setVectorDrawableCompatIcon(resId);
    }

    public void setOnMainButtonClickedListener(@Nullable View.OnClickListener listener) {
        mButton.setOnClickListener(listener);
    }

    public int getButtonHeight() {
        return mButton.getHeight();
    }

    protected int getButtonsLayoutId() {
        return R.layout.layout_poidetail_buttons_base;
    }
}

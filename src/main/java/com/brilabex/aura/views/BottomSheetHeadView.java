/*
 * Header of a bottom sheet showing a title and a subtitle. As the slide offset goes from 0 to 1,
 * the header shrinks its padding toward small fixed values and changes the title's max width. The
 * amount of padding removed is kept as a remainder, which the sheet container adds to its content
 * height. Peak and compact peek heights come from the measured header. Orientation-specific title
 * widths are set by refreshLayoutParams, with subclass hooks for the width and its animation
 * distance.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

public abstract class BottomSheetHeadView extends RelativeLayout {
    protected float mDensity;

    protected int mHeaderTopPadding;
    /**
     * Pixels removed from the top padding at offset 1, leaving 16 dp. The bottom and start
     * distances below work the same way, leaving 10 dp and 16 dp.
     */
    protected float mHeaderTopPaddingAnimDistance;

    protected int mHeaderBottomPadding;
    protected float mHeaderBottomPaddingAnimDistance;

    protected int mHeaderStartPadding;
    protected int mHeaderEndPadding;
    private float mHeaderStartPaddingAnimDistance;

    protected int mSheetTextViewHeight;
    protected int mSheetTextViewMaxWidth;

    protected int mPeekHeightPortrait;
    protected int mPeekHeightLandscape;

    protected int mOrientation;

    protected TextView mSheetTitle;
    protected TextView mSheetSubtitle;
    protected View mSheetHead;
    protected LayoutInflater mInflater;

    private int mSheetTextViewWidth;
    private float mSheetTextViewWidthAnimDistance;

    private int mSubtitleDefaultColor;

    private boolean mIsRtl;
    private boolean mDimensionsInitialized = false;
    /**
     * Pixels of top and bottom padding currently removed by the slide.
     */
    private int mRemainder;

    public BottomSheetHeadView(Context context) {
        this(context, null);
    }

    public BottomSheetHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initInternal is called here, so a subclass override runs before that subclass's constructor
     * body and field initializers.
     */
    public BottomSheetHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initInternal(context, attrs);
    }

    protected void initInternal(Context context, AttributeSet attrs) {
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(headLayout(), this, true);

        mSheetHead = findViewById(R.id.bottomSheetHead);
        mSheetTitle = mSheetHead.findViewById(R.id.bottomSheetHeadTitle);
        mSheetSubtitle = mSheetHead.findViewById(R.id.bottomSheetHeadSubTitle);
        // The inflated subtitle color is captured so that setSubtitle without a color can restore
        // it.
        mSubtitleDefaultColor = mSheetSubtitle.getCurrentTextColor();

        final Resources res = getResources();
        mDensity = res.getDisplayMetrics().density;
        mOrientation = res.getConfiguration().orientation;
        mIsRtl = UiUtils.isRtl(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dimensions are loaded lazily here or from calculatePadding, whichever comes first.
        if (!mDimensionsInitialized) {
            initDimensions();
        }
    }

    private void initDimensions() {
        final Resources res = getResources();
        mHeaderTopPadding = getHeaderTopPadding(res);

        mHeaderBottomPadding = res.getDimensionPixelSize(R.dimen.poiDetailViewBottomPadding);

        mHeaderStartPadding = res.getDimensionPixelSize(R.dimen.poiDetailViewStartPadding);
        mHeaderEndPadding = res.getDimensionPixelSize(R.dimen.poiDetailViewEndPadding);

        // Example: a 48 px start padding at density 2 gives an animation distance of 48 - 32 = 16.
        mHeaderStartPaddingAnimDistance = mHeaderStartPadding - 16 * mDensity;

        mHeaderTopPaddingAnimDistance = mHeaderTopPadding - 16 * mDensity;
        mHeaderBottomPaddingAnimDistance = mHeaderBottomPadding - 10 * mDensity;
        mDimensionsInitialized = true;
    }

    protected int getHeaderTopPadding(Resources res) {
        return res.getDimensionPixelSize(R.dimen.poiDetailViewTopPadding);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mOrientation = newConfig.orientation;
    }

    protected int headLayout() {
        return R.layout.layout_bottom_sheet_head_internal;
    }

    public void onBottomSheetSlide(float slideOffsetNorm) {
        // Padding only animates in portrait. In landscape the container forces the fully compact
        // padding instead.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            calculatePadding(slideOffsetNorm);
        }
        calculateSheetTextViewsMaxWidth(slideOffsetNorm);
    }

    public View getSheetHead() {
        return mSheetHead;
    }

    public int getRemainder() {
        return mRemainder;
    }

    public int getMaxRemainder() {
        // The most padding a slide can remove, matching the difference between the two peek
        // heights.
        return (int)(mHeaderTopPaddingAnimDistance + mHeaderBottomPaddingAnimDistance);
    }

    public void updatePeekValues() {
        // Reads measured sizes, so it gives zeros until the header has been laid out.
        mSheetTextViewHeight = mSheetSubtitle.getHeight();
        mPeekHeightPortrait = getHeight();
        // The landscape peek is the full header height minus all the padding a slide can remove.
        mPeekHeightLandscape = (int) (mPeekHeightPortrait - mHeaderTopPaddingAnimDistance - mHeaderBottomPaddingAnimDistance);
    }

    public int getPeekHeightPortrait() {
        return mPeekHeightPortrait;
    }

    public int getPeekHeightLandscape() {
        return mPeekHeightLandscape;
    }

    public void calculatePadding(float slideOffsetNorm) {
        if (!mDimensionsInitialized) {
            initDimensions();
        }

        // Example: top padding 48 with distance 16 at offset 0.5 gives 48 - 8.5 = 39.5, truncated
        // to 39. That makes topCompute 9.
        final int startPadding = (int) (mHeaderStartPadding - (mHeaderStartPaddingAnimDistance * slideOffsetNorm + 0.5f));

        final int top = (int) (mHeaderTopPadding - (mHeaderTopPaddingAnimDistance * slideOffsetNorm + 0.5f));
        final int topCompute = mHeaderTopPadding - top;

        final int bottom = (int) (mHeaderBottomPadding - (mHeaderBottomPaddingAnimDistance * slideOffsetNorm + 0.5f));
        final int bottomCompute = mHeaderBottomPadding -bottom;

        // For right-to-left layouts the start padding goes on the right and the end padding on the
        // left.
        if (mIsRtl) {
            mSheetHead.setPadding(mHeaderEndPadding, top, startPadding, bottom);
        } else {
            mSheetHead.setPadding(startPadding, top, mHeaderEndPadding, bottom);
        }

        mRemainder = topCompute + bottomCompute;
    }

    protected void calculateSheetTextViewsMaxWidth(float slideOffsetNorm) {
        // The title's max width is the base width plus the distance scaled by the offset, rounded.
        // A negative distance makes the title narrower as the sheet expands.
        mSheetTextViewMaxWidth = (int) (mSheetTextViewWidth + (
                        mSheetTextViewWidthAnimDistance * slideOffsetNorm + 0.5f
                ));
        mSheetTitle.setMaxWidth(mSheetTextViewMaxWidth);
    }

    public void refreshLayoutParams(Configuration newConfig) {
        mOrientation = newConfig.orientation;
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            mSheetTextViewWidth = computeSheetTextViewWidthPortrait(newConfig);
            mSheetTextViewWidthAnimDistance = computeSheetTextViewWidthAnimDistancePortrait();
            // In portrait the remainder is reset to the full padding difference. Landscape keeps
            // the last value.
            mRemainder = getPeekHeightPortrait() - getPeekHeightLandscape();
        } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            mSheetTextViewWidth = computeSheetTextViewWidthLandscape(newConfig);
            mSheetTextViewWidthAnimDistance = computeSheetTextViewWidthAnimDistanceLandscape();
        }
    }

    protected int computeSheetTextViewWidthLandscape(Configuration newConfig) {
        return (int) (newConfig.screenWidthDp * mDensity) - mHeaderStartPadding - mHeaderEndPadding;
    }

    protected int computeSheetTextViewWidthPortrait(Configuration newConfig) {
        return (int) (newConfig.screenWidthDp * mDensity) - mHeaderStartPadding - mHeaderEndPadding;
    }

    public void setTitle(CharSequence title) {
        mSheetTitle.setText(title);
    }

    public void setTitle(CharSequence title, @ColorInt int titleColor) {
        mSheetTitle.setText(title);
        mSheetTitle.setTextColor(titleColor);
    }

    public void setSubtitle(CharSequence subtitle) {
        // Reverts to the subtitle color the layout inflated with.
        setSubtitle(subtitle, mSubtitleDefaultColor);
    }

    public void setSubtitle(CharSequence subtitle, @ColorInt int subtitleColor) {
        mSheetSubtitle.setText(subtitle);
        mSheetSubtitle.setTextColor(subtitleColor);
    }

    /**
     * The base header does not animate title width. Subclasses return a nonzero distance to make
     * it change.
     */
    protected int computeSheetTextViewWidthAnimDistancePortrait() {
        return 0;
    }

    protected float computeSheetTextViewWidthAnimDistanceLandscape() {
        return 0;
    }
}

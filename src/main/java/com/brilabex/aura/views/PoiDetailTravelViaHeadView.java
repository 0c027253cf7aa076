/*
 * Adds a travel-via button to the detail head that switches between adding and removing a
 * waypoint, and keeps padding, peek heights and text widths in step with whether that button is
 * shown. initInternal reads the colours and the button's default margin. onAttachedToWindow reads
 * the travel-via paddings and replaces the inherited top padding, keeping the old value for when
 * the button is hidden. Click listeners are stored per state, and the one on the button is
 * tracked, so a listener set later is applied at once only if its state is active.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

class PoiDetailTravelViaHeadView extends PoiDetailHeadWithButtonView {
    private int mHeaderTopPaddingTravelVia;
    private int mHeaderTopPaddingDefault;
    private int mWaypointButtonDefaultMarginLeft;
    private int mAddWaypointTextColor;
    private int mAddWaypointBgColor;
    private int mRemoveWaypointTextColor;
    private int mRemoveWaypointBgColor;
    private int mWaypointRippleColor;
    private int mHeaderBottomPaddingExtra;

    private View.OnClickListener mAddWaypointListener;
    private View.OnClickListener mRemoveWaypointListener;
    private View.OnClickListener mActiveWaypointListener;
    private ExtendedFloatingActionButton mWaypointButton;

    public PoiDetailTravelViaHeadView(Context context) {
        super (context);
    }

    @Override
    protected void initInternal(Context context, AttributeSet attrs) {
        super.initInternal(context, attrs);

        mWaypointButton = (ExtendedFloatingActionButton) findViewById(R.id.poiBottomSheetButtonTravelVia);
        // Both views are looked up again across the whole head rather than inside the info block,
        // which replaces the references the parent bound.
        mHeaderOpenHours = (TextView) findViewById(R.id.poiBottomSheetHeaderOpenHours);
        mHeaderOnlineInfoContent = (LinearLayout) findViewById(R.id.poiBottomSheetHeaderOnlineInfoContent);
        // The initial left margin is kept as the portrait value that refreshLayoutParams restores
        // and also uses as the base for the landscape offset.
        mWaypointButtonDefaultMarginLeft = ((ViewGroup.MarginLayoutParams) mWaypointButton.getLayoutParams()).leftMargin;

        mAddWaypointTextColor = UiUtils.getColor(context, R.color.azure_radiance);
        mAddWaypointBgColor = UiUtils.getColor(context, R.color.botticelli);
        mRemoveWaypointTextColor = UiUtils.getColor(context, R.color.white);
        mRemoveWaypointBgColor = UiUtils.getColor(context, R.color.bittersweet);
        mWaypointRippleColor = UiUtils.getColor(context, R.color.mystic);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mSheetSubtitle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The inherited top padding is saved before it is replaced, so setWaypointButtonVisible
        // can return to it when the button is hidden.
        mHeaderTopPaddingDefault = mHeaderTopPadding;
        mHeaderTopPaddingTravelVia = getResources().getDimensionPixelSize(R.dimen.poiDetailViewTopPaddingTravelVia);
        mHeaderTopPadding = mHeaderTopPaddingTravelVia;
        // The animated part of the top padding is everything above 16dp; with a density of 2 and
        // an 80px padding that gives 48px.
        mHeaderTopPaddingAnimDistance = mHeaderTopPadding - 16 * mDensity;
        mSheetHead.setPadding(mSheetHead.getPaddingLeft(), mHeaderTopPadding, mSheetHead.getPaddingRight(), mSheetHead.getPaddingBottom());

        mHeaderBottomPaddingExtra = getResources().getDimensionPixelOffset(R.dimen.poiDetailViewBottomPaddingExtraTravelVia);
        // The bottom animation distance leaves out both the extra online-info padding and 10dp;
        // setPeekHeightsForOnlineInfo recomputes it when that info is added or removed.
        mHeaderBottomPaddingAnimDistance = mHeaderBottomPadding - mHeaderBottomPaddingExtra - 10 * mDensity;
    }

    public int getHeaderBottomPadding() {
        return mHeaderBottomPadding;
    }

    public int getHeaderBottomPaddingExtra() {
        return mHeaderBottomPaddingExtra;
    }

    public void setHeadBottomPadding(int padding) {
        mSheetHead.setPadding(mSheetHead.getPaddingLeft(), mSheetHead.getPaddingTop(), mSheetHead.getPaddingRight(), padding);
    }

    @Override
    public void onBottomSheetSlide(float slideOffset) {
        super.onBottomSheetSlide(slideOffset);
        // Multiplying by 4 and clamping to 0..1 makes the button animation finish in the first
        // quarter of the slide: an offset of 0.1 gives 0.4, and any offset of 0.25 or more gives
        // 1.
        float scaled = Math.min(Math.max(slideOffset * 4, 0f), 1f);
        mWaypointButton.setAnimationValue(scaled);
    }

    public void setTravelViaListener(View.OnClickListener travelViaListener) {
        // Listeners are compared by identity: if the stored add listener is the one on the button,
        // the new one replaces it there at once. While the stored and active listeners are all
        // null, whichever setter is called first takes over the button.
        if (mAddWaypointListener == mActiveWaypointListener) {
            setActiveWaypointListener(travelViaListener);
        }
        mAddWaypointListener = travelViaListener;
    }

    public void setRemoveWaypointListener(View.OnClickListener removeWpListener) {
        if (mRemoveWaypointListener == mActiveWaypointListener) {
            setActiveWaypointListener(removeWpListener);
        }
        mRemoveWaypointListener = removeWpListener;
    }

    @Override
    protected int getButtonsLayoutId() {
        return R.layout.layout_poidetail_buttons_travel_via;
    }

    @Override
    protected void calculateSheetTextViewsMaxWidth(float slideOffset) {
        super.calculateSheetTextViewsMaxWidth(slideOffset);

        // The subtitle is capped only while the waypoint button is visible; otherwise it may take
        // any width.
        if (mWaypointButton.getVisibility() == View.VISIBLE) {
            mSheetSubtitle.setMaxWidth(mSheetTextViewMaxWidth);
        } else {
            mSheetSubtitle.setMaxWidth(Integer.MAX_VALUE);
        }
        mSheetInfoLayout.getLayoutParams().width = mSheetTextViewMaxWidth;
        mSheetInfoLayout.requestLayout();
    }

    @Override
    public void refreshLayoutParams(Configuration newConfig) {
        super.refreshLayoutParams(newConfig);

        ViewGroup.MarginLayoutParams paramsButtonWp = (ViewGroup.MarginLayoutParams) mWaypointButton.getLayoutParams();
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            paramsButtonWp.leftMargin = mWaypointButtonDefaultMarginLeft;
        } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the button moves right by half the screen width in pixels, minus the
            // base button margin. For example, a 16px default margin, a 640dp width, density 2 and
            // a 32px base margin give 16 + 640 - 32 = 624px, truncated to int.
            paramsButtonWp.leftMargin = (int) (mWaypointButtonDefaultMarginLeft + (newConfig.screenWidthDp * mDensity) * 0.5f - mButtonDefaultMarginLeft);
        }
        if(Build.VERSION.SDK_INT >= 17) {
            paramsButtonWp.setMarginStart(paramsButtonWp.leftMargin);
        }
        mWaypointButton.requestLayout();
    }

    @Override
    public void setPeekHeightsForOnlineInfo(boolean removing) {
        if (removing) {
            mHeaderBottomPaddingAnimDistance = mHeaderBottomPadding - mHeaderBottomPaddingExtra - 10 * mDensity;
            mPeekHeightPortrait -= mSheetTextViewHeight;
        } else {
            mHeaderBottomPaddingAnimDistance = mHeaderBottomPadding - 10 * mDensity;
            mPeekHeightPortrait += mSheetTextViewHeight;
        }
    }

    public void setWaypointButtonVisible(boolean visible, PoiDetailView detailView) {
        // Returns early when the button already matches the request, so repeated calls neither
        // re-measure nor refresh the detail view.
        if ((mWaypointButton.getVisibility() == View.VISIBLE) == visible) {
            return;
        }

        UiUtils.makeViewVisible(mWaypointButton, visible, true);

        mHeaderTopPadding = visible ? mHeaderTopPaddingTravelVia : mHeaderTopPaddingDefault;
        mHeaderTopPaddingAnimDistance = mHeaderTopPadding - 16 * mDensity;
        mSheetHead.setPadding(mSheetHead.getPaddingLeft(), mHeaderTopPadding, mSheetHead.getPaddingRight(), mSheetHead.getPaddingBottom());

        // Measure specs of 0 mean UNSPECIFIED in both directions, so this gives the head's natural
        // height with the new padding. That height becomes the portrait peek, and the landscape
        // peek subtracts both animated padding distances from it.
        measure(0, 0);
        mPeekHeightPortrait = getMeasuredHeight();
        mPeekHeightLandscape = (int) (mPeekHeightPortrait - mHeaderTopPaddingAnimDistance - mHeaderBottomPaddingAnimDistance);

        detailView.refreshLayoutParams(getResources().getConfiguration());
    }

    public void setRemoveWaypointVisible(boolean visible) {
        if (visible) {
            mWaypointButton.setText(R.string.anui_poiDetail_removeWaypoint);
            mWaypointButton.setTextColor(mRemoveWaypointTextColor);
            mWaypointButton.setVectorDrawableCompatIcon(R.drawable.ic_waypoint_remove);
            mWaypointButton.setBackgroundColors(mRemoveWaypointBgColor, mWaypointRippleColor);
            // Going through setActiveWaypointListener records which stored listener is active, and
            // both listener setters compare against that record.
            setActiveWaypointListener(mRemoveWaypointListener);
        } else {
            mWaypointButton.setText(R.string.anui_poiDetail_travelVia);
            mWaypointButton.setTextColor(mAddWaypointTextColor);
            mWaypointButton.setVectorDrawableCompatIcon(R.drawable.ic_waypoint_add);
            mWaypointButton.setBackgroundColors(mAddWaypointBgColor, mWaypointRippleColor);
            setActiveWaypointListener(mAddWaypointListener);
        }
    }

    private void setActiveWaypointListener(View.OnClickListener listener) {
        mActiveWaypointListener = listener;
        mWaypointButton.setOnClickListener(mActiveWaypointListener);
    }
}

/*
 * Builds a detail bottom-sheet head that adds an info block to its base head-and-button layout.
 * The block holds an open-hours line and a row for online info. initInternal must run first,
 * because it creates that block and binds the views every other method writes to. Callers then set
 * open hours, a fuel price or a rating, and each of these makes its view visible; clearOnlineInfo
 * hides and empties them again.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

import java.util.Locale;

public class PoiDetailHeadWithButtonView extends BaseHeadWithButtonView {
    protected LinearLayout mSheetInfoLayout;
    protected LinearLayout mHeaderOnlineInfoContent;
    protected TextView mHeaderOpenHours;

    public PoiDetailHeadWithButtonView(Context context) {
        super (context);
    }

    @Override
    protected void initInternal(Context context, AttributeSet attrs) {
        super.initInternal(context, attrs);

        mSheetInfoLayout = (LinearLayout) findViewById(R.id.bottomSheetInfoLayoutContainer);
        // Attaches the info layout inside the container so the two lookups below, scoped to that
        // container, can find its views.
        mInflater.inflate(R.layout.poi_detail_header_info, mSheetInfoLayout, true);
        mHeaderOpenHours = (TextView) mSheetInfoLayout.findViewById(R.id.poiBottomSheetHeaderOpenHours);
        mHeaderOnlineInfoContent = (LinearLayout) mSheetInfoLayout.findViewById(R.id.poiBottomSheetHeaderOnlineInfoContent);
    }

    /**
     * Adding and then removing shifts both peek heights by the same text height, so a paired call
     * restores them; an unpaired call leaves them off by one line.
     */
    public void setPeekHeightsForOnlineInfo(boolean removing) {
        if (removing) {
            mPeekHeightPortrait -= mSheetTextViewHeight;
            mPeekHeightLandscape -= mSheetTextViewHeight;
        } else {
            mPeekHeightPortrait += mSheetTextViewHeight;
            mPeekHeightLandscape += mSheetTextViewHeight;
        }
    }

    public void setOpenHours(String openHours) {
        mHeaderOpenHours.setText(openHours);
        UiUtils.makeViewVisible(mHeaderOpenHours, true);
    }

    public void inflateFuelPrice(String fuelPrice) {
        // If a fuel-price row already exists, its value view is reused, so repeated calls only
        // replace the text and do not inflate another row.
        TextView tvHeaderFuelPrice = (TextView) mHeaderOnlineInfoContent.findViewById(R.id.poiBottomSheetHeaderOnlineValue);
        if (tvHeaderFuelPrice == null) {
            mInflater.inflate(R.layout.poi_detail_header_fuel_price, mHeaderOnlineInfoContent, true);
            tvHeaderFuelPrice = (TextView) mHeaderOnlineInfoContent.findViewById(R.id.poiBottomSheetHeaderOnlineValue);
        }
        tvHeaderFuelPrice.setText(fuelPrice);
        UiUtils.makeViewVisible(mHeaderOnlineInfoContent, true);
    }

    public void inflateRating(float rating) {
        // The rating is halved before display, so an input of 7 shows as 3.5 in the text and as
        // three and a half stars; Locale.US keeps a dot as the decimal separator.
        rating = rating / 2;
        String ratingString = String.format(Locale.US, "%.1f", rating);

        mInflater.inflate(R.layout.poi_detail_header_rating, mHeaderOnlineInfoContent, true);
        TextView tvHeaderRating = (TextView) mHeaderOnlineInfoContent.findViewById(R.id.poiBottomSheetHeaderOnlineValue);
        tvHeaderRating.setText(ratingString);

        RatingBar ratingBar = (RatingBar) mHeaderOnlineInfoContent.findViewById(R.id.poiBottomSheetHeaderOnlineRatingBar);
        ratingBar.setRating(rating);
        UiUtils.makeViewVisible(mHeaderOnlineInfoContent, true);
    }

    public void clearOnlineInfo() {
        UiUtils.makeViewVisible(mHeaderOpenHours, false, true);
        // Removing the children means the next inflateFuelPrice or inflateRating call starts from
        // an empty row.
        mHeaderOnlineInfoContent.removeAllViews();
        UiUtils.makeViewVisible(mHeaderOnlineInfoContent, false, true);
    }
}

/*
 * A POI detail sheet whose head has a travel-via button and a remove-waypoint button.
 * createHeadView puts in a PoiDetailTravelViaHeadView. initInternal wires its remove action to
 * skip the selected via point in native code and close the sheet. setData shows or hides the two
 * buttons according to the selection's role on the route. When the online info line appears or
 * disappears, portrait animates the peek height, while landscape adjusts the head's bottom padding
 * instead.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.route.RouteSummary;

public class PoiDetailDoubleButtonView
        extends PoiDetailView{


    private PoiDetailTravelViaHeadView mPoiDetailTravelViaHeadView;
    private OnButtonClickedListener mTravelViaListener;

    @Override
    protected BaseHeadWithButtonView createHeadView(Context context) {
        // The base head is still created, but the travel-via head is returned in its place, and
        // that head's sheet head sends its clicks to this view.
        super.createHeadView(context);
        mPoiDetailTravelViaHeadView = new PoiDetailTravelViaHeadView(context);
        mPoiDetailTravelViaHeadView.getSheetHead().setOnClickListener(this);
        return mPoiDetailTravelViaHeadView;
    }

    public PoiDetailDoubleButtonView(Context context) {
        super(context);
    }

    public PoiDetailDoubleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initInternal(Context context) {
        super.initInternal(context);
        mPoiDetailTravelViaHeadView.setRemoveWaypointListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes right after the skip is requested, without waiting for the
                // native call.
                RouteSummary.nativeSkipViaPointAsync(mCurrentSelection.getPosition());
                closeSheet();
            }
        });
    }

    public void setTravelViaListener(final OnButtonClickedListener listener) {
        mTravelViaListener = listener;
        // The listener is read from the field at click time, and the sheet closes on every tap,
        // even when no listener or no selection is set.
        mPoiDetailTravelViaHeadView.setTravelViaListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTravelViaListener != null && mCurrentSelection != null) {
                    mTravelViaListener.onClicked(mCurrentSelection);
                }
                closeSheet();
            }
        });
    }

    @Override
    protected void setPeekHeightsForOnlineInfo(boolean hide) {
        int defaultPeekHeightNoOnline = mPoiDetailTravelViaHeadView.getPeekHeightPortrait();
        // Each branch acts only when mIsOnlineInfoLineVisible actually changes, so repeated calls
        // with the same value do nothing.
        if (hide) {
            if (mIsOnlineInfoLineVisible) {
                mPoiDetailTravelViaHeadView.setPeekHeightsForOnlineInfo(true);
                mIsOnlineInfoLineVisible = false;
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Animates from the portrait peek height without the online line to the height
                    // the sheet head now reports.
                    animatePeekHeight(defaultPeekHeightNoOnline, getPeekHeightByOrientationFromSheetHead());
                } else {
                    int value = mPoiDetailTravelViaHeadView.getHeaderBottomPadding();
                    mPoiDetailTravelViaHeadView.setHeadBottomPadding(value);
                }
            }
        } else {
            if (!mIsOnlineInfoLineVisible) {
                mPoiDetailTravelViaHeadView.setPeekHeightsForOnlineInfo(false);
                mIsOnlineInfoLineVisible = true;
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    animatePeekHeight(defaultPeekHeightNoOnline, getPeekHeightByOrientationFromSheetHead());
                } else {
                    // Showing the line removes the extra padding. For example, padding 48 with
                    // extra 16 sets 32, while hiding sets the full 48 again.
                    int value = mPoiDetailTravelViaHeadView.getHeaderBottomPadding() - mPoiDetailTravelViaHeadView.getHeaderBottomPaddingExtra();
                    mPoiDetailTravelViaHeadView.setHeadBottomPadding(value);
                }
            }
        }
    }

    @Override
    protected void setData(Data data) {
        super.setData(data);

        LongPosition currentSelectionPos = data.selection.getPosition();
        // Start and end points show neither button. Any other point shows the travel-via button,
        // plus the remove button only if it is already a waypoint.
        if (RouteSummary.nativeIsStartPoint(currentSelectionPos) || RouteSummary.nativeIsEndPoint(currentSelectionPos)) {
            mPoiDetailTravelViaHeadView.setRemoveWaypointVisible(false);
            mPoiDetailTravelViaHeadView.setWaypointButtonVisible(false, this);
        } else {
            boolean showSkipViaPointButton = RouteSummary.nativeIsWaypoint(currentSelectionPos);
            mPoiDetailTravelViaHeadView.setRemoveWaypointVisible(showSkipViaPointButton);
            mPoiDetailTravelViaHeadView.setWaypointButtonVisible(true, this);
        }
    }
}

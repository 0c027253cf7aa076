/*
 * A POI detail sheet with one action button that changes according to where the selected point
 * stands on the current route. Each time data is set, updateMainButton asks the native route
 * summary whether the position is the start or end, a waypoint, or neither. It then chooses the
 * icon, label, listener and colours for get directions, remove waypoint or add waypoint. The three
 * listeners are stored by setters and bound when the button is next updated.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.route.RouteSummary;

import cz.talriria.bor3.R;

public class PoiDetailAddWaypointView
        extends PoiDetailView{

    private ExtendedFloatingActionButton actionButton;
    private OnButtonClickedListener mAddWaypointListener;
    private int mRemoveWaypointButtonBgColor;
    private int mRemoveWaypointButtonRippleColor;
    private int mDefaultButtonBgColor;
    private int mDefaultButtonRippleColor;
    private OnButtonClickedListener mRemoveWaypointListener;
    private OnButtonClickedListener mGetDirectionsListener;

    public PoiDetailAddWaypointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal();
    }

    /**
     * Runs from the constructor after the superclass constructor, so the head and its button must
     * already exist by then. The four colours are read once and reused for every update.
     */
    protected void initInternal() {
        actionButton = getHeadContainerWithButton().mButton;
        mRemoveWaypointButtonBgColor = UiUtils.getColor(getContext(), R.color.bittersweet);
        mRemoveWaypointButtonRippleColor = UiUtils.getColor(getContext(), R.color.mystic);
        mDefaultButtonBgColor = UiUtils.getColor(getContext(), R.color.azure_radiance);
        mDefaultButtonRippleColor = UiUtils.getColor(getContext(), R.color.malibu);
    }

    @Override
    protected void setData(Data data) {
        super.setData(data);
        updateMainButton();
    }

    public void updateMainButton() {
        // With no selection the button keeps its previous setup.
        if (mMapSelection != null) {
            LongPosition currentSelectionPos = mMapSelection.getPosition();
            // Start and end are checked before waypoint, so a position reported as both an end
            // point and a waypoint gets the directions button.
            if (RouteSummary.nativeIsStartPoint(currentSelectionPos) || RouteSummary.nativeIsEndPoint(currentSelectionPos)) {
                setupMainButton(R.drawable.ic_get_direction, R.string.anui_poiDetail_directionHere, mGetDirectionsListener);
                actionButton.setBackgroundColors(mDefaultButtonBgColor, mDefaultButtonRippleColor);
            } else if (RouteSummary.nativeIsWaypoint(currentSelectionPos)) {
                setupMainButton(R.drawable.ic_waypoint_remove, R.string.anui_poiDetail_removeWaypoint, mRemoveWaypointListener);
                actionButton.setBackgroundColors(mRemoveWaypointButtonBgColor, mRemoveWaypointButtonRippleColor);
            } else {
                setupMainButton(R.drawable.ic_waypoint_add, R.string.anui_poiDetail_travelVia, mAddWaypointListener);
                actionButton.setBackgroundColors(mDefaultButtonBgColor, mDefaultButtonRippleColor);
            }
        }
    }

    /**
     * Setting a listener does not rebind the button. The new listener takes effect at the next
     * updateMainButton call.
     */
    public void setAddWaypointListener(OnButtonClickedListener addWaypointListener) {
        mAddWaypointListener = addWaypointListener;
    }

    public void setRemoveWaypointListener(OnButtonClickedListener removeWaypointListener) {
        mRemoveWaypointListener = removeWaypointListener;
    }

    public void setGetDirectionsListener(OnButtonClickedListener getDirectionsListener) {
        mGetDirectionsListener = getDirectionsListener;
    }
}

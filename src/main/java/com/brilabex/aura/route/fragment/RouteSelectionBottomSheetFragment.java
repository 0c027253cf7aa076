/*
 * Route-selection screen built around a bottom sheet view. The options menu switches between car
 * and pedestrian mode and recomputes, or opens the route overview. A bottom-sheet button stops any
 * running computation and starts the route with the button's type. When a computation finishes,
 * the routes are classified by parseRouteDataItems: the fastest with traffic, the shortest by
 * length, and the rest with their extra duration. The first route is shown, and selecting an
 * alternative switches mRouteData by index, which the title and subtitle updates read.
 */
package com.brilabex.aura.route.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brilabex.aura.helper.tracker.RouteSelectionScreenTracker;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.SpeedCamItem;
import com.brilabex.aura.route.data.TrafficItem;
import com.brilabex.aura.views.RouteSelectionBottomSheetView;

import cz.talriria.bor3.R;

import java.util.ArrayList;

public class RouteSelectionBottomSheetFragment extends RouteSelectionBaseFragment implements RouteSelectionBottomSheetView.OnButtonClickedListener {

    private RouteSelectionBottomSheetView mRouteSelectionBottomSheetView;
    private MenuItem mActionSwitchDrivingMode;
    /**
     * Routes from the last computation, classified in place by parseRouteDataItems.
     */
    private ArrayList<RouteData> mRouteDataItems;
    /**
     * The route shown in the sheet: index 0 after a computation, then whichever alternative is
     * selected.
     */
    protected RouteData mRouteData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_route_selection_bottom_sheet;
    }

    @Override
    protected int getMarginBottom() {
        // The margin equals the sheet's peek height, or 0 before the view has been found.
        return mRouteSelectionBottomSheetView != null ? mRouteSelectionBottomSheetView.getPeekHeight() : 0;
    }

    @Override
    protected void showTrafficAndSpeedCams(boolean visible) {

    }

    @Override
    public void onAlternativeComputed() {
        mRouteSelectionBottomSheetView.enableStartButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Has no effect until onPrepareOptionsMenu has stored the menu item, because the item is
        // still null here on a first creation.
        setMenuDrivingModeTitle();
        mRouteSelectionBottomSheetView = (RouteSelectionBottomSheetView) view.findViewById(R.id.routeSelectionBottomSheet);
        mRouteSelectionBottomSheetView.setOnMainButtonClickedListener(this);
        if (mUseDemonstration) {
            mRouteSelectionBottomSheetView.setupPreviewButton();
        }
    }

    @Override
    public void onBottomSheetButtonClicked(int type) {
        // A computation still running is stopped before the start request is passed to the base
        // class.
        if (RouteManager.nativeIsComputing()) {
            //stop computing if it is still running
            RouteManager.nativeStopComputing();
        }

        onStartButtonClicked(type);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        mActionSwitchDrivingMode = menu.findItem(R.id.action_switch_driving_mode);
        if (mActionSwitchDrivingMode != null) {
            mActionSwitchDrivingMode.setVisible(true);
            // The mode switch stays visible but is disabled while a computation runs.
            mActionSwitchDrivingMode.setEnabled(!mComputing);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        RouteSelectionScreenTracker trackerWrapper = getRouteSelectionScreenTracker();
        // Without a tracker, every item is handed to the base class, including the two handled
        // below.
        if (trackerWrapper == null) {
            return super.onOptionsItemSelected(item);
        }

        switch (item.getItemId()) {
            case R.id.action_switch_driving_mode:
                // Car switches to pedestrian, and any other mode switches to car; the menu title
                // and route computation then follow the new mode.
                if (mRouteComputeMode == RouteManager.RouteComputeMode.MODE_CAR) {
                    mRouteComputeMode = RouteManager.RouteComputeMode.MODE_PEDESTRIAN;
                    trackerWrapper.trackAction("menu - switch to walk");
                } else {
                    mRouteComputeMode = RouteManager.RouteComputeMode.MODE_CAR;
                    trackerWrapper.trackAction("menu - switch to drive");
                }
                setMenuDrivingModeTitle();

                startComputing();
                return true;
            case R.id.action_route_info:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    trackerWrapper.trackAction("info");
                    // A null argument bundle opens the overview with no filter or traffic delay.
                    openRouteOverviewFragment(activity, null);
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onConnectionChanged(Boolean isOnline) {

    }

    @Override
    public void onSpeedCamsReady(ArrayList<SpeedCamItem> speedCamItems) {

    }

    @Override
    public void onComputingStarted() {
        mRouteSelectionBottomSheetView.onComputingStarted();
    }

    @Override
    public void onComputingFinished(ArrayList<RouteData> routeDataList) {
        super.onComputingFinished(routeDataList);

        mRouteSelectionBottomSheetView.onComputingFinished();
        mRouteDataItems = parseRouteDataItems(routeDataList);

        // An empty result leaves the previously shown route in mRouteData.
        if (!mRouteDataItems.isEmpty()) {
            mRouteData = mRouteDataItems.get(0);
        }

        updateTitle(mTraffic);
        updateTraffic(mTraffic);
    }

    @Override
    public void onAlternativeRouteSelected(Integer route, TrafficItem trafficItem) {
        // An index past the end, or a call before any routes exist, is ignored and the base class
        // is not notified.
        if (mRouteDataItems == null || mRouteDataItems.size() <= route) {
            return;
        }

        mRouteData = mRouteDataItems.get(route);
        super.onAlternativeRouteSelected(route, trafficItem);
    }

    /**
     * Marks the fastest route type 0, the shortest type 1 when it differs from the fastest, and
     * all others type 2 with their extra duration. For durations [600, 500, 700] and lengths
     * [10000, 12000, 9000], index 1 becomes type 0, index 2 type 1, and index 0 type 2 with a
     * difference of 100. Strict comparisons keep the earlier index on ties. The list is changed in
     * place and returned as the same object.
     */
    private static ArrayList<RouteData> parseRouteDataItems(ArrayList<RouteData> routeDataList) {
        // Locks on the class, so concurrent calls never classify the same RouteData objects at
        // once.
        synchronized (RouteSelectionBottomSheetFragment.class) {
            int shortestDurationPosition = 0;
            int alternativePosition = 0;
            // With zero or one route nothing is classified and the list is returned untouched.
            if (routeDataList.size() <= 1) {
                return routeDataList;
            }

            long minimumDuration = routeDataList.get(shortestDurationPosition).getTotalDurationWithTraffic();
            int minimumAlternativeDistance = routeDataList.get(alternativePosition).getLength();

            for (int i = 1; i < routeDataList.size(); i++) {
                RouteData routeData = routeDataList.get(i);
                long duration = routeData.getTotalDurationWithTraffic();
                int length = routeData.getLength();
                if (duration < minimumDuration) {
                    minimumDuration = duration;
                    shortestDurationPosition = i;
                }
                if (length < minimumAlternativeDistance) {
                    minimumAlternativeDistance = length;
                    alternativePosition = i;
                }
            }

            for (int i = 0; i < routeDataList.size(); i++) {
                RouteData routeData = routeDataList.get(i);

                // When the shortest route is also the fastest, no route gets type 1.
                if (i == alternativePosition && alternativePosition != shortestDurationPosition) {
                    routeData.setRouteType(1);
                } else if (i != shortestDurationPosition) {
                    routeData.setRouteType(2);
                    // The difference is never negative, because minimumDuration is the smallest
                    // duration in the list.
                    routeData.setDurationDifference(routeData.getTotalDurationWithTraffic() - minimumDuration);
                } else {
                    routeData.setRouteType(0);
                }
            }

            return routeDataList;
        }
    }

    private void updateTitle(TrafficItem traffic) {
        if(mRouteData != null) {
            mRouteSelectionBottomSheetView.setShortTitle(mRouteData, traffic);
        }
    }

    @Override
    protected void onStartChanged(boolean start) {
        super.onStartChanged(start);
        if (mUseDemonstration) {
            mRouteSelectionBottomSheetView.setupPreviewButton();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The sheet view gets the first chance to consume Back; the base class only sees it when
        // the sheet does not.
        return mRouteSelectionBottomSheetView.onBackPressed() || super.onBackPressed();
    }

    @Override
    protected void updateTraffic(TrafficItem trafficItem) {
        if(mRouteData != null) {
            // Reclassifies the routes before refreshing the title and subtitle, so route types and
            // duration differences match the current durations.
            updateRouteData();
            updateTitle(trafficItem);
            mRouteSelectionBottomSheetView.setShortSubtitle(mRouteData);
        }
    }

    private void updateRouteData() {
        if(mRouteDataItems != null && !mRouteDataItems.isEmpty()) {
            mRouteDataItems = parseRouteDataItems(mRouteDataItems);
        }
    }

    private void setMenuDrivingModeTitle() {
        if (mActionSwitchDrivingMode != null) {
            // The title names the mode the item switches to: in car mode it shows the
            // pedestrian-mode string.
            mActionSwitchDrivingMode.setTitle(getContext().getString(
                    mRouteComputeMode == RouteManager.RouteComputeMode.MODE_CAR ?
                        R.string.anui_quickMenu_pedestrianMode :
                        R.string.anui_quickMenu_drivingMode));
            // The toolbar is told to refresh its menu strings so the new title is shown.
            mToolbar.invalidateMenuStrings();
        }
    }
}

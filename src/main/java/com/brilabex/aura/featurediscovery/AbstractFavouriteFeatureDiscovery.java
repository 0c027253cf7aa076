/*
 * Base class for feature-discovery flows that open the favorites screen with this object as its
 * result callback, then route the chosen item to the right screen. A route item resets the
 * waypoints and opens route selection with the item's itinerary. Bookmarks and contacts open the
 * full-text search result overlay. Any other item goes through two native async checks: a
 * navigable selection must exist, then the code picks search-on-route or a fresh one-waypoint
 * route. Subclasses also get a helper for showing a tap-target tutorial over a view.
 */
package com.brilabex.aura.featurediscovery;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.data.PlaceInfo;
import com.brilabex.aura.favorites.fragment.FavoritesFragment;
import com.brilabex.aura.favorites.fragment.FavoritesFragmentResultCallback;
import com.brilabex.aura.fragments.AbstractScreenSearchFragment;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.RouteSummary;
import com.brilabex.aura.route.data.RouteNavigateData;
import com.brilabex.aura.route.fragment.RouteSelectionBaseFragment;
import com.brilabex.aura.search.FTSFragmentFactory;
import com.brilabex.aura.search.model.data.BookmarksListItem;
import com.brilabex.aura.search.model.data.ContactListItem;
import com.brilabex.aura.search.model.data.FavoritesItem;
import com.brilabex.aura.search.model.data.ListItem;
import com.brilabex.aura.search.model.data.RouteListItem;
import com.brilabex.aura.search.model.data.SearchLocationData;

import cz.talriria.bor3.R;

public abstract class AbstractFavouriteFeatureDiscovery implements FavoritesFragmentResultCallback {

    protected final Activity mActivity;

    public AbstractFavouriteFeatureDiscovery(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onFavoritesFragmentResult(FavoritesItem result) {

        // A null result is ignored; nothing is opened.
        if (result == null) {
            return;
        }

        final RouteNavigateData rnd = RouteNavigateData.getInstance(mActivity);
        // This bundle reaches route selection from both the route branch and the async fallback
        // branch, always tagged with source "favorites".
        final Bundle data = new Bundle();
        data.putString("source", "favorites");
        if (result instanceof RouteListItem) {
            // Old waypoints are cleared and any running route computation is cancelled before the
            // saved itinerary is loaded.
            rnd.clearRouteWaypoints(mActivity);
            RouteSummary.nativeCancelRouteAsync();
            data.putString("itinerary", ((RouteListItem) result).getItinerarPath());
            gotToRouteSelectionFragment(data);
            return;
        }

        if (result instanceof BookmarksListItem) {
            final BookmarksListItem bookmarksListItem = (BookmarksListItem) result;
            Bundle bundle = new Bundle();
            bundle.putString("title", bookmarksListItem.getDisplayName());
            bundle.putParcelable("search_selection", MapSelection.createSelectionFromPosition(bookmarksListItem.getLongPosition()));
            bundle.putString("infinario_source", "favorites tab");
            bundle.putString("infinario_category", "POI"); // TODO not sure what category should be here, it is not contact nor email
            // Only the POI category and the address summary are filled in; the other PlaceInfo
            // parts are null.
            bundle.putParcelable("place_info", new PlaceInfo(null, bookmarksListItem.getPoiCategory(), null, bookmarksListItem.getAddressSummary(mActivity), null, null, null));

            Fragments.getBuilder(mActivity, R.id.layer_overlay)
                    .forClass(FTSFragmentFactory.getFTSResultFragment(false, false))
                    .withTag("full_text_search_result")
                    .setData(bundle)
                    .addToBackStack(true)
                    .replace();
            return;
        }

        if (result instanceof ContactListItem) {
            Bundle bundle = new Bundle();
            bundle.putString("title", result.getDisplayName());
            bundle.putParcelable("search_selection", result.getMapSel());
            // Contacts carry no POI category, so 0 is passed.
            bundle.putParcelable("place_info", new PlaceInfo(null, 0, null, result.getAddressSummary(mActivity), null, null, null));

            Fragments.getBuilder(mActivity, R.id.layer_overlay)
                    .forClass(FTSFragmentFactory.getFTSResultFragment(false, false))
                    .withTag("full_text_search_result")
                    .setData(bundle)
                    .addToBackStack(true)
                    .replace();
            return;
        }

        // Fallback for other favorite types, such as plain places. Without a navigable selection
        // at the position, only an error toast is shown.
        PositionInfo.nativeHasNavSelAsync(result.getLongPosition(), hasNavSelAsync -> {
            if (!hasNavSelAsync) {
                SToast.makeText(mActivity, R.string.anui_error_compute_csEDiscontinuousNetwork, Toast.LENGTH_LONG).show();
                return;
            }

            // With a valid route already active, the favorite is searched along that route.
            // Otherwise a new route is started that ends at the favorite.
            RouteManager.nativeExistValidRouteAsync(gotoSearchOnRouteAsync -> {
                if (gotoSearchOnRouteAsync) {
                    AbstractScreenSearchFragment.goToSearchOnRoute(mActivity, result.getMapSel());
                } else {
                    rnd.clearRouteWaypoints(mActivity);
                    // insertEmptyWaypoint gives the new slot's index; getWaypoint may return null,
                    // and then route selection opens without a filled destination.
                    final SearchLocationData data12 = rnd.getWaypoint(rnd.insertEmptyWaypoint());
                    if (data12 != null) {
                        data12.clearAllLocationData(mActivity);
                        data12.setAsTerminalBubble(true);

                        final ListItem[] items = PositionInfo.nativeGetPositionSearchEntries(result.getMapSel());
                        if (items != null) {
                            // Each position search entry is set and then the subtype is shifted,
                            // so entries fill successive subtype levels in array order.
                            for (ListItem item : items) {
                                data12.setSelectedItem(item);
                                data12.shiftToNextSubtype();
                            }
                        }
                    }
                    gotToRouteSelectionFragment(data);
                }
            });
        });
    }

    /**
     * Replaces the base layer without a back-stack entry, unlike the overlay screens above.
     */
    private void gotToRouteSelectionFragment(Bundle data) {
        Fragments.getBuilder(mActivity, R.id.layer_base)
                .forClass(RouteSelectionBaseFragment.getActiveRouteSelectionClass())
                .withTag("fragment_route_selection_tag")
                .setData(data)
                .replace();
    }

    public void goToFavorites() {
        goToFavorites(null);
    }

    /**
     * data may be null, as goToFavorites() passes it; the overlay goes on the back stack and
     * reports back to onFavoritesFragmentResult.
     */
    protected void goToFavorites(Bundle data) {
        final Fragments.FragmentBuilder layerOverlayBuilder = Fragments.getBuilder(mActivity, R.id.layer_overlay);
        layerOverlayBuilder.forClass(FavoritesFragment.class)
                .withTag("fragment_favorites_tag")
                .addToBackStack(true)
                .setCallback(this)
                .setData(data);
        layerOverlayBuilder.replace();
    }

    /**
     * title and description are string resource ids resolved with getCoreString; targetId must
     * name a view in mActivity's current layout.
     */
    protected void runTapTarget(TapTargetView.Listener tapTargetListener, int targetId, int title, int description) {
        TapTargetView.showFor(mActivity, TapTarget.forView(mActivity.findViewById(targetId),
                ResourceManager.getCoreString(mActivity, title),
                ResourceManager.getCoreString(mActivity, description))
                .outerCircleColor(R.color.oxford_blue)
                .textColor(R.color.white)
                .titleTextSize(18)
                .descriptionTextColor(R.color.mystic)
                .descriptionTextSize(16)
                .dimColor(R.color.black)
                .drawShadow(false)
                .cancelable(true)
                .tintTarget(true)
                .transparentTarget(true)
                .targetRadius(60),
                tapTargetListener);
    }
}

/*
 * Base class for the text-input dialogs that name or rename favorites, with companion factories
 * that build them. Each newInstance overload chooses the concrete subclass from its argument type.
 * A Favorite opens the update dialog and PoiData the create dialog. A RouteInfo opens the route
 * create dialog and a FavoriteRoute the route update dialog. Every overload stores the title
 * resource, and the subclasses read their inputs back from the Bundle through these keys.
 */
package com.brilabex.navi.favorites.dialog

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.brilabex.navi.R
import com.brilabex.navi.alertdialog.BaseTextInputAlertDialogFragment
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.sdk.route.RouteInfo
import kotlin.jvm.JvmStatic

abstract class BaseFavoriteNameDialogFragment : BaseTextInputAlertDialogFragment() {

    companion object {
        /**
         * These keys must match the reads in each subclass's createViewModel. A missing entry
         * there throws on !!, or gives 0 from getInt.
         */
        const val ARG_FAVORITE_ID = "arg_favorite_id"
        const val ARG_FAVORITE_NAME = "arg_favorite_name"
        const val ARG_FAVORITE_POI_DATA = "arg_favorite_poi_data"
        const val ARG_FAVORITE_ROUTE_INFO = "arg_favorite_route_info"
        const val ARG_DIALOG_TITLE = "arg_dialog_title"

        @JvmStatic
        fun newInstance(favorite: Favorite, @StringRes titleRes: Int): BaseFavoriteNameDialogFragment {
            // The update variants store the existing id and title. Place favorites and route
            // favorites share the ID and NAME keys.
            return FavoriteUpdateNameDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_FAVORITE_ID, favorite.id)
                    putString(ARG_FAVORITE_NAME, favorite.title)
                    putInt(ARG_DIALOG_TITLE, titleRes)
                }
            }
        }

        @JvmStatic
        fun newInstance(poiData: PoiData, @StringRes titleRes: Int): BaseFavoriteNameDialogFragment {
            return FavoriteCreateNameDialogFragment().apply {
                arguments = Bundle().apply {
                    // The create variants store only the Parcelable source, with no id, since
                    // nothing exists yet.
                    putParcelable(ARG_FAVORITE_POI_DATA, poiData)
                    putInt(ARG_DIALOG_TITLE, titleRes)
                }
            }
        }

        @JvmStatic
        fun newInstance(routeInfo: RouteInfo, @StringRes titleRes: Int): BaseFavoriteNameDialogFragment {
            return FavoriteRouteCreateNameDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_FAVORITE_ROUTE_INFO, routeInfo)
                    putInt(ARG_DIALOG_TITLE, titleRes)
                }
            }
        }

        @JvmStatic
        fun newInstance(favoriteRoute: FavoriteRoute, @StringRes titleRes: Int): BaseFavoriteNameDialogFragment {
            return FavoriteRouteUpdateNameDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_FAVORITE_ID, favoriteRoute.id)
                    putString(ARG_FAVORITE_NAME, favoriteRoute.title)
                    putInt(ARG_DIALOG_TITLE, titleRes)
                }
            }
        }

        @JvmStatic
        fun showCreateFavoriteDialog(poiData: PoiData, fragmentManager: FragmentManager?) {
            // A null manager shows nothing and reports no error. The fixed tag lets callers find
            // the shown dialog by tag.
            fragmentManager?.let {
                newInstance(poiData, R.string.add_to_favorites)
                        .show(it, "favorite_name_dialog_tag")
            }
        }
    }
}

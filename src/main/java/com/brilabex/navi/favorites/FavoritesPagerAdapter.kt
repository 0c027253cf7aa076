/*
 * Supplies two pages to the favorites pager: a places list at index 0 and a routes list at index
 * 1. getItem creates a new fragment for an index, and getPageTitle returns titles read once from
 * string resources. Any index other than 0 or 1 throws IllegalArgumentException.
 */
package com.brilabex.navi.favorites

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brilabex.navi.R

class FavoritesPagerAdapter(context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * For more items, increase the numeric literal and add a fragment's constructor to getItem().
     */
    companion object {
        const val PAGE_INDEX_FAVORITES_LIST = 0
        const val PAGE_INDEX_FAVORITE_ROUTES_LIST = 1

        const val PAGE_COUNT = 2
    }

    /**
     * The titles are read when the adapter is built, so a later locale change is not reflected
     * until a new adapter is made.
     */
    private val favoritesListTitle = context.getString(R.string.places)
    private val favoriteRoutesListTitle = context.getString(R.string.routes)

    override fun getItem(position: Int): Fragment {
        return when (position) {
            PAGE_INDEX_FAVORITES_LIST -> FavoritesListFragment()
            PAGE_INDEX_FAVORITE_ROUTES_LIST -> FavoriteRoutesListFragment()
            else -> throw IllegalArgumentException("Invalid pager position: $position")
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            PAGE_INDEX_FAVORITES_LIST -> favoritesListTitle
            PAGE_INDEX_FAVORITE_ROUTES_LIST -> favoriteRoutesListTitle
            else -> throw IllegalArgumentException("Invalid pager position: $position")
        }
    }

    /**
     * This must match the number of cases handled in getItem and getPageTitle.
     */
    override fun getCount(): Int = PAGE_COUNT

}

/*
 * Backs the screen that hosts the favourites tabs. It supplies the pager adapter and keeps the
 * shared FavoritesToolbarModel's tab position and menu in step with the selected page. Toolbar
 * menu ids are exposed as UpdateMenuEvent values. Expanding search hides the other menu items.
 * Collapsing it either restores them or closes the screen, depending on whether onBackPressed
 * started the collapse. Closing is only signalled through closeFavorites, for the fragment to act
 * on.
 */
package com.brilabex.navi.favorites.viewmodel

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.favorites.FavoritesPagerAdapter
import com.brilabex.navi.favorites.FavoritesToolbarModel
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.functions.Function

class FavoritesFragmentViewModel(
    private val favoritesToolbarModel: FavoritesToolbarModel
) : BindableViewModel() {

    data class UpdateMenuEvent(@MenuRes val menuId: Int)

    private val closeFavoritesSignal = SignalingObservable<RxUtils.Notification>()

    val closeFavorites: Observable<RxUtils.Notification>
        get() = closeFavoritesSignal

    /**
     * Each menu resource id from the toolbar model is wrapped by the mapper object at the end of
     * the class.
     */
    val updateMenu: Observable<UpdateMenuEvent> =
        favoritesToolbarModel.menuObservable.map(MenuIdToUpdateMenuEventMapper)

    /**
     * onBackPressed sets this flag, and the next collapse reads and clears it. A collapse from any
     * other source therefore closes the screen.
     */
    private var collapsedByBack = false

    fun onNavigationClick() {
        closeFavoritesSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    fun getPagerAdapter(context: Context, fragmentManager: FragmentManager): PagerAdapter {
        return FavoritesPagerAdapter(context, fragmentManager)
    }

    fun onPageSelected(position: Int) {
        val currentPosition = favoritesToolbarModel.tabPosition
        // Reselecting the current tab leaves the menu alone. A null position, meaning no tab has
        // been recorded yet, counts as a change.
        if (currentPosition == null || currentPosition != position) {
            favoritesToolbarModel.tabPosition = position
            //reset menu to the default one of the selected tab
            when (position) {
                // Page 0 starts with the editable menu and page 1 with the non-editable one. Any
                // other position only updates tabPosition.
                0 -> favoritesToolbarModel.menu = R.menu.menu_favorites_with_edit
                1 -> favoritesToolbarModel.menu = R.menu.menu_favorites_without_edit
                else -> {
                }
            }
        }
    }

    fun onSearchMenuItemExpand(menu: Menu, searchItem: MenuItem) {
        favoritesToolbarModel.searchExpanded = true
        setOtherItemsVisible(menu, false, searchItem)
    }

    fun onSearchMenuItemCollapse(menu: Menu, searchItem: MenuItem) {
        favoritesToolbarModel.searchExpanded = false
        if (collapsedByBack) {
            setOtherItemsVisible(menu, true, searchItem)
            collapsedByBack = false
        } else {
            closeFavoritesSignal.onNext(RxUtils.Notification.INSTANCE)
        }
    }

    /**
     * Visits every item by index and skips only the given search item.
     */
    private fun setOtherItemsVisible(menu: Menu, visible: Boolean, item: MenuItem) {
        (0 until menu.size())
            .map { menu.getItem(it) }
            .filter { menuItem -> menuItem != item }
            .forEach { menuItem -> menuItem.isVisible = visible }
    }

    fun onBackPressed(searchItem: MenuItem?): Boolean {
        collapsedByBack = true
        // The flag is set before collapsing so the collapse handler can tell this collapse apart.
        // If there is no search item or nothing collapses, this returns false and the flag stays
        // set.
        return (searchItem?.collapseActionView() ?: false)
    }

    private object MenuIdToUpdateMenuEventMapper : Function<Int, UpdateMenuEvent> {
        override fun apply(menuId: Int) = UpdateMenuEvent(menuId)
    }
}

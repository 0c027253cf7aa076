/*
 * Drives the favourite-routes list. The adapter is filled with the routes that match the toolbar
 * search query. Row taps, long taps and popup-menu choices become signals for the fragment or
 * removals through FavoritesManager. The adapter reports clicks back here because init registers
 * this view model as its listener. Every subscription made in init goes into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.brilabex.navi.favorites.viewmodel

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.favorites.FavoriteRouteOnClickListener
import com.brilabex.navi.favorites.FavoriteRoutesAdapter
import com.brilabex.navi.favorites.FavoritesResult
import com.brilabex.navi.favorites.FavoritesToolbarModel
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * With JvmOverloads, Java callers can leave out the adapter and get a new FavoriteRoutesAdapter.
 */
class FavoriteRoutesListFragmentViewModel @JvmOverloads constructor(
    favoritesToolbarModel: FavoritesToolbarModel,
    private val favoritesManager: FavoritesManager,
    val favoriteRoutesAdapter: FavoriteRoutesAdapter = FavoriteRoutesAdapter()
) : BindableViewModel(), FavoriteRouteOnClickListener {

    private val disposables = CompositeDisposable()

    private val routeJsonResultSignal = SignalingObservable<FavoritesResult<String>>()

    /**
     * Public fields expose each signal only as an Observable, so callers see just the subscribe
     * side.
     */
    val routeJsonResult: Observable<FavoritesResult<String>> = routeJsonResultSignal

    private val showPopupMenuSignal =
        SignalingObservable<Components.PopupMenuComponent>()

    val showPopupMenu: Observable<Components.PopupMenuComponent> = showPopupMenuSignal

    private val renameFavoriteSignal = SignalingObservable<FavoriteRoute>()

    val renameFavorite: Observable<FavoriteRoute> = renameFavoriteSignal

    init {
        favoriteRoutesAdapter.favoriteRouteOnClickListener = this
        // Starting with an empty query loads the full list before the user types, and duplicate
        // queries are dropped. switchMap cancels the earlier search when a new query arrives, so
        // only the latest query updates the list.
        disposables.addAll(favoritesToolbarModel.searchQuery
            .startWith("")
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap(favoritesManager::searchFavoriteRoutesFlowable)
            .subscribe { routes -> favoriteRoutesAdapter.favoriteRoutes = routes }, favoritesToolbarModel.searchSubmit
            .subscribe {
                // Submitting the search acts like tapping the first route shown. An empty list
                // does nothing.
                favoriteRoutesAdapter.favoriteRoutes.firstOrNull()?.run(::onFavoriteRouteClick)
            }
        )
    }

    override fun onCleared() = disposables.dispose()

    override fun onFavoriteRouteClick(favoriteRoute: FavoriteRoute) {
        // The route is passed on as its brief JSON, paired with result code -1.
        routeJsonResultSignal.onNext(FavoritesResult(-1, favoriteRoute.briefJson))
    }

    override fun onFavoriteRouteLongClick(view: View, favoriteRoute: FavoriteRoute) {
        // The popup is not shown here. The fragment receives the anchor view, the menu resource
        // and a listener bound to this route.
        showPopupMenuSignal.onNext(Components.PopupMenuComponent(view, R.menu.popupmenu_favorite, FavoriteRouteMenuItemClickListener(favoriteRoute)))
    }

    private inner class FavoriteRouteMenuItemClickListener(private val favoriteRoute: FavoriteRoute) : PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            // Handled items return true, and any other id returns false early.
            val consumed = true
            when (item.itemId) {
                R.id.rename -> {
                    renameFavoriteSignal.onNext(favoriteRoute)
                }
                R.id.remove -> {
                    // The returned stream is subscribed with no handlers, so nothing further
                    // happens here when the removal completes.
                    favoritesManager.removeFavoriteRoute(favoriteRoute)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                }
                else -> return false
            }
            return consumed
        }
    }
}

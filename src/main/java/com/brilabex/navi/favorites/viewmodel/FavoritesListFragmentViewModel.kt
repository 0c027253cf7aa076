/*
 * Runs the favourite-places list together with its home and work rows. It fills the adapter from
 * the toolbar search and switches between normal, multiple-delete and reorder modes on menu
 * clicks. Taps and popup choices become fragment signals or calls to FavoritesManager,
 * PlacesManager and ShortcutManager. Places chosen elsewhere return through ActionResultManager
 * under the codes that requestSelectPlace and onAddFavoriteClick put in their requests. Most
 * handlers branch on the adapter mode. Each mode change sets the toolbar menu and the add-button
 * visibility together. Subscriptions are collected in disposables and released in onCleared.
 */
package com.brilabex.navi.favorites.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuItem
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Bindable

import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.favorites.FavoriteListMode
import com.brilabex.navi.favorites.FavoriteOnClickListener
import com.brilabex.navi.favorites.FavoritesAdapter
import com.brilabex.navi.favorites.FavoritesResult
import com.brilabex.navi.favorites.FavoritesToolbarModel
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.persistence.model.Place
import com.brilabex.navi.managers.shortcut.ShortcutManager
import com.brilabex.navi.favorites.PoiDataResult
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel
import com.brilabex.navi.search.holders.HomeWorkViewHolder
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.TextUtils
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.SignallingObserver
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.places.RxPlaces

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class FavoritesListFragmentViewModel(
    private val homeViewModel: HomeViewModel,
    private val workViewModel: WorkViewModel,
    private val favoritesToolbarModel: FavoritesToolbarModel,
    private val favoritesManager: FavoritesManager,
    private val placesManager: PlacesManager,
    private val shortcutManager: ShortcutManager,
    private val rxPlaces: RxPlaces,
    countryNameFormatter: CountryNameFormatter,
    val favoritesAdapter: FavoritesAdapter = FavoritesAdapter(homeViewModel, workViewModel, countryNameFormatter),
    resultManager: ActionResultManager = ActionResultManager
) : BindableViewModel(),
    FavoriteOnClickListener, HomeWorkViewHolder.OnClickListener {

    private val disposables = CompositeDisposable()

    /**
     * Each search first emits SearchInProgress with its query, and then the matching list as
     * SearchDone.
     */
    sealed class SearchState {
        data class SearchInProgress(val searchQuery: String) : SearchState()
        data class SearchDone(val favorites: List<Favorite>) : SearchState()
    }

    private val favoritesResultSignal = SignalingObservable<FavoritesResult<PoiData>>()
    private val closeFavoritesSignal = SignalingObservable<RxUtils.Notification>()
    private val poiDataDetailSignal = SignalingObservable<PoiDataDetailEvent>()
    private val selectPoiDataSignal = SignalingObservable<SelectPoiDataRequest>()
    private val showPopupMenuSignal = SignalingObservable<Components.PopupMenuComponent>()
    private val renameFavoriteSignal = SignalingObservable<Favorite>()
    private val createFavoriteSignal = SignalingObservable<PoiData>()

    private val showSnackBarSignal = SignalingObservable<Components.SnackBarComponent>()

    val favoritesResult: Observable<FavoritesResult<PoiData>>
        get() = favoritesResultSignal

    val closeFavorites: Observable<RxUtils.Notification>
        get() = closeFavoritesSignal

    val poiDataDetail: Observable<PoiDataDetailEvent>
        get() = poiDataDetailSignal

    val selectPoiData: Observable<SelectPoiDataRequest>
        get() = selectPoiDataSignal

    val showPopupMenu: Observable<Components.PopupMenuComponent>
        get() = showPopupMenuSignal

    val renameFavorite: Observable<Favorite>
        get() = renameFavoriteSignal

    val createFavorite: Observable<PoiData>
        get() = createFavoriteSignal

    val showSnackBar: Observable<Components.SnackBarComponent>
        get() = showSnackBarSignal

    /**
     * Hidden while in multiple-delete or reorder mode, and shown again on return to normal mode.
     */
    @get:Bindable
    var addFavoriteVisibility = View.VISIBLE
        set(value) {
            field = value
            notifyPropertyChanged(BR.addFavoriteVisibility)
        }

    init {
        // This view model takes clicks from the home row, the work row and every favourite row.
        homeViewModel.clickListener = this
        workViewModel.clickListener = this

        favoritesAdapter.favoriteOnClickListener = this

        // The empty first query loads the full list before the user types, and
        // distinctUntilChanged skips repeated queries. switchMap drops the previous search when a
        // new query arrives, so only results for the latest query reach the list.
        disposables += favoritesToolbarModel.searchQuery
            .startWith("")
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.BUFFER)
            .switchMap { favoritesManager.searchFavoritePlacesFlowable(it)
                    .map<SearchState> { list -> SearchState.SearchDone(list) }
                    .startWith(SearchState.SearchInProgress(it))
            }
            .subscribe {
                when (it) {
                    is SearchState.SearchInProgress -> {
                        // Home and work rows show only for the empty query. They switch as soon as
                        // a search starts, before its results arrive.
                        favoritesAdapter.homeWorkItemsVisible = it.searchQuery.isEmpty()
                    }
                    is SearchState.SearchDone -> {
                        favoritesAdapter.favorites = it.favorites
                        // While the search view is open the menu is left alone. Otherwise the menu
                        // is picked by whether the new list is empty.
                        if (!favoritesToolbarModel.searchExpanded) {
                            favoritesToolbarModel.menu = getFavoritesMenuRes()
                        }
                    }
                }
            }

        disposables += favoritesToolbarModel.searchSubmit.subscribe {
            // Submitting search acts like tapping the first favourite shown, so the effect depends
            // on the current mode. An empty list does nothing.
            favoritesAdapter.favorites.firstOrNull()?.let(this@FavoritesListFragmentViewModel::onFavoriteClick)
        }

        disposables += favoritesToolbarModel.menuItemClick.subscribe {
            when (it) {
                R.id.open_multiple_delete -> {
                    // Delete mode starts with the disabled delete menu because nothing is selected
                    // yet. onFavoriteSelected swaps it once a favourite is picked.
                    favoritesAdapter.mode = FavoriteListMode.MULTIPLE_DELETE
                    favoritesToolbarModel.menu = R.menu.menu_favorites_delete_disabled
                    addFavoriteVisibility = View.GONE
                }
                R.id.open_reorder_favorites -> {
                    favoritesAdapter.mode = FavoriteListMode.REORDER
                    favoritesToolbarModel.menu = R.menu.menu_favorites_ok
                    addFavoriteVisibility = View.GONE
                }
                R.id.confirm_reorder_favorites -> {
                    val favorites = favoritesAdapter.favorites
                    // The existing order values are sorted and handed out by list position, so the
                    // reordered rows reuse the same set of numbers. Example: rows arranged with
                    // orders 5, 2, 9 receive 2, 5, 9, so only the first two rows change.
                    val newOrder = favorites.map { it.order }.sorted()

                    val changedFavorites = favorites.zip(newOrder) { favorite, order ->
                        if (order != favorite.order) {
                            favorite.copy(order = order)
                        } else {
                            null
                        }
                    }.filterNotNull()

                    // Only favourites whose order value changed are saved.
                    favoritesManager.saveFavoritePlaces(changedFavorites)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    favoritesAdapter.mode = FavoriteListMode.NORMAL
                    favoritesToolbarModel.menu = R.menu.menu_favorites_with_edit
                    addFavoriteVisibility = View.VISIBLE
                }
                R.id.confirm_delete_favorites -> {
                    // toList copies the selection before it is cleared just below, so the removal
                    // still gets the chosen items.
                    disposables += favoritesManager.removeFavoritePlaces(favoritesAdapter.selectedFavorites.toList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    favoritesAdapter.selectedFavorites.clear()
                    favoritesAdapter.mode = FavoriteListMode.NORMAL
                    favoritesToolbarModel.menu = R.menu.menu_favorites_with_edit
                    addFavoriteVisibility = View.VISIBLE
                }
                R.id.confirm_delete_favorites_disabled -> {
                    // Shown when delete is pressed while nothing is selected.
                    showSnackBarSignal.onNext(Components.SnackBarComponent(FormattedString.from(R.string.select_at_least_one_place_you_want_to_delete)))
                }
            }
        }

        // Moving to any tab other than the first leaves an unfinished reorder or delete mode.
        disposables += favoritesToolbarModel.tabPositionObservable
            .filter { it != 0 }
            .subscribe { backToNormalMode() }

        // Results for code 8011 are repacked as FavoritesResult with their code and data and
        // forwarded to favoritesResult. The observer is added to disposables so it is released
        // with the rest.
        val observableResult = SignallingObserver.of(favoritesResultSignal)
        resultManager.getResultObservableFor<PoiDataResult>(8011).map {
            FavoritesResult(it.resultCode, it.data)
        }.subscribe(observableResult)
        disposables += observableResult

        disposables += placesManager.home.subscribe {
            // Place.INVALID marks an unset place, and the row receives null for it.
            homeViewModel.place = if (it == Place.INVALID) null else it
        }

        disposables += placesManager.work.subscribe {
            workViewModel.place = if (it == Place.INVALID) null else it
        }

        // Codes 8012, 8013 and 8014 match the requests built by requestSelectPlace and
        // onAddFavoriteClick, so each chosen POI reaches its own handler.
        disposables += resultManager.getResultObservableFor<PoiData>(8012)
            .subscribe(this::onHomeSelected)

        disposables += resultManager.getResultObservableFor<PoiData>(8013)
            .subscribe(this::onWorkSelected)

        disposables += resultManager.getResultObservableFor<PoiData>(8014)
            .subscribe(this::onNewFavoriteSelected)
    }

    /**
     * Chooses the menu from the adapter's current list: the one without edit when the list is
     * empty, the one with edit otherwise.
     */
    @MenuRes
    private fun getFavoritesMenuRes(): Int =
            if (favoritesAdapter.favorites.isEmpty()) {
                R.menu.menu_favorites_without_edit
            } else {
                R.menu.menu_favorites_with_edit
            }

    override fun onCleared() {
        disposables.dispose()
    }

    override fun onFavoriteClick(favorite: Favorite) {
        when (favoritesAdapter.mode) {
            FavoriteListMode.NORMAL -> {
                // In normal mode, a tap loads the favourite's full POI data and emits a detail
                // event with the favourite icon. The load is tracked in disposables.
                disposables += LazyPoiData(favorite, rxPlaces).getPoiData().subscribe { poiData ->
                    poiDataDetailSignal.onNext(
                        PoiDataDetailEvent(
                            poiData,
                            R.drawable.ic_favorite,
                            R.color.azure_radiance
                        )
                    )
                }
            }
            FavoriteListMode.MULTIPLE_DELETE -> {
                // In delete mode, a tap toggles selection and then redraws the row. An absent
                // favourite becomes selected and a present one is unselected. In reorder mode,
                // taps do nothing.
                onFavoriteSelected(favorite, !favoritesAdapter.selectedFavorites.contains(favorite))
                favoritesAdapter.notifyFavoriteChanged(favorite)
            }
            else -> {}
        }
    }

    override fun onFavoriteLongClick(view: View, favorite: Favorite): Boolean {
        // The popup opens only in normal mode. In other modes the long press is not consumed.
        return if (favoritesAdapter.mode == FavoriteListMode.NORMAL) {
            showPopupMenuSignal.onNext(
                Components.PopupMenuComponent(view, R.menu.popupmenu_favorite,
                    FavoriteMenuClickListener(favorite)))
            true
        } else {
            false
        }
    }

    /**
     * Called by rows and by onFavoriteClick to keep selectedFavorites in step. In delete mode it
     * also sets the delete menu: enabled while any favourite is selected, and disabled again when
     * the last one is removed.
     */
    override fun onFavoriteSelected(favorite: Favorite, selected: Boolean) {
        if (selected) {
            favoritesAdapter.selectedFavorites.add(favorite)
        } else {
            favoritesAdapter.selectedFavorites.remove(favorite)
        }
        if (favoritesAdapter.mode == FavoriteListMode.MULTIPLE_DELETE) {
            favoritesToolbarModel.menu =
                if (favoritesAdapter.selectedFavorites.isEmpty()) {
                    R.menu.menu_favorites_delete_disabled
                } else {
                    R.menu.menu_favorites_delete
                }
        }

    }

    /**
     * Result code 8014 routes the chosen place back to onNewFavoriteSelected.
     */
    fun onAddFavoriteClick() {
        selectPoiDataSignal.onNext(
            SelectPoiDataRequest(
                R.string.add_favorite,
                R.drawable.ic_favorite,
                R.drawable.ic_favorite,
                R.string.search_favorite_address,
                null,
                8014
            )
        )
    }

    private fun emitPlaceDetail(place: Place, title: String, @DrawableRes markerIconRes: Int, @ColorRes markerColorRes: Int) {
        // The given label overwrites the place's title before its POI data is loaded.
        place.title = title
        disposables += LazyPoiData(place, rxPlaces).getPoiData().subscribe { poiData ->
            poiDataDetailSignal.onNext(
                PoiDataDetailEvent(poiData, markerIconRes, markerColorRes))
        }
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onHomeSelected(poiData: PoiData) {
        placesManager.saveHome(Place.createFromPoiData(poiData)).subscribe()
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onWorkSelected(poiData: PoiData) {
        placesManager.saveWork(Place.createFromPoiData(poiData)).subscribe()
    }

    private fun onNewFavoriteSelected(poiData: PoiData) {
        // A new favourite is not saved here. The POI data goes to the fragment through
        // createFavorite.
        createFavoriteSignal.onNext(poiData)
    }

    // placeType: 0 = home, 1 = work
    override fun onPlaceClick(place: Place?, placeType: Int, context: Context) {
        // Works only in normal mode. A set place opens its detail with the home or work label and
        // icon, and an unset place starts place selection.
        when (favoritesAdapter.mode) {
            FavoriteListMode.NORMAL -> {
                if (place != null) {
                    when (placeType) {
                        0 ->
                            emitPlaceDetail(place, context.getString(R.string.home),R.drawable.ic_home, R.color.azure_radiance)
                        1 ->
                            emitPlaceDetail(place, context.getString(R.string.work), R.drawable.ic_work, R.color.azure_radiance)
                    }
                } else {
                    requestSelectPlace(placeType, null);
                }
            }
            else -> {}
        }
    }

    /**
     * Called with null coordinates after a tap, or with the place's current coordinates when
     * editing. Any type other than 0 or 1 emits nothing.
     */
    private fun requestSelectPlace(placeType: Int, coordinates: GeoCoordinates?) {
        when (placeType) {
            0 -> {
                selectPoiDataSignal.onNext(
                    SelectPoiDataRequest(
                        R.string.set_as_home,
                        R.drawable.ic_home,
                        R.drawable.ic_home,
                        R.string.search_home_address,
                        coordinates,
                        8012
                    )
                )
            }
            1 -> {
                selectPoiDataSignal.onNext(
                    SelectPoiDataRequest(
                        R.string.set_as_work,
                        R.drawable.ic_work,
                        R.drawable.ic_work,
                        R.string.search_work_address,
                        coordinates,
                        8013
                    )
                )
            }
        }
    }



    /**
     * A long press on an unset place goes straight to place selection instead of opening a menu.
     * Outside normal mode nothing happens and false is returned.
     */
    override fun onPlaceLongClick(place: Place?, placeType: Int, view: View): Boolean {
        return when (favoritesAdapter.mode) {
            FavoriteListMode.NORMAL -> {
                if (place != null) {
                    showPopupMenuSignal.onNext(
                        Components.PopupMenuComponent(
                            view,
                            R.menu.popupmenu_home_work,
                            PlaceMenuClickListener(place, placeType)))
                } else {
                    requestSelectPlace(placeType, null)
                }
                true
            }
            else -> false
        }
    }

    /**
     * @return true if back event is consumed, false otherwise
     */
    fun onBackPressed() = backToNormalMode()

    /**
     * Returns true only when a mode was actually left. Leaving delete mode drops the selection and
     * redraws all rows. Leaving reorder mode discards unconfirmed moves by sorting the list back
     * by its stored order values.
     */
    private fun backToNormalMode(): Boolean {
        return when (favoritesAdapter.mode) {
            FavoriteListMode.NORMAL -> false
            FavoriteListMode.MULTIPLE_DELETE -> {
                favoritesAdapter.mode = FavoriteListMode.NORMAL
                favoritesToolbarModel.menu = getFavoritesMenuRes()
                favoritesAdapter.selectedFavorites.clear()
                favoritesAdapter.notifyDataSetChanged()
                addFavoriteVisibility = View.VISIBLE
                true
            }
            FavoriteListMode.REORDER -> {
                favoritesAdapter.mode = FavoriteListMode.NORMAL
                favoritesAdapter.favorites = favoritesAdapter.favorites.sortedBy { it.order }
                favoritesToolbarModel.menu = getFavoritesMenuRes()
                addFavoriteVisibility = View.VISIBLE
                true
            }
        }
    }

    override fun onCloseClick(placeType: Int) {
        // no-op
    }

    data class PoiDataDetailEvent(val poiData: PoiData, @DrawableRes val markerIconRes: Int, @ColorRes val markerColorRes: Int)

    private inner class FavoriteMenuClickListener(
        private val favorite: Favorite
    ) : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.remove -> {
                    favoritesManager.removeFavoritePlace(favorite)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                    true
                }
                R.id.rename -> {
                    renameFavoriteSignal.onNext(favorite)
                    true
                }
                R.id.addShortcutToHomescreen -> {
                    // A favourite without a title gets the generic favourite label as its shortcut
                    // name.
                    val shortcutName = if (!TextUtils.isEmpty(favorite.title)) {
                        FormattedString.from(favorite.title!!)
                    } else {
                        FormattedString.from(R.string.favorite)
                    }
                    shortcutManager.createShortcut(shortcutName, favorite.coordinates)
                    true
                }
                else -> false
            }
        }
    }

    private inner class PlaceMenuClickListener(private val place: Place, private val placeType: Int) :
        PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.edit -> {
                    // Editing reopens place selection with the current place's coordinates.
                    requestSelectPlace(placeType, place.coordinates);
                    true
                }
                R.id.addShortcutToHomescreen -> {
                    when (placeType) {
                        0 -> {
                            // Home and work shortcuts get their own label and icon. Other place
                            // types create no shortcut, but the item is still consumed.
                            shortcutManager.createShortcut(FormattedString.from(R.string.home), place.coordinates, R.drawable.home_shortcut)
                        }
                        1 -> {
                            shortcutManager.createShortcut(FormattedString.from(R.string.work), place.coordinates, R.drawable.work_shortcut)
                        }
                    }
                    true
                }
                R.id.clear -> {
                    when (placeType) {
                        0 -> {
                            // Clearing removes only the stored home or work place that matches
                            // placeType.
                            placesManager.removeHome().observeOn(AndroidSchedulers.mainThread()).subscribe()
                        }
                        1 -> {
                            placesManager.removeWork().observeOn(AndroidSchedulers.mainThread()).subscribe()
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }
}

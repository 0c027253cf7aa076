/*
 * Exposes toolbar and search-view events to observers as Rx streams, and keeps the toolbar state
 * in a ViewModel. The state is the query, submits, menu resource, expanded flag and tab position.
 * The class registers as the query-text and menu-click listener. Each callback pushes into a
 * BehaviorSubject or a SignalingObservable, and only read-only Observable views are published.
 * Because they are BehaviorSubjects, a subscriber that arrives later still receives the latest
 * query, menu, expanded flag and tab position.
 */
package com.brilabex.navi.favorites

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class FavoritesToolbarModel : ViewModel(), SearchView.OnQueryTextListener, Toolbar.OnMenuItemClickListener {

    private val searchQueryObs = BehaviorSubject.create<String>()
    private val searchSubmitObs = BehaviorSubject.create<Notification>()
    private val menuSubject = BehaviorSubject.create<Int>()
    /**
     * Seeded with false, so the searchExpanded getter's !! cannot fail, unlike menu, whose subject
     * starts empty.
     */
    private val searchExpandedSubject = BehaviorSubject.createDefault(false)
    private val tabPositionSubject = BehaviorSubject.create<Int>()

    private val menuItemClickSignal = SignalingObservable<Int>()

    val searchQuery: Observable<String> = searchQueryObs
    val searchSubmit: Observable<Notification> = searchSubmitObs

    val menuObservable: Observable<Int> = menuSubject
    val tabPositionObservable: Observable<Int> = tabPositionSubject

    val searchExpandedObservable: Observable<Boolean> = searchExpandedSubject

    var searchExpanded: Boolean
        get() = searchExpandedSubject.value!!
        set(value) = searchExpandedSubject.onNext(value)

    /**
     * Reading this before any assignment throws, because menuSubject has no initial value.
     */
    var menu: Int
        get() = menuSubject.value!!
        set(value) = menuSubject.onNext(value)

    var tabPosition: Int?
        get() = tabPositionSubject.value
        set(value) {
            // Null writes are dropped, so once a position is set it cannot be cleared back to
            // null.
            if (value != null)
                tabPositionSubject.onNext(value)
        }

    val menuItemClick: Observable<Int> = menuItemClickSignal

    /**
     * The submit event carries no text, so subscribers take the query from the latest searchQuery
     * value.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        searchSubmitObs.onNext(Notification.INSTANCE)
        return true
    }

    override fun onQueryTextChange(query: String): Boolean {
        searchQueryObs.onNext(query)
        return true
    }

    /**
     * A null item emits nothing and returns false, meaning the click was not handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return if (item != null) {
            menuItemClickSignal.onNext(item.itemId)
            true
        } else {
            false
        }
    }
}

/*
 * Holds the fixed list behind the categories screen and turns item taps into Rx signals for the
 * fragment. The init block fills items with one app-shortcut entry followed by fifteen POI group
 * entries, each given this view model as its callback, and itemBindings chooses a layout per item
 * class. The callbacks and the navigation click push into three SignalingObservables, which the
 * accessor methods expose as plain Observables.
 */
package com.brilabex.navi.search.category

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.search.category.viewmodel.AppCategoryItemViewModel
import com.brilabex.navi.search.category.viewmodel.PoiGroupItemViewModel
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

class CategoriesFragmentViewModel : BindableViewModel(), AppCategoryItemViewModel.AppCategoryItemCallback, PoiGroupItemViewModel.OnPoiGroupCategoryClickListener {

	companion object

	val items: ObservableList<Any> = ObservableArrayList<Any>()
	/**
	 * Each item class maps to its own layout, and both use the same binding variable id, so each
	 * layout must declare its item under that variable.
	 */
	val itemBindings: OnItemBindClass<Any> = OnItemBindClass<Any>().apply {
		map(AppCategoryItemViewModel::class.java, 22, R.layout.item_category_app)
		map(PoiGroupItemViewModel::class.java, 22, R.layout.item_category_poi_group)
	}

	/**
	 * Kept private so only this view model emits; the fragment subscribes through the accessors at
	 * the end of the class.
	 */
	private val openAppSignal = SignalingObservable<String>()
	private val showCategorySignal = SignalingObservable<Int>()
	private val closeCategoriesSignal = SignalingObservable<RxUtils.Notification>()

	init {
		// Added first so the app shortcut heads the list, before the POI groups.
		items.add(AppCategoryItemViewModel(this, AppCategoryItemViewModel.AppCategoryItem(
				R.string.explore_places_online, R.string.brilabex_travel, "com.tripomatic", R.drawable.ic_travel, R.color.colorAccent)))
		// POI group ids, in display order
		items.add(PoiGroupItemViewModel(this, 0))
		items.add(PoiGroupItemViewModel(this, 5))
		items.add(PoiGroupItemViewModel(this, 1))
		items.add(PoiGroupItemViewModel(this, 13))
		items.add(PoiGroupItemViewModel(this, 12))
		items.add(PoiGroupItemViewModel(this, 3))
		items.add(PoiGroupItemViewModel(this, 2))
		items.add(PoiGroupItemViewModel(this, 4))
		items.add(PoiGroupItemViewModel(this, 14))
		items.add(PoiGroupItemViewModel(this, 10))
		items.add(PoiGroupItemViewModel(this, 6))
		items.add(PoiGroupItemViewModel(this, 8))
		items.add(PoiGroupItemViewModel(this, 11))
		items.add(PoiGroupItemViewModel(this, 7))
		items.add(PoiGroupItemViewModel(this, 9))
	}

	/**
	 * Emits the shared Notification.INSTANCE, which carries no data; the fragment reacts by
	 * popping the back stack.
	 */
	fun onNavigationClick() = closeCategoriesSignal.onNext(RxUtils.Notification.INSTANCE)

	/**
	 * Callback overload of openApp: the one-argument form emits a package name, while the
	 * no-argument form returns the stream.
	 */
	override fun openApp(packageName: String) {
		openAppSignal.onNext(packageName)
	}

	override fun onPoiGroupClicked(groupId: Int) {
		showCategorySignal.onNext(groupId)
	}

	/**
	 * Returning the signal typed as Observable keeps onNext out of subscribers' reach.
	 */
	fun openApp(): Observable<String> = openAppSignal

	fun showCategory(): Observable<Int> = showCategorySignal

	fun closeCategories(): Observable<RxUtils.Notification> = closeCategoriesSignal
}

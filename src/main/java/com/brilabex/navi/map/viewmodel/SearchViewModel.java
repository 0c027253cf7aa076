/*
 * Exposes a search toolbar's state to data binding and turns its user events into Rx streams. The
 * title observable given at construction feeds the bindable search text, and its subscription is
 * held until onCleared disposes it. Search clicks and menu item clicks are pushed into two
 * SignalingObservable streams that subscribers reach through search() and menuItemClick(). The
 * hint and menu resources are fixed at construction and only read back.
 */
package com.brilabex.navi.map.viewmodel;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.ToolbarIconViewModel;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.navi.utils.rx.SignalingObservable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class SearchViewModel extends ToolbarIconViewModel implements Toolbar.OnMenuItemClickListener {

	private final SignalingObservable<Integer> menuItemSubject = new SignalingObservable<>();
	private final SignalingObservable<RxUtils.Notification> searchSubject = new SignalingObservable<>();
	private final Disposable disposable;
	private String searchText;

	@StringRes
	private final int hintRes;
	@MenuRes
	private final int menuRes;

	public SearchViewModel() {
		// Icon state 0 falls through to the one-argument constructor's defaults.
		this(0);
	}

	public SearchViewModel(int iconState) {
		// Observable.empty() completes without emitting, so searchText stays null unless set
		// later.
		this(Observable.empty(), iconState, R.menu.menu_map);
	}

	public SearchViewModel(Observable<String> titleObservable, int iconState, @MenuRes int menuRes) {
		// Uses R.string.search as the default hint.
		this(titleObservable, R.string.search, iconState, menuRes);
	}

	public SearchViewModel(Observable<String> titleObservable, @StringRes int hintRes, int iconState, @MenuRes int menuRes) {
		super(iconState);
		this.hintRes = hintRes;

		this.menuRes = menuRes;
		// Subscribing here means a title that emits synchronously sets searchText before the
		// constructor returns; hintRes and menuRes are already assigned by then.
		disposable = titleObservable.subscribe(this::setSearchText);
	}

	public Observable<Integer> menuItemClick() {
		return menuItemSubject;
	}

	public Observable<RxUtils.Notification> search() {
		return searchSubject;
	}

	public void onSearchClicked(View view) {
		// Each click emits the same shared notification, so the event carries no data beyond its
		// arrival.
		searchSubject.onNext(RxUtils.Notification.INSTANCE);
	}

	private void setSearchText(String clearSearchText) {
		this.searchText = clearSearchText;
		// data binding id of the searchText property
		notifyPropertyChanged(217);
	}

	@Bindable
	@StringRes
	public int getHint() {
		return hintRes;
	}

	@Bindable
	public String getSearchText() {
		return searchText;
	}

	@MenuRes
	public int getMenu() {
		return menuRes;
	}

	@Override
	public boolean onMenuItemClick(MenuItem menuItem) {
		menuItemSubject.onNext(menuItem.getItemId());
		// Returning true reports every menu click as handled, after forwarding only the item id.
		return true;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Ends the title subscription so the source no longer updates this view model.
		disposable.dispose();
	}
}

/*
 * Holds the notification list that subclasses share and exposes it as a bindable property. Addon
 * items come and go through the provider's streams, and clicks on addon items are republished
 * through addonClicked. Each add or remove that changes the list ends in sortAndNotify.
 */
package com.brilabex.kit.notificationcenter.viewmodel;

import android.annotation.SuppressLint;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.databinding.Bindable;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.notificationcenter.BR;
import com.brilabex.kit.notificationcenter.addons.NotificationCenterAddonsProvider;
import com.brilabex.kit.notificationcenter.items.AddonItem;
import com.brilabex.kit.notificationcenter.items.BaseNotificationItem;
import com.brilabex.kit.notificationcenter.items.NotificationCenterItem;
import com.brilabex.navi.utils.rx.SignalingObservable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotificationCenterViewModel extends BindableViewModel implements OnItemClickCallback {
	@NonNull
	private final SignalingObservable<AddonItem> addonClickSignal = new SignalingObservable<>();
	@NonNull
	protected final List<BaseNotificationItem<?>> items = new ArrayList<>();
	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	public void observeNotificationCenterAddonsProvider(@NonNull NotificationCenterAddonsProvider addonsProvider) {
		// Clearing first drops any earlier provider's subscriptions, so only the latest provider
		// feeds the list.
		disposables.clear();
		disposables.add(addonsProvider.observeAddonItemAdded().subscribe(this::addNotificationCenterItem));
		disposables.add(addonsProvider.observeAddonItemRemoved().subscribe(this::removeNotificationCenterItem));
	}

	@Bindable
	public List<BaseNotificationItem<?>> getNotificationItems() {
		return items;
	}

	@VisibleForTesting
	protected void addNotificationCenterItem(@NonNull BaseNotificationItem item) {
		if (items.contains(item)) {
			return;
		}

		items.add(item);
		sortAndNotify();
	}

	@VisibleForTesting
	protected boolean removeNotificationCenterItem(@NonNull BaseNotificationItem item) {
		if (!items.contains(item)) {
			return false;
		}

		boolean result = items.remove(item);
		if (result) {
			sortAndNotify();
		}
		return result;
	}

	protected synchronized void sortAndNotify() {
		// Sorts by the items' own compareTo before notifying, so views always receive the list in
		// order.
		Collections.sort(items, BaseNotificationItem::compareTo);
		notifyPropertyChanged(BR.notificationItems);
	}

	@SuppressLint("SwitchIntDef")
	@Override
	public void onItemClick(NotificationCenterItem notificationCenterItem) {
		// Only type 128 is handled; those items are cast to AddonItem and emitted to addonClicked
		// subscribers.
		switch (notificationCenterItem.getItemType()) {
			case 128:
				addonClickSignal.onNext((AddonItem) notificationCenterItem);
				break;
		}
	}

	public Observable<AddonItem> addonClicked() {
		return addonClickSignal;
	}

	@CallSuper
	@Override
	protected void onCleared() {
		// dispose, unlike clear, leaves the container unusable, so nothing may subscribe through
		// it after this.
		disposables.dispose();
	}
}

/*
 * Binds one notification row: each @Bindable getter forwards to the current item, and a click
 * passes that item to the callback given at construction. An item must be set before bindings read
 * any getter, since every getter dereferences it.
 */
package com.brilabex.kit.notificationcenter.viewmodel;

import androidx.annotation.AnimRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.kit.notificationcenter.BR;
import com.brilabex.kit.notificationcenter.items.NotificationCenterItem;

public class NotificationCenterItemViewModel extends BaseObservable {
    private NotificationCenterItem notificationItem;
    @NonNull
    private final OnItemClickCallback itemClickCallback;

    public NotificationCenterItemViewModel(@NonNull OnItemClickCallback itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public void setNotificationCenterItem(NotificationCenterItem item) {
        this.notificationItem = item;
        // notifyChange refreshes every bound property, as needed for an entirely new item.
        notifyChange();
    }

    public void updateNotificationCenterTitle(NotificationCenterItem item) {
        // Swaps the item but signals only titleValue, so other bound properties keep the previous
        // item's values until a full refresh.
        this.notificationItem = item;
        notifyPropertyChanged(BR.titleValue);
    }

    @Bindable
    public int getTextType() {
        return notificationItem.getTextType();
    }

    @Bindable
    public int getTitleValue() {
        return notificationItem.getTitleValue();
    }

    @Bindable
    @DrawableRes
    public int getIcon() {
        return notificationItem.getIcon();
    }

    @Bindable
    @ColorRes
    public int getTintColor() {
        return notificationItem.getTintColor();
    }

    @Bindable
    @ColorRes
	public int getTextColor() {
    	return notificationItem.getTextColor();
	}

    @Bindable
    @DrawableRes
    public int getSecondaryIcon() {
        return notificationItem.getSecondaryIcon();
    }

    @Bindable
    @ColorRes
    public int getSecondaryIconTintColor() {
        return notificationItem.getSecondaryIconTint();
    }

    @Bindable
    @AnimRes
    public int getSecondaryIconAnimation() {
        return notificationItem.getSecondaryIconAnimation();
    }

    public int getUnitFormatType() {
        return notificationItem.getUnitFormatType();
    }

    public void onItemClick() {
        // Sends whichever item is set at the moment of the click.
        itemClickCallback.onItemClick(notificationItem);
    }
}

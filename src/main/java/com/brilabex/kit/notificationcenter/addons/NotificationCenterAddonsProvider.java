package com.brilabex.kit.notificationcenter.addons;

import androidx.annotation.NonNull;

import com.brilabex.kit.notificationcenter.items.AddonItem;

import io.reactivex.Observable;

/**
 * Source of the addon items that the notification center lists next to its own items, and the
 * handler of their clicks.
 */
public interface NotificationCenterAddonsProvider {

    @NonNull
    Observable<AddonItem> observeAddonItemAdded();

    @NonNull
    Observable<AddonItem> observeAddonItemRemoved();

    void handleOnAddonItemClick(@NonNull AddonItem addonItem);
}

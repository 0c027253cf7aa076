/*
 * Receives the item whose row was clicked; both notification view models implement it.
 */
package com.brilabex.kit.notificationcenter.viewmodel;

import com.brilabex.kit.notificationcenter.items.NotificationCenterItem;

public interface OnItemClickCallback {
    void onItemClick(NotificationCenterItem item);
}

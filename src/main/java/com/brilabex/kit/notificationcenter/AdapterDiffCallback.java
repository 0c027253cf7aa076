/*
 * Tells DiffUtil how the adapter's current notification list and an incoming one differ. Items are
 * matched by pseudo id and compared by their item data. A changed item hands the new item back as
 * the payload, which NotificationCenterAdapter's partial bind receives.
 */
package com.brilabex.kit.notificationcenter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.brilabex.kit.notificationcenter.items.BaseNotificationItem;

import java.util.List;

public class AdapterDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are held by reference, not copied; replaceAll passes its own list as oldItems and
     * clears it only after dispatching, so neither list may change while the diff runs.
     */
    private List<BaseNotificationItem> oldItems, newItems;

    AdapterDiffCallback(List<BaseNotificationItem> oldItems, List<BaseNotificationItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The same pseudo id marks the same row even if its data changed; areContentsTheSame then
        // decides whether that row is rebound.
        return oldItems.get(oldItemPosition).getPseudoId() == newItems.get(newItemPosition).getPseudoId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // getItemData on the old item must not be null, or equals throws a NullPointerException.
        return oldItems.get(oldItemPosition).getItemData().equals(newItems.get(newItemPosition).getItemData());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks for this only on pairs that are the same item with different contents; the
        // payload is the new item itself.
        return newItems.get(newItemPosition);
    }
}

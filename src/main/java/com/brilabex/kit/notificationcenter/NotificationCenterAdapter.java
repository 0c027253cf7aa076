/*
 * Shows notification items in a RecyclerView. Each row is inflated from
 * layout_notification_center_item and driven by its own NotificationCenterItemViewModel.
 * replaceAll diffs a new list against the current one with AdapterDiffCallback, and changed rows
 * receive the new item as a payload, so only their title is refreshed. The adapter is also the
 * click callback for every row's view model and forwards each click to an optional listener set
 * through setOnItemClickCallback.
 */
package com.brilabex.kit.notificationcenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.kit.notificationcenter.databinding.LayoutNotificationCenterItemBinding;
import com.brilabex.kit.notificationcenter.items.BaseNotificationItem;
import com.brilabex.kit.notificationcenter.items.NotificationCenterItem;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel;
import com.brilabex.kit.notificationcenter.viewmodel.OnItemClickCallback;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterAdapter extends RecyclerView.Adapter<NotificationCenterAdapter.ItemViewHolder> implements OnItemClickCallback {
    @Nullable
    private OnItemClickCallback clickCallback;

    /**
     * The adapter's own copy of the shown rows; replaceAll copies into it instead of keeping the
     * caller's list.
     */
    private final List<BaseNotificationItem> items = new ArrayList<>();

    public NotificationCenterAdapter() {
        super();

        // The list is still empty here, so this only reports zero items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutNotificationCenterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_notification_center_item, parent, false);
        // Each holder gets a new view model that calls back into this adapter on clicks, and keeps
        // it for as long as the holder lives.
        return new ItemViewHolder(binding, new NotificationCenterItemViewModel(this));
    }

    public void replaceAll(List<BaseNotificationItem> items) {
        // The diff compares the still-unchanged items with the incoming list, which is why the
        // copy below comes after dispatchUpdatesTo.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new AdapterDiffCallback(this.items, items));
        diff.dispatchUpdatesTo(this);

        // Copying means later changes to the caller's list don't reach the adapter unless
        // replaceAll is called again.
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads mean a full bind; non-empty payloads come from getChangePayload and carry
        // the new item.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload: payloads) {
                if (payload instanceof BaseNotificationItem) {
                    // On this path only the title is refreshed; other fields of the changed item
                    // are not rebound.
                    holder.updateTitle((NotificationCenterItem) payload);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickCallback(@Nullable OnItemClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onItemClick(NotificationCenterItem notificationCenterItem) {
        // The field is read once into a local so the null check and the call see the same
        // listener.
        OnItemClickCallback clickCallback = this.clickCallback;
        if (clickCallback != null) {
            clickCallback.onItemClick(notificationCenterItem);
        }
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses this only when stable ids are enabled with setHasStableIds; the pseudo
        // id is also the identity that areItemsTheSame compares.
        return items.get(position).getPseudoId();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final NotificationCenterItemViewModel viewModel;

        ItemViewHolder(LayoutNotificationCenterItemBinding binding, NotificationCenterItemViewModel viewModel) {
            super(binding.getRoot());

            this.viewModel = viewModel;

            // The binding keeps this one view model for the holder's lifetime, so bindItem and
            // updateTitle only push new data into it.
            binding.setNotificationCenterItem(viewModel);
        }

        public void bindItem(NotificationCenterItem notificationCenterItem) {
            viewModel.setNotificationCenterItem(notificationCenterItem);
        }

        void updateTitle(NotificationCenterItem notificationCenterItem) {
            viewModel.updateNotificationCenterTitle(notificationCenterItem);
        }
    }
}

/*
 * Declares the binding for the notification item row layout. It exposes the secondary icon view as
 * a public field and holds the bound item view-model in mNotificationCenterItem, which subclasses
 * fill through setNotificationCenterItem. The static inflate overloads build the view from
 * R.layout.layout_notification_center_item, and bind attaches to an existing view. Each of them
 * falls back to DataBindingUtil's default component when none is given and casts the result to
 * this type.
 */
package com.brilabex.kit.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.notificationcenter.R;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterItemViewModel;

public abstract class LayoutNotificationCenterItemBinding extends ViewDataBinding {

    /**
     * Kept public so callers can reach the secondary icon directly; the concrete binding still
     * sets its visibility, animation and tint on every matching rebind.
     */
    @NonNull
    public final AppCompatImageView secondaryIconView;

    protected LayoutNotificationCenterItemBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView secondaryIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryIconView = secondaryIconView;
    }

    /**
     * Implementations must store the item in mNotificationCenterItem and schedule a rebind so the
     * views pick up its values.
     */
    public abstract void setNotificationCenterItem(@Nullable NotificationCenterItemViewModel notificationCenterItem);

    @Nullable
    public NotificationCenterItemViewModel getNotificationCenterItem() {
        return mNotificationCenterItem;
    }

    @Bindable
    protected NotificationCenterItemViewModel mNotificationCenterItem;

    @NonNull
    public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form but with the default component, so no custom binding
        // component is involved.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutNotificationCenterItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_notification_center_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Passes a null parent and attachToRoot false, so the row is neither attached nor given
        // layout params by a parent; the caller adds it to a container later.
        return (LayoutNotificationCenterItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_notification_center_item, null, false, component);
    }

    public static LayoutNotificationCenterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNotificationCenterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result, so the view
        // must come from this row layout.
        return (LayoutNotificationCenterItemBinding)bind(component, view, R.layout.layout_notification_center_item);
    }
}

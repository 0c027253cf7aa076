/*
 * Shared base for notification-center entries. The constructor maps a theme to tint and text
 * colour resources and stores the icon and the data object; subclasses supply pseudo id, priority
 * and item type. Items sort ascending by priority, then by secondary priority, so lower numbers
 * come first. hashCode follows whatever data update last stored, and visibility is a plain flag
 * that callers toggle.
 */
package com.brilabex.kit.notificationcenter.items;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.brilabex.kit.notificationcenter.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BaseNotificationItem<T> implements NotificationCenterItem<T>, Comparable<BaseNotificationItem<T>> {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Theme.CLICKABLE, Theme.NON_CLICKABLE})
    public @interface Theme {
        int CLICKABLE = 0;
        int NON_CLICKABLE = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Priority.TOP, Priority.HIGH, Priority.MEDIUM, Priority.LOW})
    public @interface Priority {
        int TOP = 0;
        int HIGH = 1;
        int MEDIUM = 2;
        int LOW = 3;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ItemUnitType.TIME_BASED, ItemUnitType.DISTANCE_BASED, ItemUnitType.OTHER})
    public @interface ItemUnitType {
        int TIME_BASED = 1;
        int DISTANCE_BASED = 2;
        int OTHER = 3;
    }

    /**
     * Replaced by update; hashCode and the subclasses' getters read it on every call, so their
     * results change with it.
     */
    @NonNull
    @VisibleForTesting
    public T itemData;
    @DrawableRes
    private final int icon;
    @ColorRes
    private final int tintColor;
    @ColorRes
    private final int textColor;
    /**
     * Starts false and changes only through setVisible.
     */
    private boolean visible = false;

    public BaseNotificationItem(@Theme int theme, @DrawableRes int icon, @NonNull T itemData) {
        // Only CLICKABLE gets the action colour; NON_CLICKABLE or any other value gets the title
        // text colour for both tint and text.
        if (theme == Theme.CLICKABLE) {
            tintColor = R.color.action;
            textColor = R.color.action;
        } else {
            tintColor = R.color.textTitle;
            textColor = R.color.textTitle;
        }
        this.itemData = itemData;
        this.icon = icon;
    }

    public abstract int getPseudoId();

    public abstract int getPriority();

    public void update(@NonNull T item) {
        this.itemData = item;
    }

    @NonNull
    @Override
    public T getItemData() {
        return itemData;
    }

    @Override
    public int compareTo(@NonNull BaseNotificationItem item) {
        // Ties on priority fall to secondary priority: for two HIGH items with secondary
        // priorities 120 and 40, the result is 120-40 = 80, so the one at 40 sorts first.
        if (getPriority() == item.getPriority()) {
            return getSecondaryPriority() - item.getSecondaryPriority();
        }
        return getPriority() - item.getPriority();
    }

    /**
     * Default 0, so an item that keeps it sorts ahead of any same-priority item whose secondary
     * priority is positive.
     */
    public int getSecondaryPriority() {
        return 0;
    }

    @DrawableRes
    @Override
    public int getIcon() {
        return icon;
    }

    @ColorRes
    @Override
    public int getTintColor() {
        return tintColor;
    }

    @ColorRes
    @Override
    public int getTextColor() {
        return textColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Uses only the data's hash, so the value changes when update replaces the data, which matters
     * while the item sits in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return getItemData().hashCode();
    }

    @Override
    public int getItemUnitType() {
        return ItemUnitType.OTHER;
    }

    @Override
    public int getUnitFormatType() {
        // -1 means the item has no unit format; the setter below ignores its argument, and
        // DistanceBasedItem overrides both methods.
        return -1;
    }

    @Override
    public void setUnitFormatType(int formatType) {
        // nothing to do
    }
}

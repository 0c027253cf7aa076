/*
 * Abstract binding for the item_favorite_result layout. It holds the row's check box, drag handle,
 * icon, title and subtitle views, plus three bindable variables: a favorite item view model, a
 * touch listener for the drag handle and a list-controls view model. The getters return the
 * protected fields, and subclasses implement the three setters. The static inflate and bind
 * overloads go through DataBindingUtil with R.layout.item_favorite_result, using the default
 * DataBindingComponent when none is given.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.favorites.viewmodel.BaseFavoriteItemViewModel;
import com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel;

public abstract class ItemFavoriteResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final AppCompatImageView dragHandle;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView searchItemSubtitle;
    @NonNull
    public final TextView searchItemTitle;
    /**
     * Typed as the base favorite view model, so any subclass of BaseFavoriteItemViewModel can be
     * bound to the row.
     */
    @Bindable
    protected BaseFavoriteItemViewModel mFavoriteViewModel;
    /**
     * Held as a bindable variable, so the caller supplies whatever View.OnTouchListener the drag
     * handle should use.
     */
    @Bindable
    protected View.OnTouchListener mDragHandleTouchListener;
    /**
     * Kept separate from mFavoriteViewModel, so it can be set independently of the item view
     * model.
     */
    @Bindable
    protected FavoriteListControlsViewModel mControlsViewModel;

    /**
     * Each view is stored in a final public field, so callers reach the views directly through the
     * binding.
     */
    protected ItemFavoriteResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckBox checkBox, AppCompatImageView dragHandle, AppCompatImageView icon,
        TextView searchItemSubtitle, TextView searchItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.dragHandle = dragHandle;
        this.icon = icon;
        this.searchItemSubtitle = searchItemSubtitle;
        this.searchItemTitle = searchItemTitle;
    }

    @Nullable
    public BaseFavoriteItemViewModel getFavoriteViewModel() {
        return mFavoriteViewModel;
    }

    /**
     * Abstract: this class only declares the field, and change tracking and rebinding are left to
     * the subclass.
     */
    public abstract void setFavoriteViewModel(@Nullable BaseFavoriteItemViewModel favoriteViewModel);

    @Nullable
    public View.OnTouchListener getDragHandleTouchListener() {
        return mDragHandleTouchListener;
    }

    public abstract void setDragHandleTouchListener(@Nullable View.OnTouchListener dragHandleTouchListener);

    @Nullable
    public FavoriteListControlsViewModel getControlsViewModel() {
        return mControlsViewModel;
    }

    public abstract void setControlsViewModel(@Nullable FavoriteListControlsViewModel controlsViewModel);

    @NonNull
    public static ItemFavoriteResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast is needed because DataBindingUtil.inflate is generic; attachToRoot decides
        // whether the new row is added to root.
        return (ItemFavoriteResultBinding) DataBindingUtil.<ItemFavoriteResultBinding>inflate(inflater, R.layout.item_favorite_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFavoriteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFavoriteResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (ItemFavoriteResultBinding) DataBindingUtil.<ItemFavoriteResultBinding>inflate(inflater, R.layout.item_favorite_result, null, false, component);
    }

    public static ItemFavoriteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFavoriteResultBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Wraps an already inflated item_favorite_result view instead of creating a new one.
        return (ItemFavoriteResultBinding)bind(component, view, R.layout.item_favorite_result);
    }
}

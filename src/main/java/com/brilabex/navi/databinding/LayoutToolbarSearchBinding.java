/*
 * Declares the binding type for the layout_toolbar_search layout: it exposes the search container
 * and a NaviIconToolbar, and holds a bindable SearchViewModel. Instances are created by the static
 * inflate and bind helpers, which go through DataBindingUtil with R.layout.layout_toolbar_search.
 * The subclass implements setSearchViewModel and updates the toolbar and search views from the
 * model.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

public abstract class LayoutToolbarSearchBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped views and never reassigned; the subclass clears
     * their tags after construction.
     */
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final NaviIconToolbar toolbar;
    /**
     * Read back by getSearchViewModel. It may be null until setSearchViewModel is called or after
     * null is passed.
     */
    @Bindable
    protected SearchViewModel mSearchViewModel;

    /**
     * The subclass passes the views it found by tag; the local field count sizes the observer
     * slots kept by the superclass.
     */
    protected LayoutToolbarSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout searchContainer
        , NaviIconToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
    }
    /**
     * Implementations must store the model, observe it and request a rebind so the toolbar
     * reflects it.
     */
    public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
    @Nullable
    public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
}

    @NonNull
    public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // When a DataBindingComponent is given, it supplies the binding adapters used during
        // inflation instead of the default component.
        return DataBindingUtil.<LayoutToolbarSearchBinding>inflate(inflater, com.brilabex.navi.R.layout.layout_toolbar_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutToolbarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root to a container itself.
        return DataBindingUtil.<LayoutToolbarSearchBinding>inflate(inflater, com.brilabex.navi.R.layout.layout_toolbar_search, null, false, bindingComponent);
    }
    public static LayoutToolbarSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToolbarSearchBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from layout_toolbar_search; it is not checked here.
        return (LayoutToolbarSearchBinding)bind(bindingComponent, view, com.brilabex.navi.R.layout.layout_toolbar_search);
    }

}

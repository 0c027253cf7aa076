/*
 * Typed binding for fragment_favorite_routes_list, exposing its single RecyclerView and one
 * view-model slot. The static inflate and bind overloads resolve the layout through
 * DataBindingUtil or ViewDataBinding.bind. The subclass FragmentFavoriteRoutesListBindingImpl
 * supplies the setter and the rebinding logic.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel;

public abstract class FragmentFavoriteRoutesListBinding extends ViewDataBinding {

    /**
     * Read by the getter and by the subclass's executeBindings, which takes the recycler's adapter
     * from it. It is null until the setter stores a model.
     */
    @Bindable
    protected FavoriteRoutesListFragmentViewModel mFavoriteRoutesListViewModel;

    /**
     * Assigned once in the constructor; the Impl passes it in as bindings[0], then gives it its
     * adapter and layout manager.
     */
    @NonNull
    public final RecyclerView favoritesRecycler;

    /**
     * Inflate a layout with the default data binding component
     */
    @NonNull
    public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup viewGroup,
                                                            boolean attachToParent) {
        // Delegates with the default component, so both overloads share one inflation path.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method for inflate a layout with optional data binding component
     */
    @NonNull
    public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable ViewGroup viewGroup,
                                                            boolean attachToParent,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent true the root is added to viewGroup; with false, viewGroup only
        // supplies layout params.
        return DataBindingUtil.<FragmentFavoriteRoutesListBinding>inflate(layoutInflater,
                R.layout.fragment_favorite_routes_list, viewGroup,
                attachToParent, bindingComponent);
    }

    /**
     * Inflate a layout with the default data binding component
     */
    @NonNull
    public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method for inflate a layout with optional data binding component
     */
    @NonNull
    public static FragmentFavoriteRoutesListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the root is returned detached, and its XML layout params are not applied
        // until a caller adds it to a container.
        return DataBindingUtil.<FragmentFavoriteRoutesListBinding>inflate(layoutInflater,
                R.layout.fragment_favorite_routes_list, null, false, bindingComponent);
    }

    /**
     * Creates a binding for an already inflated view with the default data binding component
     */
    public static FragmentFavoriteRoutesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * An overloaded method to create a binding for an already inflated view with optional data binding component
     */
    public static FragmentFavoriteRoutesListBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of this layout; a view from another layout yields a
        // different binding class.
        return (FragmentFavoriteRoutesListBinding) bind(bindingComponent, view, R.layout.fragment_favorite_routes_list);
    }

    /**
     * localFieldCount is the number of observable slots; the Impl passes 1 for its one model.
     */
    protected FragmentFavoriteRoutesListBinding(DataBindingComponent bindingComponent, View root,
                                                int localFieldCount, RecyclerView favoritesRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.favoritesRecycler = favoritesRecycler;
    }

    /**
     * Implemented in FragmentFavoriteRoutesListBindingImpl, which registers the model for
     * observation, stores it and requests a rebind.
     */
    public abstract void setFavoriteRoutesListViewModel(@Nullable FavoriteRoutesListFragmentViewModel favoriteRoutesListViewModel);

    @Nullable
    public FavoriteRoutesListFragmentViewModel getFavoriteRoutesListViewModel() {
        return mFavoriteRoutesListViewModel;
    }
}

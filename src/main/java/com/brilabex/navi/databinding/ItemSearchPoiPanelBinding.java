/*
 * Holds the views and view model for the item_search_poi_panel layout. It exposes the
 * all-categories button and the panel's root LinearLayout as final fields, and keeps the
 * SearchPoiPanelViewModel that a subclass binds. Callers get an instance from the static inflate
 * or bind factories. These go through DataBindingUtil and cast the result to this type, so the
 * layout must map to a subclass of it.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.items.SearchPoiPanelViewModel;

public abstract class ItemSearchPoiPanelBinding extends ViewDataBinding {
	@NonNull
	public final ImageView allCategoriesButton;

	@NonNull
	public final LinearLayout fullTextSearchPoiPanel;

	/**
	 * Written by the subclass's setter and read back by getPoiPanelViewModel; null until a model
	 * is set.
	 */
	@Bindable
	protected SearchPoiPanelViewModel mPoiPanelViewModel;

	protected ItemSearchPoiPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
										ImageView allCategoriesButton, LinearLayout fullTextSearchPoiPanel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.allCategoriesButton = allCategoriesButton;
		this.fullTextSearchPoiPanel = fullTextSearchPoiPanel;
	}

	/**
	 * Implementations store the model in mPoiPanelViewModel so the getter below returns it.
	 */
	public abstract void setPoiPanelViewModel(@Nullable SearchPoiPanelViewModel poiPanelViewModel);

	@Nullable
	public SearchPoiPanelViewModel getPoiPanelViewModel() {
		return mPoiPanelViewModel;
	}

	@NonNull
	public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup root, boolean attachToRoot) {
		// Supplies the default component, so every overload ends in the same DataBindingUtil call.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The cast holds only if item_search_poi_panel maps to a subclass of this type. When
		// attachToRoot is true, the new view is added to root.
		return (ItemSearchPoiPanelBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_poi_panel, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSearchPoiPanelBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and no attachment, so the caller must add the returned root view
		// itself.
		return (ItemSearchPoiPanelBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_poi_panel, null, false, bindingComponent);
	}

	public static ItemSearchPoiPanelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSearchPoiPanelBinding bind(@NonNull View view,
												 @Nullable DataBindingComponent bindingComponent) {
		// Wraps a view already inflated from item_search_poi_panel instead of inflating a new one;
		// any other view fails the cast.
		return (ItemSearchPoiPanelBinding) bind(bindingComponent, view, R.layout.item_search_poi_panel);
	}
}

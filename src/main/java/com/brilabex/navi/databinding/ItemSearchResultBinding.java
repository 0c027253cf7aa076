/*
 * Holds the views and view model for the item_search_result layout. It exposes the row's
 * container, icon views and title and subtitle text views as final fields, and keeps the
 * BaseResultItemViewModel that a subclass binds into them. The static inflate and bind factories
 * go through DataBindingUtil, with either the default or a supplied component, and cast the result
 * to this type.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;

public abstract class ItemSearchResultBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final TextView searchItemSubtitle;

	@NonNull
	public final TextView searchItemTitle;

	@NonNull
	public final AppCompatImageView subtitleIcon;

	@NonNull
	public final AppCompatImageView titleIcon;

	/**
	 * Set through the subclass's setResultViewModel and returned by getResultViewModel; null until
	 * a model is set.
	 */
	@Bindable
	protected BaseResultItemViewModel mResultViewModel;

	/**
	 * Receives six views already found in the inflated layout; the subclass decides which slot of
	 * its bindings array fills each one.
	 */
	protected ItemSearchResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
									  ConstraintLayout container, AppCompatImageView icon,
									  TextView searchItemSubtitle, TextView searchItemTitle,
									  AppCompatImageView subtitleIcon, AppCompatImageView titleIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.icon = icon;
		this.searchItemSubtitle = searchItemSubtitle;
		this.searchItemTitle = searchItemTitle;
		this.subtitleIcon = subtitleIcon;
		this.titleIcon = titleIcon;
	}

	/**
	 * Implementations replace the model, observe it for property changes and schedule a rebind of
	 * the views that read from it.
	 */
	public abstract void setResultViewModel(@Nullable BaseResultItemViewModel resultViewModel);

	@Nullable
	public BaseResultItemViewModel getResultViewModel() {
		return mResultViewModel;
	}

	@NonNull
	public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, the same one the one-argument inflate and bind overloads
		// pass.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The cast needs item_search_result to map to a subclass of this type. The view becomes a
		// child of root only when attachToRoot is true.
		return (ItemSearchResultBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
												  @Nullable DataBindingComponent bindingComponent) {
		// No parent is given, so the returned root view is detached and the caller must add it
		// where needed.
		return (ItemSearchResultBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_result, null, false, bindingComponent);
	}

	public static ItemSearchResultBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSearchResultBinding bind(@NonNull View view,
											   @Nullable DataBindingComponent bindingComponent) {
		// Binds a view inflated elsewhere from item_search_result instead of inflating again; any
		// other layout fails the cast.
		return (ItemSearchResultBinding) bind(bindingComponent, view, R.layout.item_search_result);
	}
}

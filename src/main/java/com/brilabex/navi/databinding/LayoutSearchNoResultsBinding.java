/*
 * Declares the binding for layout_search_no_results: a public guidelineTop view, a bindable
 * SearchResultsListViewModel slot whose setter a subclass supplies, and static helpers that
 * inflate or attach the layout through DataBindingUtil.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.search.viewmodels.SearchResultsListViewModel;

public abstract class LayoutSearchNoResultsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  /**
   * Set by the subclass's setResultViewModel and returned unchanged by getResultViewModel.
   */
  @Bindable
  protected SearchResultsListViewModel mResultViewModel;

  /**
   * The guideline arrives already found in the inflated tree, and _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected LayoutSearchNoResultsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
  }

  public abstract void setResultViewModel(@Nullable SearchResultsListViewModel resultViewModel);

  @Nullable
  public SearchResultsListViewModel getResultViewModel() {
    return mResultViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default. Those without a root inflate
   * unattached, so the caller must add the root view to a parent.
   */
  @NonNull
  public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutSearchNoResultsBinding>inflate(inflater, R.layout.layout_search_no_results, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutSearchNoResultsBinding>inflate(inflater, R.layout.layout_search_no_results, null, false, component);
  }

  public static LayoutSearchNoResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; the cast assumes that layout maps to
   * this binding type.
   */
  public static LayoutSearchNoResultsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutSearchNoResultsBinding)bind(component, view, R.layout.layout_search_no_results);
  }
}

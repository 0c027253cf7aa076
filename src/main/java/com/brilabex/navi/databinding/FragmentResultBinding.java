/*
 * Declares the binding type for the fragment_result layout. It exposes a guideline, coordinator
 * container, gradient view, PeekHole, bottom-sheet RecyclerView and the included search-toolbar
 * binding as final fields. Three bindable variables (search, multi-result and compass view models)
 * are held for a subclass that implements their setters. The static inflate and bind overloads all
 * load or attach fragment_result, and they fall back to DataBindingUtil's default component.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.map.viewmodel.CompassViewModel;
import com.brilabex.navi.map.viewmodel.SearchViewModel;
import com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel;
import com.brilabex.navi.views.PeekHole;

public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final MarginEnabledCoordinatorLayout mainContainer;

  @NonNull
  public final View multipleResultsGradient;

  @NonNull
  public final PeekHole peekHole;

  @NonNull
  public final RecyclerView searchBottomSheet;

  /**
   * Binding of the included toolbar layout, not a plain view. It is linked as a child binding in
   * the constructor.
   */
  @NonNull
  public final LayoutToolbarSearchBinding toolbarLayout;

  /**
   * The view arguments must follow the order the subclass unpacks them in; _localFieldCount is the
   * number of observable slots it registers.
   */
  protected FragmentResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline halfScreenGuideline, MarginEnabledCoordinatorLayout mainContainer,
      View multipleResultsGradient, PeekHole peekHole, RecyclerView searchBottomSheet,
      LayoutToolbarSearchBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.halfScreenGuideline = halfScreenGuideline;
    this.mainContainer = mainContainer;
    this.multipleResultsGradient = multipleResultsGradient;
    this.peekHole = peekHole;
    this.searchBottomSheet = searchBottomSheet;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar include as a child binding, so it rebinds along with this binding.
    setContainedBinding(this.toolbarLayout);
  }

  /**
   * Each of the three view-model fields is written only by the subclass's setter and stays null
   * until that setter is called.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  @Bindable
  protected MultiResultFragmentViewModel mResultFragmentViewModel;

  @Bindable
  protected CompassViewModel mCompassViewModel;

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  public abstract void setResultFragmentViewModel(
      @Nullable MultiResultFragmentViewModel resultFragmentViewModel);

  public abstract void setCompassViewModel(@Nullable CompassViewModel compassViewModel);

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @Nullable
  public MultiResultFragmentViewModel getResultFragmentViewModel() {
    return mResultFragmentViewModel;
  }

  @Nullable
  public CompassViewModel getCompassViewModel() {
    return mCompassViewModel;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attaches it nowhere.
    return (FragmentResultBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_result, null, false, component);
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already-inflated fragment_result view instead of inflating a new one.
    return (FragmentResultBinding)bind(component, view, R.layout.fragment_result);
  }
}

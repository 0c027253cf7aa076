/*
 * Declares the typed binding for the fragment_product_detail layout, exposing twelve views, among
 * them the text fields, icon, floating action button, toolbar, view pager with its page indicator,
 * a barrier and a background view, as final fields set once in the constructor. It holds one
 * bindable view model whose setter is abstract and left to a subclass, and its static inflate and
 * bind factories each resolve R.layout.fragment_product_detail through DataBindingUtil, using the
 * default binding component when none is given.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.navi.R;
import com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel;
import com.brilabex.navi.views.NaviIconToolbar;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final Barrier barrierBottomGrayBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final NaviIconToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Read by getViewModel; it stays null until a subclass setter stores a model.
   */
  @Bindable
  protected ProductDetailFragmentViewModel mViewModel;

  /**
   * The views arrive already resolved, so this class does no lookups of its own; _localFieldCount
   * goes to the base class.
   */
  protected FragmentProductDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View background, Barrier barrierBottomGrayBox, TextView description,
      FloatingActionButton fab, ImageView icon, CirclePageIndicator indicator,
      TextView originalPrice, TextView price, TextView subtitle, TextView title,
      NaviIconToolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrierBottomGrayBox = barrierBottomGrayBox;
    this.description = description;
    this.fab = fab;
    this.icon = icon;
    this.indicator = indicator;
    this.originalPrice = originalPrice;
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the subclass decides how a new model is observed and when the views refresh.
   */
  public abstract void setViewModel(@Nullable ProductDetailFragmentViewModel viewModel);

  @Nullable
  public ProductDetailFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned tree is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, null,
        false, bindingComponent);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentProductDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, root,
        attachToRoot, bindingComponent);
  }

  public static FragmentProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Maps an already inflated view; the cast throws ClassCastException if a binding of another
    // type comes back.
    return (FragmentProductDetailBinding) bind(bindingComponent, view, R.layout.fragment_product_detail);
  }
}

/*
 * Typed handle for the fragment_education_setup_screen layout, exposing a title, a middle
 * container, a next button and an EducationSetupScreenFragmentViewModel variable. Every static
 * inflate and bind overload passes R.layout.fragment_education_setup_screen to DataBindingUtil and
 * casts the result to this type. Overloads without a DataBindingComponent use the default
 * component. Only reading the variable is done here; the setter is abstract.
 */
package com.brilabex.kit.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.viewmodel.EducationSetupScreenFragmentViewModel;

public abstract class FragmentEducationSetupScreenBinding extends ViewDataBinding {
  @Nullable
  public final TextView dashcamTitle;

  @Nullable
  public final LinearLayout middleContainer;

  @NonNull
  public final Button nextButton;

  /**
   * Written only by the subclass's setter; it is null until one is set.
   */
  @Bindable
  protected EducationSetupScreenFragmentViewModel mViewModel;

  protected FragmentEducationSetupScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dashcamTitle, LinearLayout middleContainer, Button nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashcamTitle = dashcamTitle;
    this.middleContainer = middleContainer;
    this.nextButton = nextButton;
  }

  public abstract void setViewModel(@Nullable EducationSetupScreenFragmentViewModel viewModel);

  @Nullable
  public EducationSetupScreenFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEducationSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEducationSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil maps this layout id to a subclass of this type;
    // otherwise it throws ClassCastException.
    return (FragmentEducationSetupScreenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_education_setup_screen, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEducationSetupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEducationSetupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return (FragmentEducationSetupScreenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_education_setup_screen, null, false, bindingComponent);
  }

  public static FragmentEducationSetupScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEducationSetupScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of fragment_education_setup_screen for the lookup to produce this
    // type.
    return (FragmentEducationSetupScreenBinding)bind(bindingComponent, view, R.layout.fragment_education_setup_screen);
  }
}

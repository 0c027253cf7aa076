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
import androidx.fragment.app.FragmentContainerView;
import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.BaseVoicesActivityViewModel;
import com.brilabex.navi.views.NaviIconToolbar;

/**
 * Binding of the voice languages activity: its toolbar, bound to the activity view model, and the languages fragment.
 */
public abstract class ActivityVoiceLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final NaviIconToolbar toolbar;

  @Bindable
  protected BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel mViewModel;

  protected ActivityVoiceLanguagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragment, NaviIconToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel viewModel);

  @Nullable
  public BaseVoicesActivityViewModel.VoiceLanguagesActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityVoiceLanguagesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_voice_languages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoiceLanguagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityVoiceLanguagesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_voice_languages, null, false, component);
  }

  public static ActivityVoiceLanguagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoiceLanguagesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVoiceLanguagesBinding)bind(component, view, R.layout.activity_voice_languages);
  }
}

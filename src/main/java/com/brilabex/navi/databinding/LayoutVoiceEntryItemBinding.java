/*
 * Declares the view references and the voice-entry model slot for the voice entry item layout,
 * plus static helpers that produce a binding. The inflate overloads differ only in whether a
 * parent and a component are given. Overloads without a component use DataBindingUtil's default
 * component, and those without a parent inflate unattached. bind wraps a view that already holds
 * this layout, while the model itself is assigned only by the subclass's setter.
 */
package com.brilabex.navi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;
import com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel;

public abstract class LayoutVoiceEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @Bindable
  protected VoiceEntryViewModel mVoiceEntryViewModel;

  protected LayoutVoiceEntryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView action, ViewSwitcher viewSwitcher) {
    // _localFieldCount is the number of observables the binding can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.action = action;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Implementations must store the model, observe it and schedule a rebind.
   */
  public abstract void setVoiceEntryViewModel(@Nullable VoiceEntryViewModel voiceEntryViewModel);

  @Nullable
  public VoiceEntryViewModel getVoiceEntryViewModel() {
    return mVoiceEntryViewModel;
  }

  @NonNull
  public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning this layout's binding class for
    // layout_voice_entry_item.
    return (LayoutVoiceEntryItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_voice_entry_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVoiceEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the inflated root is not attached, and the caller must
    // add it.
    return (LayoutVoiceEntryItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_voice_entry_item, null, false, component);
  }

  public static LayoutVoiceEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutVoiceEntryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the base class's bind with this layout id to wrap a view already inflated from this
    // layout.
    return (LayoutVoiceEntryItemBinding)bind(component, view, R.layout.layout_voice_entry_item);
  }
}

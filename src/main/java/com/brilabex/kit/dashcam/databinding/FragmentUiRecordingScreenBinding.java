/*
 * Holds the views of the fragment_ui_recording_screen layout: four text views, a frame layout and
 * a floating action button. It also has two view model slots whose setters are left for a subclass
 * to implement. The static inflate and bind methods either create the layout or attach to one that
 * already exists. Those without a DataBindingComponent fill in DataBindingUtil's default
 * component, then cast the result to this type.
 */
package com.brilabex.kit.dashcam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brilabex.kit.dashcam.R;
import com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel;
import com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel;

public abstract class FragmentUiRecordingScreenBinding extends ViewDataBinding {

  @NonNull public final TextView dashcamCurrentDate;

  @NonNull public final TextView dashcamCurrentSpeed;

  @NonNull public final TextView dashcamCurrentStreet;

  @NonNull public final TextView dashcamCurrentTime;

  @NonNull public final FrameLayout dashcamInfo;

  @NonNull public final FloatingActionButton recordingButton;

  /**
   * Set only by the subclass setter; the getter returns whatever was last stored, or null before
   * any set.
   */
  @Bindable protected RecordingScreenFragmentViewModel mRecordingScreenFragmentViewModel;

  @Bindable protected CurrentStreetViewModel mCurrentStreetViewModel;

  protected FragmentUiRecordingScreenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dashcamCurrentDate, TextView dashcamCurrentSpeed,
      TextView dashcamCurrentStreet, TextView dashcamCurrentTime, FrameLayout dashcamInfo,
      FloatingActionButton recordingButton) {
    // The view arguments are kept in the order given, and the subclass must pass them in the order
    // the layout maps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.dashcamCurrentDate = dashcamCurrentDate;
    this.dashcamCurrentSpeed = dashcamCurrentSpeed;
    this.dashcamCurrentStreet = dashcamCurrentStreet;
    this.dashcamCurrentTime = dashcamCurrentTime;
    this.dashcamInfo = dashcamInfo;
    this.recordingButton = recordingButton;
  }

  public abstract void setRecordingScreenFragmentViewModel(@Nullable
      RecordingScreenFragmentViewModel recordingScreenFragmentViewModel);

  @Nullable
  public RecordingScreenFragmentViewModel getRecordingScreenFragmentViewModel() {
    return mRecordingScreenFragmentViewModel;
  }

  public abstract void setCurrentStreetViewModel(@Nullable
      CurrentStreetViewModel currentStreetViewModel);

  @Nullable
  public CurrentStreetViewModel getCurrentStreetViewModel() {
    return mCurrentStreetViewModel;
  }

  @NonNull
  public static FragmentUiRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both inflate-into-parent paths end in the same
    // DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUiRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentUiRecordingScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ui_recording_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUiRecordingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUiRecordingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent given, the layout is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return (FragmentUiRecordingScreenBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_ui_recording_screen, null, false, component);
  }

  public static FragmentUiRecordingScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUiRecordingScreenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must already be the root of this layout, since the result is cast straight to this
    // type.
    return (FragmentUiRecordingScreenBinding)bind(component, view, R.layout.fragment_ui_recording_screen);
  }
}

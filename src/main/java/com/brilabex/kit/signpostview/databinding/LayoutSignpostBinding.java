/*
 * Declares the views of the layout_signpost layout as public fields and provides static inflate
 * and bind entry points, all of which end in DataBindingUtil with R.layout.layout_signpost. The
 * object returned is one of the concrete subclasses, and that subclass fills these fields from the
 * inflated hierarchy. LayoutSignpostBindingLandImpl supplies both barriers, while
 * LayoutSignpostBindingImpl passes null for them, so callers must null-check barrierBottom and
 * barrierTop before use.
 */
package com.brilabex.kit.signpostview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.signpostview.R;
import com.brilabex.navi.views.navigation.RoadSignsView;

public abstract class LayoutSignpostBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView instructionTextView;

  @NonNull
  public final ImageView primaryDirectionView;

  @NonNull
  public final RoadSignsView roadSignView;

  @NonNull
  public final TextView secondaryDirectionTextView;

  @NonNull
  public final ImageView secondaryDirectionView;

  @NonNull
  public final LinearLayout secondaryDirectionViewWrapper;

  @NonNull
  public final ImageView signpostPictogram;

  /**
   * Null when LayoutSignpostBindingImpl is the concrete class, because that subclass passes null
   * for both barriers.
   */
  @Nullable
  public final Barrier barrierBottom;

  @Nullable
  public final Barrier barrierTop;

  /**
   * Stores each view reference once for the binding's lifetime. _localFieldCount sizes the
   * observable-field tracking in ViewDataBinding, and both subclasses pass 0.
   */
  protected LayoutSignpostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottom, Barrier barrierTop, TextView distanceTextView,
      TextView instructionTextView, ImageView primaryDirectionView, RoadSignsView roadSignView,
      TextView secondaryDirectionTextView, ImageView secondaryDirectionView,
      LinearLayout secondaryDirectionViewWrapper, ImageView signpostPictogram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.distanceTextView = distanceTextView;
    this.instructionTextView = instructionTextView;
    this.primaryDirectionView = primaryDirectionView;
    this.roadSignView = roadSignView;
    this.secondaryDirectionTextView = secondaryDirectionTextView;
    this.secondaryDirectionView = secondaryDirectionView;
    this.secondaryDirectionViewWrapper = secondaryDirectionViewWrapper;
    this.signpostPictogram = signpostPictogram;
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params for the layout's top view.
    return DataBindingUtil.<LayoutSignpostBinding>inflate(inflater, R.layout.layout_signpost, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSignpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the top view gets no layout params from a parent, and the caller must
    // attach the returned root view itself.
    return DataBindingUtil.<LayoutSignpostBinding>inflate(inflater, R.layout.layout_signpost, null, false, component);
  }

  public static LayoutSignpostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSignpostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id, not the view, tells the data binding mapper which subclass to build, so the
    // view must be the root of a layout_signpost inflation.
    return (LayoutSignpostBinding)bind(component, view, R.layout.layout_signpost);
  }
}

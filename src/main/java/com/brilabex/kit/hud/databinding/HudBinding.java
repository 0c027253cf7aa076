/*
 * Declares the views of the hud layout that every layout variant's binding must fill, and the
 * static entry points that create such a binding. Each inflate overload ends in
 * DataBindingUtil.inflate with R.layout.hud, and each bind overload ends in ViewDataBinding.bind.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclasses hand their views to the protected constructor, which stores them in final fields. A
 * view that a variant lacks arrives as null, which is why the eight guideline fields are @Nullable
 * and the rest are @NonNull.
 */
package com.brilabex.kit.hud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.hud.R;

public abstract class HudBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final AppCompatImageView direction;

  @NonNull
  public final TextView directionDistance;

  @NonNull
  public final TextView eta;

  @NonNull
  public final ImageView etaFlag;

  /**
   * Each variant supplies only part of the guidelines. HudBindingImpl fills FirstRow, LastRow,
   * SecondRow and SpeedSpeedLimit and passes null for the other four; HudBindingLandImpl does the
   * opposite. Callers must null-check these guidelines before using them.
   */
  @Nullable
  public final Guideline guidelineETAWarnings;

  @Nullable
  public final Guideline guidelineFirstRow;

  @Nullable
  public final Guideline guidelineLastRow;

  @Nullable
  public final Guideline guidelineMainRows;

  @Nullable
  public final Guideline guidelineSecondRow;

  @Nullable
  public final Guideline guidelineSpeedDistance;

  @Nullable
  public final Guideline guidelineSpeedSpeedLimit;

  @Nullable
  public final Guideline guidelineWarningsSpeedLimit;

  @NonNull
  public final ImageView hudBack;

  @NonNull
  public final ImageView hudBrightness;

  @NonNull
  public final ImageView hudFlip;

  @NonNull
  public final TextView noRouteInfoContent;

  @NonNull
  public final Group noRouteInfoGroup;

  @NonNull
  public final TextView noRouteInfoTitle;

  @NonNull
  public final LinearLayout popUp;

  @NonNull
  public final TextView speedLimit;

  @NonNull
  public final Group speedLimitGroup;

  @NonNull
  public final ImageView speedLimitImage;

  @NonNull
  public final TextView speedLimitText;

  @NonNull
  public final TextView speedUnits;

  @NonNull
  public final AppCompatImageView warning;

  /**
   * Stores each view exactly as given. _localFieldCount goes to ViewDataBinding; both subclasses
   * pass 0, which matches their onFieldChange having no cases.
   */
  protected HudBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView currentSpeed, AppCompatImageView direction, TextView directionDistance,
      TextView eta, ImageView etaFlag, Guideline guidelineETAWarnings, Guideline guidelineFirstRow,
      Guideline guidelineLastRow, Guideline guidelineMainRows, Guideline guidelineSecondRow,
      Guideline guidelineSpeedDistance, Guideline guidelineSpeedSpeedLimit,
      Guideline guidelineWarningsSpeedLimit, ImageView hudBack, ImageView hudBrightness,
      ImageView hudFlip, TextView noRouteInfoContent, Group noRouteInfoGroup,
      TextView noRouteInfoTitle, LinearLayout popUp, TextView speedLimit, Group speedLimitGroup,
      ImageView speedLimitImage, TextView speedLimitText, TextView speedUnits,
      AppCompatImageView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentSpeed = currentSpeed;
    this.direction = direction;
    this.directionDistance = directionDistance;
    this.eta = eta;
    this.etaFlag = etaFlag;
    this.guidelineETAWarnings = guidelineETAWarnings;
    this.guidelineFirstRow = guidelineFirstRow;
    this.guidelineLastRow = guidelineLastRow;
    this.guidelineMainRows = guidelineMainRows;
    this.guidelineSecondRow = guidelineSecondRow;
    this.guidelineSpeedDistance = guidelineSpeedDistance;
    this.guidelineSpeedSpeedLimit = guidelineSpeedSpeedLimit;
    this.guidelineWarningsSpeedLimit = guidelineWarningsSpeedLimit;
    this.hudBack = hudBack;
    this.hudBrightness = hudBrightness;
    this.hudFlip = hudFlip;
    this.noRouteInfoContent = noRouteInfoContent;
    this.noRouteInfoGroup = noRouteInfoGroup;
    this.noRouteInfoTitle = noRouteInfoTitle;
    this.popUp = popUp;
    this.speedLimit = speedLimit;
    this.speedLimitGroup = speedLimitGroup;
    this.speedLimitImage = speedLimitImage;
    this.speedLimitText = speedLimitText;
    this.speedUnits = speedUnits;
    this.warning = warning;
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so whatever component DataBindingUtil has as default
    // applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because DataBindingUtil returns the binding class of the inflated
    // variant of R.layout.hud, and both of those classes extend HudBinding. When attachToRoot is
    // true the new view is added to root; otherwise root only supplies layout parameters.
    return (HudBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hud, root, attachToRoot, component);
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the root view detached and without
    // parent-derived layout parameters, so the caller must add getRoot() to a container itself.
    return (HudBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.hud, null, false, component);
  }

  public static HudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HudBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must have been inflated from R.layout.hud, otherwise the result does not match this
    // type and the cast fails.
    return (HudBinding)bind(component, view, R.layout.hud);
  }
}

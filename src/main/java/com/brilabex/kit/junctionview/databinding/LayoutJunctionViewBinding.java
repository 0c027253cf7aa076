/*
 * Abstract base for the layout_junction_view binding: it holds four final view references, set
 * once by the subclass constructor, and offers static inflate and bind factories. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent(). Every factory ends at
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.layout_junction_view, which the
 * runtime resolves through the module's DataBinderMapperImpl to LayoutJunctionViewBindingImpl.
 */
package com.brilabex.kit.junctionview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.junctionview.R;

public abstract class LayoutJunctionViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImageView;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ImageView directionImageView;
    @NonNull
    public final ImageView roadImageView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * LayoutJunctionViewBindingImpl passes 0.
     */
    protected LayoutJunctionViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImageView, Guideline centerGuideline, ImageView directionImageView, ImageView roadImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageView = backgroundImageView;
        this.centerGuideline = centerGuideline;
        this.directionImageView = directionImageView;
        this.roadImageView = roadImageView;
    }

    @NonNull
    public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<LayoutJunctionViewBinding>inflate(inflater, R.layout.layout_junction_view, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJunctionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false, the view is created detached, and
        // LayoutInflater ignores the layout parameters declared on its root element.
        return DataBindingUtil.<LayoutJunctionViewBinding>inflate(inflater, R.layout.layout_junction_view, null, false, component);
    }

    public static LayoutJunctionViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutJunctionViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because the mapper builds LayoutJunctionViewBindingImpl for this layout
        // id. A root tagged with anything else makes the mapper throw IllegalArgumentException,
        // and an untagged root makes it throw RuntimeException.
        return (LayoutJunctionViewBinding)bind(component, view, R.layout.layout_junction_view);
    }
}

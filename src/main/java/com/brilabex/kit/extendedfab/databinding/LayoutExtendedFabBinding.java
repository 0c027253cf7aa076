/*
 * Provides the typed binding for the layout_extended_fab layout, exposing its title TextView to
 * callers. Each static inflate overload passes that layout resource to DataBindingUtil.inflate,
 * filling in the default DataBindingComponent when none is given. The bind overloads attach to a
 * view that has already been inflated. Every factory casts the result, so it relies on the
 * registered mapper producing a subclass of this type for that layout.
 */
package com.brilabex.kit.extendedfab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.extendedfab.R;

public abstract class LayoutExtendedFabBinding extends ViewDataBinding {

    @NonNull
    public final TextView extendedFabTitle;

    /**
     * The field is assigned after the base constructor runs, so base-class code cannot see it
     * during construction.
     */
    protected LayoutExtendedFabBinding(DataBindingComponent component, View view,
        int localFieldCount, TextView extendedFabTitle) {
        super(component, view, localFieldCount);
        this.extendedFabTitle = extendedFabTitle;
    }

    @NonNull
    public static LayoutExtendedFabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExtendedFabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent component) {
        // The cast succeeds only when the mapper registered for layout_extended_fab returns a
        // subclass of this type.
        return (LayoutExtendedFabBinding) DataBindingUtil
            .inflate(inflater, R.layout.layout_extended_fab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutExtendedFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExtendedFabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the view is returned detached, and the caller
        // must add it to a parent.
        return (LayoutExtendedFabBinding) DataBindingUtil
            .inflate(inflater, R.layout.layout_extended_fab, null, false, component);
    }

    public static LayoutExtendedFabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutExtendedFabBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // ViewDataBinding.bind finds the concrete binding from the layout id and the view's tag,
        // so the view must be the root of a layout_extended_fab inflation.
        return (LayoutExtendedFabBinding) bind(component, view, R.layout.layout_extended_fab);
    }
}

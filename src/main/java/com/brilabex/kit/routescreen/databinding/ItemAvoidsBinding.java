/*
 * Abstract binding for item_avoids: a text view, an icon and a switch, all bound to one
 * AvoidItemViewModel. setViewModel is left to ItemAvoidsBindingImpl, which also watches the model
 * for property changes. getViewModel returns whatever model was last set, possibly null. The
 * inflate and bind factories rely on the module mapper returning the Impl for the
 * "layout/item_avoids_0" tag.
 */
package com.brilabex.kit.routescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.routescreen.R;
import com.brilabex.navi.routescreen.AvoidItemViewModel;

public abstract class ItemAvoidsBinding extends ViewDataBinding {

    @NonNull
    public final TextView STextView;
    @NonNull
    public final ImageView avoidItemImageView;
    @NonNull
    public final SwitchCompat avoidItemSwitch;
    /**
     * Assigned only by the subclass's setViewModel; executeBindings and the click callback read it
     * at the moment they run, so they see the latest model.
     */
    @Bindable
    protected AvoidItemViewModel mViewModel;

    /**
     * The view fields are final and filled once from the mapped views; the subclass passes 1 as
     * _localFieldCount, reserving one observed slot for the view model.
     */
    protected ItemAvoidsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView STextView, ImageView avoidItemImageView, SwitchCompat avoidItemSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.STextView = STextView;
        this.avoidItemImageView = avoidItemImageView;
        this.avoidItemSwitch = avoidItemSwitch;
    }

    /**
     * In ItemAvoidsBindingImpl this also registers for the model's property changes and schedules
     * a rebind, not just the field assignment.
     */
    public abstract void setViewModel(@Nullable AvoidItemViewModel viewModel);

    @Nullable
    public AvoidItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates detached, with no parent, using the default DataBindingComponent.
     */
    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemAvoidsBinding) DataBindingUtil.<ItemAvoidsBinding>inflate(inflater,
                R.layout.item_avoids, null, false, component);
    }

    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAvoidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemAvoidsBinding) DataBindingUtil.<ItemAvoidsBinding>inflate(inflater,
                R.layout.item_avoids, root, attachToRoot, component);
    }

    public static ItemAvoidsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the mapper matching the view's tag to item_avoids; a missing tag throws.
     */
    public static ItemAvoidsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemAvoidsBinding)bind(component, view, R.layout.item_avoids);
    }
}

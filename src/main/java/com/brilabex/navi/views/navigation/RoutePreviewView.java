/*
 * Hosts route preview controls inflated from a data binding layout and connects them to a
 * RoutePreviewViewModel. Every constructor runs initView, which inflates the layout into this view
 * and keeps the binding. setViewModel then hands the model to the binding, whose layout
 * expressions read it.
 */
package com.brilabex.navi.views.navigation;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.brilabex.kit.routepreviewview.R;
import com.brilabex.kit.routepreviewview.databinding.LayoutPreviewControlsBinding;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;

public class RoutePreviewView extends LinearLayout {

    /**
     * Set by initView in every constructor, so setViewModel can use it after construction.
     */
    private LayoutPreviewControlsBinding binding;

    public RoutePreviewView(Context context) {
        super(context);
        initView(context);
    }

    public RoutePreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoutePreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public RoutePreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void setViewModel(RoutePreviewViewModel viewModel) {
        // Giving the model to the binding lets the layout's expressions bind to it; passing a new
        // model replaces the old one.
        binding.setRoutePreviewViewModel(viewModel);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the controls become children of this LinearLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_preview_controls, this, true);
    }
}

package com.brilabex.navi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.map.viewmodel.DashboardViewModel;

/**
 * The dashboard view model is observed as local field 0. Flag 0x1 stands for the model, 0x2 to
 * 0x10 for its premium title visibility, trial title visibility, trial title and premium button
 * visibility.
 */
public class DashboardHeaderBindingImpl extends DashboardHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mDashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set so nothing is skipped before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public DashboardHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (187 == variableId) {
            setDashboardViewModel((DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable DashboardViewModel DashboardViewModel) {
        updateRegistration(0, DashboardViewModel);
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardViewModel((DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardViewModel(DashboardViewModel DashboardViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilabex.navi.map.viewmodel.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        int dashboardViewModelPremiumTitleVisibility = 0;
        int dashboardViewModelTrialTitleVisibility = 0;
        com.brilabex.navi.utils.FormattedString dashboardViewModelTrialTitle = null;
        int dashboardViewModelPremiumButtonVisibility = 0;
        android.view.View.OnClickListener dashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                    if (dashboardViewModel != null) {
                        dashboardViewModelPremiumTitleVisibility = dashboardViewModel.getPremiumTitleVisibility();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (dashboardViewModel != null) {
                        dashboardViewModelTrialTitleVisibility = dashboardViewModel.getTrialTitleVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (dashboardViewModel != null) {
                        dashboardViewModelTrialTitle = dashboardViewModel.getTrialTitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (dashboardViewModel != null) {
                        dashboardViewModelPremiumButtonVisibility = dashboardViewModel.getPremiumButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    if (dashboardViewModel != null) {
                        dashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener = (((mDashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener == null) ? (mDashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener).setValue(dashboardViewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView1.setVisibility(dashboardViewModelPremiumTitleVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView2.setVisibility(dashboardViewModelTrialTitleVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            com.brilabex.navi.utils.binding.TextViewBindingAdapters.setStringFormatted(this.mboundView2, dashboardViewModelTrialTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView3.setVisibility(dashboardViewModelPremiumButtonVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView3.setOnClickListener(dashboardViewModelOnPremiumButtonClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts a click on the premium button to DashboardViewModel.onPremiumButtonClick. It is
     * installed only when setValue returned this, which happens only for a non-null model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.map.viewmodel.DashboardViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.DashboardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPremiumButtonClick();
        }
    }
}

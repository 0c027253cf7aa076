/*
 * Binds the route screen layout to RouteScreenFragmentViewModel. It drives the bottom sheet's
 * state, enabled flag and listener, the peek hole's margin listener, the toolbar switcher's
 * displayed child, and the two included route planner bindings. Changes mark bits in mDirtyFlags:
 * 0x1 for a new model, 0x4, 0x8 and 0x10 for model fields, 0x2 for the expanded planner binding,
 * and 0x20 from invalidateAll, which every mask contains so it forces all updates. executeBindings
 * takes the bits, reads only the model values whose masks match, writes the views, and then runs
 * the two included bindings.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

public class FragmentRouteScreenBindingImpl extends FragmentRouteScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has seven bound slots; slot 2, the toolbar switcher, contains the collapsed
        // and expanded planner includes, which land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2,
                new String[]{"layout_route_planner_collapsed", "layout_route_planner_expanded"},
                new int[]{4, 5},
                new int[]{R.layout.layout_route_planner_collapsed, R.layout.layout_route_planner_expanded});
        sViewsWithIds = new android.util.SparseIntArray();
        // routeScreenSpace is located by its id and placed in slot 6.
        sViewsWithIds.put(R.id.routeScreenSpace, 6);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout mboundView0;
    /**
     * Collapsed planner binding, held privately since the base class exposes only the expanded
     * one.
     */
    @Nullable
    private final LayoutRoutePlannerCollapsedBinding mboundView4;

    /**
     * Both listener objects are created on first use and reused, with only their target model
     * replaced on each rebind.
     */
    private OnPeekHoleSizeChangedListenerImpl peekHoleSizeListener;
    private OnBottomSheetStateChangeListenerImpl bottomSheetStateListener;
    private long mDirtyFlags = -1L;

    public FragmentRouteScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRouteScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the view model and slot 1 the expanded planner binding,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.brilabex.navi.routescreen.RouteScreenBottomSheetView) bindings[1]
                , (com.brilabex.navi.views.PeekHole) bindings[3]
                , (com.brilabex.navi.databinding.LayoutRoutePlannerExpandedBinding) bindings[5]
                , (android.widget.Space) bindings[6]
                , (com.brilabex.navi.views.MaxHeightViewSwitcher) bindings[2]
        );
        this.bottomSheetView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LayoutRoutePlannerCollapsedBinding) bindings[4];
        // Links the collapsed include to this binding, as the base constructor does for the
        // expanded one.
        setContainedBinding(this.mboundView4);
        this.peekHole.setTag(null);
        this.routeScreenToolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are bound even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so each is invalidated explicitly;
        // executeBindings runs them later.
        mboundView4.invalidateAll();
        routePlannerExpanded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either include has any, even when this binding's own flags are
        // clear.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (routePlannerExpanded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 194 is the only variable id accepted here; any other id changes nothing and returns
        // false.
        if (194 == variableId) {
            setRouteScreenViewModel((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRouteScreenViewModel(@Nullable com.brilabex.navi.routescreen.RouteScreenFragmentViewModel RouteScreenViewModel) {
        // Uses observer slot 0, so notifications from this model come back to onFieldChange as
        // localFieldId 0.
        updateRegistration(0, RouteScreenViewModel);
        this.mRouteScreenViewModel = RouteScreenViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes, since they are separate bindings with their own owners.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        routePlannerExpanded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((com.brilabex.navi.routescreen.RouteScreenFragmentViewModel) object, fieldId);
            case 1:
                return onRoutePlannerExpandedChanged((com.brilabex.navi.databinding.LayoutRoutePlannerExpandedBinding) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 142) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onRoutePlannerExpandedChanged(com.brilabex.navi.databinding.LayoutRoutePlannerExpandedBinding RoutePlannerExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving during this pass sets new bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int poiDetailStateViewModelPoiDetailState = 0;
        int advancedRoutePlannerViewSwitcherDisplayedChild = 0;
        boolean viewModelAdvancedRoutePlanner = false;
        boolean viewModelBottomSheetEnabled = false;
        com.brilabex.navi.routescreen.RouteScreenFragmentViewModel viewModel = mRouteScreenViewModel;
        OnPeekHoleSizeChangedListenerImpl peekHoleSizeListenerImpl = null;
        OnBottomSheetStateChangeListenerImpl viewModelPoiDetailViewImpl = null;

        // 0x3d covers every bit that leads to a model read; if none is set, all reads are skipped
        // and only the includes are run.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                // A null model leaves the defaults: state 0, enabled false, expanded false and so
                // child 0, and null listeners.
                if (viewModel != null) {
                    // read viewModel.poiDetailState
                    poiDetailStateViewModelPoiDetailState = viewModel.getPoiDetailState();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.routePlannerExpanded
                if (viewModel != null) {
                    viewModelAdvancedRoutePlanner = viewModel.isRoutePlannerExpanded();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelAdvancedRoutePlanner) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.routePlannerExpanded ? 1 : 0
                advancedRoutePlannerViewSwitcherDisplayedChild = (viewModelAdvancedRoutePlanner) ? 1 : 0;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomSheetEnabled
                    viewModelBottomSheetEnabled = viewModel.isBottomSheetEnabled();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel
                    peekHoleSizeListener = (peekHoleSizeListener == null) ? (peekHoleSizeListener = new OnPeekHoleSizeChangedListenerImpl()) : peekHoleSizeListener;
                    // setValue returns the listener itself here, because the model was just
                    // checked to be non-null.
                    peekHoleSizeListenerImpl =
                            peekHoleSizeListener.setValue(viewModel);


                    viewModelPoiDetailViewImpl = (bottomSheetStateListener == null) ? (bottomSheetStateListener = new OnBottomSheetStateChangeListenerImpl()) : bottomSheetStateListener;
                    viewModelPoiDetailViewImpl = viewModelPoiDetailViewImpl.setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.bottomSheetView.setBottomSheetState(poiDetailStateViewModelPoiDetailState);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.bottomSheetView.setEnabled(viewModelBottomSheetEnabled);
        }
        // Mask 0x21 matches a new model or a full invalidation; these rebind the listeners and
        // hand the model to the sheet and to both includes.
        if ((dirtyFlags & 0x21L) != 0) {

            // The same listener instances are passed on each pass, re-pointed at the current
            // model.
            this.bottomSheetView.addOnBottomSheetStateChangeListener(viewModelPoiDetailViewImpl);
            com.brilabex.navi.routescreen.RouteScreenBottomSheetView.setViewModel(this.bottomSheetView, viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.peekHole.addOnPeekHoleSizeChangedListener(peekHoleSizeListenerImpl);
            this.routePlannerExpanded.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            com.brilabex.navi.utils.binding.ViewSwitcherBindingAdapters.setDisplayedChild(this.routeScreenToolbar, advancedRoutePlannerViewSwitcherDisplayedChild);
        }
        // Runs after the model has been handed to the includes above, so they bind against the
        // current model.
        executeBindingsOn(mboundView4);
        executeBindingsOn(routePlannerExpanded);
    }
    /**
     * Forwards peek hole margin changes to the model's onMapMarginChanged with the four arguments
     * in the same order; value must be set first.
     */
    public static class OnPeekHoleSizeChangedListenerImpl implements com.brilabex.navi.views.PeekHole.OnPeekHoleSizeChangedListener {
        private com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value;

        @Override
        public void onPeekHoleMarginChanged(int p0, int p1, int p2, int p3) {
            this.value.onMapMarginChanged(p0, p1, p2, p3);
        }

        public OnPeekHoleSizeChangedListenerImpl setValue(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }

    /**
     * Forwards sheet state changes to the model's onPoiDetailStateChanged; value must be set
     * before the sheet calls it.
     */
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener {
        private com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value;

        @Override
        public void onStateChange(int p0) {
            this.value.onPoiDetailStateChanged(p0);
        }

        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.routescreen.RouteScreenFragmentViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}

/*
 * Binds the free-drive map screen's views to twelve observable view models and a nested
 * search-toolbar binding. Setters and the onChange handlers record what changed as bits in
 * mDirtyFlags, under a lock, and then request a rebind. executeBindings snapshots and clears those
 * bits, reads only the view-model properties whose bits are set, and pushes the results into the
 * views. Clicks on five views come back through _internalCallbackOnClick by source id, while the
 * nested Impl classes forward menu, bottom-sheet and resume-button events to the view model they
 * were last pointed at. Bit 0x200000000 means a full rebind, and every view update in
 * executeBindings tests a mask that includes it.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.R;

import java.util.Collection;
import java.util.List;

/**
 * Implements the callback OnClickListener.Listener interface so that the five click wrappers built
 * in the constructor can hand clicks back to this object, each tagged with its own source id.
 */
public class FragmentFreeDriveBindingImpl extends FragmentFreeDriveBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the root at index 0 holds the layout_toolbar_search
     * include, and its binding object lands in slot 16 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills; the constructor reads
        // indices 0 to 16 from it.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {16},
            new int[] {R.layout.layout_toolbar_search});
        // Left null, so mapBindings collects only the tagged views and the include listed above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.brilabex.kit.notificationcenter.views.NotificationCenterView notificationCenterView;
    /**
     * Nested binding for the search toolbar; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings each forward to it, because it keeps its own dirty state.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutToolbarSearchBinding toolbarSearchBinding;
    /**
     * These three views, together with notificationCenterView, are held here because the
     * superclass constructor takes only the other twelve views.
     */
    @NonNull
    private final com.brilabex.navi.views.map.CompassView compassView;
    @NonNull
    private final com.brilabex.navi.views.navigation.SpeedLimitView speedLimitView;
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout rootLayout;
    // variables
    private BottomSheetStateListenerImpl mViewModelPrimaryMenuViewsQuickMenuStateListener;
    /**
     * Each cached listener is created the first time executeBindings needs it and is reused after
     * that; setValue re-points it at the current view model instead of allocating a new object on
     * every rebind.
     */
    private BottomSheetStateListenerImpl1 mViewModelSecondaryMenuViewsQuickMenuStateListener;
    private OnBottomSheetStateChangeListenerImpl mViewModelSheetViewsPoiDetailStateChangeListener;
    private OnClickListenerImpl mViewModelViewsResumeButtonClickListener;
    private OnItemClickListenerImpl mViewModelPrimaryMenuViewsQuickMenuItemClickListener;
    private OnItemClickListenerImpl1 mViewModelSecondaryMenuViewsQuickMenuItemClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final View.OnClickListener quickMenuFabClickCallback;
    /**
     * The five click wrappers are final and built once in the constructor. executeBindings
     * attaches them only on a full rebind, and each one looks up its view model only when the
     * click happens.
     */
    @Nullable
    private final View.OnClickListener reportingMenuLayerClickCallback;
    @Nullable
    private final View.OnClickListener compassClickCallback;
    @Nullable
    private final View.OnClickListener reportingButtonClickCallback;
    @Nullable
    private final View.OnClickListener quickMenuLayerClickCallback;

    /**
     * mapBindings walks the inflated root and returns the 17 views and the nested binding, which
     * the private constructor then casts by index.
     */
    public FragmentFreeDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFreeDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the updateRegistration ids 0 to 11 used
        // by the setters and dispatched in onFieldChange.
        super(bindingComponent, root, 12
            , (com.brilabex.navi.views.navigation.CurrentSpeedView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[14]
            , (com.brilabex.kit.layerview.view.LayerView) bindings[12]
            , (android.widget.ViewAnimator) bindings[6]
            , (com.brilabex.navi.poidetail.MapPoiDetailView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.brilabex.navi.views.ActionMenuView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.brilabex.navi.views.ActionMenuView) bindings[13]
            , (com.brilabex.navi.views.ResumeButton) bindings[10]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[5]
            );
        // The layout tags were needed only to find these views during mapBindings, so each one is
        // cleared afterwards.
        this.currentSpeed.setTag(null);
        this.currentStreet.setTag(null);
        this.freeDriveQuickMenuLayerView.setTag(null);
        this.freeDriveReportingMenuLayerView.setTag(null);
        this.mapInfoAnimator.setTag(null);
        this.notificationCenterView = (com.brilabex.kit.notificationcenter.views.NotificationCenterView) bindings[1];
        this.notificationCenterView.setTag(null);
        this.toolbarSearchBinding = (com.brilabex.navi.databinding.LayoutToolbarSearchBinding) bindings[16];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarSearchBinding);
        this.compassView = (com.brilabex.navi.views.map.CompassView) bindings[2];
        this.compassView.setTag(null);
        this.speedLimitView = (com.brilabex.navi.views.navigation.SpeedLimitView) bindings[3];
        this.speedLimitView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.poiDetail.setTag(null);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.reportingButton.setTag(null);
        this.reportingMenuView.setTag(null);
        this.resumeButton.setTag(null);
        this.zoomControlsMenu.setTag(null);
        // Associates this binding with the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        quickMenuFabClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        // Source ids 1 to 5 given here are the case labels in _internalCallbackOnClick, so
        // changing one means changing the other.
        reportingMenuLayerClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        compassClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        reportingButtonClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        quickMenuLayerClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and change events arriving from other
        // threads. Plain assignment drops any finer bits, which the full bit already covers.
        synchronized(this) {
                // Bit layout: 0x1 to 0x800 mark a whole view model replaced, in slot order 0 to
                // 11. 0x1000 to 0x100000000 mark single properties, and 0x200000000 means
                // everything. Higher bits appear only in executeBindings' local copy.
                mDirtyFlags = 0x200000000L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately or its
        // views would not refresh.
        toolbarSearchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if either this binding or the nested toolbar binding still has bits waiting
        // for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarSearchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a binding variable id to its typed setter. An id this layout does not declare
        // changes nothing and returns false. An object of the wrong type for a known id fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (251 == variableId) {
            setReportingMenuViewModel((com.brilabex.navi.viewmodel.ReportingMenuViewModel) variable);
        }
        else if (225 == variableId) {
            setNotificationCenterDriveViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel) variable);
        }
        else if (110 == variableId) {
            setCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) variable);
        }
        else if (172 == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel) variable);
        }
        else if (291 == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel) variable);
        }
        else if (77 == variableId) {
            setSpeedLimitViewModel((com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel) variable);
        }
        else if (192 == variableId) {
            setFreeDriveFragmentModel((com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel) variable);
        }
        else if (274 == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (184 == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else if (224 == variableId) {
            setSpeedViewModel((com.brilabex.navi.navigation.viewmodel.SpeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportingMenuViewModel(@Nullable com.brilabex.navi.viewmodel.ReportingMenuViewModel ReportingMenuViewModel) {
        // updateRegistration moves the observer in slot 0 to the new object, so later property
        // changes on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, ReportingMenuViewModel);
        this.mReportingMenuViewModel = ReportingMenuViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes every reporting-menu view: items, open state, both listeners and
            // the view model passed to reportingMenuView.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 251 changed; requestRebind then asks
        // for an executeBindings pass.
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    @Override
    public void setNotificationCenterDriveViewModel(@Nullable com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterDriveViewModel) {
        updateRegistration(1, NotificationCenterDriveViewModel);
        this.mNotificationCenterDriveViewModel = NotificationCenterDriveViewModel;
        synchronized(this) {
            // 0x2 re-sets the notification item click callback and also re-reads the item list,
            // because the list mask 0x200004002 contains 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    @Override
    public void setCurrentStreetViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel) {
        updateRegistration(2, CurrentStreetViewModel);
        this.mCurrentStreetViewModel = CurrentStreetViewModel;
        synchronized(this) {
            // 0x4 re-reads the street name and re-derives the street visibility, including its
            // null fallback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel QuickMenuViewModel) {
        updateRegistration(3, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            // 0x8 rebuilds the quick-menu listeners and pushes items, open state and the view
            // model to quickMenuView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel ZoomControlsViewModel) {
        updateRegistration(4, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            // 0x10 re-reads visible, cameraProjection and openState, and re-attaches the model as
            // the zoom menu's listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setSpeedLimitViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel) {
        updateRegistration(5, SpeedLimitViewModel);
        this.mSpeedLimitViewModel = SpeedLimitViewModel;
        synchronized(this) {
            // 0x20 re-reads the speed-limit style, value and visibility together.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setFreeDriveFragmentModel(@Nullable com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel FreeDriveFragmentModel) {
        updateRegistration(6, FreeDriveFragmentModel);
        this.mFreeDriveFragmentModel = FreeDriveFragmentModel;
        synchronized(this) {
            // 0x40 refreshes the resume button's click listener, auto-close tick and position
            // state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel) {
        updateRegistration(7, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            // 0x80 recomputes which child mapInfoAnimator shows.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        updateRegistration(8, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            // 0x100 re-reads the compass rotation.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel BottomSheetViewModel) {
        updateRegistration(9, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // 0x200 re-reads the poi detail state and re-attaches the sheet listener and view
            // model on poiDetail.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        updateRegistration(10, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // 0x400 only re-passes the search model to the toolbar binding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }
    @Override
    public void setSpeedViewModel(@Nullable com.brilabex.navi.navigation.viewmodel.SpeedViewModel SpeedViewModel) {
        updateRegistration(11, SpeedViewModel);
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            // 0x800 re-reads speed, units and the speeding flag with one getter call each.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested toolbar binding needs the same owner, so it is forwarded after the base class
        // stores it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarSearchBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and selects the view model; fieldId
        // is the property id on that object. Each handler returns true only when it set a dirty
        // bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportingMenuViewModel((com.brilabex.navi.viewmodel.ReportingMenuViewModel) object, fieldId);
            case 1 :
                return onChangeNotificationCenterDriveViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel) object, fieldId);
            case 2 :
                return onChangeCurrentStreetViewModel((com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel) object, fieldId);
            case 3 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel) object, fieldId);
            case 4 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel) object, fieldId);
            case 5 :
                return onChangeSpeedLimitViewModel((com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel) object, fieldId);
            case 6 :
                return onChangeFreeDriveFragmentModel((com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel) object, fieldId);
            case 7 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) object, fieldId);
            case 8 :
                return onChangeCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
            case 9 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) object, fieldId);
            case 10 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
            case 11 :
                return onChangeSpeedViewModel((com.brilabex.navi.navigation.viewmodel.SpeedViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeReportingMenuViewModel(com.brilabex.navi.viewmodel.ReportingMenuViewModel ReportingMenuViewModel, int fieldId) {
        // Sets the same bit 0x1 as the setter, so a whole-object change refreshes all
        // reporting-menu views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // items
            synchronized(this) {
                    // Only the reporting items are re-read and re-set, because 0x1000 is in the
                    // masks 0x200003001 and 0x200001001 but not in the listener or open-state
                    // masks.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // actionOpen
            synchronized(this) {
                    // 0x2000 refreshes only reportingMenuView.setIsOpen, through the mask
                    // 0x200002001.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Any other property id is ignored and reported as not handled, so no rebind follows.
        return false;
    }
    private boolean onChangeNotificationCenterDriveViewModel(com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterDriveViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // notificationItems
            synchronized(this) {
                    // 0x4000 re-reads notificationItems without touching the click callback, which
                    // depends on 0x2 alone.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentStreetViewModel(com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 86) {
            // streetName
            synchronized(this) {
                    // Only the street text is refreshed; visibility is left alone because its mask
                    // 0x200010004 lacks 0x8000.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // visibility
            synchronized(this) {
                    // 0x10000 re-derives the street visibility, which falls back to View.GONE when
                    // the model is null.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel QuickMenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 175) {
            // items
            synchronized(this) {
                    // Same split as the reporting menu: 0x20000 refreshes only the quick-menu
                    // items and 0x40000 only its open state.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // actionOpen
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel ZoomControlsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // visible
            synchronized(this) {
                    // The zoom properties map one to one: visible to 0x80000, cameraProjection to
                    // 0x100000 and openState to 0x200000, each with its own view update.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // cameraProjection
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // openState
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedLimitViewModel(com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // visibility
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // speedLimitStyle
            synchronized(this) {
                    // Example: a speedLimitStyle change sets 0x800000. In executeBindings it
                    // matches the outer mask 0x201c00020 and the style mask 0x200800020 but not
                    // the value mask 0x201000020, so only setSpeedLimitStyle runs.
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // speedLimitValue
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFreeDriveFragmentModel(com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel FreeDriveFragmentModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // autoCloseTick
            synchronized(this) {
                    // 0x2000000 re-reads only the auto-close tick for resumeButton.
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // inLockedState
            synchronized(this) {
                    // 0x4000000 recomputes the resume button position state from the locked flag.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // gpsInaccurate
            synchronized(this) {
                    // 0x8000000 re-reads gpsInaccurate and re-selects the animator child.
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // rotation
            synchronized(this) {
                    // 0x10000000 re-reads the rotation and re-applies it to compassView.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel BottomSheetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // poiDetailState
            synchronized(this) {
                    // 0x20000000 re-reads the poi detail state without re-adding the sheet
                    // listener, which depends only on 0x200.
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The search model has no tracked properties, so only a whole-object change
                    // re-passes it to the toolbar binding.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModel(com.brilabex.navi.navigation.viewmodel.SpeedViewModel SpeedViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    // Field ids 19, 17 and 18 each set their own bit, but executeBindings reads
                    // units, speed and speeding together whenever any of the three bits is set.
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one set of view-model references for the whole pass, even if a setter
        // stores a new one in the meantime.
        com.brilabex.navi.viewmodel.ReportingMenuViewModel ReportingMenuViewModel = mReportingMenuViewModel;
        com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterDriveViewModel NotificationCenterDriveViewModel = mNotificationCenterDriveViewModel;
        com.brilabex.navi.navigation.viewmodel.CurrentStreetViewModel CurrentStreetViewModel = mCurrentStreetViewModel;
        com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel QuickMenuViewModel = mQuickMenuViewModel;
        com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsCarViewModel ZoomControlsViewModel = mZoomControlsViewModel;
        com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel SpeedLimitViewModel = mSpeedLimitViewModel;
        com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel FreeDriveFragmentModel = mFreeDriveFragmentModel;
        com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel = mInaccurateGpsViewModel;
        com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel = mCompassViewModel;
        com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel BottomSheetViewModel = mBottomSheetViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel = mSearchViewModel;
        com.brilabex.navi.navigation.viewmodel.SpeedViewModel SpeedViewModel = mSpeedViewModel;

        // Reporting menu: the listeners depend only on the model object (0x1 or the full bit), the
        // items on 0x1000 and the open state on 0x2000. With a null model these stay null or
        // false, and the views receive those defaults.
        BottomSheetStateListenerImpl viewModelPrimaryMenuViewsQuickMenuStateListener = null;
        OnItemClickListenerImpl viewModelPrimaryMenuViewsQuickMenuItemClickListener = null;
        Collection reportingMenuItems = null;
        boolean reportingMenuActionOpen = false;
        if ((dirtyFlags & 0x200003001L) != 0) {
            // For a non-null model the cached listener's setValue returns the listener itself, so
            // the same instance is reused on every rebind.
            if ((dirtyFlags & 0x200000001L) != 0 && ReportingMenuViewModel != null) {
                // read reportingMenuViewModel::onActionMenuStateChanged
                viewModelPrimaryMenuViewsQuickMenuStateListener = (((mViewModelPrimaryMenuViewsQuickMenuStateListener == null) ? (mViewModelPrimaryMenuViewsQuickMenuStateListener = new BottomSheetStateListenerImpl()) : mViewModelPrimaryMenuViewsQuickMenuStateListener).setValue(ReportingMenuViewModel));
                // read reportingMenuViewModel::onItemClick
                viewModelPrimaryMenuViewsQuickMenuItemClickListener = (((mViewModelPrimaryMenuViewsQuickMenuItemClickListener == null) ? (mViewModelPrimaryMenuViewsQuickMenuItemClickListener = new OnItemClickListenerImpl()) : mViewModelPrimaryMenuViewsQuickMenuItemClickListener).setValue(ReportingMenuViewModel));
            }
            if ((dirtyFlags & 0x200001001L) != 0 && ReportingMenuViewModel != null) {
                // read reportingMenuViewModel.items
                reportingMenuItems = ReportingMenuViewModel.getItems();
            }
            if ((dirtyFlags & 0x200002001L) != 0 && ReportingMenuViewModel != null) {
                // read reportingMenuViewModel.actionOpen
                reportingMenuActionOpen = ReportingMenuViewModel.isActionOpen();
            }
        }

        List viewModelNotificationItems = null;
        // A null notification model leaves the list null, and that null is what
        // notificationCenterView receives.
        if ((dirtyFlags & 0x200004002L) != 0 && NotificationCenterDriveViewModel != null) {
            // read notificationCenterDriveViewModel.notificationItems
            viewModelNotificationItems = NotificationCenterDriveViewModel.getNotificationItems();
        }

        // The street visibility falls back to 8 (View.GONE) when there is no street model. The
        // branch taken is recorded only in the local flags, and bit 0x8000000000 then gates the
        // visibility getter further down.
        boolean hasCurrentStreetViewModel = false;
        CharSequence viewModelStreetName = null;
        if ((dirtyFlags & 0x200018004L) != 0) {
            if ((dirtyFlags & 0x200010004L) != 0) {
                hasCurrentStreetViewModel = CurrentStreetViewModel != null;
                if ((dirtyFlags & 0x200010004L) != 0) {
                        if (hasCurrentStreetViewModel) {
                                // Marks that the model exists, so the visibility getter below is
                                // called only when it is safe to dereference.
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                }
            }
            if ((dirtyFlags & 0x200008004L) != 0 && CurrentStreetViewModel != null) {
                // read currentStreetViewModel.streetName
                viewModelStreetName = CurrentStreetViewModel.getStreetName();
            }
        }

        // Quick menu: the same pattern as the reporting menu, using bits 0x8, 0x20000 and 0x40000.
        BottomSheetStateListenerImpl1 viewModelSecondaryMenuViewsQuickMenuStateListener = null;
        OnItemClickListenerImpl1 viewModelSecondaryMenuViewsQuickMenuItemClickListener = null;
        Collection quickMenuItems = null;
        boolean quickMenuActionOpen = false;
        if ((dirtyFlags & 0x200060008L) != 0) {
            if ((dirtyFlags & 0x200020008L) != 0 && QuickMenuViewModel != null) {
                // read quickMenuViewModel.items
                quickMenuItems = QuickMenuViewModel.getItems();
            }
            // Listeners are rebuilt only when the quick-menu model itself changed or on a full
            // rebind, not when only its items or open state changed.
            if ((dirtyFlags & 0x200000008L) != 0 && QuickMenuViewModel != null) {
                // read quickMenuViewModel::onItemClick
                viewModelSecondaryMenuViewsQuickMenuItemClickListener = (((mViewModelSecondaryMenuViewsQuickMenuItemClickListener == null) ? (mViewModelSecondaryMenuViewsQuickMenuItemClickListener = new OnItemClickListenerImpl1()) : mViewModelSecondaryMenuViewsQuickMenuItemClickListener).setValue(QuickMenuViewModel));
                // read quickMenuViewModel::onActionMenuStateChanged
                viewModelSecondaryMenuViewsQuickMenuStateListener = (((mViewModelSecondaryMenuViewsQuickMenuStateListener == null) ? (mViewModelSecondaryMenuViewsQuickMenuStateListener = new BottomSheetStateListenerImpl1()) : mViewModelSecondaryMenuViewsQuickMenuStateListener).setValue(QuickMenuViewModel));
            }
            if ((dirtyFlags & 0x200040008L) != 0 && QuickMenuViewModel != null) {
                // read quickMenuViewModel.actionOpen
                quickMenuActionOpen = QuickMenuViewModel.isActionOpen();
            }
        }

        // Zoom visibility maps visible to 0 (View.VISIBLE) and not visible to 8 (View.GONE), so a
        // null model hides the menu, while cameraProjection and openState fall back to 0 and
        // false.
        int viewModelZoomControlsViewModelCameraProjection = 0;
        boolean viewModelZoomControlsViewModelOpenState = false;
        int viewModelZoomControlsViewModelVisibilityVisibleVisibilityGone = 0;
        if ((dirtyFlags & 0x200380010L) != 0) {
            if ((dirtyFlags & 0x200100010L) != 0 && ZoomControlsViewModel != null) {
                // read zoomControlsViewModel.cameraProjection
                viewModelZoomControlsViewModelCameraProjection = ZoomControlsViewModel.getCameraProjection();
            }
            if ((dirtyFlags & 0x200200010L) != 0 && ZoomControlsViewModel != null) {
                // read zoomControlsViewModel.openState
                viewModelZoomControlsViewModelOpenState = ZoomControlsViewModel.getOpenState();
            }
            if ((dirtyFlags & 0x200080010L) != 0) {
                boolean viewModelZoomControlsViewModelVisible = false;
                if (ZoomControlsViewModel != null) {
                    // read zoomControlsViewModel.visible
                    viewModelZoomControlsViewModelVisible = ZoomControlsViewModel.isVisible();
                }
                if ((dirtyFlags & 0x200080010L) != 0) {
                        if (viewModelZoomControlsViewModelVisible) {
                                // Branch bits like these are written only to the local copy and
                                // never reach mDirtyFlags.
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                }
                // read zoomControlsViewModel.visible ? View.VISIBLE : View.GONE
                viewModelZoomControlsViewModelVisibilityVisibleVisibilityGone = ((viewModelZoomControlsViewModelVisible) ? (0) : (8));
            }
        }

        // Speed limit: a null model hides speedLimitView with 8 and leaves the style and value at
        // 0.
        int viewModelSpeedLimitViewModelVisibilityVisibleVisibilityGone = 0;
        int viewModelSpeedLimitValue = 0;
        int viewModelSpeedLimitStyle = 0;
        if ((dirtyFlags & 0x201c00020L) != 0) {
            if ((dirtyFlags & 0x200800020L) != 0 && SpeedLimitViewModel != null) {
                // read speedLimitViewModel.speedLimitStyle
                viewModelSpeedLimitStyle = SpeedLimitViewModel.getSpeedLimitStyle();
            }
            if ((dirtyFlags & 0x201000020L) != 0 && SpeedLimitViewModel != null) {
                // read speedLimitViewModel.speedLimitValue
                viewModelSpeedLimitValue = SpeedLimitViewModel.getSpeedLimitValue();
            }
            if ((dirtyFlags & 0x200400020L) != 0) {
                boolean viewModelSpeedLimitVisibility = false;
                if (SpeedLimitViewModel != null) {
                    // read speedLimitViewModel.visibility
                    viewModelSpeedLimitVisibility = SpeedLimitViewModel.getVisibility();
                }
                if ((dirtyFlags & 0x200400020L) != 0) {
                        if (viewModelSpeedLimitVisibility) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                }
                // read speedLimitViewModel.visibility ? View.VISIBLE : View.GONE
                viewModelSpeedLimitViewModelVisibilityVisibleVisibilityGone = ((viewModelSpeedLimitVisibility) ? (0) : (8));
            }
        }

        // The locked state maps to position state 0 and unlocked to 1. A null model therefore
        // gives position 1, tick 0 and a null click listener.
        int viewModelAutoCloseTick = 0;
        int resumeButtonPositionState = 0;
        OnClickListenerImpl viewModelViewsResumeButtonClickListener = null;
        if ((dirtyFlags & 0x206000040L) != 0) {
            if ((dirtyFlags & 0x202000040L) != 0 && FreeDriveFragmentModel != null) {
                // read freeDriveFragmentModel.autoCloseTick
                viewModelAutoCloseTick = FreeDriveFragmentModel.getAutoCloseTick();
            }
            if ((dirtyFlags & 0x204000040L) != 0) {
                boolean viewModelIsInLockedState = false;
                if (FreeDriveFragmentModel != null) {
                    // read freeDriveFragmentModel.isInLockedState
                    viewModelIsInLockedState = FreeDriveFragmentModel.isInLockedState();
                }
                if ((dirtyFlags & 0x204000040L) != 0) {
                        if (viewModelIsInLockedState) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                }
                // read freeDriveFragmentModel.isInLockedState ? 0 : 1
                resumeButtonPositionState = ((viewModelIsInLockedState) ? (0) : (1));
            }
            if ((dirtyFlags & 0x200000040L) != 0 && FreeDriveFragmentModel != null) {
                // read freeDriveFragmentModel::onResumeButtonClicked
                viewModelViewsResumeButtonClickListener = (((mViewModelViewsResumeButtonClickListener == null) ? (mViewModelViewsResumeButtonClickListener = new OnClickListenerImpl()) : mViewModelViewsResumeButtonClickListener).setValue(FreeDriveFragmentModel));
            }
        }

        int mapInfoAnimatorDisplayedChild = 0;
        // mapInfoAnimator shows child 0 when GPS is inaccurate and child 1 otherwise, which
        // includes the case of a null GPS model.
        if ((dirtyFlags & 0x208000080L) != 0) {
            boolean viewModelInaccurateGpsViewModelGpsInaccurate = false;
            if (InaccurateGpsViewModel != null) {
                // read inaccurateGpsViewModel.gpsInaccurate
                viewModelInaccurateGpsViewModelGpsInaccurate = InaccurateGpsViewModel.isGpsInaccurate();
            }
            if ((dirtyFlags & 0x208000080L) != 0) {
                    if (viewModelInaccurateGpsViewModelGpsInaccurate) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
            }
            // read inaccurateGpsViewModel.gpsInaccurate ? 0 : 1
            mapInfoAnimatorDisplayedChild = ((viewModelInaccurateGpsViewModelGpsInaccurate) ? (0) : (1));
        }

        // Rotation falls back to 0f when the compass model is null, so the view is rotated back to
        // 0 rather than keeping its last angle.
        float mCompassViewModelRotationFloat0f = 0f;
        if ((dirtyFlags & 0x210000100L) != 0 && CompassViewModel != null) {
            // read compassViewModel.rotation
            mCompassViewModelRotationFloat0f = CompassViewModel.getRotation();
        }

        int viewModelSheetViewsPoiDetailState = 0;
        OnBottomSheetStateChangeListenerImpl viewModelSheetViewsPoiDetailStateChangeListener = null;
        // The poiDetailState getter runs on the full bit, 0x200 or 0x20000000, while the listener
        // below is rebuilt only for the full bit or 0x200.
        if ((dirtyFlags & 0x220000200L) != 0) {
            if (BottomSheetViewModel != null) {
                // read bottomSheetViewModel.poiDetailState
                viewModelSheetViewsPoiDetailState = BottomSheetViewModel.getPoiDetailState();
            }
            if ((dirtyFlags & 0x200000200L) != 0 && BottomSheetViewModel != null) {
                // read bottomSheetViewModel::onPoiDetailStateChanged
                viewModelSheetViewsPoiDetailStateChangeListener = (((mViewModelSheetViewsPoiDetailStateChangeListener == null) ? (mViewModelSheetViewsPoiDetailStateChangeListener = new OnBottomSheetStateChangeListenerImpl()) : mViewModelSheetViewsPoiDetailStateChangeListener).setValue(BottomSheetViewModel));
            }
        }

        java.lang.String viewModelCurrentSpeedSpeedUnits = null;
        int viewModelCurrentSpeed = 0;
        boolean viewModelCurrentSpeedIsSpeeding = false;
        // Any of the three speed property bits, the model bit 0x800 or a full rebind reads all
        // three values, because one adapter call sets speed, units and the speeding flag together.
        if ((dirtyFlags & 0x3c0000800L) != 0 && SpeedViewModel != null) {
            // read speedViewModel.speedUnits
            viewModelCurrentSpeedSpeedUnits = SpeedViewModel.getSpeedUnits();
            // read speedViewModel.speed
            viewModelCurrentSpeed = SpeedViewModel.getSpeed();
            // read speedViewModel.speeding
            viewModelCurrentSpeedIsSpeeding = SpeedViewModel.isSpeeding();
        }

        int viewModelCurrentStreetViewModelVisibility = 0;
        // Reached only when the street model was non-null and its visibility was dirty in this
        // pass.
        if ((dirtyFlags & 0x8000000000L) != 0 && CurrentStreetViewModel != null) {
            // read currentStreetViewModel.visibility
            viewModelCurrentStreetViewModelVisibility = CurrentStreetViewModel.getVisibility();
        }
        // currentStreetViewModel != null ? currentStreetViewModel.visibility : View.GONE
        int viewModelCurrentStreetViewModelVisibilityGoneVisibilityVisible = 0;
        if ((dirtyFlags & 0x200010004L) != 0) {
            // Example: a street model whose visibility is 4 gives the view 4, and no model gives
            // 8.
            viewModelCurrentStreetViewModelVisibilityGoneVisibilityVisible = hasCurrentStreetViewModel ? viewModelCurrentStreetViewModelVisibility : 8;
        }

        // From here on, values are pushed to views. Each push is guarded by the mask that computed
        // its value, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x3c0000800L) != 0) {
            com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdapters.setCurrentSpeed(this.currentSpeed, viewModelCurrentSpeed, viewModelCurrentSpeedSpeedUnits, viewModelCurrentSpeedIsSpeeding);
        }
        if ((dirtyFlags & 0x200008004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentStreet, viewModelStreetName);
        }
        if ((dirtyFlags & 0x200010004L) != 0) {
            this.currentStreet.setVisibility(viewModelCurrentStreetViewModelVisibilityGoneVisibilityVisible);
        }
        // The click wrappers never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200000000L) != 0) {
            this.freeDriveQuickMenuLayerView.setOnClickListener(quickMenuLayerClickCallback);
            this.freeDriveReportingMenuLayerView.setOnClickListener(reportingMenuLayerClickCallback);
            this.compassView.setOnClickListener(compassClickCallback);
            this.quickMenuFab.setOnClickListener(quickMenuFabClickCallback);
            this.reportingButton.setOnClickListener(reportingButtonClickCallback);
        }
        if ((dirtyFlags & 0x208000080L) != 0) {
            this.mapInfoAnimator.setDisplayedChild(mapInfoAnimatorDisplayedChild);
        }
        if ((dirtyFlags & 0x200000400L) != 0) {
            // The toolbar binding receives the search model here and applies it in
            // executeBindingsOn at the end of the pass.
            this.toolbarSearchBinding.setSearchViewModel(SearchViewModel);
        }
        if ((dirtyFlags & 0x200000002L) != 0) {
            // The notification view model itself is passed as the item click callback, even when
            // it is null.
            this.notificationCenterView.setOnItemClickCallback(NotificationCenterDriveViewModel);
        }
        if ((dirtyFlags & 0x200004002L) != 0) {
            this.notificationCenterView.setNotificationItems(viewModelNotificationItems);
        }
        if ((dirtyFlags & 0x210000100L) != 0) {
            // setRotation is applied only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.compassView.setRotation(mCompassViewModelRotationFloat0f);
            }
        }
        if ((dirtyFlags & 0x200400020L) != 0) {
            this.speedLimitView.setVisibility(viewModelSpeedLimitViewModelVisibilityVisibleVisibilityGone);
        }
        if ((dirtyFlags & 0x200800020L) != 0) {
            this.speedLimitView.setSpeedLimitStyle(viewModelSpeedLimitStyle);
        }
        if ((dirtyFlags & 0x201000020L) != 0) {
            this.speedLimitView.setSpeedLimitValue(viewModelSpeedLimitValue);
        }
        if ((dirtyFlags & 0x220000200L) != 0) {
            this.poiDetail.setBottomSheetState(viewModelSheetViewsPoiDetailState);
        }
        if ((dirtyFlags & 0x200000200L) != 0) {
            this.poiDetail.addOnBottomSheetStateChangeListener(viewModelSheetViewsPoiDetailStateChangeListener);
            this.poiDetail.setViewModel(BottomSheetViewModel);
        }
        if ((dirtyFlags & 0x200020008L) != 0) {
            this.quickMenuView.setItems(quickMenuItems);
        }
        // These three calls run only when the quick-menu model itself changed or on a full rebind;
        // with a null model they pass null listeners and a null view model.
        if ((dirtyFlags & 0x200000008L) != 0) {
            this.quickMenuView.setOnItemClickListener(viewModelSecondaryMenuViewsQuickMenuItemClickListener);
            this.quickMenuView.addStateListener(viewModelSecondaryMenuViewsQuickMenuStateListener);
            this.quickMenuView.setViewModel(QuickMenuViewModel);
        }
        if ((dirtyFlags & 0x200040008L) != 0) {
            this.quickMenuView.setIsOpen(quickMenuActionOpen);
        }
        if ((dirtyFlags & 0x200001001L) != 0) {
            this.reportingMenuView.setItems(reportingMenuItems);
        }
        // Same as the quick menu, for reportingMenuView with the reporting model's listeners.
        if ((dirtyFlags & 0x200000001L) != 0) {
            this.reportingMenuView.setOnItemClickListener(viewModelPrimaryMenuViewsQuickMenuItemClickListener);
            this.reportingMenuView.addStateListener(viewModelPrimaryMenuViewsQuickMenuStateListener);
            this.reportingMenuView.setViewModel(ReportingMenuViewModel);
        }
        if ((dirtyFlags & 0x200002001L) != 0) {
            this.reportingMenuView.setIsOpen(reportingMenuActionOpen);
        }
        if ((dirtyFlags & 0x200000040L) != 0) {
            // With a null free-drive model, null is passed here as the listener.
            this.resumeButton.setOnClickListener(viewModelViewsResumeButtonClickListener);
        }
        if ((dirtyFlags & 0x202000040L) != 0) {
            this.resumeButton.setAutoCloseTick(viewModelAutoCloseTick);
        }
        if ((dirtyFlags & 0x204000040L) != 0) {
            this.resumeButton.setPositionState(resumeButtonPositionState);
        }
        if ((dirtyFlags & 0x200080010L) != 0) {
            this.zoomControlsMenu.setVisibility(viewModelZoomControlsViewModelVisibilityVisibleVisibilityGone);
        }
        if ((dirtyFlags & 0x200100010L) != 0) {
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, viewModelZoomControlsViewModelCameraProjection);
        }
        if ((dirtyFlags & 0x200000010L) != 0) {
            // The zoom model serves both as the menu's interaction listener and as one of its
            // state-change listeners.
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, ZoomControlsViewModel);
            this.zoomControlsMenu.addOnStateChangedListener(ZoomControlsViewModel);
        }
        if ((dirtyFlags & 0x200200010L) != 0) {
            this.zoomControlsMenu.setOpenState(viewModelZoomControlsViewModelOpenState);
        }
        // Runs the toolbar binding's pending work last, after it was given the search model above.
        executeBindingsOn(toolbarSearchBinding);
    }

    // source ids match the callbacks created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field only when the click happens, so a click after a model swap reaches the
        // new model, and a null model makes the click do nothing. Example: tapping reportingButton
        // (id 2) opens the reporting menu, and tapping its layer (id 4) closes it.
        switch (sourceId) {
            case 1: {
                com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
                if (compassViewModel != null) {
                    compassViewModel.onClick();
                }
                break;
            }
            case 2: {
                com.brilabex.navi.viewmodel.ReportingMenuViewModel reportingMenuViewModel = mReportingMenuViewModel;
                if (reportingMenuViewModel != null) {
                    reportingMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 3: {
                com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 4: {
                com.brilabex.navi.viewmodel.ReportingMenuViewModel reportingMenuViewModel = mReportingMenuViewModel;
                if (reportingMenuViewModel != null) {
                    reportingMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 5: {
                com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel quickMenuViewModel = mQuickMenuViewModel;
                if (quickMenuViewModel != null) {
                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener {
        /**
         * Each Impl holds one view model in value and forwards its single callback to it. setValue
         * returns null for a null model, so that case produces no listener.
         */
        private com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value;
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChange(int newState) {
            // Passes the sheet's new state straight to the poi detail model.
            value.onPoiDetailStateChanged(newState);
        }
    }
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener {
        private com.brilabex.navi.viewmodel.ReportingMenuViewModel value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.viewmodel.ReportingMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int newState) {
            // Forwards reportingMenuView's state change to the reporting model.
            value.onActionMenuStateChanged(newState);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.freedrive.viewmodel.FreeDriveFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the free-drive model.
            value.onResumeButtonClicked(arg0);
        }
    }
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener {
        private com.brilabex.navi.viewmodel.ReportingMenuViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.viewmodel.ReportingMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem item) {
            // Forwards the tapped reporting-menu item to the reporting model.
            value.onItemClick(item);
        }
    }
    public static class OnItemClickListenerImpl1 implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener {
        private com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel value;
        public OnItemClickListenerImpl1 setValue(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem item) {
            // Forwards the tapped quick-menu item to the quick-menu model.
            value.onItemClick(item);
        }
    }
    public static class BottomSheetStateListenerImpl1 implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener {
        private com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel value;
        public BottomSheetStateListenerImpl1 setValue(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuFreeDriveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int newState) {
            // Forwards quickMenuView's state change to the quick-menu model.
            value.onActionMenuStateChanged(newState);
        }
    }
}

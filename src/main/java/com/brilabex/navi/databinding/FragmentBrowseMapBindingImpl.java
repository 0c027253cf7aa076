/*
 * Binds the browse-map screen's views to up to ten view models. Each setter stores a model,
 * subscribes to it and sets a bit in mDirtyFlags, and the change callbacks set narrower bits for
 * single properties. executeBindings takes a snapshot of the flags, clears them, calls only the
 * getters whose bits are set and pushes the results into the views. Bit 0x20000000, set by
 * invalidateAll, is part of every test, so a full invalidation rereads and rewrites everything.
 * Four click callbacks built once in the constructor route through _internalCallbackOnClick by
 * source id, and the included search toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.brilabex.navi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Also serves as the target of the numbered click callbacks: each OnClickListener built with this
 * and an id calls back into _internalCallbackOnClick with that id.
 */
public class FragmentBrowseMapBindingImpl extends FragmentBrowseMapBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: slot 0, the root, contains layout_toolbar_search,
     * whose binding is placed at slot 11 of the twelve-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null because every view kept by this class is reached through a binding slot rather
     * than through an id-only lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the twelve slots passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout rootLayout;
    /**
     * Child binding for the included toolbar; this binding forwards invalidation, the
     * pending-bindings check, the lifecycle owner and execution to it.
     */
    @Nullable
    private final com.brilabex.navi.databinding.LayoutToolbarSearchBinding toolbarSearch;
    @NonNull
    private final com.brilabex.kit.notificationcenter.views.NotificationCenterView notificationCenterView;
    @NonNull
    private final com.brilabex.navi.views.map.CompassView compassView;
    @NonNull
    private final com.brilabex.navi.views.map.InaccurateGpsView inaccurateGpsView;
    // variables
    private OnClickListenerImpl lockActionClickListener;
    /**
     * Like lockActionClickListener above, these adapters are created on the first bind with a
     * non-null model and are then only retargeted through setValue, so each view keeps the same
     * listener object across rebinds.
     */
    private OnItemClickListenerImpl quickMenuItemClickListener;
    private BottomSheetStateListenerImpl quickMenuStateListener;
    private OnBottomSheetStateChangeListenerImpl poiDetailStateChangeListener;
    // listeners
    @Nullable
    private final View.OnClickListener closeActionMenuCallback;
    /**
     * Together with closeActionMenuCallback above, these are built once in the constructor with
     * source ids (4 close menu, 3 open menu, 2 download, 1 compass) and attached only on a full
     * rebind; they read the current model at click time, so replacing a model needs no
     * reattachment.
     */
    @Nullable
    private final View.OnClickListener openActionMenuCallback;
    @Nullable
    private final View.OnClickListener downloadClickCallback;
    @Nullable
    private final View.OnClickListener compassClickCallback;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects the twelve bound views and the child binding from root into an array, then passes
     * it to the private constructor, which casts each slot to its type.
     */
    public FragmentBrowseMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root, 1 notification center, 2 compass, 3 download indicator, 4 center
     * button, 5 zoom controls, 6 inaccurate GPS, 7 quick-menu FAB, 8 POI detail, 9 layer view, 10
     * action menu, 11 toolbar binding.
     */
    private FragmentBrowseMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of observable slots, matching local field ids 0 through 9 used by
        // updateRegistration and onFieldChange; the cast views fill the fields that the superclass
        // declares.
        super(bindingComponent, root, 10
            , (com.brilabex.kit.layerview.view.LayerView) bindings[9]
            , (com.brilabex.navi.views.map.LockActionFloatingButton) bindings[4]
            , (com.brilabex.navi.map.view.DownloadFloatingIndicatorView) bindings[3]
            , (com.brilabex.navi.poidetail.MapPoiDetailView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.brilabex.navi.views.ActionMenuView) bindings[10]
            , (com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu) bindings[5]
            );
        // The tags used to find the views are cleared once the views are held in fields.
        this.browseQuickMenuLayerView.setTag(null);
        this.centerButton.setTag(null);
        this.downloadView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.MarginEnabledCoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarSearch = (com.brilabex.navi.databinding.LayoutToolbarSearchBinding) bindings[11];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.toolbarSearch);
        this.notificationCenterView = (com.brilabex.kit.notificationcenter.views.NotificationCenterView) bindings[1];
        this.notificationCenterView.setTag(null);
        this.compassView = (com.brilabex.navi.views.map.CompassView) bindings[2];
        this.compassView.setTag(null);
        this.inaccurateGpsView = (com.brilabex.navi.views.map.InaccurateGpsView) bindings[6];
        this.inaccurateGpsView.setTag(null);
        this.poiDetail.setTag(null);
        this.quickMenuFab.setTag(null);
        this.quickMenuView.setTag(null);
        this.zoomControlsMenu.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // listeners
        closeActionMenuCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 4);
        // These ids must match the cases in _internalCallbackOnClick; if two were swapped, a FAB
        // tap would, for example, reach onCloseActionMenu instead of onOpenActionMenu.
        openActionMenuCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        downloadClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        compassClickCallback = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the single full-rebind bit, so the first
        // executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20000000 appears in every mask that executeBindings
                // tests, so this bit alone triggers every read and every view write.
                mDirtyFlags = 0x20000000L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbarSearch.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; a variable of
        // the wrong class makes the cast throw ClassCastException before any state changes.
        if (273 == variableId) {
            setLockActionViewModel((com.brilabex.navi.map.viewmodel.LockActionViewModel) variable);
        }
        else if (172 == variableId) {
            setQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel) variable);
        }
        else if (291 == variableId) {
            setZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel) variable);
        }
        else if (199 == variableId) {
            setNotificationCenterViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel) variable);
        }
        else if (313 == variableId) {
            setDownloadFloatingIndicatorViewModel((com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel) variable);
        }
        else if (274 == variableId) {
            setInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) variable);
        }
        else if (15 == variableId) {
            setCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) variable);
        }
        else if (290 == variableId) {
            setBrowseMapViewModel((com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel) variable);
        }
        else if (184 == variableId) {
            setBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) variable);
        }
        else if (240 == variableId) {
            setSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) variable);
        }
        else {
            // An unknown id is reported as not handled and leaves every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockActionViewModel(@Nullable com.brilabex.navi.map.viewmodel.LockActionViewModel LockActionViewModel) {
        // Moves observation on local field 0 to the new model, so its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, LockActionViewModel);
        this.mLockActionViewModel = LockActionViewModel;
        synchronized(this) {
            // Bit 0x1 is in every lock-action mask, so a new model makes executeBindings reread
            // the click adapter, the state, the locked flag and the derived GPS warning.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(273);
        // Each setter only ORs bits before requesting a rebind, so setters called before the pass
        // runs are all applied by that pass.
        super.requestRebind();
    }
    @Override
    public void setQuickMenuViewModel(@Nullable com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel QuickMenuViewModel) {
        updateRegistration(1, QuickMenuViewModel);
        this.mQuickMenuViewModel = QuickMenuViewModel;
        synchronized(this) {
            // 0x2 selects the whole quick-menu group: items, both listener adapters, the model
            // hand-off and the open state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setZoomControlsViewModel(@Nullable com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel ZoomControlsViewModel) {
        updateRegistration(2, ZoomControlsViewModel);
        this.mZoomControlsViewModel = ZoomControlsViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings reread visibility, camera projection and open state, and
            // attach the zoom listeners again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(291);
        super.requestRebind();
    }
    @Override
    public void setNotificationCenterViewModel(@Nullable com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel) {
        updateRegistration(3, NotificationCenterViewModel);
        this.mNotificationCenterViewModel = NotificationCenterViewModel;
        synchronized(this) {
            // 0x8 rewrites both the notification item list and the item-click callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setDownloadFloatingIndicatorViewModel(@Nullable com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel DownloadFloatingIndicatorViewModel) {
        updateRegistration(4, DownloadFloatingIndicatorViewModel);
        this.mDownloadFloatingIndicatorViewModel = DownloadFloatingIndicatorViewModel;
        synchronized(this) {
            // 0x10 is in each of the eight download-indicator masks, so every property of the new
            // model is read again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    @Override
    public void setInaccurateGpsViewModel(@Nullable com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel) {
        // The GPS model matters only through the combined locked-and-inaccurate visibility that
        // executeBindings computes.
        updateRegistration(5, InaccurateGpsViewModel);
        this.mInaccurateGpsViewModel = InaccurateGpsViewModel;
        synchronized(this) {
            // 0x20 is part of mask 0x24000821, which also rereads isLocked from the lock model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setCompassViewModel(@Nullable com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel) {
        updateRegistration(6, CompassViewModel);
        this.mCompassViewModel = CompassViewModel;
        synchronized(this) {
            // 0x40 drives the compass rotation read and write.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBrowseMapViewModel(@Nullable com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel BrowseMapViewModel) {
        // Only stores the model: no observer is registered on slot 7, no dirty bit is set, no
        // rebind is requested, and executeBindings does not read this field.
        this.mBrowseMapViewModel = BrowseMapViewModel;
    }
    @Override
    public void setBottomSheetViewModel(@Nullable com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel BottomSheetViewModel) {
        updateRegistration(8, BottomSheetViewModel);
        this.mBottomSheetViewModel = BottomSheetViewModel;
        synchronized(this) {
            // 0x100 covers the POI state, the state listener and the hand-off of the model to
            // poiDetail.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel) {
        // The search model's getters are not read here; the whole model is forwarded to the
        // included toolbar binding.
        updateRegistration(9, SearchViewModel);
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data.
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value says whether the
        // change needs a rebind, so only recognised property ids return true.
        switch (localFieldId) {
            case 0 :
                return onChangeLockActionViewModel((com.brilabex.navi.map.viewmodel.LockActionViewModel) object, fieldId);
            case 1 :
                return onChangeQuickMenuViewModel((com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel) object, fieldId);
            case 2 :
                return onChangeZoomControlsViewModel((com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel) object, fieldId);
            case 3 :
                return onChangeNotificationCenterViewModel((com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel) object, fieldId);
            case 4 :
                return onChangeDownloadFloatingIndicatorViewModel((com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel) object, fieldId);
            case 5 :
                return onChangeInaccurateGpsViewModel((com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel) object, fieldId);
            case 6 :
                return onChangeCompassViewModel((com.brilabex.navi.map.viewmodel.CompassViewModel) object, fieldId);
            case 7 :
                return onChangeBrowseMapViewModel((com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel) object, fieldId);
            case 8 :
                return onChangeBottomSheetViewModel((com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel) object, fieldId);
            case 9 :
                return onChangeSearchViewModel((com.brilabex.navi.map.viewmodel.SearchViewModel) object, fieldId);
        }
        // Any other slot is ignored and needs no rebind.
        return false;
    }
    private boolean onChangeLockActionViewModel(com.brilabex.navi.map.viewmodel.LockActionViewModel LockActionViewModel, int fieldId) {
        // fieldId 0 marks the whole model with the same bit the setter sets; every other
        // recognised id marks one property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuickMenuViewModel(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel QuickMenuViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZoomControlsViewModel(com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel ZoomControlsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCenterViewModel(com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel NotificationCenterViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadFloatingIndicatorViewModel(com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel DownloadFloatingIndicatorViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInaccurateGpsViewModel(com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel InaccurateGpsViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassViewModel(com.brilabex.navi.map.viewmodel.CompassViewModel CompassViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrowseMapViewModel(com.brilabex.navi.map.viewmodel.BrowseMapFragmentViewModel BrowseMapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetViewModel(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel BottomSheetViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(com.brilabex.navi.map.viewmodel.SearchViewModel SearchViewModel, int fieldId) {
        // Only whole-model changes are tracked; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so changes that arrive during
        // this pass set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the models into locals once, so all values in this pass come from the same
        // instances even if a setter replaces a field during the pass.
        com.brilabex.navi.map.viewmodel.LockActionViewModel lockActionViewModel = mLockActionViewModel;
        com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel quickMenuViewModel = mQuickMenuViewModel;
        com.brilabex.navi.viewmodel.zoomcontrols.ZoomControlsPedestrianViewModel zoomControlsViewModel = mZoomControlsViewModel;
        com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel notificationCenterViewModel = mNotificationCenterViewModel;
        com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel downloadFloatingIndicatorViewModel = mDownloadFloatingIndicatorViewModel;
        com.brilabex.navi.map.viewmodel.inaccurategps.InaccurateGpsViewModel inaccurateGpsViewModel = mInaccurateGpsViewModel;
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel bottomSheetViewModel = mBottomSheetViewModel;
        com.brilabex.navi.map.viewmodel.SearchViewModel searchViewModel = mSearchViewModel;
        // Defaults used when a model is null: listeners null, numbers zero, booleans false, lists
        // and strings null; these values still reach the views.
        OnClickListenerImpl lockActionViewModelOnClickAndroidViewViewOnClickListener = null;
        int lockActionViewModelState = 0;
        boolean lockActionViewModelLocked = false;
        java.util.Collection<? extends com.brilabex.navi.quickmenu.items.ActionMenuItem<?, ?>> quickMenuViewModelItems = null;
        OnItemClickListenerImpl quickMenuViewModelOnItemClick = null;
        BottomSheetStateListenerImpl quickMenuViewModelOnActionMenuStateChanged = null;
        boolean quickMenuViewModelActionOpen = false;
        int zoomControlsViewModelCameraProjection = 0;
        boolean zoomControlsViewModelOpenState = false;
        boolean zoomControlsViewModelVisible = false;
        int zoomControlsViewModelVisibleViewVISIBLEViewGONE = 0;
        java.util.List notificationCenterViewModelNotificationItems = null;
        int downloadFloatingIndicatorViewModelCollapsedViewPosition = 0;
        boolean downloadFloatingIndicatorViewModelExpanded = false;
        com.brilabex.navi.utils.FormattedString downloadFloatingIndicatorViewModelTitle = null;
        com.brilabex.navi.utils.FormattedString downloadFloatingIndicatorViewModelSubtitle = null;
        int downloadFloatingIndicatorViewModelIcon = 0;
        java.lang.String downloadFloatingIndicatorViewModelFlagName = null;
        float downloadFloatingIndicatorViewModelProgress = 0f;
        int downloadFloatingIndicatorViewModelVisibility = 0;
        float viewModelRotation = 0.0f;
        int bottomSheetViewModelPoiDetailState = 0;
        OnBottomSheetStateChangeListenerImpl bottomSheetViewModelOnPoiDetailStateChanged = null;
        boolean inaccurateGpsViewModelGpsInaccurate = false;
        int lockedGpsInaccurateViewVISIBLEViewGONE = 0;

        // Group test: all lock-action reads are skipped unless 0x1, 0x20, 0x400, 0x800, 0x4000000
        // or the full-rebind bit is set.
        if ((dirtyFlags & 0x24000c21L) != 0) {

            // The adapter is retargeted only when the model itself changed; with a null model the
            // local stays null and the button's click listener is cleared.
            if ((dirtyFlags & 0x20000001L) != 0) {

                    if (lockActionViewModel != null) {
                        // read LockActionViewModel::onClick
                        lockActionViewModelOnClickAndroidViewViewOnClickListener = (((lockActionClickListener == null) ? (lockActionClickListener = new OnClickListenerImpl()) : lockActionClickListener).setValue(lockActionViewModel));
                    }
            }
            if ((dirtyFlags & 0x20000401L) != 0) {

                    if (lockActionViewModel != null) {
                        // read LockActionViewModel::state
                        lockActionViewModelState = lockActionViewModel.getState();
                    }
            }
            // The mask includes the GPS model bits 0x20 and 0x4000000 because the locked flag
            // feeds lockedGpsInaccurate below.
            if ((dirtyFlags & 0x24000821L) != 0) {

                    if (lockActionViewModel != null) {
                        // read LockActionViewModel::locked
                        lockActionViewModelLocked = lockActionViewModel.isLocked();
                    }
                // These bits go only into the local copy and choose whether the GPS read below
                // happens; for example, mDirtyFlags 0x800 with isLocked true gives dirtyFlags
                // 0x200000800, which enables that read.
                if((dirtyFlags & 0x24000821L) != 0) {
                    if(lockActionViewModelLocked) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }
        // Quick-menu group over 0x2 for the model, 0x1000 for items and 0x2000 for the open state.
        if ((dirtyFlags & 0x20003002L) != 0) {

            if ((dirtyFlags & 0x20001002L) != 0) {

                    if (quickMenuViewModel != null) {
                        // read QuickMenuMapViewModel::items
                        quickMenuViewModelItems = quickMenuViewModel.getItems();
                    }
            }
            // The listener adapters follow only model replacement (0x2) or a full rebind, never a
            // single property change.
            if ((dirtyFlags & 0x20000002L) != 0) {

                    if (quickMenuViewModel != null) {
                        // read QuickMenuMapViewModel::onItemClick
                        quickMenuViewModelOnItemClick = (((quickMenuItemClickListener == null) ? (quickMenuItemClickListener = new OnItemClickListenerImpl()) : quickMenuItemClickListener).setValue(quickMenuViewModel));
                        // read QuickMenuMapViewModel::onActionMenuStateChanged
                        quickMenuViewModelOnActionMenuStateChanged = (((quickMenuStateListener == null) ? (quickMenuStateListener = new BottomSheetStateListenerImpl()) : quickMenuStateListener).setValue(quickMenuViewModel));
                    }
            }
            if ((dirtyFlags & 0x20002002L) != 0) {

                    if (quickMenuViewModel != null) {
                        // read QuickMenuMapViewModel::actionOpen
                        quickMenuViewModelActionOpen = quickMenuViewModel.isActionOpen();
                    }
            }
        }
        // Zoom group over 0x4, 0x4000, 0x8000 and 0x10000.
        if ((dirtyFlags & 0x2001c004L) != 0) {

            if ((dirtyFlags & 0x20008004L) != 0) {

                    if (zoomControlsViewModel != null) {
                        // read ZoomControlsPedestrianViewModel::cameraProjection
                        zoomControlsViewModelCameraProjection = zoomControlsViewModel.getCameraProjection();
                    }
            }
            if ((dirtyFlags & 0x20010004L) != 0) {

                    if (zoomControlsViewModel != null) {
                        // read ZoomControlsPedestrianViewModel::openState
                        zoomControlsViewModelOpenState = zoomControlsViewModel.getOpenState();
                    }
            }
            if ((dirtyFlags & 0x20004004L) != 0) {

                    if (zoomControlsViewModel != null) {
                        // read ZoomControlsPedestrianViewModel::visible
                        zoomControlsViewModelVisible = zoomControlsViewModel.isVisible();
                    }
                if((dirtyFlags & 0x20004004L) != 0) {
                    if(zoomControlsViewModelVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read ZoomControlsPedestrianViewModel::visible ? VISIBLE : GONE
                zoomControlsViewModelVisibleViewVISIBLEViewGONE = ((zoomControlsViewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Notification items refresh when the model changes or when property 169 (0x20000)
        // changes.
        if ((dirtyFlags & 0x20020008L) != 0) {

                if (notificationCenterViewModel != null) {
                    // read NotificationCenterViewModel::notificationItems
                    notificationCenterViewModelNotificationItems = notificationCenterViewModel.getNotificationItems();
                }
        }
        // 0x23fc0010 is the union of the eight download masks: 0x10, the full-rebind bit, and
        // 0x40000 through 0x2000000.
        if ((dirtyFlags & 0x23fc0010L) != 0) {

            if ((dirtyFlags & 0x20040010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::collapsedViewPosition
                        downloadFloatingIndicatorViewModelCollapsedViewPosition = downloadFloatingIndicatorViewModel.getCollapsedViewPosition();
                    }
            }
            if ((dirtyFlags & 0x20080010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::expanded
                        downloadFloatingIndicatorViewModelExpanded = downloadFloatingIndicatorViewModel.isExpanded();
                    }
            }
            if ((dirtyFlags & 0x21000010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::title
                        downloadFloatingIndicatorViewModelTitle = downloadFloatingIndicatorViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x20800010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::subtitle
                        downloadFloatingIndicatorViewModelSubtitle = downloadFloatingIndicatorViewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x20200010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::icon
                        downloadFloatingIndicatorViewModelIcon = downloadFloatingIndicatorViewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x20100010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::flagName
                        downloadFloatingIndicatorViewModelFlagName = downloadFloatingIndicatorViewModel.getFlagName();
                    }
            }
            if ((dirtyFlags & 0x20400010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::progress
                        downloadFloatingIndicatorViewModelProgress = downloadFloatingIndicatorViewModel.getProgress();
                    }
            }
            if ((dirtyFlags & 0x22000010L) != 0) {

                    if (downloadFloatingIndicatorViewModel != null) {
                        // read DownloadFloatingIndicatorViewModel::visibility
                        downloadFloatingIndicatorViewModelVisibility = downloadFloatingIndicatorViewModel.getVisibility();
                    }
            }
        }
        // Rotation stays 0 when the compass model is null, so the compass is then drawn unrotated.
        if ((dirtyFlags & 0x28000040L) != 0) {

                if (compassViewModel != null) {
                    // read CompassViewModel::rotation
                    viewModelRotation = compassViewModel.getRotation();
                }
        }
        // The outer mask adds 0x10000000 for the state; the inner test leaves the listener alone
        // when only the state changed.
        if ((dirtyFlags & 0x30000100L) != 0) {

                if (bottomSheetViewModel != null) {
                    // read MapPoiDetailViewModel::poiDetailState
                    bottomSheetViewModelPoiDetailState = bottomSheetViewModel.getPoiDetailState();
                }
            if ((dirtyFlags & 0x20000100L) != 0) {

                    if (bottomSheetViewModel != null) {
                        // read MapPoiDetailViewModel::onPoiDetailStateChanged
                        bottomSheetViewModelOnPoiDetailStateChanged = (((poiDetailStateChangeListener == null) ? (poiDetailStateChangeListener = new OnBottomSheetStateChangeListenerImpl()) : poiDetailStateChangeListener).setValue(bottomSheetViewModel));
                    }
            }
        }
        // gps accuracy is only read while the lock action is locked
        if ((dirtyFlags & 0x200000000L) != 0) {

                // Reached only when locked was true; with a null GPS model the flag stays false
                // and the warning stays hidden.
                if (inaccurateGpsViewModel != null) {
                    // read InaccurateGpsViewModel::gpsInaccurate
                    inaccurateGpsViewModelGpsInaccurate = inaccurateGpsViewModel.isGpsInaccurate();
                }
        }
        // Example: locked true and gpsInaccurate true give VISIBLE; locked false gives GONE
        // without consulting the GPS model, because the read above was skipped and the ternary
        // picks false.
        if ((dirtyFlags & 0x24000821L) != 0) {

                // read LockActionViewModel::locked ? InaccurateGpsViewModel::gpsInaccurate : false
                boolean lockedGpsInaccurate = lockActionViewModelLocked ? inaccurateGpsViewModelGpsInaccurate : false;
            if((dirtyFlags & 0x24000821L) != 0) {
                if(lockedGpsInaccurate) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
                lockedGpsInaccurateViewVISIBLEViewGONE = ((lockedGpsInaccurate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click callbacks are attached only on a full rebind, since they look up the models
        // themselves when clicked.
        if ((dirtyFlags & 0x20000000L) != 0) {

            this.browseQuickMenuLayerView.setOnClickListener(closeActionMenuCallback);
            this.downloadView.setOnClickListener(downloadClickCallback);
            this.compassView.setOnClickListener(compassClickCallback);
            this.quickMenuFab.setOnClickListener(openActionMenuCallback);
        }
        // OnClickListenerImpl.setValue returned null for a null model, so in that case this clears
        // the button's listener.
        if ((dirtyFlags & 0x20000001L) != 0) {

            this.centerButton.setOnClickListener(lockActionViewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20000401L) != 0) {

            // Static setter that takes the button first and then applies the state int.
            com.brilabex.navi.views.map.LockActionFloatingButton.setState(this.centerButton, lockActionViewModelState);
        }
        // Each downloadView write uses the same mask as its read above, so a single property
        // change updates exactly one view attribute.
        if ((dirtyFlags & 0x20040010L) != 0) {

            this.downloadView.setCollapsedViewSwitcher(downloadFloatingIndicatorViewModelCollapsedViewPosition);
        }
        if ((dirtyFlags & 0x20080010L) != 0) {

            this.downloadView.setExpandedState(downloadFloatingIndicatorViewModelExpanded);
        }
        if ((dirtyFlags & 0x20100010L) != 0) {

            this.downloadView.setFlagName(downloadFloatingIndicatorViewModelFlagName);
        }
        if ((dirtyFlags & 0x20200010L) != 0) {

            this.downloadView.setIcon(downloadFloatingIndicatorViewModelIcon);
        }
        if ((dirtyFlags & 0x20400010L) != 0) {

            this.downloadView.setProgress(downloadFloatingIndicatorViewModelProgress);
        }
        if ((dirtyFlags & 0x20800010L) != 0) {

            this.downloadView.setSubtitle(downloadFloatingIndicatorViewModelSubtitle);
        }
        if ((dirtyFlags & 0x21000010L) != 0) {

            this.downloadView.setTitle(downloadFloatingIndicatorViewModelTitle);
        }
        if ((dirtyFlags & 0x22000010L) != 0) {

            this.downloadView.setVisibility(downloadFloatingIndicatorViewModelVisibility);
        }
        // Forwards the model to the child binding; the child applies it when its own bindings run
        // at the end of this pass.
        if ((dirtyFlags & 0x20000200L) != 0) {

            this.toolbarSearch.setSearchViewModel(searchViewModel);
        }
        if ((dirtyFlags & 0x20020008L) != 0) {

            this.notificationCenterView.setNotificationItems(notificationCenterViewModelNotificationItems);
        }
        // The notification model itself is passed as the item-click callback.
        if ((dirtyFlags & 0x20000008L) != 0) {

            this.notificationCenterView.setOnItemClickCallback(notificationCenterViewModel);
        }
        // View.setRotation exists only from API level 11, so older builds skip this write.
        if ((dirtyFlags & 0x28000040L) != 0 && getBuildSdkInt() >= 11) {

            this.compassView.setRotation(viewModelRotation);
        }
        // Rewritten whenever the lock model, the locked flag, the GPS model or the GPS flag
        // changed.
        if ((dirtyFlags & 0x24000821L) != 0) {

            this.inaccurateGpsView.setVisibility(lockedGpsInaccurateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            this.poiDetail.setBottomSheetState(bottomSheetViewModelPoiDetailState);
        }
        // The cached adapter forwards onStateChange to onPoiDetailStateChanged of the model it
        // currently holds.
        if ((dirtyFlags & 0x20000100L) != 0) {

            this.poiDetail.addOnBottomSheetStateChangeListener(bottomSheetViewModelOnPoiDetailStateChanged);
            this.poiDetail.setViewModel(bottomSheetViewModel);
        }
        if ((dirtyFlags & 0x20001002L) != 0) {

            this.quickMenuView.setItems(quickMenuViewModelItems);
        }
        // When the model is replaced, quickMenuView gets the item-click adapter, the state adapter
        // and the model together.
        if ((dirtyFlags & 0x20000002L) != 0) {

            this.quickMenuView.setOnItemClickListener(quickMenuViewModelOnItemClick);
            this.quickMenuView.addStateListener(quickMenuViewModelOnActionMenuStateChanged);
            this.quickMenuView.setViewModel(quickMenuViewModel);
        }
        if ((dirtyFlags & 0x20002002L) != 0) {

            this.quickMenuView.setIsOpen(quickMenuViewModelActionOpen);
        }
        if ((dirtyFlags & 0x20004004L) != 0) {

            this.zoomControlsMenu.setVisibility(zoomControlsViewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20008004L) != 0) {

            // Camera projection is applied through a static adapter function that takes the menu
            // view as its first argument.
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.cameraProjectionChanged(this.zoomControlsMenu, zoomControlsViewModelCameraProjection);
        }
        if ((dirtyFlags & 0x20000004L) != 0) {

            // The zoom model serves as both the interaction listener and the state-change
            // listener.
            com.brilabex.navi.views.zoomcontrols.ZoomControlsMenuBindingAdaptersKt.setInteractionListener(this.zoomControlsMenu, zoomControlsViewModel);
            this.zoomControlsMenu.addOnStateChangedListener(zoomControlsViewModel);
        }
        if ((dirtyFlags & 0x20010004L) != 0) {

            this.zoomControlsMenu.setOpenState(zoomControlsViewModelOpenState);
        }
        // Runs the included toolbar's pending bindings after searchViewModel has been handed to it
        // above.
        executeBindingsOn(toolbarSearch);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // quickMenuViewModel != null
        boolean quickMenuViewModelJavaLangObjectNull = false;
        // compassViewModel
        com.brilabex.navi.map.viewmodel.CompassViewModel compassViewModel = mCompassViewModel;
        // downloadFloatingIndicatorViewModel != null
        boolean downloadFloatingIndicatorViewModelJavaLangObjectNull = false;
        // quickMenuViewModel
        com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel quickMenuViewModel = mQuickMenuViewModel;
        // compassViewModel != null
        boolean compassViewModelJavaLangObjectNull = false;
        // quickMenuViewModel != null
        boolean quickMenuViewModelJavaLangObjectNull1 = false;
        // downloadFloatingIndicatorViewModel
        com.brilabex.navi.map.viewmodel.DownloadFloatingIndicatorViewModel downloadFloatingIndicatorViewModel = mDownloadFloatingIndicatorViewModel;



        // sourceId is the id given to each callback in the constructor, and a null model turns the
        // click into a no-op; for example, tapping quickMenuFab (id 3) calls onOpenActionMenu on
        // the current quick-menu model.
        switch(sourceId) {
            case 4: {
                // quickMenuViewModel != null
                quickMenuViewModelJavaLangObjectNull1 = (quickMenuViewModel) != (null);
                // quickMenuViewModel != null
                if (quickMenuViewModelJavaLangObjectNull1) {
                    // quickMenuViewModel.onCloseActionMenu()
                    quickMenuViewModel.onCloseActionMenu();
                }
                break;
            }
            case 3: {
                // quickMenuViewModel != null
                quickMenuViewModelJavaLangObjectNull = (quickMenuViewModel) != (null);
                // quickMenuViewModel != null
                if (quickMenuViewModelJavaLangObjectNull) {
                    // quickMenuViewModel.onOpenActionMenu()
                    quickMenuViewModel.onOpenActionMenu();
                }
                break;
            }
            case 1: {
                // compassViewModel != null
                compassViewModelJavaLangObjectNull = (compassViewModel) != (null);
                // compassViewModel != null
                if (compassViewModelJavaLangObjectNull) {
                    // compassViewModel.onClick()
                    compassViewModel.onClick();
                }
                break;
            }
            // Last case; falling out of the switch ends the call.
            case 2: {
                // downloadFloatingIndicatorViewModel != null
                downloadFloatingIndicatorViewModelJavaLangObjectNull = (downloadFloatingIndicatorViewModel) != (null);
                // downloadFloatingIndicatorViewModel != null
                if (downloadFloatingIndicatorViewModelJavaLangObjectNull) {
                    // downloadFloatingIndicatorViewModel.onClick()
                    downloadFloatingIndicatorViewModel.onClick();
                }
            }
        }
    }
    /**
     * Adapts a LockActionViewModel to View.OnClickListener; setValue retargets the cached instance
     * and returns null for a null model, so the view then gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brilabex.navi.map.viewmodel.LockActionViewModel value;
        public OnClickListenerImpl setValue(com.brilabex.navi.map.viewmodel.LockActionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Same pattern for quick-menu item clicks: forwards the tapped ActionMenuItem to the model's
     * onItemClick.
     */
    public static class OnItemClickListenerImpl implements com.brilabex.navi.quickmenu.ActionMenuAdapter.OnItemClickListener{
        private com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel value;
        public OnItemClickListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(com.brilabex.navi.quickmenu.items.ActionMenuItem arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    /**
     * Forwards the integer states of the action-menu sheet to onActionMenuStateChanged of the
     * model it holds.
     */
    public static class BottomSheetStateListenerImpl implements com.brilabex.navi.views.BaseActionMenuView.BottomSheetStateListener{
        private com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel value;
        public BottomSheetStateListenerImpl setValue(com.brilabex.navi.quickmenu.viewmodel.noroute.QuickMenuMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChanged(int arg0) {
            this.value.onActionMenuStateChanged(arg0); 
        }
    }
    /**
     * Forwards the integer states of the POI detail sheet to onPoiDetailStateChanged of the model
     * it holds.
     */
    public static class OnBottomSheetStateChangeListenerImpl implements com.brilabex.navi.views.BaseBottomSheetView.OnBottomSheetStateChangeListener{
        private com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value;
        public OnBottomSheetStateChangeListenerImpl setValue(com.brilabex.navi.map.viewmodel.MapPoiDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStateChange(int arg0) {
            this.value.onPoiDetailStateChanged(arg0); 
        }
    }
}

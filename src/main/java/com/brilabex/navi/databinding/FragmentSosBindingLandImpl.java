/*
 * Keeps the landscape SOS screen's views in step with a SosFragmentViewModel. Setting the view
 * model, or a change reported by the view model or its item list, sets bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes and clears those bits, reads
 * only the properties whose bits are set, and pushes the values into text views, visibilities,
 * click handlers, the view switcher and the RecyclerView adapter. The three click listeners built
 * in the constructor all report back through _internalCallbackOnClick, which forwards each click
 * by its id to the view model. The full-invalidation bit 0x800, set once the constructor finishes,
 * makes the first pass bind everything, including one-time setup.
 */
package com.brilabex.navi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.navi.R;

/**
 * Implementing the click Listener lets each OnClickListener built with this object report its
 * clicks here, tagged with its numeric id.
 */
public class FragmentSosBindingLandImpl extends FragmentSosBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to build for this
        // screen.
        sIncludes = null;
        // Views that have a resource id but no binding expression get array slots 18 to 21, after
        // the slots 0 to 17 that hold the other views; mapBindings places them by these entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerNoLocation, 18);
        sViewsWithIds.put(R.id.noLocationIcon, 19);
        sViewsWithIds.put(R.id.containerHasLocation, 20);
        sViewsWithIds.put(R.id.sendLocationTitle, 21);
    }
    // views
    @NonNull
    private final ProgressBar mboundView17;
    /**
     * This image and the progress bar mboundView8 swap visibility: when hasLocationPermission is
     * true the image is INVISIBLE and the bar VISIBLE, otherwise the reverse.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The listener ids choose the case in _internalCallbackOnClick: 1 is wired to the toolbar
     * navigation, 2 to allowLocationAccess and 3 to sendLocation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated tree from root and returns a 22-slot array of views, finding
     * bound views by their tags and the rest through sViewsWithIds.
     */
    public FragmentSosBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the item list and slot 1 for
        // the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.brilabex.navi.views.imageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewSwitcher) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[2]
            , (android.view.View) bindings[16]
            );
        // The layout's binding tags are only needed by mapBindings; clearing them leaves each
        // bound view's tag null.
        this.allowAccess.setTag(null);
        this.allowLocationAccess.setTag(null);
        this.appBar.setTag(null);
        this.cityAddress.setTag(null);
        this.container.setTag(null);
        this.coordinatesAddress.setTag(null);
        this.countryFlag.setTag(null);
        this.countryName.setTag(null);
        this.hasLocationViewSwitcher.setTag(null);
        // These bound views have no id and no field in the base class, so this class holds them
        // itself.
        this.mboundView17 = (ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.needAccessToLocation.setTag(null);
        this.recyclerView.setTag(null);
        this.sendLocation.setTag(null);
        this.streetAddress.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarGradient.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilabex.navi.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilabex.navi.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilabex.navi.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The value is assigned, not ORed in: 0x800 alone already selects every mask-guarded block
        // in executeBindings, so any older bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set from another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22 is handled; any other id returns false, which tells the caller the
        // variable was not applied.
        boolean variableSet = true;
        // 22: viewModel
        if (22 == variableId) {
            setViewModel((com.brilabex.navi.sos.viewmodel.SosFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brilabex.navi.sos.viewmodel.SosFragmentViewModel ViewModel) {
        // Moves observation of local field 1 to the new view model and drops the old one's
        // listener, so later property changes arrive in onFieldChange case 1; a null argument just
        // stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 is part of every mask that reads the view model, so each of its properties
            // is read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the item list, 1 for the
        // view model. A true result means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSosItems((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.sos.viewmodel.SosFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the list dirty; any other id returns false and triggers no rebind.
     */
    private boolean onChangeSosItems(androidx.databinding.ObservableArrayList<java.lang.Object> SosItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(com.brilabex.navi.sos.viewmodel.SosFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 stands for a change of all properties and maps to flag 0x2. Each named case
        // sets one property's own bit, and unknown ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // appBarTopMargin
            case 208: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // hasCurrentLocation
            case 185: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // hasLocationPermission
            case 264: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // flagIconName
            case 161: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // country
            case 248: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // streetAddress
            case 242: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // cityAddress
            case 301: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // geoCoordinates
            case 36: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // sosPoiLoaded
            case 243: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change reported while views are
        // being updated sets fresh bits and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A block whose mask is not matched leaves these defaults unused. When the view model is
        // null the defaults are what gets applied, for example null text and a top margin of 0.
        java.lang.String viewModelFlagIconName = null;
        androidx.databinding.ObservableArrayList<java.lang.Object> sosItemsJavaUtilList = null;
        com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelStreetAddress = null;
        int viewModelAppBarTopMargin = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelSosItemBindings = null;
        java.lang.String viewModelCountry = null;
        boolean viewModelHasLocationPermission = false;
        boolean viewModelHasCurrentLocation = false;
        int viewModelHasLocationPermissionViewINVISIBLEViewVISIBLE = 0;
        int viewModelHasLocationPermissionViewVISIBLEViewINVISIBLE = 0;
        boolean notViewModelHasLocationPermission = false;
        java.lang.String viewModelGeoCoordinates = null;
        boolean viewModelSosPoiLoaded = false;
        boolean notViewModelSosPoiLoaded = false;
        boolean viewModelHasCurrentLocationNotViewModelSosPoiLoaded = false;
        int viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewVISIBLEViewINVISIBLE = 0;
        int viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelHasLocationPermissionGettingPositionAllowAccess = null;
        java.lang.String viewModelHasLocationPermissionGpsSignalLostBrilabexNeedsAccessToDeviceLoc = null;
        java.lang.String viewModelCityAddress = null;

        // 0xfff covers flags 0 to 11; when none of them is set, no property is read.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Mask 0xc0a is flags 1, 3, 10 and 11. hasCurrentLocation is therefore re-read
                // when sosPoiLoaded changes too, because the combined visibility below depends on
                // both values.
                if ((dirtyFlags & 0xc0aL) != 0) {
                    // read viewModel.hasCurrentLocation
                    viewModelHasCurrentLocation = false;
                    if (viewModel != null) {
                        // read viewModel.hasCurrentLocation
                        viewModelHasCurrentLocation = viewModel.getHasCurrentLocation();
                    }
                    // The branch bits 0x8000 and 0x4000 exist only in the local copy; 0x8000 later
                    // decides whether sosPoiLoaded has to be read at all.
                    if((dirtyFlags & 0xc0aL) != 0) {
                        if(viewModelHasCurrentLocation) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x902L) != 0) {
                    // read viewModel.cityAddress
                    viewModelCityAddress = null;
                    if (viewModel != null) {
                        // read viewModel.cityAddress
                        viewModelCityAddress = viewModel.getCityAddress();
                    }
                }
                if ((dirtyFlags & 0xa02L) != 0) {
                    // read viewModel.geoCoordinates
                    viewModelGeoCoordinates = null;
                    if (viewModel != null) {
                        // read viewModel.geoCoordinates
                        viewModelGeoCoordinates = viewModel.getGeoCoordinates();
                    }
                }
                // Mask 0x812 is the view model, hasLocationPermission and full invalidation; five
                // view values are derived below from this one boolean.
                if ((dirtyFlags & 0x812L) != 0) {
                    // read viewModel.hasLocationPermission
                    viewModelHasLocationPermission = false;
                    if (viewModel != null) {
                        // read viewModel.hasLocationPermission
                        viewModelHasLocationPermission = viewModel.getHasLocationPermission();
                    }
                    // These higher bits record which branch was taken and are not tested again
                    // later in this method.
                    if((dirtyFlags & 0x812L) != 0) {
                        if(viewModelHasLocationPermission) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // read viewModel.hasLocationPermission ? View.VISIBLE : View.INVISIBLE
                    viewModelHasLocationPermissionViewVISIBLEViewINVISIBLE = ((viewModelHasLocationPermission) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !viewModel.hasLocationPermission
                    notViewModelHasLocationPermission = !viewModelHasLocationPermission;
                    // read viewModel.hasLocationPermission ? @string/getting_position : @string/allow_access
                    viewModelHasLocationPermissionGettingPositionAllowAccess = ((viewModelHasLocationPermission) ? (allowAccess.getResources().getString(R.string.getting_position)) : (allowAccess.getResources().getString(R.string.allow_access)));
                    // read viewModel.hasLocationPermission ? @string/gps_signal_lost : @string/brilabex_needs_access_to_device_loc
                    viewModelHasLocationPermissionGpsSignalLostBrilabexNeedsAccessToDeviceLoc = ((viewModelHasLocationPermission) ? (needAccessToLocation.getResources().getString(R.string.gps_signal_lost)) : (needAccessToLocation.getResources().getString(R.string.brilabex_needs_access_to_device_loc)));
                    // read viewModel.hasLocationPermission ? View.INVISIBLE : View.VISIBLE
                    viewModelHasLocationPermissionViewINVISIBLEViewVISIBLE = ((viewModelHasLocationPermission) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // Both the list and its item bindings are re-read when the list itself, the view
                // model or everything is dirty, because the adapter call needs both of them.
                if ((dirtyFlags & 0x803L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sosItemsBindableList
                            sosItemsJavaUtilList = viewModel.getSosItemsBindableList();
                            // read viewModel.sosItemBindings
                            viewModelSosItemBindings = viewModel.getSosItemBindings();
                        }
                    // Re-registers local field 0 on the list just read, so replacing the list
                    // moves observation to the new one; with a null view model the list is null
                    // and observation stops.
                    updateRegistration(0, sosItemsJavaUtilList);
                }
                // Without a view model the margin stays 0 and is still applied below.
                if ((dirtyFlags & 0x806L) != 0) {
                    // read viewModel.appBarTopMargin
                    if (viewModel != null) {
                        // read viewModel.appBarTopMargin
                        viewModelAppBarTopMargin = viewModel.getAppBarTopMargin();
                    }
                }
                if ((dirtyFlags & 0x822L) != 0) {
                    // read viewModel.flagIconName
                    viewModelFlagIconName = null;
                    if (viewModel != null) {
                        // read viewModel.flagIconName
                        viewModelFlagIconName = viewModel.getFlagIconName();
                    }
                }
                if ((dirtyFlags & 0x842L) != 0) {
                    // read viewModel.country
                    viewModelCountry = null;
                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
                }
                if ((dirtyFlags & 0x882L) != 0) {
                    // read viewModel.streetAddress
                    viewModelStreetAddress = null;
                    if (viewModel != null) {
                        // read viewModel.streetAddress
                        viewModelStreetAddress = viewModel.getStreetAddress();
                    }
                }

                // sosPoiLoaded is read only when hasCurrentLocation was true. Otherwise
                // notViewModelSosPoiLoaded keeps false, which does not matter because the
                // conditional below then yields false anyway.
                if ((dirtyFlags & 0x8000L) != 0) {
                    {
                        // read viewModel.sosPoiLoaded
                        if (viewModel != null) {
                            // read viewModel.sosPoiLoaded
                            viewModelSosPoiLoaded = viewModel.isSosPoiLoaded();
                        }
                        // read !viewModel.sosPoiLoaded
                        notViewModelSosPoiLoaded = !viewModelSosPoiLoaded;
                    }
                }

            // Example: with hasCurrentLocation true and sosPoiLoaded false the result is true, so
            // the progress bar mboundView17 becomes VISIBLE while the list and the toolbar
            // gradient become INVISIBLE. Every other combination gives the reverse.
            if ((dirtyFlags & 0xc0aL) != 0) {

                    // read viewModel.hasCurrentLocation ? !viewModel.sosPoiLoaded : false
                    viewModelHasCurrentLocationNotViewModelSosPoiLoaded = ((viewModelHasCurrentLocation) ? (notViewModelSosPoiLoaded) : (false));
                if((dirtyFlags & 0xc0aL) != 0) {
                    if(viewModelHasCurrentLocationNotViewModelSosPoiLoaded) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read (viewModel.hasCurrentLocation ? !viewModel.sosPoiLoaded : false) ? View.VISIBLE : View.INVISIBLE
                viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewVISIBLEViewINVISIBLE = ((viewModelHasCurrentLocationNotViewModelSosPoiLoaded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (viewModel.hasCurrentLocation ? !viewModel.sosPoiLoaded : false) ? View.INVISIBLE : View.VISIBLE
                viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewINVISIBLEViewVISIBLE = ((viewModelHasCurrentLocationNotViewModelSosPoiLoaded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }

        // From here each block writes only the values whose flags were set, using the same masks
        // as the reads above.
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allowAccess, viewModelHasLocationPermissionGettingPositionAllowAccess);
            // setOnClick also sets clickability from its third argument, so the allow-access
            // control accepts clicks only while permission is missing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.allowLocationAccess, mCallback2, notViewModelHasLocationPermission);
            this.mboundView7.setVisibility(viewModelHasLocationPermissionViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelHasLocationPermissionViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.needAccessToLocation, viewModelHasLocationPermissionGpsSignalLostBrilabexNeedsAccessToDeviceLoc);
        }
        if ((dirtyFlags & 0x806L) != 0) {

            com.brilabex.navi.sos.SosViewBindingsKt.appBarTopMargin(this.appBar, viewModelAppBarTopMargin);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityAddress, viewModelCityAddress);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coordinatesAddress, viewModelGeoCoordinates);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            com.brilabex.navi.utils.binding.ImageViewBindingAdapters.setSrcNameAsync(this.countryFlag, viewModelFlagIconName);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, viewModelCountry);
        }
        if ((dirtyFlags & 0x80aL) != 0) {

            // Mask 0x80a leaves out the sosPoiLoaded bit, so the switcher follows
            // hasCurrentLocation alone.
            com.brilabex.navi.sos.SosViewBindingsKt.switchViewOnLocationAvailability(this.hasLocationViewSwitcher, viewModelHasCurrentLocation);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

            this.mboundView17.setVisibility(viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewVISIBLEViewINVISIBLE);
            this.recyclerView.setVisibility(viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewINVISIBLEViewVISIBLE);
            this.toolbarGradient.setVisibility(viewModelHasCurrentLocationNotViewModelSosPoiLoadedViewINVISIBLEViewVISIBLE);
        }
        // Flag 0x800 is set only by invalidateAll, so the list offset, the send-location and
        // navigation listeners, and navigation icon state 1 are applied once per full
        // invalidation, not on property changes.
        if ((dirtyFlags & 0x800L) != 0) {

            com.brilabex.navi.utils.binding.RecyclerViewBindingAdaptersKt.setFirstItemOffset(this.recyclerView, recyclerView.getResources().getDimension(R.dimen.sos_recycler_offset));
            this.sendLocation.setOnClickListener(mCallback3);
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // The item binding and the list are always passed together; the null arguments leave
            // adapter, item ids, view-holder factory and diff config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelSosItemBindings), sosItemsJavaUtilList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetAddress, viewModelStreetAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, and the view
        // argument is unused. Each case reads mViewModel once and does nothing when it is null, so
        // a click before setViewModel is ignored.
        switch(sourceId) {
            case 2: {
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAllowLocationAccess();
                }
                break;
            }
            case 1: {
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 3: {
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendLocationClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sosItemsBindableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.appBarTopMargin
        flag 3 (0x8L): viewModel.hasCurrentLocation
        flag 4 (0x10L): viewModel.hasLocationPermission
        flag 5 (0x20L): viewModel.flagIconName
        flag 6 (0x40L): viewModel.country
        flag 7 (0x80L): viewModel.streetAddress
        flag 8 (0x100L): viewModel.cityAddress
        flag 9 (0x200L): viewModel.geoCoordinates
        flag 10 (0x400L): viewModel.sosPoiLoaded
        flag 11 (0x800L): null
        higher flags record which branch of a conditional expression was taken
    flag mapping end*/
}

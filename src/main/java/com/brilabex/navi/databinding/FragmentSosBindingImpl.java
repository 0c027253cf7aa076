/*
 * Binds the SOS screen's views to a SosFragmentViewModel through Android data binding. The
 * constructor looks up 21 views, and each change to the view model or its item list sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, reads only the view model properties whose bits are set, and pushes the values into text,
 * visibility, click, toolbar, app bar and RecyclerView bindings. Location permission and
 * current-location state choose which texts, icons and progress bars show, and the item list stays
 * hidden behind a progress bar while it loads. Three click callbacks route back through
 * _internalCallbackOnClick to view model actions, and a click does nothing while no view model is
 * set.
 */
package com.brilabex.navi.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brilabex.navi.R;
import com.brilabex.navi.generated.callback.OnClickListener;
import com.brilabex.navi.sos.SosViewBindingsKt;
import com.brilabex.navi.sos.viewmodel.SosFragmentViewModel;
import com.brilabex.navi.utils.binding.ImageViewBindingAdapters;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * As an OnClickListener.Listener, this binding receives clicks from its three OnClickListener
 * objects, each tagged with the source id given when it was created.
 */
public class FragmentSosBindingImpl extends FragmentSosBinding implements com.brilabex.navi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to their slots 17 to 20 in the
     * bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerNoLocation, 17);
        sViewsWithIds.put(R.id.noLocationIcon, 18);
        sViewsWithIds.put(R.id.containerHasLocation, 19);
        sViewsWithIds.put(R.id.sendLocationTitle, 20);
    }
    // views
    @NonNull
    private final ProgressBar mboundView16;
    /**
     * View fields held only here, with no public field in FragmentSosBinding; executeBindings sets
     * their visibility directly.
     */
    @NonNull
    private final AppCompatImageView mboundView7;
    @NonNull
    private final ProgressBar mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root layout and fills an array of 21 views, placing id-only views by
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch: the item list as local field
        // id 0 and the view model as id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (com.brilabex.navi.views.imageview.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ViewSwitcher) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.brilabex.navi.views.NaviIconToolbar) bindings[2]
            , null
            );
        // mapBindings found these views through their tags; clearing the tags leaves the views
        // untagged once their references are stored.
        this.allowAccess.setTag(null);
        this.allowLocationAccess.setTag(null);
        this.appBar.setTag(null);
        this.cityAddress.setTag(null);
        this.container.setTag(null);
        this.coordinatesAddress.setTag(null);
        this.countryFlag.setTag(null);
        this.countryName.setTag(null);
        this.hasLocationViewSwitcher.setTag(null);
        // The three extra views are read from their array slots here, after the super call,
        // because the base class has no fields for them.
        this.mboundView16 = (android.widget.ProgressBar) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.needAccessToLocation.setTag(null);
        this.recyclerView.setTag(null);
        this.sendLocation.setTag(null);
        this.streetAddress.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to the root view so the binding can later be fetched from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its value and listeners before any
        // property has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Bit 0x800
                // appears in every mask tested in executeBindings, so this alone makes a full
                // pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes a flag set on another thread visible here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 22 is reported as unknown by returning false, and nothing is
        // stored.
        boolean variableSet = true;
        // viewModel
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
        // Watches the new view model under local field id 1, so its property notifications reach
        // onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only flag 0x2 is set, yet every property mask in executeBindings includes 0x2.
            // Assigning a view model therefore re-reads all of its properties, while the listener
            // wiring tied to 0x800 alone is left as it is.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that its viewModel variable (id 22) changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed; an unknown local id returns false
        // and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSosItemsBindableList((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brilabex.navi.sos.viewmodel.SosFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSosItemsBindableList(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelSosItemsBindableList, int fieldId) {
        // Changes to the watched list arrive with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brilabex.navi.sos.viewmodel.SosFragmentViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change to the whole view model, so it sets the same bit as
        // assigning a new one and every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // appBarTopMargin
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasCurrentLocation
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasLocationPermission
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // flagIconName
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // country
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // streetAddress
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cityAddress
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // geoCoordinates
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // sosPoiLoaded
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed above cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under one lock, so a change that arrives while binding
        // runs sets fresh bits and schedules the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once; with null, every value below keeps its default of null, false
        // or 0.
        SosFragmentViewModel viewModel = mViewModel;
        ObservableArrayList viewModelSosItemsBindableList = null;
        boolean viewModelHasCurrentLocation = false;
        boolean viewModelHasLocationPermission = false;
        String viewModelStreetAddress = null;
        String viewModelHasLocationPermissionNeedAccessText = null;
        String viewModelHasLocationPermissionAllowAccessText = null;
        String viewModelCityAddress = null;
        boolean viewModelHasLocationPermissionNot = false;
        OnItemBindClass<Object> viewModelSosItemBindings = null;
        int viewModelAppBarTopMargin = 0;
        String viewModelGeoCoordinates = null;
        String viewModelFlagIconName = null;
        String viewModelCountry = null;
        boolean viewModelSosPoiLoading = false;
        // These hold View visibility values: 0 is VISIBLE and 4 is INVISIBLE.
        int viewModelHasLocationPermissionInt0Int4 = 0;
        int viewModelHasLocationPermissionInt4Int0 = 0;
        int viewModelSosPoiLoadingInt0Int4 = 0;
        int viewModelSosPoiLoadingInt4Int0 = 0;

        if ((dirtyFlags & 0xfffL) != 0) {
            // 0xc0a covers invalidate-all, sosPoiLoaded, hasCurrentLocation and the view model,
            // which are all the inputs of the loading state.
            if ((dirtyFlags & 0xc0aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCurrentLocation
                        viewModelHasCurrentLocation = viewModel.getHasCurrentLocation();
                    }
                if ((dirtyFlags & 0xc0aL) != 0) {
                    if (viewModelHasCurrentLocation) {
                            // 0x8000 in the local copy marks hasCurrentLocation as true, and only
                            // then is isSosPoiLoaded read further down; 0x4000 marks it as false.
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Each masked block reads one property only when its own bit, the view model bit or
            // invalidate-all is set; 0x902, for example, is 0x800, 0x100 and 0x2 for cityAddress.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityAddress
                        viewModelCityAddress = viewModel.getCityAddress();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.geoCoordinates
                        viewModelGeoCoordinates = viewModel.getGeoCoordinates();
                    }
            }
            if ((dirtyFlags & 0x812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasLocationPermission
                        viewModelHasLocationPermission = viewModel.getHasLocationPermission();
                    }
                // The high bits record in the local copy which permission branch was taken.
                if ((dirtyFlags & 0x812L) != 0) {
                    if (viewModelHasLocationPermission) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read viewModel.hasLocationPermission ? 0 : 4
                    viewModelHasLocationPermissionInt0Int4 = ((viewModelHasLocationPermission) ? (0) : (4));
                    // read !viewModel.hasLocationPermission
                    viewModelHasLocationPermissionNot = !viewModelHasLocationPermission;
                    // read viewModel.hasLocationPermission ? @string/getting_position : @string/allow_access
                    viewModelHasLocationPermissionAllowAccessText = ((viewModelHasLocationPermission) ? (allowAccess.getResources().getString(R.string.getting_position)) : (allowAccess.getResources().getString(R.string.allow_access)));
                    // read viewModel.hasLocationPermission ? @string/gps_signal_lost : @string/brilabex_needs_access_to_device_loc
                    viewModelHasLocationPermissionNeedAccessText = ((viewModelHasLocationPermission) ? (needAccessToLocation.getResources().getString(R.string.gps_signal_lost)) : (needAccessToLocation.getResources().getString(R.string.brilabex_needs_access_to_device_loc)));
                    // read viewModel.hasLocationPermission ? 4 : 0
                    viewModelHasLocationPermissionInt4Int0 = ((viewModelHasLocationPermission) ? (4) : (0));
            }
            if ((dirtyFlags & 0x803L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sosItemsBindableList
                        viewModelSosItemsBindableList = viewModel.getSosItemsBindableList();
                        // read viewModel.sosItemBindings
                        viewModelSosItemBindings = viewModel.getSosItemBindings();
                    }
                // Watches whichever list the view model now returns under local field id 0, so
                // later list changes set bit 0x1 and rebind the adapter.
                updateRegistration(0, viewModelSosItemsBindableList);
            }
            if ((dirtyFlags & 0x806L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarTopMargin
                        viewModelAppBarTopMargin = viewModel.getAppBarTopMargin();
                    }
            }
            if ((dirtyFlags & 0x822L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flagIconName
                        viewModelFlagIconName = viewModel.getFlagIconName();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.getCountry();
                    }
            }
            if ((dirtyFlags & 0x882L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streetAddress
                        viewModelStreetAddress = viewModel.getStreetAddress();
                    }
            }
        }
        // Reached only when hasCurrentLocation was true. For example, when the view model reports
        // isSosPoiLoaded false, loading becomes true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !viewModel.sosPoiLoaded
                viewModelSosPoiLoading = viewModel == null || !viewModel.isSosPoiLoaded();
        }
        if ((dirtyFlags & 0xc0aL) != 0) {

                // read viewModel.hasCurrentLocation && !viewModel.sosPoiLoaded
                if (!viewModelHasCurrentLocation) {
                    viewModelSosPoiLoading = false;
                }
            if ((dirtyFlags & 0xc0aL) != 0) {
                // The high bits record in the local copy which loading branch was taken.
                if (viewModelSosPoiLoading) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
            }
                // While loading, mboundView16 gets 0 (shown) and the recycler view gets 4
                // (invisible); once loaded, the two swap.
                viewModelSosPoiLoadingInt0Int4 = ((viewModelSosPoiLoading) ? (0) : (4));
                viewModelSosPoiLoadingInt4Int0 = ((viewModelSosPoiLoading) ? (4) : (0));
        }

        // Writes use the same masks as the reads above, so each view is set only from a value just
        // read in this pass.
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.allowAccess, viewModelHasLocationPermissionAllowAccessText);
            // The allow-location view keeps mCallback3 but is clickable only while permission is
            // missing.
            ViewBindingAdapter.setOnClick(this.allowLocationAccess, mCallback3, viewModelHasLocationPermissionNot);
            // Without permission mboundView7 shows and the mboundView8 progress bar hides; with
            // permission they swap.
            this.mboundView7.setVisibility(viewModelHasLocationPermissionInt4Int0);
            this.mboundView8.setVisibility(viewModelHasLocationPermissionInt0Int4);
            TextViewBindingAdapter.setText(this.needAccessToLocation, viewModelHasLocationPermissionNeedAccessText);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            // Passes the view model's top margin to the app bar through the SosViewBindings
            // adapter.
            SosViewBindingsKt.appBarTopMargin(this.appBar, viewModelAppBarTopMargin);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.cityAddress, viewModelCityAddress);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.coordinatesAddress, viewModelGeoCoordinates);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            // The flag image is chosen by name through ImageViewBindingAdapters.setSrcNameAsync.
            ImageViewBindingAdapters.setSrcNameAsync(this.countryFlag, viewModelFlagIconName);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            TextViewBindingAdapter.setText(this.countryName, viewModelCountry);
        }
        // 0x80a leaves out the sosPoiLoaded bit, so the switcher is updated only when
        // hasCurrentLocation or the view model changes.
        if ((dirtyFlags & 0x80aL) != 0) {
            SosViewBindingsKt.switchViewOnLocationAvailability(this.hasLocationViewSwitcher, viewModelHasCurrentLocation);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            this.mboundView16.setVisibility(viewModelSosPoiLoadingInt0Int4);
            this.recyclerView.setVisibility(viewModelSosPoiLoadingInt4Int0);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            // Rebinds the RecyclerView with the view model's item bindings and observable list,
            // passing no custom adapter, item ids, view holder factory or differ config.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelSosItemBindings), viewModelSosItemsBindableList, (BindingRecyclerViewAdapter<Object>) null, (BindingRecyclerViewAdapter.ItemIds<? super Object>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Runs only on a full invalidate. The listeners do not depend on view model values,
        // because each one reads mViewModel when it is clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            this.sendLocation.setOnClickListener(mCallback4);
            // Sets navigation icon state 1 on the toolbar.
            this.toolbar.setNavigationIconState(1);
            this.toolbar.setNavigationOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.streetAddress, viewModelStreetAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is copied into a local once, so the null check and the call see
                // the same object even if setViewModel runs in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendLocationClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A back click with no view model set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.brilabex.navi.sos.viewmodel.SosFragmentViewModel viewModel = mViewModel;



                // This case handles clicks on allowLocationAccess, which are only enabled while
                // location permission is missing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAllowLocationAccess();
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
        flag 11 (0x800L): invalidate all
    flag mapping end*/
}

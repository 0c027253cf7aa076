/*
 * Keeps the POI detail header views in step with a PoiDetailViewModel. Property change events from
 * the model set bits in mDirtyFlags, and executeBindings later rereads only the flagged
 * properties. It writes them to the title, the subtitle, the online-content line, the visibility
 * of the online content block and two included layouts for rating and fuel price. Setting the
 * model registers it as observed object 0, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x20. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the two
 * included bindings, and executeBindings runs their bindings at its end.
 */
package com.brilabex.kit.poidetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.kit.poidetail.BR;
import com.brilabex.kit.poidetail.R;
import com.brilabex.navi.map.viewmodel.PoiDetailViewModel;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.navi.utils.binding.TextViewBindingAdapters;

public class LayoutPoiDetailInfoBindingImpl extends LayoutPoiDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: indices 0 to 4 are views of this layout, and slots 5 and 6 hold the
        // rating and fuel price layouts included in the view at index 4, the ViewSwitcher.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(4, 
            new String[] {"poi_detail_header_rating", "poi_detail_header_fuel_price"},
            new int[] {5, 6},
            new int[] {R.layout.poi_detail_header_rating, R.layout.poi_detail_header_fuel_price});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView onlineContentLineView;
    @Nullable
    private final PoiDetailHeaderRatingBinding ratingBinding;
    @Nullable
    private final PoiDetailHeaderFuelPriceBinding fuelPriceBinding;

    public LayoutPoiDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings walks the inflated views and fills the seven-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutPoiDetailInfoBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The count of 1 means only the view model, at local id 0, is observed.
        super(bindingComponent, root[0], 1
            , (LinearLayout) bindings[2]
            , (ViewSwitcher) bindings[4]
            );
        // mapBindings found these views by their tags, and clearing each tag afterwards leaves it
        // free for other code.
        this.headerOnlineContent.setTag(null);
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.onlineContentLineView = (TextView) bindings[3];
        this.onlineContentLineView.setTag(null);
        this.ratingBinding = (PoiDetailHeaderRatingBinding) bindings[5];
        // Registers the included binding as a child of this one, the same as for the fuel price
        // binding below.
        setContainedBinding(this.ratingBinding);
        this.fuelPriceBinding = (PoiDetailHeaderFuelPriceBinding) bindings[6];
        setContainedBinding(this.fuelPriceBinding);
        this.viewswitcher.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x29, 0x23, 0x25,
                // 0x31, 0x21), so the next pass rewrites all views and passes the model down
                // again.
                mDirtyFlags = 0x20L;
        }
        ratingBinding.invalidateAll();
        fuelPriceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means this layout's own views are stale; otherwise the answer depends
            // on the two included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (fuelPriceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the poiDetailViewModel id is accepted; any other id returns false and changes
        // nothing.
        if (BR.poiDetailViewModel == variableId) {
            setPoiDetailViewModel((PoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiDetailViewModel(@Nullable PoiDetailViewModel PoiDetailViewModel) {
        // Registering under local id 0 makes property events from this model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PoiDetailViewModel);
        this.mPoiDetailViewModel = PoiDetailViewModel;
        synchronized(this) {
            // Every view-updating mask includes 0x1, so a new model causes every property to be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ratingBinding.setLifecycleOwner(lifecycleOwner);
        fuelPriceBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePoiDetailViewModel((PoiDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiDetailViewModel(PoiDetailViewModel PoiDetailViewModel, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new model by
        // setting 0x1; returning true reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.headerOnlineContentAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.onlineContentLine) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for a later pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults stand, except the visibility: the texts end up null and
        // the online content block becomes GONE, because headerOnlineContentAvailable stays false.
        int headerOnlineContentVisibility = 0;
        FormattedString titleVMTitle = null;
        String subtitleVMSubtitle = null;
        boolean headerOnlineContentAvailable = false;
        String onlineContentLineVMOnlineContentLine = null;
        PoiDetailViewModel PoiDetailViewModel = mPoiDetailViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 matches a full rebind (0x20), a new model (0x1) or a change to
            // headerOnlineContentAvailable (0x8).
            if ((dirtyFlags & 0x29L) != 0) {
                    if (PoiDetailViewModel != null) {
                        // read PoiDetailViewModel.headerOnlineContentAvailable
                        headerOnlineContentAvailable = PoiDetailViewModel.isHeaderOnlineContentAvailable();
                    }
                // 0x80 or 0x40 records which branch of headerOnlineContentAvailable was taken, as
                // the flag mapping below lists.
                if((dirtyFlags & 0x29L) != 0) {
                    if(headerOnlineContentAvailable) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read headerOnlineContentAvailable ? View.VISIBLE : View.GONE
                    headerOnlineContentVisibility = (headerOnlineContentAvailable) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (PoiDetailViewModel != null) {
                        // read PoiDetailViewModel.title
                        titleVMTitle = PoiDetailViewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (PoiDetailViewModel != null) {
                        // read PoiDetailViewModel.subtitle
                        subtitleVMSubtitle = PoiDetailViewModel.getSubtitle();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (PoiDetailViewModel != null) {
                        // read PoiDetailViewModel.onlineContentLine
                        onlineContentLineVMOnlineContentLine = PoiDetailViewModel.getOnlineContentLine();
                    }
            }
        }
        // Each view is written only when its mask matches, so a subtitle change alone (0x4)
        // touches only subtitleView.
        if ((dirtyFlags & 0x29L) != 0) {

            this.headerOnlineContent.setVisibility(headerOnlineContentVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapters.setAnimatedText(this.titleView, titleVMTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapters.setAnimatedText(this.subtitleView, subtitleVMSubtitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.onlineContentLineView, onlineContentLineVMOnlineContentLine);
        }
        // 0x21 passes the model down only on a new model or a full rebind, not on changes to
        // single properties.
        if ((dirtyFlags & 0x21L) != 0) {

            this.ratingBinding.setPoiDetailViewModel(PoiDetailViewModel);
            this.fuelPriceBinding.setPoiDetailViewModel(PoiDetailViewModel);
        }
        // Runs the included bindings' pending work in this same pass, after they have received the
        // model above.
        executeBindingsOn(ratingBinding);
        executeBindingsOn(fuelPriceBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: poiDetailViewModel
        0x2L: poiDetailViewModel.title
        0x4L: poiDetailViewModel.subtitle
        0x8L: poiDetailViewModel.headerOnlineContentAvailable
        0x10L: poiDetailViewModel.onlineContentLine
        0x20L: full rebind
        0x40L: headerOnlineContentAvailable is false
        0x80L: headerOnlineContentAvailable is true
    */
}

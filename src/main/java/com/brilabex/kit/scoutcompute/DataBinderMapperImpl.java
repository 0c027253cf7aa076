/*
 * Maps layout resource ids and root-view tags to binding classes for one layout,
 * layout_scout_compute. getDataBinder looks the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected string and builds LayoutScoutComputeBindingImpl; an
 * unregistered layout gives null. getLayoutId and convertBrIdToString are reverse lookups backed
 * by the two nested tables. collectDependencies names the other mappers this one is used
 * alongside.
 */
package com.brilabex.kit.scoutcompute;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.scoutcompute.databinding.LayoutScoutComputeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTSCOUTCOMPUTE = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        // The right-hand value 1 is a local case number, kept above zero so it can be told apart
        // from the 0 that SparseIntArray returns for a missing key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scout_compute, LAYOUT_LAYOUTSCOUTCOMPUTE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For any layout id other than R.layout.layout_scout_compute this gives 0, so the method
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LAYOUTSCOUTCOMPUTE: {
                    // The tag must equal this exact string, the same key InnerLayoutIdLookup maps
                    // back to the layout; any other non-null tag throws instead of returning null.
                    if ("layout/layout_scout_compute_0".equals(tag)) {
                        return new LayoutScoutComputeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_scout_compute is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is only read
        // when at least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // For the registered layout a missing tag on the first view still throws, but no case
            // builds a binding from several roots, so this overload returns null whenever it does
            // not throw.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag and an unknown tag both give 0, the same "not found" value used by the layout
        // lookup above.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Keys run from 0 to 23; SparseArray.get returns null for any id outside that range, and
        // that null is returned as is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brilabex.kit.DataBinderMapperImpl());
        result.add(new com.brilabex.kit.confirmbottomsheetview.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Holds 24 entries, ids 0 through 23; these numbers are local to this table and are looked
         * up only by convertBrIdToString.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "estimatedTimeViewModel");
            sKeys.put(2, "trafficSegments");
            sKeys.put(3, "visibility");
            sKeys.put(4, "maxProgress");
            sKeys.put(5, "remainingDistanceViewModel");
            sKeys.put(6, "remainingTimeViewModel");
            sKeys.put(7, "textColor");
            sKeys.put(8, "remainingTime");
            sKeys.put(9, "streetName");
            sKeys.put(10, "gpsInaccurate");
            sKeys.put(11, "viewModel");
            sKeys.put(12, "progress");
            sKeys.put(13, "state");
            sKeys.put(14, "text");
            sKeys.put(15, "locked");
            sKeys.put(16, "peekHoleActive");
            sKeys.put(17, "scoutComputeViewModel");
            sKeys.put(18, "subtitleText");
            sKeys.put(19, "titleText");
            sKeys.put(20, "autoCloseTick");
            sKeys.put(21, "open");
            sKeys.put(22, "confirmButtonText");
            sKeys.put(23, "cancelButtonText");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // Inverse of the tag check in getDataBinder: the tag string maps back to the layout
            // resource id returned by getLayoutId.
            sKeys.put("layout/layout_scout_compute_0", R.layout.layout_scout_compute);
        }
    }
}

/*
 * Resolves the layout_junction_view layout to its generated binding and converts between the
 * module's binding ids and names for the data binding runtime. Both getDataBinder overloads look
 * the layout id up in layoutIdTypes and return null when it is not registered. Otherwise they
 * require the root view's tag to equal "layout/layout_junction_view_0" before they build
 * LayoutJunctionViewBindingImpl. getLayoutId does the reverse lookup from that tag through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies supplies
 * two further mappers that the runtime can consult for layouts and ids this class does not hold.
 */
package com.brilabex.kit.junctionview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.junctionview.databinding.LayoutJunctionViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local code must be nonzero, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder reads 0 as "not a layout of this module".
     */
    private static final int LAYOUT_LAYOUTJUNCTIONVIEW = 1;

    private static final SparseIntArray layoutIdTypes = new SparseIntArray(1);

    static {
        layoutIdTypes.put(R.layout.layout_junction_view, LAYOUT_LAYOUTJUNCTIONVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id that was never put into layoutIdTypes, this yields 0 and the method
        // returns null without touching the view.
        int localizedLayoutId = layoutIdTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root has no tag throws instead of returning null, so this
            // failure cannot be mistaken for an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTJUNCTIONVIEW: {
                    // Calling equals on the literal lets a tag of any type be compared; anything
                    // but this exact string reaches the IllegalArgumentException below.
                    if ("layout/layout_junction_view_0".equals(tag)) {
                        return new LayoutJunctionViewBindingImpl(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for layout_junction_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning here before any lookup ensures that views[0] exists when its tag is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked; the whole array, including any further roots,
            // goes to the binding unchanged.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LAYOUTJUNCTIONVIEW: {
                    if ("layout/layout_junction_view_0".equals(tag)) {
                        return new LayoutJunctionViewBindingImpl(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for layout_junction_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // 0 is the "no layout" answer, the same as for an unknown tag, in line with Android
            // resource ids being nonzero.
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id without an entry, for example 21 or a negative
        // id, so callers get null rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brilabex.kit.DataBinderMapperImpl());
        return result;
    }

    /**
     * Because the table sits in a nested class, Java fills it only when convertBrIdToString first
     * reads sKeys. Its keys run from 0 to 20, which is 21 entries; the 22 is only an initial
     * capacity.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(22);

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
            sKeys.put(16, "visible");
            sKeys.put(17, "directionImageResName");
            sKeys.put(18, "backgroundImageResName");
            sKeys.put(19, "roadImageResName");
            sKeys.put(20, "mirrored");
        }
    }

    /**
     * This table must stay in step with layoutIdTypes and with the tag literal tested in both
     * getDataBinder overloads, or getLayoutId and getDataBinder will disagree about which tag
     * belongs to the layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/layout_junction_view_0", R.layout.layout_junction_view);
        }
    }
}

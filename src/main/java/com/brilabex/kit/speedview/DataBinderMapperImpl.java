/*
 * Acts as this module's data-binding mapper, answering binder, layout-id and BR-name lookups from
 * three static tables and naming two further mappers through collectDependencies. The tag and
 * layout tables are empty, so both getDataBinder overloads end by returning null and getLayoutId
 * returns 0. Only convertBrIdToString finds entries, for ids 0 to 18.
 */
package com.brilabex.kit.speedview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * SparseIntArray.get yields 0 for a missing key, so with no entries the tag checks below never
     * throw.
     */
    private static final SparseIntArray tagRequiringIds;
    
    static {
        tagRequiringIds = new SparseIntArray(0);
    }
    
    /**
     * The static block runs on first use of this holder, so the map is only built when getLayoutId
     * first reads it.
     */
    private static class LayoutIdHolder {
        
        static final HashMap<String, Integer> layoutIds;
        
        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
        
    }
    
    private static class BrIdHolder {
        
        static final SparseArray<String> brIdNames;
        
        static {
            // Nineteen entries, ids 0 to 18; the capacity of 20 is only a starting size.
            brIdNames = new SparseArray<String>(20);
            brIdNames.put(0, "_all");
            brIdNames.put(1, "estimatedTimeViewModel");
            brIdNames.put(2, "trafficSegments");
            brIdNames.put(3, "visibility");
            brIdNames.put(4, "maxProgress");
            brIdNames.put(5, "remainingDistanceViewModel");
            brIdNames.put(6, "remainingTimeViewModel");
            brIdNames.put(7, "textColor");
            brIdNames.put(8, "remainingTime");
            brIdNames.put(9, "streetName");
            brIdNames.put(10, "gpsInaccurate");
            brIdNames.put(11, "viewModel");
            brIdNames.put(12, "progress");
            brIdNames.put(13, "state");
            brIdNames.put(14, "text");
            brIdNames.put(15, "locked");
            brIdNames.put(16, "speeding");
            brIdNames.put(17, "speedUnits");
            brIdNames.put(18, "speed");
        }
        
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        if (tagRequiringIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // Tested before views[0] is read, so a null or empty array returns null instead of
        // throwing.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequiringIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    @Override
    public int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // The null test comes before unboxing, so an unknown tag yields 0 rather than a
        // NullPointerException.
        final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return (tmpVal == null) ? 0 : tmpVal;
    }
    
    @Override
    public String convertBrIdToString(final int id) {
        // Example: id 18 gives "speed", while 19 or -1 gives null, which is returned as is.
        final String tmpVal = BrIdHolder.brIdNames.get(id);
        return tmpVal;
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // These two mappers are consulted alongside this one, so layouts and ids missing from
        // these tables can still be resolved.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brilabex.kit.DataBinderMapperImpl());
        return result;
    }
}

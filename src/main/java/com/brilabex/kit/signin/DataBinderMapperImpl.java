/*
 * Maps layout resource ids and view tags to the binding classes for six layouts, one of which has
 * a landscape variant. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks the class from the root view's tag. getLayoutId goes the
 * other way, from tag string to resource id, through InnerLayoutIdLookup. convertBrIdToString
 * reads names from InnerBrLookup, and collectDependencies returns two further mappers, one from
 * the base-adapters library and one from com.brilabex.kit.
 */
package com.brilabex.kit.signin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilabex.kit.signin.databinding.ActivityAccountBindingImpl;
import com.brilabex.kit.signin.databinding.FragmentProfileBindingImpl;
import com.brilabex.kit.signin.databinding.FragmentSignInBindingImpl;
import com.brilabex.kit.signin.databinding.FragmentSignInBindingLandImpl;
import com.brilabex.kit.signin.databinding.LayoutEmailLoginFormBindingImpl;
import com.brilabex.kit.signin.databinding.LayoutFbGoogleLoginBindingImpl;
import com.brilabex.kit.signin.databinding.LayoutSecondaryLoginButtonsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
     * not one of these layouts in both getDataBinder methods.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 1;

    private static final int LAYOUT_FRAGMENTPROFILE = 2;

    private static final int LAYOUT_FRAGMENTSIGNIN = 3;

    private static final int LAYOUT_LAYOUTEMAILLOGINFORM = 4;

    private static final int LAYOUT_LAYOUTFBGOOGLELOGIN = 5;

    private static final int LAYOUT_LAYOUTSECONDARYLOGINBUTTONS = 6;

    /**
     * Filled by the static block below during class initialization, before any lookup, and only
     * read after that.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_email_login_form, LAYOUT_LAYOUTEMAILLOGINFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fb_google_login, LAYOUT_LAYOUTFBGOOGLELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_secondary_login_buttons, LAYOUT_LAYOUTSECONDARYLOGINBUTTONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.fragment_profile this gives 2. Any id not put in the static block gives 0,
        // skips the branch and ends in null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // For a known layout the tag is the only way to choose the class, so an untagged view
            // is treated as an error rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACCOUNT: {
                    if ("layout/activity_account_0".equals(tag)) {
                        return new ActivityAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROFILE: {
                    if ("layout/fragment_profile_0".equals(tag)) {
                        return new FragmentProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIGNIN: {
                    // The landscape tag is tested before the default one. Both tags belong to
                    // R.layout.fragment_sign_in, so the tag alone selects
                    // FragmentSignInBindingLandImpl or FragmentSignInBindingImpl; any other tag
                    // throws.
                    if ("layout-land/fragment_sign_in_0".equals(tag)) {
                        return new FragmentSignInBindingLandImpl(component, view);
                    }
                    if ("layout/fragment_sign_in_0".equals(tag)) {
                        return new FragmentSignInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEMAILLOGINFORM: {
                    if ("layout/layout_email_login_form_0".equals(tag)) {
                        return new LayoutEmailLoginFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_email_login_form is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFBGOOGLELOGIN: {
                    if ("layout/layout_fb_google_login_0".equals(tag)) {
                        return new LayoutFbGoogleLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fb_google_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSECONDARYLOGINBUTTONS: {
                    if ("layout/layout_secondary_login_buttons_0".equals(tag)) {
                        return new LayoutSecondaryLoginButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_secondary_login_buttons is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for unknown ids, since each local number from 1 to 6 either returns or
        // throws inside the switch.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every input. It throws only when the layout is known and the first view
        // has no tag, and it never builds a binding from an array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0. For example, both "layout-land/fragment_sign_in_0" and
        // "layout/fragment_sign_in_0" give R.layout.fragment_sign_in.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for any id outside keys 0 to 17, so an unknown id yields null
        // rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.brilabex.kit.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Initial capacity 19 holds the 18 entries, keys 0 to 17; the capacity only sizes storage
         * and does not cap it.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(19);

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
            sKeys.put(16, "authenticating");
            sKeys.put(17, "userEmail");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Seven tags map to six resource ids because both fragment_sign_in tags share one, so
         * getLayoutId returns the same id for either orientation.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_account_0", R.layout.activity_account);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout-land/fragment_sign_in_0", R.layout.fragment_sign_in);
            sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            sKeys.put("layout/layout_email_login_form_0", R.layout.layout_email_login_form);
            sKeys.put("layout/layout_fb_google_login_0", R.layout.layout_fb_google_login);
            sKeys.put("layout/layout_secondary_login_buttons_0", R.layout.layout_secondary_login_buttons);
        }
    }
}

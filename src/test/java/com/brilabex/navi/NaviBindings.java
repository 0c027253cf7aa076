package com.brilabex.navi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

/**
 * Finds the app's compiled bindings for the tests while the generated mapper
 * (com.brilabex.navi.DataBinderMapperImpl, which names every binding of the app) is not in the
 * build: a layout's root tag "layout/fragment_frw_email_0" names FragmentFrwEmailBindingImpl
 * ("layout-land/..." a *BindingLandImpl), built as the generated mapper builds it, from the root
 * view or, for a binding made from several roots, from the root in an array. It is added behind
 * the mappers DataBindingUtil already has.
 */
public final class NaviBindings extends DataBinderMapper {

    public static void install() {
        MergedDataBinderMapper mapper = ReflectionHelpers.getStaticField(DataBindingUtil.class, "sMapper");
        mapper.addMapper(new NaviBindings());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(component, new View[]{view}, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        Object tag = views[0].getTag();
        if (!(tag instanceof String) || !((String) tag).contains("/")) {
            return null;
        }
        String folder = ((String) tag).substring(0, ((String) tag).indexOf('/'));
        StringBuilder name = new StringBuilder("com.brilabex.navi.databinding.");
        for (String word : layoutName((String) tag).split("_")) {
            name.append(word.substring(0, 1).toUpperCase(Locale.US)).append(word.substring(1));
        }
        name.append(folder.endsWith("-land") ? "BindingLandImpl" : "BindingImpl");
        Class<?> binding;
        try {
            binding = Class.forName(name.toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return (ViewDataBinding) binding.getConstructor(DataBindingComponent.class, View.class).newInstance(component, views[0]);
        } catch (NoSuchMethodException e) {
            try {
                return (ViewDataBinding) binding.getConstructor(DataBindingComponent.class, View[].class).newInstance(component, views);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException(e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getLayoutId(String tag) {
        return tag == null || !tag.contains("/") ? 0 : RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(layoutName(tag), "layout", RuntimeEnvironment.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /** "layout/fragment_frw_email_0" -> "fragment_frw_email". */
    private static String layoutName(String tag) {
        return tag.substring(tag.indexOf('/') + 1, tag.lastIndexOf('_'));
    }
}

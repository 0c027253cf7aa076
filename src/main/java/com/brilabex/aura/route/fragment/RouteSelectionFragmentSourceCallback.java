/*
 * A fragment result callback that also receives a source string through onObtainSource.
 */
package com.brilabex.aura.route.fragment;

import com.brilabex.aura.fragments.interfaces.FragmentResultCallback;

public interface RouteSelectionFragmentSourceCallback extends FragmentResultCallback {
    void onObtainSource(String strSource);
}

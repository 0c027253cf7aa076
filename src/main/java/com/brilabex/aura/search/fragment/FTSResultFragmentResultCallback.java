/*
 * Receives the toolbar title or search string when a single-result screen closes.
 */
package com.brilabex.aura.search.fragment;

import com.brilabex.aura.fragments.interfaces.FragmentResultCallback;

public interface FTSResultFragmentResultCallback extends FragmentResultCallback {
	void onFTSResultFragmentResult(String toolbarTitle);
}

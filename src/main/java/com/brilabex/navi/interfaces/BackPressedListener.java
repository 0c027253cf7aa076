package com.brilabex.navi.interfaces;

/**
 * Asked on a back press; returning true means the press was handled and goes no further.
 */
public interface BackPressedListener {
    boolean onBackPressed();
}

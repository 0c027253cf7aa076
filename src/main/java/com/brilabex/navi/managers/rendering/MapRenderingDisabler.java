package com.brilabex.navi.managers.rendering;

/**
 * Marker interface which indicates, that if this fragment will be visible map rendering should be disabled.
 */
public interface MapRenderingDisabler {
}

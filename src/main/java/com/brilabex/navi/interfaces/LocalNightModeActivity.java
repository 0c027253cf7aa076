package com.brilabex.navi.interfaces;

/**
 * An activity that keeps its own night mode; dialogs it opens take the same mode.
 */
public interface LocalNightModeActivity {
    int getLocalNightMode();
}

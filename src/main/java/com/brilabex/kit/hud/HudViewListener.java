/*
 * Single-method callback interface: implementers receive onHudBack whenever the code holding them
 * calls it.
 */
package com.brilabex.kit.hud;

public interface HudViewListener {
    void onHudBack();
}

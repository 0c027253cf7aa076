/*
 * Adds the cockpit screen as a dashboard tile of the add-on type, locked while no G-meter license
 * is present. performAction checks the lock again on each tap. When locked, it calls
 * OpenMyBrilabex with the "Gmeter" identifier. Otherwise it shows CockpitFragment on the overlay
 * layer.
 */
package com.brilabex.aura.dashboard.plugins;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.cockpit.fragment.CockpitFragment;
import com.brilabex.aura.dashboard.DashboardPlugin;
import com.brilabex.aura.dashboard.fragment.DashboardFragment;
import com.brilabex.aura.license.LicenseManager;

import cz.talriria.bor3.R;

/**
 * Cockpit entry point in dashboard
 */
public class CockpitDashPlugin extends DashboardPlugin {
    @Override
    protected boolean isLocked() {
        // The lock is read from LicenseManager on every call, so the tile unlocks as soon as the
        // license appears.
        return !LicenseManager.hasGMeterLicense();
    }

    @Override
    protected DashboardPlugin.MonetizationType getMonetizationType() {
        return MonetizationType.ADDON;
    }

    @Override
    public void performAction(DashboardFragment fragment) {
        if (isLocked()) {
            BrilabexMain.getInstance().OpenMyBrilabex("Gmeter", 1, "gmeter_dashboard_plugin");
        } else {
            // Replacing R.id.layer_overlay with a back-stack entry lets the back key return to the
            // dashboard. The dashboard fragment is passed as the callback, and fades are used both
            // in and out.
            Fragments.getBuilder(fragment.getActivity(), R.id.layer_overlay)
                    .forClass(CockpitFragment.class)
                    .withTag("fragment_cockpit_tag")
                    .setCallback(fragment)
                    .addToBackStack(true)
                    .setAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace();
        }
    }

    @Override
    protected int getPluginImage() {
        return R.drawable.ic_dashboard_cockpit;
    }

    @Override
    protected int getPluginLabel() {
        return R.string.anui_dashboard_cockpit;
    }
}

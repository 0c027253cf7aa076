/*
 * Shared base for the real-view navigation items, supplying a fixed icon, title and tracking name.
 * The locked state comes from the absence of the augmented-reality license. openStoreListing opens
 * the store page for that feature with a fixed source tag.
 */
package com.brilabex.aura.quickmenu.items.augmentedreality;

import android.content.Context;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.license.LicenseManager;
import com.brilabex.aura.quickmenu.items.QuickMenuItem;

import cz.talriria.bor3.R;

abstract class BaseAugmentedRealityQuickMenuItem extends QuickMenuItem {

    BaseAugmentedRealityQuickMenuItem(Context context) {
        super(context);
    }

    @Override
    public boolean isLockable() {
        // Lockable exactly when locked, so the lock marker disappears once the license is present.
        return isLocked();
    }

    protected void openStoreListing() {
        BrilabexMain.getInstance().OpenMyBrilabex("real-view-navigation", 1, "real_view_navigation_qm");
    }

    @Override
    public boolean isLocked() {
        return !LicenseManager.hasAugmentedRealityLicense();
    }

    @Override
    protected int getIconResId() {
        return R.drawable.ic_live_view;
    }

    @Override
    public String getItemTrackingName() {
        return "real view navigation";
    }

    @Override
    protected int getTitleResId() {
        return R.string.anui_quickMenu_realViewNavigation;
    }
}

/*
 * Sets up the navigation menu. It shows or hides items by feature switch, and it puts a premium
 * layout on the travel book item while the license is expired, keeping that layout current through
 * a license listener. It also holds the offline-maps switch and its progress switcher, so callers
 * can flip the switch or show progress. Callers must call unregisterLicenseListener when the menu
 * goes away, because the registered listener captures the menu.
 */
package com.brilabex.navi.map;

import android.view.Menu;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.brilabex.navi.R;
import com.brilabex.navi.feature.BrilabexFeatures;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.settings.SettingsManager;

class MapMenuController {
    @NonNull private final ViewSwitcher offlineMapsSwitcher;
    @NonNull private final SwitchCompat offlineMapsSwitch;

    @NonNull private final LicenseManager licenseManager;
    @NonNull private final LicenseManager.LicenseChangedListener licenseChangedListener;

    /**
     * Every item id looked up here must exist in the menu, because findItem returns null for a
     * missing id and the next call would throw. The offline-maps action view is read even when
     * that item is hidden.
     */
    MapMenuController(@NonNull Menu menu, @NonNull SettingsManager settingsManager, @NonNull LicenseManager licenseManager) {
        menu.findItem(R.id.nav_store).setVisible(BrilabexFeatures.FEATURE_STORE.isActive());
        menu.findItem(R.id.my_account).setVisible(BrilabexFeatures.FEATURE_SIGN_IN.isActive());
        menu.findItem(R.id.use_offline_maps).setVisible(BrilabexFeatures.FEATURE_ONLINE_MAPS.isActive());
        menu.findItem(R.id.nav_travel_book).setVisible(BrilabexFeatures.FEATURE_TRAVELBOOK.isActive());
        menu.findItem(R.id.nav_travel_book).setActionView(licenseManager.isLicenseExpired() ?
            R.layout.item_menu_premium_image : R.layout.item_menu_empty);
        menu.findItem(R.id.nav_whats_new).setVisible(BrilabexFeatures.FEATURE_WHATS_NEW.isActive());
        menu.findItem(R.id.nav_help_nearby).setVisible(BrilabexFeatures.FEATURE_SOS.isActive());

        View actionView = menu.findItem(R.id.use_offline_maps).getActionView();
        offlineMapsSwitcher = (ViewSwitcher) actionView.findViewById(R.id.dashboardSwitchProgressViewSwitcher);
        offlineMapsSwitch = (SwitchCompat) actionView.findViewById(R.id.dashboardSwitch);
        // Checked means offline: the switch starts as the inverse of whether online mode is
        // allowed.
        offlineMapsSwitch.setChecked(!settingsManager.isOnlineModeAllowed());
        showProgress(false);

        this.licenseManager = licenseManager;
        // The listener is kept in a field so that unregisterLicenseListener can remove this same
        // instance later.
        this.licenseChangedListener = () -> updateTravelBookView(menu, licenseManager);
        this.licenseManager.addLicenseChangedListener(this.licenseChangedListener);
    }

    void toggleOfflineMode() {
        offlineMapsSwitch.setChecked(!offlineMapsSwitch.isChecked());
    }

    /**
     * Child 1 is displayed while progress is shown and child 0 otherwise; the constructor starts
     * at child 0.
     */
    void showProgress(boolean show) {
        if (show) {
            offlineMapsSwitcher.setDisplayedChild(1);
        } else {
            offlineMapsSwitcher.setDisplayedChild(0);
        }
    }

    void unregisterLicenseListener() {
        licenseManager.removeLicenseChangedListener(licenseChangedListener);
    }

    /**
     * Recomputes the same layout choice as the constructor each time the license changes.
     */
    private static void updateTravelBookView(Menu menu, LicenseManager licenseManager) {
        menu.findItem(R.id.nav_travel_book).setActionView(licenseManager.isLicenseExpired() ?
            R.layout.item_menu_premium_image : R.layout.item_menu_empty);
    }
}

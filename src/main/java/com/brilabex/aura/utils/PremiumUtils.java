/*
 * Routes premium and traffic purchase prompts. Store and restore entry points go through the
 * BrilabexMain instance. Traffic monetization chooses between a teasing dialog, a snackbar with a
 * learn-more action, or the purchase path directly. The where and measureLocation strings are
 * passed on unchanged.
 */
package com.brilabex.aura.utils;

import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.fragments.PremiumTeasingDialogFragment;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;

import cz.talriria.bor3.R;

public final class PremiumUtils {
    public static void openRestoreMenu(final String where) {
        BrilabexMain brilabexMain = BrilabexMain.getInstance();
        if (brilabexMain != null) {
            // Does nothing when BrilabexMain has no instance.
            brilabexMain.OpenMyBrilabex("restore-menu", 0, where);
        }
    }

    public static void openStore(final String where) {
        BrilabexMain brilabexMain = BrilabexMain.getInstance();
        if (brilabexMain != null) {
            // Passes an empty page key, unlike "restore-menu" above.
            brilabexMain.OpenMyBrilabex("", 0, where);
        }
    }

    public static void openTrafficMonetization(final FragmentManager fragmentManager, final View view, final boolean hasTraffic, final boolean isPremium, final boolean trafficMonVisible, final String measureLocation) {
        // Decision order: without both traffic and premium, the dialog; otherwise, if
        // trafficMonVisible, the snackbar; otherwise straight to buyTrafficOrOpenStore. Example:
        // hasTraffic false, isPremium true and trafficMonVisible false lead to openStore.
        if (!hasTraffic && !isPremium) {
            final PremiumTeasingDialogFragment premiumTeasingDialogFragment = PremiumTeasingDialogFragment
                    .newInstance(measureLocation);
            premiumTeasingDialogFragment.show(fragmentManager,"PremiumTeasingDialogFragment");
        } else if (trafficMonVisible) {
            final String trafficTeasingText = ResourceManager.getCoreString(view.getContext(), R.string.anui_routeSelection_bottomSheet_mon_prem_title);
            // A missing string skips the snackbar, so nothing is shown in that case.
            if (trafficTeasingText != null) {
                // 3500 is a custom duration in milliseconds.
                final Snackbar snackbar = Snackbar.make(view, trafficTeasingText, 3500);
                snackbar.setAction(ResourceManager.getCoreString(view.getContext(), R.string.anui_monetization_learnMore), v -> buyTrafficOrOpenStore(hasTraffic)).show();
            }
        } else {
            buyTrafficOrOpenStore(hasTraffic);
        }
    }

    /**
     * Joins two messages with a newline and raises the text view's line limit to three so both
     * fit; the 5000 ms snackbar is returned without being shown.
     */
    public static Snackbar createRestoreLicenseSnackbar(final View view, View.OnClickListener onClickListener) {
        final String middleMessage =
                ResourceManager.getCoreString(view.getContext(), R.string.anui_snackbar_license_alreadyBrilabexUser)
                        + "\n"
                        + ResourceManager.getCoreString(view.getContext(), R.string.anui_snackbar_license_activateLicense);

        Snackbar snackbar = Snackbar.make(view, middleMessage, 5000)
                .setActionTextColor(UiUtils.getColor(view.getContext(), R.color.screamin_green))
                .setAction(ResourceManager.getCoreString(view.getContext(), R.string.anui_store_activate), onClickListener);
        TextView snackBarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackBarTextView.setMaxLines(3);

        return snackbar;
    }

    public static void buyTrafficOrOpenStore(boolean hasTraffic) {
        // Owning traffic leads to the buy-traffic page, otherwise to the store; both pass
        // "route-select".
        if (hasTraffic) {
            BrilabexMain brilabexMain = BrilabexMain.getInstance();
            if (brilabexMain != null) {
                brilabexMain.OpenMyBrilabex("buy-traffic", 1, "route-select");
            }
        } else {
            openStore("route-select");
        }
    }
}

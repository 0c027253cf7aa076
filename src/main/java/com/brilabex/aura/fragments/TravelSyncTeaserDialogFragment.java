/*
 * Travel sync teaser shown with its own layout, title, description and image. Creating it marks it
 * as seen in preferences. The main button starts a feature discovery on the bookmark action, and
 * both the main and dismiss buttons send a "Fancy modal" analytics event whose action property
 * tells which one was pressed.
 */
package com.brilabex.aura.fragments;

import android.os.Bundle;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.featurediscovery.TravelFeatureDiscovery;

import cz.talriria.bor3.R;

public class TravelSyncTeaserDialogFragment extends TeasingDialogFragment {
    public static TravelSyncTeaserDialogFragment newInstance() {
        return new TravelSyncTeaserDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs again when the fragment is recreated, which only rewrites the same true
        // flag.
        saveDialogAsSeenToPrefs(R.string.travel_sync_teaser_dialog);
    }

    @Override
    protected int getTitle() {
        return R.string.anui_travel_sync_teaser_title;
    }

    @Override
    protected int getDescription() {
        return R.string.anui_travel_sync_teaser_description;
    }

    @Override
    protected int getImage() {
        return R.drawable.pc_to_phone;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_travel_sync_teaser_dialog;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_travel_sync_teaser_button;
    }

    @Override
    protected void onMainButtonClicked() {
        // Runs before the shared listener dismisses the dialog, so the discovery starts while the
        // dialog is still open.
        new TravelFeatureDiscovery(getActivity()).show(R.id.action_bookmark, R.string.anui_featureDiscovery_travel_title,
                R.string.anui_featureDiscovery_travel_description);

        logToInfinario("learn more");
    }

    @Override
    protected void onDismissButtonClicked() {
        logToInfinario("no thanks");
    }

    /**
     * Sends one event with a fixed type of "travel sync" and the given action label, such as
     * "learn more" or "no thanks".
     */
    private void logToInfinario(String action) {
        InfinarioAnalyticsLogger.getInstance(getContext()).track("Fancy modal",
                properties -> {
                    properties.put("type", "travel sync");
                    properties.put("action", action);
                });
    }
}

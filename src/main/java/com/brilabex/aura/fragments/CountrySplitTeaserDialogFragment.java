/*
 * Teaser dialog announcing the country split. It marks itself as seen as soon as it is created and
 * shows only its main button. Neither button does anything extra here.
 */
package com.brilabex.aura.fragments;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.brilabex.aura.helper.UiUtils;

import cz.talriria.bor3.R;

public class CountrySplitTeaserDialogFragment extends TeasingDialogFragment {

    public static CountrySplitTeaserDialogFragment newInstance() {
        return new CountrySplitTeaserDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded in onCreate, so the teaser counts as seen even if the user never presses a
        // button.
        saveDialogAsSeenToPrefs(R.string.country_split_teaser_dialog);
    }

    @Override
    protected int getDescription() {
        return R.string.anui_country_split_teaser_description;
    }

    @Override
    protected int getImage() {
        return R.drawable.country_split_teaser;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_button_ok;
    }

    @Override
    protected int getTitle() {
        return R.string.anui_country_split_teaser_title;
    }

    @Override
    protected void onViewCreated(FrameLayout view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the dismiss button, leaving only the OK button.
        UiUtils.makeViewVisible(view.findViewById(R.id.dismiss_button), false, true);
    }

    @Override
    protected void onMainButtonClicked() {
        // do nothing
    }

    @Override
    protected void onDismissButtonClicked() {
        // do nothing
    }
}

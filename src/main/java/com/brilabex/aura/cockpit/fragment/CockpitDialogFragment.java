/*
 * Shows a calibration prompt for the cockpit sensors by filling the base dialog's slots with
 * cockpit image, text and button resources. The title and dismiss button are hidden once the views
 * exist. The main button starts calibration on SensorValuesManager.
 */
package com.brilabex.aura.cockpit.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brilabex.aura.cockpit.SensorValuesManager;
import com.brilabex.aura.fragments.TeasingDialogFragment;

import cz.talriria.bor3.R;

public class CockpitDialogFragment extends TeasingDialogFragment {

    public CockpitDialogFragment() {
    }

    public static CockpitDialogFragment newInstance() {
        return new CockpitDialogFragment();
    }

    @Override
    protected int getMainButtonImage() {
        return R.drawable.ic_cockpit_calibrate_bold;
    }

    @Override
    protected int getImage() {
        return R.drawable.ic_cockpit_modal;
    }

    @Override
    protected int getTitle() {
        // The title view is hidden in onViewCreated, so this string is only visible on the main
        // button, which uses the same resource.
        return R.string.anui_cockpit_calibrate;
    }

    @Override
    protected int getDescription() {
        return R.string.anui_cockpit_calibrate_dialog;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_cockpit_calibrate;
    }

    @Override
    protected void onViewCreated(FrameLayout container, Bundle savedInstanceState) {
        // The base setup runs first, and the title and dismiss button are then looked up inside
        // the container it was given.
        super.onViewCreated(container, savedInstanceState);
        // title and dismiss button are not needed for this dialog
        container.findViewById(R.id.title).setVisibility(View.GONE);
        container.findViewById(R.id.dismiss_button).setVisibility(View.GONE);
    }

    @Override
    protected void onMainButtonClicked() {
        // Calibration runs on the manager obtained from the dialog's context. Unlike the toolbar
        // calibration action in CockpitFragment, this does not clear the peaks shown on the
        // g-force page.
        SensorValuesManager.getInstance(getContext()).calibrate();
    }

    @Override
    protected void onDismissButtonClicked() {
        // can't be clicked
    }
}

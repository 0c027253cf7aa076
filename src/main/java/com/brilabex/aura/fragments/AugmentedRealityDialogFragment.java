/*
 * Teaser dialog for real-view navigation. Confirming it turns augmented reality on and opens the
 * settings screen in the base layer. Dismissing it does nothing beyond the base class behaviour.
 */
package com.brilabex.aura.fragments;

import android.support.v4.app.FragmentActivity;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.map.MapControlsManager;

import cz.talriria.bor3.R;

public class AugmentedRealityDialogFragment extends TeasingDialogFragment {

    public static AugmentedRealityDialogFragment newInstance() {
        return new AugmentedRealityDialogFragment();
    }

    @Override
    protected int getDescription() {
        return R.string.anui_realViewNavigation_dialog_body;
    }

    @Override
    protected int getImage() {
        return R.drawable.img_real_view_teasing;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_button_ok;
    }

    @Override
    protected int getTitle() {
        return R.string.anui_realViewNavigation_dialog_title;
    }

    @Override
    protected void onMainButtonClicked() {
        final FragmentActivity activity = getActivity();
        // The fragment may already be detached, and no builder can be created without an activity.
        if (activity == null) {
            return;
        }

        // Vehicle auto-rotate is locked and AR mode plus its settings-open flag are switched on
        // before the settings screen appears. AugmentedRealitySettingsFragment clears that flag in
        // onDestroyView.
        MapControlsManager.nativeLockVehicleAutoRotateAsync();
        MapControlsManager.nativeSetAugmentedRealityAsync(true);
        MapControlsManager.nativeSetAugmentedRealitySettingsOpened(true);
        // Added to the back stack, so back returns to the previous base-layer screen.
        Fragments.getBuilder(activity, R.id.layer_base)
                .forClass(AugmentedRealitySettingsFragment.class)
                .withTag("fragment_augmented_reality_settings")
                .setAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(true)
                .replace();
    }

    @Override
    protected void onDismissButtonClicked() {
        // do nothing
    }
}

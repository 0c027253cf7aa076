/*
 * Notification center entry that opens the augmented reality settings screen when clicked.
 */
package com.brilabex.aura.map.notification.data;

import android.app.Activity;
import android.content.Context;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.fragments.AugmentedRealitySettingsFragment;
import com.brilabex.aura.map.MapControlsManager;

import cz.talriria.bor3.R;

public class AugmentedRealityNotificationItem extends NotificationCenterItem {

    protected AugmentedRealityNotificationItem(int title, int text, int icon, String backstackTag) {
        super(title, text, icon, backstackTag);
    }

    @Override
    public void onClick(Context context) {
        // The base click handling runs first. The settings screen opens only for an Activity
        // context: the native flag first marks the settings as open, then the fragment replaces
        // the layer_base container with a fade and a back stack entry.
        super.onClick(context);
        if (context instanceof Activity) {
            MapControlsManager.nativeSetAugmentedRealitySettingsOpened(true);
            Fragments.getBuilder((Activity) context, R.id.layer_base)
                    .forClass(AugmentedRealitySettingsFragment.class)
                    .withTag("fragment_augmented_reality_settings")
                    .setAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .addToBackStack(true)
                    .replace();
        }
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_live_view;
    }
}

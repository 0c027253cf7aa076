/*
 * Promotional dialog for the Smart Bluetooth feature. The overrides give the inherited dialog its
 * image, title, description and main button text, and handle its main and dismiss buttons. The
 * dialog is recorded as seen in preferences as soon as it is created. Each button sends a
 * "Bluetooth teaser" analytics event that differs only in its action attribute. The main button
 * then replaces the dashboard layer with the Smart Bluetooth settings screen.
 */
package com.brilabex.aura.drive.smart_bluetooth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;
import com.brilabex.aura.fragments.TeasingDialogFragment;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.fragments.SmartBluetoothSettingsFragment;

import cz.talriria.bor3.R;

import java.util.Map;

public class SmartBluetoothTeasingDialogFragment extends TeasingDialogFragment {
    public static final String TAG = SmartBluetoothTeasingDialogFragment.class.getName();

    public static SmartBluetoothTeasingDialogFragment newInstance() {
        return new SmartBluetoothTeasingDialogFragment();
    }

    @Override
    protected int getImage() {
        return R.drawable.img_smart_bluetooth;
    }

    @Override
    protected int getTitle() {
        return R.string.anui_smart_bluetooth_promo_dialog_title;
    }

    @Override
    protected int getDescription() {
        return R.string.anui_smart_bluetooth_promo_dialog_subtitle;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_smart_bluetooth_promo_dialog_button_set;
    }

    @Override
    protected void onMainButtonClicked() {
        final Activity activity = getActivity();

        logToInfinario(activity, "went to settings");

        final Bundle data = new Bundle();
        // The "xml", "title" and "change_pref" keys are the arguments passed to the settings
        // fragment through setData below; "xml" selects the Smart Bluetooth preference screen.
        data.putInt("xml", R.xml.settings_category_smart_bluetooth);
        data.putString("title", ResourceManager.getCoreString(activity, R.string.anui_smart_bluetooth_title));
        data.putBoolean("change_pref", true);

        // Swaps the settings fragment into R.id.layer_dashboard under the shared settings tag, and
        // adds the change to the back stack so back navigation returns here.
        Fragments.getBuilder(activity, R.id.layer_dashboard)
                .forClass(SmartBluetoothSettingsFragment.class)
                .withTag("fragment_settings_tag")
                .setData(data)
                .addToBackStack(true)
                .replace();
    }

    @Override
    protected void onDismissButtonClicked() {
        // Dismissal is logged with getContext(), while the main button uses the activity, so both
        // reach the same logger singleton.
        logToInfinario(getContext(), "later / dismissed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marking the dialog as seen in onCreate rather than on a button press counts it as shown
        // however it is later closed.
        saveDialogAsSeenToPrefs(R.string.smart_bluetooth_promo_dialog);
    }

    private void logToInfinario(Context context, final String action) {
        final InfinarioAnalyticsLogger logger = InfinarioAnalyticsLogger.getInstance(context);
        // The anonymous provider first lets the base class fill the route attributes, then adds
        // "action", so "went to settings" and "later / dismissed" share one event name.
        logger.track("Bluetooth teaser", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                super.fillAttributes(attributes);
                attributes.put("action", action);
            }
        });
    }
}

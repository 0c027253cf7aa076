/*
 * Premium teaser dialog with a title, an image and no description. It offers a main button for the
 * store, a neutral button for activating a license and a cancel button that only closes the
 * dialog. The source passed to newInstance is stored in the fragment arguments so it survives
 * recreation, and it is forwarded to both premium actions.
 */
package com.brilabex.aura.fragments;

import android.os.Bundle;
import android.view.View;

import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.utils.PremiumUtils;
import com.brilabex.aura.views.font_specials.SButton;

import cz.talriria.bor3.R;

public class PremiumTeasingDialogFragment extends TeasingDialogFragment {
    public static PremiumTeasingDialogFragment newInstance(String source) {
        final PremiumTeasingDialogFragment fragment = new PremiumTeasingDialogFragment();
        final Bundle args = new Bundle();
        // The key must match the one read back in getSourceArgument.
        args.putString("arg_source", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getTitle() {
        return R.string.anui_monetization_partOfPremium;
    }

    @Override
    protected int getDescription() {
        // intentionally blank
        return 0;
    }

    @Override
    protected int getImage() {
        return R.drawable.ic_premium_teasing;
    }

    @Override
    protected int getMainButtonText() {
        return R.string.anui_monetization_learnMore;
    }

    @Override
    protected int getNeutralButtonText() {
        return R.string.anui_monetization_orActivateLicense;
    }

    @Override
    protected void setDismissButton(SButton button, View.OnClickListener listener) {
        // Text is set after the base call, which only attaches the shared listener, so the button
        // reads Cancel instead of its layout text.
        super.setDismissButton(button, listener);
        button.setText(ResourceManager.getCoreString(getString(R.string.anui_button_cancel)));
    }

    @Override
    protected void onDismissButtonClicked() {
        //do nothing, just dismiss dialog
    }

    @Override
    protected void onMainButtonClicked() {
        // Skips the store action when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        PremiumUtils.openStore(getSourceArgument());
    }

    @Override
    protected void onNeutralButtonClicked() {
        PremiumUtils.openRestoreMenu(getSourceArgument());
    }

    private String getSourceArgument() {
        // Falls back to an empty source when the fragment was created without arguments.
        return getArguments() != null ? getArguments().getString("arg_source") : "";
    }
}

/*
 * Teaser dialog for a separate app: the main button opens that app when it is installed, or else
 * sends the user to the store page with the subclass's UTM source and campaign. The install state
 * is read once in onCreate and drives both the button label and the click action.
 */
package com.brilabex.aura.fragments;

import android.content.Context;
import android.os.Bundle;

import com.brilabex.aura.helper.PackageHelper;

import cz.talriria.bor3.R;

public abstract class AppTeasingDialogFragment extends TeasingDialogFragment {

    protected boolean mPackageInstalled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not checked again later, so installing or removing the app while the dialog is open
        // leaves this value unchanged.
        mPackageInstalled = PackageHelper.isPackageInstalled(getFeaturePackage(), getContext());
    }

    @Override
    protected int getMainButtonText() {
        return mPackageInstalled ? R.string.anui_tripomatic_open : R.string.anui_tripomatic_download;
    }

    @Override
    protected void onMainButtonClicked() {
        final Context context = getContext();
        if(mPackageInstalled) {
            // The subclass hook runs first, then the app launch, in both branches.
            onAppOpenClicked(context);
            PackageHelper.openApp(getFeaturePackage(), context);
        } else {
            onAppInstallClicked(context);
            PackageHelper.visitStoreForApp(getFeaturePackage(), context, getUtmSource(), getUtmCampaign());
        }
    }

    protected abstract String getFeaturePackage();

    protected abstract String getUtmSource();

    protected abstract String getUtmCampaign();

    protected abstract void onAppOpenClicked(Context context);

    protected abstract void onAppInstallClicked(Context context);
}

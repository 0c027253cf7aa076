/*
 * Shows a teasing dialog for the in-car app package "com.brilabex.incar", with the shared layout
 * and hooks coming from AppTeasingDialogFragment. The inherited mPackageInstalled flag decides
 * both the wording and the buttons. If the package is installed, the main button is hidden and the
 * dismiss button reads OK. If it is not, the main button is kept so the app can be downloaded.
 * Creation, each button action and cancel are each logged as one "CarNavi" analytics event.
 */
package com.brilabex.aura.connectivity.incar;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.fragments.AppTeasingDialogFragment;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.views.font_specials.SButton;

import cz.talriria.bor3.R;

/**
 * Dialog teasing the in-car connectivity app. If the BrilabexInCar package
 * is not installed, user is encouraged to download it.
 */
public class ConnectedTeasingDialogFragment extends AppTeasingDialogFragment {

	public static final String TAG = ConnectedTeasingDialogFragment.class.getCanonicalName();

	public static ConnectedTeasingDialogFragment newInstance() {
		return new ConnectedTeasingDialogFragment();
	}

	@Override
	protected String getFeaturePackage() {
		return "com.brilabex.incar";
	}

	@Override
	protected int getTitle() {
		// The title and the description below switch on the same inherited flag, so both texts
		// always describe the same installed state.
		return mPackageInstalled ? R.string.anui_connectivity_teasing_dialog_title_installed : R.string.anui_connectivity_teasing_dialog_title;
	}

	@Override
	protected int getImage() {
		return R.drawable.img_connected_usb;
	}

	@Override
	protected int getDescription() {
		return mPackageInstalled ? R.string.anui_connectivity_teasing_dialog_description_installed : R.string.anui_connectivity_teasing_dialog_description;
	}

	@Override
	protected String getUtmCampaign() {
		return "banner_connected";
	}

	@Override
	protected String getUtmSource() {
		return "brilabex-navi";
	}

	@Override
	protected void setMainButton(SButton button, View.OnClickListener onClickListener) {
		// Without the package, the base class wires the download button. With it, the button is
		// set to GONE, so it takes no space in the layout.
		if (!mPackageInstalled) {
			super.setMainButton(button, onClickListener);
		} else {
			button.setVisibility(View.GONE);
		}
	}

	@Override
	protected void setDismissButton(SButton button, View.OnClickListener onClickListener) {
		// The base setup runs first so the listener is attached, and only the label is then
		// replaced with OK when the app is installed.
		super.setDismissButton(button, onClickListener);

		if (mPackageInstalled) {
			button.setText(ResourceManager.getCoreString(getString(R.string.anui_button_ok)));
		}
	}

	@Override
	protected void onAppOpenClicked(Context context) {
		logActionToInfinario("open");
	}

	@Override
	protected void onAppInstallClicked(Context context) {
		logActionToInfinario("download");
	}

	@Override
	protected void onDismissButtonClicked() {
		logActionToInfinario("later");
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancel is logged as "dismiss", separate from the "later" logged by the dismiss button.
		logActionToInfinario("dismiss");
		super.onCancel(dialog);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate also runs when the fragment is recreated from saved state, so the seen flag and
		// the "dialog shown" event are written again each time.
		saveDialogAsSeenToPrefs(R.string.connectivity_info_dialog);
		logActionToInfinario("dialog shown");
	}

	@Override
	protected void onViewCreated(FrameLayout dialogCardView, Bundle savedInstanceState) {
		super.onViewCreated(dialogCardView, savedInstanceState);
		// Outside taps cannot cancel the dialog, so onCancel and its "dismiss" event come only
		// from other cancel paths, such as the back key.
		getDialog().setCanceledOnTouchOutside(false);
	}

	private void logActionToInfinario(String action) {
		// Each event carries a single "action" attribute; the values used are "dialog shown",
		// "open", "download", "later" and "dismiss".
		InfinarioAnalyticsLogger.getInstance(getContext()).track("CarNavi", map -> map.put("action", action));
	}
}

/*
 * Shows a dialog that offers an upgrade. Its positive button, when the device is online, registers
 * a marketplace listener and then requests the "voucher-upgrade" product. When that product's
 * detail arrives, the listener unregisters and opens the product detail fragment on the dashboard
 * layer, with a back-stack entry. When the device is offline, a recoloured snackbar shows the
 * offline error instead. The owner calls onDestroy so that a listener whose reply never came does
 * not stay registered.
 */
package com.brilabex.aura.voucher;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.helper.CustomDialogFragment;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.MarketPlaceListenerAdapter;
import com.brilabex.aura.network.ConnectionManager;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.store.MarketPlaceManager;
import com.brilabex.aura.store.data.ProductDetailEntry;
import com.brilabex.aura.store.fragment.ProductDetailFragment;

import cz.talriria.bor3.R;

public class VoucherUpgradeDialog {

	private Activity mActivity;

	private final MarketPlaceListenerAdapter mMarketPlaceAdapter = new MarketPlaceListenerAdapter() {
		@Override
		public void onProductDetail(ProductDetailEntry product) {
			// Unregistering before navigating keeps a later product-detail event from opening the
			// fragment a second time.
			unregister();
			final Bundle bundle = new Bundle();
			bundle.putParcelable("product", product);
			Fragments.getBuilder(mActivity, R.id.layer_dashboard)
					.forClass(ProductDetailFragment.class)
					.withTag("fragment_brilabex_store_tag")
					.setData(bundle)
					.addToBackStack(true).replace();
		}
	};

	private final DialogInterface.OnClickListener mUpgradeNowOnClickListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (ConnectionManager.nativeIsConnected()) {
				// The listener is registered before the request is sent, so a quick reply cannot
				// arrive while no listener is registered.
				mMarketPlaceAdapter.register();
				MarketPlaceManager.nativeRequestGet("voucher-upgrade");
			} else {
				// The activity's root content view anchors the snackbar, so it can be shown
				// whatever layout is on screen.
				showSnackbar(mActivity.findViewById(android.R.id.content), R.string.anui_frw_error_offline);
			}
		}
	};

	public VoucherUpgradeDialog(Activity activity) {
		mActivity = activity;
	}

	public void onDestroy() {
		mMarketPlaceAdapter.unregister();
	}

	private void showSnackbar(View view, int textRes) {
		Snackbar snackbar = Snackbar.make(view, ResourceManager.getCoreString(mActivity, textRes), Snackbar.LENGTH_LONG);
		View snackbarView = snackbar.getView();
		// The snackbar's own text view and background are looked up and recoloured, which
		// overrides the default snackbar styling.
		TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
		textView.setTextColor(UiUtils.getColor(mActivity, R.color.slate_gray));
		snackbarView.setBackgroundColor(UiUtils.getColor(mActivity, R.color.zircon));
		snackbar.show();
	}

	public void showDialog() {
		new CustomDialogFragment.Builder(mActivity).title(R.string.anui_onDownloadMap_upgrade_to_download_map_title)
				.body(R.string.anui_onDownloadMap_upgrade_to_download_map_message)
				.positiveButton(R.string.anui_onDownloadMap_upgrade_to_download_map_now, mUpgradeNowOnClickListener)
				.negativeButton(R.string.anui_onDownloadMap_upgrade_to_download_map_later, null)
				.build().showAllowingStateLoss("upgrade_to_download_map");
	}
}

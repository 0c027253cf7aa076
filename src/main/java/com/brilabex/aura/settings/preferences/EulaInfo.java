/*
 * Opens a license page when this settings entry is tapped. If the device reports a network
 * connection, it shows a bottom sheet holding a web view that loads the page; otherwise it shows a
 * short offline toast.
 */
package com.brilabex.aura.settings.preferences;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.network.ConnectionManager;

import cz.talriria.bor3.R;

public class EulaInfo extends CoreTitlePreference {
    public EulaInfo(Context context) {
        super(context);
    }

    public EulaInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EulaInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        final Context context = getContext();
        // Return early when the preference has no context, because every later step needs one to
        // inflate views or show a toast.
        if (context == null) return;

        // A connection that is still being set up counts as online, so the sheet can open before
        // the network is fully up.
        if (ConnectionManager.isConnectedOrConnecting(context)) {
            final Dialog dialog = new BottomSheetDialog(context);
            View dialogView = LayoutInflater.from(context).inflate(R.layout.frw_education_dialog, null);
            final WebView webView = (WebView) dialogView.findViewById(R.id.frw_education_webview);
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // URLs to another app.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.loadUrl("https://vendor.example/company/eula");
            dialog.setContentView(dialogView);
            dialog.show();
        } else {
            SToast.makeText(context, R.string.anui_frw_error_offline, Toast.LENGTH_SHORT).show();
        }
    }
}

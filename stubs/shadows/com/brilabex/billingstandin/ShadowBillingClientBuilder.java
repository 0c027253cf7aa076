package com.brilabex.billingstandin;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Hands out the Play Store stand-in's client ({@link PlayStoreBillingClient}) in place of the
 * billing library's own, which talks to the Play Store's service that the host does not have.
 * The library's checks on what the builder was given stay.
 */
@Implements(className = "com.android.billingclient.api.BillingClient$Builder", isInAndroidSdk = false)
public class ShadowBillingClientBuilder {

    @RealObject
    private BillingClient.Builder realBuilder;
    private PurchasesUpdatedListener listener;
    private boolean pendingPurchasesEnabled;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return realBuilder;
    }

    @Implementation
    protected BillingClient.Builder enablePendingPurchases() {
        pendingPurchasesEnabled = true;
        return realBuilder;
    }

    @Implementation
    protected BillingClient build() {
        if (listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (!pendingPurchasesEnabled) {
            throw new IllegalArgumentException("Support for pending purchases must be enabled.");
        }
        return new PlayStoreBillingClient(listener);
    }
}

package com.brilabex.billingstandin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the Play Store side of the billing library (com.android.billingclient 4.0.0): the
 * client's calls are answered from {@link PlayStore} instead of the Play Store's service, on the
 * main thread as the library answers them.
 */
@Implements(className = "com.android.billingclient.api.BillingClientImpl", isInAndroidSdk = false)
public class ShadowBillingClientImpl {

    private final Handler main = new Handler(Looper.getMainLooper());
    private PurchasesUpdatedListener listener;
    private boolean ready;

    @Implementation
    protected void __constructor__(String version, boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    @Implementation
    protected boolean isReady() {
        return ready;
    }

    @Implementation
    protected void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK)));
    }

    @Implementation
    protected void endConnection() {
        ready = false;
    }

    @Implementation
    protected void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        if (!ready) {
            main.post(() -> responseListener.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            SkuDetails skuDetails = PlayStore.products.get(sku);
            if (skuDetails != null && skuDetails.getType().equals(params.getSkuType())) {
                details.add(skuDetails);
            }
        }
        main.post(() -> responseListener.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), details));
    }

    @Implementation
    protected Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED), null);
        }
        return new Purchase.PurchasesResult(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(PlayStore.purchases));
    }

    /**
     * There is no Play purchase screen on the host: the flow of a product on sale ends as if the
     * user left it, so nothing is bought.
     */
    @Implementation
    protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
        }
        main.post(() -> listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null));
        return result(BillingClient.BillingResponseCode.OK);
    }

    @Implementation
    protected void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
        for (Iterator<Purchase> it = PlayStore.purchases.iterator(); it.hasNext(); ) {
            if (it.next().getPurchaseToken().equals(params.getPurchaseToken())) {
                it.remove();
                code = BillingClient.BillingResponseCode.OK;
                break;
            }
        }
        int responseCode = ready ? code : BillingClient.BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> responseListener.onConsumeResponse(result(responseCode), params.getPurchaseToken()));
    }
}

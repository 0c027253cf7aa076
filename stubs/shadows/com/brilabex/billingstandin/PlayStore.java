package com.brilabex.billingstandin;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play Store's billing service, which can't be had on the host: the
 * products it sells and what this device has bought. It starts with nothing sold and nothing
 * bought, so every purchase check answers unpaid; a billing flow it is asked to run ends as
 * cancelled by the user, and stays unpaid. Only a test's own call adds a product or a purchase.
 * {@link PlayStoreBillingClient} answers the app through it.
 */
public final class PlayStore {

    static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    static final List<Purchase> purchases = new ArrayList<>();

    private PlayStore() {
    }

    /**
     * Offers an in-app product at a price, as its Play Console entry would.
     */
    public static void addProduct(String sku, String price) {
        try {
            JSONObject json = new JSONObject().put("productId", sku).put("type", "inapp").put("price", price).put("title", sku);
            products.put(sku, new SkuDetails(json.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Records that this device owns the product, as a completed Play purchase would.
     */
    public static Purchase addPurchase(String sku, String token) {
        try {
            JSONObject json = new JSONObject().put("productId", sku).put("purchaseToken", token).put("orderId", "order-" + token)
                    .put("purchaseState", 1).put("purchaseTime", System.currentTimeMillis());
            Purchase purchase = new Purchase(json.toString(), "");
            purchases.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void reset() {
        products.clear();
        purchases.clear();
    }
}

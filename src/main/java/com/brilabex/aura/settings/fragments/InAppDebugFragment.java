/*
 * Debug screen for exercising in-app billing. Buttons buy two test products or an invalid product
 * ID, consume owned products and query the inventory, and each result is shown in an alert. The
 * IabHelper is created in onCreate, and setup starts when the view is created; the buttons are
 * enabled only once setup succeeds. Purchase results come back through activity results: onCreate
 * registers this fragment with BrilabexMain for TEST_PURCHASE_REQUEST_CODE, onActivityResult
 * forwards them to the helper, and the helper then calls onIabPurchaseFinished. onDestroy disposes
 * the helper and removes the registration.
 */
package com.brilabex.aura.settings.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.feature.ResultListener;
import com.brilabex.aura.feature.store.v3.IabHelper;
import com.brilabex.aura.feature.store.v3.IabResult;
import com.brilabex.aura.feature.store.v3.Inventory;
import com.brilabex.aura.feature.store.v3.Purchase;
import com.brilabex.aura.feature.store.v3.SkuDetails;
import com.brilabex.aura.fragments.AbstractScreenFragment;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.List;

public class InAppDebugFragment extends AbstractScreenFragment implements ResultListener, IabHelper.OnConsumeFinishedListener,
        IabHelper.OnIabPurchaseFinishedListener, IabHelper.QueryInventoryFinishedListener {

    /**
     * The same code must be used for the registration in onCreate, in launchPurchaseFlow and in
     * the onActivityResult switch, or purchase results are not routed back.
     */
    private static final int TEST_PURCHASE_REQUEST_CODE = 0x4C1F;

    private static final String TEST_PRODUCT_SKU_1 = "brilabex_debug_product_test_00001";
    private static final String TEST_PRODUCT_SKU_2 = "brilabex_debug_product_test_00002";

    /**
     * Created in onCreate, usable only after startSetup succeeds, disposed in onDestroy.
     */
    private IabHelper mHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrilabexMain.getInstance().addResultListener(TEST_PURCHASE_REQUEST_CODE, this);
        mHelper = new IabHelper(getActivity(), null);
        mHelper.enableDebugLogging(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inapp_debug_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final Button testBuy1 = view.findViewById(R.id.debugSettingsTestBuy1);
        final Button testBuy2 = view.findViewById(R.id.debugSettingsTestBuy2);
        final Button testBuyInvalid = view.findViewById(R.id.debugSettingsTestBuyInvalid);
        final Button testConsume1 = view.findViewById(R.id.debugSettingsTestConsume1);
        final Button testConsume2 = view.findViewById(R.id.debugSettingsTestConsume2);
        final Button queryInventory = view.findViewById(R.id.debugSettingsTestQuery);

        // The callback captures this view's buttons and enables them only on success. A failed
        // setup shows its response code and message instead.
        mHelper.startSetup(result -> {
            if (result.isSuccess()) {
                testBuy1.setEnabled(true);
                testBuy2.setEnabled(true);
                testBuyInvalid.setEnabled(true);

                testConsume1.setEnabled(true);
                testConsume2.setEnabled(true);

                queryInventory.setEnabled(true);

                Toast.makeText(getContext(), "Billing initialized (com.android.vending.billing.InAppBillingService.BIND)", Toast.LENGTH_LONG).show();
            } else {
                alert("Init Error " + result.getResponse(), result.getMessage());
            }
        });

        testBuy1.setOnClickListener(v -> buy(TEST_PRODUCT_SKU_1));
        testBuy2.setOnClickListener(v -> buy(TEST_PRODUCT_SKU_2));
        testBuyInvalid.setOnClickListener(v -> buy("this_is_an_invalid_product_lets_see_what_will_happen_brilabex_forever!"));

        testConsume1.setOnClickListener(v -> consume(TEST_PRODUCT_SKU_1));
        testConsume2.setOnClickListener(v -> consume(TEST_PRODUCT_SKU_2));

        // The query returns before its result, so the toast appears at once; the result arrives in
        // onQueryInventoryFinished.
        queryInventory.setOnClickListener(v -> {
            mHelper.queryInventoryAsync(InAppDebugFragment.this);
            Toast.makeText(getContext(), "Querying...", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onDestroy() {
        mHelper.dispose();
        BrilabexMain.getInstance().removeResultListener(TEST_PURCHASE_REQUEST_CODE);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only this request code goes to the helper; every other code goes to the base class.
            case TEST_PURCHASE_REQUEST_CODE:
                mHelper.handleActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
        // purchase is null when the flow fails, and the alert then has a title only.
        alert(result.getMessage() + " (" + result.getResponse() + ")", purchase != null ? purchase.toString() : null);
    }

    @Override
    public void onQueryInventoryFinished(IabResult result, Inventory inv) {
        // Builds one DebugPurchase per owned SKU from its details and lists them; tapping a row
        // consumes that SKU.
        if (result.isSuccess()) {
            List<DebugPurchase> allPurchases = new ArrayList<>();
            for (String sku : inv.getAllOwnedSkus()) {
                allPurchases.add(new DebugPurchase(inv.getSkuDetails(sku)));
            }
            alertWithSelect("Total owned products: " + inv.getAllOwnedSkus().size() + " (response: " + result.getResponse() + ")", allPurchases);
        } else {
            alert("Query Error " + result.getResponse(), result.getMessage());
        }
    }

    @Override
    public void onConsumeFinished(Purchase purchase, IabResult result) {
        alert(result.getMessage() + " (" + result.getResponse() + ")",
                purchase.toString());
    }

    private void buy(String testProductId) {
        // Passes an empty payload string; the result reaches this fragment through
        // onActivityResult.
        mHelper.launchPurchaseFlow(getActivity(), testProductId, IabHelper.ITEM_TYPE_INAPP,
                TEST_PURCHASE_REQUEST_CODE, this, "");
    }

    /**
     * consumeAsync needs a Purchase rather than a SKU, so the inventory is queried first to find
     * it. An unowned SKU gives a "not purchased" alert. The toast shows right away, before the
     * query completes.
     */
    private void consume(final String sku) {
        mHelper.queryInventoryAsync((result, inv) -> {
            if (result.isSuccess()) {
                Purchase gasPurchase = inv.getPurchase(sku);
                if (gasPurchase != null) {
                    mHelper.consumeAsync(gasPurchase, InAppDebugFragment.this);
                } else {
                    alert("Consume Error", sku + " not purchased.");
                }
            } else {
                alert("Consume (preparing) Error " + result.getResponse(), result.getMessage());
            }
        });
        Toast.makeText(getContext(), "Consuming...", Toast.LENGTH_LONG).show();
    }

    /**
     * Row i shows allPurchases.get(i), so the tapped index which maps straight back to the same
     * entry's SKU.
     */
    private void alertWithSelect(String message, final List<DebugPurchase> allPurchases) {
        int size = allPurchases.size();
        String[] purchaseMessages = new String[size];

        for (int i = 0; i < size; ++i) {
            purchaseMessages[i] = allPurchases.get(i).toString();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(message);
        builder.setItems(purchaseMessages, (dialog, which) -> consume(allPurchases.get(which).getSkuId()));
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }

    /**
     * Shared one-button alert; details may be null, which leaves only the title.
     */
    private void alert(String message, String details) {
        AlertDialog.Builder bld = new AlertDialog.Builder(getActivity());
        bld.setTitle(message);
        bld.setMessage(details);
        bld.setPositiveButton("OK", null);
        bld.create().show();
    }

    /**
     * Keeps the SkuDetails fields read at construction, for the list row text and for consume.
     */
    private class DebugPurchase {
        private String skuId;
        private String name;
        private String price;
        private String type;

        DebugPurchase(SkuDetails skuDetails) {
            skuId = skuDetails.getSku();
            name = skuDetails.getTitle();
            price = skuDetails.getPrice();
            type = skuDetails.getType();
        }

        String getSkuId() {
            return skuId;
        }

        @Override
        public String toString() {
            return "Product " + name + ", type " + type + " with id " + skuId + " and price " + price;
        }
    }
}

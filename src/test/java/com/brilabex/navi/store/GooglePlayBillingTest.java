package com.brilabex.navi.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.brilabex.billingstandin.PlayStore;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;
import com.brilabex.navi.store.managers.GooglePlayBillingManagerImpl;
import com.brilabex.navi.store.managers.data.GooglePlayPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.observers.TestObserver;

/**
 * Google Play purchases as the store makes them, against the Play Store stand-in: nothing bought
 * stays unpaid, a billing flow leaves the product unpaid, and only a purchase the Play Store
 * records is owned.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePlayBillingTest {

    private final GooglePlayBillingManager billing = new GooglePlayBillingManagerImpl(
            BillingClient.newBuilder(RuntimeEnvironment.getApplication()).enablePendingPurchases());

    @After
    public void tearDown() {
        PlayStore.reset();
    }

    private <T> T await(TestObserver<T> observer) {
        shadowOf(Looper.getMainLooper()).idle();
        observer.assertNoErrors().assertComplete();
        return observer.values().get(0);
    }

    @Test
    public void purchaseStaysUnpaid() {
        PlayStore.addProduct("map_europe", "9.99 EUR");
        assertEquals("9.99 EUR", await(billing.skuDetails("map_europe").test()).getPrice());
        assertTrue(await(billing.purchases().test()).isEmpty());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GooglePlayPurchase result = await(billing.buy("map_europe", activity).test());

        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, result.getResponseCode());
        assertNull(result.getPurchase());
        assertTrue(await(billing.purchases().test()).isEmpty());
    }

    @Test
    public void unknownProductHasNoDetailsAndOwnedPurchaseIsConsumedOnce() {
        TestObserver<?> details = billing.skuDetails("no_such_product").test();
        shadowOf(Looper.getMainLooper()).idle();
        details.assertError(RuntimeException.class);

        Purchase owned = PlayStore.addPurchase("map_europe", "token-1");
        List<Purchase> purchases = await(billing.purchases().test());
        assertEquals("map_europe", purchases.get(0).getSkus().get(0));

        TestObserver<Void> consumed = billing.consume(owned).test();
        shadowOf(Looper.getMainLooper()).idle();
        consumed.assertComplete();
        TestObserver<Void> again = billing.consume(owned).test();
        shadowOf(Looper.getMainLooper()).idle();
        again.assertError(RuntimeException.class);
        assertTrue(await(billing.purchases().test()).isEmpty());
    }
}

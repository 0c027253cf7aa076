package com.brilabex.navi.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.brilabex.billingstandin.PlayStore;
import com.brilabex.navi.R;
import com.brilabex.navi.ScreensApp;
import com.brilabex.navi.databinding.FragmentProductDetailBinding;
import com.brilabex.navi.productserver.LocalProductServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * A store product's detail, opened as the settings open an add-on: the product comes from the
 * product server with its Play price, and buying it through the Play Store stand-in, which leaves
 * it unpaid, cancels the server's transaction and leaves the product unowned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ScreensApp.class)
public class ProductDetailTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        PlayStore.reset();
    }

    @Test
    public void purchaseFromTheDetailStaysUnpaid() throws Exception {
        ScreensApp app = (ScreensApp) RuntimeEnvironment.getApplication();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        PlayStore.addProduct("map_europe", "9.99 EUR");
        try (LocalProductServer server = new LocalProductServer()
                .answer("/c/api/detail", "{\"result\": 0, \"data\": {\"id\": 7, \"title\": \"Europe\", \"storeid\": \"map_europe\", "
                        + "\"license\": \"none\", \"payMethods\": [{\"payMethod\": \"google-play\"}]}}")
                .answer("/c/api/buy", "{\"result\": 0, \"data\": {\"transid\": 5, \"method\": \"store\", \"storeid\": \"map_europe\"}}")
                .answer("/c/api/buyCancel", "{\"result\": 0}")) {
            StoreActivity activity = Robolectric.buildActivity(StoreActivity.class,
                    StoreActivity.newDetailIntent(app, "europe", "settings")).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            FragmentProductDetailBinding detail = DataBindingUtil.getBinding(
                    activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
            assertEquals("Europe", detail.title.getText().toString());
            assertEquals("9.99 EUR", detail.price.getText().toString());

            detail.fab.performClick();
            for (int i = 0; i < 3; i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(server.requests.toString(), server.requests.contains("/c/api/buyCancel transid=5"));
            assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("/c/api/buyDone")));
            assertTrue(detail.fab.isClickable());
            assertFalse(activity.isFinishing());
        }
    }
}

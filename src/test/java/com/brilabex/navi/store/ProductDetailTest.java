package com.brilabex.navi.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentProductDetailBinding;
import com.brilabex.navi.databinding.FragmentStoreBinding;
import com.brilabex.navi.webview.WebViewActivity;
import com.brilabex.productserverstandin.ProductServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The store as the app opens it, with the product server's stand-in on its sample folder
 * (stubs/productserver): the main list shows a product and a folder, the folder its product, the
 * product its detail with the server's price, and buying it in the e-shop, which the user leaves,
 * cancels the server's transaction and leaves the product unowned.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class ProductDetailTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listsTheProductsOpensADetailAndABuyStaysUnpaid() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Path log = temp.getRoot().toPath().resolve("productserver.log");
        try (ProductServer server = ProductServer.start(Paths.get("stubs/productserver"), log)) {
            StoreActivity store = Robolectric.buildActivity(StoreActivity.class,
                    StoreActivity.newIntent(RuntimeEnvironment.getApplication(), "menu")).setup().get();
            FragmentStoreBinding main = shown(store);
            assertTrue(shows(store, "Premium navigation"));
            assertTrue(shows(store, "Maps"));
            tapItem(main.recyclerView, 1);
            tapItem(this.<FragmentStoreBinding>shown(store).recyclerView, 0);

            FragmentProductDetailBinding detail = shown(store);
            assertEquals("Czechia", detail.title.getText().toString());
            assertEquals("4.99 EUR", detail.price.getText().toString());
            detail.fab.performClick();
            idle();
            Intent shop = shadowOf(store).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shop).setup().get();
            page.onBackPressed();
            idle();

            assertTrue(page.isFinishing());
            List<String> requests = Files.readAllLines(log);
            assertTrue(requests.toString(), requests.contains("POST /c/api/buyCancel transid=1"));
            assertFalse(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /c/api/buyDone")));
            assertTrue(detail.fab.isClickable());
            assertFalse(store.isFinishing());
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The binding of the store screen on top, once the pending transactions have run. */
    private <T extends ViewDataBinding> T shown(StoreActivity activity) {
        idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
    }

    private static boolean shows(StoreActivity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return !views.isEmpty();
    }

    private static void tapItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        idle();
    }

    /** The view of an item that takes its taps. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof ViewGroup)) {
            return view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = clickable(group.getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }
}

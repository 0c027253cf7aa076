package com.brilabex.navi.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.brilabex.billingstandin.PlayStore;
import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.managers.resources.ResourcesManagerImpl;
import com.brilabex.navi.productserver.data.ProductEntity;
import com.brilabex.navi.productserver.data.StoreEntity;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule;
import com.brilabex.navi.store.managers.EshopBillingManagerImpl;
import com.brilabex.navi.store.managers.GooglePlayBillingManagerImpl;
import com.brilabex.navi.store.managers.StoreManagerImpl;
import com.brilabex.navi.store.viewmodel.StoreFragmentViewModel;
import com.brilabex.productserverstandin.ProductServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The store list comes from the product server (its stand-in, at the "productserver.url" setting)
 * with each Play product's price from the Play Store stand-in, where nothing is bought.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        PlayStore.reset();
    }

    @Test
    public void listsProductsWithPlayPrices() throws Exception {
        Path lists = Files.createDirectories(temp.getRoot().toPath().resolve("lists"));
        Files.write(lists.resolve("1.json"), ("{\"list_id\": 1, \"list\": [{\"type\": \"product\", \"id\": 7, "
                + "\"title\": \"Europe\", \"storeid\": \"map_europe\"}]}").getBytes(StandardCharsets.UTF_8));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try (ProductServer server = ProductServer.start(temp.getRoot().toPath(), temp.getRoot().toPath().resolve("log"))) {
            PlayStore.addProduct("map_europe", "9.99 EUR");
            Application app = RuntimeEnvironment.getApplication();
            PersistenceManagerImpl persistence = new PersistenceManagerImpl(
                    app.getSharedPreferences("persistence", Context.MODE_PRIVATE), new InfinarioLoggerImpl(app));
            ProductServerModule module = new ProductServerModule();
            StoreManagerImpl store = new StoreManagerImpl(module.provideStoreApi(module.provideOkHttpClient()), persistence,
                    new ResourcesManagerImpl(app.getResources(), app),
                    new GooglePlayBillingManagerImpl(BillingClient.newBuilder(app).enablePendingPurchases()),
                    new EshopBillingManagerImpl());

            StoreFragmentViewModel viewModel = new StoreFragmentViewModel(store, persistence, 1, null,
                    new com.brilabex.navi.store.adapter.StoreEntitiesAdapter(), com.brilabex.navi.managers.ActionResultManager.INSTANCE);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(StoreFragmentViewModel.CONTENT, viewModel.getDisplayedViewIndex());
            assertEquals(1, viewModel.getAdapter().getItemCount());

            TestObserver<List<StoreEntity>> entities = store.loadStoreEntities(1).test();
            shadowOf(Looper.getMainLooper()).idle();
            ProductEntity europe = (ProductEntity) entities.values().get(0).get(0);
            assertEquals("9.99 EUR", europe.getPrice());
            assertEquals(null, europe.getLicense());
        }
    }
}

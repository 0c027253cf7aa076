package com.brilabex.navi.frw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.StatFs;

import com.brilabex.navi.R;
import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.frw.viewmodel.FrwEmailFragmentViewModel;
import com.brilabex.navi.managers.download.DownloadManagerImpl;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.navi.managers.update.UpdateManagerImpl;
import com.brilabex.navi.productserver.dependencyinjection.ProductServerModule;
import com.brilabex.navi.utils.FormattedString;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.MapDownload;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * First run, e-mail step: an empty and a malformed address are refused with their own message and
 * nothing is sent; a valid one is posted to the product server (at the "productserver.url"
 * setting) and ends the wizard.
 */
@RunWith(RobolectricTestRunner.class)
public class FrwEmailTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        System.clearProperty("productserver.url");
    }

    @Test
    public void refusesEmptyAndMalformedAddressAndPostsAValidOne() throws Exception {
        List<String> posted = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/c/api/mail", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            synchronized (posted) {
                posted.add(body.toString(StandardCharsets.UTF_8.name()));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("productserver.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            EngineStarter.start();
            Application app = RuntimeEnvironment.getApplication();
            String path = app.getFilesDir().getPath();
            StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
            InfinarioLoggerImpl analytics = new InfinarioLoggerImpl(app);
            MapDownload mapDownload = new MapDownload();
            DownloadManagerImpl downloads = new DownloadManagerImpl(mapDownload, storage, analytics,
                    new UpdateManagerImpl(mapDownload, storage, analytics));
            ProductServerModule module = new ProductServerModule();
            FrwEmailFragmentViewModel email = new FrwEmailFragmentViewModel(
                    module.provideApi(module.provideOkHttpClient()), analytics, downloads);
            TestObserver<Void> agree = email.getAgree().test();

            email.onAgreeClicked();
            assertEquals(FormattedString.from(R.string.email_is_required), email.getError());
            email.onEmailChanged("jan.novak@");
            assertEquals(FormattedString.empty(), email.getError());
            email.onAgreeClicked();
            assertEquals(FormattedString.from(R.string.invalid_email), email.getError());
            agree.assertNotComplete();
            assertTrue(posted.isEmpty());

            email.onEmailChanged("jan.novak@example.com");
            email.onNameChanged("Jan");
            email.onAgreeClicked();
            agree.assertComplete();
            assertEquals(1, posted.size());
            assertTrue(posted.get(0), posted.get(0).contains("jan.novak@example.com"));
        } finally {
            server.stop(0);
        }
    }
}

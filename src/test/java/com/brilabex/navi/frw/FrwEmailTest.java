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
import com.brilabex.productserverstandin.ProductServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * First run, e-mail step: an empty and a malformed address are refused with their own message and
 * nothing is sent; a valid one is posted to the product server (its stand-in, at the
 * "productserver.url" setting) and ends the wizard, which it ends as well when the post fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FrwEmailTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** The e-mail step's view model, posting to the product server that runs now. */
    private static FrwEmailFragmentViewModel emailStep() {
        EngineStarter.start();
        Application app = RuntimeEnvironment.getApplication();
        String path = app.getFilesDir().getPath();
        StorageManagerImpl storage = new StorageManagerImpl(new StatFs(path), path);
        InfinarioLoggerImpl analytics = new InfinarioLoggerImpl(app);
        MapDownload mapDownload = new MapDownload();
        DownloadManagerImpl downloads = new DownloadManagerImpl(mapDownload, storage, analytics,
                new UpdateManagerImpl(mapDownload, storage, analytics));
        ProductServerModule module = new ProductServerModule();
        return new FrwEmailFragmentViewModel(module.provideApi(module.provideOkHttpClient()), analytics, downloads);
    }

    @Test
    public void refusesEmptyAndMalformedAddressAndPostsAValidOne() throws Exception {
        Path log = temp.getRoot().toPath().resolve("log");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try (ProductServer server = ProductServer.start(temp.getRoot().toPath(), log)) {
            FrwEmailFragmentViewModel email = emailStep();
            TestObserver<Void> agree = email.getAgree().test();

            email.onAgreeClicked();
            assertEquals(FormattedString.from(R.string.email_is_required), email.getError());
            email.onEmailChanged("jan.novak@");
            assertEquals(FormattedString.empty(), email.getError());
            email.onAgreeClicked();
            assertEquals(FormattedString.from(R.string.invalid_email), email.getError());
            agree.assertNotComplete();
            assertTrue(Files.readAllLines(log).isEmpty());

            email.onEmailChanged("jan.novak@example.com");
            email.onNameChanged("Jan");
            email.onAgreeClicked();
            agree.assertComplete();
            List<String> posted = Files.readAllLines(log);
            assertEquals(1, posted.size());
            assertTrue(posted.get(0), posted.get(0).startsWith("POST /c/api/mail ") && posted.get(0).contains("jan.novak@example.com"));
        }
    }

    @Test
    public void aFailedPostStillEndsTheWizardWithoutAnErrorToRx() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(uncaught::add);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        FrwEmailFragmentViewModel email;
        try (ProductServer server = ProductServer.start(temp.getRoot().toPath(), temp.getRoot().toPath().resolve("log"))) {
            email = emailStep();
        }
        // the server is gone (offline): the post is refused
        TestObserver<Void> agree = email.getAgree().test();
        email.onEmailChanged("jan.novak@example.com");
        email.onAgreeClicked();
        agree.assertComplete();
        assertEquals(new ArrayList<Throwable>(), uncaught);
    }
}

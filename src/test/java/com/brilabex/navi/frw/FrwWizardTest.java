package com.brilabex.navi.frw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentContinentsBinding;
import com.brilabex.navi.databinding.FragmentFrwCountrySplitMapBinding;
import com.brilabex.navi.databinding.FragmentFrwEmailBinding;
import com.brilabex.navi.databinding.FragmentFrwMarketingBinding;
import com.brilabex.navi.databinding.FragmentFrwOnlineMapsBinding;
import com.brilabex.navi.databinding.FragmentFrwWelcomeBinding;
import com.brilabex.productserverstandin.ProductServer;
import com.brilabex.sdk.EngineStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The first-run wizard as the app opens it, with the product server's stand-in on its sample
 * folder (stubs/productserver): the country the server detects is offered and downloaded, the
 * marketing step leads to the e-mail step, and the address given there reaches the server and ends
 * the wizard (the e-mail checks are in FrwEmailTest); with no detected map in the store the user
 * chooses one, and a country split into regions opens the split step, where a region is chosen and
 * downloaded alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class FrwWizardTest {

    private static final Path SAMPLE = Paths.get("stubs/productserver");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final BrilabexApp app = (BrilabexApp) RuntimeEnvironment.getApplication();
    private ProductServer server;

    @Before
    public void setUp() throws Exception {
        server = ProductServer.start(SAMPLE, temp.getRoot().toPath().resolve("productserver.log"));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("engine.mapstore");
        RxJavaPlugins.reset();
    }

    @Test
    public void downloadsTheDetectedCountryThenSendsTheEmail() throws Exception {
        System.setProperty("engine.mapstore", SAMPLE.resolve("mapstore").toString());
        FrwActivity activity = open();
        FragmentFrwWelcomeBinding welcome = screen(activity);
        ArrayList<View> detected = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(detected, "Czechia (1 MB)", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(detected.get(0).isShown());

        ((View) welcome.downloadMapButtonTitle.getParent()).performClick();
        // on a mobile data network the download is confirmed first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EngineStarter.idle();
        assertTrue(new File(new File(app.getExternalFilesDir(null), "maps"), "42.map").isFile());
        assertTrue(completed(activity));

        this.<FragmentFrwMarketingBinding>screen(activity).okay.performClick();
        FragmentFrwEmailBinding email = screen(activity);
        assertFalse(activity.isFinishing());
        email.email.setText("jan.novak@example.com");
        email.agree.performClick();
        EngineStarter.idle();
        assertTrue(activity.isFinishing());
        List<String> log = Files.readAllLines(temp.getRoot().toPath().resolve("productserver.log"));
        assertTrue(log.toString(), log.stream().anyMatch(r -> r.startsWith("POST /c/api/mail ") && r.contains("jan.novak@example.com")));
    }

    @Test
    public void choosesARegionOfASplitCountryAndDownloadsIt() throws Exception {
        store("{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"region\": \"\", \"regions\": ["
                + "{\"id\": \"cz-mo\", \"name\": \"Moravia\", \"region\": \"Moravia\", \"file\": \"mo.map\"}, "
                + "{\"id\": \"cz-bo\", \"name\": \"Bohemia\", \"region\": \"Bohemia\", \"file\": \"bo.map\"}]}", "mo.map", "bo.map");
        FrwActivity activity = chooseMap();
        tapItem(this.<FragmentFrwOnlineMapsBinding>screen(activity).recyclerView, 0);

        FragmentFrwCountrySplitMapBinding regions = screen(activity);
        // the country and the "all regions" heading come first, then the regions by name
        tapItem(regions.recyclerView, 2);
        regions.next.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EngineStarter.idle();
        File maps = new File(app.getExternalFilesDir(null), "maps");
        assertTrue(new File(maps, "cz-bo.map").isFile());
        assertFalse(new File(maps, "cz-mo.map").isFile());
        assertTrue(completed(activity));
        assertTrue(screen(activity) instanceof FragmentFrwMarketingBinding);
    }

    /** A map store in the engine's storage holding the given maps of one continent and their files. */
    private void store(String maps, String... files) throws Exception {
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        for (String file : files) {
            Files.write(new File(store, file).toPath(), new byte[100_000]);
        }
        Files.write(new File(store, "maps.json").toPath(), ("{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": [" + maps + "]}]}")
                .getBytes(StandardCharsets.UTF_8));
    }

    /** Whether the app has recorded that the wizard installed a map, so it is not opened again. */
    private static boolean completed(FrwActivity activity) {
        return ((FrwWelcomeFragment) activity.getSupportFragmentManager().findFragmentByTag("fragment_frw_welcome_tag"))
                .getPersistenceManager().wasFrwCompleted();
    }

    /** Opens the wizard as the map does on a first run, once the engine has started. */
    private static FrwActivity open() {
        EngineStarter.idle();
        return Robolectric.buildActivity(FrwActivity.class, new Intent(RuntimeEnvironment.getApplication(), FrwActivity.class)).setup().get();
    }

    /** Opens the wizard, chooses to pick a map and the store's continent. */
    private FrwActivity chooseMap() {
        FrwActivity activity = open();
        EngineStarter.idle();
        ArrayList<View> chooseMap = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(chooseMap, app.getString(R.string.frw_choose_map), View.FIND_VIEWS_WITH_TEXT);
        chooseMap.get(0).performClick();
        tapItem(this.<FragmentContinentsBinding>screen(activity).recyclerView, 0);
        return activity;
    }

    /** The binding of the wizard step on screen, once the pending transactions have run. */
    private <T extends ViewDataBinding> T screen(FrwActivity activity) {
        EngineStarter.idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
    }

    private static void tapItem(RecyclerView list, int position) {
        EngineStarter.idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        EngineStarter.idle();
    }

    /** The view of an item that takes its taps. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = clickable(group.getChildAt(i));
            if (child.hasOnClickListeners()) {
                return child;
            }
        }
        return view;
    }
}

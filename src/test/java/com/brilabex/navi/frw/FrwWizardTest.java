package com.brilabex.navi.frw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.R;
import com.brilabex.navi.ScreensApp;
import com.brilabex.navi.databinding.FragmentContinentsBinding;
import com.brilabex.navi.databinding.FragmentFrwCountrySplitMapBinding;
import com.brilabex.navi.databinding.FragmentFrwEmailBinding;
import com.brilabex.navi.databinding.FragmentFrwMarketingBinding;
import com.brilabex.navi.databinding.FragmentFrwOnlineMapsBinding;
import com.brilabex.navi.productserver.LocalProductServer;
import com.brilabex.sdk.EngineStarter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The first-run wizard as the app opens it: no country is detected, so the user chooses a map
 * (continent, then country) and confirms the download on mobile data, the map downloads, the
 * marketing step leads to the e-mail step, and the address given there is sent and ends the wizard
 * (the e-mail checks are in FrwEmailTest); a country split into regions opens the split step, where
 * a region is chosen and downloaded alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ScreensApp.class)
public class FrwWizardTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void choosesAndDownloadsAMapThenSendsTheEmail() throws Exception {
        ScreensApp app = store("{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"region\": \"\", \"file\": \"cz.map\"}", "cz.map");
        try (LocalProductServer server = server()) {
            FrwActivity activity = chooseMap(app);
            FragmentFrwOnlineMapsBinding countries = screen(activity);
            tapItem(countries.recyclerView, 0);
            countries.next.performClick();
            // on a mobile data network the download is confirmed first
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            EngineStarter.idle();
            assertTrue(new File(new File(app.getExternalFilesDir(null), "maps"), "cz.map").isFile());
            assertTrue(app.persistenceManager.wasFrwCompleted());

            this.<FragmentFrwMarketingBinding>screen(activity).okay.performClick();
            FragmentFrwEmailBinding email = screen(activity);
            assertFalse(activity.isFinishing());
            email.email.setText("jan.novak@example.com");
            email.agree.performClick();
            EngineStarter.idle();
            assertTrue(activity.isFinishing());
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("/c/api/mail") && r.contains("jan.novak@example.com")));
        }
    }

    @Test
    public void choosesARegionOfASplitCountryAndDownloadsIt() throws Exception {
        ScreensApp app = store("{\"id\": \"cz\", \"name\": \"Czechia\", \"iso\": \"CZ\", \"region\": \"\", \"regions\": ["
                + "{\"id\": \"cz-mo\", \"name\": \"Moravia\", \"region\": \"Moravia\", \"file\": \"mo.map\"}, "
                + "{\"id\": \"cz-bo\", \"name\": \"Bohemia\", \"region\": \"Bohemia\", \"file\": \"bo.map\"}]}", "mo.map", "bo.map");
        try (LocalProductServer server = server()) {
            FrwActivity activity = chooseMap(app);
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
            assertTrue(app.persistenceManager.wasFrwCompleted());
            assertTrue(screen(activity) instanceof FragmentFrwMarketingBinding);
        }
    }

    /** The app with a map store holding the given maps of one continent and their files. */
    private static ScreensApp store(String maps, String... files) throws Exception {
        ScreensApp app = (ScreensApp) RuntimeEnvironment.getApplication();
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        for (String file : files) {
            Files.write(new File(store, file).toPath(), new byte[100_000]);
        }
        Files.write(new File(store, "maps.json").toPath(), ("{\"continents\": [{\"id\": \"eu\", \"name\": \"Europe\", \"maps\": [" + maps + "]}]}")
                .getBytes(StandardCharsets.UTF_8));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        return app;
    }

    private static LocalProductServer server() throws Exception {
        return new LocalProductServer().answer("/c/api/list", "{\"result\": 0, \"data\": {\"list_id\": 0, \"list\": []}}");
    }

    /** Opens the wizard as the app does, chooses to pick a map and the store's continent. */
    private FrwActivity chooseMap(ScreensApp app) {
        EngineStarter.start();
        FrwActivity activity = Robolectric.buildActivity(FrwActivity.class).setup().get();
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

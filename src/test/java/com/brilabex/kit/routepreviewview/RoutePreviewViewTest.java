package com.brilabex.kit.routepreviewview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.RoutePreviewViewModel;
import com.brilabex.navi.views.ToggleImageButton;
import com.brilabex.navi.views.navigation.RoutePreviewView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RoutePlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RoutePreviewViewTest {

    @Test
    public void playStartsTheRouteDemonstrationAndStopEndsIt() {
        EngineStarter.start();
        NavigationManagerClientImpl client = new NavigationManagerClientImpl(new NavigationDestinationModel());
        RoutePlan plan = new RoutePlan();
        plan.setStart(new GeoCoordinates(50.0875, 14.4214));
        plan.setDestination(new GeoCoordinates(50.0281, 15.2006));
        client.setRouteForNavigation(plan).subscribe();
        EngineStarter.idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoutePreviewView view = new RoutePreviewView(activity);
        activity.setContentView(view);
        RoutePreviewViewModel viewModel = new RoutePreviewViewModel(client, false, "preview");
        view.setViewModel(viewModel);
        // the binding applies the view model on the next frame of its window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ToggleImageButton playPause = view.findViewById(R.id.playPause);
        assertFalse(playPause.isChecked());

        playPause.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(viewModel.isPreviewActive());
        assertTrue(playPause.isChecked());

        view.findViewById(R.id.stopButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(viewModel.isPreviewActive());
        assertFalse(playPause.isChecked());
    }
}

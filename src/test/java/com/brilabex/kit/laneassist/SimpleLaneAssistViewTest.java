package com.brilabex.kit.laneassist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.viewmodels.SimpleLaneAssistViewModel;
import com.brilabex.navi.views.SimpleLaneAssistView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.LanesInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SimpleLaneAssistViewTest {

    /** Builds an object the way the engine does from native code, through its private constructor. */
    private static <T> T create(Class<T> type, Object... args) throws Exception {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                return type.cast(constructor.newInstance(args));
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    private static LanesInfo.Lane lane(boolean highlighted, int... directions) throws Exception {
        return create(LanesInfo.Lane.class, 0, 0, 0, directions, 0, 0, 0, highlighted);
    }

    /** Lanes info of one road ahead with the given lanes, left to right. */
    private static LanesInfo lanesInfo(boolean active, LanesInfo.Lane... lanes) throws Exception {
        List<LanesInfo.Lane> laneList = Arrays.asList(lanes);
        LanesInfo.RouteRoadLanes road = create(LanesInfo.RouteRoadLanes.class, new byte[]{1}, true, 0, lanes.length - 1,
                0, 200, false, 0, laneList, new ArrayList<>(), new boolean[lanes.length], new ArrayList<>(),
                new ArrayList<>(), false);
        Object roads = Array.newInstance(LanesInfo.RouteRoadLanes.class, 1);
        Array.set(roads, 0, road);
        return create(LanesInfo.class, 200, active, roads);
    }

    @Test
    public void theLanesOfTheViewModelAreShownWithTheRouteLanesHighlighted() throws Exception {
        EngineStarter.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SimpleLaneAssistViewModel viewModel =
                new SimpleLaneAssistViewModel(new NavigationManagerClientImpl(new NavigationDestinationModel()));
        SimpleLaneAssistView view = new SimpleLaneAssistView(activity);
        activity.setContentView(view);
        ViewGroup lanesContainer = (ViewGroup) view.getChildAt(1);

        // Left lane turns left, middle lane goes straight or right (the route), right lane has no
        // known direction and is left out.
        viewModel.onLanesInfoChanged(lanesInfo(true, lane(false, 8), lane(true, 1, 2), lane(false, 0)));
        view.setLanes(viewModel.getLaneItems());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertTrue(viewModel.isVisible());
        assertEquals(2, lanesContainer.getChildCount());
        // Each lane goes in at the front, so the first lane of the list ends up last.
        ImageView routeLane = (ImageView) lanesContainer.getChildAt(0);
        ImageView leftLane = (ImageView) lanesContainer.getChildAt(1);
        assertEquals(255, routeLane.getDrawable().getAlpha());
        assertEquals(2, ((android.graphics.drawable.LayerDrawable) routeLane.getDrawable()).getNumberOfLayers());
        assertEquals(76, leftLane.getDrawable().getAlpha());

        // Lanes the driver need not see yet clear the row.
        viewModel.onLanesInfoChanged(lanesInfo(false, lane(true, 1)));
        view.setLanes(viewModel.getLaneItems());
        assertFalse(viewModel.isVisible());
        assertEquals(0, lanesContainer.getChildCount());
    }
}

package com.brilabex.sdk.map;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.rx.map.RxMapFragment;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    @Test
    public void theMapOfAShownMapFragmentBecomesReady() {
        EngineStarter.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout container = new FrameLayout(activity);
        container.setId(7);
        activity.setContentView(container);
        MapFragment fragment = MapFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(7, fragment).commitNow();
        TestObserver<Pair<MapView, Boolean>> maps = RxMapFragment.from(fragment).getMapObservable().test();
        EngineStarter.idle();

        Pair<MapView, Boolean> last = maps.values().get(maps.valueCount() - 1);
        assertTrue(last.first.isValid() && last.second);
    }
}

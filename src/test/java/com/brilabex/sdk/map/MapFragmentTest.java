package com.brilabex.sdk.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.map.listeners.RequestObjectCallback;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.rx.map.RxMapFragment;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    /** The maps a map fragment shown in an activity hands out, the engine started. */
    private static TestObserver<Pair<MapView, Boolean>> showMap() {
        EngineStarter.start();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FrameLayout container = new FrameLayout(activity);
        container.setId(7);
        activity.setContentView(container);
        MapFragment fragment = MapFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(7, fragment).commitNow();
        TestObserver<Pair<MapView, Boolean>> maps = RxMapFragment.from(fragment).getMapObservable().test();
        EngineStarter.idle();
        return maps;
    }

    @Test
    public void theMapOfAShownMapFragmentBecomesReady() {
        TestObserver<Pair<MapView, Boolean>> maps = showMap();

        Pair<MapView, Boolean> last = maps.values().get(maps.valueCount() - 1);
        assertTrue(last.first.isValid() && last.second);
    }

    @Test
    public void eachOfTwoPendingObjectRequestsIsAnsweredToItsOwnCallback() {
        TestObserver<Pair<MapView, Boolean>> maps = showMap();
        MapView map = maps.values().get(maps.valueCount() - 1).first;
        int[] requests = new int[2];
        int[] answered = new int[2];
        for (int i = 0; i < 2; i++) {
            int request = i;
            requests[i] = map.requestObjectsAtPoint(100 + 100 * i, 100, new RequestObjectCallback() {
                @Override
                public void onRequestResult(@NonNull List<ViewObject> result, float x, float y, int nativeRequestId) {
                    answered[request] = nativeRequestId;
                }

                // the later request's callback hashes first, so the map meets it first when the engine answers the earlier one
                @Override
                public int hashCode() {
                    return 2 - request;
                }
            });
        }
        EngineStarter.idle();

        assertArrayEquals(requests, answered);
    }

    @Test
    public void aParcelledCameraStateWithoutCenterSettingsKeepsTheMapsCenters() {
        TestObserver<Pair<MapView, Boolean>> maps = showMap();
        Camera.CameraModel camera = maps.values().get(maps.valueCount() - 1).first.getCameraModel();
        camera.setMapCenterSettings(new MapCenterSettings(new MapCenter(0.5f, 0.75f), new MapCenter(0.5f, 0.5f),
                MapAnimation.NONE, MapAnimation.NONE));
        Parcel parcel = Parcel.obtain();
        new CameraState.Builder().build().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        camera.setMapCenterSettings(CameraState.CREATOR.createFromParcel(parcel).getMapCenterSettings());
        EngineStarter.idle();
        assertEquals(new MapCenter(0.5f, 0.75f), camera.getMapCenterSettings().lockedCenter);
    }

    @Test
    public void aDoubleTapHeldAndDraggedDownZoomsTheMapInAtEveryStep() {
        TestObserver<Pair<MapView, Boolean>> maps = showMap();
        MapView map = maps.values().get(maps.valueCount() - 1).first;
        View view = map.getView();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 150, MotionEvent.ACTION_DOWN, x, y, 0));
        // the finger moves down, away from where it tapped, 10 px a step
        List<Float> zooms = new ArrayList<>();
        zooms.add(map.getCameraModel().getZoomLevel());
        for (int step = 1; step <= 8; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time + 150, time + 150 + 20 * step, MotionEvent.ACTION_MOVE, x, y + 10 * step, 0));
            zooms.add(map.getCameraModel().getZoomLevel());
        }

        for (int step = 1; step < zooms.size(); step++) {
            assertTrue(zooms.toString(), zooms.get(step) >= zooms.get(step - 1));
        }
        assertTrue(zooms.toString(), zooms.get(zooms.size() - 1) > zooms.get(0));
    }
}

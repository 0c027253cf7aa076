package com.brilabex.navi.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.PositionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * HUD mode as the map opens it: it shows the speed the engine measures, and its back button
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class HudModeTest {

    @Test
    public void showsTheMeasuredSpeedAndGoesBack() {
        EngineStarter.idle();
        EngineStarter.openGps();
        PositionManager.getInstance().startPositionUpdating();
        HUDActivity hud = Robolectric.buildActivity(HUDActivity.class, HUDActivity.start(RuntimeEnvironment.getApplication(), false))
                .setup().get();

        EngineStarter.moveTo(new GeoCoordinates(50.08, 14.42), 62 / 3.6f); // 62 km/h
        assertEquals("62", ((TextView) hud.findViewById(R.id.currentSpeed)).getText().toString());

        ((ViewGroup) hud.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(hud.isFinishing());
        hud.findViewById(R.id.hudBack).performClick();
        EngineStarter.idle();
        assertTrue(hud.isFinishing());
    }
}

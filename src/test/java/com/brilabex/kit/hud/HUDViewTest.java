package com.brilabex.kit.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brilabex.kit.hud.views.HUDView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HUDViewTest {

    private static String text(View hud, int id) {
        return ((TextView) hud.findViewById(id)).getText().toString();
    }

    @Test
    public void showsSpeedAgainstTheLimitAndGoesBackFromItsPopUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HUDView hud = new HUDView(activity);
        boolean[] back = {false};
        hud.setHudViewListener(() -> back[0] = true);

        hud.setSignatureType(0);
        hud.setSpeedLimitVisibility(true);
        hud.setSpeedLimit(50);
        hud.setCurrentSpeed(62);
        hud.setSpeeding(true);
        hud.setEta("11:30");

        assertEquals("50", text(hud, R.id.speedLimit));
        assertEquals("62", text(hud, R.id.currentSpeed));
        assertEquals("11:30", text(hud, R.id.eta));
        assertEquals(activity.getColor(R.color.mango_tango), ((TextView) hud.findViewById(R.id.currentSpeed)).getCurrentTextColor());
        assertEquals(View.VISIBLE, hud.findViewById(R.id.speedLimitGroup).getVisibility());
        // the extra text belongs to the US sign only
        assertEquals(View.GONE, hud.findViewById(R.id.speedLimitText).getVisibility());
        assertEquals(View.VISIBLE, hud.findViewById(R.id.etaFlag).getVisibility());

        hud.performClick();
        assertEquals(View.VISIBLE, hud.findViewById(R.id.popUp).getVisibility());
        hud.findViewById(R.id.hudBack).performClick();
        assertTrue(back[0]);
    }
}

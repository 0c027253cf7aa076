package com.brilabex.navi.travelbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentTravelbookBinding;
import com.brilabex.sdk.EngineStarter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The travelbook screen opens with its summary and trip list, and its toolbar's back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class TravelbookTest {

    @Test
    public void opensWithItsTripsAndCloses() {
        EngineStarter.idle();
        TravelbookActivity activity = Robolectric.buildActivity(TravelbookActivity.class).setup().get();
        FragmentTravelbookBinding travelbook = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        assertEquals("23", travelbook.totalTripsValue.getText().toString());
        assertEquals(30, travelbook.recyclerView.getAdapter().getItemCount());

        for (int i = 0; i < travelbook.toolbar.getChildCount(); i++) {
            if (travelbook.toolbar.getChildAt(i) instanceof ImageButton) {
                travelbook.toolbar.getChildAt(i).performClick();
            }
        }
        EngineStarter.idle();
        assertTrue(activity.isFinishing());
    }
}

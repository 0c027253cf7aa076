package cz.talriria.bor3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cz.talriria.shadows.ShadowBorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
public class BorActivityTest {

    @Test
    public void showsBorViewAndPassesATouchToTheCore() {
        BorActivity activity = Robolectric.setupActivity(BorActivity.class);

        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof BorView);
        long now = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 34f, 0));

        ShadowBorView core = Shadow.extract(content);
        assertEquals(1, core.getTouches().size());
        assertArrayEquals(new float[] { MotionEvent.ACTION_DOWN, 12f, 34f }, core.getTouches().get(0), 0f);
    }
}

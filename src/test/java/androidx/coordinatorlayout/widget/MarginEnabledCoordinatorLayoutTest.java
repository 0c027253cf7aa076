package androidx.coordinatorlayout.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarginEnabledCoordinatorLayoutTest {

    /** A view anchored below another keeps its top margin away from it; one above, its bottom margin. */
    @Test
    public void anchoredChildrenKeepTheirMarginFromTheAnchor() {
        Context context = RuntimeEnvironment.getApplication();
        MarginEnabledCoordinatorLayout layout = new MarginEnabledCoordinatorLayout(context);
        View anchor = new View(context);
        anchor.setId(1);
        CoordinatorLayout.LayoutParams anchorParams = new CoordinatorLayout.LayoutParams(100, 50);
        anchorParams.topMargin = 100;
        layout.addView(anchor, anchorParams);
        View below = anchored(layout, Gravity.BOTTOM);
        ((CoordinatorLayout.LayoutParams) below.getLayoutParams()).topMargin = 7;
        View above = anchored(layout, Gravity.TOP);
        ((CoordinatorLayout.LayoutParams) above.getLayoutParams()).bottomMargin = 9;

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 300);

        assertEquals(150 + 7, below.getTop());
        assertEquals(100 - 9, above.getBottom());
    }

    private static View anchored(CoordinatorLayout layout, int gravity) {
        View view = new View(layout.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(40, 20);
        params.setAnchorId(1);
        params.anchorGravity = gravity;
        params.gravity = gravity;
        layout.addView(view, params);
        return view;
    }
}

package com.brilabex.navi.fcd;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.brilabex.navi.R;
import com.brilabex.traffic.TrafficDataCollectionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrafficDataManagerImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final TrafficDataManagerImpl manager = new TrafficDataManagerImpl(app);
    private final List<Integer> results = new ArrayList<>();

    private void showConsentDialog(FragmentActivity activity) {
        manager.showConsentDialog(activity.getSupportFragmentManager(), status -> {
            results.add(status);
            return Unit.INSTANCE;
        });
        shadowOf(getMainLooper()).idle();
    }

    private static View consentDialog(FragmentActivity activity) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("GdprConsentDialog")).requireView();
    }

    private static void click(View dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private void assertServiceIntent(Intent intent) {
        assertEquals(TrafficDataCollectionService.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void collectsOnlyOnceConsentIsGivenAndStopsWhenItIsRevoked() {
        manager.initialize();
        assertEquals(1, manager.isUserConsentGiven());
        assertNull(shadowOf(app).getNextStartedService());

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        showConsentDialog(activity);
        View dialog = consentDialog(activity);
        assertEquals(app.getString(R.string.we_value_your_privacy),
                ((TextView) dialog.findViewById(R.id.gdpr_title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.negative_button).getVisibility());
        click(dialog, R.id.neutral_button); // show details
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.negative_button).getVisibility());
        click(dialog, R.id.positive_button);

        assertEquals(Arrays.asList(0), results);
        assertEquals(0, manager.isUserConsentGiven());
        assertServiceIntent(shadowOf(app).getNextStartedService());

        manager.revokeUserConsent(status -> {
            results.add(status);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList(0, 2), results);
        assertServiceIntent(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void theAnswerInADialogRecreatedByARotationReachesTheCaller() {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        showConsentDialog(activity.get());
        activity.recreate();
        shadowOf(getMainLooper()).idle();
        click(consentDialog(activity.get()), R.id.positive_button);

        assertEquals(Arrays.asList(0), results);
    }
}

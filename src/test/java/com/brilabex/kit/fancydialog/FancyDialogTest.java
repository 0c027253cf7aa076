package com.brilabex.kit.fancydialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.brilabex.navi.utils.FormattedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class FancyDialogTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog);

    private static ViewGroup shown(FancyDialog dialog) {
        dialog.show();
        ShadowLooper.idleMainLooper();
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsItsTextsHidesWhatItHasNotAndAnswersItsButton() {
        List<String> answers = new ArrayList<>();
        FancyDialog dialog = new FancyDialog.Builder(context)
                .setTitleText(FormattedString.from(R.string.dashcam))
                .setPositiveButtonText(R.string.ok)
                .setPositiveButtonCallback(shownDialog -> {
                    answers.add("positive");
                    return Unit.INSTANCE;
                })
                .build();
        ViewGroup root = shown(dialog);

        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
        assertEquals("Dashcam", ((TextView) root.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, root.getChildAt(2).getVisibility());
        assertEquals("OK", ((TextView) root.getChildAt(3)).getText().toString());
        assertEquals(View.GONE, root.getChildAt(4).getVisibility());

        root.getChildAt(3).performClick();
        assertEquals(List.of("positive"), answers);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aButtonWithoutACallbackClosesTheDialog() {
        FancyDialog dialog = new FancyDialog.Builder(context)
                .setTitleText(R.string.dashcam)
                .setNegativeButtonText(R.string.cancel)
                .build();
        ViewGroup root = shown(dialog);

        assertEquals(View.VISIBLE, root.getChildAt(4).getVisibility());
        root.getChildAt(4).performClick();
        assertFalse(dialog.isShowing());
    }
}

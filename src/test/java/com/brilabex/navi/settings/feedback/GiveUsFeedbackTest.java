package com.brilabex.navi.settings.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.brilabex.navi.settings.feedback.viewmodel.GiveUsFeedbackViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.observers.TestObserver;

/**
 * Giving feedback: an empty (or blank) text is refused and nothing is sent; a written text goes out
 * as the e-mail body, and leaving with it unsent asks first.
 */
@RunWith(RobolectricTestRunner.class)
public class GiveUsFeedbackTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GiveUsFeedbackViewModel viewModel = new GiveUsFeedbackViewModel();

    @Test
    public void emptyFeedbackIsRefused() {
        TestObserver<GiveUsFeedbackViewModel.FeedbackData> sent = viewModel.getFeedbackDataObservable().test();
        viewModel.onTextChanged("   ");
        viewModel.onSendClicked(activity);

        sent.assertNoValues();
        sent.assertError(Throwable.class);
        assertFalse(viewModel.onBackPressed());
    }

    @Test
    public void writtenFeedbackIsSent() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        TestObserver<GiveUsFeedbackViewModel.FeedbackData> sent = viewModel.getFeedbackDataObservable().test();
        TestObserver<?> dialog = viewModel.showDialog().test();
        viewModel.onTextChanged("The voice is too quiet.");
        viewModel.onSendClicked(activity);

        GiveUsFeedbackViewModel.FeedbackData data = sent.values().get(0);
        assertTrue(data.getBody().startsWith("The voice is too quiet."));
        assertTrue(data.getSubject().endsWith("Give us feedback"));
        assertTrue(viewModel.onBackPressed());
        assertEquals(1, dialog.valueCount());
    }
}

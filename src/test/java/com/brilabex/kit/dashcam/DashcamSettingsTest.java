package com.brilabex.kit.dashcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import androidx.preference.Preference;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManagerImpl;
import com.brilabex.kit.dashcam.viewmodel.DashcamSettingsFragmentViewModel;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;
import com.brilabex.navi.utils.rx.RxUtils;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DashcamSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DashcamSettingsManagerImpl settings =
            new DashcamSettingsManagerImpl(app, app.getSharedPreferences("dashcam", Context.MODE_PRIVATE));

    @Test
    public void aNewVideoDurationIsStoredShownAndToldToListeners() {
        List<Integer> changed = new ArrayList<>();
        settings.registerSettingsChangeListener(changed::add);

        settings.setVideoDurationValue(10);

        assertEquals(10, settings.getVideoDurationValue());
        assertEquals(R.string.ten_minutes, settings.getVideoDurationText());
        assertEquals(List.of(DashcamSettingsManager.PrefKey.VIDEO_DURATION), changed);
    }

    @Test
    public void recordSoundIsSwitchedOnOnlyWithTheMicrophonePermission() {
        DashcamSettingsFragmentViewModel viewModel =
                new DashcamSettingsFragmentViewModel(new PermissionsManagerImpl(new PermissionsCheckerImpl(app)), settings);
        TestObserver<RxUtils.Notification> permissionRequests = viewModel.requestRecordSoundPermission().test();
        TestObserver<RxUtils.Notification> switchedOn = viewModel.setRecordSoundSwitchPreferenceChecked().test();
        Preference recordSound = new Preference(app);
        recordSound.setKey(settings.getRecordSoundPreferenceKey());

        assertTrue(viewModel.onPreferenceChange(recordSound, false));
        assertFalse(viewModel.onPreferenceChange(recordSound, true));
        permissionRequests.assertValueCount(1);
        viewModel.onRecordSoundRequestPermissionsResult(false);
        switchedOn.assertNoValues();
        viewModel.onRecordSoundRequestPermissionsResult(true);
        switchedOn.assertValueCount(1);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(viewModel.onPreferenceChange(recordSound, true));
        permissionRequests.assertValueCount(1);
    }
}

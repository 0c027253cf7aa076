package com.brilabex.kit.dashcam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.StatFs;
import android.preference.PreferenceManager;

import com.brilabex.kit.dashcam.managers.DashcamSettingsManagerImpl;
import com.brilabex.kit.dashcam.managers.DashcamStorageManagerImpl;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManagerImpl;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.dashcam.viewmodel.RecordingScreenFragmentViewModel;
import com.brilabex.navi.managers.datetime.DateTimeFormatterImpl;
import com.brilabex.navi.managers.datetime.PeriodicTickManagerImpl;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManagerImpl;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManagerImpl;
import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.storage.StorageManagerImpl;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.navigation.RxNavigationManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecordingScreenTest {

    @Test
    public void aStartedRecordingIsShownAndSharedUntilTheCameraFinishesIt() {
        EngineStarter.start();
        // the device: a back camera that records 720p (the dashcam's medium quality)
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(30,
                CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 8_000_000, 30,
                1280, 720, MediaRecorder.AudioEncoder.AAC, 96_000, 48_000, 1));
        Application app = RuntimeEnvironment.getApplication();
        SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
        DashcamSettingsManagerImpl dashcamSettings = new DashcamSettingsManagerImpl(app, app.getSharedPreferences("dashcam", Context.MODE_PRIVATE));
        String storagePath = app.getFilesDir().getPath();
        DashcamStorageManagerImpl storage = new DashcamStorageManagerImpl(new StorageManagerImpl(new StatFs(storagePath), storagePath));
        RxPositionManager rxPositionManager = new RxPositionManager();
        DateTimeFormatterImpl dateTimeFormatter = new DateTimeFormatterImpl(app, settings);
        RxDateTimeChangeManagerImpl dateTimeChanges = new RxDateTimeChangeManagerImpl(new PeriodicTickManagerImpl());
        DashcamModel dashcamModel = new DashcamModel();
        RecordingScreenFragmentViewModel viewModel = new RecordingScreenFragmentViewModel(
                new PermissionsManagerImpl(new PermissionsCheckerImpl(app)),
                new PositionManagerClientImpl(rxPositionManager, PositionManager.getInstance()),
                settings, dashcamSettings, storage,
                new DashcamSubtitleManagerImpl(dateTimeChanges, rxPositionManager, new RxNavigationManager(), dateTimeFormatter, settings),
                dateTimeFormatter, dashcamModel, dateTimeChanges);
        String video = new File(storage.getDashcamDirectory(), storage.getDashcamVideoFilePrefix() + "1.mp4").getPath();
        assertFalse(viewModel.isRecording());

        viewModel.getCameraStateListenerAdapter().onRecordingStarted(video);
        assertTrue(viewModel.isRecording());
        assertTrue(dashcamModel.isRecording());

        viewModel.getCameraStateListenerAdapter().onRecordingFinished(video);
        assertFalse(viewModel.isRecording());
        assertEquals(false, dashcamModel.observeRecordingState().blockingFirst());
    }
}

package com.brilabex.navi.settings.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.brilabex.navi.managers.network.ConnectivityManagerImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.managers.voice.VoiceManager;
import com.brilabex.navi.settings.voice.adapter.VoicesManagementAdapter;
import com.brilabex.navi.settings.voice.viewmodel.VoicesManagementFragmentViewModel;
import com.brilabex.navi.utils.Components.ActionSnackBarComponent;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.voice.VoiceDownload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import io.reactivex.observers.TestObserver;

/**
 * Voices of the device's language: the recorded voice from the engine's store is listed under its
 * group and the device's text-to-speech voice under its own; a tap downloads the recorded voice, a
 * tap on the downloaded voice selects it in the settings, and so does a tap on the device's voice,
 * also after a retry that lists fewer voices.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicesManagementTest {

    @Test
    public void listsDownloadsAndSelectsAVoice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        Files.write(new File(store, "jana.voice").toPath(), new byte[100_000]);
        Files.write(new File(store, "voices.json").toPath(), ("{\"voices\": [{\"id\": \"en-jana\", \"name\": \"Jana\", "
                + "\"language\": \"en-US\", \"gender\": 0, \"file\": \"jana.voice\"}]}").getBytes(StandardCharsets.UTF_8));
        EngineStarter.start();
        VoiceManager voiceManager = new VoiceManager(com.brilabex.sdk.voice.VoiceManager.getInstance(), new VoiceDownload());
        SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
        ConnectivityManagerImpl connectivity = new ConnectivityManagerImpl(
                (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), app);
        VoicesManagementAdapter adapter = new VoicesManagementAdapter();
        EngineStarter.idle();

        VoicesManagementFragmentViewModel voices = new VoicesManagementFragmentViewModel(
                voiceManager, connectivity, settings, "en-US", adapter);
        EngineStarter.idle();
        assertEquals(1, voices.getDisplayedViewIndex());
        // the human voices' group header, Jana, the text-to-speech voices' header, the device's voice
        assertEquals(4, adapter.getItemCount());

        voices.onVoiceClick(1);
        EngineStarter.idle();
        assertEquals(null, settings.getSelectedVoiceId());
        voices.onVoiceClick(1);
        assertEquals("Jana", settings.getSelectedVoiceName());
        assertEquals("Jana", com.brilabex.sdk.voice.VoiceManager.getInstance().getVoice().getName());

        voices.onVoiceClick(3);
        assertEquals("en-us-x-host-local", settings.getSelectedVoiceName());
        assertEquals("en-us-x-host-local", com.brilabex.sdk.voice.VoiceManager.getInstance().getVoice().getName());
    }

    @Test
    public void aRetryThatListsFewerVoicesStillSelectsAVoice() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File store = new File(app.getExternalFilesDir(null), "store");
        store.mkdirs();
        Files.write(new File(store, "voices.json").toPath(), ("{\"voices\": [{\"id\": \"en-jana\", \"name\": \"Jana\", "
                + "\"language\": \"en-US\", \"gender\": 0, \"file\": \"jana.voice\"}]}").getBytes(StandardCharsets.UTF_8));
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null); // offline: the list comes with a "try again" snackbar
        EngineStarter.start();
        SettingsManagerImpl settings = new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app));
        VoicesManagementAdapter adapter = new VoicesManagementAdapter();
        VoicesManagementFragmentViewModel voices = new VoicesManagementFragmentViewModel(
                new VoiceManager(com.brilabex.sdk.voice.VoiceManager.getInstance(), new VoiceDownload()),
                new ConnectivityManagerImpl(network, app), settings, "en-US", adapter);
        TestObserver<ActionSnackBarComponent> noConnection = voices.connectionSnackBar().test();
        EngineStarter.idle();
        voices.onVoiceClick(3); // the device's voice, the last of the four rows
        assertEquals("en-us-x-host-local", settings.getSelectedVoiceName());

        // the store now lists no recorded voice; "try again" on the offline snackbar reloads the list
        Files.write(new File(store, "voices.json").toPath(), "{\"voices\": []}".getBytes(StandardCharsets.UTF_8));
        noConnection.values().get(0).getCallback().onClick(null);
        EngineStarter.idle();
        assertEquals(2, adapter.getItemCount());
        voices.onVoiceClick(1);
        assertEquals("en-us-x-host-local", settings.getSelectedVoiceName());
    }
}

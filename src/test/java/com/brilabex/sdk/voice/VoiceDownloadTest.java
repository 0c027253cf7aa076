package com.brilabex.sdk.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.rx.voice.RxVoiceDownload;
import com.brilabex.sdk.rx.voice.VoiceDownloadProgress;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceDownloadTest {
    @Test
    public void listsTheDeviceAndStoreVoicesAndInstallsAndUsesARecordedOne() throws IOException {
        File store = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "store");
        store.mkdirs();
        Files.write(new File(store, "jana.voice").toPath(), new byte[100_000]);
        Files.write(new File(store, "voices.json").toPath(), ("{\"voices\": [{\"id\": \"cs-jana\", \"name\": \"Jana\", "
                + "\"language\": \"cs-CZ\", \"gender\": 0, \"file\": \"jana.voice\"}]}").getBytes(StandardCharsets.UTF_8));
        EngineStarter.start();
        RxVoiceDownload rxVoiceDownload = new RxVoiceDownload();
        EngineStarter.idle();

        TestObserver<List<VoiceEntry>> voices = rxVoiceDownload.getVoiceList().test();
        EngineStarter.idle();
        List<VoiceEntry> list = voices.values().get(0);
        assertEquals(2, list.size());
        assertTrue(list.get(0).isTts());
        VoiceEntry jana = list.get(1);
        assertEquals(VoiceEntry.VoicePackageStatus.NotInstalled, jana.getStatus());

        TestObserver<VoiceDownloadProgress> progress = rxVoiceDownload.installVoice(jana).test();
        EngineStarter.idle();
        progress.assertComplete();
        assertEquals(100_000, progress.values().get(progress.valueCount() - 1).getProgress());

        VoiceManager.getInstance().setVoice(jana);
        assertEquals("Jana", VoiceManager.getInstance().getVoice().getName());
        rxVoiceDownload.uninstallVoice(jana).test().assertComplete();
        EngineStarter.idle();
        assertEquals(null, VoiceManager.getInstance().getVoice());
    }
}

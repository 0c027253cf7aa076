package com.brilabex.aura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceProviderTest {

    @Test
    public void listsTheVoicesOfTheDataFolderWithoutTts() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File voices = new File(app.getExternalFilesDir(null), "Res/voices");
        writeInfo(new File(voices, "en_anna"), "Version=2\nName=Anna\nLanguage=English\n");
        writeInfo(new File(voices, "TTS_en"), "Name=Machine\nLanguage=English\n");

        Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://cz.talriria.bor3.voicesprovider/packages"), null, null, null, null);

        assertEquals(1, cursor.getCount());
        assertTrue(cursor.moveToFirst());
        assertEquals(new File(voices, "en_anna").getAbsolutePath(), cursor.getString(0));
        assertEquals("English", cursor.getString(1));
        assertEquals("Anna", cursor.getString(2));
        assertFalse(cursor.moveToNext());
    }

    private static void writeInfo(File folder, String text) throws IOException {
        assertTrue(folder.mkdirs());
        try (FileWriter writer = new FileWriter(new File(folder, "info2.ini"))) {
            writer.write(text);
        }
    }
}

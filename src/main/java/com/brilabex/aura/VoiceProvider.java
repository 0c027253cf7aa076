/*
 * A read-only content provider that lists voice packages stored under the app data directory's
 * Res/voices folder. A query on the one registered URI returns a cursor with one row of path, lang
 * and name per subfolder. Folders whose names begin with "tts" in any letter case are left out.
 * Each folder's name and language come from its info2.ini file, and the write methods change
 * nothing.
 */
package com.brilabex.aura;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.brilabex.aura.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

public class VoiceProvider extends ContentProvider {
    public boolean onCreate() {
        return false;
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public String getType(Uri uri) {
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the authority's "packages" path maps to code 1. Any other URI throws instead of
        // returning null.
        if (sUriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown voice URI:" + uri);
        } else {
            final String rootDir = FileUtils.getDataDirPath(getContext());
            // Null is returned when the data directory path is empty or when the voices directory
            // is missing or not a directory.
            if (!TextUtils.isEmpty(rootDir)) {
                File voicesDir = new File(rootDir + File.separatorChar + "Res" + File.separatorChar + "voices");
                if (voicesDir.exists() && voicesDir.isDirectory()) {
                    MatrixCursor mc = new MatrixCursor(new String[]{"path", "lang", "name"});
                    // The name check lowercases first, so "TTS_en" and "ttsVoice" are both
                    // skipped. Plain files are skipped too.
                    File[] folders = voicesDir.listFiles(pathname -> !pathname.getName().toLowerCase().startsWith("tts") && pathname.isDirectory()); // skip TTS voices

                    for (File folder : folders) {
                        // A folder without info2.ini still gives a row, with its path filled in
                        // and empty lang and name.
                        VoiceDetailData voiceData = readVoiceDetails(folder);

                        mc.newRow()
                                .add(voiceData.path)
                                .add(voiceData.lang)
                                .add(voiceData.name);
                    }
                    return mc;
                }
            }
        }

        return null;
    }

    private VoiceDetailData readVoiceDetails(File folder) {
        final VoiceDetailData voiceData = new VoiceDetailData();
        try {
            voiceData.path = folder.getAbsolutePath();

            final File info = new File(folder, "info2.ini");
            final Scanner scanner = new Scanner(info);

            // Reading stops as soon as both values are found, so the first matching line of each
            // key wins. Keys must start the line exactly: "Name=Anna" gives "Anna" through
            // substring(5), and "Language=" is 9 characters long.
            while (scanner.hasNextLine() && (TextUtils.isEmpty(voiceData.name) || TextUtils.isEmpty(voiceData.lang))) {
                final String temp = scanner.nextLine();
                if (temp.startsWith("Name=")) {
                    voiceData.name = temp.substring(5);
                } else if (temp.startsWith("Language=")) {
                    voiceData.lang = temp.substring(9);
                }
            }
            scanner.close();
        } catch (FileNotFoundException e) {
            // will return an empty voice data, do nothing here
        }
        return voiceData;
    }

    /**
     * Fields default to empty strings, so cursor rows never contain null.
     */
    private class VoiceDetailData {
        public String path = "";
        public String lang = "";
        public String name = "";
    }

    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        sUriMatcher.addURI("cz.talriria.bor3.voicesprovider", "packages", 1);
    }
}

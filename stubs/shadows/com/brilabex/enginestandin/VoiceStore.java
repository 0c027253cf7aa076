package com.brilabex.enginestandin;

import com.brilabex.sdk.low.LowTTS;
import com.brilabex.sdk.low.tts.TtsVoice;
import com.brilabex.sdk.voice.VoiceEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Voices of the engine stand-in (see {@link Engine}): the device's text-to-speech voices, and
 * the recorded voices of the store folder (see {@link MapStore}), listed in its voices.json,
 * {"voices": [{"id", "name", "language", "gender", "file"}]}; a recorded voice is installed when
 * its file was copied into the engine's "voices" folder.
 */
final class VoiceStore {
    private static final String TTS = "tts:";
    /** Id of the voice the engine speaks with. */
    static String voice;

    private VoiceStore() {
    }

    static void reset() {
        voice = null;
    }

    static File installed(String id) {
        return new File(new File(Engine.rootPath, "voices"), id + ".voice");
    }

    /** The store's recorded voices, or null if the store can't be reached. */
    static JSONArray recorded() {
        try {
            byte[] json = Files.readAllBytes(new File(MapStore.store(), "voices.json").toPath());
            return new JSONObject(new String(json, StandardCharsets.UTF_8)).getJSONArray("voices");
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    static JSONObject find(String id) {
        JSONArray voices = recorded();
        for (int i = 0; voices != null && i < voices.length(); i++) {
            JSONObject voice = voices.optJSONObject(i);
            if (voice != null && id.equals(voice.optString("id"))) {
                return voice;
            }
        }
        return null;
    }

    static VoiceEntry entry(JSONObject voice, int status) {
        String id = voice.optString("id");
        File file = installed(id).isFile() ? installed(id) : new File(MapStore.store(), voice.optString("file"));
        return new VoiceEntry(id, voice.optInt("gender", 2), voice.optString("name"), voice.optString("language"), false,
                file.length(), status, id);
    }

    static VoiceEntry entry(JSONObject voice) {
        return entry(voice, installed(voice.optString("id")).isFile() ? VoiceEntry.VoicePackageStatus.Installed : VoiceEntry.VoicePackageStatus.NotInstalled);
    }

    /** The device's text-to-speech voices (VoiceEntry genders are female 0, male 1, unknown 2). */
    static List<VoiceEntry> ttsVoices() {
        List<VoiceEntry> list = new ArrayList<>();
        TtsVoice[] voices = ReflectionHelpers.callStaticMethod(LowTTS.class, "getVoiceList", Engine.arg(boolean.class, true));
        for (TtsVoice tts : voices == null ? new TtsVoice[0] : voices) {
            int gender = tts.getGender() == TtsVoice.Gender.Female ? 0 : tts.getGender() == TtsVoice.Gender.Male ? 1 : 2;
            list.add(new VoiceEntry(TTS + tts.getName() + ":" + tts.getLocaleString(), gender, tts.getName(), tts.getLocaleString(), true, 0,
                    VoiceEntry.VoicePackageStatus.SystemVoice, null));
        }
        return list;
    }

    /** All voices, or only those the engine can speak with now. */
    static List<VoiceEntry> voices(boolean installedOnly) {
        List<VoiceEntry> list = ttsVoices();
        JSONArray recorded = recorded();
        for (int i = 0; recorded != null && i < recorded.length(); i++) {
            JSONObject voice = recorded.optJSONObject(i);
            if (voice != null && (!installedOnly || installed(voice.optString("id")).isFile())) {
                list.add(entry(voice));
            }
        }
        return list;
    }

    /** Sets the voice; a text-to-speech voice is also set on the device's engine. */
    static void setVoice(String id) {
        voice = id;
        if (id != null && id.startsWith(TTS)) {
            String[] parts = id.substring(TTS.length()).split(":", 2);
            ReflectionHelpers.callStaticMethod(LowTTS.class, "setVoice", Engine.arg(String.class, parts[0]),
                    Engine.arg(String.class, parts.length > 1 ? parts[1] : ""));
        }
    }

    static VoiceEntry currentVoice() {
        for (VoiceEntry entry : voice == null ? new ArrayList<VoiceEntry>() : voices(true)) {
            if (voice.equals(ReflectionHelpers.callInstanceMethod(entry, "getId"))) {
                return entry;
            }
        }
        return null;
    }
}

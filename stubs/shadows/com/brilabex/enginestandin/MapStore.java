package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Map store of the engine stand-in (see {@link Engine}). The online store can't be had; its
 * place is taken by a folder on this machine: the system property "engine.mapstore", by default
 * "store" in the engine's storage folder. It holds maps.json,
 * {"continents": [{"id", "name", "maps": [{"id", "name", "iso", "region", "file"}]}]}, and the
 * map files it names, and voices.json (see {@link VoiceStore}). Installing copies a file into
 * the engine's storage, so what is installed is what was downloaded.
 */
final class MapStore {
    /** Bytes copied between two progress reports. */
    static final int CHUNK = 64 * 1024;

    private static final Set<String> sCancelled = new HashSet<>();

    private MapStore() {
    }

    static void reset() {
        sCancelled.clear();
    }

    static File store() {
        return new File(System.getProperty("engine.mapstore", new File(Engine.rootPath, "store").getPath()));
    }

    static File installed(String id) {
        return new File(new File(Engine.rootPath, "maps"), id + ".map");
    }

    /** The store's catalogue, or null if the store can't be reached. */
    static JSONArray continents() {
        try {
            byte[] json = Files.readAllBytes(new File(store(), "maps.json").toPath());
            return new JSONObject(new String(json, StandardCharsets.UTF_8)).getJSONArray("continents");
        } catch (IOException | JSONException | RuntimeException e) {
            return null;
        }
    }

    static OperationStatus status(int result) {
        return new OperationStatus(result, "");
    }

    static List<ContinentEntry> continentList(JSONArray continents) throws JSONException {
        List<ContinentEntry> list = new ArrayList<>();
        for (int i = 0; i < continents.length(); i++) {
            JSONObject continent = continents.getJSONObject(i);
            list.add(Engine.create(ContinentEntry.class, arg(String.class, continent.getString("name")), arg(String.class, continent.getString("id"))));
        }
        return list;
    }

    /** The maps of a continent, of all continents for an empty id. */
    static List<MapEntry> mapList(JSONArray continents, String continentId) throws JSONException {
        List<MapEntry> list = new ArrayList<>();
        for (int i = 0; i < continents.length(); i++) {
            JSONObject continent = continents.getJSONObject(i);
            if (continentId.isEmpty() || continentId.equals(continent.getString("id"))) {
                JSONArray maps = continent.getJSONArray("maps");
                for (int j = 0; j < maps.length(); j++) {
                    list.add(entry(maps.getJSONObject(j)));
                }
            }
        }
        return list;
    }

    /** The store's description of a map, or null if the store has none by that id. */
    static JSONObject find(String id) {
        JSONArray continents = continents();
        try {
            for (int i = 0; continents != null && i < continents.length(); i++) {
                JSONArray maps = continents.getJSONObject(i).getJSONArray("maps");
                for (int j = 0; j < maps.length(); j++) {
                    if (maps.getJSONObject(j).getString("id").equals(id)) {
                        return maps.getJSONObject(j);
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return null;
    }

    static MapEntry entry(JSONObject map) throws JSONException {
        String id = map.getString("id");
        File installed = installed(id);
        long size = installed.isFile() ? installed.length() : new File(store(), map.getString("file")).length();
        int status = installed.isFile() ? MapEntry.InstallationStatus.Loaded : MapEntry.InstallationStatus.NotInstalled;
        return entry(map.getString("name"), id, map.optString("iso"), map.optString("region"), size, status);
    }

    static MapEntry entry(String name, String id, String iso, String region, long size, int status) {
        return Engine.create(MapEntry.class, arg(String.class, name), arg(String.class, id), arg(String.class, iso), arg(String.class, region),
                arg(long.class, size), arg(int.class, status), arg(boolean.class, false), arg(List.class, new ArrayList<MapEntry>()));
    }

    /** The maps in the engine's maps folder, described by the store where it knows them. */
    static List<MapEntry> installedMaps() {
        List<MapEntry> list = new ArrayList<>();
        File[] files = new File(Engine.rootPath, "maps").listFiles((dir, name) -> name.endsWith(".map"));
        for (File file : files == null ? new File[0] : files) {
            String id = file.getName().substring(0, file.getName().length() - 4);
            JSONObject map = find(id);
            list.add(entry(map != null ? map.optString("name", id) : id, id, map != null ? map.optString("iso") : "",
                    map != null ? map.optString("region") : "", file.length(), MapEntry.InstallationStatus.Loaded));
        }
        return list;
    }

    /**
     * Copies a file of the store chunk by chunk, one chunk per main-looper turn, reporting
     * progress and then the result; a cancel of the id stops it and drops what was copied.
     */
    static void copy(String id, File source, File target, Listener listener) throws IOException {
        File part = new File(target.getPath() + ".part");
        part.getParentFile().mkdirs();
        sCancelled.remove(id);
        InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(part);
        long size = source.length();
        Engine.post(new Runnable() {
            long copied;

            @Override
            public void run() {
                try {
                    if (sCancelled.remove(id)) {
                        close(in, out);
                        part.delete();
                        listener.finished(OperationStatus.Result.Canceled);
                        return;
                    }
                    byte[] buffer = new byte[CHUNK];
                    int read = in.read(buffer);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        copied += read;
                        listener.progress(copied, size);
                        Engine.post(this);
                        return;
                    }
                    close(in, out);
                    listener.finished(part.renameTo(target) ? OperationStatus.Result.Success : OperationStatus.Result.Error);
                } catch (IOException e) {
                    close(in, out);
                    part.delete();
                    listener.finished(OperationStatus.Result.Error);
                }
            }
        });
    }

    static void cancel(String id) {
        sCancelled.add(id);
    }

    private static void close(InputStream in, OutputStream out) {
        try {
            in.close();
            out.close();
        } catch (IOException ignored) {
        }
    }

    interface Listener {
        void progress(long copied, long size);

        void finished(int result);
    }
}

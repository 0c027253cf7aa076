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
 * map files it names, and voices.json (see {@link VoiceStore}). A map split into regions has
 * "regions": [{"id", "name", "region", "file"}] (each of its country's iso) in place of its own
 * file: installing it installs its regions. Installing copies a file into the engine's storage,
 * so what is installed is what was downloaded. A map or region may give the area it covers,
 * "area": [west, south, east, north] in degrees (the order of a GeoJSON bbox); routes name the
 * countries of the installed areas they cross (see {@link Routes}).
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

    /** The store's description of a map or region (with its country's iso), or null if the store has none by that id. */
    static JSONObject find(String id) {
        return find(id, false);
    }

    /** The store's map of an id, or for a region id the map it is a region of (country true) or the region. */
    private static JSONObject find(String id, boolean country) {
        JSONArray continents = continents();
        try {
            for (int i = 0; continents != null && i < continents.length(); i++) {
                JSONArray maps = continents.getJSONObject(i).getJSONArray("maps");
                for (int j = 0; j < maps.length(); j++) {
                    JSONObject map = maps.getJSONObject(j);
                    if (map.getString("id").equals(id)) {
                        return map;
                    }
                    JSONArray regions = map.optJSONArray("regions");
                    for (int k = 0; regions != null && k < regions.length(); k++) {
                        if (regions.getJSONObject(k).getString("id").equals(id)) {
                            return country ? map : region(map, k);
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return null;
    }

    /** The k-th region of a map, with the map's iso. */
    static JSONObject region(JSONObject map, int k) throws JSONException {
        JSONObject region = map.getJSONArray("regions").getJSONObject(k);
        return new JSONObject(region.toString()).put("iso", map.optString("iso"));
    }

    static MapEntry entry(JSONObject map) throws JSONException {
        return entry(map, false);
    }

    /**
     * A map as the store describes it; a map split into regions holds them as its sub-regions (only
     * the installed ones if installedOnly), is as large as they are and loaded when they all are.
     */
    static MapEntry entry(JSONObject map, boolean installedOnly) throws JSONException {
        String id = map.getString("id");
        JSONArray regions = map.optJSONArray("regions");
        if (regions == null) {
            File installed = installed(id);
            long size = installed.isFile() ? installed.length() : new File(store(), map.getString("file")).length();
            int status = installed.isFile() ? MapEntry.InstallationStatus.Loaded : MapEntry.InstallationStatus.NotInstalled;
            return entry(map.getString("name"), id, map.optString("iso"), map.optString("region"), size, status, new ArrayList<>());
        }
        List<MapEntry> subRegions = new ArrayList<>();
        long size = 0;
        int status = MapEntry.InstallationStatus.Loaded;
        for (int k = 0; k < regions.length(); k++) {
            MapEntry region = entry(region(map, k), false);
            if (region.getInstallationStatus() != MapEntry.InstallationStatus.Loaded) {
                if (installedOnly) {
                    continue;
                }
                status = MapEntry.InstallationStatus.NotInstalled;
            }
            subRegions.add(region);
            size += region.getSizeOnDisk();
        }
        return entry(map.getString("name"), id, map.optString("iso"), map.optString("region"), size, status, subRegions);
    }

    static MapEntry entry(String name, String id, String iso, String region, long size, int status) {
        return entry(name, id, iso, region, size, status, new ArrayList<>());
    }

    private static MapEntry entry(String name, String id, String iso, String region, long size, int status, List<MapEntry> subRegions) {
        return Engine.create(MapEntry.class, arg(String.class, name), arg(String.class, id), arg(String.class, iso), arg(String.class, region),
                arg(long.class, size), arg(int.class, status), arg(boolean.class, false), arg(List.class, subRegions));
    }

    /** A map or region as the store describes it, bare if the store doesn't know the id. */
    static MapEntry entry(String id, long size, int status) {
        JSONObject map = find(id);
        return entry(map != null ? map.optString("name", id) : id, id, map != null ? map.optString("iso") : "",
                map != null ? map.optString("region") : "", size, status);
    }

    /** The ids of the map and region files in the engine's maps folder. */
    static List<String> installedIds() {
        List<String> ids = new ArrayList<>();
        File[] files = new File(Engine.rootPath, "maps").listFiles((dir, name) -> name.endsWith(".map"));
        for (File file : files == null ? new File[0] : files) {
            ids.add(file.getName().substring(0, file.getName().length() - 4));
        }
        return ids;
    }

    /**
     * The installed maps, described by the store where it knows them; installed regions are
     * listed once under their map, as its sub-regions.
     */
    static List<MapEntry> installedMaps() {
        List<MapEntry> list = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        for (String id : installedIds()) {
            JSONObject map = find(id, true);
            try {
                if (map == null) {
                    list.add(entry(id, installed(id).length(), MapEntry.InstallationStatus.Loaded));
                } else if (listed.add(map.getString("id"))) {
                    list.add(entry(map, true));
                }
            } catch (JSONException ignored) {
            }
        }
        return list;
    }

    /** The areas of the installed maps and regions, with their country's iso. */
    static List<Area> installedAreas() {
        List<Area> areas = new ArrayList<>();
        for (String id : installedIds()) {
            JSONObject map = find(id);
            JSONArray area = map != null ? map.optJSONArray("area") : null;
            if (area != null && area.length() == 4) {
                areas.add(new Area(map.optString("iso"), area.optDouble(0), area.optDouble(1), area.optDouble(2), area.optDouble(3)));
            }
        }
        return areas;
    }

    /** The iso of the smallest of the areas that holds the place, or null if none does. */
    static String countryAt(List<Area> areas, double latitude, double longitude) {
        Area found = null;
        for (Area area : areas) {
            if (longitude >= area.west && longitude <= area.east && latitude >= area.south && latitude <= area.north
                    && (found == null || area.size() < found.size())) {
                found = area;
            }
        }
        return found != null ? found.iso : null;
    }

    static final class Area {
        final String iso;
        final double west;
        final double south;
        final double east;
        final double north;

        Area(String iso, double west, double south, double east, double north) {
            this.iso = iso;
            this.west = west;
            this.south = south;
            this.east = east;
            this.north = north;
        }

        double size() {
            return (east - west) * (north - south);
        }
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

package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.OperationStatus;
import com.brilabex.sdk.map.MapDownload;
import com.brilabex.sdk.map.download.ContinentEntry;
import com.brilabex.sdk.map.download.MapEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}, {@link MapStore}) for the natives of sdk/map/MapDownload:
 * the store's lists, downloads with their progress, the installed maps and their removal,
 * answered later through the MapDownload's on* callbacks.
 */
@Implements(MapDownload.class)
public class ShadowMapDownload {
    @RealObject
    private MapDownload mapDownload;

    @Implementation
    protected long Initialize() {
        return Engine.nextId();
    }

    @Implementation
    protected void GetContinentList(long instance) {
        JSONArray continents = MapStore.continents();
        List<ContinentEntry> list = new ArrayList<>();
        int result = OperationStatus.Result.HttpConnectionError;
        try {
            if (continents != null) {
                list = MapStore.continentList(continents);
                result = OperationStatus.Result.Success;
            }
        } catch (JSONException e) {
            result = OperationStatus.Result.HttpResponseDataError;
        }
        answer("onContinentList", list, result);
    }

    @Implementation
    protected void GetMapList(long instance, String continentId) {
        JSONArray continents = MapStore.continents();
        List<MapEntry> list = new ArrayList<>();
        int result = OperationStatus.Result.HttpConnectionError;
        try {
            if (continents != null) {
                list = MapStore.mapList(continents, continentId);
                result = OperationStatus.Result.Success;
            }
        } catch (JSONException e) {
            result = OperationStatus.Result.HttpResponseDataError;
        }
        answer("onMapList", list, result);
    }

    @Implementation
    protected boolean InstallMap(long instance, String mapId) {
        JSONObject map = Engine.rootPath == null ? null : MapStore.find(mapId);
        if (map == null) {
            return false;
        }
        try {
            JSONArray regions = map.optJSONArray("regions");
            if (regions != null) {
                // a map split into regions is installed as those of its regions not yet installed
                boolean started = true;
                for (int k = 0; k < regions.length(); k++) {
                    String regionId = regions.getJSONObject(k).getString("id");
                    started &= MapStore.installed(regionId).isFile() || InstallMap(instance, regionId);
                }
                return started;
            }
            File source = new File(MapStore.store(), map.getString("file"));
            MapEntry downloading = MapStore.entry(map.getString("name"), mapId, map.optString("iso"), map.optString("region"),
                    source.length(), MapEntry.InstallationStatus.Downloading);
            MapStore.copy(mapId, source, MapStore.installed(mapId), new MapStore.Listener() {
                @Override
                public void progress(long copied, long size) {
                    Engine.callBack(mapDownload, "onMapInstallProgress", arg(MapEntry.class, downloading), arg(long.class, copied), arg(long.class, size));
                }

                @Override
                public void finished(int result) {
                    MapEntry entry = downloading;
                    try {
                        entry = MapStore.entry(map);
                    } catch (JSONException ignored) {
                    }
                    Engine.callBack(mapDownload, "onMapInstallFinished", arg(MapEntry.class, entry), arg(OperationStatus.class, MapStore.status(result)));
                }
            });
            return true;
        } catch (JSONException | IOException e) {
            return false;
        }
    }

    @Implementation
    protected void CancelDownload(long instance, String mapId) {
        MapStore.cancel(mapId);
    }

    @Implementation
    protected boolean UninstallMap(long instance, String mapId) {
        File installed = Engine.rootPath == null ? null : MapStore.installed(mapId);
        if (installed == null || !installed.isFile()) {
            return false;
        }
        MapEntry removed = MapStore.entry(mapId, installed.length(), MapEntry.InstallationStatus.NotInstalled);
        if (!installed.delete()) {
            return false;
        }
        Engine.post(() -> Engine.callBack(mapDownload, "onMapUninstallFinished", arg(MapEntry.class, removed),
                arg(OperationStatus.class, MapStore.status(OperationStatus.Result.Success))));
        return true;
    }

    @Implementation
    protected List<MapEntry> GetInstalledMapsList(long instance) {
        return Engine.rootPath == null ? new ArrayList<>() : MapStore.installedMaps();
    }

    /** Installed maps and regions whose file in the store changed since they were downloaded can be updated. */
    @Implementation
    protected void CheckForMapDataUpdate(long instance) {
        List<MapEntry> updates = new ArrayList<>();
        int result = MapStore.continents() == null ? OperationStatus.Result.HttpConnectionError : OperationStatus.Result.Success;
        for (String id : Engine.rootPath == null ? new ArrayList<String>() : MapStore.installedIds()) {
            JSONObject map = MapStore.find(id);
            File installed = MapStore.installed(id);
            if (map != null && new File(MapStore.store(), map.optString("file")).lastModified() > installed.lastModified()) {
                updates.add(MapStore.entry(id, installed.length(), MapEntry.InstallationStatus.UpdateAvailable));
            }
        }
        Engine.post(() -> Engine.callBack(mapDownload, "onCheckMapDataUpdateCompleted", arg(List.class, updates),
                arg(OperationStatus.class, MapStore.status(result))));
    }

    @Implementation
    protected void UpdateMaps(long instance, String[] mapIds) {
        boolean started = true;
        for (String id : mapIds) {
            started &= InstallMap(instance, id);
        }
        int result = started ? OperationStatus.Result.Success : OperationStatus.Result.Error;
        Engine.post(() -> Engine.callBack(mapDownload, "onMapUpdateCreated", arg(OperationStatus.class, MapStore.status(result))));
    }

    private void answer(String callback, List<?> list, int result) {
        Engine.post(() -> Engine.callBack(mapDownload, callback, arg(List.class, list), arg(OperationStatus.class, MapStore.status(result))));
    }
}

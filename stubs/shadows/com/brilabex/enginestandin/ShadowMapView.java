package com.brilabex.enginestandin;

import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.object.MapObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/map/MapView. The renderer is not
 * rebuilt: a map view made on a surface reports ready, keeps its skins and takes map objects,
 * and draws nothing.
 */
@Implements(MapView.class)
public class ShadowMapView {
    @RealObject
    private MapView mapView;
    private String[] skins = new String[0];

    @Implementation
    protected long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins) {
        this.skins = skins;
        Engine.post(() -> Engine.callBack(mapView, "onMapReady"));
        return Engine.nextId();
    }

    @Implementation
    protected String[] GetActiveSkin(long nativeRef) {
        return skins.clone();
    }

    @Implementation
    protected void SetActiveSkin(long nativeRef, String[] skin) {
        skins = skin.clone();
    }

    @Implementation
    protected boolean AddMapObject(long nativeRef, MapObject mapObject) {
        mapObject.setId((int) Engine.nextId());
        return true;
    }

    @Implementation
    protected boolean RemoveMapObject(long nativeRef, MapObject mapObject, int id, int type) {
        return true;
    }
}

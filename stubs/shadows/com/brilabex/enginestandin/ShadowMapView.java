package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.map.CameraState;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.object.MapObject;
import com.brilabex.sdk.map.object.ScreenObject;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.position.GeoCoordinates;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Engine stand-in (see {@link Engine}) for the natives of sdk/map/MapView. The renderer is not
 * rebuilt: a map view made on a surface reports ready, keeps its skins and takes map objects,
 * and draws nothing; its camera and the geometry between the view and the map are those of its
 * {@link Renderer}. Objects at a point of the view are the map's spot there (a screen object at
 * its coordinates); the app's map objects are not hit.
 */
@Implements(MapView.class)
public class ShadowMapView {
    @RealObject
    private MapView mapView;
    private String[] skins = new String[0];

    @Implementation
    protected long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins) {
        this.skins = skins;
        long nativeRef = Engine.nextId();
        Renderer.create(nativeRef, mapView);
        Engine.post(() -> {
            // a map destroyed before it got ready (its activity rebuilt at once) is not reported
            if (Renderer.exists(nativeRef)) {
                Engine.callBack(mapView, "onMapReady");
            }
        });
        return nativeRef;
    }

    @Implementation
    protected void Destroy(long nativeRef) {
        Renderer.destroy(nativeRef);
    }

    @Implementation
    protected void ResizeScreen(long nativeRef, int width, int height) {
        Renderer renderer = Renderer.of(nativeRef);
        renderer.width = width;
        renderer.height = height;
    }

    @Implementation
    protected GeoCoordinates[] GeoCoordinatesFromPoints(long nativeRef, int[] points) {
        GeoCoordinates[] coordinates = new GeoCoordinates[points.length / 2];
        for (int i = 0; i < coordinates.length; i++) {
            coordinates[i] = Renderer.of(nativeRef).toGeo(points[2 * i], points[2 * i + 1]);
        }
        return coordinates;
    }

    @Implementation
    protected int[] ScreenPointsFromGeoCoordinates(long nativeRef, GeoCoordinates[] coordinates) {
        int[] points = new int[coordinates.length * 2];
        for (int i = 0; i < coordinates.length; i++) {
            float[] point = Renderer.of(nativeRef).toScreen(coordinates[i]);
            points[2 * i] = Math.round(point[0]);
            points[2 * i + 1] = Math.round(point[1]);
        }
        return points;
    }

    @Implementation
    protected int RequestObjectsAtPoint(long nativeRef, float scaledX, float scaledY, float x, float y) {
        int requestId = (int) Engine.nextId();
        List<ViewObject> objects = new ArrayList<>();
        objects.add(Engine.create(ScreenObject.class, arg(GeoCoordinates.class, Renderer.of(nativeRef).toGeo(scaledX, scaledY))));
        Engine.post(() -> Engine.callBack(mapView, "onMapObjectSelected", arg(List.class, objects), arg(int.class, requestId),
                arg(float.class, x), arg(float.class, y)));
        return requestId;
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

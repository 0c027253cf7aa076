package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.view.View;

import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.map.MapCenter;
import com.brilabex.sdk.map.MapCenterSettings;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.position.GeoBoundingBox;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;

import java.util.HashMap;
import java.util.Map;

/**
 * The renderer of the engine stand-in (see {@link Engine}), one for each map view: it draws
 * nothing, but keeps the camera the app sets and gives the plain geometry of it. The map is the
 * Web Mercator plane seen from straight above (the tilt is kept and reported, but does not bend
 * the view): at zoom level z the world's circumference is 256 * 2^z pixels of the view (in the
 * engine's scaled pixels, see LowGL). The camera's position is shown at the map center of its
 * movement mode (MapCenterSettings, fractions of the view inside the map padding, in pixels;
 * the middle if none is set) and the map is turned around it by the rotation (the direction at
 * the top of the view, degrees clockwise from north). Animations end at once. A camera that
 * follows the position (movement mode FollowGpsPosition...) is moved to each position the engine
 * gets; a drag frees it. Each change is reported through the MapView's camera callbacks.
 */
final class Renderer {
    private static final Map<Long, Renderer> sRenderers = new HashMap<>();
    private static final double MAX_LATITUDE = 85.05112878;
    static final float MIN_ZOOM = 0;
    static final float MAX_ZOOM = 20;

    private final MapView mapView;
    int width;
    int height;
    GeoCoordinates position;
    float zoom = 12;
    float rotation;
    float tilt;
    /** left, top, right, bottom, in pixels */
    float[] padding = new float[4];
    int rotationMode;
    int movementMode;
    MapCenterSettings centerSettings = MapCenterSettings.INVALID;
    float[] localRotation = new float[3];
    float[] localTranslation = new float[3];

    private Renderer(MapView mapView) {
        this.mapView = mapView;
        position = Navigation.position != null && Navigation.position.isValid() ? Navigation.position.getCoordinates() : new GeoCoordinates(0, 0);
    }

    static void reset() {
        sRenderers.clear();
    }

    static void create(long nativeRef, MapView mapView) {
        sRenderers.put(nativeRef, new Renderer(mapView));
    }

    static void destroy(long nativeRef) {
        sRenderers.remove(nativeRef);
    }

    static boolean exists(long nativeRef) {
        return sRenderers.containsKey(nativeRef);
    }

    static Renderer of(long nativeRef) {
        Renderer renderer = sRenderers.get(nativeRef);
        if (renderer == null) {
            throw new IllegalStateException("no map " + nativeRef);
        }
        return renderer;
    }

    /** Cameras that follow the position move to each one the engine gets. */
    static void onPosition(GeoPosition geoPosition) {
        for (Renderer renderer : sRenderers.values()) {
            if (renderer.movementMode != 0 && geoPosition.isValid()) {
                renderer.position = geoPosition.getCoordinates();
                renderer.moved();
            }
        }
    }

    /** The size of the view, as the surface last reported it, else as it is laid out. */
    private float[] size() {
        View view = mapView.getView();
        if (width == 0 && view != null) {
            return new float[]{LowGL.getScaledValue(view.getWidth()), LowGL.getScaledValue(view.getHeight())};
        }
        return new float[]{width, height};
    }

    MapCenter mapCenter() {
        return movementMode == 0 ? centerSettings.unlockedCenter : centerSettings.lockedCenter;
    }

    /** The point of the view where the position is shown. */
    private float[] center() {
        float[] size = size();
        MapCenter center = mapCenter();
        float x = center.x >= 0 ? center.x : 0.5f;
        float y = center.y >= 0 ? center.y : 0.5f;
        return new float[]{padding[0] + x * (size[0] - padding[0] - padding[2]), padding[1] + y * (size[1] - padding[1] - padding[3])};
    }

    private double worldSize() {
        return 256 * Math.pow(2, zoom);
    }

    /** Web Mercator pixels of the world at the current zoom: x east from 180 W, y south from the top. */
    private double[] world(GeoCoordinates coordinates) {
        double latitude = Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, coordinates.getLatitude())));
        double y = (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2;
        return new double[]{(coordinates.getLongitude() + 180) / 360 * worldSize(), y * worldSize()};
    }

    private GeoCoordinates geo(double x, double y) {
        double longitude = x / worldSize() * 360 - 180;
        longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize()))));
        return new GeoCoordinates(latitude, longitude);
    }

    float[] toScreen(GeoCoordinates coordinates) {
        double[] point = world(coordinates);
        double[] origin = world(position);
        double angle = Math.toRadians(-rotation);
        double dx = point[0] - origin[0];
        double dy = point[1] - origin[1];
        float[] center = center();
        return new float[]{(float) (center[0] + dx * Math.cos(angle) - dy * Math.sin(angle)),
                (float) (center[1] + dx * Math.sin(angle) + dy * Math.cos(angle))};
    }

    GeoCoordinates toGeo(float x, float y) {
        float[] center = center();
        double angle = Math.toRadians(rotation);
        double dx = x - center[0];
        double dy = y - center[1];
        double[] origin = world(position);
        return geo(origin[0] + dx * Math.cos(angle) - dy * Math.sin(angle), origin[1] + dx * Math.sin(angle) + dy * Math.cos(angle));
    }

    /** The area the view shows. */
    GeoBoundingBox visibleArea() {
        float[] size = size();
        GeoCoordinates first = toGeo(0, 0);
        GeoBoundingBox box = new GeoBoundingBox(first, first);
        box.union(toGeo(size[0], 0));
        box.union(toGeo(0, size[1]));
        box.union(toGeo(size[0], size[1]));
        return box;
    }

    /**
     * Shows the box as large as it fits the view less the margins (fractions of the view), its
     * middle in the middle of what the margins leave.
     */
    void show(GeoBoundingBox box, float left, float top, float right, float bottom) {
        if (!box.isValid()) {
            return;
        }
        float[] size = size();
        float freeWidth = size[0] * (1 - left - right);
        float freeHeight = size[1] * (1 - top - bottom);
        zoom = 0;
        double[] topLeft = world(box.getTopLeft());
        double[] bottomRight = world(box.getBottomRight());
        double boxWidth = Math.max(1e-9, Math.abs(bottomRight[0] - topLeft[0]));
        double boxHeight = Math.max(1e-9, Math.abs(bottomRight[1] - topLeft[1]));
        // the box's middle, taken while the zoom is still 0, at the middle of the free part
        position = geo((topLeft[0] + bottomRight[0]) / 2, (topLeft[1] + bottomRight[1]) / 2);
        zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(Math.min(freeWidth / boxWidth, freeHeight / boxHeight)) / Math.log(2)));
        float[] center = center();
        position = toGeo(2 * center[0] - size[0] * (left + (1 - left - right) / 2), 2 * center[1] - size[1] * (top + (1 - top - bottom) / 2));
        moved();
    }

    void zoomBy(float factor, float x, float y) {
        GeoCoordinates anchor = toGeo(x, y);
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom + (float) (Math.log(factor) / Math.log(2))));
        keepAt(anchor, x, y);
    }

    void rotateBy(float angle, float x, float y) {
        GeoCoordinates anchor = toGeo(x, y);
        rotation = ((rotation + angle) % 360 + 540) % 360 - 180;
        keepAt(anchor, x, y);
    }

    /** Moves the camera so that the place is shown at the point of the view. */
    private void keepAt(GeoCoordinates place, float x, float y) {
        float[] now = toScreen(place);
        float[] center = center();
        position = toGeo(center[0] + now[0] - x, center[1] + now[1] - y);
        moved();
    }

    /** A drag by the user: the map follows it and the camera no longer follows the position. */
    void drag(float fromX, float fromY, float toX, float toY) {
        float[] center = center();
        position = toGeo(center[0] + fromX - toX, center[1] + fromY - toY);
        setMovementMode(0);
        moved();
    }

    /** A normalized point of the view (a negative one is the map center) in pixels. */
    float[] point(float x, float y) {
        if (x < 0 || y < 0) {
            return center();
        }
        float[] size = size();
        return new float[]{x * size[0], y * size[1]};
    }

    void setMovementMode(int mode) {
        if (movementMode != mode) {
            movementMode = mode;
            Engine.post(() -> Engine.callBack(mapView, "onCameraMovementModeChanged", arg(int.class, mode)));
        }
    }

    void setRotationMode(int mode) {
        if (rotationMode != mode) {
            rotationMode = mode;
            Engine.post(() -> Engine.callBack(mapView, "onCameraRotationModeChanged", arg(int.class, mode)));
        }
    }

    /** Reports the camera as it is now. */
    void moved() {
        GeoCoordinates at = position;
        float zoomLevel = zoom;
        float angle = rotation;
        float slope = tilt;
        Engine.post(() -> {
            if (mapView.isValid()) {
                Engine.callBack(mapView, "onCameraPositionChanged", arg(GeoCoordinates.class, at), arg(float.class, zoomLevel),
                        arg(float.class, angle), arg(float.class, slope));
                Engine.callBack(mapView, "onCameraPositionChangeCompleted");
            }
        });
    }
}

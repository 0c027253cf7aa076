package com.brilabex.sdk.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.low.LowGL;
import com.brilabex.sdk.low.gl.GlSurfaceListener;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.map.data.DynamicData;
import com.brilabex.sdk.map.data.DynamicDataContainer;
import com.brilabex.sdk.map.data.MapDataProvider;
import com.brilabex.sdk.map.data.observable.Observer;
import com.brilabex.sdk.map.fps.FpsConfig;
import com.brilabex.sdk.map.listeners.MapValidityListener;
import com.brilabex.sdk.map.listeners.RequestObjectCallback;
import com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector;
import com.brilabex.sdk.map.object.BitmapFactory;
import com.brilabex.sdk.map.object.ClusterLayer;
import com.brilabex.sdk.map.object.MapObject;
import com.brilabex.sdk.map.object.UiObject;
import com.brilabex.sdk.map.object.ViewObject;
import com.brilabex.sdk.position.GeoCoordinates;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * MapView is a map renderer component. It contains the methods to control a map
 * rendered on a GL surface.
 */

public class MapView extends NativeMethodsReceiver
{
	private static final String KEY_GL_SURFACE_TYPE = "glSurfaceType";

	private long mNativeRef;

	private boolean mMapReady; // true when native map reported it is ready
	private boolean mPaused; // true when fragment is paused
	private boolean mDebugView;

	@Nullable
	private GlSurfaceListener mSurfaceListener;
	@NonNull
	private GlSurfaceListener.EglCallback mEglCallback = createPositionChangeEglCallback();
	private OnInitListener mOnMapInitListener;
	@Nullable
	private Camera mCamera;
	private PositionIndicator mPositionIndicator;
	private SparseArray<Point> mLastMoveEvents = new SparseArray<>();

	private final Set<GeoCoordinateToScreenPointCallback> mGeoCoordinateToScreenPointCallbacks = new CopyOnWriteArraySet<>();
	private Map<Integer, RequestObjectCallback> mRequestCallbacks;

	private Set<Runnable> mWaitingForReady = new CopyOnWriteArraySet<>();

	private Set<Integer> mUiObjectIds = Collections.newSetFromMap(new ConcurrentHashMap<>());

	private MapGesturesDetector mMapGestureDetector;
	@NonNull
	private final MapDataModel mMapDataModel;
	@NonNull
	private final Camera.CameraModel mCameraModel;

	private final Observer<MapObject> mMapObjectAdditionObserver;
	private final Observer<MapObject> mMapObjectRemovalObserver;

	private final Observer<ClusterLayer> mClusterLayerAdditionObserver;
	private final Observer<ClusterLayer> mClusterLayerRemovalObserver;

	private final Observer<List<String>> mSkinObserver;

	private final Observer<State> mMapViewStateObserver;

	private final Observer<PositionIndicator.State> mPositionIndicatorStateObserver;

	private final Observer<DynamicData<MapView>> mMapDynamicValueObserver;
	private final Observer<DynamicDataContainer<MapView, ?>> mMapCallbackValueObserver;

	private Set<MapValidityListener> mValidityListeners = new CopyOnWriteArraySet<>();

	MapView(Context context, @Nullable CameraState cameraState, @Nullable List<String> skins, @GlSurfaceListenerFactory.Type int glSurfaceType, @NonNull MapDataProvider mapDataProvider, @Nullable Bundle savedInstance, OnInitListener listener)
	{
		register(OnInitListener.class, listener);

		// A restored bundle overrides the requested surface type, so the surface keeps its type
		// across recreation.
		if (savedInstance != null)
		{
			glSurfaceType = savedInstance.getInt(KEY_GL_SURFACE_TYPE);
		}

		mPositionIndicator = new PositionIndicator();
		mSurfaceListener = GlSurfaceListenerFactory.createGlListener(context, glSurfaceType, new SurfaceChangeListener());
		mOnMapInitListener = listener;

		mMapGestureDetector = new MapGesturesDetector(context.getApplicationContext());
		mMapGestureDetector.setGestureOverlappingEnabled(true);

		mMapObjectAdditionObserver = (object, observable) -> addMapObjectToMap(object);
		mMapObjectRemovalObserver = (object, observable) -> removeMapObjectFromMap(object);

		mClusterLayerAdditionObserver = (layer, observable) -> addClusterLayerToMap(layer);
		mClusterLayerRemovalObserver = (layer, observable) -> removeClusterLayerFromMap(layer);

		// Skin changes go straight to native code and require a valid map.
		mSkinObserver = (skins1, observable) -> {
			checkValidity();
			SetActiveSkin(mNativeRef, skins1.toArray(new String[0]));
		};

		mMapViewStateObserver = (state, observable) -> {
			setMapLanguageInternal(state.locale);
			setMapSpeedUnitsInternal(state.speedUnits);
			// Every stored visibility override is reapplied, not just the one that changed.
			for (int i = 0; i < state.geometryGroupsVisibility.size(); i++)
			{
				setGeometryGroupVisibilityInternal(state.geometryGroupsVisibility.keyAt(i), state.geometryGroupsVisibility.valueAt(i));
			}
			for (int i = 0; i < state.warningTypeVisibility.size(); i++)
			{
				setWarningsTypeVisibilityInternal(state.warningTypeVisibility.keyAt(i), state.warningTypeVisibility.valueAt(i));
			}
			setRadarWarningSettingsInternal(state.radarWarningSettings);
			setMapWarningSettingsInternal(state.mapWarningSettings);
		};

		mPositionIndicatorStateObserver = (state, observable) -> {
			mPositionIndicator.setIndicatorType(state.type);
			mPositionIndicator.setIndicatorRotation(state.rotation);
			mPositionIndicator.setVisible(state.visible);
			mPositionIndicator.setAccuracyIndicatorVisible(state.accuracyIndicatorVisible);
			mPositionIndicator.setAccuracyIndicatorColor(state.color);
		};

		mMapDynamicValueObserver = (data, observable) -> data.applyData(MapView.this);
		mMapCallbackValueObserver = (container, observable) -> container.setData(MapView.this);

		mMapDataModel = mapDataProvider.getMapDataModel();
		// Skins and camera state passed to the constructor apply only on a fresh start. Restored
		// state keeps precedence.
		if(savedInstance == null && skins != null)
		{
			// skins should be set only for fresh start, if skins are already present in saved state, nothing should change
			mMapDataModel.setSkin(skins);
		}

		mCameraModel = mapDataProvider.getCameraDataModel();
		if(savedInstance == null && cameraState != null)
		{
			mCameraModel.setCameraState(cameraState);
		}

		mCamera = new Camera(this, mCameraModel);

		// add default gesture handler first
		addMapGestureListener(new DefaultMapGestureListener(this));
	}

	/**
	 * Creates the native map once. A surface recreated while a native reference exists does not
	 * create a second one.
	 */
	private void init(@Nullable CameraState cameraState, @Nullable List<String> skins)
	{
		// check if was not already initialized
		if (mNativeRef != 0)
		{
			return;
		}

		// Native code receives an empty array rather than null when no skins are given.
		mNativeRef = Initialize(mSurfaceListener, cameraState, skins == null ? new String[0] : skins.toArray(new String[skins.size()]));

		// Camera, position indicator and debug view need a ready native map, so they are set up in
		// the ready callback.
		whenReady(() -> {
			if (mCamera != null)
			{
				mCamera.init(mNativeRef);
			}
			mPositionIndicator.init(mNativeRef);
			showDebugView(false);
		});
	}

	/**
	 * Tears down the native side on surface loss but keeps the Java camera and indicator objects,
	 * so a new surface can initialize them again.
	 */
	private synchronized void destroy()
	{
		if (mCamera != null)
		{
			mCamera.destroy();
		}

		if (mPositionIndicator != null)
		{
			// Indicator state is saved into the model before destroy, so a recreated surface can
			// restore it.
			mPositionIndicator.saveInstanceState(mMapDataModel);
			mPositionIndicator.destroy();
		}

		// Cleared before the native destroy, so isValid is false from this point and calls made
		// during teardown throw.
		mMapReady = false;
		if (mNativeRef != 0)
		{
			Destroy(mNativeRef);
			mNativeRef = 0;
		}
	}

	/**
	 * Returns the smallest and the biggest possible zoom level.
	 *
	 * @return Pair of zoom levels &lt;min, max&gt;. The values are -1,-1 if there is no camera.
	 */
	public Pair<Float, Float> getMinMaxZoomLevel()
	{
		return (mCamera != null) ? mCamera.getMinMaxZoomLevel() : Pair.create(-1.f, -1.f);
	}

	/**
	 * Connect map view to the view.
	 *
	 * @hide
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Nullable
	View onCreateView()
	{
		if (mSurfaceListener == null)
		{
			return null;
		}

		View view = mSurfaceListener.getView();
		if (view != null)
		{
			view.setOnTouchListener((v, event) -> {

				// touch will not be handled when was paused or was destroyed in meantime
				if (mPaused || !isValid())
				{
					return false;
				}

				if (mDebugView)
				{
					onTouch(event);
				}

				if (mMapGestureDetector != null)
				{
					return mMapGestureDetector.onTouch(event);
				}
				return false;
			});
		}

		return view;
	}

	/**
	 * @hide
	 */
	void onDestroyView()
	{
		if (mSurfaceListener == null)
			return;

		View view = mSurfaceListener.getView();
		if (view != null)
		{
			view.setOnTouchListener(null);
			// removing ui objects when destroying view
			for (Iterator<Integer> iterator = mUiObjectIds.iterator(); iterator.hasNext(); )
			{
				int uiObjectId = iterator.next();
				// 10: UI object type
				MapObject object = mMapDataModel.findMapObject(uiObjectId, 10);
				if (object != null)
				{
					((UiObject) object).onRemovedFromMap(this);
				}
				iterator.remove();
			}
		}
	}

	/**
	 * @hide
	 */
	void onSaveInstance(Bundle outState)
	{
		if (mSurfaceListener != null)
		{
			outState.putInt(KEY_GL_SURFACE_TYPE, mSurfaceListener.getType());
		}

		// The camera may be null here after fragment destroy. The camera model receives it as it
		// is.
		mCameraModel.onSaveInstance(mCamera, outState);
		mMapDataModel.onSaveInstance(this, outState);
	}

	/**
	 * @hide
	 */
	void onRestoreInstance(@Nullable Bundle savedInstanceState)
	{
		// change initial values
		mCameraModel.onRestoreInstance(savedInstanceState);
		mMapDataModel.onRestoreInstance(savedInstanceState);
	}

	/**
	 * @hide
	 */
	void onFragmentStart()
	{
		whenReady(() -> enableRendering(true));
	}

	/**
	 * @hide
	 */
	void onFragmentResumed()
	{
		mPaused = false;
	}

	/**
	 * @hide
	 */
	void onFragmentPaused()
	{
		mPaused = true;
	}

	/**
	 * @hide
	 */
	void onFragmentStop()
	{
		// Rendering is switched off only when the map is ready, because enableRendering throws
		// otherwise.
		if (mMapReady)
		{
			enableRendering(false);
		}
	}

	/**
	 * @hide
	 */
	void onFragmentDestroy()
	{
		// destroy camera and position indicator
		if (mCamera != null)
		{
			mCamera.destroy();
			mCamera = null;
		}

		if (mPositionIndicator != null)
		{
			mPositionIndicator.destroy();
			mPositionIndicator = null;
		}

		if (mNativeRef != 0)
		{
			Destroy(mNativeRef);
			mNativeRef = 0;
		}
		mSurfaceListener = null;
		unregister(OnInitListener.class, mOnMapInitListener);
	}

	private void attachMapDataModel(@NonNull MapDataModel mapDataModel)
	{
		mapDataModel.observeObjectAddition(mMapObjectAdditionObserver);
		mapDataModel.observeObjectRemoval(mMapObjectRemovalObserver);

		mapDataModel.observeClusterLayerAddition(mClusterLayerAdditionObserver);
		mapDataModel.observeClusterLayerRemoval(mClusterLayerRemovalObserver);

		mapDataModel.observeMapSkinChange(mSkinObserver);

		mapDataModel.observePositionIndicatorChange(mPositionIndicatorStateObserver);

		mapDataModel.observeMapDynamicValues(mMapDynamicValueObserver);
		mapDataModel.observeMapCallbackValues(mMapCallbackValueObserver);

		mapDataModel.observeMapViewStateChange(mMapViewStateObserver);
	}

	private void detachMapDataModel(@NonNull MapDataModel mapDataModel)
	{
		mapDataModel.disposeObjectAddition(mMapObjectAdditionObserver);
		mapDataModel.disposeObjectRemoval(mMapObjectRemovalObserver);

		mapDataModel.disposeClusterAddition(mClusterLayerAdditionObserver);
		mapDataModel.disposeClusterRemoval(mClusterLayerRemovalObserver);

		mapDataModel.disposeMapSkinChange(mSkinObserver);

		mapDataModel.disposePositionIndicatorChange(mPositionIndicatorStateObserver);

		mapDataModel.disposeMapDynamicValues(mMapDynamicValueObserver);
		mapDataModel.disposeMapCallbackValues(mMapCallbackValueObserver);

		mapDataModel.disposeMapViewStateChange(mMapViewStateObserver);
	}

	/**
	 * @return True if MapView is ready to use, false if is uninitialized or destroyed.
	 */
	public boolean isValid()
	{
		return mNativeRef != 0 && mMapReady;
	}

	/**
	 * {@link com.brilabex.sdk.map.mapgesturesdetector.MapGesturesDetector.MapGestureListener} can be used to get the info about gesture on MapView.
	 * Set listener to MapView to receive the callbacks.
	 * <p>
	 * First registered is the {@link com.brilabex.sdk.map.DefaultMapGestureListener} which handles
	 * default gestures.
	 *
	 * @param listener to be called on gesture or interaction with screen.
	 */
	public void addMapGestureListener(MapGesturesDetector.MapGestureListener listener)
	{
		mMapGestureDetector.addMapGestureListener(listener);
	}

	/**
	 * Removes map gesture listener.
	 *
	 * @param listener which will be removed from the list.
	 * @return True if listener was found and removed, false otherwise.
	 */
	public boolean removeMapGestureListener(MapGesturesDetector.MapGestureListener listener)
	{
		return mMapGestureDetector.removeMapGestureListener(listener);
	}

	/**
	 * Get Camera model for external camera control (camera movement, rotation, zoom level ...) without direct access to map.
	 *
	 * @return Model for Camera controlling
	 */
	@NonNull
	public Camera.CameraModel getCameraModel()
	{
		return mCameraModel;
	}

	/**
	 * @return GL surface view widget, or null if there is none.
	 * @see com.brilabex.sdk.low.gl.GlSurfaceListenerFactory
	 */
	@Nullable
	public View getView()
	{
		if (mSurfaceListener != null)
		{
			return mSurfaceListener.getView();
		}
		return null;
	}

	/**
	 * Place the surface on top of its window.
	 *
	 * @param onTop parameter
	 * @see android.view.SurfaceView#setZOrderOnTop(boolean)
	 */
	public void setZOrderOnTop(boolean onTop)
	{
		if (mSurfaceListener != null)
		{
			mSurfaceListener.setZOrderOnTop(onTop);
		}
	}

	/**
	 * Control whether the surface is placed on top of another regular surface view in the window.
	 *
	 * @param isMediaOverlay parameter
	 * @see android.view.SurfaceView#setZOrderMediaOverlay(boolean)
	 */
	public void setZOrderMediaOverlay(boolean isMediaOverlay)
	{
		if (mSurfaceListener != null)
		{
			mSurfaceListener.setZOrderMediaOverlay(isMediaOverlay);
		}
	}

	/**
	 * Set the format of the surface. This is a hint for the pixel
	 * format of the surface.
	 *
	 * @param format parameter
	 */
	public void setPixelFormat(int format)
	{
		if (mSurfaceListener != null)
		{
			mSurfaceListener.setPixelFormat(format);
		}
	}

	/**
	 * Add eglCallback on MapView's GL surface. You can access object like <b>EGLConfig, EGLContext or EGLDisplay</b>.
	 * @param eglCallback to be executed
	 * @see com.brilabex.sdk.low.gl.GlSurfaceListenerFactory
	 */
	public void addEglCallback(@NonNull GlSurfaceListener.EglCallback eglCallback)
	{
		checkValidity();
		if (mSurfaceListener != null)
		{
			mSurfaceListener.addEglCallback(eglCallback);
		}
	}

	/**
	 * Remove eglCallback from MapView's GL surface.
	 * @param eglCallback to be removed
	 * @see com.brilabex.sdk.low.gl.GlSurfaceListenerFactory
	 */
	public void removeEglCallback(@NonNull GlSurfaceListener.EglCallback eglCallback)
	{
		checkValidity();
		if (mSurfaceListener != null)
		{
			mSurfaceListener.removeEglCallback(eglCallback);
		}
	}

	/**
	 * PositionIndicator is an MapView object showing current position
	 * on the map with given rotation, type, and visibility.
	 *
	 * @return The map object of current position in MapView.
	 */
	@Nullable
	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public PositionIndicator getPositionIndicator()
	{
		return mPositionIndicator;
	}


	/**
	 * Get the geographic coordinate from the point on the map view.
	 *
	 * @param x Left point coordinate
	 * @param y Top point coordinate
	 * @return {@link GeoCoordinates} of point relative to the map
	 */
	@Nullable
	public GeoCoordinates geoCoordinatesFromPoint(int x, int y)
	{
		checkValidity();
		int[] points = {LowGL.getScaledValue(x), LowGL.getScaledValue(y)};
		GeoCoordinates[] geoCoordinates = GeoCoordinatesFromPoints(mNativeRef, points);
		// Converts a single point through the batch native call and takes the only result.
		return geoCoordinates[0];
	}

	/**
	 * Get the geographic coordinates from screen points on the map view.
	 * Use only if you have one or more {@link GeoCoordinates} to convert.
	 *
	 * @param points Points to be converted to the {@link GeoCoordinates}
	 * @return list of {@link GeoCoordinates} on success, null otherwise
	 */
	@Nullable
	public List<GeoCoordinates> geoCoordinatesFromPoints(@NonNull List<Point> points)
	{
		checkValidity();
		// Points are flattened as x0, y0, x1, y1 and so on, so two points give an array of length
		// 4. Each coordinate is scaled before it is passed to native code.
		int[] pointsArray = new int[points.size() * 2];
		for (int i = 0; i < points.size(); ++i)
		{
			pointsArray[i * 2] = LowGL.getScaledValue(points.get(i).x);
			pointsArray[i * 2 + 1] = LowGL.getScaledValue(points.get(i).y);
		}
		GeoCoordinates[] geoCoordinates = GeoCoordinatesFromPoints(mNativeRef, pointsArray);
		return Arrays.asList(geoCoordinates);
	}

	/**
	 * Get the points on screen for given coordinates from the map view.
	 * Use only if you have one or more {@link GeoCoordinates} to convert.
	 *
	 * @param geoCoordinates Coordinates to be converted to the points
	 * @return List of {@link Point} on success, null otherwise
	 */
	@Nullable
	public List<Point> screenPointsFromGeoCoordinates(@NonNull List<GeoCoordinates> geoCoordinates)
	{
		checkValidity();
		int[] geoCoordinatesArray = ScreenPointsFromGeoCoordinates(mNativeRef, geoCoordinates.toArray(new GeoCoordinates[0]));
		// Native code returns interleaved x, y pairs, so the point count is half the array length.
		// Values are unscaled back to view pixels.
		List<Point> points = new ArrayList<>(geoCoordinatesArray.length / 2);
		for (int i = 0; i < geoCoordinatesArray.length / 2; i++)
		{
			points.add(new Point(LowGL.getUnscaledValue(geoCoordinatesArray[i*2]), LowGL.getUnscaledValue(geoCoordinatesArray[i*2+1])));
		}
		return points;
	}

	/**
	 * Get {@link MapDataModel} for adding {@link MapObject}s.
	 *
	 * @return interface for adding {@link MapObject}s, map object markers, selectable objects
	 */
	@NonNull
	public MapDataModel getMapDataModel()
	{
		return mMapDataModel;
	}

	/**
	 * Add MapObject to Map renderer.
	 *
	 * @param mapObject Object to be added to Map renderer
	 * @return True if mapObject was successfully added to the Map renderer.
	 */
	@Deprecated
	public boolean addMapObject(MapObject mapObject)
	{
		return mMapDataModel.addMapObject(mapObject);
	}

	/**
	 * Remove MapObject from Map renderer.
	 *
	 * @param mapObject Object to be removed from Map renderer
	 * @return True if mapObject was successfully removed from the Map renderer.
	 */
	@Deprecated
	public boolean removeMapObject(MapObject mapObject)
	{
		return mMapDataModel.removeMapObject(mapObject);
	}

	private void addMapObjectToMap(MapObject mapObject)
	{
		checkValidity();

		// 1: map object
		if (mapObject == null || mapObject.getObjectType() != 1)
			return;

		// 10: UI object, added on the UI thread
		if (mapObject.getMapObjectType() != 10)
		{
			AddMapObject(mNativeRef, mapObject);
		}
		else
		{
			View surfaceView = getView();
			if (surfaceView != null)
			{
				surfaceView.post(() -> {
					UiObject uiObject = (UiObject) mapObject;
					if (uiObject.onAddedToMap(this))
					{
						MapObject object = uiObject.getMapObject();
						if (object != null)
						{
							// The id comes from the wrapped native object. It is copied onto the
							// UI object and tracked, so selection lookups and removal can find it.
							if (AddMapObject(mNativeRef, object))
							{
								int uiObjectId = object.getId();
								mapObject.setId(uiObjectId);
								mUiObjectIds.add(uiObjectId);
							}
						}
					}
				});
			}
		}
	}

	@SuppressLint("SwitchIntDef")
	private void removeMapObjectFromMap(MapObject mapObject)
	{
		checkValidity();

		// 10: UI object, removed on the UI thread
		if (mapObject.getMapObjectType() != 10)
		{
			RemoveMapObject(mNativeRef, mapObject, mapObject.getId(), mapObject.getMapObjectType());
		}
		else
		{
			View surfaceView = getView();
			if (surfaceView != null)
			{
				surfaceView.post(() -> {
					UiObject uiObject = (UiObject) mapObject;
					MapObject object = uiObject.getMapObject();
					if (object != null)
					{
						// The UI object is told of removal and untracked only if native removal
						// succeeds. The tracked id is the one copied onto it when it was added.
						if (RemoveMapObject(mNativeRef, object, object.getId(), object.getMapObjectType()))
						{
							uiObject.onRemovedFromMap(this);
							mUiObjectIds.remove(mapObject.getId());
						}
					}
				});
			}
		}
	}

	/**
	 * Add ClusterLayer to Map renderer.
	 *
	 * @param clusterLayer to be added to Map renderer
	 * @return True if cluster was added successfully.
	 */
	public boolean addClusterLayer(ClusterLayer clusterLayer)
	{
		return mMapDataModel.addClusterLayer(clusterLayer);
	}

	private void addClusterLayerToMap(ClusterLayer clusterLayer)
	{
		checkValidity();

		// A cluster layer that is not valid is rejected with an exception rather than being passed
		// to native code.
		if (!clusterLayer.isValid())
		{
			throw new ClusterLayer.MarkerNotAddedException("Trying to add cluster with marker not in map");
		}

		AddClusterLayer(mNativeRef, clusterLayer);
	}

	/**
	 * Remove {@link ClusterLayer} from Map renderer.
	 *
	 * @return True if cluster was successfully removed from Map renderer.
	 */
	public boolean removeClusterLayer(ClusterLayer clusterLayer)
	{
		return mMapDataModel.removeClusterLayer(clusterLayer);
	}

	private void removeClusterLayerFromMap(ClusterLayer clusterLayer)
	{
		checkValidity();
		RemoveClusterLayer(mNativeRef, clusterLayer);
	}

	/**
	 * Redraw MapObject.
	 *
	 * @param mapObject Object to be updated
	 * @return True if mapObject was successfully updated in Map renderer.
	 */
	@Deprecated
	public boolean updateMapObject(MapObject mapObject)
	{
		// Implemented as remove then add. If the remove fails, the add is skipped.
		return removeMapObject(mapObject) && addMapObject(mapObject);
	}

	// converts coordinates of all registered callbacks to screen points on every buffer swap
	private GlSurfaceListener.EglCallback createPositionChangeEglCallback()
	{
		return new GlSurfaceListener.EglCallback()
		{
			// Reused across frames and cleared at the start of each swap to avoid a fresh
			// allocation per frame.
			private final List<GeoCoordinates> positions = new ArrayList<>();

			@Override
			public void eglSwapBuffers()
			{
				positions.clear();
				GeoCoordinateToScreenPointCallback[] callbacks = mGeoCoordinateToScreenPointCallbacks.toArray(new GeoCoordinateToScreenPointCallback[0]);
				for (GeoCoordinateToScreenPointCallback callback : callbacks)
				{
					positions.add(callback.getCoordinates());
				}
				List<Point> points = screenPointsFromGeoCoordinates(positions);
				if (points != null)
				{
					for (GeoCoordinateToScreenPointCallback callback : callbacks) {
						// Points come back in the same order as the coordinates, so taking the
						// head of the list pairs each point with its own callback.
						Point point = points.remove(0);
						callback.onScreenPointsReady(MapView.this, point.x, point.y);
					}
				}
			}
		};
	}

	/**
	 * Add {@link GeoCoordinateToScreenPointCallback} to callback list
	 *
	 * @param callback Callback
	 * @see MapView#removeGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback)
	 */
	public synchronized void addGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback callback)
	{
		// add listener only for first time
		if (mGeoCoordinateToScreenPointCallbacks.isEmpty() && mSurfaceListener != null)
		{
			mSurfaceListener.addEglCallback(mEglCallback);
		}

		mGeoCoordinateToScreenPointCallbacks.add(callback);
	}

	/**
	 * Remove {@link GeoCoordinateToScreenPointCallback} from callback list
	 *
	 * @param callback Callback
	 * @see MapView#addGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback)
	 */
	public synchronized void removeGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback callback)
	{
		mGeoCoordinateToScreenPointCallbacks.remove(callback);

		// remove egl listener when all point listeners are removed
		if (mGeoCoordinateToScreenPointCallbacks.isEmpty() && mSurfaceListener != null)
		{
			mSurfaceListener.removeEglCallback(mEglCallback);
		}
	}

	/**
	 * Get the current active skins of the map.
	 *
	 * @return The names of the current active skins
	 */
	@NonNull
	public List<String> getActiveSkins()
	{
		checkValidity();
		return Arrays.asList(GetActiveSkin(mNativeRef));
	}

	/**
	 * Activates the given skin. The skin must be located in the correct location.
	 *
	 * @param skins The name of the skin to activate
	 * @see MapView#getActiveSkins()
	 * @deprecated use {@link MapDataModel#setSkin(List)}
	 */
	@Deprecated
	public void setActiveSkin(@NonNull List<String> skins)
	{
		mMapDataModel.setSkin(skins);
	}

	/**
	 * Get available skins.
	 *
	 * @return The list of available skins.
	 */
	@NonNull
	public List<String> getAvailableSkins()
	{
		checkValidity();
		return Arrays.asList(EnumerateSkins(mNativeRef));
	}

	/**
	 * Set given language to the map.
	 *
	 * @param locale Locale to be set.
	 */
	public void setMapLanguage(@NonNull Locale locale)
	{
		mMapDataModel.setMapLanguage(locale);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setMapLanguageInternal(@NonNull Locale locale)
	{
		checkValidity();
		// Locale.toLanguageTag() is API 21+
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			SetLanguage(mNativeRef, locale.toLanguageTag().toUpperCase(Locale.ENGLISH));
		}
		else
		{
			String languageTag = locale.getLanguage();
			String country = locale.getCountry();
			if (!TextUtils.isEmpty(country))
			{
				languageTag += "-" + country;
			}
			SetLanguage(mNativeRef, languageTag.toUpperCase(Locale.ENGLISH));
		}
	}

	/**
	 * Set given speedUnits to the map.
	 *
	 * @param speedUnits Speed units to be set.
	 * @see SpeedUnits for list of possible values
	 */

	public void setMapSpeedUnits(@SpeedUnits int speedUnits)
	{
		mMapDataModel.setMapSpeedUnits(speedUnits);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setMapSpeedUnitsInternal(@SpeedUnits int speedUnits)
	{
		checkValidity();
		SetSpeedUnits(mNativeRef, speedUnits);
	}

	/**
	 * Toggle map data visibility.
	 *
	 * @param geometryGroup The type of geometry to be toggled
	 * @param toggle        True = show the geometry, false = hide.
	 * @see GeometryGroup for list of possible values
	 */
	public void setGeometryGroupVisibility(@GeometryGroup int geometryGroup, boolean toggle)
	{
		mMapDataModel.setGeometryGroupVisibility(geometryGroup, toggle);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setGeometryGroupVisibilityInternal(@GeometryGroup int geometryGroup, boolean toggle)
	{
		checkValidity();
		ToggleGeometryGroup(mNativeRef, geometryGroup, toggle);
	}

	/**
	 * Toggle warning visibility.
	 *
	 * @param warningType The type of warning to be toggled
	 * @param toggle      True = show the warning type, false = hide.
	 * @see WarningsType list of possible values
	 */
	public void setWarningsTypeVisibility(@WarningsType int warningType, boolean toggle)
	{
		mMapDataModel.setWarningsTypeVisibility(warningType, toggle);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setWarningsTypeVisibilityInternal(@WarningsType int warningType, boolean toggle)
	{
		checkValidity();
		ToggleWarnings(mNativeRef, warningType, toggle);
	}

	/**
	 * Sets the radar warning settings.
	 *
	 * @param radarWarningSettings The radar warning settings to be set.
	 */
	public void setRadarWarningSettings(@NonNull RadarWarningSettings radarWarningSettings)
	{
		mMapDataModel.setRadarWarningSettings(radarWarningSettings);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setRadarWarningSettingsInternal(@Nullable RadarWarningSettings radarWarningSettings)
	{
		// A null settings object is a no-op and is allowed even before the map is valid.
		if (radarWarningSettings == null)
		{
			return;
		}
		checkValidity();
		PointF imageOffset = radarWarningSettings.getImageOffset();
		SparseArray<BitmapFactory> radarImages = radarWarningSettings.getRadarImages();

		// The sparse array is split into parallel key and image arrays of equal length, in key
		// order.
		int radarCount = radarImages.size();
		int[] keys = new int[radarCount];
		BitmapFactory[] images = new BitmapFactory[radarCount];
		for (int i = 0; i < radarCount; ++i)
		{
			int key = radarImages.keyAt(i);
			BitmapFactory image = radarImages.valueAt(i);
			keys[i] = key;
			images[i] = image;
		}

		SetRadarSettings(mNativeRef, imageOffset.x, imageOffset.y, radarWarningSettings.getUsage(), keys, images);
	}

	/**
	 * Sets map warning settings.
	 *
	 * @param mapWarningSettings map warning settings to be set.
	 */
	public void setMapWarningSettings(@NonNull MapWarningSettings mapWarningSettings)
	{
		mMapDataModel.setMapWarningSettings(mapWarningSettings);
	}

	@RestrictTo(RestrictTo.Scope.LIBRARY)
	public void setMapWarningSettingsInternal(@Nullable MapWarningSettings mapWarningSettings)
	{
		// A null settings object is a no-op, as for the radar settings.
		if (mapWarningSettings == null)
		{
			return;
		}
		checkValidity();

		SetMapWarningSettings(mNativeRef, mapWarningSettings.sharpTurnImage, mapWarningSettings.advisorySpeedLimitImage,
				mapWarningSettings.speedLimitImage, mapWarningSettings.americaSpeedLimitImage, mapWarningSettings.noSpeedLimitImage);
	}

	/**
	 * Sets logistic info settings.
	 *
	 * @param logisticInfoSettings The logistic warning settings to be set.
	 */
	public void setLogisticInfoSettings(@NonNull LogisticInfoSettings logisticInfoSettings)
	{
		checkValidity();
		// The attributes are split into parallel key and value arrays, in key order.
		SparseIntArray logisticAttributes = logisticInfoSettings.getLogisticAttributes();
		int logisticAttributesCount = logisticAttributes.size();
		int[] keys = new int[logisticAttributesCount];
		int[] values = new int[logisticAttributesCount];
		for (int i = 0; i < logisticAttributesCount; ++i)
		{
			int key = logisticAttributes.keyAt(i);
			int value = logisticAttributes.get(key);
			keys[i] = key;
			values[i] = value;
		}

		SetLogisticInfoSettings(mNativeRef, logisticInfoSettings.getVehicleType(), keys, values);
	}

	/**
	 * Show or hide informational pane with debug data.
	 *
	 * @param show If true, debug view will be shown or hidden if false
	 */
	public void showDebugView(boolean show)
	{
		checkValidity();
		// The flag controls whether touches are also forwarded to onTouch.
		mDebugView = show;
		ShowDebugView(mNativeRef, show);
	}

	/**
	 * Set fps limit.
	 *
	 * @param fpsConfig {@link FpsConfig}.
	 */
	public void setFpsLimit(FpsConfig fpsConfig)
	{
		checkValidity();
		// A target of zero or less cannot be encoded, because its sign would clash with the mode,
		// so it is only logged and nothing is set.
		if (fpsConfig.targetFps <= 0)
		{
			Log.e(MapView.class.getName(), "Invalid value " + fpsConfig.toString());
		}
		else if (fpsConfig.mode == 0)
		{
			// mode 0 is passed to native as a negative value
			SetFpsLimit(mNativeRef, -fpsConfig.targetFps);
		}
		else
		{
			SetFpsLimit(mNativeRef, fpsConfig.targetFps);
		}
	}

	/**
	 * Obtain the information about fps on the screen.
	 *
	 * @return Fps limit.
	 */
	public FpsConfig getFpsLimit()
	{
		checkValidity();
		float fps = GetFpsLimit(mNativeRef);
		// A positive value means mode 1. Zero or a negative value means mode 0, with the magnitude
		// as the target. A stored 0 reads back as mode 0, target 0.
		if (fps > 0)
		{
			return new FpsConfig(1, fps);
		}
		else
		{
			return new FpsConfig(0, Math.abs(fps));
		}
	}

	/**
	 * Forwards raw touch data to the native debug view. It is called only while the debug view is
	 * shown, and coordinates are scaled before they are passed.
	 */
	private void onTouch(MotionEvent event)
	{
		int actionMasked = event.getActionMasked();
		int pointerCount = event.getPointerCount();

		switch (actionMasked)
		{
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			// For non-move actions only the pointer that changed state is reported, looked up by
			// id so the coordinates belong to that pointer.
			int pointerId = event.getPointerId(event.getActionIndex());
			int index = event.findPointerIndex(pointerId);
			OnPointerEvent(mNativeRef, LowGL.getScaledValue(event.getX(index)), LowGL.getScaledValue(event.getY(index)), EPointerEventType.getValue(actionMasked), pointerId);
			mLastMoveEvents.clear();
			break;
		// Move events carry every active pointer. Each one is forwarded only when its whole-pixel
		// position differs from the last one sent for that pointer index. For example, moving from
		// 100.2 to 100.7 truncates to 100 both times and is dropped.
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < pointerCount; ++i)
			{
				float x = event.getX(i);
				float y = event.getY(i);
				Point lastMoveEvent = mLastMoveEvents.get(i);
				if (lastMoveEvent == null || lastMoveEvent.x != (int) x || lastMoveEvent.y != (int) y)
				{
					OnPointerEvent(mNativeRef, LowGL.getScaledValue(x), LowGL.getScaledValue(y), EPointerEventType.getValue(actionMasked), event.getPointerId(i));
				}
				// Cached under the pointer index, not the pointer id. The cache is cleared on
				// every down, up or cancel, because indexes can shift when pointers are added or
				// removed.
				mLastMoveEvents.put(i, new Point((int) x, (int) y));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Must be called from implementation on the surface is resized.
	 *
	 * @param width  The width
	 * @param height The height
	 * @hide
	 */
	void resize(int width, int height)
	{
		checkValidity();
		ResizeScreen(mNativeRef, width, height);
	}

	/**
	 * Enable/disable the surface to be rendered continuously.
	 *
	 * @param enable parameter
	 * @hide
	 */
	public void enableRendering(boolean enable)
	{
		checkValidity();
		EnableRendering(mNativeRef, enable);
	}

	/**
	 * Must be called from implementation on the input point touches the surface once.
	 *
	 * @param x Left point coordinate
	 * @param y Top point coordinate
	 * @hide
	 */
	void singleTap(float x, float y)
	{
		checkValidity();
		SingleTap(mNativeRef, LowGL.getScaledValue(x), LowGL.getScaledValue(y));
	}

	/**
	 * Must be called from implementation on the input point touches the surface twice rapidly.
	 *
	 * @param x Left point coordinate
	 * @param y Top point coordinate
	 * @hide
	 */
	void doubleTap(float x, float y)
	{
		checkValidity();
		DoubleTap(mNativeRef, LowGL.getScaledValue(x), LowGL.getScaledValue(y));
	}

	/**
	 * Must be called from implementation on the input point touches the surface for a long time.
	 *
	 * @param x Left point coordinate
	 * @param y Top point coordinate
	 * @hide
	 */
	void longPress(float x, float y)
	{
		checkValidity();
		LongPress(mNativeRef, LowGL.getScaledValue(x), LowGL.getScaledValue(y));
	}

	/**
	 * Helper method to transform touch points to normalized form.
	 *
	 * @param x x coordinate of touch point.
	 * @param y y coordinate of touch point.
	 * @return Point with normalized coordinates, or null if there is no view.
	 * @hide
	 */
	@Nullable
	PointF createNormalizedScreenPoint(float x, float y)
	{
		View surfaceView = getView();
		if (surfaceView == null)
			return null;

		// Divides by the view size, so x 540 in a view 1080 wide gives 0.5.
		return new PointF(x / surfaceView.getWidth(), y / surfaceView.getHeight());
	}

	/**
	 * Find a list of objects specific to given object type at input point on the screen.
	 *
	 * @param screenX  Left point coordinate
	 * @param screenY  Top point coordinate
	 * @param callback callback to be executed after receiving list of objects at point
	 * @return Identification of the async finding request
	 * @see RequestObjectCallback#onRequestResult(List, float, float, int)
	 */
	public int requestObjectsAtPoint(float screenX, float screenY, RequestObjectCallback callback)
	{
		checkValidity();
		// Both the scaled and the raw coordinates are passed, so the result can be reported in the
		// caller's own coordinate space.
		int requestId = RequestObjectsAtPoint(mNativeRef, LowGL.getScaledValue(screenX), LowGL.getScaledValue(screenY), screenX, screenY);
		// Created lazily on the first request and synchronized, because results are delivered
		// through native callbacks.
		if (mRequestCallbacks == null)
		{
			mRequestCallbacks = Collections.synchronizedMap(new HashMap<>());
		}
		mRequestCallbacks.put(requestId, callback);

		// register RequestObjectCallback also to NativeMethodsReceiver
		register(RequestObjectCallback.class, callback);

		return requestId;
	}

	<T extends Camera.CameraListener> void addCameraListener(Class<T> cameraListener, T listener)
	{
		register(cameraListener, listener);
	}

	<T extends Camera.CameraListener> void removeCameraListener(Class<T> cameraListener, T listener)
	{
		unregister(cameraListener, listener);
	}

	/**
	 * Guards every native call. The map must have a native reference and must have reported ready.
	 */
	private void checkValidity()
	{
		if (!isValid())
		{
			throw new IllegalStateException("Map surface is not created yet or destroyed already");
		}
	}

	/**
	 * Register callback when map becomes valid or
	 * immediately execute callback when map is valid.
	 *
	 * @param listener which will be executed when map is valid
	 */
	public void addValidityListener(MapValidityListener listener)
	{
		// A listener added after readiness is called at once, so it never misses the valid state.
		mValidityListeners.add(listener);
		if (mMapReady)
		{
			listener.onMapValid();
		}
	}

	/**
	 * @param listener which will be removed from map validity listeners.
	 */
	public void removeValidityListener(MapValidityListener listener)
	{
		mValidityListeners.remove(listener);
	}

	/**
	 * Register listener which will be notified about the state of map data.
	 *
	 * @param listener which will be executed.
	 */
	public void addDataReadyListener(DataReadyListener listener)
	{
		register(DataReadyListener.class, listener);
	}

	/**
	 * Unregister data ready listener which was previously registered.
	 *
	 * @param listener which will be removed from listeners.
	 */
	public void removeDataReadyListener(DataReadyListener listener)
	{
		unregister(DataReadyListener.class, listener);
	}

	/**
	 * Runs the task now if the map is ready, otherwise queues it until onMapReady. Queued tasks
	 * run in insertion order on the thread that reports readiness.
	 */
	private synchronized void whenReady(Runnable runnable)
	{
		if (mMapReady)
		{
			runnable.run();
		}
		else
		{
			mWaitingForReady.add(runnable);
		}
	}

	private void onMapReady()
	{
		// The map becomes ready and queued work runs while holding the same lock as whenReady.
		// This way no runnable is queued after the drain and then lost. Listeners are notified
		// afterwards, outside the lock.
		synchronized (this)
		{
			mMapReady = true;
			for (Runnable runnable : mWaitingForReady)
			{
				runnable.run();
			}
			mWaitingForReady.clear();
		}
		callMethod(OnInitListener.class, (listener, iterator) -> listener.onMapReady(MapView.this));
		for (MapValidityListener listener : mValidityListeners)
		{
			listener.onMapValid();
		}
	}

	// Registered callbacks

	private void onCameraMovementModeChanged(@Camera.MovementMode int movementMode)
	{
		// Native callbacks are dispatched to every listener registered for the matching interface.
		callMethod(Camera.ModeChangedListener.class, (listener, iterator) -> listener.onMovementModeChanged(movementMode));
	}

	private void onCameraRotationModeChanged(@Camera.RotationMode int rotationMode)
	{
		callMethod(Camera.ModeChangedListener.class, (listener, iterator) -> listener.onRotationModeChanged(rotationMode));
	}

	private void onCameraPositionChanged(GeoCoordinates geoCoordinates, float zoomLevel, float rotation, float slope)
	{
		callMethod(Camera.PositionChangedListener.class, (listener, iterator) -> listener.onPositionChanged(geoCoordinates, zoomLevel, rotation, slope));
	}

	private void onCameraPositionChangeCompleted()
	{
		callMethod(Camera.PositionChangedListener.class, (listener, iterator) -> listener.onPositionChangeCompleted());
	}

	/**
	 * Executed when {@link RequestObjectsAtPoint} returns ready list of objects ({@link ViewObject}) at point.
	 * Map objects which are known to the {@link MapDataModel} are replaced by the instances found there.
	 *
	 * @param objects   objects found at point
	 * @param requestId identification of the request
	 * @param x         on screen
	 * @param y         on screen
	 * @see RequestObjectCallback#onRequestResult(List, float, float, int)
	 */
	private void onMapObjectSelected(List<ViewObject> objects, int requestId, float x, float y)
	{
		callMethod(RequestObjectCallback.class, (listener, iterator) -> {
			// Only the callback registered for this request id handles the result. Afterwards it
			// is dropped both from the receiver and from the request map, so each callback fires
			// once.
			if (mRequestCallbacks.get(requestId) == listener)
			{
				for (int i = 0, objectsSize = objects.size(); i < objectsSize; i++)
				{
					ViewObject object = objects.get(i);
					// 1: map object
					if (object.getObjectType() == 1)
					{
						MapObject mapObject = (MapObject) object;
						int mapObjectType;
						// UI objects are added to the map as plain map objects (type 1), look them up as UI objects (type 10)
						if (mapObject.getMapObjectType() == 1
								&& mUiObjectIds.contains(object.getId()))
						{
							mapObjectType = 10;
						}
						else
						{
							mapObjectType = mapObject.getMapObjectType();
						}
						MapObject mapObjectFound = mMapDataModel.findMapObject(object.getId(), mapObjectType);
						if (mapObjectFound != null)
						{
							// Objects known to the data model replace the native copies in place,
							// so callers get the instances they added.
							objects.set(i, mapObjectFound);
						}
					}
				}
				listener.onRequestResult(objects, x, y, requestId);
				iterator.remove();
				mRequestCallbacks.remove(requestId);
			}
		});
	}

	/**
	 * Called when map fully moved after interaction (like scroll or pinch-zoom)
	 */
	private void onMapMoveDone()
	{
		if (mMapGestureDetector != null)
		{
			mMapGestureDetector.onMapMoveDone();
		}
	}

	/**
	 * Called when data becomes ready
	 */
	private void onDataReady()
	{
		callMethod(DataReadyListener.class, (listener, iterator) -> listener.onDataReady());
	}

	/**
	 * Called when state of geometry group changes
	 *
	 * @param group     geometry group changed
	 * @param dataState new state of data
	 */
	private void onGroupDataState(@GeometryGroup int group, @DataState int dataState)
	{
		callMethod(DataReadyListener.class, (listener, iterator) -> listener.onGroupDataStateChanged(group, dataState));
	}

	// Native methods

	private native long Initialize(GlSurfaceListener surfaceListener, CameraState cameraState, String[] skins);

	private native void Destroy(long mNativeRef);

	private native void ResizeScreen(long mNativeRef, int width, int height);

	private native void EnableRendering(long mNativeRef, boolean enable);

	private native void SetLanguage(long mNativeRef, String language);

	private native String[] GetActiveSkin(long mNativeRef);

	private native void SetActiveSkin(long mNativeRef, String[] skin);

	private native String[] EnumerateSkins(long mNativeRef);

	private native void SetSpeedUnits(long mNativeRef, @SpeedUnits int speedUnits);

	private native void ToggleGeometryGroup(long mNativeRef, @GeometryGroup int group, boolean toggle);

	private native void ToggleWarnings(long mNativeRef, @WarningsType int type, boolean toggle);

	private native void SetRadarSettings(long mNativeRef, float imageOffsetX, float imageOffsetY, int usage, int[] types, BitmapFactory[] images);

	private native void SetMapWarningSettings(long mNativeRef, BitmapFactory sharpTurnImage, BitmapFactory advisorySpeedLimitImage, BitmapFactory speedLimitImage,
											  BitmapFactory americaSpeedLimitImage, BitmapFactory noSpeedLimitImage);

	private native void SetLogisticInfoSettings(long mNativeRef, int vehicleType, int[] logisticInfo, int[] values);

	private native void ShowDebugView(long mNativeRef, boolean show);

	private native void OnPointerEvent(long mNativeRef, float x, float y, int type, int pointerId);

	private native void SetFpsLimit(long mNativeRef, float targetFps);

	private native float GetFpsLimit(long mNativeRef);

	private native void DoubleTap(long mNativeRef, float x, float y);

	private native void SingleTap(long mNativeRef, float x, float y);

	private native void LongPress(long mNativeRef, float x, float y);

	private native boolean AddMapObject(long mNativeRef, MapObject mapObject);

	private native boolean RemoveMapObject(long mNativeRef, MapObject mapObject, int id, @MapObject.MapObjectType int type);

	private native boolean AddClusterLayer(long mNativeRef, ClusterLayer clusterLayer);

	private native boolean RemoveClusterLayer(long mNativeRef, ClusterLayer clusterLayer);

	private native GeoCoordinates[] GeoCoordinatesFromPoints(long mNativeRef, int[] screenPoints);

	private native int[] ScreenPointsFromGeoCoordinates(long mNativeRef, GeoCoordinates[] geoCoordinates);

	private native int RequestObjectsAtPoint(long mNativeRef, float scaledX, float scaledY, float nonScaledX, float nonScaledY);

	/**
	 * OnInitListener is a callback interface for MapView implementation.
	 * It's used to get notification that map is ready to perform rendering and control.
	 */
	public interface OnInitListener extends NativeListener
	{
		/**
		 * Invoked when MapView is ready to perform rendering and control.
		 */
		void onMapReady(@NonNull MapView mapView);
	}

	/**
	 * Callback receiving the screen position of given coordinates.
	 *
	 * @see MapView#addGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback)
	 */
	public interface GeoCoordinateToScreenPointCallback
	{
		/**
		 * Called on every buffer swap of the map surface with the current screen position.
		 *
		 * @param mapView mapView
		 * @param x       on screen
		 * @param y       on screen
		 * @see MapView#addGeoCoordinateToScreenPointListener(GeoCoordinateToScreenPointCallback)
		 */
		void onScreenPointsReady(MapView mapView, int x, int y);

		/**
		 * Return Coordinates of position which will be computed.
		 *
		 * @return Coordinates of computed position.
		 */
		GeoCoordinates getCoordinates();
	}

	/**
	 * Internal listener for getting notification communication between java and native code.
	 *
	 * @hide
	 */
	private class SurfaceChangeListener implements GlSurfaceListener.GlSurfaceChangeListener
	{
		@Override
		public void onSurfaceSizeChanged(int width, int height)
		{
			// Resizes are deferred until ready. A resize before readiness is queued, and the
			// queued resizes run in order.
			whenReady(() -> resize(width, height));
		}

		@Override
		public void onSurfaceCreated()
		{
			// Initialization starts from the model's current camera state and skins, so values
			// restored into the models take effect on a recreated surface.
			init(mCameraModel.getCameraState(), mMapDataModel.mSkins);
			// execute in whenReady, because map rendering must be initialized
			// otherwise method will be executed later when map initialization will complete
			whenReady(() -> {
				enableRendering(true);

				// observe MapDataModel change to update map content accordingly
				attachMapDataModel(mMapDataModel);
			});
		}

		@Override
		public void onSurfaceDestroyed()
		{
			// Listeners hear of invalidation while the native map still exists, before detach and
			// destroy.
			for (MapValidityListener listener : mValidityListeners)
			{
				listener.onMapInvalidated();
			}
			// Model observers are removed before destroy so later model changes do not reach the
			// map and throw in checkValidity.
			detachMapDataModel(mMapDataModel);

			if (mMapReady)
			{
				enableRendering(false);
			}
			destroy();
		}
	}

	/**
	 * This class contains the state of MapView
	 *
	 * @see MapView#getMapDataModel()
	 */
	public static class State implements Parcelable
	{
		@NonNull
		public Locale locale;

		@SpeedUnits
		public int speedUnits;

		@NonNull
		public SparseBooleanArray geometryGroupsVisibility;

		@NonNull
		public SparseBooleanArray warningTypeVisibility;

		@Nullable
		public RadarWarningSettings radarWarningSettings;

		@Nullable
		public MapWarningSettings mapWarningSettings;

		public State()
		{
			// The defaults are the device locale, units by region and no visibility overrides.
			locale = Locale.getDefault();
			speedUnits = SpeedUnits.ByRegion;
			geometryGroupsVisibility = new SparseBooleanArray();
			warningTypeVisibility = new SparseBooleanArray();
		}

		/**
		 * Fields are read in the same order writeToParcel writes them. Changing one side requires
		 * changing the other.
		 */
		protected State(Parcel in)
		{
			locale = (Locale) in.readSerializable();
			speedUnits = in.readInt();
			geometryGroupsVisibility = in.readSparseBooleanArray();
			warningTypeVisibility = in.readSparseBooleanArray();

			radarWarningSettings = in.readParcelable(RadarWarningSettings.class.getClassLoader());
			mapWarningSettings = in.readParcelable(MapWarningSettings.class.getClassLoader());
		}

		public static final Creator<State> CREATOR = new Creator<State>()
		{
			@Override
			public State createFromParcel(Parcel in)
			{
				return new State(in);
			}

			@Override
			public State[] newArray(int size)
			{
				return new State[size];
			}
		};

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags)
		{
			dest.writeSerializable(locale);
			dest.writeInt(speedUnits);
			dest.writeSparseBooleanArray(geometryGroupsVisibility);
			dest.writeSparseBooleanArray(warningTypeVisibility);
			dest.writeParcelable(radarWarningSettings, flags);
			dest.writeParcelable(mapWarningSettings, flags);
		}
	}

	/**
	 * Interface that MapView owner may implement to receive notifications about map data
	 */
	public interface DataReadyListener extends NativeListener
	{
		/**
		 * Notification when map data becomes ready
		 */
		void onDataReady();

		/**
		 * Notification that group data is in different state
		 *
		 * @param group     geometry group changed
		 * @param dataState new state of data
		 */
		void onGroupDataStateChanged(@GeometryGroup int group, @DataState int dataState);
	}

	/**
	 * MapDataModel is used to change values in MapView.
	 */
	@SuppressWarnings("unused")
	public abstract static class MapDataModel
	{
		/**
		 * By default it holds two skin names. It is read when the surface initializes the native
		 * map.
		 */
		protected final List<String> mSkins = getInitialSkins();

		/**
		 * This method is called from a field initializer, so an override runs before the
		 * subclass's own fields are set.
		 */
		protected List<String> getInitialSkins()
		{
			return new ArrayList<String>(2)
			{
				{
					add("day");
					add("default");
				}
			};
		}

		/**
		 * Set the initial values.
		 *
		 * @param savedInstanceState bundle to restore value from
		 */
		protected abstract void onRestoreInstance(@Nullable Bundle savedInstanceState);

		/**
		 * Save values to bundle
		 *
		 * @param mapView    map view whose values are saved
		 * @param savedState bundle to save values to
		 */
		protected abstract void onSaveInstance(@NonNull MapView mapView, @NonNull Bundle savedState);

		/**
		 * Called when the position indicator is destroyed.
		 *
		 * @param positionIndicator destroyed position indicator
		 */
		protected abstract void onPositionIndicatorDestroy(@NonNull PositionIndicator positionIndicator);

		/**
		 * Add MapObject to the MapView.
		 *
		 * @param mapObject Object to be added to the MapView
		 * @return True if mapObject was successfully added to the MapView.
		 */
		public abstract boolean addMapObject(@NonNull MapObject mapObject);

		/**
		 * Remove MapObject from the MapView.
		 *
		 * @param mapObject Object to be removed from the MapView
		 * @return True if mapObject was successfully removed from the MapView.
		 */
		public abstract boolean removeMapObject(@NonNull MapObject mapObject);

		/**
		 * Find MapObject from the MapView.
		 *
		 * @param id            Id of object to be found
		 * @param mapObjectType Object type to be found
		 * @return MapObject if was found or null
		 */
		@Nullable
		protected abstract MapObject findMapObject(int id, @MapObject.MapObjectType int mapObjectType);

		/**
		 * Observe MapObject addition to MapView.
		 *
		 * @param objectObserver Observer which will be notified when added
		 */
		protected abstract void observeObjectAddition(@NonNull java.util.Observer objectObserver);

		/**
		 * Cancel observation of object map addition
		 *
		 * @param objectObserver Observer which was previously used for observation
		 */
		protected abstract void disposeObjectAddition(@NonNull java.util.Observer objectObserver);

		/**
		 * Observe MapObject removal from MapView.
		 *
		 * @param objectObserver Observer which will be notified when removed
		 */
		protected abstract void observeObjectRemoval(@NonNull java.util.Observer objectObserver);

		/**
		 * Cancel observation of object map removal
		 *
		 * @param objectObserver Observer which was previously used for observation
		 */
		protected abstract void disposeObjectRemoval(@NonNull java.util.Observer objectObserver);

		/**
		 * Add ClusterLayer to MapView.
		 *
		 * @param clusterLayer to be added to MapView
		 * @return True if cluster was added successfully.
		 */
		public abstract boolean addClusterLayer(@NonNull ClusterLayer clusterLayer);

		/**
		 * Observe ClusterLayer addition to map.
		 *
		 * @param clusterLayerObserver Observer which will be notified when added
		 */
		protected abstract void observeClusterLayerAddition(@NonNull java.util.Observer clusterLayerObserver);

		/**
		 * Cancel observation of object map addition
		 *
		 * @param clusterLayerObserver Observer which was previously used for observation
		 */
		protected abstract void disposeClusterAddition(@NonNull java.util.Observer clusterLayerObserver);

		/**
		 * Remove {@link ClusterLayer} from MapView.
		 *
		 * @return True if cluster was successfully removed from MapView.
		 */
		public abstract boolean removeClusterLayer(@NonNull ClusterLayer clusterLayer);

		/**
		 * Observe ClusterLayer removal from map.
		 *
		 * @param clusterLayerObserver Observer which will be notified when removed
		 */
		protected abstract void observeClusterLayerRemoval(@NonNull java.util.Observer clusterLayerObserver);

		/**
		 * Cancel observation of object map removal
		 *
		 * @param clusterLayerObserver Observer which was previously used for observation
		 */
		protected abstract void disposeClusterRemoval(@NonNull java.util.Observer clusterLayerObserver);

		/**
		 * Set the active skins of the map.
		 *
		 * @param skins The list of names of the skin to activate
		 * @see MapView#getActiveSkins()
		 */
		public abstract void setSkin(@NonNull List<String> skins);

		/**
		 * Observe skin change of the map.
		 *
		 * @param skinObserver Observer which will be notified when skin changed
		 */
		protected abstract void observeMapSkinChange(@NonNull java.util.Observer skinObserver);

		/**
		 * Cancel observation of skin change.
		 *
		 * @param skinObserver Observer which was previously used for observation
		 */
		protected abstract void disposeMapSkinChange(@NonNull java.util.Observer skinObserver);

		/**
		 * Set given language to the map.
		 *
		 * @param locale Locale to be set.
		 * @return true if valid locale was set
		 */
		public abstract boolean setMapLanguage(@NonNull Locale locale);

		/**
		 * Set the speedUnits to the map.
		 *
		 * @param speedUnits Speed units to be set.
		 * @return true if valid speed units
		 */
		public abstract boolean setMapSpeedUnits(@SpeedUnits int speedUnits);

		/**
		 * Toggle data visibility.
		 *
		 * @param geometryGroup The type of geometry to be toggled
		 * @param visible       True = show the geometry, false = hide.
		 */
		public abstract boolean setGeometryGroupVisibility(@GeometryGroup int geometryGroup, boolean visible);

		/**
		 * Toggle warning visibility.
		 *
		 * @param warningType The type of warning to be toggled
		 * @param visible     True = show the warning type, false = hide.
		 */
		public abstract boolean setWarningsTypeVisibility(@WarningsType int warningType, boolean visible);

		/**
		 * Sets the radar warning settings.
		 *
		 * @param radarWarningSettings The radar warning settings to be set.
		 */
		public abstract boolean setRadarWarningSettings(@NonNull RadarWarningSettings radarWarningSettings);

		/**
		 * Sets the map warning settings.
		 *
		 * @param mapWarningSettings The map warning settings to be set.
		 */
		public abstract boolean setMapWarningSettings(@NonNull MapWarningSettings mapWarningSettings);

		/**
		 * Observe state of MapView change
		 *
		 * @param mapStateObserver Observer which will be notified when state change
		 */
		protected abstract void observeMapViewStateChange(@NonNull java.util.Observer mapStateObserver);

		/**
		 * Cancel observation of MapView
		 *
		 * @param mapStateObserver Observer which was previously registered
		 */
		protected abstract void disposeMapViewStateChange(@NonNull java.util.Observer mapStateObserver);

		/**
		 * Observe change of the position indicator state.
		 *
		 * @param positionIndicatorObserver Observer which will be notified when the state changes
		 */
		protected abstract void observePositionIndicatorChange(@NonNull java.util.Observer positionIndicatorObserver);

		/**
		 * Cancel observation of the position indicator state.
		 *
		 * @param positionIndicatorObserver Observer which was previously registered
		 */
		protected abstract void disposePositionIndicatorChange(@NonNull java.util.Observer positionIndicatorObserver);


		/**
		 * Observe dynamic values which are responsible for changing any of MapView values
		 * {@link DynamicData} are responsible for changing one or multiple values in MapView
		 *
		 * @param postDynamicDataObserver Observer which will be notified when post rendering observer dynamically changes values
		 */
		protected abstract void observeMapDynamicValues(@NonNull java.util.Observer postDynamicDataObserver);

		/**
		 * Cancel observation of objects
		 *
		 * @param postDynamicDataObserver Observer which was previously registered
		 */
		protected abstract void disposeMapDynamicValues(@NonNull java.util.Observer postDynamicDataObserver);

		/**
		 * Observe callbacks
		 * {@link DynamicDataContainer} receive the MapView to set their data
		 *
		 * @param postCallbackObserver Observer which will be notified when post rendering observer is called
		 */
		protected abstract void observeMapCallbackValues(@NonNull java.util.Observer postCallbackObserver);

		/**
		 * Cancel observation of callback
		 *
		 * @param postCallbackObserver Observer which was previously registered
		 */
		protected abstract void disposeMapCallbackValues(@NonNull java.util.Observer postCallbackObserver);

		/**
		 * @param positionIndicatorType {@link PositionIndicator.Type}
		 * @return False if type is not valid, true if type was previously set
		 */
		public abstract boolean setPositionIndicatorType(@PositionIndicator.Type int positionIndicatorType);

		/**
		 * @return current position indicator type
		 */
		@PositionIndicator.Type
		public abstract int getPositionIndicatorType();


		/**
		 * @param rotation {@link PositionIndicator.Rotation}
		 * @return False if value rotation is not valid, true if rotation was previously set
		 */
		public abstract boolean setPositionIndicatorRotation(@PositionIndicator.Rotation int rotation);

		/**
		 * @return current position indicator rotation
		 */
		@PositionIndicator.Rotation
		public abstract int getPositionIndicatorRotation();

		/**
		 * @param visible true if position indicator is visible, false if visibility was previously set
		 * @return False if value visibility is not valid, true if visibility was previously set
		 */
		public abstract boolean setPositionIndicatorVisible(boolean visible);

		/**
		 * Is the position indicator visible?
		 *
		 * @return True if position indicator visible, false if is not visible.
		 */
		public abstract boolean isPositionIndicatorVisible();

		/**
		 * Set whether the position indicator should show its accuracy indicator.
		 *
		 * @param visible True if accuracy indicator should be shown, false if should be hidden.
		 * @return True if show accuracy state set, that means show the indicator when previously was hidden, hide when previously was visible.
		 */
		public abstract boolean setPositionIndicatorAccuracyVisible(boolean visible);

		/**
		 * Returns true if position indicator accuracy indicator is visible
		 *
		 * @return True if position indicator accuracy indicator is visible, false otherwise
		 */
		public abstract boolean isPositionIndicatorAccuracyVisible();

		/**
		 * @param color Color of Accuracy indicator
		 * @return false if color is invalid
		 */
		public abstract boolean setPositionIndicatorAccuracyColor(@ColorInt int color);

		/**
		 * @return current position indicator accuracy color
		 */
		@ColorInt
		public abstract int getPositionIndicatorAccuracyColor();
	}

	/**
	 * Speed units of the map.
	 */
	@IntDef({SpeedUnits.Metric, SpeedUnits.Imperial, SpeedUnits.ByRegion})
	@Retention(RetentionPolicy.CLASS)
	public @interface SpeedUnits
	{
		int Metric = 0;
		int Imperial = 1;
		int ByRegion = 2;
	}

	/**
	 * Geometry groups of map data.
	 */
	@IntDef({GeometryGroup.Invalid, GeometryGroup.AddressPoints, GeometryGroup.Areas, GeometryGroup.Borders, GeometryGroup.City2D, GeometryGroup.CityCenters, GeometryGroup.Collections,
			GeometryGroup.Country, GeometryGroup.Globe, GeometryGroup.Junctions, GeometryGroup.Landmarks, GeometryGroup.MapObjects, GeometryGroup.SmartLabels, GeometryGroup.Pois, GeometryGroup.Roads,
			GeometryGroup.Route, GeometryGroup.Sky, GeometryGroup.Radars, GeometryGroup.Terrain, GeometryGroup.Traffic, GeometryGroup.Vehicle, GeometryGroup.Debug})
	@Retention(RetentionPolicy.CLASS)
	public @interface GeometryGroup
	{
		int Invalid = 0;
		int AddressPoints = 1;
		int Areas = 2;
		int Borders = 3;
		int City2D = 4;
		int CityCenters = 5;
		int Collections = 6;
		int Country = 7;
		int Globe = 8;
		int Junctions = 9;
		int Landmarks = 10;
		int MapObjects = 11;
		int SmartLabels = 12;
		int Pois = 13;
		int Roads = 14;
		int Route = 15;
		int Sky = 16;
		int Radars = 17;
		int Terrain = 18;
		int Traffic = 19;
		int Vehicle = 20;
		int Debug = 21;
	}

	/**
	 * Types of warnings shown on the map.
	 */
	@IntDef({WarningsType.SpeedLimit, WarningsType.Radar, WarningsType.DangerTurn})
	@Retention(RetentionPolicy.CLASS)
	public @interface WarningsType
	{
		int SpeedLimit = 0;
		int Radar = 1;
		// The values are passed to native code as they are. The value 2 has no constant here.
		int DangerTurn = 3;
	}

	/**
	 * States of map data.
	 */
	@IntDef({DataState.Invalid, DataState.Pending, DataState.Loaded})
	@Retention(RetentionPolicy.CLASS)
	public @interface DataState
	{
		int Invalid = 0;
		int Pending = 1;
		int Loaded = 2;
	}

	private enum EPointerEventType
	{
		PointerNone,
		PointerPressed,
		PointerMoved,
		PointerReleased,
		PointerCanceled;

		/**
		 * Maps MotionEvent action codes to EPointerEventType ordinals. Both the primary and the
		 * secondary pointer variants of down and up share one native type.
		 */
		private static final SparseIntArray sPointerAction = new SparseIntArray();

		static
		{
			sPointerAction.put(MotionEvent.ACTION_DOWN, PointerPressed.ordinal());
			sPointerAction.put(MotionEvent.ACTION_POINTER_DOWN, PointerPressed.ordinal());
			sPointerAction.put(MotionEvent.ACTION_MOVE, PointerMoved.ordinal());
			sPointerAction.put(MotionEvent.ACTION_UP, PointerReleased.ordinal());
			sPointerAction.put(MotionEvent.ACTION_POINTER_UP, PointerReleased.ordinal());
			sPointerAction.put(MotionEvent.ACTION_CANCEL, PointerCanceled.ordinal());
		}

		/**
		 * Unmapped actions fall back to SparseIntArray's default of 0, which is the ordinal of
		 * PointerNone. The ordinal is what reaches native code, so the constants must keep their
		 * declared order.
		 */
		private static int getValue(int action)
		{
			return sPointerAction.get(action);
		}
	}
}

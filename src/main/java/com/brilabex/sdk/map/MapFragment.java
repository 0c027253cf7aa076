/*
 * A fragment that hosts a MapView and supplies its map and camera data models. Start parameters
 * (surface type, camera state, skins) come either from the arguments bundle built by the
 * newInstance factories or from XML attributes read in onInflate, and onCreate copies the
 * arguments over the XML values when arguments exist. The MapView is built only once
 * BrilabexContext finishes initializing, so every lifecycle method forwards to it only when it
 * exists. Callers who register through getMapAsync are routed through MapListenerResultWrapper,
 * which either answers at once or queues them until the map is ready or initialization is
 * interrupted.
 */
package com.brilabex.sdk.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilabex.sdk.R;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.low.gl.GlSurfaceListenerFactory;
import com.brilabex.sdk.map.data.MapDataProvider;
import com.brilabex.sdk.map.data.SimpleCameraDataModel;
import com.brilabex.sdk.map.data.SimpleMapDataModel;
import com.brilabex.sdk.map.listeners.OnMapInitListener;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.tracking.Tracking;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Fragment that can be used for displaying {@link MapView} and acts as its {@link MapDataProvider}.
 * Initial map parameters could be set when fragment is created through
 * ({@link #newInstance(int)}, {@link #newInstance(CameraState)} or {@link #newInstance(List)}),
 * or xml inflation. If the fragment should be added via layout xml, use XML attributes starting with <b>brilabex_map_</b>.
 * <pre>{@code
 * <com.brilabex.sdk.map.MapFragment
 *      xmlns:map="http://schemas.android.com/apk/res-auto"
 *      android:id="@+id/map_fragment"
 *      android:layout_width="match_parent"
 *      android:layout_height="match_parent"
 *      android:layout_weight="2"
 *      map:brilabex_gl_surfaceType="TEXTURE_VIEW"
 *      map:brilabex_map_zoom="17"
 *      map:brilabex_map_latitude="49.016667"
 *      map:brilabex_map_longitude="17.116667" />
 * }</pre>
 *
 * @see MapDataProvider
 */
public class MapFragment extends Fragment implements MapDataProvider {
    private static final String TAG = MapFragment.class.getCanonicalName();

    /**
     * Bundle keys shared by the generic newInstance, which writes them, and onCreate, which reads
     * them back.
     */
    private static final String ARG_INITIAL_SKINS = "initial_map_skins";
    private static final String ARG_INITIAL_CAMERA_STATE = "initial_camera_state";
    private static final String ARG_GL_SURFACE_TYPE = "gl_surface_type";

    /**
     * Created on first use by getCameraDataModel, which can happen during onInflate before
     * onCreate, because the XML camera state is built on top of it.
     */
    @Nullable
    private SimpleCameraDataModel cameraDataModel;
    @Nullable
    private SimpleMapDataModel mapDataModel;
    /**
     * Assigned only inside the BrilabexContext init callback and set back to null in onDestroy, so
     * it is null before init completes, after destruction, and for good if init fails.
     */
    private MapView mMapView;
    @Nullable
    private CameraState mInitialCameraState;
    /**
     * Stays null when neither the arguments nor the XML attributes give skins, and MapView then
     * receives null.
     */
    private List<String> mInitialSkins;
    /**
     * Container the map view is inserted into at index 0; a new one is created on each
     * onCreateView.
     */
    private FrameLayout mFrameLayout;
    /**
     * One wrapper per fragment instance; it is handed to MapView as its init listener and also
     * receives getMapAsync registrations, so it links callers to the map whichever arrives first.
     */
    private MapListenerResultWrapper mOnMapInitListener = new MapListenerResultWrapper();
    @GlSurfaceListenerFactory.Type
    private int mGlSurfaceType = 0;

    @NonNull
    public static MapFragment newInstance(@GlSurfaceListenerFactory.Type int glSurfaceType) {
        // Each single-purpose factory fills the other two parameters with 0 or null, the same
        // defaults onCreate falls back to.
        return newInstance(glSurfaceType, null, null);
    }

    @NonNull
    public static MapFragment newInstance(@Nullable CameraState initialCameraState) {
        return newInstance(0, initialCameraState, null);
    }

    @NonNull
    public static MapFragment newInstance(@Nullable List<String> skins) {
        return newInstance(0, null, skins);
    }

    @NonNull
    public static MapFragment newInstance(@GlSurfaceListenerFactory.Type int glSurfaceType,
                                          @Nullable CameraState initialCameraState,
                                          @Nullable List<String> skins) {
        // Delegates to the class-generic variant so subclasses can reuse the same argument packing
        // with their own class.
        return newInstance(MapFragment.class, glSurfaceType, initialCameraState, skins);
    }

    /**
     * Class agnostic version of {@link #newInstance(int, CameraState, List)}, so it can be simply used by extending classes.
     * @param clz Desired fragment class. Must extends MapFragment.
     * @param glSurfaceType Type of OpenGL surface. See {@link GlSurfaceListenerFactory.Type} for possible values.
     * @param initialCameraState Desired position of the camera when MapView will be created.
     * @param skins List of skins, which will be loaded when MapView will be created.
     * @param <T> Desired type of fragment. Must extends MapFragment.
     * @return Instance of provided class with all fragment arguments set.
     */
    @NonNull
    protected static <T extends MapFragment> T newInstance(Class<T> clz,
                                                               @GlSurfaceListenerFactory.Type int glSurfaceType,
                                                               @Nullable CameraState initialCameraState,
                                                               @Nullable List<String> skins) {
        try {
            // Reflective construction requires a public no-argument constructor; both reflective
            // failures below are rethrown as the fragment library's InstantiationException with
            // the same message.
            T mapFragment = clz.newInstance();
            Bundle args = new Bundle();
            args.putInt(ARG_GL_SURFACE_TYPE, glSurfaceType);
            // A null camera state is stored as-is, and onCreate then reads back null for it.
            args.putParcelable(ARG_INITIAL_CAMERA_STATE, initialCameraState);
            // The skins key is written only for a non-null list, so getStringArrayList in onCreate
            // returns null when no skins were given.
            if (skins != null) {
                args.putStringArrayList(ARG_INITIAL_SKINS, new ArrayList<>(skins)); // make sure this is ArrayList
            }
            mapFragment.setArguments(args);
            return mapFragment;
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + clz.getName()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + clz.getName()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getContext();
        Bundle args = getArguments();
        // Arguments are absent when the fragment comes from XML; the fields then keep the values
        // onInflate already set.
        if (args != null) {
            mGlSurfaceType = args.getInt(ARG_GL_SURFACE_TYPE, 0);
            mInitialCameraState = args.getParcelable(ARG_INITIAL_CAMERA_STATE);
            mInitialSkins = args.getStringArrayList(ARG_INITIAL_SKINS);
        }

        // Map creation is deferred to BrilabexContext init, so mMapView stays null until that
        // callback runs; every lifecycle method below must tolerate null.
        init(context, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mFrameLayout = new FrameLayout(inflater.getContext());
        // The map view is added only if it has not been created yet or currently has no parent,
        // because adding a view that already has a parent throws. When init has not completed yet,
        // the empty container is returned and the init callback attaches the map later.
        if (mMapView != null && (mMapView.getView() == null || mMapView.getView().getParent() == null)) {
            View mapView = mMapView.onCreateView();
            if (mapView != null) {
                mFrameLayout.addView(mapView, 0);
            }
        }

        return mFrameLayout;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // The TypedArray must be recycled once reading is done, which happens after all attributes
        // are consumed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrilabexSdkMapFragment);
        mGlSurfaceType = typedArray.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_gl_surfaceType, 0);
        mInitialCameraState = getCameraState(typedArray);
        // Skins arrive as a text array and are copied into a String list; when the attribute is
        // missing, mInitialSkins keeps its previous value.
        CharSequence[] styleBundle = typedArray.getTextArray(R.styleable.BrilabexSdkMapFragment_brilabex_map_skins);
        if (styleBundle != null) {
            mInitialSkins = new ArrayList<>(styleBundle.length);
            for (CharSequence style : styleBundle) {
                mInitialSkins.add(style.toString());
            }
        }
        typedArray.recycle();
    }

    // Helper method to inflate initial camera parameters.
    private CameraState getCameraState(TypedArray typedArray) {
        // The builder starts from the default camera data model, and each attribute below
        // overrides a value only when hasValue reports it present, so the fallback defaults passed
        // to getFloat and getInt are never used.
        CameraState.Builder builder = new CameraState.Builder(new CameraState(getCameraDataModel()));
        if (typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_zoom)) {
            builder.setZoomLevel(typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_zoom, -1));
        }
        if (typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_tilt)) {
            builder.setTilt(typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_tilt, -1));
        }
        if (typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotation)) {
            builder.setRotation(typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotation, 0));
        }
        // Position and map center each need both of their paired attributes; a lone half is logged
        // and ignored.
        setInitialPosition(typedArray, builder);
        if (typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotationMode)) {
            builder.setRotationMode(typedArray.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_map_rotationMode, 0));
        }
        if (typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_movementMode)) {
            builder.setMovementMode(typedArray.getInt(R.styleable.BrilabexSdkMapFragment_brilabex_map_movementMode, 0));
        }
        setInitialMapCenter(typedArray, builder);
        return builder.build();
    }

    // Helper method to inflate initial map position.
    private void setInitialPosition(TypedArray typedArray, CameraState.Builder builder) {
        boolean latitude = typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_latitude);
        boolean longitude = typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_longitude);
        if (latitude) {
            if (longitude) {
                // Coordinates are read as floats, so latitude 49.016667 from XML passes through
                // float precision before reaching GeoCoordinates.
                builder.setPosition(new GeoCoordinates(
                        typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_latitude, Float.NaN),
                        typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_longitude, Float.NaN)));
            } else {
                Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got latitude, but no longitude. Will use default position");
            }
        } else if (longitude) {
            Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got longitude, but no latitude. Will use default position");
        }
    }

    // Helper method to inflate initial map center.
    private void setInitialMapCenter(TypedArray typedArray, CameraState.Builder builder) {
        boolean centerX = typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerX);
        boolean centerY = typedArray.hasValue(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerY);
        if (centerX) {
            if (centerY) {
                float newCenterX = typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerX, 0.5f);
                float newCenterY = typedArray.getFloat(R.styleable.BrilabexSdkMapFragment_brilabex_map_centerY, 0.5f);
                // The same center is used for both MapCenter arguments with no animation, for
                // example centerX 0.5 and centerY 0.75 give MapCenter(0.5, 0.75) twice.
                builder.setMapCenterSettings(new MapCenterSettings(new MapCenter(newCenterX, newCenterY), new MapCenter(newCenterX, newCenterY),
                        MapAnimation.NONE, MapAnimation.NONE));
            } else {
                Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got map center X, but no center Y. Will use default center");
            }
        } else if (centerY) {
            Log.e("BRILABEX_SDK", "When inflating MapFragment from xml: got map center Y, but no center X. Will use default center");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // If init has not completed, no map state is written, and on restore MapView receives a
        // bundle without it.
        if (mMapView != null) {
            mMapView.onSaveInstance(outState);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (mMapView != null) {
            mMapView.onRestoreInstance(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mMapView != null) {
            mMapView.onFragmentStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mMapView != null) {
            mMapView.onFragmentResumed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mMapView != null) {
            mMapView.onFragmentPaused();
        }
    }

    @Override
    public void onStop() {
        // The map is stopped before the superclass call, the reverse of onStart, where the
        // superclass runs first.
        if (mMapView != null) {
            mMapView.onFragmentStop();
        }

        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map view is detached from its container here so that a later onCreateView finds it
        // without a parent and can add it again.
        if (mMapView != null) {
            View mapViewView = mMapView.getView();
            if (mapViewView != null) {
                ViewGroup parent = (ViewGroup) mapViewView.getParent();
                if (parent != null) {
                    parent.removeView(mapViewView);
                }
            }
            mMapView.onDestroyView();
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onFragmentDestroy();
        }

        // Clearing the reference makes the null guards skip the map in any callback that still
        // arrives; a new instance would only come from another init.
        mMapView = null;

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Listeners still waiting are told initialization was interrupted, and later getMapAsync
        // calls get the same answer until onMapReady runs again.
        mOnMapInitListener.onDetach();
    }

    private void init(Context context, @Nullable final Bundle savedInstance) {
        // The listener runs when the shared context finishes initializing, which may be after
        // onCreateView has already returned.
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                Tracking tracking = brilabexContext.getTracking();
                if (tracking != null) {
                    tracking.initFromFragment(getActivity());
                }

                // The fragment passes itself as the data provider, so MapView gets its models from
                // getMapDataModel and getCameraDataModel, together with the saved state bundle
                // captured in onCreate.
                mMapView = new MapView(context, mInitialCameraState, mInitialSkins, mGlSurfaceType,
                    MapFragment.this, savedInstance, mOnMapInitListener);

                // A non-null root means onCreateView already ran, so the map must be attached
                // here; otherwise onCreateView attaches it later.
                ViewGroup root = (ViewGroup) getView();
                if (root != null && (mMapView.getView() == null || mMapView.getView().getParent() == null)) {
                    View mapView = mMapView.onCreateView();
                    if (mapView != null) {
                        // If no container exists, a new one is inserted at index 0 of the root
                        // before the map view is added.
                        if (mFrameLayout == null) {
                            mFrameLayout = new FrameLayout(context);
                            root.addView(mFrameLayout, 0);
                        }
                        mFrameLayout.addView(mapView, 0);
                    }
                }
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int result) {
                Log.e(TAG, "BrilabexContext initialization failed with result " + result);
                // On failure no MapView is created, so pending getMapAsync callers get an
                // interruption instead of waiting forever.
                mOnMapInitListener.onDetach();
            }
        });
    }

    /**
     * The listener is called at once if the map is ready or init was interrupted; otherwise it is
     * called later from onMapReady or onDetach.
     */
    public void getMapAsync(OnMapInitListener onMapInitListener) {
        mOnMapInitListener.addListener(onMapInitListener);
    }

    /**
     * Returns null until the BrilabexContext init callback has run and again after onDestroy.
     */
    public MapView getMapView() {
        return mMapView;
    }

    @NonNull
    @Override
    public MapView.MapDataModel getMapDataModel() {
        // Created lazily and reused, so MapView and later calls share one instance.
        if (mapDataModel == null) {
            mapDataModel = new SimpleMapDataModel();
        }
        return mapDataModel;
    }

    @NonNull
    @Override
    public Camera.CameraModel getCameraDataModel() {
        if (cameraDataModel == null) {
            cameraDataModel = new SimpleCameraDataModel();
        }
        return cameraDataModel;
    }

    /**
     * Holds either the ready MapView or an interrupted flag, and keeps queued listeners in a
     * LinkedHashSet so they fire in registration order and a listener added twice is called once.
     */
    private static class MapListenerResultWrapper implements MapView.OnInitListener {
        private MapView mMapView;
        private boolean mInterrupted;
        private LinkedHashSet<OnMapInitListener> mListeners = new LinkedHashSet<>(5);

        /**
         * The ready map is checked first, then interruption, and only otherwise is the listener
         * queued under the lock that onMapReady and onDetach also hold.
         */
        void addListener(OnMapInitListener listener) {
            MapView mapView = mMapView;
            if (mapView != null) {
                listener.onMapReady(mapView);
            } else if (mInterrupted) {
                listener.onMapInitializationInterrupted();
            } else {
                synchronized (this) {
                    mListeners.add(listener);
                }
            }
        }

        @Override
        public void onMapReady(@NonNull MapView mapView) {
            // Storing the map and clearing the interrupted flag means any listener registered
            // after this point gets onMapReady straight away; the queue is emptied so each
            // listener fires once.
            synchronized (this) {
                mMapView = mapView;
                mInterrupted = false;
                for (OnMapInitListener listener : mListeners) {
                    if (listener != null) {
                        listener.onMapReady(mapView);
                    }
                }
                mListeners.clear();
            }
        }

        /**
         * Also used for init errors, and drops the stored map, so later registrations go to the
         * interrupted branch of addListener.
         */
        void onDetach() {
            synchronized (this) {
                mInterrupted = true;
                mMapView = null;
                for (OnMapInitListener listener : mListeners) {
                    if (listener != null) {
                        listener.onMapInitializationInterrupted();
                    }
                }
                mListeners.clear();
            }
        }
    }
}

package com.brilabex.sdk.places;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.context.BrilabexContext;
import com.brilabex.sdk.map.object.ProxyPoi;
import com.brilabex.sdk.places.request.CategoryRequest;
import com.brilabex.sdk.places.request.GroupRequest;
import com.brilabex.sdk.utils.GenericListenerWrapper;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Each instance owns a native handle; call destroy to release it.
 */
public class Places {

    public interface PlaceListener extends NativeMethodsReceiver.NativeListener {
        void onPlaceLoaded(@Nullable Place place);
    }

    public interface PlacesListener extends NativeMethodsReceiver.NativeListener {
        void onPlacesLoaded(@Nullable List<Place> places);
    }

    /**
     * Native handle; 0 until BrilabexContext finishes init, and again after destroy.
     */
    private long mNativeRef;

    /**
     * Init is asynchronous, so calls made before it completes pass a handle of 0 to native code.
     */
    public Places() {
        BrilabexContext.getInstance(new BrilabexContext.OnInitListener() {
            @Override
            public void onInitCompleted(BrilabexContext brilabexContext) {
                mNativeRef = Initialize();
            }

            @Override
            public void onInitError(@BrilabexContext.OnInitListener.Result int result) {
                //do nothing
            }
        });
    }

    /**
     * Destroys Places instance.
     */
    public synchronized void destroy() {
        // Skips a handle that is already 0, so repeated destroy calls release native state only
        // once.
        if (mNativeRef != 0) {
            Destroy(mNativeRef);
        }
        mNativeRef = 0;
    }

    /**
     * Loads the {@link Place} using {@link ProxyPoi} as input.
     *
     * @param poi      input parameter
     * @param callback {@link PlaceListener} as callback
     * @see #loadPoiObject(ProxyPoi, PlaceListener, Executor)
     */
    public void loadPoiObject(@NonNull ProxyPoi poi, @NonNull PlaceListener callback) {
        loadPoiObject(poi, callback, null);
    }

    /**
     * Loads the {@link Place} using {@link ProxyPoi} as input.
     *
     * @param poi      input parameter
     * @param callback {@link PlaceListener} as callback
     */
    public void loadPoiObject(@NonNull ProxyPoi poi, @NonNull PlaceListener callback, @Nullable Executor executor) {
        // Native code answers through the wrapper, which delivers the Place, possibly null, to the
        // callback; the executor choice is passed on with it.
        LoadPlace(mNativeRef, poi.getHandle(), new GenericListenerWrapper<>(callback::onPlaceLoaded, executor));
    }

    /**
     * Loads the {@link Place} using {@link PoiInfo} as input.
     *
     * @param poi      input parameter
     * @param callback {@link PlaceListener} as callback
     * @see #loadPoiObject(PoiInfo, PlaceListener, Executor)
     */
    public void loadPoiObject(@NonNull PoiInfo poi, @NonNull PlaceListener callback) {
        loadPoiObject(poi, callback, null);
    }

    /**
     * Loads the {@link Place} using {@link PoiInfo} as input.
     *
     * @param poi      input parameter
     * @param callback {@link PlaceListener} as callback
     */
    public void loadPoiObject(@NonNull PoiInfo poi, @NonNull PlaceListener callback, @Nullable Executor executor) {
        LoadPlace(mNativeRef, poi.getHandle(), new GenericListenerWrapper<>(callback::onPlaceLoaded, executor));
    }

    /**
     * Search places in circle using {@link GroupRequest}.
     *
     * @param request  input parameter
     * @param callback {@link PlacesListener} as callback
     * @see #searchPlaces(GroupRequest, PlacesListener, Executor)
     */
    public void searchPlaces(@NonNull GroupRequest request, @NonNull PlacesListener callback) {
        searchPlaces(request, callback, null);
    }

    /**
     * Search places in circle using {@link GroupRequest}.
     *
     * @param request  input parameter
     * @param callback {@link PlacesListener} as callback
     */
    public void searchPlaces(@NonNull GroupRequest request, @NonNull PlacesListener callback,
                             @Nullable Executor executor) {
        // Request fields are passed in the order of the SearchPlacesInGroup parameters;
        // resultsCount maps to the native limit.
        SearchPlacesInGroup(mNativeRef, request.position.getLatitude(), request.position.getLongitude(), request.group
                , request.radius, request.resultsCount, request.languageTag, request.enableThirdPartySource,
                new GenericListenerWrapper<>(callback::onPlacesLoaded, executor));
    }

    /**
     * Search places in circle using {@link CategoryRequest}.
     *
     * @param request  input parameter
     * @param callback {@link PlacesListener} as callback
     * @see #searchPlaces(CategoryRequest, PlacesListener, Executor)
     */
    public void searchPlaces(@NonNull CategoryRequest request, @NonNull PlacesListener callback) {
        searchPlaces(request, callback, null);
    }

    /**
     * Search places in circle using {@link CategoryRequest}.
     *
     * @param request  input parameter
     * @param callback {@link PlacesListener} as callback
     */
    public void searchPlaces(@NonNull CategoryRequest request, @NonNull PlacesListener callback,
                             @Nullable Executor executor) {
        // Same order as the group search, with the category in the group's position.
        SearchPlacesInCategory(mNativeRef, request.position.getLatitude(), request.position.getLongitude(), request
                .category, request.radius, request.resultsCount, request.languageTag,
                request.enableThirdPartySource, new GenericListenerWrapper<>(callback::onPlacesLoaded, executor));
    }

    private native long Initialize();

    private native void Destroy(long nativeRef);

    private native void LoadPlace(long nativeRef, byte[] poi, GenericListenerWrapper<Place> listener);

    private native void SearchPlacesInGroup(long nativeRef, double lat, double lon, int group, int radius,
                                            int limit, String languageTag, boolean enableThirdPartySource,
                                            GenericListenerWrapper<List<Place>> listener);

    private native void SearchPlacesInCategory(long nativeRef, double lat, double lon, int category, int radius,
                                               int limit, String languageTag, boolean enableThirdPartySource,
                                               GenericListenerWrapper<List<Place>> listener);

}

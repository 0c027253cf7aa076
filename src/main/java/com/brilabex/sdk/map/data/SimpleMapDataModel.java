/*
 * Holds the map's content and settings (map objects, cluster layers, skins, map view state and
 * position indicator state) and pushes changes to java.util.Observer instances registered through
 * observe/dispose pairs, with one MapObservable per kind of change. Addition, skin, map state and
 * position indicator observers are handed the current content as soon as they register, so an
 * observer that attaches late, including after onRestoreInstance, catches up. Indicator and map
 * settings go out as cached DynamicData objects on the dynamic-value observable, and are published
 * only when an observer is registered there. Indicator getters publish a cached
 * DynamicDataContainer on the callback observable and read back its dataValue, falling back to the
 * stored state. onSaveInstance and onRestoreInstance carry objects, clusters, skins and both state
 * objects through a Bundle.
 */
package com.brilabex.sdk.map.data;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.brilabex.sdk.map.MapAnimation;
import com.brilabex.sdk.map.MapView;
import com.brilabex.sdk.map.MapWarningSettings;
import com.brilabex.sdk.map.PositionIndicator;
import com.brilabex.sdk.map.RadarWarningSettings;
import com.brilabex.sdk.map.data.observable.MapObservable;
import com.brilabex.sdk.map.object.ClusterLayer;
import com.brilabex.sdk.map.object.MapObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Observer;
import java.util.Set;

public class SimpleMapDataModel extends MapView.MapDataModel {
    /**
     * Bundle keys shared by onSaveInstance and onRestoreInstance; every read tolerates a missing
     * entry, so a key mismatch would silently restore nothing for that entry.
     */
    private static final String KEY_CLUSTERS = "clusters";
    private static final String KEY_MAP_OBJECTS = "mapObjects";
    private static final String KEY_POSITION_INDICATOR_STATE = "position_indicator_state";
    private static final String KEY_MAP_STATE = "map_state";
    private static final String KEY_SKINS = "mapSkins";

    /**
     * One SingleDynamicData per data type (0 to 10), created lazily by getData and reused, so each
     * setter overwrites the value field of the same instance instead of allocating a new one.
     */
    @NonNull
    private final SparseArray<DynamicData<MapView>> mDynamicData = new SparseArray<>();
    /**
     * One DynamicDataContainer per getter type (0 to 4), created lazily by getCallbackContainer;
     * nothing here resets its dataValue between calls.
     */
    @NonNull
    private final SparseArray<DynamicDataContainer<MapView, ?>> mDynamicDataContainer = new SparseArray<>();

    /**
     * Last known indicator values: the getters fall back to these, and onSaveInstance writes them
     * out after refreshing them from the live indicator.
     */
    @NonNull
    private PositionIndicator.State mPositionIndicatorState = new PositionIndicator.State();
    /**
     * Map settings recorded by the map setters even when nobody observes dynamic values, and
     * handed to each new map view state observer.
     */
    @NonNull
    private MapView.State mMapViewState = new MapView.State();

    /**
     * Objects in this set are replayed to every new addition observer and written out by
     * onSaveInstance.
     */
    @NonNull
    private final Set<MapObject> mMapObjects = new ArraySet<>();

    @NonNull
    private final Set<ClusterLayer> mClusters = new ArraySet<>();

    @NonNull
    private final MapObservable<MapObject> mAddObjectObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<MapObject> mRemoveObjectObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<ClusterLayer> mAddClusterObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<ClusterLayer> mRemoveClusterObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<List<String>> mSkinObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<MapView.State> mMapViewStateObservable = new MapObservable<>();

    @NonNull
    private final MapObservable<PositionIndicator.State> mPositionIndicatorObservable = new MapObservable<>();

    /**
     * Its observer count gates every indicator and map setter: with zero observers setDynamicValue
     * returns false without publishing.
     */
    @NonNull
    private final MapObservable<DynamicData<MapView>> mMapDynamicDataObservable = new MapObservable<>();

    /**
     * Its observer count gates the indicator getters: with zero observers they return the stored
     * state without publishing a container.
     */
    @NonNull
    private final MapObservable<DynamicDataContainer<MapView, ?>> mCallbackObservable = new MapObservable<>();

    @Override
    protected final void observeObjectAddition(@NonNull Observer observer) {
        mAddObjectObservable.addObserver(observer);

        // Pass all already added map objects to the new observer
        for (MapObject mapObject : mMapObjects) {
            // The addition observable is passed as the source, so the observer cannot tell a
            // replayed object from a live addition.
            observer.update(mAddObjectObservable, mapObject);
        }
    }

    @Override
    protected final void observeObjectRemoval(@NonNull Observer observer) {
        // No replay here: a removal observer only hears of objects removed after it registers.
        mRemoveObjectObservable.addObserver(observer);
    }

    @Override
    protected final void disposeObjectAddition(@NonNull Observer observer) {
        mAddObjectObservable.deleteObserver(observer);
    }

    @Override
    protected final void disposeObjectRemoval(@NonNull Observer observer) {
        mRemoveObjectObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeClusterLayerAddition(@NonNull Observer observer) {
        mAddClusterObservable.addObserver(observer);

        // Pass all already added cluster layers to the new observer
        for (ClusterLayer cluster : mClusters) {
            // MarkerNotAddedException must be unchecked, since Observer.update declares none. When
            // replaying a cluster fails, that cluster is dropped from mClusters and the exception
            // leaves the method, so the remaining clusters are not replayed to this observer,
            // which stays registered.
            try {
                observer.update(mAddClusterObservable, cluster);
            } catch (ClusterLayer.MarkerNotAddedException e) {
                mClusters.remove(cluster);
                throw e;
            }
        }
    }

    @Override
    protected final void observeClusterLayerRemoval(@NonNull Observer observer) {
        mRemoveClusterObservable.addObserver(observer);
    }

    @Override
    protected final void disposeClusterAddition(@NonNull Observer observer) {
        mAddClusterObservable.deleteObserver(observer);
    }

    @Override
    protected final void disposeClusterRemoval(@NonNull Observer observer) {
        mRemoveClusterObservable.deleteObserver(observer);
    }

    @Override
    protected final void observeMapSkinChange(@NonNull Observer observer) {
        mSkinObservable.addObserver(observer);
        // The new observer gets the mSkins list object itself, not the unmodifiable view that
        // setSkin publishes.
        observer.update(mSkinObservable, mSkins);
    }

    @Override
    protected final void disposeMapSkinChange(@NonNull Observer observer) {
        mSkinObservable.deleteObserver(observer);
    }

    @Override
    protected void observeMapViewStateChange(@NonNull Observer observer) {
        mMapViewStateObservable.addObserver(observer);
        // The replayed object is the live mMapViewState, so later setter calls that change its
        // fields also change what this observer holds.
        observer.update(mMapViewStateObservable, mMapViewState);
    }

    @Override
    protected final void observePositionIndicatorChange(@NonNull Observer observer) {
        mPositionIndicatorObservable.addObserver(observer);
        // The current indicator state object is handed over at registration.
        observer.update(mPositionIndicatorObservable, mPositionIndicatorState);
    }

    @Override
    protected final void observeMapDynamicValues(@NonNull Observer observer) {
        // No replay: values published before this registration are not resent.
        mMapDynamicDataObservable.addObserver(observer);
    }

    @Override
    protected final void observeMapCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.addObserver(observer);
    }

    @Override
    protected void disposeMapViewStateChange(@NonNull Observer observer) {
        mMapViewStateObservable.deleteObserver(observer);
    }

    @Override
    protected final void disposePositionIndicatorChange(@NonNull Observer observer) {
        mPositionIndicatorObservable.deleteObserver(observer);
    }

    @Override
    protected final void disposeMapDynamicValues(@NonNull Observer observer) {
        mMapDynamicDataObservable.deleteObserver(observer);
    }

    @Override
    protected final void disposeMapCallbackValues(@NonNull Observer observer) {
        mCallbackObservable.deleteObserver(observer);
    }

    @Override
    protected void onPositionIndicatorDestroy(@NonNull PositionIndicator positionIndicator) {
        // Captures the indicator's values before it goes away, so the getters' fallback and the
        // next onSaveInstance still reflect them.
        savePositionIndicatorState(positionIndicator);
    }

    private void savePositionIndicatorState(@Nullable PositionIndicator positionIndicator) {
        // A null or invalid indicator leaves every stored value as it was; a valid one overwrites
        // all five fields.
        if (positionIndicator != null && positionIndicator.isValid()) {
            mPositionIndicatorState.type = positionIndicator.getIndicatorType();
            mPositionIndicatorState.rotation = positionIndicator.getIndicatorRotation();
            mPositionIndicatorState.color = positionIndicator.getAccuracyIndicatorColor();
            mPositionIndicatorState.accuracyIndicatorVisible = positionIndicator.isAccuracyIndicatorVisible();
            mPositionIndicatorState.visible = positionIndicator.isVisible();
        }
    }

    @CallSuper
    @Override
    protected void onSaveInstance(@NonNull MapView mapView, @NonNull Bundle out) {
        // Refreshing from the live indicator first makes the bundle hold its current values, not
        // those captured at the last destroy or restore.
        savePositionIndicatorState(mapView.getPositionIndicator());

        // Only content and the two state objects are saved; cached data objects, containers and
        // observers are not.
        out.putParcelableArray(KEY_MAP_OBJECTS, mMapObjects.toArray(new MapObject[0]));
        out.putStringArrayList(KEY_SKINS, new ArrayList<>(mSkins));
        out.putParcelableArray(KEY_CLUSTERS, mClusters.toArray(new ClusterLayer[0]));
        out.putParcelable(KEY_POSITION_INDICATOR_STATE, mPositionIndicatorState);
        out.putParcelable(KEY_MAP_STATE, mMapViewState);
    }

    @CallSuper
    @Override
    protected void onRestoreInstance(@Nullable Bundle savedInstanceState) {
        // A null bundle is a no-op, leaving current content and state in place.
        if (savedInstanceState == null) return;

        // Restored objects and clusters are added to whatever the sets already hold, while skins
        // replace the current list. Nothing is published here; observers that register afterwards
        // get the restored content through the replay in the observe methods.
        Parcelable[] mapObjects = savedInstanceState.getParcelableArray(KEY_MAP_OBJECTS);
        if (mapObjects != null) {
            for (Parcelable object : mapObjects) {
                mMapObjects.add((MapObject) object);
            }
        }
        ArrayList<String> skins = savedInstanceState.getStringArrayList(KEY_SKINS);
        if (skins != null) {
            mSkins.clear();
            mSkins.addAll(skins);
        }
        Parcelable[] clusters = savedInstanceState.getParcelableArray(KEY_CLUSTERS);
        if (clusters != null) {
            for (Parcelable cluster : clusters) {
                mClusters.add((ClusterLayer) cluster);
            }
        }

        // Each state object is replaced only when present in the bundle, so a missing entry keeps
        // the current instance.
        PositionIndicator.State positionIndicatorState = savedInstanceState.getParcelable(KEY_POSITION_INDICATOR_STATE);
        if (positionIndicatorState != null) {
            mPositionIndicatorState = positionIndicatorState;
        }

        MapView.State state = savedInstanceState.getParcelable(KEY_MAP_STATE);
        if (state != null) {
            mMapViewState = state;
        }
    }

    @Override
    public final boolean addMapObject(@NonNull MapObject mapObject) {
        // Publishes only when the set changed: re-adding an object already present returns false
        // with no notification.
        if (mMapObjects.add(mapObject)) {
            mAddObjectObservable.setNext(mapObject);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeMapObject(@NonNull MapObject mapObject) {
        // Removing an object not in the set returns false and notifies no removal observer.
        if (mMapObjects.remove(mapObject)) {
            mRemoveObjectObservable.setNext(mapObject);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addClusterLayer(@NonNull ClusterLayer clusterLayer) {
        // The layer enters mClusters before it is published; if an observer throws
        // MarkerNotAddedException, it is removed again and the exception rethrown, so the set does
        // not keep a layer that failed during this call. A layer already present returns false
        // without publishing.
        try {
            if (mClusters.add(clusterLayer)) {
                mAddClusterObservable.setNext(clusterLayer);
                return true;
            }
            return false;
        } catch (ClusterLayer.MarkerNotAddedException markerNotAddedException) {
            mClusters.remove(clusterLayer);
            throw markerNotAddedException;
        }
    }

    @Override
    public final boolean removeClusterLayer(@NonNull ClusterLayer clusterLayer) {
        if (mClusters.remove(clusterLayer)) {
            mRemoveClusterObservable.setNext(clusterLayer);
            return true;
        }

        return false;
    }

    @Override
    public final void setSkin(@NonNull List<String> skins) {
        // The input is copied into mSkins, but observers get an unmodifiable view of mSkins, not a
        // snapshot: after setSkin of [a, b] and then of [c], a view kept from the first call shows
        // [c].
        mSkins.clear();
        mSkins.addAll(skins);
        mSkinObservable.setNext(Collections.unmodifiableList(mSkins));
    }

    @NonNull
    public final List<String> getSkin() {
        // Read-only view backed by mSkins; it reflects later setSkin, restore or clear calls.
        return Collections.unmodifiableList(mSkins);
    }

    @Override
    public final boolean setPositionIndicatorAccuracyColor(@ColorInt int color) {
        // Like the other indicator setters, nothing is written to mPositionIndicatorState, so with
        // no dynamic-value observer the color is dropped, false is returned and the getter keeps
        // reporting the stored color.
        SingleDynamicData<MapView, Integer> data = getData(1);

        data.value = color;
        return setDynamicValue(data);
    }

    @ColorInt
    @Override
    public final int getPositionIndicatorAccuracyColor() {
        // With a callback observer registered, the type 1 container is published and its dataValue
        // returned; obtainData yields 0 when the view has no indicator. Without an observer, or
        // when dataValue is null, the stored color is returned.
        return getCallbackValue(this.<DynamicDataContainer<MapView, Integer>>getCallbackContainer(1), mPositionIndicatorState.color);
    }

    @Override
    public final boolean setPositionIndicatorAccuracyVisible(boolean visible) {
        SingleDynamicData<MapView, Boolean> data = getData(2);

        data.value = visible;
        return setDynamicValue(data);
    }

    @Override
    public final boolean isPositionIndicatorAccuracyVisible() {
        return getCallbackValue(this.<DynamicDataContainer<MapView, Boolean>>getCallbackContainer(2), mPositionIndicatorState.accuracyIndicatorVisible);
    }

    @Override
    public final boolean setPositionIndicatorRotation(@PositionIndicator.Rotation int rotation) {
        SingleDynamicData<MapView, Integer> data = getData(4);

        data.value = rotation;
        return setDynamicValue(data);
    }

    @PositionIndicator.Rotation
    @Override
    public final int getPositionIndicatorRotation() {
        return getCallbackValue(this.<DynamicDataContainer<MapView, Integer>>getCallbackContainer(4), mPositionIndicatorState.rotation);
    }

    @Override
    public final boolean setPositionIndicatorType(@PositionIndicator.Type int type) {
        SingleDynamicData<MapView, Integer> data = getData(3);

        data.value = type;
        return setDynamicValue(data);
    }

    @PositionIndicator.Type
    @Override
    public final int getPositionIndicatorType() {
        return getCallbackValue(this.<DynamicDataContainer<MapView, Integer>>getCallbackContainer(3), mPositionIndicatorState.type);
    }

    @Override
    public final boolean setPositionIndicatorVisible(boolean visible) {
        // Type 0 in getData's table; its applyData sets visibility on the MapView's indicator and
        // does nothing when the view has none.
        SingleDynamicData<MapView, Boolean> data = getData(0);

        data.value = visible;
        return setDynamicValue(data);
    }

    @Override
    public final boolean isPositionIndicatorVisible() {
        return getCallbackValue(this.<DynamicDataContainer<MapView, Boolean>>getCallbackContainer(0), mPositionIndicatorState.visible);
    }

    @Override
    public boolean setMapLanguage(@NonNull Locale language) {
        // The locale is stored in mMapViewState before publishing, so even when false comes back
        // for lack of observers, the next map view state observer still receives it; the other map
        // setters follow the same pattern.
        mMapViewState.locale = language;
        SingleDynamicData<MapView, Locale> data = getData(5);

        data.value = language;
        return setDynamicValue(data);
    }

    @Override
    public boolean setMapSpeedUnits(@MapView.SpeedUnits int speedUnit) {
        mMapViewState.speedUnits = speedUnit;
        SingleDynamicData<MapView, Integer> data = getData(6);

        data.value = speedUnit;
        return setDynamicValue(data);
    }

    @Override
    public boolean setGeometryGroupVisibility(@MapView.GeometryGroup int geometryGroup, boolean visible) {
        mMapViewState.geometryGroupsVisibility.put(geometryGroup, visible);
        SingleDynamicData<MapView, Pair<Integer, Boolean>> data = getData(7);

        // Both parts come from primitives, so they are non-null when applyData unboxes first and
        // second.
        data.value = new Pair<>(geometryGroup, visible);
        return setDynamicValue(data);
    }

    @Override
    public boolean setWarningsTypeVisibility(@MapView.WarningsType int warningsType, boolean visible) {
        mMapViewState.warningTypeVisibility.put(warningsType, visible);
        SingleDynamicData<MapView, Pair<Integer, Boolean>> data = getData(8);

        data.value = new Pair<>(warningsType, visible);
        return setDynamicValue(data);
    }

    @Override
    public boolean setRadarWarningSettings(@NonNull RadarWarningSettings settings) {
        mMapViewState.radarWarningSettings = settings;
        SingleDynamicData<MapView, RadarWarningSettings> data = getData(9);

        data.value = settings;
        return setDynamicValue(data);
    }

    @Override
    public boolean setMapWarningSettings(@NonNull MapWarningSettings settings) {
        mMapViewState.mapWarningSettings = settings;
        SingleDynamicData<MapView, MapWarningSettings> data = getData(10);

        data.value = settings;
        return setDynamicValue(data);
    }

    /**
     * Counts map objects only; a model holding clusters but no objects still reports empty.
     */
    protected final boolean isEmpty() {
        return mMapObjects.isEmpty();
    }

    @CallSuper
    protected void clear() {
        // Observers are dropped before content is cleared, so nothing is published for the removed
        // objects or clusters. Both state objects survive; afterwards setters return false and
        // indicator getters return the stored state until observers register again.
        mAddObjectObservable.deleteObservers();
        mRemoveObjectObservable.deleteObservers();
        mAddClusterObservable.deleteObservers();
        mRemoveClusterObservable.deleteObservers();
        mSkinObservable.deleteObservers();
        mMapViewStateObservable.deleteObservers();
        mPositionIndicatorObservable.deleteObservers();
        mMapDynamicDataObservable.deleteObservers();
        mCallbackObservable.deleteObservers();

        mMapObjects.clear();
        mClusters.clear();
        mDynamicData.clear();
        mDynamicDataContainer.clear();

        mSkins.clear();
        // Skins are reset to getInitialSkins rather than emptied.
        mSkins.addAll(getInitialSkins());
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    Set<MapObject> getMapObjects() {
        return mMapObjects;
    }

    @Nullable
    @Override
    protected final MapObject findMapObject(int id, @MapObject.MapObjectType int type) {
        // Linear scan returning the first object matching both type and id, or null when none
        // does.
        for (MapObject object : mMapObjects) {
            if (object.getMapObjectType() == type && object.getId() == id) {
                return object;
            }
        }
        return null;
    }

    private boolean setDynamicValue(@NonNull DynamicData<MapView> dynamicData) {
        // True only means the data went to setNext, not that any view applied it.
        if (mMapDynamicDataObservable.countObservers() == 0) {
            return false;
        }

        mMapDynamicDataObservable.setNext(dynamicData);
        return true;
    }

    // Data types: 0 indicator visibility, 1 accuracy color, 2 accuracy visibility, 3 indicator type,
    // 4 indicator rotation, 5 language, 6 speed units, 7 geometry group, 8 warnings type,
    // 9 radar warning settings, 10 map warning settings
    private <T extends DynamicData<MapView>> T getData(int type) {
        // Each type's instance is created once and kept, so its value field is shared across
        // calls: an observer holding a data object from an earlier call sees the latest value.
        // Callers pass only types 0 to 10, each of which has a case.
        DynamicData<MapView> data = mDynamicData.get(type);
        if (data == null) {
            switch (type) {
                case 0:
                    data = new SingleDynamicData<MapView, Boolean>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            // Indicator types 0 to 4 check getPositionIndicator for null, so
                            // applying them to a view without an indicator does nothing.
                            if (adaptee.getPositionIndicator() != null) {
                                adaptee.getPositionIndicator().setVisible(value);
                            }
                        }
                    };
                    break;
                case 1:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            if (adaptee.getPositionIndicator() != null) {
                                adaptee.getPositionIndicator().setAccuracyIndicatorColor(value);
                            }
                        }
                    };
                    break;
                case 2:
                    data = new SingleDynamicData<MapView, Boolean>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            if (adaptee.getPositionIndicator() != null) {
                                adaptee.getPositionIndicator().setAccuracyIndicatorVisible(value);
                            }
                        }
                    };
                    break;
                case 3:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            if (adaptee.getPositionIndicator() != null) {
                                adaptee.getPositionIndicator().setIndicatorType(value);
                            }
                        }
                    };
                    break;
                case 4:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            if (adaptee.getPositionIndicator() != null) {
                                adaptee.getPositionIndicator().setIndicatorRotation(value);
                            }
                        }
                    };
                    break;
                case 5:
                    data = new SingleDynamicData<MapView, Locale>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            // Types 5 to 10 forward the value to the matching MapView setter whose
                            // name ends in Internal.
                            adaptee.setMapLanguageInternal(value);
                        }
                    };

                    break;
                case 6:
                    data = new SingleDynamicData<MapView, Integer>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            adaptee.setMapSpeedUnitsInternal(value);
                        }
                    };
                    break;
                case 7:
                    data = new SingleDynamicData<MapView, Pair<Integer, Boolean>>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            adaptee.setGeometryGroupVisibilityInternal(value.first, value.second);
                        }
                    };
                    break;
                case 8:
                    data = new SingleDynamicData<MapView, Pair<Integer, Boolean>>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            adaptee.setWarningsTypeVisibilityInternal(value.first, value.second);
                        }
                    };
                    break;
                case 9:
                    data = new SingleDynamicData<MapView, RadarWarningSettings>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            adaptee.setRadarWarningSettingsInternal(value);
                        }
                    };
                    break;
                case 10:
                    data = new SingleDynamicData<MapView, MapWarningSettings>() {
                        @Override
                        public void applyData(@NonNull MapView adaptee, @NonNull MapAnimation animation) {
                            adaptee.setMapWarningSettingsInternal(value);
                        }
                    };
            }

            mDynamicData.put(type, data);
        }

        return (T) data;
    }

    private <T extends DynamicDataContainer<MapView, ?>> T getCallbackContainer(int type) {
        // Cached like getData's instances; only types 0 to 4 have getters, and types 5 to 10 throw
        // IllegalArgumentException before anything is cached.
        DynamicDataContainer<MapView, ?> data = mDynamicDataContainer.get(type);
        if (data == null) {
            switch (type) {
                case 0:
                    data = new DynamicDataContainer<MapView, Boolean>() {
                        @Override
                        protected Boolean obtainData(@NonNull MapView view) {
                            // Without an indicator, the Boolean containers report false and the
                            // Integer containers 0, not the stored state values.
                            return view.getPositionIndicator() != null && view.getPositionIndicator().isVisible();
                        }
                    };
                    break;
                case 1:
                    data = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView view) {
                            return view.getPositionIndicator() != null ? view.getPositionIndicator().getAccuracyIndicatorColor() : 0;
                        }
                    };
                    break;
                case 2:
                    data = new DynamicDataContainer<MapView, Boolean>() {
                        @Override
                        protected Boolean obtainData(@NonNull MapView view) {
                            return view.getPositionIndicator() != null && view.getPositionIndicator().isAccuracyIndicatorVisible();
                        }
                    };
                    break;
                case 3:
                    data = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView view) {
                            return view.getPositionIndicator() != null ? view.getPositionIndicator().getIndicatorType() : 0;
                        }
                    };
                    break;
                case 4:
                    data = new DynamicDataContainer<MapView, Integer>() {
                        @Override
                        protected Integer obtainData(@NonNull MapView view) {
                            return view.getPositionIndicator() != null ? view.getPositionIndicator().getIndicatorRotation() : 0;
                        }
                    };
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    throw new IllegalArgumentException("No getter defined for DynamicDataType " + type);
            }

            mDynamicDataContainer.put(type, data);
        }

        return (T) data;
    }

    private <T> T getCallbackValue(DynamicDataContainer<MapView, ?> data, T defaultValue) {
        // With no callback observer the default is returned and nothing is published. Otherwise
        // the container is published and its dataValue read as soon as setNext returns, so only a
        // value set during that call or left from an earlier one is seen; null falls back to the
        // default.
        if (mCallbackObservable.countObservers() == 0)
            return defaultValue;

        //noinspection unchecked
        mCallbackObservable.setNext((DynamicDataContainer<MapView, T>) data);
        //noinspection unchecked
        return ((DynamicDataContainer<MapView, T>) data).dataValue != null ? ((DynamicDataContainer<MapView, T>) data).dataValue : defaultValue;
    }
}

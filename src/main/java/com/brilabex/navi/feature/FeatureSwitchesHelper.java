package com.brilabex.navi.feature;

import androidx.annotation.NonNull;

import com.brilabex.navi.feature.annotation.Feature;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the feature switches and holds the overrides made on the debug screen for the life of the
 * process.
 */
public class FeatureSwitchesHelper {

    /**
     * This build's flavor; a switch restricted to other flavors is off here.
     */
    private static final Feature.Flavor FLAVOR = Feature.Flavor.BOR;

    private static final FeatureSwitchesHelper INSTANCE = new FeatureSwitchesHelper();

    private final Map<BrilabexFeatures, Boolean> overrides = new EnumMap<>(BrilabexFeatures.class);
    private final List<OnFeaturesChangedListener> listeners = new CopyOnWriteArrayList<>();

    @NonNull
    public static FeatureSwitchesHelper getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isActive(@NonNull BrilabexFeatures feature) {
        Boolean override = overrides.get(feature);
        return override != null ? override : isEnabledByDefault(feature);
    }

    /**
     * One entry per switch, in declaration order, titled like "Debug menu" for FEATURE_DEBUG_MENU.
     */
    @NonNull
    public List<FeatureEntry> getFeatureEntryList() {
        List<FeatureEntry> entries = new ArrayList<>();
        for (BrilabexFeatures feature : BrilabexFeatures.values()) {
            entries.add(new FeatureEntry(feature, toTitle(feature), isActive(feature)));
        }
        return entries;
    }

    /**
     * Overrides every listed switch with its entry's state, then tells the listeners once.
     */
    public void setFeaturesOverrides(@NonNull List<FeatureEntry> entries) {
        synchronized (this) {
            for (FeatureEntry entry : entries) {
                if (entry.getFeature() != null) {
                    overrides.put(entry.getFeature(), entry.isEnabled());
                }
            }
        }
        notifyListeners();
    }

    /**
     * @param notify whether the listeners are told of the change
     */
    public void setFeatureOverride(@NonNull BrilabexFeatures feature, boolean enabled, boolean notify) {
        synchronized (this) {
            overrides.put(feature, enabled);
        }
        if (notify) {
            notifyListeners();
        }
    }

    public void addOnFeaturesChangedListener(@NonNull OnFeaturesChangedListener listener) {
        listeners.add(listener);
    }

    public void removeOnFeaturesChangedListener(@NonNull OnFeaturesChangedListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (OnFeaturesChangedListener listener : listeners) {
            listener.onFeaturesChanged();
        }
    }

    private static boolean isEnabledByDefault(@NonNull BrilabexFeatures feature) {
        Feature annotation;
        try {
            annotation = BrilabexFeatures.class.getField(feature.name()).getAnnotation(Feature.class);
        } catch (NoSuchFieldException e) {
            return false;
        }
        if (annotation == null || !annotation.enabled()) {
            return false;
        }
        if (annotation.flavor().length == 0) {
            return true;
        }
        for (Feature.Flavor flavor : annotation.flavor()) {
            if (flavor == FLAVOR) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    private static String toTitle(@NonNull BrilabexFeatures feature) {
        String name = feature.name().replace("FEATURE_", "").replace('_', ' ').toLowerCase(Locale.US);
        return name.substring(0, 1).toUpperCase(Locale.US) + name.substring(1);
    }

    public interface OnFeaturesChangedListener {
        void onFeaturesChanged();
    }
}

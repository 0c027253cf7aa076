/*
 * Gives Java access to native warning settings: each nested class extends WarningsSettings and
 * exposes public getters and setters for one kind of warning. Each of those forwards to a
 * protected native method declared on the base. No fields are declared, so every value is read and
 * written through native calls and none is held here. Category lists cross into native code as int
 * arrays and are converted to and from List<Integer> in PoiOnRoute and PoisSearch. resetToDefault
 * is inherited by every subclass, so calling it on any of them resets all kinds.
 */
package com.brilabex.sdk.navigation;

import android.annotation.SuppressLint;

import com.brilabex.sdk.places.PoiInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link WarningsSettings} object serves for storing warnings-providing settings of warning sdk component.
 */
public class WarningsSettings {

    @Retention(RetentionPolicy.CLASS)
    public @interface Type {
        int ALL = 0;
        int POI_ON_ROUTE = 1;
        int DIRECTION = 2;
        int SPEED_LIMIT = 3;
        int RADAR = 4;
        int RAILWAY = 5;
    }

    // When WarningsSettings reset to default means that all warnings (PoiOnRoute, Radar, Direction ...) will be
    // switched to default.
    private native void ResetToDefault();

    /**
     * Protected natives shared by all subclasses. Each public accessor below forwards to one of
     * them with no check or conversion, so any int, including zero or a negative number, is passed
     * through unchanged.
     */
    protected native int GetSpeedLimitDiffInCity();

    protected native void SetSpeedLimitDiffInCity(int value);

    protected native int GetSpeedLimitDiff();

    protected native void SetSpeedLimitDiff(int value);

    protected native int GetNextSpeedLimitDistance();

    protected native void SetNextSpeedLimitDistance(int value);

    protected native int GetNextSpeedLimitDistanceInCity();

    protected native void SetNextSpeedLimitDistanceInCity(int value);

    protected native int GetNextDirectionDistance();

    protected native void SetNextDirectionDistance(int value);

    protected native int GetCrossingSearchDistance();

    protected native void SetCrossingSearchDistance(int value);

    protected native int GetSearchDistanceInCity();

    protected native void SetSearchDistanceInCity(int value);

    protected native int GetSearchDistance();

    protected native void SetSearchDistance(int value);

    /**
     * Static, unlike its setter, so PoiOnRoute.getMaxDistance calls it without using the instance
     * it is called on.
     */
    protected native static int GetMaxDistance();

    protected native void SetMaxDistance(int value);

    protected native int GetMaxCount();

    protected native void SetMaxCount(int value);

    protected native int[] GetSearchPorCategories();

    protected native void SetSearchPorCategories(int[] values);

    protected native int GetSearchPoisMaxDistance();

    protected native void SetSearchPoisMaxDistance(int value);

    protected native int[] GetSearchPoisCategories();

    protected native void SetSearchPoisCategories(int[] values);

    /**
     * Resets all warning settings to default.
     */
    public void resetToDefault() {
        ResetToDefault();
    }

    /**
     * Holds settings for receiving speed limit warnings.
     */
    public static class SpeedLimit extends WarningsSettings {

        /**
         * Each speed-limit setting comes as a city variant and a general variant, and each pair
         * maps one to one onto its own native getter and setter.
         */
        public int getSpeedLimitDiffInCity() {
            return GetSpeedLimitDiffInCity();
        }

        public void setSpeedLimitDiffInCity(int value) {
            SetSpeedLimitDiffInCity(value);
        }

        public int getSpeedLimitDiff() {
            return GetSpeedLimitDiff();
        }

        public void setSpeedLimitDiff(int value) {
            SetSpeedLimitDiff(value);
        }

        public int getNextSpeedLimitDistance() {
            return GetNextSpeedLimitDistance();
        }

        public void setNextSpeedLimitDistance(int value) {
            SetNextSpeedLimitDistance(value);
        }

        public int getNextSpeedLimitDistanceInCity() {
            return GetNextSpeedLimitDistanceInCity();
        }

        public void setNextSpeedLimitDistanceInCity(int value) {
            SetNextSpeedLimitDistanceInCity(value);
        }

    }

    /**
     * Holds settings for receiving direction warnings.
     */
    public static class Direction extends WarningsSettings {

        public int getNextDirectionDistance() {
            return GetNextDirectionDistance();
        }

        public void setNextDirectionDistance(int value) {
            SetNextDirectionDistance(value);
        }
    }

    /**
     * Holds settings for receiving railway warnings.
     */
    public static class Railway extends WarningsSettings {

        /**
         * Reads the crossing search distance, not GetSearchDistance, which Radar uses; the two
         * subclasses share a method name but read separate native settings.
         */
        public int getSearchDistance() {
            return GetCrossingSearchDistance();
        }

        public void setSearchDistance(int value) {
            SetCrossingSearchDistance(value);
        }
    }

    /**
     * Holds settings for receiving radar warnings.
     */
    public static class Radar extends WarningsSettings {

        public int getSearchDistanceInCity() {
            return GetSearchDistanceInCity();
        }

        public void setSearchDistanceInCity(int value) {
            SetSearchDistanceInCity(value);
        }

        public int getSearchDistance() {
            return GetSearchDistance();
        }

        public void setSearchDistance(int value) {
            SetSearchDistance(value);
        }
    }

    /**
     * Holds settings for receiving PoiOnRoute warnings.
     */
    public static class PoiOnRoute extends WarningsSettings {

        /**
         * The category annotation sits on a List return, which lint reports; SuppressLint silences
         * that report. The native int array is boxed element by element in order, so an empty
         * array yields an empty list.
         */
        @PoiInfo.PoiCategory
        @SuppressLint("SupportAnnotationUsage")
        public List<Integer> getPorCategories() {
            int[] result = GetSearchPorCategories();

            List<Integer> categories = new ArrayList<>(result.length);

            for (int category : result) {
                categories.add(category);
            }

            return categories;
        }

        /**
         * Unboxes each element in order into an int array for the native setter, for example [3,
         * 7] becomes {3, 7}. A null list or a null element throws NullPointerException before
         * anything reaches native code.
         */
        public void setPorCategories(List<Integer> categories) {

            int[] result = new int[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                result[i] = categories.get(i);
            }
            SetSearchPorCategories(result);
        }

        /**
         * Uses the static GetMaxDistance, while PoisSearch.getMaxDistance reads a different native
         * value, GetSearchPoisMaxDistance.
         */
        public int getMaxDistance() {
            return GetMaxDistance();
        }

        public void setMaxDistance(int value) {
            SetMaxDistance(value);
        }

        public int getMaxCount() {
            return GetMaxCount();
        }

        public void setMaxCount(int value) {
            SetMaxCount(value);
        }
    }

    /**
     * Holds settings for POI search.
     */
    public static class PoisSearch extends WarningsSettings {

        @PoiInfo.PoiCategory
        @SuppressLint("SupportAnnotationUsage")
        public List<Integer> getPoiCategories() {
            // Same array-to-list copy as PoiOnRoute.getPorCategories, but it reads the POI search
            // category list, which is a separate native setting from the on-route categories.
            int[] result = GetSearchPoisCategories();

            List<Integer> categories = new ArrayList<>(result.length);

            for (int category : result) {
                categories.add(category);
            }

            return categories;
        }

        public void setPoiCategories(List<Integer> categories) {

            int[] result = new int[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                result[i] = categories.get(i);
            }
            SetSearchPoisCategories(result);
        }

        public int getMaxDistance() {
            return GetSearchPoisMaxDistance();
        }

        public void setMaxDistance(int value) {
            SetSearchPoisMaxDistance(value);
        }
    }
}

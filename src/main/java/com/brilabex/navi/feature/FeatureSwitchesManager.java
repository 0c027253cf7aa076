package com.brilabex.navi.feature;

/**
 * Keeps an activity in step with the feature switches: it is recreated when they change, so its
 * screens show the new set.
 */
public interface FeatureSwitchesManager {
}

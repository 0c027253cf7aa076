/*
 * Shared event-name strings that are passed to an analytics logger's track calls.
 */
package com.brilabex.navi.analytics;

public class AnalyticsEvents {
    public static final String MAP_DOWNLOAD = "map_download";
    public static final String JOURNEY = "journey";
}

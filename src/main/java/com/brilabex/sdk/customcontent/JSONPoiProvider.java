/*
 * Loads POI content from a JSON string into native storage and keeps the returned handle. unload
 * frees that handle and sets it to 0.
 */
package com.brilabex.sdk.customcontent;

public class JSONPoiProvider extends CustomPoiProvider {

    /**
     * Private, so instances come only from load. iconLoader may be null, as load(json) passes it.
     */
    private JSONPoiProvider(String json, CustomPoiProvider.IconLoader iconLoader) {
        mNativeRef = LoadJsonPoiContent(json, iconLoader);
    }

    public static CustomPoiProvider load(String json) {
        return load(json, null);
    }

    public static CustomPoiProvider load(String json, CustomPoiProvider.IconLoader iconLoader) {
        return new JSONPoiProvider(json, iconLoader);
    }

    public void unload() {
        UnloadJsonPoiContent(mNativeRef);
        mNativeRef = 0;
    }

    private native long LoadJsonPoiContent(String json, CustomPoiProvider.IconLoader iconLoader);
    private native void UnloadJsonPoiContent(long mNativeRef);
}

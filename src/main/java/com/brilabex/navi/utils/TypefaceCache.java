/*
 * Loads typefaces from app assets and keeps up to four in a shared LRU cache keyed by asset path,
 * so repeated requests for one path reuse the same Typeface.
 */
package com.brilabex.navi.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.annotation.StringRes;
import androidx.collection.LruCache;

public final class TypefaceCache {
	private static final LruCache<String, Typeface> cache = new LruCache<>(4);

	public static Typeface getTypefaceFromAssets(AssetManager assets, String path) {
		Typeface typeface = cache.get(path);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(assets, path);
			cache.put(path, typeface);
		}
		return typeface;
	}

	public static Typeface getTypefaceFromAssets(Context context, @StringRes int pathResId) {
		// The resource resolves to an asset path, so both overloads share cache entries for that
		// path.
		String path = context.getString(pathResId);
		Typeface typeface = cache.get(path);
		if (typeface == null) {
			typeface = Typeface.createFromAsset(context.getAssets(), path);
			cache.put(path, typeface);
		}
		return typeface;
	}
}

package com.brilabex.navi.utils.bitmapfactory

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.util.Base64

import androidx.collection.LruCache

import com.brilabex.navi.utils.BrilabexStringJoiner
import com.brilabex.sdk.map.`object`.BitmapFactory

abstract class CacheBitmapFactory : BitmapFactory() {

    companion object {
        /**
         * Shared by every subclass and limited to 10 entries, so keys must include the class name
         * to keep subclasses apart.
         */
        private val bitmapCache = LruCache<String, Bitmap>(10)
    }

    /**
     * Method used for creating bitmap in slow way, so it will be called only if item is not present in cache.
     * @param context
     */
    abstract fun createOriginalBitmap(context: Context): Bitmap?

    override fun createBitmap(context: Context): Bitmap? {
        // Lookup and creation happen under one lock, so a key is rendered at most once at a time,
        // but slow rendering blocks other callers.
        synchronized(bitmapCache) {
            val cacheKey = createCacheKey()
            var bitmap = bitmapCache[cacheKey]
            if (bitmap == null) {
                bitmap = createOriginalBitmap(context)
                // A failed render is not cached, so it is retried on the next call.
                if (bitmap != null) {
                    bitmapCache.put(cacheKey, bitmap)
                }
            }
            return bitmap
        }
    }

    /**
     * Method used for creating cache key using SERIALIZED values of current fields
     * */
    private fun createCacheKey(): String {
        val cacheKeyJoiner = BrilabexStringJoiner("_").apply {
            append(javaClass.canonicalName)
        }

        // The key is the parcelled field values, so any field that changes the picture must be
        // written in writeToParcel or two different bitmaps share one entry.
        Parcel.obtain().run {
            writeToParcel(this, 0)
            cacheKeyJoiner.append(String(Base64.encode(marshall(), 0)))
            recycle()
        }

        return cacheKeyJoiner.toString()
    }
}

/*
 * Storage helpers: free bytes on the filesystem holding a path, and the app's AssetManager taken
 * from BrilabexContext's context.
 */
package com.brilabex.sdk.low;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.brilabex.sdk.context.BrilabexContext;

import java.io.File;

public class LowIO {

	private static long getFreeDiskSpaceInBytes(String filePath) {
		// An empty or nonexistent path is measured on the external storage root instead.
		String pathToCheck = TextUtils.isEmpty(filePath) || !fileExists(filePath) ? getExternalPathStorage() : filePath;
		StatFs stat = new StatFs(pathToCheck);

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
		} else {
			// Each int is widened before multiplying, so 2,000,000 blocks × 4096 gives
			// 8,192,000,000 instead of overflowing int.
			return ((long) stat.getAvailableBlocks()) * ((long) stat.getBlockSize());
		}
	}

	private static boolean fileExists(String path) {
		return new File(path).exists();
	}

	private static String getExternalPathStorage() {
		File sdCardDirectory = Environment.getExternalStorageDirectory();

		if (sdCardDirectory != null && sdCardDirectory.isDirectory()) {
			return sdCardDirectory.getAbsolutePath();
		} else {
			return "/sdcard";
		}
	}

	private static AssetManager getAssetManager() {
		return BrilabexContext.getInstance().getContext().getAssets();
	}
}

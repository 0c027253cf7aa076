package com.brilabex.navi.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import timber.log.Timber;

/**
 * Util class for directories and files operations
 */
public class FileUtils {

	private FileUtils() {
	}

	public static boolean fileExists(@NonNull String path) {
		return new File(path).exists();
	}

	public static boolean deleteFile(@Nullable String filePath) {
		if (filePath == null) return false;
		File file = new File(filePath);
		// Returns false both when the file is absent and when deletion fails; a null path also
		// yields false.
		return file.exists() && file.delete();
	}

	/**
	 * Gets a private app directory on external storage which gets deleted with app uninstallation.
	 *
	 * @return Private app directory.
	 */
	@Nullable
	public static File getPrivateDir(@NonNull Context context) {
		return context.getExternalFilesDir(null);
	}

	/**
	 * Gets "DCIM" directory used for storing photos in external memory, if it does not exist, it creates new one.
	 *
	 * @return DCIM directory.
	 */
	@NonNull
	public static File getDcimDirectory() {
		final File mediaDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		// mkdirs() returns false when the directory already exists, so this also logs on every
		// call after the first.
		if (!mediaDir.mkdirs()) {
			Timber.e("Directory not created");
		}

		return mediaDir;
	}

	public static Long getAvailableBytes(@NonNull StatFs stat) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			return stat.getAvailableBytes();
		}

		// Older platforms lack getAvailableBytes(); both factors are widened to long first so the
		// product cannot overflow int.
		return (long) stat.getAvailableBlocks() * (long) stat.getBlockSize();
	}

	public static boolean writeDataToFile(String data, File file) {
		BufferedSink bufferedSink = null;
		try {
			bufferedSink = Okio.buffer(Okio.sink(file));

			bufferedSink.writeUtf8(data);
		} catch (IOException e) {
			e.printStackTrace();
			// On a write failure the sink is still closed by the finally block, and a partial file
			// may remain.
			return false;
		} finally {
			try {
				if (bufferedSink != null) {
					// Close flushes the buffer, but a failure here is swallowed, so true can be
					// returned even if the flush failed.
					bufferedSink.close();
				}
			} catch (IOException ignored) { }
		}
		return true;
	}

	public static String readDataFromFile(File file) {
		BufferedSource bufferedSource = null;
		try {
			bufferedSource = Okio.buffer(Okio.source(file));
			// Reads the whole file into memory as UTF-8.
			return bufferedSource.readUtf8();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (bufferedSource != null) {
					bufferedSource.close();
				}
			} catch (IOException ignored) { }
		}
		// Reached only after an IOException, so callers must handle null for a missing or
		// unreadable file.
		return null;
	}
}

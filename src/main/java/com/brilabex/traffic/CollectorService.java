package com.brilabex.traffic;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.annotation.Nullable;

/**
 * Callbacks the data collectors need from their host. It is implemented by the collection service,
 * so collectors never touch the Android service directly.
 */
public interface CollectorService {

	boolean hasPermissionGranted(String permission);

	void permissionNotGranted(String permission);

	@Nullable
	String getCountryCode(Location location);

	ContentResolver getContentResolver();

	boolean isForeground();

	Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

	void unregisterReceiver(BroadcastReceiver receiver);
}

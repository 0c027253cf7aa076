package com.brilabex.traffic.utils;

import androidx.annotation.NonNull;

/**
 * Ends a collector's stream when the permission it needs is not granted; the collection service
 * does not retry on it.
 */
public class MissingPermissionException extends Exception {
    @NonNull
    private final String mPermission;

    public MissingPermissionException(@NonNull String permission) {
        super("Permission not granted: " + permission);
        mPermission = permission;
    }

    @NonNull
    public String getPermission() {
        return mPermission;
    }
}

package com.brilabex.navi.managers.permissions;

import java.util.List;

/**
 * Checks runtime permissions and asks the user for them through the current activity.
 */
public interface PermissionsManager {

    boolean hasPermissionGranted(String permission);

    boolean shouldShowRationaleForPermission(String permission);

    void requestPermission(String permission, PermissionCallback permissionCallback);

    void requestPermissions(String[] permissions, PermissionsCallback callback);

    /**
     * To be called by the activity with the answer to its permission request.
     */
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);

    /**
     * Answer to a request for one permission.
     */
    interface PermissionCallback {
        void onPermissionGranted(String permission);

        void onPermissionDenied(String permission);
    }

    /**
     * Answer to a request for several permissions; both may be called for one request.
     */
    interface PermissionsCallback {
        void onPermissionsGranted(List<String> grantedPermissions);

        void onPermissionsDenied(List<String> deniedPermissions);
    }

    /**
     * The activity that shows the system's permission request.
     */
    interface PermissionsRequester {
        void requestPermissions(String[] permissions);
    }
}

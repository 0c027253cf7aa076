/*
 * Stand-in for com.google.android.gms:play-services-gcm (no registry serves it): a task for
 * GcmNetworkManager.
 */
package com.google.android.gms.gcm;

public abstract class Task {
    public static final int NETWORK_STATE_CONNECTED = 0;
    public static final int NETWORK_STATE_UNMETERED = 1;
    public static final int NETWORK_STATE_ANY = 2;

    final String tag;
    final Class<? extends GcmTaskService> service;
    final int requiredNetwork;
    final boolean persisted;
    final boolean updateCurrent;

    Task(String tag, Class<? extends GcmTaskService> service, int requiredNetwork, boolean persisted,
         boolean updateCurrent) {
        this.tag = tag;
        this.service = service;
        this.requiredNetwork = requiredNetwork;
        this.persisted = persisted;
        this.updateCurrent = updateCurrent;
    }

    public String getTag() {
        return tag;
    }
}

/*
 * Stand-in for com.google.android.gms:play-services-gcm (no registry serves it): a task that runs
 * once within an execution window, in seconds from now.
 */
package com.google.android.gms.gcm;

public final class OneoffTask extends Task {
    final long windowStart;
    final long windowEnd;

    private OneoffTask(Builder b) {
        super(b.tag, b.service, b.requiredNetwork, b.persisted, b.updateCurrent);
        windowStart = b.windowStart;
        windowEnd = b.windowEnd;
    }

    public static final class Builder {
        private String tag;
        private Class<? extends GcmTaskService> service;
        private int requiredNetwork = NETWORK_STATE_CONNECTED;
        private boolean persisted;
        private boolean updateCurrent;
        private long windowStart = -1;
        private long windowEnd = -1;

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setService(Class<? extends GcmTaskService> service) {
            this.service = service;
            return this;
        }

        public Builder setRequiredNetwork(int requiredNetwork) {
            this.requiredNetwork = requiredNetwork;
            return this;
        }

        public Builder setPersisted(boolean persisted) {
            this.persisted = persisted;
            return this;
        }

        public Builder setUpdateCurrent(boolean updateCurrent) {
            this.updateCurrent = updateCurrent;
            return this;
        }

        public Builder setExecutionWindow(long windowStartSeconds, long windowEndSeconds) {
            this.windowStart = windowStartSeconds;
            this.windowEnd = windowEndSeconds;
            return this;
        }

        public OneoffTask build() {
            if (tag == null || service == null || windowStart < 0 || windowEnd < windowStart) {
                throw new IllegalArgumentException("a task needs a tag, a service and an execution window");
            }
            return new OneoffTask(this);
        }
    }
}

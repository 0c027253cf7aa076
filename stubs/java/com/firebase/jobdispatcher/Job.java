/*
 * Stand-in for Firebase JobDispatcher's Job (not served by any registry): what to run and when.
 */
package com.firebase.jobdispatcher;

public final class Job extends JobParameters {
    final Class<? extends JobService> service;
    final boolean recurring;
    final boolean replaceCurrent;
    final RetryStrategy retryStrategy;
    final int constraints;
    final int lifetime;
    final Trigger trigger;

    private Job(Builder b) {
        super(b.tag);
        service = b.service;
        recurring = b.recurring;
        replaceCurrent = b.replaceCurrent;
        retryStrategy = b.retryStrategy;
        constraints = b.constraints;
        lifetime = b.lifetime;
        trigger = b.trigger;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean recurring;
        private boolean replaceCurrent;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private int constraints;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private Trigger trigger = Trigger.NOW;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        /** A bit set of the Constraint values. */
        public Builder setConstraints(int... constraints) {
            this.constraints = 0;
            for (int c : constraints) {
                this.constraints |= c;
            }
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        /** @throws ValidationEnforcer.ValidationException without a service or a tag */
        public Job build() {
            if (service == null || tag == null) {
                throw new ValidationEnforcer.ValidationException("a job needs a service and a tag");
            }
            if (recurring && trigger == Trigger.NOW) {
                throw new ValidationEnforcer.ValidationException("a recurring job needs an execution window");
            }
            return new Job(this);
        }
    }

    /** Job constraints: ON_UNMETERED_NETWORK = 1, ON_ANY_NETWORK = 2, DEVICE_CHARGING = 4, DEVICE_IDLE = 8. */
    public static final class Constraint {
        public static final int ON_UNMETERED_NETWORK = 1;
        public static final int ON_ANY_NETWORK = 2;
        public static final int DEVICE_CHARGING = 4;
        public static final int DEVICE_IDLE = 8;

        private Constraint() {
        }
    }

    /** UNTIL_NEXT_BOOT = 1, FOREVER = 2 (kept over reboots). */
    public static final class Lifetime {
        public static final int UNTIL_NEXT_BOOT = 1;
        public static final int FOREVER = 2;

        private Lifetime() {
        }
    }
}

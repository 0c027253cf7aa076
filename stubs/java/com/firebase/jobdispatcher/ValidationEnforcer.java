/*
 * Stand-in for Firebase JobDispatcher's ValidationEnforcer (not served by any registry): only its
 * exception, thrown for a job that can't be scheduled.
 */
package com.firebase.jobdispatcher;

public final class ValidationEnforcer {
    private ValidationEnforcer() {
    }

    public static final class ValidationException extends RuntimeException {
        public ValidationException(String message) {
            super(message);
        }
    }
}

/*
 * Stand-in for Firebase JobDispatcher's Driver (not served by any registry).
 */
package com.firebase.jobdispatcher;

public interface Driver {
    /** @return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS or an error code */
    int schedule(Job job);

    /** @return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS or an error code */
    int cancel(String tag);
}

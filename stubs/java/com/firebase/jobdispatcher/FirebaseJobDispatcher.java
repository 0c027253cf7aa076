/*
 * Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which no registry
 * serves: builds jobs and hands them to its driver.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Driver mDriver;

    public FirebaseJobDispatcher(Driver driver) {
        mDriver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** @throws ValidationEnforcer.ValidationException when the driver can't take the job */
    public int schedule(Job job) {
        int result = mDriver.schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ValidationEnforcer.ValidationException("job " + job.getTag() + " not scheduled: " + result);
        }
        return result;
    }

    /** Cancels the job with this tag, scheduled or running. */
    public int cancel(String tag) {
        return mDriver.cancel(tag);
    }
}

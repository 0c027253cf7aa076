/*
 * Stand-in for Firebase JobDispatcher (com.firebase:firebase-jobdispatcher), which no registry
 * serves. The jobs run through the platform JobScheduler; see GooglePlayDriver.
 */
package com.firebase.jobdispatcher;

/** The parameters a running job gets: its tag. */
public class JobParameters {
    private final String mTag;

    public JobParameters(String tag) {
        mTag = tag;
    }

    public String getTag() {
        return mTag;
    }
}

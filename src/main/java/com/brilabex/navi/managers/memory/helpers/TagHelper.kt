package com.brilabex.navi.managers.memory.helpers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Remembers the class names of the activity and fragment the user saw last; registered as the
 * application's activity lifecycle callbacks.
 */
class TagHelper : Application.ActivityLifecycleCallbacks {

    private var activityTag: String = "none"
    private var fragmentTag: String = "none"

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            fragmentTag = f.javaClass.simpleName
        }
    }

    fun getActivityTag(): String = activityTag

    fun getFragmentTag(): String = fragmentTag

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onActivityResumed(activity: Activity) {
        activityTag = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

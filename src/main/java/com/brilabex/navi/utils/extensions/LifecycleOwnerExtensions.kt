/*
 * Finds a fragment by tag in an activity's support manager, or for a fragment through the
 * parent-walking Fragment extension. Any other owner gives null.
 */
package com.brilabex.navi.utils.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

fun <T : Fragment> LifecycleOwner.findFragmentByTag(tag: String): T? = when (this) {
    is AppCompatActivity -> supportFragmentManager.findFragmentByTag(tag) as T?
    is Fragment -> findFragmentByTag(tag)
    else -> null
}

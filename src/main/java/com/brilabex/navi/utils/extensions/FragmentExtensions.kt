/*
 * Fragment versions of the Context helpers, which do nothing when the fragment is detached.
 * findFragmentByTag searches this fragment's manager first, then each parent fragment's in turn,
 * and returns null past the top.
 */
package com.brilabex.navi.utils.extensions

import androidx.fragment.app.Fragment

fun Fragment.openAppOrGooglePlay(packageName: String) {
    context?.openAppOrGooglePlay(packageName)
}

fun Fragment.showKeyboard() {
    context?.showKeyboard()
}

fun Fragment.hideKeyboard() {
    view?.let { context?.hideKeyboard(it) }
}

fun <T : Fragment> Fragment.findFragmentByTag(tag: String): T? {
    return fragmentManager?.findFragmentByTag(tag) as T?
        ?: parentFragment?.findFragmentByTag(tag)
}

/*
 * Exposes one app-category entry to data binding: title, name, icon and tint are read straight
 * from the wrapped AppCategoryItem, while the subtitle depends on install state. A click hands the
 * entry's package name to the callback, which decides how to open it.
 */
package com.brilabex.navi.search.category.viewmodel

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.utils.extensions.isAppInstalled

class AppCategoryItemViewModel(
    private val callback: AppCategoryItemCallback,
    private val item: AppCategoryItem
) : BaseObservable() {

    interface AppCategoryItemCallback {
        fun openApp(packageName: String)
    }

    data class AppCategoryItem(
        @StringRes
        val title: Int,
        @StringRes
        val appName: Int,
        val appPackage: String,
        @DrawableRes
        val icon: Int,
        @ColorRes
        val tint: Int
    )

    @get:StringRes
    val title: Int
        @Bindable get() = item.title

    @get:StringRes
    val name: Int
        @Bindable get() = item.appName

    @get:DrawableRes
    val icon: Int
        @Bindable get() = item.icon

    @get:DrawableRes
    val tint: Int
        @Bindable get() = item.tint

    /**
     * Checked on every call with the given context, so the open-or-download choice reflects
     * install state at bind time rather than being cached.
     */
    @StringRes
    fun getSubtitle(context: Context) =
        if (context.isAppInstalled(item.appPackage)) R.string.open_in_x else R.string.download_x

    fun onItemClicked() {
        callback.openApp(item.appPackage)
    }
}

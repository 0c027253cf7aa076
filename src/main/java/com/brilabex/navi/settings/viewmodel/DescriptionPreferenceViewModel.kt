/*
 * Holds a title and description string resource id for a preference row as data-binding observable
 * properties that layouts read.
 */
package com.brilabex.navi.settings.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class DescriptionPreferenceViewModel(@StringRes title: Int = 0, @StringRes description: Int = 0) : BaseObservable() {

    @Bindable
    @StringRes
    var title = title
        private set

    @Bindable
    @StringRes
    var description = description
        private set

    /**
     * Assigns both ids, then calls notifyChange once so bound views refresh both fields together;
     * the setters are private, so only this method changes them.
     */
    fun update(@StringRes title: Int, @StringRes description: Int) {
        this.title = title
        this.description = description
        notifyChange()
    }

}

package com.brilabex.kit.fancydialog.viewmodels

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.utils.FormattedString

/**
 * What the fancy dialog shows: an image and four texts, each hidden by the layout while empty, and
 * the two button clicks, which the dialog turns into its callbacks.
 */
class FancyDialogViewModel(
        @get:Bindable @DrawableRes val image: Int,
        @get:Bindable val titleText: FormattedString,
        @get:Bindable val descriptionText: FormattedString,
        @get:Bindable val positiveButtonText: FormattedString,
        @get:Bindable val negativeButtonText: FormattedString,
        private val onPositiveClick: () -> Unit,
        private val onNegativeClick: () -> Unit
) : BaseObservable() {

    fun onPositiveButtonClick() = onPositiveClick()

    fun onNegativeButtonClick() = onNegativeClick()
}

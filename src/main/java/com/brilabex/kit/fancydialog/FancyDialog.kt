package com.brilabex.kit.fancydialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog

import com.brilabex.kit.fancydialog.databinding.FancyDialogBinding
import com.brilabex.kit.fancydialog.viewmodels.FancyDialogViewModel
import com.brilabex.navi.utils.FormattedString

/**
 * Dialog with an image, a title, a description and up to two buttons (fancy_dialog layout). A
 * button without text is hidden; a button without a callback closes the dialog.
 */
class FancyDialog private constructor(context: Context, builder: Builder) : AppCompatDialog(context) {

    private val viewModel = FancyDialogViewModel(
            builder.image,
            builder.titleText,
            builder.descriptionText,
            builder.positiveButtonText,
            builder.negativeButtonText,
            { (builder.positiveButtonCallback ?: DISMISS).invoke(this) },
            { (builder.negativeButtonCallback ?: DISMISS).invoke(this) })

    init {
        val cancelCallback = builder.cancelCallback
        if (cancelCallback != null) {
            setOnCancelListener { cancelCallback(this) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FancyDialogBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        setContentView(binding.root)
    }

    class Builder(private val context: Context) {
        @DrawableRes
        internal var image: Int = 0
        internal var titleText: FormattedString = FormattedString.empty()
        internal var descriptionText: FormattedString = FormattedString.empty()
        internal var positiveButtonText: FormattedString = FormattedString.empty()
        internal var negativeButtonText: FormattedString = FormattedString.empty()
        internal var positiveButtonCallback: ((FancyDialog) -> Unit)? = null
        internal var negativeButtonCallback: ((FancyDialog) -> Unit)? = null
        internal var cancelCallback: ((FancyDialog) -> Unit)? = null

        fun setImage(@DrawableRes image: Int) = apply { this.image = image }

        fun setTitleText(@StringRes text: Int) = apply { titleText = FormattedString.from(text) }

        fun setTitleText(text: FormattedString) = apply { titleText = text }

        fun setDescriptionText(@StringRes text: Int) = apply { descriptionText = FormattedString.from(text) }

        fun setPositiveButtonText(@StringRes text: Int) = apply { positiveButtonText = FormattedString.from(text) }

        fun setNegativeButtonText(@StringRes text: Int) = apply { negativeButtonText = FormattedString.from(text) }

        fun setPositiveButtonCallback(callback: (FancyDialog) -> Unit) = apply { positiveButtonCallback = callback }

        fun setNegativeButtonCallback(callback: (FancyDialog) -> Unit) = apply { negativeButtonCallback = callback }

        fun setCancelCallback(callback: (FancyDialog) -> Unit) = apply { cancelCallback = callback }

        fun build() = FancyDialog(context, this)
    }

    private companion object {
        val DISMISS: (FancyDialog) -> Unit = { it.dismiss() }
    }
}

/*
 * A confirm-or-cancel view built on BaseActionMenuView that inflates its own layout, then reads
 * title, subtitle and button-text string resources from XML attributes once at construction. Its
 * setters accept a String, a string resource id, or a FormattedString resolved against the view's
 * context at call time. Button labels always go through setAutoCloseButtonText. Only the cancel
 * button receives the auto-close tick. Click listeners are attached straight to the two buttons.
 */
package com.brilabex.kit.confirmbottomsheetview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.StringRes

import com.brilabex.kit.confirmbottomsheetview.R
import com.brilabex.kit.confirmbottomsheetview.databinding.LayoutConfirmBottomSheetViewBinding
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.views.BaseActionMenuView

class ConfirmBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : BaseActionMenuView<ConfirmBottomSheetView>(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's children become children of this view. It
     * is declared above init because property initializers and init blocks run in order, and init
     * already uses binding.
     */
    private val binding = LayoutConfirmBottomSheetViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ConfirmBottomSheetView, defStyleAttr, 0).apply {
            val title = getResourceId(R.styleable.ConfirmBottomSheetView_titleText, 0)
            val subtitle = getResourceId(R.styleable.ConfirmBottomSheetView_subtitleText, 0)
            // Button texts fall back to R.string.confirm and R.string.cancel when the attribute is
            // absent. Title and subtitle fall back to 0 instead.
            val confirmButtonText = getResourceId(R.styleable.ConfirmBottomSheetView_confirmButtonText, R.string.confirm)
            val cancelButtonText = getResourceId(R.styleable.ConfirmBottomSheetView_cancelButtonText, R.string.cancel)
            // The TypedArray is recycled as soon as the ids are read. Everything after this line
            // uses only the plain ints.
            recycle()

            // A zero id means the attribute was not set, so the text already in the layout is left
            // untouched rather than replaced.
            if (title != 0)
                binding.title.setText(title)
            if (subtitle != 0)
                binding.subtitle.setText(subtitle)

            binding.confirmBtn.setAutoCloseButtonText(confirmButtonText)
            binding.cancelBtn.setAutoCloseButtonText(cancelButtonText)
        }

    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitle(@StringRes title: Int) {
        binding.title.setText(title)
    }

    fun setTitle(formattedString: FormattedString) {
        binding.title.text = formattedString.getFormattedString(context)
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        binding.subtitle.setText(subtitle)
    }

    fun setSubtitle(formattedString: FormattedString) {
        binding.subtitle.text = formattedString.getFormattedString(context)
    }

    fun setConfirmButtonText(text: String) {
        binding.confirmBtn.setAutoCloseButtonText(text)
    }

    fun setConfirmButtonText(@StringRes text: Int) {
        binding.confirmBtn.setAutoCloseButtonText(text)
    }

    fun setConfirmButtonText(formattedString: FormattedString) {
        binding.confirmBtn.setAutoCloseButtonText(formattedString.getFormattedString(context))
    }

    fun setCancelButtonText(text: String) {
        binding.cancelBtn.setAutoCloseButtonText(text)
    }

    fun setCancelButtonText(@StringRes text: Int) {
        binding.cancelBtn.setAutoCloseButtonText(text)
    }

    fun setCancelButtonText(formattedString: FormattedString) {
        binding.cancelBtn.setAutoCloseButtonText(formattedString.getFormattedString(context))
    }

    /**
     * Only the cancel button receives the tick, so the confirm button's auto-close behaviour is
     * not affected by this call.
     */
    fun setAutoCloseTick(tick: Int) {
        binding.cancelBtn.setAutoCloseTick(tick)
    }

    fun setOnConfirmButtonClick(listener: OnClickListener) {
        binding.confirmBtn.setOnClickListener(listener)
    }

    fun setOnCancelButtonClick(listener: OnClickListener) {
        binding.cancelBtn.setOnClickListener(listener)
    }
}

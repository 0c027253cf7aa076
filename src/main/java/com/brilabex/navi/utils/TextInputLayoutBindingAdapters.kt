/*
 * Binds errorText by resolving a FormattedString with the layout's own context and showing it as
 * the error.
 */
package com.brilabex.navi.utils

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorText")
fun setErrorText(textInputLayout: TextInputLayout, formattedError: FormattedString) {
    textInputLayout.error = formattedError.getFormattedString(textInputLayout.context)
}

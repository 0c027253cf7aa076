/*
 * Wraps an inflated search toolbar layout and exposes narrow setters that forward to its input
 * field, its voice and clear buttons and two view switchers. The binding is created in a property
 * initializer, so it exists once any of the three constructors has run.
 */
package com.brilabex.navi.views

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.brilabex.kit.search.databinding.LayoutSearchToolbarBinding

class SearchToolbar : NaviIconToolbar {
    private val binding: LayoutSearchToolbarBinding = LayoutSearchToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setText(text: String) {
        binding.inputField.setText(text)
        // A null text falls back to cursor position 0.
        binding.inputField.setSelection(binding.inputField.text?.length ?: 0) // set cursor on the end of edittext
    }

    fun setVoiceClick(listener: OnClickListener) {
        binding.voiceButton.setOnClickListener(listener)
    }

    fun setClearClick(listener: OnClickListener) {
        binding.clearButton.setOnClickListener(listener)
    }

    /**
     * Watchers are added rather than replaced, so repeated calls stack.
     */
    fun addTextChangedListener(textWatcher: TextWatcher) = binding.inputField.addTextChangedListener(textWatcher)

    fun setActionViewChild(index: Int) {
        binding.iconSwitcher.displayedChild = index
    }

    fun setSearchingViewIndex(index: Int) {
        binding.searchToolbarIconSwitcher.displayedChild = index
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.inputField.setOnEditorActionListener(listener)
    }

    /**
     * Only drops focus; the input text stays unchanged.
     */
    fun clearSearchFocus() {
        binding.inputField.clearFocus()
    }
}

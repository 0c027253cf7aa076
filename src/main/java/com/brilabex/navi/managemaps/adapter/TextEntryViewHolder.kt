/*
 * Binds one text row: the view model is attached once when the holder is built, and update swaps
 * only its text on each bind.
 */
package com.brilabex.navi.managemaps.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemTextEntryBinding
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel
import com.brilabex.navi.utils.FormattedString

class TextEntryViewHolder(private val binding: ItemTextEntryBinding, viewModel: TextEntryViewModel): RecyclerView.ViewHolder(binding.root) {

    init {
        binding.viewModel = viewModel
    }

    fun update(text: FormattedString) {
        binding.viewModel?.text = text
    }
}

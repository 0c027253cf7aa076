/*
 * Shows a mixed list of voice entries and voice group rows in a RecyclerView. setItems replaces
 * the whole backing list. getItemViewType passes each item's listItemType to onCreateViewHolder,
 * which picks the holder class, and onBindViewHolder casts the item to the matching subclass. Each
 * holder creates its own view model once and only updates it on rebind, while clicks on entry rows
 * report their position to clickListener.
 */
package com.brilabex.navi.settings.voice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.LayoutDescriptionPreferenceItemBinding
import com.brilabex.navi.databinding.LayoutVoiceEntryItemBinding
import com.brilabex.navi.settings.viewmodel.DescriptionPreferenceViewModel
import com.brilabex.navi.settings.voice.viewmodel.VoiceEntryViewModel

class VoicesManagementAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: VoiceClickListener? = null

    /**
     * Filled only through setItems, which copies the given elements, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val items = mutableListOf<VoiceListItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // view type 0 is a voice entry, every other type is a voice group
        return when (viewType) {
            0 -> VoiceEntryViewHolder(
                LayoutVoiceEntryItemBinding.inflate(inflater, parent, false))
            else -> VoiceGroupViewHolder(
                LayoutDescriptionPreferenceItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VoiceEntryViewHolder -> holder.bindVoiceEntry(items[position] as VoiceEntryListItem)
            is VoiceGroupViewHolder -> holder.bindVoiceGroup(items[position] as VoiceGroupListItem)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].listItemType
    }

    fun setItems(items: List<VoiceListItem>) {
        this.items.clear()
        this.items.addAll(items)
        // No diff is computed, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    interface VoiceClickListener {

        fun onVoiceClick(position: Int)
    }

    private inner class VoiceEntryViewHolder(private val binding: LayoutVoiceEntryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Created once per holder, so bindVoiceEntry can update it in place each time the
            // holder is recycled.
            binding.voiceEntryViewModel = VoiceEntryViewModel()
            itemView.setOnClickListener {
                // The position is read at click time rather than at bind time, so it follows later
                // moves; RecyclerView reports NO_POSITION (-1) while the row is being removed.
                clickListener?.onVoiceClick(adapterPosition)
            }
        }

        fun bindVoiceEntry(voiceEntry: VoiceEntryListItem) {
            binding.voiceEntryViewModel?.updateVoiceEntry(voiceEntry)
        }
    }

    private inner class VoiceGroupViewHolder(private val binding: LayoutDescriptionPreferenceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.viewModel = DescriptionPreferenceViewModel()
        }

        fun bindVoiceGroup(voiceGroupEntry: VoiceGroupListItem) {
            binding.viewModel?.update(voiceGroupEntry.title, voiceGroupEntry.description)
        }
    }
}

/*
 * Shows map entries and text lines in one RecyclerView. getItemViewType maps each item's runtime
 * class to a view type, onCreateViewHolder builds the matching holder with its own view model, and
 * onBindViewHolder casts the item back and hands it to that holder. Assigning items redraws the
 * whole list, while itemChanged refreshes one row.
 */
package com.brilabex.navi.managemaps.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemMapEntryBinding
import com.brilabex.navi.databinding.ItemTextEntryBinding
import com.brilabex.navi.managemaps.viewmodel.TextEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.CountrySplitMapEntryViewModel
import com.brilabex.navi.managemaps.viewmodel.mapentry.MapEntryViewModel
import com.brilabex.navi.managers.MapEntryWrapper
import com.brilabex.navi.utils.FormattedString

class CountrySplitMapAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only MapEntryWrapper and FormattedString elements are allowed; any other type throws once
     * getItemViewType reaches it.
     */
    var items: List<Any> = mutableListOf<Any>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Must be set before the first map row is created, because each CountrySplitMapEntryViewModel
     * takes it at construction.
     */
    lateinit var onClickListener: MapEntryViewModel.OnClickListener

    fun getMapList() = items.filterIsInstance<MapEntryWrapper>()

    /**
     * The parent is the first map entry in list order, or null when there is none.
     */
    fun getParentMap() = items.filterIsInstance<MapEntryWrapper>().firstOrNull()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LayoutInflater.from(parent.context).let {
        when (viewType) {
            VIEW_TYPE_MAP -> {
                MapEntryViewHolder(ItemMapEntryBinding.inflate(it, parent, false), CountrySplitMapEntryViewModel(onClickListener))
            }
            VIEW_TYPE_TEXT -> {
                TextEntryViewHolder(ItemTextEntryBinding.inflate(it, parent, false), TextEntryViewModel())
            }
            else -> throw UnsupportedOperationException("Unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MapEntryViewHolder -> holder.update(items[position] as MapEntryWrapper)
            is TextEntryViewHolder -> holder.update(items[position] as FormattedString)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is MapEntryWrapper -> VIEW_TYPE_MAP
        is FormattedString -> VIEW_TYPE_TEXT
        else -> throw UnsupportedOperationException("Unsupported type of item")
    }

    fun itemChanged(position: Int) {
        // A non-null payload lets the default item animator rebind the same holder instead of
        // crossfading to a new one.
        notifyItemChanged(position, Any())
    }
}

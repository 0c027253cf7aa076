/*
 * Shows a list of about entries, each row binding a title string resource and a value, and passes
 * row clicks to an optional listener along with the entry at the clicked position. setItems
 * replaces the whole list, and the click handler reads from that same list.
 */
package com.brilabex.navi.settings.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.settings.CustomPreferenceViewHolder

class AboutAdapter : RecyclerView.Adapter<AboutAdapter.AboutEntryViewHolder>() {
    /**
     * Null means clicks are dropped; the view model sets itself here.
     */
    var clickListener: AboutItemClickListener? = null

    private val items = mutableListOf<AboutFragmentViewModel.AboutEntry>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutEntryViewHolder =
        AboutEntryViewHolder(LayoutCustomPreferenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AboutEntryViewHolder, position: Int) {
        val item = items[position]
        holder.update(holder.itemView.context.getString(item.title), item.value, 0)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not show. notifyDataSetChanged rebinds every row because no per-item difference is computed.
     */
    fun setItems(entities: List<AboutFragmentViewModel.AboutEntry>) {
        items.apply {
            clear()
            addAll(entities)
        }
        notifyDataSetChanged()
    }

    interface AboutItemClickListener {
        fun onAboutItemClick(aboutEntry: AboutFragmentViewModel.AboutEntry)
    }

    inner class AboutEntryViewHolder(itemBinding: LayoutCustomPreferenceItemBinding) :
        CustomPreferenceViewHolder(itemBinding) {
        init {
            itemBinding.root.setOnClickListener {
                // The position is read at click time, not at bind time, so a recycled row reports
                // the entry it shows now; a click during a layout change (NO_POSITION) is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.onAboutItemClick(items[adapterPosition])
                }
            }
        }
    }
}

/*
 * Lists feature switches followed by one trailing button row, and reports taps to an optional
 * ClickListener. setItems copies the given entries and appends a ButtonEntry, so items holds one
 * more element than the supplied list; getItems strips it out again. Each view holder looks up its
 * entry by adapter position at click time, changes it in place and redraws only its own row.
 */
package com.brilabex.navi.settings.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutBottomButtonItemBinding
import com.brilabex.navi.databinding.LayoutFeatureSwitchItemBinding
import com.brilabex.navi.feature.ButtonEntry
import com.brilabex.navi.feature.FeatureEntry

class FeatureSwitchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ClickListener? = null
    private var items = mutableListOf<FeatureEntry>()

    override fun getItemViewType(position: Int) = items[position].itemViewType

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 1 inflates the bottom button layout, and every other value, including 0, gets
        // a feature switch row.
        return when (viewType) {
            // view type of the bottom button entry
            1 -> BottomButtonViewHolder(
                LayoutBottomButtonItemBinding.inflate(inflater, parent, false)
            )
            else -> FeatureSwitchViewHolder(
                LayoutFeatureSwitchItemBinding.inflate(inflater, parent, false)
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes that any position bound to a BottomButtonViewHolder holds a
        // ButtonEntry; otherwise it throws ClassCastException.
        when (holder) {
            is FeatureSwitchViewHolder -> holder.update(items[position])
            is BottomButtonViewHolder -> holder.update(items[position] as ButtonEntry)
        }
    }

    fun setAllItemsEnabled(enabled: Boolean) {
        // This also sets the trailing ButtonEntry, because it sits in items too.
        items.forEach { it.isEnabled = enabled }
        notifyDataSetChanged()
    }

    fun setItems(items: List<FeatureEntry>) {
        this.items.clear()
        this.items.addAll(items)
        // allEnabled runs before the button is added, so it covers only the supplied entries; for
        // an empty list, all returns true.
        this.items.add(ButtonEntry(allEnabled()))
        notifyDataSetChanged()
    }

    fun getItems() = items.filterNot { it is ButtonEntry }

    private fun allEnabled() = items.all { it.isEnabled }

    inner class FeatureSwitchViewHolder(val binding: LayoutFeatureSwitchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // toggle boolean value for clicked feature
                items.getOrNull(adapterPosition)?.apply {
                    // The entry is toggled before the listener is called, so the listener sees the
                    // new state. getOrNull skips clicks while the row has no valid position.
                    toggle()
                    update(this)

                    clickListener?.onFeatureSwitchClick(this)
                }
            }
        }

        fun update(featureEntry: FeatureEntry) {
            binding.titleTextView.text = featureEntry.title
            binding.checkBoxCompat.isChecked = featureEntry.isEnabled
        }
    }

    inner class BottomButtonViewHolder(val binding: LayoutBottomButtonItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.button.setOnClickListener {
                items.getOrNull(adapterPosition)?.let {
                    it as ButtonEntry
                    // Unlike feature rows, the listener gets the entry before it is toggled.
                    clickListener?.onBottomButtonClick(it)

                    // toggle boolean value for clicked button
                    it.toggle()
                    update(it)
                }
            }
        }

        fun update(buttonEntry: ButtonEntry) {
            binding.button.text = buttonEntry.buttonLabel
        }
    }

    interface ClickListener {
        fun onFeatureSwitchClick(featureEntry: FeatureEntry)
        fun onBottomButtonClick(buttonEntry: ButtonEntry)
    }
}

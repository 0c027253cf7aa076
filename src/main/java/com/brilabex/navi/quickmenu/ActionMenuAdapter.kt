package com.brilabex.navi.quickmenu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.kit.actionmenuview.databinding.LayoutActionMenuItemBinding
import com.brilabex.navi.quickmenu.items.ActionMenuItem
import com.brilabex.navi.viewmodel.item.ActionMenuItemViewModel

/**
 * Shows the items of an action menu in its grid; a click on an item goes to the listener.
 */
class ActionMenuAdapter : RecyclerView.Adapter<ActionMenuAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: ActionMenuItem<*, *>)
    }

    private val items = mutableListOf<ActionMenuItem<*, *>>()
    private var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun replaceAll(newItems: Collection<ActionMenuItem<*, *>>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = System.identityHashCode(items[position]).toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutActionMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.viewModel.update(item)
        holder.binding.root.setOnClickListener { listener?.onItemClick(item) }
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: LayoutActionMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val viewModel = ActionMenuItemViewModel().also { binding.quickMenuItemViewModel = it }
    }
}

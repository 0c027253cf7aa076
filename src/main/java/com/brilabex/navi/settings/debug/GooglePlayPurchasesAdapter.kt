/*
 * Shows Google Play billing purchases in a RecyclerView, each row reusing the custom preference
 * item layout with the first SKU as its title and the purchase date and time as its detail.
 * setItems replaces the whole list and redraws every row. Each view holder owns one item view
 * model that update refreshes on binding, and row taps pass the purchase at the tapped position to
 * clickListener.
 */
package com.brilabex.navi.settings.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel
import java.util.Date

class GooglePlayPurchasesAdapter(private val dateTimeFormatter: DateTimeFormatter) : RecyclerView.Adapter<GooglePlayPurchasesAdapter.PurchaseViewHolder>() {

    /**
     * While null, row taps are ignored.
     */
    var clickListener: ClickListener? = null

    private val items = mutableListOf<Purchase>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        return PurchaseViewHolder(LayoutCustomPreferenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int) {
        holder.update(items[position])
    }

    /**
     * Copies the given elements into the internal list, so later changes to the caller's list do
     * not reach the adapter until setItems is called again.
     */
    fun setItems(items: List<Purchase>) {
        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    interface ClickListener {
        fun onPurchaseClick(purchase: Purchase)
    }

    inner class PurchaseViewHolder(private val binding: LayoutCustomPreferenceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Created once per holder and refreshed in update, so recycled rows reuse the same
            // view model.
            binding.viewModel = CustomPreferenceItemViewModel()
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time because the holder is recycled across
                // positions; a tap during a layout change (NO_POSITION) is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    clickListener?.onPurchaseClick(items[adapterPosition])
                }
            }
        }

        fun update(item: Purchase) {
            val purchaseTime = Date(item.purchaseTime)
            // purchaseTime is epoch milliseconds; the detail text is the formatted date, a space,
            // then the formatted time, both from the same Date.
            binding.viewModel?.update(item.skus[0], "${dateTimeFormatter.formatDate(purchaseTime)} ${dateTimeFormatter.formatTime(purchaseTime)}")
        }
    }
}

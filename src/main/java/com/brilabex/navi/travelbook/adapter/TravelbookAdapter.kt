/*
 * Supplies a fixed list of 30 rows in which every fourth position, starting at 0, is a month
 * header and the rest are trip rows. getItemViewType decides the type, and onCreateViewHolder
 * inflates the matching binding. Each holder gives its binding a fresh item view model once, at
 * construction. onBindViewHolder changes nothing, so a row's content does not depend on its
 * position.
 */
package com.brilabex.navi.travelbook.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutTravelbookMonthBinding
import com.brilabex.navi.databinding.LayoutTravelbookTripBinding
import com.brilabex.navi.travelbook.viewmodel.TravelbookMonthViewModel
import com.brilabex.navi.travelbook.viewmodel.TravelbookTripViewModel

class TravelbookAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val MONTH = 0
        const val TRIP = 1

        @Retention(AnnotationRetention.SOURCE)
        annotation class ItemType
    }

    /**
     * Positions 0, 4, 8, …, 28 give MONTH (8 rows), and the other 22 give TRIP.
     */
    override fun getItemViewType(position: Int): Int = if (position % 4 == 0) MONTH else TRIP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                MONTH -> {
                    // attachToRoot is false because RecyclerView attaches item views itself.
                    val binding = LayoutTravelbookMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    TravelbookMonthViewHolder(binding)
                }
                else -> {
                    val binding = LayoutTravelbookTripBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    TravelbookTripViewHolder(binding)
                }
            }

    /**
     * The count is constant and not derived from any data.
     */
    override fun getItemCount(): Int = 30

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    inner class TravelbookTripViewHolder(binding: LayoutTravelbookTripBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The view model is set only here, so a recycled holder keeps the same instance across
         * every position it shows.
         */
        init {
            // 22: data binding variable id of the item view model
            binding.setVariable(22, TravelbookTripViewModel())
        }
    }

    inner class TravelbookMonthViewHolder(binding: LayoutTravelbookMonthBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // 22: data binding variable id of the item view model
            binding.setVariable(22, TravelbookMonthViewModel())
        }
    }
}

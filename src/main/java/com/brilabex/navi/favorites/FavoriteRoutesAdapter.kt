/*
 * Feeds saved favorite routes into a RecyclerView, showing a single placeholder row whenever the
 * route list is empty. Assigning favoriteRoutes redraws everything. Each route row gets a fresh
 * item view model wired to the click listener, plus one controls view model shared by all rows.
 * The listener has to be assigned before any route row binds.
 */
package com.brilabex.navi.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.ItemFavoriteResultBinding
import com.brilabex.navi.databinding.LayoutFavoriteRoutesEmptyBinding
import com.brilabex.navi.favorites.viewmodel.FavoriteListControlsViewModel
import com.brilabex.navi.favorites.viewmodel.FavoriteRouteItemViewModel
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.utils.results.BaseResultsAdapter

class FavoriteRoutesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first route row binds, because bind reads it and an unset lateinit
     * property throws.
     */
    lateinit var favoriteRouteOnClickListener: FavoriteRouteOnClickListener
    private val controlsViewModel = FavoriteListControlsViewModel()

    /**
     * Each assignment redraws the whole list through notifyDataSetChanged, without diffing old
     * against new.
     */
    var favoriteRoutes: List<FavoriteRoute> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // View type 0 shows the empty placeholder, 1 a route item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> SimpleViewHolder(LayoutFavoriteRoutesEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> FavoriteRouteViewHolder(ItemFavoriteResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The placeholder holder shows fixed content, so its branch binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is FavoriteRouteViewHolder -> holder.bind(favoriteRoutes.get(position))
        else -> {
        }
    }

    /**
     * An empty list still reports one item, the placeholder: 0 routes gives 1, 3 routes give 3.
     */
    override fun getItemCount(): Int {
        return if (favoriteRoutes.isEmpty()) 1 else favoriteRoutes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 occurs only for the lone placeholder; every real route position is type 1.
        return if (favoriteRoutes.isEmpty()) 0 else 1
    }

    private inner class FavoriteRouteViewHolder(itemBinding: ItemFavoriteResultBinding) : BaseResultsAdapter.ViewHolder<Any>(itemBinding) {
        private val binding: ItemFavoriteResultBinding

        /**
         * The cast throws ClassCastException if anything other than a FavoriteRoute is passed.
         */
        override fun update(result: Any) {
            bind(result as FavoriteRoute)
        }

        fun bind(result: FavoriteRoute) {
            // A new item view model per bind keeps a recycled row from holding on to the previous
            // route's state.
            val favoriteViewModel = FavoriteRouteItemViewModel(favoriteRouteOnClickListener)
            favoriteViewModel.updateResult(result)
            binding.favoriteViewModel = favoriteViewModel
            binding.controlsViewModel = controlsViewModel
        }

        init {
            binding = itemBinding
        }
    }
}

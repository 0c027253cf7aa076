/*
 * Binds the "favoritesAdapter" attribute: it attaches the adapter's drag helper to the
 * RecyclerView, then sets the adapter.
 */
@file:JvmName("FavoritesAdapterKt")

package com.brilabex.navi.favorites

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("favoritesAdapter")
fun setRecyclerAdapter(recycler: RecyclerView, adapter: FavoritesAdapter) {
    adapter.itemTouchHelper.attachToRecyclerView(recycler)
    recycler.adapter = adapter
}

/*
 * RecyclerView adapter that always reports zero items and binds nothing; since no position exists,
 * creating a holder is treated as an error and throws.
 */
package com.brilabex.navi.utils

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class EmptyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw RuntimeException("onCreateViewHolder is not implemented")
    }

    override fun getItemCount(): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}

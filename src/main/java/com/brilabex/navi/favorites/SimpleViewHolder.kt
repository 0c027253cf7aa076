/*
 * A RecyclerView holder that only wraps the root view of a data binding.
 */
package com.brilabex.navi.favorites

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

/*
 * Row holder that keeps the data binding it was built from, so the adapter can cast it back to the
 * concrete binding type when binding.
 */
package com.brilabex.navi.routescreen.planner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RoutePlannerItemViewHolder extends RecyclerView.ViewHolder {

	@NonNull
	private final ViewDataBinding binding;

	RoutePlannerItemViewHolder(@NonNull ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	@NonNull
	public ViewDataBinding getViewBinding() {
		return binding;
	}
}

/*
 * Holds one row of a custom preference list: it binds a fresh item view model to the layout when
 * the holder is built, and update forwards the title, value and icon to that view model.
 */
package com.brilabex.navi.settings;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding;
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel;

public class CustomPreferenceViewHolder extends RecyclerView.ViewHolder {
	final private LayoutCustomPreferenceItemBinding binding;

	public CustomPreferenceViewHolder(@NonNull LayoutCustomPreferenceItemBinding binding) {
		super(binding.getRoot());

		binding.setViewModel(new CustomPreferenceItemViewModel());

		this.binding = binding;
	}

	public void update(@NonNull String title, @NonNull String value, @DrawableRes int iconResId) {
		final CustomPreferenceItemViewModel viewModel = binding.getViewModel();

		// If the binding holds no view model, the update is silently dropped.
		if (viewModel != null) {
			viewModel.update(title, value, iconResId);
		}
	}
}

/*
 * Shows acknowledgement entries as a vertical list of preference-style rows, one row per title and
 * license pair. setItems replaces the whole list and redraws it, and each bind passes the entry's
 * title and license to the shared preference view holder.
 */
package com.brilabex.navi.settings.acknowledgements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.settings.CustomPreferenceViewHolder

/**
 * RecyclerView adapter for list of open source licenses.
 */
@Deprecated("Use OssLicensesMenuActivity instead. See https://developers.google.com/android/guides/opensource")
class AcknowledgementsAdapter : RecyclerView.Adapter<CustomPreferenceViewHolder>() {

	private val entries = mutableListOf<AcknowledgementsFragmentViewModel.AcknowledgementEntry>()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomPreferenceViewHolder {
		val binding = LayoutCustomPreferenceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		// Lifts the line cap on the summary view so long license text shows in full instead of
		// being cut off.
		binding.summary.maxLines = Int.MAX_VALUE
		return CustomPreferenceViewHolder(binding)
	}

	override fun getItemCount(): Int = entries.size

	override fun onBindViewHolder(holder: CustomPreferenceViewHolder, position: Int) {
		val entry = entries[position]
		holder.update(entry.title, entry.license, 0)
	}

	fun setItems(entities: List<AcknowledgementsFragmentViewModel.AcknowledgementEntry>) {
		entries.clear()
		entries.addAll(entities)
		notifyDataSetChanged()
	}
}

/*
 * Shows the voice settings list of labels, languages and a selected-voice row in a RecyclerView.
 * setItems replaces the whole list. getItemViewType reads each item's type, onCreateViewHolder
 * picks a holder for that type, and onBindViewHolder casts the item at the same position to match.
 * Clicks on language rows and on the selected-voice row go to clickListener, which may be null, in
 * which case they are dropped.
 */
package com.brilabex.navi.settings.voice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.R
import com.brilabex.navi.databinding.LayoutCustomPreferenceItemBinding
import com.brilabex.navi.databinding.LayoutPreferenceCategoryItemBinding
import com.brilabex.navi.settings.viewmodel.CustomPreferenceItemViewModel
import com.brilabex.navi.utils.binding.TextViewBindingAdapters

class VoiceLanguagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<BaseListItem>()

    interface OnVoiceLanguageClickListener {
        fun onLanguageClick(languageListItem: LanguageListItem)

        fun onSelectedVoiceClicked()
    }

    var clickListener: OnVoiceLanguageClickListener? = null

    override fun getItemViewType(position: Int) = items[position].listItemViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder type not listed here is left unbound; each cast holds only while the item at a
        // position has the type the holder was created for.
        when (holder) {
            is LanguageViewHolder -> holder.update(items[position] as LanguageListItem)
            is LabelViewHolder -> holder.update(items[position] as LabelListItem)
            is SelectedLanguageViewHolder -> holder.update(items[position] as SelectedVoiceListItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than label or selected voice, including LANGUAGE_ITEM_TYPE, gets a
        // language row.
        return when (viewType) {
            BaseListItem.LABEL_ITEM_TYPE -> LabelViewHolder(LayoutPreferenceCategoryItemBinding.inflate(layoutInflater))
            BaseListItem.SELECTED_VOICE_ITEM_TYPE -> SelectedLanguageViewHolder(LayoutCustomPreferenceItemBinding.inflate(layoutInflater))
            else -> {
                // Inflated against parent without attaching, so the row gets the RecyclerView's
                // layout params while RecyclerView adds the view itself.
                val langView = layoutInflater.inflate(R.layout.item_language, parent, false)
                LanguageViewHolder(langView)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(languageListItems: List<BaseListItem>) {
        items.clear()
        items.addAll(languageListItems)
        // A full refresh, with no per-row change animations.
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.title)!!

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION during a layout change, so the click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The item is read at click time, so the listener gets the list as it is now,
                    // not as it was at bind time.
                    clickListener?.onLanguageClick(items[adapterPosition] as LanguageListItem)
                }
            }
        }

        fun update(languageListItem: LanguageListItem) {
            TextViewBindingAdapters.setStringFormatted(title, languageListItem.displayName)
        }
    }

    inner class LabelViewHolder(val binding: LayoutPreferenceCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun update(labelListItem: LabelListItem) {
            // The resource is resolved on every bind through the row's own resources.
            binding.preferenceCategoryItemTitle = itemView.resources.getString(labelListItem.stringRes)
        }
    }

    inner class SelectedLanguageViewHolder(val binding: LayoutCustomPreferenceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Each holder gets its own view model once; update only rewrites its fields.
            binding.viewModel = CustomPreferenceItemViewModel()
            binding.root.setOnClickListener {
                clickListener?.onSelectedVoiceClicked()
            }
        }

        fun update(item: SelectedVoiceListItem) {
            // The update is skipped when viewModel is null.
            binding.viewModel?.apply {
                title = item.title.getFormattedString(itemView.context)
                subtitle = item.subtitle
            }
        }
    }

}

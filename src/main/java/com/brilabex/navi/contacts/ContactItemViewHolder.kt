/*
 * Binds one search-result row to a contact: each holder creates its own item view model and
 * attaches it to the row binding once, at construction.
 */
package com.brilabex.navi.contacts

import com.brilabex.navi.contacts.viewmodel.ContactItemViewModel
import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.utils.results.BaseResultsAdapter

class ContactItemViewHolder(binding: ItemSearchResultBinding) : BaseResultsAdapter.ViewHolder<ContactData>(binding) {

    private val contactItemViewModel: ContactItemViewModel = ContactItemViewModel()

    init {
        binding.setResultViewModel(contactItemViewModel)
    }

    override fun update(contactData: ContactData) {
        // Updates push the new contact into that same view model instead of rebinding the row.
        contactItemViewModel.updateResult(contactData)
    }
}

/*
 * Plugs contact rows into the shared results adapter: every view type gets a ContactItemViewHolder
 * whose row is inflated with attachToRoot false, leaving attachment to the parent.
 */
package com.brilabex.navi.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilabex.navi.databinding.ItemSearchResultBinding
import com.brilabex.navi.utils.results.BaseResultsAdapter

class ContactsAdapter : BaseResultsAdapter<ContactData>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
			ViewHolder<out ContactData> = ContactItemViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

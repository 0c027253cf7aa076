/*
 * Stateless row model that forwards item and close clicks to the contacts listener, which must be
 * assigned before either click.
 */
package com.brilabex.navi.search.fts.viewmodels

import androidx.lifecycle.ViewModel
import com.brilabex.navi.search.holders.ContactsViewHolder

class ContactsViewModel : ViewModel() {

    lateinit var clickListener: ContactsViewHolder.OnClickListener

    fun onItemClick() {
        clickListener.onContactsClick()
    }

    fun onCloseClick() {
        clickListener.onCloseContactsClick()
    }
}

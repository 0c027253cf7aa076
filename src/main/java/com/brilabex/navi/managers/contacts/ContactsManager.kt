/*
 * Exposes postal-address contacts as a one-shot list, plus streams of contacts saved or removed
 * later.
 */
package com.brilabex.navi.managers.contacts

import com.brilabex.navi.contacts.ContactData

import io.reactivex.Observable
import io.reactivex.Single

interface ContactsManager {

    fun onSaveContact(): Observable<ContactData>

    fun onRemoveContact(): Observable<ContactData>

    fun getContacts(): Single<List<ContactData>>
}

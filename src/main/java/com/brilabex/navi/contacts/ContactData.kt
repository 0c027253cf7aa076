/*
 * Immutable record of one contact's address fields, display name and photo, keyed by contact id.
 */
package com.brilabex.navi.contacts

data class ContactData(val contactId: Long, val addressType: Int, val displayName: String?, val street: String?, val region: String?,
					   val city: String?, val postCode: String?, val country: String?, val photoUri: String?)

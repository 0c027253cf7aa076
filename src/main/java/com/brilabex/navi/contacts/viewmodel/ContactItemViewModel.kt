/*
 * Turns one ContactData into the values a result-list row binds to: the photo URI parsed from its
 * string form, the display name as plain title text, a formatted address as subtitle, and a home
 * or work icon chosen by address type. The row icon, its background and the title colour are fixed
 * resource ids. toUri and createContactAddress are open, so subclasses can replace the parsing and
 * formatting that the getters use.
 */
package com.brilabex.navi.contacts.viewmodel

import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import com.brilabex.navi.R
import com.brilabex.navi.contacts.ContactData
import com.brilabex.navi.search.NonHighlightedText
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel

open class ContactItemViewModel : BaseResultItemViewModel<ContactData>() {

    @Bindable
    override fun getPhotoUri(): Uri? {
        // A null photoUri yields null without parsing; otherwise the string goes through the
        // overridable toUri extension.
        return result.photoUri?.let { it.toUri() }
    }

    @Bindable
    override fun getTitle(): NonHighlightedText = NonHighlightedText(result.displayName ?: "")

    @Bindable
    override fun getSubtitle(): FormattedString = FormattedString.from(createContactAddress(result))

    @Bindable
    @DrawableRes
    override fun getTitleIcon(): Int {
        // Only the home and work postal types map to a drawable; any other type, including a null
        // addressType, gives 0.
        return when (result.addressType) {
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME ->
                R.drawable.ic_home
            ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK ->
                R.drawable.ic_work
            else -> 0
        }
    }

    @VisibleForTesting
    protected open fun String.toUri(): Uri = Uri.parse(this)

    @VisibleForTesting
    protected open fun createContactAddress(contactData: ContactData): String {
        return AddressFormatUtils.createContactAddress(result)
    }

    @Bindable
    @DrawableRes
    override fun getIcon() = R.drawable.ic_dashboard_account

    @Bindable
    @ColorRes
    override fun getIconBackgroundColor() = R.color.colorAccent

    @Bindable
    @ColorRes
    override fun getTitleColor() = R.color.textTitle

    override fun onItemClick(view: View?) {
        view?.context?.let { Toast.makeText(it, "Implement ${result.displayName}, pls.", Toast.LENGTH_SHORT).show() }
    }

    override fun onItemLongClick(view: View?): Boolean {
        // nop
        return false
    }

}

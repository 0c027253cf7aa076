/*
 * Search result item for a matched contact, pairing the search SDK's ContactSearchResult with the
 * stored Contact. Title and subtitle come unchanged from the search result, while the icon and its
 * background color are fixed. The item is Parcelable: the base class writes its own state first
 * and the contact is appended after it. The private Parcel constructor reads them back in that
 * same order.
 */
package com.brilabex.navi.search.results;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.brilabex.kit.search.R;
import com.brilabex.navi.managers.persistence.model.Contact;
import com.brilabex.sdk.search.ContactSearchResult;
import com.brilabex.sdk.search.HighlightedText;

public class ContactSearchResultItem extends SearchResultItem<ContactSearchResult> {
    @NonNull
    private final Contact contact;

    public ContactSearchResultItem(@NonNull ContactSearchResult searchResult, @NonNull Contact contact) {
        super(searchResult);
        this.contact = contact;
    }

    @DrawableRes
    @Override
    public int getIcon() {
        return R.drawable.ic_user;
    }

    @ColorRes
    @Override
    public int getIconBackgroundColor() {
        return R.color.colorAccent;
    }

    @NonNull
    @Override
    public HighlightedText getTitle() {
        return getSearchResult().getTitle();
    }

    @NonNull
    @Override
    public HighlightedText getSubTitle() {
        return getSearchResult().getSubTitle();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data must go before the contact because the Parcel constructor calls
        // super(in) first. Swapping the order would misread both parts.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(contact, flags);
    }

    public static final Parcelable.Creator<ContactSearchResultItem> CREATOR = new Parcelable.Creator<ContactSearchResultItem>() {
        @Override
        public ContactSearchResultItem createFromParcel(Parcel source) {
            return new ContactSearchResultItem(source);
        }

        @Override
        public ContactSearchResultItem[] newArray(int size) {
            return new ContactSearchResultItem[size];
        }
    };

    /**
     * Used only by CREATOR. Reads the base state, then the contact, using Contact's class loader.
     */
    private ContactSearchResultItem(Parcel in) {
        super(in);
        contact = in.readParcelable(Contact.class.getClassLoader());
    }
}

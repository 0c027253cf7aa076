/*
 * Holder for the contacts row in search. Its item view is the binding root, and the given view
 * model is bound to it once, at construction. The nested listener declares the row's two click
 * callbacks.
 */
package com.brilabex.navi.search.holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemSearchContactsBinding;
import com.brilabex.navi.search.fts.viewmodels.ContactsViewModel;

public class ContactsViewHolder extends RecyclerView.ViewHolder {

    public ContactsViewHolder(@NonNull ItemSearchContactsBinding dataBinding, @NonNull ContactsViewModel viewModel) {
        super(dataBinding.getRoot());
        dataBinding.setViewModel(viewModel);
    }

    public interface OnClickListener {
        void onContactsClick();

        void onCloseContactsClick();
    }
}

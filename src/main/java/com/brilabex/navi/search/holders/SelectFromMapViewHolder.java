/*
 * Holder for the select-from-map row in search. It binds the given view model to the binding root
 * once, at construction. Its listener receives the row's single click.
 */
package com.brilabex.navi.search.holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemSearchSelectFromMapBinding;
import com.brilabex.navi.search.viewmodels.items.SelectFromMapViewModel;

public class SelectFromMapViewHolder extends RecyclerView.ViewHolder {

    public SelectFromMapViewHolder(@NonNull ItemSearchSelectFromMapBinding dataBinding, @NonNull SelectFromMapViewModel viewModel) {
        super(dataBinding.getRoot());
        dataBinding.setViewModel(viewModel);
    }

    public interface OnClickListener {
        void onSelectFromMapClick();
    }

}

/*
 * Holder for the my-position row in search. It binds the given view model to the binding root
 * once, at construction. Its listener receives the PoiData for the current position when the row
 * is clicked.
 */
package com.brilabex.navi.search.holders;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemSearchMyPositionBinding;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.viewmodels.items.MyPositionViewModel;

public class MyPositionViewHolder extends RecyclerView.ViewHolder {

    public MyPositionViewHolder(@NonNull ItemSearchMyPositionBinding dataBinding, @NonNull MyPositionViewModel viewModel) {
        super(dataBinding.getRoot());
        dataBinding.setViewModel(viewModel);
    }

    public interface OnClickListener {
        void onMyPositionClick(PoiData poiData);
    }

}

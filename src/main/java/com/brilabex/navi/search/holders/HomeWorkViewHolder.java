/*
 * Holder for the home or work row in search. It binds the given view model to the binding root
 * once, at construction, and declares the callbacks that view model's clicks report to.
 */
package com.brilabex.navi.search.holders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilabex.navi.databinding.ItemSearchHomeWorkBinding;
import com.brilabex.navi.managers.persistence.model.Place;
import com.brilabex.navi.search.fts.viewmodels.BaseHomeWorkViewModel;

public class HomeWorkViewHolder extends RecyclerView.ViewHolder {

    public HomeWorkViewHolder(@NonNull ItemSearchHomeWorkBinding dataBinding, @NonNull BaseHomeWorkViewModel viewModel) {
        super(dataBinding.getRoot());
        dataBinding.setViewModel(viewModel);
    }

    public interface OnClickListener {
        /**
         * The place is nullable, so an implementation must handle a slot with no stored place.
         * placeType says which slot was touched.
         */
        void onPlaceClick(@Nullable Place place, int placeType, @NonNull Context context);

        void onCloseClick(int placeType);

        /**
         * The boolean result lets the caller report whether the long press was handled. The anchor
         * view is passed along with it.
         */
        boolean onPlaceLongClick(@Nullable Place place, int placeType, View anchor);
    }

}

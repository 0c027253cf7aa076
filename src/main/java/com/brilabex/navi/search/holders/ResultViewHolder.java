/*
 * Base holder that pairs a binding with one result view model for the holder's lifetime. Each
 * update call goes to the view model rather than touching views directly.
 */
package com.brilabex.navi.search.holders;

import androidx.databinding.ViewDataBinding;

import com.brilabex.navi.utils.results.BaseResultsAdapter;
import com.brilabex.navi.utils.results.viewmodel.BaseResultItemViewModel;

public abstract class ResultViewHolder<T> extends BaseResultsAdapter.ViewHolder<T> {

    private final BaseResultItemViewModel<T> viewModel;

    public ResultViewHolder(ViewDataBinding binding, BaseResultItemViewModel<T> viewModel) {
        super(binding);
        this.viewModel = viewModel;
        // Binds by numeric variable id rather than a typed setter, so any binding layout declaring
        // that variable can be used.
        binding.setVariable(219, viewModel);
    }

    @Override
    public void update(T item) {
        viewModel.updateResult(item);
    }

    public interface OnClickListener<T> {
        void onResultClick(T result);
    }

}

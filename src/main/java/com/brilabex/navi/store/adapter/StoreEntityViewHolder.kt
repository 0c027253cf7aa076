/*
 * Binds one kind of store entity to a data-binding layout through a view model that is built once
 * per holder. The constructor stores that view model in the binding, so update only passes each
 * new entity to it, and the layout's expressions render from it. Each nested subclass fixes the
 * entity type and creates the matching view model around the click listener it receives.
 */
package com.brilabex.navi.store.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.productserver.data.ButtonEntity
import com.brilabex.navi.productserver.data.ComponentEntity
import com.brilabex.navi.productserver.data.FolderEntity
import com.brilabex.navi.productserver.data.GroupEntity
import com.brilabex.navi.productserver.data.ImageEntity
import com.brilabex.navi.productserver.data.PackageEntity
import com.brilabex.navi.productserver.data.ProductEntity
import com.brilabex.navi.productserver.data.SelectEntity
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.productserver.data.TextEntity
import com.brilabex.navi.store.viewmodel.StoreEntityViewModel

/**
 * T ties the view model to one entity class, so update accepts only the kind of entity that this
 * holder's view model was built for.
 */
sealed class StoreEntityViewHolder<T : StoreEntity>(viewDataBinding: ViewDataBinding, private val viewModel: StoreEntityViewModel<T>) : RecyclerView.ViewHolder(viewDataBinding.root) {

    /**
     * Runs once per holder, so a recycled holder keeps the same view model and only that view
     * model's data changes on each rebind.
     */
    init {
        // 22 is the binding variable id that receives the view model
        viewDataBinding.setVariable(22, viewModel)
    }

    /**
     * The adapter's onBindViewHolder calls this on every bind. The view model receives the entity,
     * and the layout, bound to the view model at construction, reflects it.
     */
    fun update(result: T) {
        viewModel.update(result)
    }

    /**
     * Folder and group holders take a listener for any StoreEntity. The other holders accept a
     * listener for their own entity type or for any supertype of it.
     */
    class FolderEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in StoreEntity>) : StoreEntityViewHolder<FolderEntity>(viewDataBinding, StoreEntityViewModel.FolderEntityViewModel(onClickListener))

    class ProductEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in ProductEntity>) : StoreEntityViewHolder<ProductEntity>(viewDataBinding, StoreEntityViewModel.ProductEntityViewModel(onClickListener))

    class PackageEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in PackageEntity>) : StoreEntityViewHolder<PackageEntity>(viewDataBinding, StoreEntityViewModel.PackageEntityViewModel(onClickListener))

    class ComponentEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in ComponentEntity>) : StoreEntityViewHolder<ComponentEntity>(viewDataBinding, StoreEntityViewModel.ComponentEntityViewModel(onClickListener))

    class GroupEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in StoreEntity>) : StoreEntityViewHolder<GroupEntity>(viewDataBinding, StoreEntityViewModel.GroupEntityViewModel(onClickListener))

    class TextEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in TextEntity>) : StoreEntityViewHolder<TextEntity>(viewDataBinding, StoreEntityViewModel.TextEntityViewModel(onClickListener))

    class ButtonEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in ButtonEntity>) : StoreEntityViewHolder<ButtonEntity>(viewDataBinding, StoreEntityViewModel.ButtonEntityViewModel(onClickListener))

    class ImageEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in ImageEntity>) : StoreEntityViewHolder<ImageEntity>(viewDataBinding, StoreEntityViewModel.ImageEntityViewModel(onClickListener))

    class SelectEntityViewHolder(viewDataBinding: ViewDataBinding, onClickListener: StoreEntityViewModel.OnClickListener<in SelectEntity>) : StoreEntityViewHolder<SelectEntity>(viewDataBinding, StoreEntityViewModel.SelectEntityViewModel(onClickListener))

}

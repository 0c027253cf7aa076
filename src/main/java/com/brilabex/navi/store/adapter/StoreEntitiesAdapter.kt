/*
 * Shows a list of store entities in a RecyclerView, choosing a view holder and layout for each row
 * from the entity's integer type. setItems replaces the adapter's own copy of the list and redraws
 * every row. RecyclerView then calls getItemViewType for each position and onCreateViewHolder to
 * build a holder for that type. onBindViewHolder casts the entity at that position to the holder's
 * class and hands it over. Every holder shares onClickListener, so it has to be assigned before
 * the first holder is created.
 */
package com.brilabex.navi.store.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brilabex.navi.databinding.LayoutStoreEntityWithIconBinding
import com.brilabex.navi.databinding.LayoutStoreImageBinding
import com.brilabex.navi.databinding.LayoutStoreProductBinding
import com.brilabex.navi.databinding.LayoutStoreTextBinding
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
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.ButtonEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.ComponentEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.FolderEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.GroupEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.ImageEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.PackageEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.ProductEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.SelectEntityViewHolder
import com.brilabex.navi.store.adapter.StoreEntityViewHolder.TextEntityViewHolder
import com.brilabex.navi.store.viewmodel.StoreEntityViewModel

class StoreEntitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<StoreEntity>()

    /**
     * Replaces the whole contents, and an empty list leaves no rows. The elements are copied into
     * the adapter's own list, so later changes to the caller's list are not shown until setItems
     * is called again.
     */
    fun setItems(list: List<StoreEntity>) {
        items.clear()
        items.addAll(list)

        // No per-item difference is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /** [OnClickListener] for all store item callbacks*/
    lateinit var onClickListener: StoreEntityViewModel.OnClickListener<in StoreEntity>

    // view types are the values returned by StoreEntity.type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Each branch passes the same shared listener. Because it accepts any StoreEntity, it also
        // fits holders whose listener type is narrower, such as OnClickListener<in ProductEntity>.
        0 -> FolderEntityViewHolder(LayoutStoreEntityWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        1 -> ProductEntityViewHolder(LayoutStoreProductBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        // Types 2 to 5 share the text layout, and types 0, 6 and 8 share the icon layout. Only the
        // holder and its view model differ, so the layout alone does not tell which entity a row
        // shows.
        2 -> PackageEntityViewHolder(LayoutStoreTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        3 -> ComponentEntityViewHolder(LayoutStoreTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        4 -> GroupEntityViewHolder(LayoutStoreTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        5 -> TextEntityViewHolder(LayoutStoreTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        6 -> ButtonEntityViewHolder(LayoutStoreEntityWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        7 -> ImageEntityViewHolder(LayoutStoreImageBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)
        8 -> SelectEntityViewHolder(LayoutStoreEntityWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClickListener)

        else -> throw RuntimeException("Unsupported store entity: $viewType")
    }

    /**
     * The cast holds because the view type and the holder agree. For example, an entity whose type
     * is 3 gets a ComponentEntityViewHolder, and RecyclerView reuses that holder only for
     * positions of type 3. An entity whose type value does not match its class throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FolderEntityViewHolder -> holder.update(items[position] as FolderEntity)
            is ProductEntityViewHolder -> holder.update(items[position] as ProductEntity)
            is PackageEntityViewHolder -> holder.update(items[position] as PackageEntity)
            is ComponentEntityViewHolder -> holder.update(items[position] as ComponentEntity)
            is GroupEntityViewHolder -> holder.update(items[position] as GroupEntity)
            is TextEntityViewHolder -> holder.update(items[position] as TextEntity)
            is ButtonEntityViewHolder -> holder.update(items[position] as ButtonEntity)
            is ImageEntityViewHolder -> holder.update(items[position] as ImageEntity)
            is SelectEntityViewHolder -> holder.update(items[position] as SelectEntity)
        }
    }

    /**
     * The entity's own type value is the view type, so it has to be one of 0 to 8 or
     * onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun getItemCount(): Int = items.size
}

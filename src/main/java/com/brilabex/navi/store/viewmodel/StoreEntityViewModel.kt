/*
 * Wraps product-server store entities as data-binding view models, with one nested class for each
 * entity kind. A holder calls update with an entity, and notifyChange makes bound views re-read
 * every Bindable getter, each computed from the current entity. A click goes through onItemClicked
 * to the shared listener with that same entity. Kinds with icons add an icon, a subtitle and
 * clickability, and each subclass overrides only the values whose source or rule differs.
 */
package com.brilabex.navi.store.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brilabex.navi.productserver.data.ButtonEntity
import com.brilabex.navi.productserver.data.ComponentEntity
import com.brilabex.navi.productserver.data.FolderEntity
import com.brilabex.navi.productserver.data.GroupEntity
import com.brilabex.navi.productserver.data.ImageEntity
import com.brilabex.navi.productserver.data.PackageEntity
import com.brilabex.navi.productserver.data.ProductEntity
import com.brilabex.navi.productserver.data.SelectEntity
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.productserver.data.StoreEntityWithIcon
import com.brilabex.navi.productserver.data.TextEntity
import com.brilabex.navi.utils.TextUtils

/**
 * The private constructor lets only the nested classes extend this one; the listener is typed with
 * in T, so a listener for a broader entity type can be passed.
 */
abstract class StoreEntityViewModel<T : StoreEntity> private constructor(private val clickListener: OnClickListener<in T>) : BaseObservable() {

    /**
     * Set only by update, so every getter and onItemClicked throw if called before the first
     * update.
     */
    protected lateinit var entity: T

    fun update(entity: T) {
        this.entity = entity
        // Signals all properties at once, so swapping the entity needs no notification for each
        // field.
        notifyChange()
    }

    fun onItemClicked() {
        clickListener.onItemClicked(entity)
    }

    @get:Bindable
    open val title: String?
        get() = entity.title

    abstract class StoreEntityWithIconViewModel<T : StoreEntityWithIcon>(onClickListener: OnClickListener<in T>) : StoreEntityViewModel<T>(onClickListener) {

        @get:Bindable
        open val iconUrl: String?
            get() = entity.icon

        /**
         * Null by default; products show their description here and selects show their value.
         */
        @get:Bindable
        open val subtitle: String?
            get() = null

        @get:Bindable
        open val isClickable: Boolean
            get() = true
    }

    class FolderEntityViewModel(onClickListener: OnClickListener<in FolderEntity>) : StoreEntityWithIconViewModel<FolderEntity>(onClickListener) {

        /**
         * A folder without an id is still shown but cannot be clicked.
         */
        @get:Bindable
        override val isClickable: Boolean
            get() = entity.id != null
    }

    class ProductEntityViewModel(onClickListener: OnClickListener<in ProductEntity>) : StoreEntityWithIconViewModel<ProductEntity>(onClickListener) {

        private companion object

        @get:Bindable
        override val subtitle: String?
            get() = entity.description

        @Bindable
        fun getPrice() = entity.price

        @Bindable
        fun getOriginalPrice() = entity.originalPrice

        // 1 when the product is already licensed, 0 otherwise
        @Bindable
        fun getDisplayedViewIndex() = if (entity.hasLicense()) 1 else 0

        @get:Bindable
        override val isClickable: Boolean
            get() = entity.id != null
    }

    class PackageEntityViewModel(onClickListener: OnClickListener<in PackageEntity>) : StoreEntityViewModel<PackageEntity>(onClickListener)

    class ComponentEntityViewModel(onClickListener: OnClickListener<in ComponentEntity>) : StoreEntityViewModel<ComponentEntity>(onClickListener)

    class GroupEntityViewModel(onClickListener: OnClickListener<in GroupEntity>) : StoreEntityViewModel<GroupEntity>(onClickListener)

    class TextEntityViewModel(onClickListener: OnClickListener<in TextEntity>) : StoreEntityViewModel<TextEntity>(onClickListener) {

        override val title: String?
            get() = entity.text
    }

    class ButtonEntityViewModel(onClickListener: OnClickListener<in ButtonEntity>) : StoreEntityWithIconViewModel<ButtonEntity>(onClickListener) {

        /**
         * Clickable only when TextUtils.isEmpty judges the action non-empty.
         */
        @get:Bindable
        override val isClickable: Boolean
            get() = !TextUtils.isEmpty(entity.action)
    }

    class ImageEntityViewModel(onClickListener: OnClickListener<in ImageEntity>) : StoreEntityViewModel<ImageEntity>(onClickListener) {

        @Bindable
        fun getFile() = entity.file
    }

    class SelectEntityViewModel(onClickListener: OnClickListener<in SelectEntity>) : StoreEntityWithIconViewModel<SelectEntity>(onClickListener) {

        @get:Bindable
        override val subtitle: String?
            get() = entity.value

        /**
         * Needs both a non-empty name and a non-null, non-empty items list; a null items list
         * fails the second test because of the == true comparison.
         */
        @get:Bindable
        override val isClickable: Boolean
            get() = !TextUtils.isEmpty(entity.name)
                    && entity.items?.isNotEmpty() == true
    }

    /**
     * Receives whichever entity the view model holds at click time.
     */
    interface OnClickListener<T : StoreEntity> {
        fun onItemClicked(result: T)
    }
}

/*
 * Loads the entities of one store into the adapter and tracks which view the screen shows in
 * displayedViewIndex, where 0 is loading, 1 is content, 2 is no connection and 3 is a general
 * error. Clicks on adapter items arrive in onItemClicked, are routed by entity type, and are
 * published as one-shot events on the signal fields, which the screen reads through the accessor
 * methods at the end. The list reloads on construction, on a result for code 8031, on the action
 * button, after a restore, after a region or currency change, and in onCreate when the language
 * differs from the last one sent.
 */
package com.brilabex.navi.store.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.productserver.api.data.AppSettingsRequest
import com.brilabex.navi.productserver.data.ButtonEntity
import com.brilabex.navi.productserver.data.FolderEntity
import com.brilabex.navi.productserver.data.ProductEntity
import com.brilabex.navi.productserver.data.SelectEntity
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.store.adapter.StoreEntitiesAdapter
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.Components.SelectComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.Locale

import timber.log.Timber

/**
 * Acts as the adapter's click listener and as a lifecycle observer; the adapter is bindable so the
 * layout can attach it to a list.
 */
open class StoreFragmentViewModel(
    private val storeManager: StoreManager,
    private val persistenceManager: PersistenceManager,
    private val storeId: Int,
    private val title: String?,
    @get:Bindable val adapter: StoreEntitiesAdapter = StoreEntitiesAdapter(),
    actionResultManager: ActionResultManager = ActionResultManager
) : BaseStoreFragmentViewModel(), DefaultLifecycleObserver, StoreEntityViewModel.OnClickListener<StoreEntity> {

    /**
     * The setter emits each non-null value on selectSignal, so assigning a component opens the
     * picker, while assigning null only clears the stored state and emits nothing.
     */
    private var selectComponent: Components.SelectComponent? = null
        set(value) {
            field = value
            value?.let { component -> selectSignal.onNext(component) }
        }

    private val closeSignal = SignalingObservable<RxUtils.Notification>()
    private val folderSignal = SignalingObservable<FolderEntity>()
    private val productSignal = SignalingObservable<Int>()
    private val selectSignal = SignalingObservable<SelectComponent>()
    private val openUrlSignal = SignalingObservable<String>()
    private val openWebViewSignal = SignalingObservable<String>()
    private val messageSignal = SignalingObservable<ToastComponent>()

    init {
        // The listener is set before the first load so that items delivered by setItems are
        // already clickable.
        adapter.onClickListener = this
        // Every result for code 8031 triggers a full reload; errors from that stream are only
        // logged.
        compositeDisposable.add(
            actionResultManager.getResultObservableFor<Any>(8031)
                .subscribe(
                    { loadStoreEntities() },
                    { Timber.e(it) }
                )
        )
        loadStoreEntities()
    }

    @Bindable
    fun getTitle(): FormattedString {
        return (title?.let { FormattedString.from(it) }) ?: FormattedString.from(R.string.brilabex_store)
    }

    fun onNavigationClick() {
        closeSignal.onNext(RxUtils.Notification.INSTANCE)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Re-emits a picker that was still open, so a screen that subscribes again after being
        // recreated shows the same selection dialog.
        selectComponent?.let { component ->
            selectSignal.onNext(component)
        }

        // reload when not already loading and the language has changed since the last request
        if (displayedViewIndex != 0
            && persistenceManager.getLastLanguageSent() != currentLanguage) {
            loadStoreEntities()
        }
    }

    override fun onItemClicked(result: StoreEntity) {
        // Type codes with no branch here are ignored, and each cast assumes the code matches the
        // entity's class.
        when (result.type) {
            6 -> handleButton(result as ButtonEntity)
            0 -> handleFolder(result as FolderEntity)
            1 -> handleProduct(result as ProductEntity)
            8 -> handleSelect(result as SelectEntity)
        }
    }

    override fun onActionButtonClick() {
        loadStoreEntities()
    }

    /**
     * showRestoreComplete is true only when called after a restore, so the toast appears once the
     * reloaded entities have arrived; a failure goes to processError and leaves index 2 or 3.
     */
    private fun loadStoreEntities(showRestoreComplete: Boolean = false) {
        // 0 = loading, 1 = content
        displayedViewIndex = 0
        compositeDisposable.add(storeManager.loadStoreEntities(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ entities ->
                if (showRestoreComplete) messageSignal.onNext(ToastComponent(R.string.restore_complete_message))
                adapter.setItems(entities)
                displayedViewIndex = 1
            }, ::processError))
    }

    private fun handleFolder(entity: FolderEntity) {
        folderSignal.onNext(entity)
    }

    private fun handleProduct(entity: ProductEntity) {
        // An entity without an id emits nothing; otherwise the id is converted with toInt before
        // being published.
        entity.id?.let {
            productSignal.onNext(it.toInt())
        }
    }

    private fun handleButton(entity: ButtonEntity) {
        // A null action or an action string not listed below does nothing.
        entity.action?.let { action ->
            when (action) {
                "goto-url" -> {
                    entity.url?.let { url ->
                        handleUrl(url)
                    }
                }
                "activate" -> {
                    messageSignal.onNext(ToastComponent(R.string.unsupported_operation_message))
                }
                "restore" -> {
                    // Switches to the loading view while the restore runs; success reloads with
                    // the completion toast, and failure shows the error state.
                    displayedViewIndex = 0
                    compositeDisposable.add(storeManager.restore()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadStoreEntities(true)
                        }, { processError(it) }))
                }
            }
        }
    }

    private fun handleSelect(entity: SelectEntity) {
        // Select entities with any other name are ignored, so no picker is shown for them.
        if (entity.name == "region" || entity.name == "currency") {
            val items = mutableListOf<SelectComponent.Item>()
            // Stays -1 when no item's value matches entity.value, meaning no row is preselected.
            var selectedItemPosition = -1
            entity.items?.forEachIndexed { index, item ->
                if (item.name != null && item.title != null) {
                    val selectItem = SelectComponent.Item(item.title, item.name)
                    if (selectItem.value == entity.value) selectedItemPosition = index
                    items += selectItem
                }
            }
            selectComponent = SelectComponent(
                entity.title,
                R.string.cancel,
                items,
                selectedItemPosition,
                object : SelectComponent.SelectComponentListener {
                    override fun onSelectClicked(selectedItem: SelectComponent.Item) {
                        // Cleared first so that a later onCreate does not reopen the dialog after
                        // a choice has been made.
                        selectComponent = null
                        val action = when (entity.name) {
                            "region" -> storeManager.updateAppSettings(
                                AppSettingsRequest(
                                    region = selectedItem.value
                                )
                            )
                            "currency" -> storeManager.updateAppSettings(
                                AppSettingsRequest(
                                    currency = selectedItem.value
                                )
                            )
                            else -> null
                        }
                        // A successful settings update reloads the store; a failure is only logged
                        // and the current view is kept.
                        action?.let { completable ->
                            compositeDisposable.add(completable
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ loadStoreEntities() }, Timber::e))
                        }
                    }

                    override fun onCancelClicked() {
                        selectComponent = null
                    }
                })
        }
    }

    private fun processError(e: Throwable) {
        // 2 = no connection, 3 = general error
        val contentState = if (e is UnknownHostException) {
            2
        } else {
            Timber.e(e)
            3
        }
        displayedViewIndex = contentState
    }

    private fun handleUrl(url: String) {
        // links with this prefix are opened in the in-app web view
        if (url.startsWith("com.brilabex.aura://url|")) {
            openWebViewSignal.onNext(url.removePrefix("com.brilabex.aura://url|"))
        } else {
            openUrlSignal.onNext(url)
        }
    }

    /**
     * Read on every access, so it follows changes to the default locale; onCreate compares it with
     * the last language saved by the persistence manager.
     */
    val currentLanguage: String
        get() {
            val locale: Locale = Locale.getDefault()
            return locale.language!!
        }

    /**
     * The accessors return the signals typed as Observable, so the screen subscribes to events
     * while only this class emits them.
     */
    fun closeStore(): Observable<RxUtils.Notification> {
        return closeSignal
    }

    fun folderClick(): Observable<FolderEntity> {
        return folderSignal
    }

    fun productClick(): Observable<Int> {
        return productSignal
    }

    fun selectClick(): Observable<SelectComponent> {
        return selectSignal
    }

    fun openUrl(): Observable<String> {
        return openUrlSignal
    }

    fun openWebView(): Observable<String> {
        return openWebViewSignal
    }

    fun showMessage(): Observable<ToastComponent> {
        return messageSignal
    }
}

/*
 * Supplies the purchase list and the UI events for the debug purchases screen. On construction it
 * registers itself as the adapter's click listener and subscribes to the billing manager's
 * purchases, pushing each emitted list into the adapter. A purchase click emits a yes/no dialog on
 * showDialog, and choosing yes emits a toast on showMessage. onCleared ends the purchases
 * subscription.
 */
package com.brilabex.navi.settings.debug

import android.content.DialogInterface
import androidx.databinding.Bindable
import com.android.billingclient.api.Purchase
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.store.managers.GooglePlayBillingManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.SignalingObservable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class GooglePlayPurchasesFragmentViewModel(
        private val billingManager: GooglePlayBillingManager,
        dateTimeFormatter: DateTimeFormatter,
        @get:Bindable val adapter: GooglePlayPurchasesAdapter = GooglePlayPurchasesAdapter(dateTimeFormatter))
    : BindableViewModel(), GooglePlayPurchasesAdapter.ClickListener {

    private val disposables = CompositeDisposable()
    private val toastSignal = SignalingObservable<Components.ToastComponentFormattedText>()
    private val dialogSignal = SignalingObservable<Components.DialogComponent>()

    /**
     * Properties initialise in textual order, so disposables and both signals exist before this
     * block subscribes.
     */
    init {
        adapter.clickListener = this
        refreshPurchases()
    }

    val showMessage: Observable<Components.ToastComponentFormattedText> = toastSignal
    val showDialog: Observable<Components.DialogComponent> = dialogSignal

    /**
     * The Yes handler shows the debug-only toast, and the No handler does nothing beyond closing
     * the dialog.
     */
    override fun onPurchaseClick(purchase: Purchase) {
        dialogSignal.onNext(
                Components.DialogComponent(0, R.string.really_consume_purchase,
                        R.string.yes,
                        DialogInterface.OnClickListener { _, _ ->
                            showDebugOnlyMessage(purchase)
                        },
                        R.string.no,
                        DialogInterface.OnClickListener { _, _ -> }))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing ends the purchases subscription, so later emissions no longer reach the adapter
        // once the view model is discarded.
        disposables.clear()
    }

    private fun showDebugOnlyMessage(purchase: Purchase) =
            toastSignal.onNext(Components.ToastComponentFormattedText(FormattedString.from(R.string.only_in_debug_build)))

    /**
     * Each emitted list replaces the adapter's items, and errors are only logged.
     */
    private fun refreshPurchases() {
        disposables.add(
                billingManager.purchases()
                        .subscribe(
                                { purchases -> adapter.setItems(purchases) },
                                Timber::e))
    }
}

/*
 * Runs a web shop purchase by opening the URL in WebViewActivity and turning the result reported
 * through ActionResultManager into one EshopPurchase. buy subscribes to results for code 8029, and
 * the Single it returns stores its emitter and opens the web view when subscribed. onResult emits
 * Success or Canceled, then clears the emitter and the subscription. Because the emitter is a
 * single field, only one request can be pending at a time.
 */
package com.brilabex.navi.store.managers

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.brilabex.navi.R
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.store.managers.data.EshopPurchase
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.webview.WebViewActivity
import com.brilabex.navi.webview.viewmodel.WebViewData
import com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable

open class EshopBillingManagerImpl : EshopBillingManager {


    private var emitter: SingleEmitter<EshopPurchase>? = null

    private var disposable: Disposable? = null

    override fun buy(url: String, context: Context): Single<EshopPurchase> {
        // A second buy while one is pending fails at once instead of replacing the stored emitter.
        if (emitter != null) {
            return Single.error(RuntimeException("Previous request is not handled yet"))
        }
        // This subscription is made when buy is called, before the returned Single is subscribed.
        disposable = ActionResultManager.getResultObservableFor<Any>(8029)
            .subscribe { onResult(it as WebViewFragmentViewModel.WebViewResult) }

        // The emitter is stored and the web view is opened only when the caller subscribes.
        return Single.create {
            emitter = it
            openWebView(context, WebViewData(url, FormattedString.from(R.string.brilabex_store), FormattedString.from(url), true, false))
        }
    }

    /**
     * This is open so that tests can replace the activity launch.
     */
    @VisibleForTesting
    open fun openWebView(context: Context, data: WebViewData) = context.startActivityWithFadeAnimation(WebViewActivity.newIntent(context, data))

    private fun onResult(result: WebViewFragmentViewModel.WebViewResult) {
        // A result that arrives with no pending request throws.
        val emitter = emitter ?: throw RuntimeException("Unhandled request")
        // Any result other than BuyDone is reported as Canceled.
        if (result is WebViewFragmentViewModel.WebViewResult.BuyDone) {
            RxUtils.emitOnSuccessSafe(emitter, EshopPurchase.Success(result.price.toBigDecimal(), result.currency))
        } else {
            RxUtils.emitOnSuccessSafe(emitter, EshopPurchase.Canceled)
        }
        // Clearing the emitter and disposing the subscription lets the next buy start.
        this.emitter = null
        disposable?.dispose()
        disposable = null
    }
}

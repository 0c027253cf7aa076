/*
 * Wraps the Play Billing Library's BillingClient in RxJava types. Every operation first runs
 * connectToClient, which completes at once when the client is ready and otherwise starts a
 * connection, retried through RetryWithDelay(3, 2000). The class registers itself as the client's
 * PurchasesUpdatedListener, so buy stores the Single's emitter before launching the billing flow,
 * and onPurchasesUpdated later emits to it and clears it. Only one purchase can be pending at a
 * time.
 */
package com.brilabex.navi.store.managers

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brilabex.navi.store.managers.data.GooglePlayPurchase
import com.brilabex.navi.utils.RetryWithDelay
import com.brilabex.navi.utils.rx.RxUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter

class GooglePlayBillingManagerImpl(billingClientBuilder: BillingClient.Builder) : ViewModel(), PurchasesUpdatedListener, GooglePlayBillingManager {

    /**
     * Building with setListener(this) sends every purchase update to onPurchasesUpdated.
     */
    private val billingClient: BillingClient = billingClientBuilder.setListener(this).build()

    /**
     * This is non-null only while a billing flow is waiting for its result.
     */
    private var purchaseEmitter: SingleEmitter<GooglePlayPurchase>? = null

    override fun skuDetails(skuId: String): Single<SkuDetails> {
        // Like the other calls, the query needs a connected client.
        return connectToClient().andThen(Single.create<SkuDetails> { emitter ->
            billingClient.querySkuDetailsAsync(
                SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP).setSkusList(listOf(skuId)).build()
            ) { billingResult, skuDetails ->
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only one SKU is requested, so only the first detail is used; an OK response
                    // with a null or empty list becomes an error.
                    val skuDetail = skuDetails?.getOrNull(0)
                    if (skuDetail != null) {
                        emitter.onSuccess(skuDetail)
                    } else {
                        emitter.onError(RuntimeException("BillingClient.querySkuDetailsAsync response empty"))
                    }

                } else {
                    // The error message carries the raw response code.
                    emitter.onError(RuntimeException("BillingClient.querySkuDetailsAsync failed $responseCode"))
                }
            }
        })
    }

    override fun purchases(): Single<List<Purchase>> {
        // queryPurchases answers directly, so fromCallable runs it on subscription, and a null
        // purchasesList becomes an empty list.
        return connectToClient().andThen(Single.fromCallable { billingClient.queryPurchases(BillingClient.SkuType.INAPP) }.map { it.purchasesList ?: emptyList<Purchase>() })
    }

    override fun buy(skuId: String, activity: Activity): Single<GooglePlayPurchase> {
        // A second buy while one is pending fails at once instead of overwriting purchaseEmitter.
        if (purchaseEmitter != null) {
            return Single.error(RuntimeException("Previous request is not handled yet"))
        }
        // The billing flow takes the product's details, so they are queried first.
        return connectToClient()
            .andThen(skuDetails(skuId))
            .flatMap { skuDetails ->
                Single.create<GooglePlayPurchase> {
                    // The emitter has to be stored before launchBillingFlow so that
                    // onPurchasesUpdated finds it.
                    purchaseEmitter = it
                    // The outcome of the flow arrives later in onPurchasesUpdated, not through
                    // this call.
                    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
                }
            }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // An update that arrives with no pending buy throws.
        val emitter = purchaseEmitter ?: throw RuntimeException("Unhandled request")
        // The response code is passed on unchecked, so a canceled or failed flow still emits
        // success carrying that code. Only the first purchase is kept, and it is null when the
        // list is null or empty.
        RxUtils.emitOnSuccessSafe(emitter, GooglePlayPurchase(billingResult.responseCode, list?.firstOrNull()))
        purchaseEmitter = null
    }

    override fun consume(purchase: Purchase): Completable {
        return connectToClient().andThen(Completable.create { emitter ->
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { consumeResult, _ ->
                val consumeResponseCode = consumeResult.responseCode
                // Only OK completes; any other code fails with that code in the message.
                if (consumeResponseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onComplete()
                } else {
                    emitter.onError(RuntimeException("BillingClient.consumeAsync failed $consumeResponseCode"))
                }
            }
        })
    }

    private fun connectToClient(): Completable {
        // A ready client skips the connection step.
        if (billingClient.isReady) return Completable.complete()
        return Completable.create { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {
                // A disconnect is ignored here; each later call checks isReady again and
                // reconnects if needed.
                override fun onBillingServiceDisconnected() {}
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onComplete()
                    } else {
                        emitter.onError(RuntimeException("BillingClient.startConnection failed $responseCode"))
                    }
                }
            })
        }.retryWhen(RetryWithDelay(3, 2000))
    }
}

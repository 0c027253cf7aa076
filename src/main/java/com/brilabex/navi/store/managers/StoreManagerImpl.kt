/*
 * Implements the store flow on top of a product server API and two billing backends, Google Play
 * and a web-based e-shop. Catalog, detail, settings and purchase calls first run setAppIfNeeded,
 * which registers app info and language settings with the server once and records that in
 * PersistenceManager. Catalog and detail loads then fill in Google Play prices for entities that
 * carry a store id. A purchase prepares a transaction on the server, shows the billing UI on the
 * main thread, then reports done or cancel to the server and maps the outcome to a StorePurchase.
 * restore re-confirms every existing Google Play purchase with the server.
 */
package com.brilabex.navi.store.managers

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.productserver.api.StoreProductServerApi
import com.brilabex.navi.productserver.api.data.AppInfoRequest
import com.brilabex.navi.productserver.api.data.AppSettingsRequest
import com.brilabex.navi.productserver.api.data.BuyDoneResponse
import com.brilabex.navi.productserver.api.exception.ResponseErrorCodeException
import com.brilabex.navi.productserver.data.ComponentEntity
import com.brilabex.navi.productserver.data.GroupEntity
import com.brilabex.navi.productserver.data.NoneLicense
import com.brilabex.navi.productserver.data.PayMethod
import com.brilabex.navi.productserver.data.PriceProduct
import com.brilabex.navi.productserver.data.ProductDetail
import com.brilabex.navi.productserver.data.StoreEntity
import com.brilabex.navi.store.managers.data.EshopPurchase
import com.brilabex.navi.store.managers.data.GooglePlayPurchase
import com.brilabex.navi.store.managers.data.PurchaseDetail
import com.brilabex.navi.store.managers.data.StorePurchase
import com.brilabex.navi.store.managers.exception.GooglePlayPurchaseException
import com.brilabex.navi.utils.languageToPSLanguageISO
import com.brilabex.navi.utils.rx.RxUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Locale

/**
 * Besides its collaborators, the only mutable state held here is the restore subscription in
 * disposable; the one-shot registration flags live in persistenceManager.
 */
class StoreManagerImpl(private val productServerApi: StoreProductServerApi,
                       private val persistenceManager: PersistenceManager,
                       private val resourcesManager: ResourcesManager,
                       private val googlePlayBillingManager: GooglePlayBillingManager,
                       private val eshopBillingManager: EshopBillingManager) : StoreManager {

    /**
     * Subscription of the most recent restore call, kept so a new restore can dispose it.
     */
    private var disposable: Disposable? = null

    /**
     * Returns the entities of list id in server order, with each group followed by its own items,
     * all priced where possible.
     */
    override fun loadStoreEntities(id: Int): Single<List<StoreEntity>> {
        return setAppIfNeeded()
                .andThen(productServerApi.getList(id))
                .map { it.data.list }
                .map { items ->
                    val list = mutableListOf<StoreEntity>()
                    // Groups are expanded one level only: [A, G{B, C}, D] becomes [A, G, B, C, D],
                    // and groups inside B or C are not opened.
                    for (item in items) {
                        list.add(item)
                        (item as? GroupEntity)?.let { groupItem ->
                            groupItem.items?.let { list.addAll(it) }
                        }
                    }
                    list as List<StoreEntity>
                }
                .flattenAsObservable { it }
                .concatMapSingle { attachPrice(it) }
                .map { it as StoreEntity }
                .toList()
    }

    /**
     * Loads one product by numeric id and fills its price from Google Play; the alias overload
     * below runs the same pipeline.
     */
    override fun loadProductDetail(productId: Int): Single<ProductDetail> {
        return setAppIfNeeded()
                .andThen(productServerApi.getProductDetail(productId))
                .map { it.data }
                .flatMap { attachPrice(it) }
                .map { it as ProductDetail }
    }

    override fun loadProductDetail(alias: String): Single<ProductDetail> {
        return setAppIfNeeded()
                .andThen(productServerApi.getProductDetail(alias))
                .map { it.data }
                .flatMap { attachPrice(it) }
                .map { it as ProductDetail }
    }

    /**
     * Sends caller-supplied settings after the automatic registration, which may already have sent
     * language settings in the same chain; this call does not touch the persistence flags.
     */
    override fun updateAppSettings(appSettings: AppSettingsRequest) =
            setAppIfNeeded().andThen(productServerApi.patchAppSettings(appSettings))

    /**
     * Confirms each Google Play purchase with the server concurrently on io threads, without a
     * transaction id; completes once all confirmations are done.
     */
    override fun restore(): Completable {
        // Disposing first leaves at most one restore subscription alive at a time.
        disposable?.dispose()
        return Completable.create { emitter ->
            disposable = googlePlayBillingManager.purchases()
                    .flattenAsObservable { it }
                    .flatMapSingle { purchase -> confirmGooglePlayPurchase(purchase = purchase).subscribeOn(Schedulers.io()) }
                    .subscribe(
                            { response ->
                                if (!response.isValid) {
                                    // An invalid server answer for any purchase becomes an error
                                    // carrying the server result.
                                    RxUtils.emitOnErrorSafe(emitter, RuntimeException("Call for restore failed, result: ${response.result}"))
                                }
                            },
                            { throwable -> RxUtils.emitOnErrorSafe(emitter, throwable) },
                            { RxUtils.emitOnCompleteSafe(emitter) }
                    )
        }
    }

    /**
     * Refuses products whose license is not NoneLicense, since those are already owned.
     */
    override fun buy(product: ProductDetail, activity: Activity): Single<StorePurchase> {
        return if (product.license is NoneLicense) {
            // Only the first pay method decides the channel; a null or empty list ends in the
            // unsupported error.
            when (product.payMethods?.firstOrNull()) {
                is PayMethod.GooglePlay -> buyWithGooglePlay(product.id, activity)
                is PayMethod.Eshop -> buyWithEshop(product.id, activity)
                else -> Single.error(RuntimeException("Unsupported type of pay method"))
            }
        } else
            Single.error(RuntimeException("Trying to buy already owned product"))
    }

    /**
     * Picks the id of the first ComponentEntity whose region is neither null nor blank, or errors
     * if none has one; unlike the other loads, it skips setAppIfNeeded.
     */
    override fun getPreselectedMapId(): Single<Int> {
        return productServerApi.getPreselectedMaps()
            .flatMap { response ->
                response.data.list.filterIsInstance<ComponentEntity>().firstOrNull { !it.region.isNullOrBlank() }?.id?.let { Single.just(it) }
                        ?: Single.error(RuntimeException("No detected map!"))
            }
    }

    /**
     * Entities that are not PriceProduct, or have a null storeId, pass through unchanged;
     * otherwise the Google Play price string is written into the same object.
     */
    private fun attachPrice(entity: Any): Single<Any> {
        val priceProduct = entity as? PriceProduct
        // storeId is read at subscription time, so a value set between building and subscribing is
        // still used.
        return Single.defer {
            val storeId = priceProduct?.storeId
            if (priceProduct != null && storeId != null) googlePlayBillingManager.skuDetails(storeId)
                    .map { skuDetails ->
                        priceProduct.price = skuDetails.price
                        priceProduct as Any
                    } else Single.just(entity)
        }
    }

    /**
     * Threading: registration and server calls run on io, the billing UI is subscribed on the main
     * thread because it needs the activity, and the result is delivered on the main thread.
     */
    private fun buyWithGooglePlay(productId: Int, activity: Activity): Single<StorePurchase> {
        return setAppIfNeeded()
                .subscribeOn(Schedulers.io())
                .andThen(productServerApi.buyPrepare(productId))
                .map { response ->
                    if (!response.isValid) {
                        // A server rejection of the prepare step aborts before any billing UI is
                        // shown.
                        throw ResponseErrorCodeException(response.result)
                    }
                    // skuId and transactionId from this response are carried through the zip below
                    // so later steps can confirm or cancel the same transaction.
                    response.data
                }
                .flatMap { buyPrepare ->
                    Single.zip(
                            googlePlayBillingManager.buy(buyPrepare.skuId!!, activity)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(Schedulers.io()),
                            Single.just(buyPrepare.transactionId),
                            BiFunction<GooglePlayPurchase, Long, GooglePlayTransactionData> { googlePlayPurchase, transactionId ->
                                GooglePlayTransactionData(transactionId, buyPrepare.skuId!!, googlePlayPurchase)
                            }
                    )
                }
                .flatMap { (transactionId, sku, googlePlayPurchase) ->
                    val purchase = googlePlayPurchase.purchase
                    // Play Billing response codes: 0 = OK, 1 = user canceled, 7 = item already owned
                    if (googlePlayPurchase.responseCode == 0 && purchase != null) {
                        // valid purchase from Google Play, confirm it with our server
                        confirmGooglePlayPurchase(transactionId, purchase)
                                .zipWith(googlePlayBillingManager.skuDetails(purchase.skus[0]), BiFunction { buyDone: BuyDoneResponse, skuDetails: SkuDetails ->
                                    buyDone to skuDetails
                                })
                                .map { (buyDone, skuDetails) ->
                                    if (!buyDone.isValid) {
                                        throw ResponseErrorCodeException(buyDone.result)
                                    }
                                    // priceAmountMicros is in millionths of the currency unit,
                                    // e.g. 1990000 for 1.99; the tag iap here versus webview in
                                    // buyWithEshop tells the two payment paths apart.
                                    val purchaseDetail = PurchaseDetail(skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode, "iap")
                                    // Outcome codes: 0 for a confirmed purchase, 1 for a user
                                    // cancel, 2 for an already owned item confirmed again.
                                    StorePurchase(0, purchaseDetail)
                                }
                    } else if (googlePlayPurchase.responseCode == 1) {
                        // The server transaction is cancelled before reporting the cancel, so a
                        // failed cancel surfaces as an error instead.
                        productServerApi.buyCancel(transactionId)
                                .map {
                                    if (!it.isValid) {
                                        throw ResponseErrorCodeException(it.result)
                                    }
                                    StorePurchase(1)
                                }
                    } else if (googlePlayPurchase.responseCode == 7) {
                        // confirm the already owned purchase with the same sku
                        googlePlayBillingManager.purchases()
                                .flatMap { purchases ->
                                    purchases.forEach { purchase ->
                                        if (purchase.skus[0] == sku) {
                                            // forEach is inline, so this returns from the flatMap
                                            // lambda; the first purchase whose first sku matches
                                            // wins.
                                            return@flatMap confirmGooglePlayPurchase(transactionId, purchase)
                                                    .map { response ->
                                                        if (response.isValid) {
                                                            StorePurchase(2)
                                                        } else {
                                                            throw GooglePlayPurchaseException(googlePlayPurchase.responseCode)
                                                        }
                                                    }
                                        }
                                    }
                                    // No owned purchase matches the sku, so the code is reported
                                    // as an error.
                                    throw GooglePlayPurchaseException(googlePlayPurchase.responseCode)
                                }
                    } else {
                        // other failure: cancel the purchase on the server and report the response code
                        productServerApi.buyCancel(transactionId)
                                .map {
                                    if (!it.isValid) {
                                        throw ResponseErrorCodeException(it.result)
                                    }
                                    // Even a successful cancel ends in an error with the response
                                    // code; this also covers code 0 with a null purchase, which
                                    // falls through to this branch.
                                    throw GooglePlayPurchaseException(googlePlayPurchase.responseCode)
                                }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same prepare, UI and done or cancel sequence as buyWithGooglePlay, but the UI is driven by
     * the prepare url and the price comes from the e-shop result.
     */
    private fun buyWithEshop(productId: Int, context: Context): Single<StorePurchase> {
        return setAppIfNeeded()
                .subscribeOn(Schedulers.io())
                .andThen(productServerApi.buyPrepare(productId))
                .map { response ->
                    if (!response.isValid) {
                        throw ResponseErrorCodeException(response.result)
                    }
                    response.data
                }
                .flatMap { buyPrepare ->
                    Single.zip(
                            eshopBillingManager.buy(buyPrepare.url!!, context)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(Schedulers.io()),
                            Single.just(buyPrepare.transactionId),
                            BiFunction<EshopPurchase, Long, WebViewTransactionData> { googlePlayPurchase, transactionId ->
                                WebViewTransactionData(transactionId, googlePlayPurchase)
                            }
                    )
                }
                .flatMap { (transactionId, eshopPurchase) ->
                    when (eshopPurchase) {
                        is EshopPurchase.Success -> {
                            // Uses the buyDone overload taking the product id, not the Google Play
                            // receipt.
                            productServerApi.buyDone(transactionId, productId)
                                    .map {
                                        if (!it.isValid) {
                                            throw ResponseErrorCodeException(it.result)
                                        }
                                        // The price and currency reported by the e-shop page are
                                        // passed through unchanged.
                                        StorePurchase(0, PurchaseDetail(eshopPurchase.price, eshopPurchase.currency, "webview"))
                                    }
                        }
                        is EshopPurchase.Canceled -> {
                            productServerApi.buyCancel(transactionId)
                                    .map {
                                        if (!it.isValid) {
                                            throw ResponseErrorCodeException(it.result)
                                        }
                                        StorePurchase(1)
                                    }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The receipt sent to the server is the purchase JSON and its signature joined by one space;
     * restore passes no transaction id.
     */
    private fun confirmGooglePlayPurchase(transactionId: Long? = null, purchase: Purchase) =
        productServerApi.buyDone(transactionId, purchase.originalJson + " " + purchase.signature)

    /**
     * App info must complete before settings are sent; an error in either aborts the chain that
     * depends on it.
     */
    private fun setAppIfNeeded() = setAppInfoIfNeeded().andThen(setAppSettingsIfNeeded())

    /**
     * Sent at most once per persisted state: the flag is set only after the server accepts the
     * patch, so a failed send is retried on the next call.
     */
    private fun setAppInfoIfNeeded() =
            if (persistenceManager.isAppInfoSent) Completable.complete()
            else productServerApi.patchAppInfo(
                    AppInfoRequest(
                            "9.1.1",
                            "18.7.2-854",
                            190180702,
                            resourcesManager.getNormalizedResolution(),
                            resourcesManager.getDensityDpi(),
                            8
                    ))
                    .doOnComplete { persistenceManager.isAppInfoSent = true }

    private fun setAppSettingsIfNeeded(): Completable {
        val currentLanguage = getCurrentLanguage()
        // Settings are resent whenever the device language differs from the last one sent, e.g.
        // flag true and last "en" but device now "de" patches with "de" converted by
        // languageToPSLanguageISO.
        return if (persistenceManager.isAppSettingsSent && currentLanguage == persistenceManager.lastLanguageSent)
            Completable.complete()
        else {
            return productServerApi.patchAppSettings(AppSettingsRequest(languageToPSLanguageISO(currentLanguage)))
                    .doOnComplete {
                        persistenceManager.isAppSettingsSent = true
                        // Both fields are updated only on success, so a failed patch leaves the
                        // old language recorded and the send is retried.
                        persistenceManager.lastLanguageSent = currentLanguage
                    }
        }
    }

    /**
     * Returns the language code of the default locale, such as "en", and is reachable from tests.
     */
    @VisibleForTesting
    internal fun getCurrentLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * Bundles the prepare transaction, requested sku and billing result so the following flatMap
     * can destructure them.
     */
    private data class GooglePlayTransactionData(val transactionId: Long,
                                                 val sku: String,
                                                 val googlePlayPurchase: GooglePlayPurchase)

    /**
     * E-shop counterpart of GooglePlayTransactionData, without a sku.
     */
    private data class WebViewTransactionData(val transactionId: Long,
                                              val eshopPurchase: EshopPurchase)
}

/*
 * Drives a product detail screen. loadProductDetail fetches the product through the subclass's
 * loadProduct, stores it and switches the displayed view, and every bindable getter derives its
 * value from that stored product. The floating button buys the loaded product through
 * storeManager. A success notifies a result signal, reloads the license and reloads the product,
 * while a failure is mapped by exception type and code to a dialog. One-off UI events go into
 * private signals that the fragment reads through the Observable accessors, and all subscriptions
 * sit in compositeDisposable.
 */
package com.brilabex.navi.store.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.view.View

import androidx.annotation.DrawableRes
import androidx.databinding.Bindable

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.productserver.api.exception.ResponseErrorCodeException
import com.brilabex.navi.productserver.data.NoneLicense
import com.brilabex.navi.productserver.data.ProductDetail
import com.brilabex.navi.productserver.data.ProductDetail.GalleryItem
import com.brilabex.navi.store.analytics.PurchaseAttributeProvider
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.store.managers.exception.GooglePlayPurchaseException
import com.brilabex.navi.utils.Components.DialogComponent
import com.brilabex.navi.utils.Components.ToastComponent
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

import me.tatarka.bindingcollectionadapter2.ItemBinding

import timber.log.Timber

abstract class ProductDetailFragmentViewModel(
    protected val storeManager: StoreManager,
    private val licenseManager: LicenseManager,
    private val actionResultManager: ActionResultManager,
    private val analyticsLogger: AnalyticsLogger
) : BaseStoreFragmentViewModel() {

    /**
     * This stays null until the first load succeeds, and each bindable getter falls back to null,
     * an empty list or a default while it is null.
     */
    private var productDetail: ProductDetail? = null
    private set(value) {
        field = value
        // notifyChange is used instead of a single property id because title, price, gallery, fab
        // state and every other bindable getter read this field.
        notifyChange()
    }

    private val closeProductSignal = SignalingObservable<Notification>()
    private val closeStoreSignal = SignalingObservable<Notification>()
    private val showMessageSignal = SignalingObservable<ToastComponent>()
    private val showDialogSignal = SignalingObservable<DialogComponent>()
    private val openUrlSignal = SignalingObservable<Int>()
    private val openFeedbackSignal = SignalingObservable<Notification>()

    /**
     * This is subscribed on the io scheduler, so subclasses may return blocking work.
     */
    abstract fun loadProduct(): Single<ProductDetail>

    protected fun loadProductDetail() {
        // The loading view is shown first, so a retry or a reload after a purchase hides stale
        // content until the new result arrives.
        displayedViewIndex = LOADING
        compositeDisposable.add(loadProduct()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ productDetail ->
                analyticsLogger.track("store_product_detail", object : AnalyticsLogger.AttributeProvider {
                    override fun fillAttributes(attributes: MutableMap<String, Any>) {
                        attributes["product id (eshop)"] = productDetail.id
                    }
                })
                // The product is stored before the switch to CONTENT, so the content view binds
                // the new product rather than old or empty values.
                this.productDetail = productDetail
                displayedViewIndex = CONTENT
            }, {
                // An UnknownHostException, which is thrown when a host name cannot be resolved,
                // picks the no-connection view. Any other error is logged and picks the general
                // error view.
                displayedViewIndex = when (it) {
                    is UnknownHostException -> NO_INTERNET_CONNECTION_ERROR
                    else -> {
                        Timber.e(it)
                        GENERAL_ERROR
                    }
                }
            }))
    }

    fun onFabClicked(view: View) {
        // Clicks do nothing until a product has loaded.
        val productDetail = productDetail ?: return
        analyticsLogger.track("store_buy_button", object : AnalyticsLogger.AttributeProvider {
            override fun fillAttributes(attributes: MutableMap<String, Any>) {
                attributes["product id (eshop)"] = productDetail.id
            }
        })
        // No schedulers are set here, so the callbacks run on whichever thread storeManager.buy
        // emits on.
        compositeDisposable.add(storeManager.buy(productDetail, view.context as Activity)
            .subscribe({ purchase ->
                when (purchase.result) {
                    // Results 0 and 2 both count as success. The purchase event is tracked only
                    // when the purchase carries a detail.
                    0, 2 ->
                        onPurchaseSuccess(purchase.result).also {
                            purchase.purchaseDetail?.let { detail ->
                                analyticsLogger.track("purchase", PurchaseAttributeProvider(
                                    productDetail.title, productDetail.id, detail.price, detail.currencyCode, detail.purchaseSource
                                ))
                            }
                        }
                    // Result 1 is only logged. Any other value is logged as an error, and the user
                    // sees nothing.
                    1 -> Timber.d("Purchase was canceled")
                    else -> Timber.e("Something strange happened to purchase")
                }
            }, {
                Timber.e(it)
                // A GooglePlayPurchaseException is routed by its billing response and a product
                // server error by its code. Anything else gets the general purchase error dialog.
                when (it) {
                    is GooglePlayPurchaseException -> showGooglePlayError(it.billingResponse)
                    is ResponseErrorCodeException -> showResponseCodeError(it.errorCode)
                    else -> showPurchaseError()
                }
            }))
    }

    private fun onPurchaseSuccess(result: Int) {
        // Result 2 shows the already-purchased, restored dialog. Any other success value shows the
        // completion toast.
        if (result == 2) {
            showDialogSignal.onNext(DialogComponent(
                R.string.already_purchased,
                R.string.purchased_product_restored,
                R.string.ok))
        } else {
            showMessageSignal.onNext(ToastComponent(R.string.purchase_complete_message, true))
        }
        // Listeners on the 8031 result signal are told about the purchase. The license and the
        // product are then reloaded, so fabIcon and isFabClickable reflect the freshly loaded
        // license.
        actionResultManager.getResultSignalFor<Any>(8031).onNext(Notification.INSTANCE)
        licenseManager.reloadLicense()
        loadProductDetail()
    }

    private fun showPurchaseError() = showDialogSignal.onNext(DialogComponent(
        R.string.purchase_error_title,
        R.string.purchase_error_general_message,
        R.string.ok))

    // Error codes returned by the product server
    private fun showResponseCodeError(code: Int) {
        // Code -8 offers the support center through the feedback screen. Code -5 shows an untitled
        // page-expired dialog whose OK closes the whole store. Any other code gets the general
        // error with a support link and a cancel button.
        when (code) {
            -8 -> showDialogSignal.onNext(DialogComponent(
                R.string.activation_failed,
                R.string.activation_failed_message,
                R.string.support_center,
                DialogInterface.OnClickListener { _, _ ->  openFeedbackSignal.onNext(Notification.INSTANCE) }))
            -5 -> showDialogSignal.onNext(DialogComponent(
                0,
                R.string.page_expired,
                R.string.ok,
                DialogInterface.OnClickListener { _, _ ->  closeStoreSignal.onNext(Notification.INSTANCE) }))
            else -> showDialogSignal.onNext(DialogComponent(
                R.string.purchase_error_title,
                R.string.purchase_error_general_message,
                R.string.support_center,
                DialogInterface.OnClickListener { _, _ -> openUrlSignal.onNext(R.string.support_center_url) },
                R.string.cancel))
        }
    }

    // Google Play billing response codes
    @SuppressLint("SwitchIntDef")
    private fun showGooglePlayError(code: Int) {
        // Four codes share the general error dialog with a support link. Code 7 shows an
        // already-purchased, not-restored dialog with the same link, and code 3 suggests another
        // payment method. Anything else falls back to showPurchaseError.
        when (code) {
            -2, 5, 6, 8 -> showDialogSignal.onNext(DialogComponent(
                R.string.purchase_error_title,
                R.string.purchase_error_general_message,
                R.string.support_center,
                DialogInterface.OnClickListener { _, _ -> openUrlSignal.onNext(R.string.support_center_url) },
                R.string.cancel))
            7 -> showDialogSignal.onNext(DialogComponent(
                R.string.already_purchased,
                R.string.purchased_product_not_restored,
                R.string.support_center,
                DialogInterface.OnClickListener { _, _ -> openUrlSignal.onNext(R.string.support_center_url) },
                R.string.cancel))
            3 -> showDialogSignal.onNext(DialogComponent(
                R.string.gp_transaction_could_not_complete,
                R.string.gp_try_different_payment_method,
                R.string.ok))
            else -> showPurchaseError()
        }
    }

    @get:Bindable
    @get:DrawableRes
    val fabIcon: Int
        get() = if (productDetail?.license is NoneLicense) {
            R.drawable.ic_store
        } else {
            R.drawable.ic_check
        }

    @get:Bindable
    val isFabClickable: Boolean
        get() = productDetail?.license is NoneLicense

    fun onNavigationClick() = closeProductSignal.onNext(Notification.INSTANCE)

    @get:Bindable
    val title: String?
        get() = productDetail?.title

    @get:Bindable
    val subtitle: String?
        get() = productDetail?.description

    @get:Bindable
    val iconUrl: String?
        get() = productDetail?.iconUrl

    @get:Bindable
    val price: String?
        get() = productDetail?.price

    @get:Bindable
    val originalPrice: String?
        get() = productDetail?.originalPrice

    @get:Bindable
    val text: String?
        get() = productDetail?.text

    @get:Bindable
    val galleryItems: List<GalleryItem>
        get() = productDetail?.gallery ?: emptyList()

    @get:Bindable
    val galleryItemBinding: ItemBinding<GalleryItem>
        get() = ItemBinding.of(BR.item, R.layout.layout_gallery_item)

    /**
     * The action button on the error views retries the load.
     */
    override fun onActionButtonClick() = loadProductDetail()

    /**
     * Each accessor exposes its signal as an Observable, so the fragment can observe events but
     * cannot emit them.
     */
    fun closeProduct(): Observable<Notification> = closeProductSignal

    fun showMessage(): Observable<ToastComponent> = showMessageSignal

    fun showDialog(): Observable<DialogComponent> = showDialogSignal

    fun openUrl(): Observable<Int> = openUrlSignal

    fun openFeedbackScreen(): Observable<Notification> = openFeedbackSignal

    fun closeStore(): Observable<Notification> = closeStoreSignal
}

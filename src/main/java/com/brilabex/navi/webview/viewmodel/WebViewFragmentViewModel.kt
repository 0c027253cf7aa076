/*
 * Drives a web view screen from a WebViewData by handing out Chrome and view clients whose
 * callbacks update the bindable title and progress and turn recognised link URLs into outcomes.
 * Intercepted URLs are parsed by ActionHelper: store, buy and close actions update lastResult and
 * fire signals, and analytics are logged for store and close. Back press, navigation click and
 * close links all emit the current lastResult on the close stream, so a purchase recorded earlier
 * is reported when the screen closes. Other code sees outcomes only through the Observables
 * returned by close, openStore, openExternalBrowser and showToastAndCopyToClipboard.
 */
package com.brilabex.navi.webview.viewmodel

import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.navilink.action.BuyDoneAction
import com.brilabex.navi.navilink.action.BuyResultAction
import com.brilabex.navi.navilink.action.CloseAction
import com.brilabex.navi.navilink.action.StoreAction
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.utils.Components.ToastComponentWithText
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.rx.RxUtils.Notification
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.webview.viewmodel.analytics.WebViewAttributesProvider
import io.reactivex.Observable

/**
 * ViewModel class for WebView.
 *
 * It creates and provides WebChromeClient and WebViewClient, to manage page loading,
 * conditional closing of WebViewFragment due to specific URL address, page loading state bar,
 * webview title (that is provided by webpage part) and subtitle, and provides menu resource ID.
 *
 * Requires WebViewData as input argument.
 */
class WebViewFragmentViewModel(private val actionHelper: ActionHelper,
                               private val data: WebViewData,
                               private val analyticsLogger: AnalyticsLogger
) : BindableViewModel(), Toolbar.OnMenuItemClickListener, BackPressedListener {

    private val closeSignal: SignalingObservable<WebViewResult> = SignalingObservable()
    private val openStoreSignal: SignalingObservable<Notification> = SignalingObservable()
    private val openBrowserSignal: SignalingObservable<String> = SignalingObservable()
    private val toastSignal = SignalingObservable<ToastComponentWithText>()

    /**
     * Starts as Closed and is replaced only by buy links, and every close path emits whatever it
     * holds at that moment. For example, a BuyResultAction with price 100 followed by a back press
     * emits BuyDone(100, currency).
     */
    private var lastResult: WebViewResult = WebViewResult.Closed

    @get:Bindable
    var title: FormattedString? = data.title
        private set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    @get:Bindable
    var progress: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(88)
            notifyPropertyChanged(261)
        }

    fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A page title is used only when the caller gave no title and the received one has
                // non-whitespace text, so a caller-supplied title is never overwritten.
                if (data.title == null && !title.isNullOrBlank()) {
                    this@WebViewFragmentViewModel.title = FormattedString.from(title)
                }
            }
        }
    }

    fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            /**
             * Returning true stops the WebView from loading the URL itself. Only URLs that
             * ActionHelper maps to one of the four actions are intercepted; any other URL yields
             * false and loads normally.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val action = actionHelper.parseUrl(url)
                return when {
                    action is StoreAction -> {
                        openStoreSignal.onNext(Notification.INSTANCE)
                        // The store request is emitted before closing, and the close carries the
                        // previous result rather than a new purchase.
                        closeSignal.onNext(lastResult)
                        analyticsLogger.track("html", WebViewAttributesProvider(WebViewAttributesProvider.Action.BUY, data.url))
                        true
                    }
                    action is BuyDoneAction -> {
                        lastResult = WebViewResult.BuyDone(action.price, action.currency)
                        closeSignal.onNext(lastResult)
                        true
                    }
                    // Records the purchase but keeps the page open, so the result surfaces on a
                    // later close link, back press or navigation click.
                    action is BuyResultAction -> {
                        lastResult = WebViewResult.BuyDone(action.price, action.currency)
                        true
                    }
                    action is CloseAction -> {
                        closeSignal.onNext(lastResult)
                        analyticsLogger.track("html", WebViewAttributesProvider(WebViewAttributesProvider.Action.CLOSE, data.url))
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun onNavigationClick() {
        closeSignal.onNext(lastResult)
    }

    fun onToolbarClicked(): Boolean {
        toastSignal.onNext(ToastComponentWithText(data.url, true))
        return true
    }

    /**
     * Reports every item as handled, including items other than open_browser, which emit nothing.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.open_browser) {
            openBrowserSignal.onNext(data.url)
        }

        return true
    }

    @get:Bindable
    val subtitle: FormattedString?
        get() = data.subtitle

    @get:Bindable
    val url: String
        get() = data.url

    /**
     * Visible while loading; once progress reaches 100 the bar is gone.
     */
    @get:Bindable
    val progressVisibility: Int
        get() = if (progress < 100) View.VISIBLE else View.GONE

    @get:Bindable
    val toolbarVisibility: Int
        get() = if (data.showToolbar) View.VISIBLE else View.GONE

    /**
     * If web isn't secured the icon will be hidden.
     */
    @get:Bindable
    val secureIconVisibility: Int
        get() = if (data.isSecuredWeb) View.VISIBLE else View.GONE

    /**
     * Yields 0 instead of a menu resource when showMenu is false.
     */
    @get:MenuRes
    val menu: Int
        get() = if (data.showMenu) R.menu.menu_web_view else 0

    fun close(): Observable<WebViewResult> = closeSignal

    fun openStore(): Observable<Notification> = openStoreSignal

    fun openExternalBrowser(): Observable<String> = openBrowserSignal

    fun showToastAndCopyToClipboard(): Observable<ToastComponentWithText> = toastSignal

    /**
     * Always consumes the back press; closing is left to whoever observes close().
     */
    override fun onBackPressed(): Boolean {
        closeSignal.onNext(lastResult)
        return true
    }

    sealed class WebViewResult {
        data class BuyDone(val price: Int, val currency: String) : WebViewResult()
        object Closed : WebViewResult()
    }
}

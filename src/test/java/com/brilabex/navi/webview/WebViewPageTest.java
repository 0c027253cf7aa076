package com.brilabex.navi.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebViewClient;

import com.brilabex.navi.analytics.InfinarioLoggerImpl;
import com.brilabex.navi.navilink.action.helper.ActionHelperImpl;
import com.brilabex.navi.webview.viewmodel.WebViewData;
import com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel;
import com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel.WebViewResult;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/**
 * The in-app web page: ordinary links load in the page, the shop's purchase link closes it with the
 * price paid, and the close link closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {

    @Test
    public void pageLoadsLinksAndClosesWithThePurchase() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewFragmentViewModel viewModel = new WebViewFragmentViewModel(new ActionHelperImpl(new Gson(), new ActionHelperImpl.UriParser()),
                new WebViewData("https://eshop.navi.example/en/products", null, null, false, true, true), new InfinarioLoggerImpl(app));
        TestObserver<WebViewResult> closed = viewModel.close().test();
        WebViewClient client = viewModel.getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(null, "https://eshop.navi.example/en/products/42"));
        closed.assertNoValues();
        assertTrue(client.shouldOverrideUrlLoading(null, "com.brilabex.aura://done|[{\"price\":1990,\"currency\":\"CZK\"}]"));
        assertEquals(new WebViewResult.BuyDone(1990, "CZK"), closed.values().get(0));

        assertTrue(client.shouldOverrideUrlLoading(null, "com.brilabex.aura://close"));
        assertEquals(2, closed.valueCount());
    }
}

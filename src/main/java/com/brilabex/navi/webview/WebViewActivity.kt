/*
 * Hosts a single web view screen. A caller builds the Intent with newIntent, which carries a
 * parcelable WebViewData. onCreate reads that data back out and places a WebViewFragment into the
 * fragment container.
 */
package com.brilabex.navi.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.webview.viewmodel.WebViewData
import dagger.android.AndroidInjection

private const val ARG_DATA = "ARG_DATA"

class WebViewActivity : BrilabexCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_webview)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding again would duplicate it. The extra is force-unwrapped,
        // so launching without newIntent's data throws.
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(supportFragmentManager,
                    WebViewFragment.newInstance(intent.getParcelableExtra<WebViewData>(ARG_DATA)!!),
                    "web_view",
                    R.id.fragmentContainer).apply {
                add()
            }
        }
    }

    override fun finish() {
        super.finish()
        // The closing screen fades out instead of using the default transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, webViewData: WebViewData): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARG_DATA, webViewData)
            }
        }
    }
}

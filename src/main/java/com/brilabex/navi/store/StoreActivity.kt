/*
 * Store entry activity that forces its own night mode. On first creation it logs a store_main_list
 * analytics event and adds one fragment: the product detail when the intent carries a product
 * alias, otherwise the StoreFragment list. It listens for the product-closed result that
 * ProductDetailFragment emits on the same code and handles it as a back press. The companion
 * builders write the source and optional alias extras that onCreate reads.
 */
package com.brilabex.navi.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.databinding.ActivityStoreBinding
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.interfaces.LocalNightModeActivity
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject
import kotlin.jvm.JvmStatic

private const val ARG_SOURCE = "ARG_SOURCE"
private const val ARG_PRODUCT_ALIAS = "ARG_PRODUCT_ALIAS"
private const val FRAGMENT_STORE = "fragment_store"
private const val FRAGMENT_STORE_PRODUCT_DETAIL = "fragment_store_product_detail"

class StoreActivity : BrilabexCommonActivity(), LocalNightModeActivity {
    /**
     * Holds the product-closed subscription; it is disposed in onDestroy before super.onDestroy.
     */
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // This runs only on a fresh start, and only when the app default is not already
        // MODE_NIGHT_NO. The local mode is then set from getLocalNightMode and the activity is
        // recreated. The recreated instance receives a saved state, so it does not loop.
        if (savedInstanceState == null && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            delegate.setLocalNightMode(getLocalNightMode())
            recreate()
        }

        DataBindingUtil.setContentView<ActivityStoreBinding>(this, R.layout.activity_store)
        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores the ones already added.
        if (savedInstanceState == null) {
            // This is null when the extra is absent, and the provider then records a null source
            // attribute.
            val source = intent.getSerializableExtra(ARG_SOURCE)
            analyticsLogger.track("store_main_list", SourceAttributeProvider(source))
            // An alias extra, which only newDetailIntent sets, opens the detail directly without
            // the list underneath; otherwise the list fragment is added.
            intent.getStringExtra(ARG_PRODUCT_ALIAS)?.let {
                BrilabexFragmentManager.getBuilder(
                        supportFragmentManager,
                        ProductDetailViaAliasFragment.newInstance(it),
                        FRAGMENT_STORE_PRODUCT_DETAIL,
                        R.id.fragmentContainer
                ).add()
            } ?: BrilabexFragmentManager.getBuilder(
                    supportFragmentManager,
                    StoreFragment.newInstance(),
                    FRAGMENT_STORE,
                    R.id.fragmentContainer
            ).add()
        }

        // A closed product detail (result code 8028) navigates back
        disposables.add(ActionResultManager.getResultObservableFor<Any>(8028).subscribe { onBackPressed() })
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Every finish of this activity uses the fade animation, including finishes requested by
        // its fragments.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Always MODE_NIGHT_NO, which is the mode onCreate applies.
     */
    override fun getLocalNightMode() = AppCompatDelegate.MODE_NIGHT_NO

    private class SourceAttributeProvider(private val source: Serializable?) : AnalyticsLogger.AttributeProvider {
        override fun fillAttributes(attributes: MutableMap<String, Any?>) {
            attributes["source"] = source
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, source: String): Intent {
            return Intent(context, StoreActivity::class.java)
                    .putExtra(ARG_SOURCE, source)
        }

        @JvmStatic
        fun newDetailIntent(context: Context, productAlias: String, source: String): Intent {
            return newIntent(context, source)
                    .putExtra(ARG_PRODUCT_ALIAS, productAlias)
        }
    }
}

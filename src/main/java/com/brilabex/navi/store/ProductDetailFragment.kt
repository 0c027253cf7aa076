/*
 * Base screen for one store product: a subclass supplies the view model, and this class turns the
 * view model's event streams into UI actions. Dagger injection in onAttach must come first,
 * because onCreate calls getViewModel, and the subclasses read storeManager, licenseManager and
 * analyticsLogger there. onCreate subscribes every stream into one CompositeDisposable that lasts
 * until onDestroy, so events keep arriving while the view is torn down and rebuilt. onCreateView
 * stores the binding, and onViewCreated hands it the view model.
 */
package com.brilabex.navi.store

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brilabex.navi.databinding.FragmentProductDetailBinding
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.licensing.LicenseManager
import com.brilabex.navi.settings.feedback.GiveUsFeedbackActivity
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.store.viewmodel.ProductDetailFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.openUrl
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

abstract class ProductDetailFragment : Fragment() {
    private lateinit var viewModel: ProductDetailFragmentViewModel
    private lateinit var binding: FragmentProductDetailBinding

    @Inject
    protected lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Holds all view-model subscriptions made in onCreate; it is cleared, not disposed, in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()

    @set:Inject
    lateinit var storeManager: StoreManager
    @set:Inject
    lateinit var licenseManager: LicenseManager

    abstract fun getViewModel(): ProductDetailFragmentViewModel

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        // A closed product is forwarded to the hosting screen through the shared result signal;
        // errors from this stream are only logged.
        disposables.add(viewModel.closeProduct().subscribe({ notifyProductClosed() }, Timber::e))
        disposables.add(viewModel.showDialog().subscribe { GuiUtils.showDialog(requireContext(), it) })
        disposables.add(viewModel.showMessage().subscribe { GuiUtils.showToast(requireContext(), it) })
        disposables.add(viewModel.openUrl().subscribe { requireContext().openUrl(it) })
        // The current activity finishes before the feedback screen starts, so going back from
        // feedback does not return to it.
        disposables.add(viewModel.openFeedbackScreen().subscribe {
            requireActivity().finish()
            requireContext().startActivityWithFadeAnimation(GiveUsFeedbackActivity::class.java)
        })
        disposables.add(viewModel.closeStore().subscribe { requireActivity().finish() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProductDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Applies the bound values now instead of on the next frame, before the indicator is
        // linked to the view pager.
        binding.executePendingBindings()

        binding.indicator.setViewPager(binding.viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    // Signals the hosting store screen (result code 8028) that the product detail was closed
    private fun notifyProductClosed() {
        ActionResultManager.getResultSignalFor<Any>(8028).onNext(Any())
    }
}

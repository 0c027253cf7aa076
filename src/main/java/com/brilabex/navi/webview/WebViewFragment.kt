/*
 * Drives a screen described by WebViewData and turns its view model's event streams into Android
 * actions. newInstance stores the data in the fragment arguments. onCreate builds the view model
 * from those arguments through a local factory and subscribes to the close, store, external
 * browser and toast streams. When the view is created, the layout is bound to the view model,
 * which is also registered as a back-press listener. Subscriptions last from onCreate to
 * onDestroy, while the back-press registration lasts only as long as the view.
 */
package com.brilabex.navi.webview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.databinding.FragmentWebViewBinding
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.navilink.action.helper.ActionHelper
import com.brilabex.navi.store.StoreActivity
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.copyToClipboard
import com.brilabex.navi.utils.extensions.openUrl
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.webview.viewmodel.WebViewData
import com.brilabex.navi.webview.viewmodel.WebViewFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

private const val ARG_DATA = "ARG_DATA"

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding
    private lateinit var viewModel: WebViewFragmentViewModel

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var actionHelper: ActionHelper

    @Inject
    lateinit var backPressedClient: BackPressedClient

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger


    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory is needed because the view model takes constructor arguments. It runs only
        // when no instance exists yet for this fragment, so an existing view model keeps its
        // original data. Missing arguments fail here with IllegalArgumentException.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val data = arguments?.getParcelable<WebViewData>(ARG_DATA)
                        ?: throw IllegalArgumentException("Argument $ARG_DATA is missing.")

                @Suppress("UNCHECKED_CAST")
                return WebViewFragmentViewModel(actionHelper, data, analyticsLogger) as T
            }
        }).get(WebViewFragmentViewModel::class.java)

        // Errors on every stream are only logged through Timber. On close, the activity is
        // finished first, then the emitted value is forwarded to the result signal keyed 8029.
        disposables.add(viewModel.close()
                .subscribe({
                    requireActivity().finish()
                    ActionResultManager.getResultSignalFor<Any>(8029).onNext(it)
                }, Timber::e))

        disposables.add(viewModel.openStore()
                .subscribe({
                    requireContext().startActivityWithFadeAnimation(StoreActivity.newIntent(requireContext(), "html"))
                }, Timber::e))

        disposables.add(viewModel.openExternalBrowser()
                .subscribe({
                    requireContext().openUrl(it)
                }, Timber::e))

        // The same emitted item is shown as a toast and its title is copied to the clipboard.
        disposables.add(viewModel.showToastAndCopyToClipboard()
                .subscribe({
                    GuiUtils.showToast(requireContext(), it)
                    requireContext().copyToClipboard(it.title)
                }, Timber::e))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModel is already set here because onCreate always runs before onViewCreated.
        binding.viewModel = viewModel
        backPressedClient.registerBackPressedListener(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onViewCreated, so a fragment whose view is gone no
        // longer handles back presses.
        backPressedClient.unregisterBackPressedListener(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes all subscriptions while leaving the container reusable.
        disposables.clear()
    }

    companion object {

        @JvmStatic
        fun newInstance(data: WebViewData): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DATA, data)
                }
            }
        }
    }
}

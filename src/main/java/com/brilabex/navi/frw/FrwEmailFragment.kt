/*
 * Shows the email-consent step of a first-run flow and closes the hosting activity once the user
 * agrees or skips. Dagger fills the injected fields in onAttach. onCreate then builds the view
 * model from them, subscribes to its back, agree and skip streams, and registers it for back
 * presses. onCreateView binds the layout to that same view model, and onDestroy undoes the
 * subscriptions and the registration.
 */
package com.brilabex.navi.frw

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.databinding.FragmentFrwEmailBinding
import com.brilabex.navi.frw.viewmodel.FrwEmailFragmentViewModel
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.productserver.api.ProductServerApi
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.rx.plusAssign

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FrwEmailFragment : Fragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var backPressedClient: BackPressedClient

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var productServerApi: ProductServerApi

    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentFrwEmailBinding
    private lateinit var viewModel: FrwEmailFragmentViewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before onCreate hands them to
        // the factory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FrwEmailFragmentViewModel(
                        productServerApi,
                        analyticsLogger,
                        downloadManager
                    ) as T
                }
            }
        ).get(FrwEmailFragmentViewModel::class.java)

        disposables += viewModel.backPressed.subscribe {
            GuiUtils.showExitAppDialog(activity)
        }

        // Agreeing and skipping end the same way: the activity finishes.
        disposables += viewModel.agree.subscribe(this::goToMap)
        disposables += viewModel.skip.subscribe(this::goToMap)

        // The view model itself is the listener, so back presses reach it and come back out
        // through backPressed above.
        backPressedClient.registerBackPressedListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFrwEmailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Makes links inside the gdpr text clickable.
        binding.gdpr.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }

    override fun onDestroy() {
        backPressedClient.unregisterBackPressedListener(viewModel)
        // clear disposes every subscription but leaves the composite usable.
        disposables.clear()
        super.onDestroy()
    }

    private fun goToMap() {
        requireActivity().finish()
    }
}

/*
 * Shows the marketing-consent step of the first-run flow: accepting moves on to the email step,
 * declining closes the hosting activity. The wiring matches the email step. Injection happens in
 * onAttach, and onCreate builds a view model from the injected download manager and logger. It
 * then subscribes to the back, okay and noThanks streams and registers a back-press listener,
 * which onDestroy removes again.
 */
package com.brilabex.navi.frw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFrwMarketingBinding
import com.brilabex.navi.frw.viewmodel.FrwMarketingFragmentViewModel
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FrwMarketingFragment : Fragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var backPressedClient: BackPressedClient

    @Inject
    lateinit var downloadManager: DownloadManager

    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentFrwMarketingBinding
    private lateinit var viewModel: FrwMarketingFragmentViewModel

    override fun onAttach(context: Context) {
        // Must precede super.onAttach so downloadManager and analyticsLogger are set before
        // onCreate passes them to the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Called only when the provider has no retained view model for this fragment;
                    // modelClass is not checked.
                    return FrwMarketingFragmentViewModel(downloadManager, analyticsLogger) as T
                }
            }
        ).get(FrwMarketingFragmentViewModel::class.java)

        disposables += viewModel.backPressed.subscribe {
            // A back press routed through the view model shows the exit dialog here.
            GuiUtils.showExitAppDialog(activity)
        }

        // okay pushes the email step on top of this one, while noThanks skips it and finishes the
        // activity.
        disposables += viewModel.okay.subscribe(this::openFrwEmail)
        disposables += viewModel.noThanks.subscribe(this::goToMap)

        backPressedClient.registerBackPressedListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFrwMarketingBinding.inflate(inflater, container, false)
        // Layout bindings read the same view model whose streams are subscribed in onCreate.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroy() {
        backPressedClient.unregisterBackPressedListener(viewModel)
        // Stops the okay and noThanks handlers, so a destroyed fragment no longer navigates or
        // finishes the activity.
        disposables.clear()
        super.onDestroy()
    }

    private fun goToMap() {
        requireActivity().finish()
    }

    private fun openFrwEmail() {
        // Replaces whatever is in fragmentContainer with a new email fragment, fading between
        // them. addToBackStack lets a back-stack pop return to this marketing step.
        BrilabexFragmentManager
            .getBuilder(
                fragmentManager,
                FrwEmailFragment(),
                "fragment_frw_continents_tag",
                R.id.fragmentContainer
            )
            .addToBackStack()
            .setAnimations(
                R.anim.fragment_fade_in,
                R.anim.fragment_fade_out
            )
            .replace()
    }
}

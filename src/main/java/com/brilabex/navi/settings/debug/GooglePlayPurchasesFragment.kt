/*
 * Shows a debug screen that lists Google Play purchases and turns the view model's dialog and
 * toast signals into on-screen UI. Injection fills the billing manager and formatter, onCreate
 * builds or reuses the view model from them and subscribes to its signals, onCreateView sets up
 * the list, and onViewCreated hands the view model to the layout binding. The subscriptions live
 * from onCreate until onDestroy disposes them.
 */
package com.brilabex.navi.settings.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.navi.databinding.FragmentGooglePlayPurchasesBinding
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.store.managers.GooglePlayBillingManager
import com.brilabex.navi.utils.GuiUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

/**
 * Hosts the purchase list, with the view model holding the data and this fragment handling
 * display.
 */
class GooglePlayPurchasesFragment : Fragment() {

    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentGooglePlayPurchasesBinding

    @Inject
    lateinit var googlePlayBillingManager: GooglePlayBillingManager
    @Inject
    lateinit var dateTimeFormatter: DateTimeFormatter

    private lateinit var viewModel: GooglePlayPurchasesFragmentViewModel

    /**
     * Injection runs before super.onAttach so the lateinit fields are filled before onCreate's
     * factory reads them; reading them earlier would throw.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when this fragment's ViewModelStore has no instance yet, so the
        // view model, and the purchase load it starts, carries over a configuration change.
        viewModel = ViewModelProviders.of(this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                            GooglePlayPurchasesFragmentViewModel(googlePlayBillingManager, dateTimeFormatter) as T
                }).get(GooglePlayPurchasesFragmentViewModel::class.java)

        // Between onCreate and onDestroy the fragment is attached, so requireContext inside these
        // handlers has a context to return.
        disposables.add(viewModel.showDialog.subscribe(
                { dialog -> GuiUtils.showDialog(requireContext(), dialog) },
                Timber::e))

        disposables.add(viewModel.showMessage.subscribe(
                { GuiUtils.showToast(requireContext(), it) },
                Timber::e))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGooglePlayPurchasesBinding.inflate(inflater, container, false)
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager
        // The divider takes the layout manager's orientation, vertical by default, so lines fall
        // between rows.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, manager.orientation))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model already exists from onCreate, so the layout's expressions can read it as
        // soon as the view is built.
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}

/*
 * Shows the SOS screen. The fragment injects its dependencies, builds a view model from the
 * settings manager, and lets that view model both handle back presses and signal when the screen
 * should close, which pops the back stack. The view model is created in onCreate before any view
 * exists, so onViewCreated can hand it to the data binding. The back-press registration and the
 * close subscription made in onCreate are both undone in onDestroy.
 */
package com.brilabex.navi.sos

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.databinding.FragmentSosBinding
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.sos.viewmodel.SosFragmentViewModel
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.views.DividerFirstOffsetItemDecoration
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SosFragment : Fragment(), MapRenderingDisabler {

    @Inject
    lateinit var backPressedClient: BackPressedClient
    @Inject
    lateinit var settingsManager: SettingsManager

    private lateinit var binding: FragmentSosBinding

    private lateinit var viewModel: SosFragmentViewModel

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The inline factory passes the injected settings manager to the view model constructor
        // and ignores modelClass, so it only suits SosFragmentViewModel; the provider keeps the
        // created instance across configuration changes.
        viewModel = ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return SosFragmentViewModel(settingsManager) as T
                }
            }
        ).get(SosFragmentViewModel::class.java)

        disposables.add(viewModel.closeSos().subscribe {
            BrilabexFragmentManager.popBackstack(requireFragmentManager())
        })

        backPressedClient.registerBackPressedListener(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSosBinding.inflate(inflater, container, false).apply {
            recyclerView.apply {
                addItemDecoration(DividerFirstOffsetItemDecoration(requireContext(), RecyclerView.VERTICAL, 0))
                itemAnimator = null
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The app bar is raised above the list so it draws on top of it.
        binding.appBar.bringToFront()
    }

    override fun onDestroy() {
        backPressedClient.unregisterBackPressedListener(viewModel)

        disposables.clear()

        super.onDestroy()
    }
}

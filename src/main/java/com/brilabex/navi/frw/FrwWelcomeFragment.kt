/*
 * Shows the first-run welcome screen: it builds a FrwWelcomeViewModel from the injected managers,
 * binds it to the inflated layout and turns the view model's event streams into navigation and
 * dialogs. Subscriptions are made in onCreate and cleared in onDestroy, so they span view
 * recreation. The view model gets back presses only between onViewCreated and onDestroyView.
 * Injection in onAttach must come first, because the factory in onCreate reads the injected
 * fields.
 */
package com.brilabex.navi.frw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFrwWelcomeBinding
import com.brilabex.navi.frw.viewmodel.FrwWelcomeViewModel
import com.brilabex.navi.interfaces.AnalyticsLogger
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.rx.plusAssign
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FrwWelcomeFragment : Fragment() {

	@Inject
	lateinit var backPressedClient: BackPressedClient
	@Inject
	lateinit var storeManager: StoreManager
	@Inject
	lateinit var downloadManager: DownloadManager
	@Inject
	lateinit var connectivityManager: ConnectivityManager
	@Inject
	lateinit var persistenceManager: PersistenceManager
	@Inject
	lateinit var analyticsLogger: AnalyticsLogger

	private val disposables = CompositeDisposable()

	private lateinit var binding: FragmentFrwWelcomeBinding
	private lateinit var viewModel: FrwWelcomeViewModel

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so every lateinit manager is set before any later
		// lifecycle method touches it.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The anonymous factory ignores modelClass and always builds FrwWelcomeViewModel. The
		// provider calls it only when no instance is kept for this fragment, so a configuration
		// change reuses the existing view model.
		viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return FrwWelcomeViewModel(storeManager, downloadManager, connectivityManager, persistenceManager, analyticsLogger) as T			}
		}).get(FrwWelcomeViewModel::class.java)

		// Subscribing here rather than in onViewCreated keeps one subscription per fragment
		// instance when the view is torn down and rebuilt from the back stack.
		disposables += viewModel.selectMap.subscribe {
			openFrwContinents()
		}
		disposables += viewModel.backPressed.subscribe {
			GuiUtils.showExitAppDialog(activity)
		}
		disposables += viewModel.dataNetworkWarning.subscribe {
			GuiUtils.showDialog(context, it)
		}
		disposables += viewModel.next.subscribe {
			openMarketingFragment()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frw_welcome, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This pairs with the unregister call in onDestroyView, so a replaced fragment whose view
		// is gone stops handling back presses.
		backPressedClient.registerBackPressedListener(viewModel)

		binding.viewModel = viewModel
	}

	override fun onDestroyView() {
		super.onDestroyView()
		backPressedClient.unregisterBackPressedListener(viewModel)
	}

	override fun onDestroy() {
		// clear disposes every subscription but leaves the container reusable.
		disposables.clear()
		super.onDestroy()
	}

	private fun openFrwContinents() {
		// The new fragment replaces the content of fragmentContainer and the transaction goes on
		// the back stack, so pressing back returns to this screen.
		BrilabexFragmentManager.getBuilder(fragmentManager, FrwContinentsFragment(), "fragment_frw_continents_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace()
	}

	private fun openMarketingFragment() {
		BrilabexFragmentManager.getBuilder(fragmentManager, FrwMarketingFragment(), "fragment_frw_continents_tag", R.id.fragmentContainer)
				.addToBackStack()
				.setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
				.replace()
	}
}

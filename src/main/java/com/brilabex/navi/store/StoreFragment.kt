/*
 * Shows one store folder as a list and turns the view model's event streams into screen actions:
 * opening a nested folder or a product detail, a URL, a web view, a select dialog or a toast, or
 * sending a close signal. Injection in onAttach must come before onCreate, because the view model
 * is built from the injected managers. Subscriptions made in onCreate are dropped in onDestroy,
 * and the view model watches the fragment lifecycle between those two points.
 */
package com.brilabex.navi.store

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
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentStoreBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.productserver.data.FolderEntity
import com.brilabex.navi.store.managers.StoreManager
import com.brilabex.navi.store.viewmodel.StoreFragmentViewModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.openUrl
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import com.brilabex.navi.webview.WebViewActivity
import com.brilabex.navi.webview.viewmodel.WebViewData
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

private const val ARG_ID = "ARG_ID"

private const val ARG_TITLE = "ARG_TITLE"

class StoreFragment : Fragment() {

    @Inject
    lateinit var storeManager: StoreManager
    @Inject
    lateinit var persistenceManager: PersistenceManager

    private lateinit var binding: FragmentStoreBinding
    private lateinit var viewModel: StoreFragmentViewModel
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills both lateinit managers before onCreate's factory
        // can read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when no StoreFragmentViewModel exists yet for this fragment, so
        // the arguments are read once per view model.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // getInt gives 0 for an absent key, so the throw fires only when the whole
                // arguments bundle is null. newInstance always stores an id, defaulting to -1.
                val id = arguments?.getInt(ARG_ID) ?: throw IllegalArgumentException("Argument $ARG_ID is missing.")
                val title = arguments?.getString(ARG_TITLE, null)
                return StoreFragmentViewModel(storeManager, persistenceManager, id, title) as T
            }
        }).get(StoreFragmentViewModel::class.java)

        // Each stream logs its errors through Timber so that the subscription does not crash the
        // fragment.
        disposables.add(viewModel.closeStore().subscribe({ sendCloseSignal() }, Timber::e))
        disposables.add(viewModel.folderClick().subscribe(::openFolder, Timber::e))
        disposables.add(viewModel.productClick().subscribe(::openProduct, Timber::e))
        disposables.add(viewModel.selectClick().subscribe({ GuiUtils.showSelect(requireContext(), it) }, Timber::e))
        disposables.add(viewModel.openUrl().subscribe({ requireContext().openUrl(it) }, Timber::e))
        disposables.add(viewModel.openWebView().subscribe(::openWebView, Timber::e))
        disposables.add(viewModel.showMessage().subscribe { GuiUtils.showToast(requireContext(), it) })

        // The view model is registered as an observer here and removed again in onDestroy.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStoreBinding.inflate(inflater, container, false)
        with(LinearLayoutManager(context)) {
            binding.recyclerView.layoutManager = this
            // The divider follows the layout manager's own orientation, which is vertical by
            // default.
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), orientation))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is rebuilt in every onCreateView, so the shared view model is attached to
        // each new binding.
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        disposables.clear()
    }

    private fun openFolder(item: FolderEntity) {
        // Folders with a null id are ignored. Otherwise a new StoreFragment for that folder and
        // its title replaces this one and goes on the back stack.
        item.id?.let {
            BrilabexFragmentManager.getBuilder(fragmentManager, newInstance(it, item.title), "fragment_store", R.id.fragmentContainer)
                .addToBackStack()
                .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                .replace()
        }
    }

    private fun openProduct(catalogId: Int) {
        // Uses the same container, animations and back stack as openFolder, but with a separate
        // tag.
        BrilabexFragmentManager.getBuilder(fragmentManager, ProductDetailViaIdFragment.newInstance(catalogId), "fragment_store_product_detail", R.id.fragmentContainer)
            .addToBackStack()
            .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
            .replace()
    }

    private fun sendCloseSignal() {
        // The emitted object carries no data; only the event on the signal for this key matters.
        ActionResultManager.getResultSignalFor<Any>(8028).onNext(Object())
    }

    private fun openWebView(url: String) {
        // Wraps the URL in WebViewData and starts WebViewActivity with a fade transition.
        requireContext().startActivityWithFadeAnimation(WebViewActivity.newIntent(requireContext(), WebViewData(url)))
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(id: Int = -1, title: String? = null): StoreFragment = StoreFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, id)
                putString(ARG_TITLE, title)
            }
        }
    }
}

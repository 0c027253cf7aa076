/*
 * Shows the list of favorite routes inside a parent fragment and reports the route picked back to
 * whoever opened that parent. Its view model is built by a custom factory from the parent's
 * FavoritesToolbarModel and the injected favoritesManager. In onCreate it subscribes to the view
 * model's streams for popup menus, renames and route results. A route result hides the keyboard
 * and pops the parent off the back stack. It then emits the result on the ActionResultManager
 * signal keyed by the parent's ARG_REQUEST_CODE. The subscriptions run until onDestroy clears
 * them, and several steps assume a parent fragment is present.
 */
package com.brilabex.navi.favorites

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
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFavoriteRoutesListBinding
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.favorites.viewmodel.FavoriteRoutesListFragmentViewModel
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.FavoriteRoute
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.hideKeyboard
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.views.DividerItemDecorationLastDividerHidden
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class FavoriteRoutesListFragment : Fragment(), MapRenderingDisabler {

    private lateinit var binding: FragmentFavoriteRoutesListBinding

    private lateinit var favoriteRoutesListViewModel: FavoriteRoutesListFragmentViewModel

    @Inject
    lateinit var favoritesManager: FavoritesManager

    @Inject
    lateinit var placesManager: PlacesManager

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Injection happens here so favoritesManager is already set when the factory in onCreate
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when this fragment has no stored view model yet; later lookups
        // reuse the existing one. The toolbar model comes from the parent's provider, so it is the
        // instance the parent scope holds.
        favoriteRoutesListViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because create returns the generic T; it holds only because
            // this factory is asked solely for FavoriteRoutesListFragmentViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FavoriteRoutesListFragmentViewModel(ViewModelProviders.of(parentFragment!!).get(FavoritesToolbarModel::class.java), favoritesManager) as T
        }).get(FavoriteRoutesListFragmentViewModel::class.java)

        disposables.add(favoriteRoutesListViewModel.showPopupMenu.subscribe(GuiUtils::showPopupMenu))
        // Rename requests open the name dialog for the emitted route.
        disposables.add(favoriteRoutesListViewModel.renameFavorite.subscribe(this::renameRoute))

        disposables.add(favoriteRoutesListViewModel.routeJsonResult
                .subscribe(object : Consumer<FavoritesResult<String>> {
                    override fun accept(result: FavoritesResult<String>) {
                        val parent = parentFragment!!
                        // Order matters: the keyboard is hidden and the parent removed before the
                        // result is emitted, so listeners react with this screen already gone.
                        hideKeyboard()
                        BrilabexFragmentManager.popBackstack(parent.fragmentManager)

                        // A null arguments bundle throws here; a missing key makes getInt fall
                        // back to 0.
                        val requestCode = parent.arguments!!.getInt("ARG_REQUEST_CODE")
                        val resultBehaviorSubject = ActionResultManager.getResultSignalFor<FavoritesResult<String>>(requestCode)
                        resultBehaviorSubject.onNext(result)
                    }
                }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoriteRoutesListBinding.inflate(inflater, container, false)

        val itemDecoration = DividerItemDecorationLastDividerHidden(context, DividerItemDecoration.VERTICAL)
        // The decoration goes onto a freshly inflated recycler each time, so dividers do not pile
        // up across view recreations.
        binding.favoritesRecycler.addItemDecoration(itemDecoration)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Handing the view model to the binding lets the layout's expressions read its state.
        binding.favoriteRoutesListViewModel = favoriteRoutesListViewModel

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Subscriptions made in onCreate are matched here rather than in onDestroyView, so they
        // outlive view recreation.
        disposables.clear()

        super.onDestroy()
    }

    private fun renameRoute(favoriteRoute: FavoriteRoute) {
        // The dialog is created for this route with the rename title and shown through this
        // fragment's manager under a fixed tag.
        val dialog = BaseFavoriteNameDialogFragment.newInstance(favoriteRoute, R.string.rename)
        dialog.show(requireFragmentManager(), "favorite_name_dialog_tag")
    }
}

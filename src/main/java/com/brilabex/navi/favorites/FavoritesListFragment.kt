/*
 * Shows the favorites list and turns events from its view model into navigation, dialogs,
 * snackbars and a result signal. In onCreate, a custom factory builds the list view model from
 * Home and Work view models that share one delegate, a toolbar model owned by the parent fragment,
 * and the injected managers. In onViewCreated, each event stream of the view model is subscribed
 * to and mapped to a private helper here, and all subscriptions go into one container. Injection
 * must happen in onAttach before onCreate reads the injected fields, and onDestroyView undoes the
 * subscriptions and back-press registration made in onViewCreated.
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
import androidx.recyclerview.widget.RecyclerView
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFavoritesListBinding
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment
import com.brilabex.navi.favorites.viewmodel.FavoritesListFragmentViewModel
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.model.Favorite
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.managers.shortcut.ShortcutManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.search.fts.viewmodels.HomeViewModel
import com.brilabex.navi.search.fts.viewmodels.WorkViewModel
import com.brilabex.navi.search.fts.viewmodels.delegate.BaseHomeWorkDelegate
import com.brilabex.navi.select.SelectPoiDataFragment
import com.brilabex.navi.select.SelectPoiDataRequest
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.hideKeyboard
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.views.DividerItemDecorationLastDividerHidden
import com.brilabex.sdk.rx.places.RxPlaces
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FavoritesListFragment : Fragment(), BackPressedListener, MapRenderingDisabler {

    @Inject
    lateinit var backPressedClient: BackPressedClient
    @Inject
    lateinit var favoritesManager: FavoritesManager
    @Inject
    lateinit var placesManager: PlacesManager
    @Inject
    lateinit var shortcutManager: ShortcutManager
    @Inject
    lateinit var rxPlaces: RxPlaces
    @Inject
    lateinit var viewObjectModel: ViewObjectModel
    @Inject
    lateinit var countryNameFormatter: CountryNameFormatter

    /**
     * Holds every subscription made in onViewCreated. It is cleared rather than disposed, so it
     * can take new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentFavoritesListBinding
    private lateinit var favoritesListViewModel: FavoritesListFragmentViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills the lateinit fields before any later lifecycle
        // step, including the factory in onCreate, reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's store has no FavoritesListFragmentViewModel
        // yet. When one already exists, it is returned and none of the nested lookups below run.
        favoritesListViewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The delegate comes from this fragment's store with the default factory, so
                // HomeViewModel and WorkViewModel both receive the same delegate instance.
                val delegate = ViewModelProviders.of(this@FavoritesListFragment).get(BaseHomeWorkDelegate::class.java)
                val homeViewModel = ViewModelProviders.of(this@FavoritesListFragment, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return HomeViewModel(delegate) as T
                    }
                }).get(HomeViewModel::class.java)
                val workViewModel = ViewModelProviders.of(this@FavoritesListFragment, object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return WorkViewModel(delegate) as T
                    }
                }).get(WorkViewModel::class.java)
                // The toolbar model is scoped to the parent fragment, so the parent and this list
                // share one instance. The !! throws if this fragment is not nested in another.
                val toolbarModel = ViewModelProviders.of(parentFragment!!).get(FavoritesToolbarModel::class.java)
                return FavoritesListFragmentViewModel(
                        homeViewModel,
                        workViewModel,
                        toolbarModel,
                        favoritesManager,
                        placesManager,
                        shortcutManager,
                        rxPlaces,
                        countryNameFormatter
                ) as T
            }
        }).get(FavoritesListFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesListBinding.inflate(inflater, container, false)
        // The decoration draws vertical dividers between rows but leaves out the one after the
        // last item.
        binding.favoritesRecycler.addItemDecoration(
            DividerItemDecorationLastDividerHidden(context, RecyclerView.VERTICAL)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Layout binding expressions read from this view model.
        binding.favoritesListViewModel = favoritesListViewModel
        // This registration is paired with the unregister call in onDestroyView, so a listener is
        // registered only while a view exists.
        backPressedClient.registerBackPressedListener(this)

        super.onViewCreated(view, savedInstanceState)

        // Every event stream is handled on its own. Close and result both pop the parent's back
        // stack, while the others open screens, dialogs, popups or snackbars.
        disposables.add(favoritesListViewModel.closeFavorites.subscribe { popBackstack() })
        disposables.add(favoritesListViewModel.poiDataDetail.subscribe { event -> openPoiData(event) })
        disposables.add(favoritesListViewModel.selectPoiData.subscribe { request -> selectPlace(request) })
        disposables.add(favoritesListViewModel.showPopupMenu.subscribe { component -> GuiUtils.showPopupMenu(component) })
        disposables.add(favoritesListViewModel.renameFavorite.subscribe { favorite -> renameFavorite(favorite) })
        disposables.add(favoritesListViewModel.createFavorite.subscribe { poiData -> createFavorite(poiData) })
        disposables.add(favoritesListViewModel.showSnackBar.subscribe { snackBarComponent ->
            showSnackBar(snackBarComponent) })
        // The back stack is popped first, then the result is emitted on the signal keyed by the
        // parent's "ARG_REQUEST_CODE" argument. This throws if the parent or its arguments are
        // missing.
        disposables.add(favoritesListViewModel.favoritesResult.subscribe { favoritesResult ->
            popBackstack()
            // Pass favorites result back via action signal, specified by request code.
            ActionResultManager.getResultSignalFor<FavoritesResult<PoiData>>(parentFragment!!.arguments!!.getInt("ARG_REQUEST_CODE")).onNext(favoritesResult)
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering and clearing here means no event reaches helpers that touch a destroyed
        // binding.
        backPressedClient.unregisterBackPressedListener(this)
        disposables.clear()
    }

    /**
     * The view model decides how the back press is handled and returns the consumed flag.
     */
    override fun onBackPressed() = favoritesListViewModel.onBackPressed()

    private fun selectPlace(request: SelectPoiDataRequest) {
        // The shared view object is reset before the selection screen opens.
        viewObjectModel.clearViewObject()
        val dataFragment = SelectPoiDataFragment.newInstance(request)
        val favoritesFragment = parentFragment
        // The selection screen replaces the content of fragmentContainer through the parent's
        // fragment manager, so it sits on the same stack level as the favorites screen and can be
        // popped back to it.
        BrilabexFragmentManager.getBuilder(
                favoritesFragment?.fragmentManager,
                dataFragment,
                "selectPoiData",
                R.id.fragmentContainer
        ).addToBackStack()

            .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
            .replace()
    }

    private fun popBackstack() {
        // Popping on the parent's manager removes the whole favorites screen, not only this child
        // list.
        BrilabexFragmentManager.popBackstack(parentFragment?.fragmentManager)
    }

    private fun openPoiData(event: FavoritesListFragmentViewModel.PoiDataDetailEvent) {
        hideKeyboard()
        // The detail screen is added through the activity's manager and is skipped if the fragment
        // is not attached to an activity.
        activity
            ?.let {
                val fragment = PoiDataResultFragment.newInstance(
                        event.poiData,
                        R.string.get_directions,
                        R.drawable.ic_get_direction,
                        event.markerIconRes,
                        event.markerColorRes,
                        8011
                )

                val fm = BrilabexFragmentManager.getBuilder(
                        it.supportFragmentManager,
                        fragment,
                        "fragment_poidata_tag",
                        R.id.fragmentContainer
                ).addToBackStack()

                    .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                    .replace() as PoiDataResultFragment
            }
    }

    /**
     * Renaming passes the existing Favorite to the name dialog. requireFragmentManager throws if
     * the fragment is detached.
     */
    private fun renameFavorite(favorite: Favorite) =
            BaseFavoriteNameDialogFragment.newInstance(favorite, R.string.rename).show(requireFragmentManager(), "favorite_name_dialog_tag")

    /**
     * Creating passes raw PoiData to the same dialog type and tag as renaming, with a different
     * title string.
     */
    private fun createFavorite(data: PoiData) =
            BaseFavoriteNameDialogFragment.newInstance(data, R.string.add_to_favorites)
                .show(requireFragmentManager(), "favorite_name_dialog_tag")

    /**
     * The snackbar is anchored to the list's container view, so it needs a live binding and only
     * fires while the view exists.
     */
    private fun showSnackBar(component: Components.SnackBarComponent) =
            GuiUtils.showSnackBar(binding.favoritesContainer, component)

}

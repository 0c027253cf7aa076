/*
 * Runs the favorites screen: a toolbar whose menu is driven by the view model, above a two-page
 * pager of favorites. The view model pushes menu changes and close requests through reactive
 * streams. The toolbar model takes menu clicks and search queries and is passed into the view
 * model, so it must exist first. Stream subscriptions and the back-press listener live only
 * between view creation and onDestroyView.
 */
package com.brilabex.navi.favorites

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.annotation.MenuRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentFavoritesBinding
import com.brilabex.navi.favorites.viewmodel.FavoritesFragmentViewModel
import com.brilabex.navi.interfaces.BackPressedListener
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.managers.rendering.MapRenderingDisabler
import com.brilabex.navi.utils.extensions.hideKeyboard
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class FavoritesFragment : Fragment(), ViewPager.OnPageChangeListener,
    BackPressedListener, MapRenderingDisabler {

    private lateinit var binding: FragmentFavoritesBinding
    private lateinit var favoritesViewModel: FavoritesFragmentViewModel

    @Inject
    lateinit var backPressedClient: BackPressedClient

    private lateinit var favoritesToolbarModel: FavoritesToolbarModel

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the factory below, because the factory passes this toolbar model
        // into the view model's constructor.
        favoritesToolbarModel = ViewModelProviders.of(this).get(FavoritesToolbarModel::class.java)

        // A custom factory is needed because the view model takes a constructor argument; create
        // is only called when no instance is stored for this fragment yet.
        favoritesViewModel =
            ViewModelProviders.of(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return FavoritesFragmentViewModel(favoritesToolbarModel) as T
                }
            }).get(FavoritesFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding.favoritesViewModel = favoritesViewModel

        // Subscribed per view, and cleared in onDestroyView, so emissions after the view is gone
        // do not touch an old binding.
        disposables.add(favoritesViewModel.updateMenu.subscribe {
            updateMenu(it.menuId)
        })

        disposables.add(favoritesViewModel.closeFavorites.subscribe {
            close()
        })

        binding.toolbar.setOnMenuItemClickListener(favoritesToolbarModel)

        binding.pager.run {
            addOnPageChangeListener(this@FavoritesFragment)
            adapter = favoritesViewModel.getPagerAdapter(
                context!!.applicationContext,
                childFragmentManager
            )
            // The page-change listener is not notified for the page shown at start, so the current
            // page is reported here by hand.
            favoritesViewModel.onPageSelected(currentItem)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so back presses reach this fragment
        // only while its view exists.
        backPressedClient.registerBackPressedListener(this)
    }

    override fun onPageSelected(position: Int) {
        favoritesViewModel.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()

        // clear rather than dispose keeps the container usable for the next onCreateView's
        // subscriptions.
        disposables.clear()
        backPressedClient.unregisterBackPressedListener(this)
    }

    private fun updateMenu(@MenuRes menuRes: Int) {
        // Without clearing, inflateMenu would append the new items to the old ones.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(menuRes)

        binding.toolbar.menu.findItem(R.id.search)?.let { menuItem ->
            if (menuItem.isActionViewExpanded) {
                // An expanded search item is collapsed, so the new menu starts with search closed.
                menuItem.collapseActionView()
            }

            (menuItem.actionView as SearchView).run {
                // This stops the keyboard from opening a fullscreen extract editor, for example in
                // landscape.
                imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
                setOnQueryTextListener(favoritesToolbarModel)
            }

            // Both callbacks return true so the expand or collapse goes ahead; the view model gets
            // the whole menu so it can change other items.
            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    favoritesViewModel.onSearchMenuItemExpand(binding.toolbar.menu, menuItem)
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    favoritesViewModel.onSearchMenuItemCollapse(binding.toolbar.menu, menuItem)
                    return true
                }
            })

        }

        binding.toolbar.menu.findItem(R.id.confirm_delete_favorites_disabled)?.let { disabledMenuItem ->
            val title = SpannableString(disabledMenuItem.title)
            val color = ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.textBody, null))
            // The span covers the title from 0 to its full length, recolouring all of it with
            // textBody.
            title.setSpan(color, 0, title.length, 0)
            disabledMenuItem.title = title
        }
    }

    private fun close() {
        // The keyboard is hidden before popping, so it does not stay open over the screen
        // underneath.
        hideKeyboard()
        BrilabexFragmentManager.popBackstack(fragmentManager)
    }

    override fun onBackPressed(): Boolean {
        // The search item may be null when the current menu lacks it; the view model's result
        // tells the caller whether the press was consumed.
        return favoritesViewModel.onBackPressed(binding.toolbar.menu.findItem(R.id.search))
    }

    companion object {

        const val ARG_REQUEST_CODE = "ARG_REQUEST_CODE"

        @JvmStatic
        fun newInstance(requestCode: Int): FavoritesFragment {
            return FavoritesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_REQUEST_CODE, requestCode)
                }
            }
        }
    }
}

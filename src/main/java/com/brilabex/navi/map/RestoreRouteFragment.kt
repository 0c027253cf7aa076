/*
 * Asks the user whether to resume a route and reports the answer back. The Dagger-injected
 * managers are handed to a view model built by a custom factory. The fragment subscribes to the
 * view model's streams to show a dialog, show calculation errors, or finish. Finishing pops this
 * fragment off the back stack and emits a RestoreRouteResult on a shared result signal: RESULT_OK
 * with start-route data, or RESULT_CANCELED without it. Subscriptions and the lifecycle observer
 * live from onCreate to onDestroy.
 */
package com.brilabex.navi.map

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentRestoreRouteBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.positionchange.PositionManagerClient
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.viewmodel.RestoreData
import com.brilabex.navi.map.viewmodel.RestoreRouteFragmentViewModel
import com.brilabex.navi.navigation.NavigationManagerClient
import com.brilabex.navi.routescreen.RouterWrapper
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import com.brilabex.navi.utils.showCalculatingError
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RestoreRouteFragment : Fragment() {

    @Inject
    lateinit var cameraManager: CameraManager

    @Inject
    lateinit var positionManagerClient: PositionManagerClient

    @Inject
    lateinit var navigationManagerClient: NavigationManagerClient

    @Inject
    lateinit var restoreRouteManager: RestoreRouteManager

    @Inject
    lateinit var routeWrapper: RouterWrapper

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var mapDataModel: MapDataModel

    private val disposables = CompositeDisposable()

    private lateinit var binding: FragmentRestoreRouteBinding
    private lateinit var viewModel: RestoreRouteFragmentViewModel

    /**
     * Pops the back stack before emitting, so listeners get the result after this fragment's
     * removal has been requested.
     */
    private fun finishWithResult(result: RestoreRouteResult) {
        BrilabexFragmentManager.popBackstack(fragmentManager)
        // 8025 is the result signal code listened to for restore route results
        ActionResultManager.getResultSignalFor<RestoreRouteResult>(8025).onNext(result)
    }

    override fun onAttach(context: Context) {
        // Injection must run before onCreate, because the view model factory reads these lateinit
        // fields and would throw if they were unset.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory ignores modelClass and always builds RestoreRouteFragmentViewModel. It runs
        // only when this fragment's store has no instance yet, so a recreated fragment reuses the
        // existing view model.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RestoreRouteFragmentViewModel(
                    navigationManagerClient,
                    restoreRouteManager,
                    routeWrapper,
                    cameraManager,
                    settingsManager,
                    mapDataModel,
                    gson
                ) as T
            }
        }).get(RestoreRouteFragmentViewModel::class.java)

        // These subscriptions do not depend on the view, so they may fire before onCreateView; the
        // dialog and toast use only the context.
        disposables.add(viewModel.restoreRouteDialog().subscribe(::showRestoreDialog))
        disposables.add(viewModel.computingToastMessages().subscribe { showCalculatingError(context, it) })
        disposables.add(viewModel.startRoute().subscribe { finishWithResult(RestoreRouteResult(Activity.RESULT_OK, it)) })
        disposables.add(viewModel.cancelClicked().subscribe { finishWithResult(RestoreRouteResult(Activity.RESULT_CANCELED)) })

        // Lets the view model react to this fragment's lifecycle events; the observer is removed
        // again in onDestroy.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRestoreRouteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the data-bound layout, which needs binding to be inflated first
        // in onCreateView.
        binding.viewModel = viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        // After dispose, the CompositeDisposable also disposes anything added later, so this
        // fragment instance cannot resubscribe.
        disposables.dispose()
    }

    private fun showRestoreDialog(restoreRouteData: RestoreData) {
        // context!! throws if the fragment is detached. Because the dialog is not cancelable, the
        // user must pick one of the buttons, whose listeners come from RestoreData.
        AlertDialog.Builder(context!!)
            .setMessage(getString(R.string.restore_route, restoreRouteData.destination.getDestinationName(context)))
            .setPositiveButton(android.R.string.ok, restoreRouteData.positive)
            .setNegativeButton(R.string.cancel_route, restoreRouteData.negative)
            .setCancelable(false)
            .create()
            .show()
    }
}

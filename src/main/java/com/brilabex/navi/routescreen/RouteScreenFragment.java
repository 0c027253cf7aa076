/*
 * Hosts a route screen whose behaviour lives in a view model that the subclass supplies through
 * createRouteScreenFragmentViewModel. Dagger fills the fields in onAttach. onCreate builds the
 * view model and subscribes to its streams, turning each emission into a fragment action: popping
 * the back stack, opening the avoids or waypoint search screen, or showing a toast or dialog. The
 * chosen route or a cancel is posted to ActionResultManager under the request code stored in the
 * arguments as ARG_REQUEST_CODE. The view model is bound into the layout once the view exists, and
 * back presses reach it only between onViewCreated and onDestroyView.
 */
package com.brilabex.navi.routescreen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentRouteScreenBinding;
import com.brilabex.navi.favorites.dialog.BaseFavoriteNameDialogFragment;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.camera.CameraManager;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.licensing.LicenseManager;
import com.brilabex.navi.managers.location.LocationManager;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.resources.ResourcesManager;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.managers.theme.MapThemeManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.poidetail.model.ViewObjectModel;
import com.brilabex.navi.routescreen.results.RouteResult;
import com.brilabex.navi.search.SearchFragment;
import com.brilabex.navi.search.SearchRequest;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.ToastUtilsKt;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.route.RouteInfo;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Abstract base for route screens, where T is the view model type that the subclass creates and
 * the layout binding receives. Implementing BackPressedListener lets BackPressedManager forward
 * presses to this fragment, which passes them on to the view model.
 */
public abstract class RouteScreenFragment<T extends RouteScreenFragmentViewModel> extends Fragment implements BackPressedListener {

    @Inject
    protected ResourcesManager resourcesManager;
    @Inject
    protected MapDataModel mapDataModel;
    @Inject
    protected DateTimeFormatter dateTimeFormatter;
    @Inject
    protected FavoritesManager favoritesManager;
    @Inject
    protected AutoCloseCountDownTimer autoCloseCountDownTimer;
    @Inject
    protected Lazy<PermissionsManager> permissionManager;
    @Inject
    protected Lazy<LocationManager> locationManager;
    @Inject
    protected Lazy<PositionManagerClient> positionManagerClient;
    @Inject
    protected SettingsManager settingsManager;
    @Inject
    protected NavigationManagerClient navigationManagerClient;
    @Inject
    protected RouterWrapper router;
    @Inject
    protected CameraManager cameraManager;
    @Inject
    protected LicenseManager licenseManager;
    @Inject
    protected MapThemeManager mapThemeManager;
    @Inject
    protected BackPressedManager backPressedManager;
    @Inject
    protected AnalyticsLogger analyticsLogger;

    @Inject
    protected ViewObjectModel viewObjectModel;
    @Inject
    protected Gson gson;

    /**
     * Set in onCreateView and read in onViewCreated to hand the view model to the layout.
     */
    private FragmentRouteScreenBinding binding;

    @NonNull
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Assigned in onCreate before any subscription is made, so it is set by the time the handlers,
     * onViewCreated and onBackPressed use it.
     */
    protected T routeScreenFragmentViewModel;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every injected field is already set when
        // onCreate builds the view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because the lifecycle observer and all subscriptions below use this
        // instance.
        routeScreenFragmentViewModel = createRouteScreenFragmentViewModel();

        // Lets the view model receive this fragment's lifecycle events.
        getLifecycle().addObserver(routeScreenFragmentViewModel);
        // Each stream feeds one handler, and stream errors are only logged with Timber, except for
        // getRouteInfo below.
        compositeDisposable.add(routeScreenFragmentViewModel.observeRouteDismiss()
                .subscribe(this::closeOnNotification, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeRouteInfo()
                .subscribe(this::showAvoids, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeAddWaypoint()
                .subscribe(this::showSearchForWaypoint, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeErrorData()
                .subscribe(this::showErrorDialog, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeRouteErrors()
                .subscribe(this::showCalculatingError, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeFavorite()
                .subscribe(this::showAddToFavoritesDialog, Timber::e));
        compositeDisposable.add(routeScreenFragmentViewModel.observeCancelRoute()
                .subscribe(this::finishWithCancel, Timber::e));
        // The final route result: on success it is posted and the screen closes, and on failure
        // onRouteError logs the error and closes the screen.
        compositeDisposable.add(routeScreenFragmentViewModel.getRouteInfo()
                .subscribe(this::finishWithResult, this::onRouteError));
    }

    private void closeOnNotification(RxUtils.Notification notification) throws Exception {
        // The notification's value is ignored, and the screen closes without posting anything to
        // the request code.
        BrilabexFragmentManager.popBackstack(getFragmentManager());
    }

    private void showCalculatingError(Collection errors) throws Exception {
        // Shows route-calculation errors as a toast, passing the collection on unchanged together
        // with the current context.
        ToastUtilsKt.showCalculatingError(getContext(), errors);
    }

    private void showAddToFavoritesDialog(RouteInfo routeInfo) throws Exception {
        // The dialog is built from the route with the add_to_favorites title, and the tag lets the
        // fragment manager find it once shown.
        BaseFavoriteNameDialogFragment.newInstance(routeInfo, R.string.add_to_favorites)
                .show(requireFragmentManager(), "favorite_name_dialog_tag");
    }

    private void finishWithCancel(RxUtils.Notification notification) throws Exception {
        // A fresh RouteResult that carries only RESULT_CANCELED is posted first, and the screen is
        // popped afterwards.
        RouteResult result = new RouteResult();
        result.setResultCode(Activity.RESULT_CANCELED);
        // The request code is read from the arguments, so whoever opens this screen has to store
        // ARG_REQUEST_CODE there; Bundle.getInt reads an absent key as 0.
        ActionResultManager.INSTANCE.getResultSignalFor(getArguments().getInt("ARG_REQUEST_CODE"))
                .onNext(result);
        BrilabexFragmentManager.popBackstack(getFragmentManager());
    }

    private void finishWithResult(RouteResult result) throws Exception {
        // Here the screen is popped first, and then the result, marked RESULT_OK, is posted to the
        // same request-code signal that finishWithCancel uses.
        BrilabexFragmentManager.popBackstack(getFragmentManager());
        result.setResultCode(Activity.RESULT_OK);
        ActionResultManager.INSTANCE.getResultSignalFor(getArguments().getInt("ARG_REQUEST_CODE"))
                .onNext(result);
    }

    private void onRouteError(Throwable throwable) throws Exception {
        // The throwable is logged and the screen closes, and no RouteResult is posted on this
        // path.
        Timber.e(throwable);
        BrilabexFragmentManager.popBackstack(getFragmentManager());
    }

    private void showErrorDialog(ErrorData errorData) {
        Context context = getContext();
        // Skipped when the fragment has no context, since the dialog builder needs one.
        if (context != null) {
            // The message resource serves as a format string filled with the error code, and
            // because the dialog is not cancelable it closes through its OK button, whose listener
            // comes from the error data.
            new AlertDialog.Builder(context)
                    .setTitle(errorData.getTitle())
                    .setMessage(String.format(context.getString(errorData.getMsg()), errorData.getCode()))
                    .setPositiveButton(android.R.string.ok, errorData.getPositive())
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentRouteScreenBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // executePendingBindings applies the view model to the views right away rather than
        // waiting for the next frame.
        binding.setRouteScreenViewModel(routeScreenFragmentViewModel);
        binding.executePendingBindings();

        // Registered here and unregistered in onDestroyView, so back presses reach the view model
        // only while the view exists.
        backPressedManager.registerBackPressedListener(this);
    }

    private void showAvoids(RouteInfo routeInfo) {
        // Replaces the content of fragmentContainer with the avoids screen for this route's
        // routing options, adding it to the back stack so that back returns here, with fade
        // animations.
        BrilabexFragmentManager.getBuilder(getFragmentManager(), AvoidsFragment.newInstance(routeInfo.getRoutingOptions()), "fragment_avoids_tag", R.id.fragmentContainer)
                .addToBackStack()
                .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                .replace();
    }

    private void showSearchForWaypoint(@Nullable GeoCoordinates waypointPosition) {
        // 8020 is the request code on which RouteSelectionFragment listens for the chosen
        // waypoint, and waypointPosition may be null.
        SearchFragment searchFragment = SearchFragment.newInstance(new SearchRequest.AddWaypoint(8020, waypointPosition));

        BrilabexFragmentManager.getBuilder(getFragmentManager(), searchFragment, "full_text_search_tag", R.id.fragmentContainer)
                .addToBackStack()
                .setAnimations(R.anim.fragment_fade_in, R.anim.fragment_fade_out)
                .replace();
    }

    @Override
    public void onDestroyView() {
        backPressedManager.unregisterBackPressedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear disposes every subscription made in onCreate, so no handler runs on this fragment
        // after it is destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // The view model's answer is returned unchanged to BackPressedManager.
        return routeScreenFragmentViewModel.onBackPressed();
    }

    /**
     * Called once from onCreate, and the returned instance is the one this fragment subscribes to,
     * binds and forwards back presses to.
     */
    protected abstract T createRouteScreenFragmentViewModel();
}

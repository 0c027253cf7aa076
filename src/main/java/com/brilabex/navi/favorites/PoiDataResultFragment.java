/*
 * Shows a single PoiData in a result bottom sheet and reports the user's choice back to whoever
 * opened it. newInstance packs the PoiData, the main button text and icon, the marker icon and
 * colour, and a request code into the arguments. onAttach injects the fields. getViewModel then
 * builds a MultiResultFragmentViewModel from those arguments and the injected managers, and
 * subscribes to its three action signals. Every outcome goes through finishWithResult, which pops
 * this fragment off the back stack and emits a PoiDataResult on the ActionResultManager signal for
 * the request code: 0 when cancelled, or 4, 5 or 6 for the three actions.
 */
package com.brilabex.navi.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.navi.R;
import com.brilabex.navi.databinding.FragmentResultBsBinding;
import com.brilabex.navi.databinding.FragmentResultWithRouteBsBinding;
import com.brilabex.navi.managers.ActionResultManager;
import com.brilabex.navi.map.MapDataModel;
import com.brilabex.navi.poidetail.PoiData;
import com.brilabex.navi.search.BaseResultFragment;
import com.brilabex.navi.search.viewmodels.MultiResultFragmentViewModel;
import com.brilabex.navi.utils.bitmapfactory.PinWithIconBitmapFactory;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import javax.inject.Inject;

public class PoiDataResultFragment extends BaseResultFragment {

    /**
     * Keys for the main button. The remaining keys are string literals repeated in newInstance,
     * getViewModel and finishWithResult, so renaming one means changing every place it appears.
     */
    protected static final String ARG_MAIN_BUTTON_TEXT = "ARG_MAIN_BUTTON_TEXT";
    protected static final String ARG_MAIN_BUTTON_ICON = "ARG_MAIN_BUTTON_ICON";

    @Inject
    MapDataModel mapDataModel;

    /**
     * Only this factory fills the arguments that getViewModel and finishWithResult read, so the
     * fragment must be created here. For example, requestCode 12 sends every result of this
     * fragment to the signal for 12.
     */
    public static PoiDataResultFragment newInstance(
            PoiData poiData,
            @StringRes int mainButtonTextRes,
            @DrawableRes int mainButtonIconRes,
            @DrawableRes int markerIcon,
            @ColorRes int markerColor,
            int requestCode) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_POI_DATA", poiData);
        args.putInt(ARG_MAIN_BUTTON_TEXT, mainButtonTextRes);
        args.putInt(ARG_MAIN_BUTTON_ICON, mainButtonIconRes);
        args.putInt("ARG_MARKER_ICON", markerIcon);
        args.putInt("ARG_MARKER_COLOR", markerColor);
        args.putInt("ARG_REQUEST_CODE", requestCode);

        PoiDataResultFragment poiDataResultFragment = new PoiDataResultFragment();
        poiDataResultFragment.setArguments(args);
        return poiDataResultFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so mapDataModel and the inherited fields are
        // already set when the base class's attach step runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected FragmentResultBsBinding inflateBSBinding(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return FragmentResultBsBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    protected FragmentResultWithRouteBsBinding inflateBSWithRouteBinding(LayoutInflater inflater, @Nullable ViewGroup viewGroup) {
        return FragmentResultWithRouteBsBinding.inflate(inflater, viewGroup, true);
    }

    @Override
    protected MultiResultFragmentViewModel getViewModel(Bundle savedInstanceState) {
        // The factory is called only when this fragment has no retained
        // MultiResultFragmentViewModel yet. After a configuration change the existing model is
        // returned, and neither this savedInstanceState nor the arguments are read again.
        MultiResultFragmentViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                Bundle args = getArguments();
                // Bundle.getInt returns 0 for an absent key, so a missing marker colour or icon
                // reaches both the model and the pin factory as resource id 0.
                @ColorRes int markerColor = args.getInt("ARG_MARKER_COLOR");
                @DrawableRes int markerIcon = args.getInt("ARG_MARKER_ICON");
                // Maybe.empty() and Observable.just give the model one fixed PoiData taken from
                // the arguments. The same marker colour and icon also build the pin bitmap
                // factory, with white as its second colour.
                return (T) new MultiResultFragmentViewModel(savedInstanceState, cameraManager, mapDataModel,
                        settingsManager, countryNameFormatter, favoritesManager, placesManager, navigationManagerClient,
                        analyticsLogger, positionManagerClient, recentsManager, extendedPoiDataManager,
                        connectivityManager, brilabexTravelManager, viewObjectModel,
                        Maybe.empty(), Observable.just(args.getParcelable("ARG_POI_DATA")), resourcesManager,
                        true, args.getInt(ARG_MAIN_BUTTON_TEXT), args.getInt(ARG_MAIN_BUTTON_ICON), markerIcon, markerColor,
                        new PinWithIconBitmapFactory(markerColor, R.color.white, markerIcon));
            }
        }).get(MultiResultFragmentViewModel.class);

        // Every call to getViewModel adds these three subscriptions to compositeDisposable. The
        // main action ends with code 4, the secondary action with code 5 and assign-as-start with
        // code 6, each carrying the emitted PoiData.
        compositeDisposable.add(viewModel.onMainPoiDetailSignal()
                .subscribe(this::onSaveFavorite));

        compositeDisposable.add(viewModel.onSecondaryPoiDetailSignal()
                .subscribe(this::returnSecondaryPoiResult));

        compositeDisposable.add(viewModel.assignAsStartSignal()
                .subscribe(this::returnAssignAsStartResult));

        return viewModel;
    }

    @Override
    protected void onSearchClicked(String query) {

    }

    @Override
    protected void clearSearch() {
        // Clearing or dismissing returns code 0 (cancelled) without data, so no receiver takes it
        // for a saved favourite, which returns code 4 with its PoiData.
        finishWithResult(new PoiDataResult(0));
    }

    @Override
    protected void onPoiDetailDismissed() {
        // A dismissed detail is reported in the same way as a cleared search.
        finishWithResult(new PoiDataResult(0));
    }

    private void onSaveFavorite(PoiData poiData) {
        finishWithResult(new PoiDataResult(4, poiData));
    }

    private void returnSecondaryPoiResult(PoiData poiData) {
        finishWithResult(new PoiDataResult(5, poiData));
    }

    private void returnAssignAsStartResult(PoiData poiData) {
        finishWithResult(new PoiDataResult(6, poiData));
    }

    /**
     * The pop is requested before the result is emitted. The request code is still read from the
     * arguments, which remain on this fragment object after the pop, and subscribers of that
     * code's signal receive the PoiDataResult.
     */
    private void finishWithResult(@NonNull PoiDataResult result) {
        BrilabexFragmentManager.popBackstack(getFragmentManager());
        ActionResultManager.INSTANCE.getResultSignalFor(getArguments().getInt("ARG_REQUEST_CODE")).onNext(result);
    }
}

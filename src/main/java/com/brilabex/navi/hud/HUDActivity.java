/*
 * Full-screen activity showing a HUD driven by a HUDViewModel. onCreate injects the clients,
 * inflates the data-bound layout, and builds or reuses the view model through a factory that
 * captures those clients and the Intent's navigationMode flag. It then subscribes to the model's
 * back-click stream, which finishes the activity, and locks orientation to the display's current
 * one. The subscription is disposed in onDestroy.
 */
package com.brilabex.navi.hud;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.hud.viewmodel.HUDViewModel;
import com.brilabex.navi.BaseActivity;
import com.brilabex.navi.R;
import com.brilabex.navi.databinding.HudActivityBinding;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.navigation.DirectionClient;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.navi.navigation.RouteInfoClient;
import com.brilabex.navi.navigation.SpeedLimitClient;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;
import com.brilabex.navi.utils.UiUtils;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class HUDActivity extends BaseActivity {

    @Inject
    SpeedLimitClient speedLimitClient;
    @Inject
    PositionManagerClient positionManagerClient;
    @Inject
    RouteInfoClient routeInfoClient;
    @Inject
    DirectionClient directionClient;
    @Inject
    NavigationManagerClient navigationManagerClient;
    @Inject
    SettingsManager settingsManager;
    @Inject
    AutoCloseCountDownTimer autoCloseCountDownTimer;
    @Inject
    DateTimeFormatter dateTimeFormatter;

    private Disposable backClickDisposable;

    /**
     * Builds the Intent but does not launch it; the extra key must match the one read in onCreate.
     */
    public static Intent start(Context context, boolean navigationMode) {
        Intent intent = new Intent(context, HUDActivity.class);
        intent.putExtra("navigationMode", navigationMode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the factory below, which reads the
        // injected fields.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        HudActivityBinding hudActivityBinding = DataBindingUtil.setContentView(this, R.layout.hud_activity);

        // An Intent built without this extra yields false.
        boolean navigationMode = getIntent().getBooleanExtra("navigationMode", false);

        // The factory's create runs only when no HUDViewModel is retained for this activity; after
        // a configuration change the existing instance, with its original navigationMode, is
        // returned.
        HUDViewModel hudViewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <VM extends ViewModel> VM create(@NonNull Class<VM> modelClass) {
                return (VM) new HUDViewModel(
                        speedLimitClient,
                        positionManagerClient,
                        directionClient,
                        routeInfoClient,
                        navigationManagerClient,
                        settingsManager,
                        autoCloseCountDownTimer,
                        dateTimeFormatter,
                        navigationMode);
            }
        }).get(HUDViewModel.class);

        // onTurnOffNotification calls getDeviceNaturalOrientation, which only calls finish(), so
        // any back click closes the HUD.
        backClickDisposable = hudViewModel.backClicked()
                                          .subscribe(this::onTurnOffNotification);

        hudActivityBinding.setHudViewModel(hudViewModel);

        requestLocationSettings();
    }

    private void onTurnOffNotification(RxUtils.Notification notification) throws Exception {
        getDeviceNaturalOrientation();
    }

    @Override
    protected void onDestroy() {
        // Releases the subscription so the view model, which may outlive this instance, stops
        // calling back into it.
        backClickDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        UiUtils.setFullscreenEnabled(this, hasFocus);
    }

    private void getDeviceNaturalOrientation() {
        finish();
    }

    private void requestLocationSettings() {
        // Pins the requested orientation to whatever the display shows now, so rotating the device
        // afterwards does not rotate this screen.
        setRequestedOrientation(UiUtils.getDisplayCurrentOrientation(getWindowManager().getDefaultDisplay()));
    }
}

package com.brilabex.navi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brilabex.navi.feature.FeatureSwitchesManager;
import com.brilabex.navi.managers.backpressed.BackPressedManager;
import com.brilabex.navi.managers.configuration.ConfigurationManager;
import com.brilabex.navi.managers.turnoff.TurnOffManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Base of every activity of the app. The subclass injects itself before calling onCreate; this
 * class then hands the activity's fragments their injector, applies the screen configuration,
 * routes back presses through the back-pressed manager and closes the screen on a turn-off action.
 */
public abstract class BrilabexCommonActivity extends AppCompatActivity implements HasSupportFragmentInjector {

	@Inject
	protected FeatureSwitchesManager featureSwitchesManager;
	@Inject
	protected DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
	@Inject
	protected ConfigurationManager configurationManager;
	@Inject
	protected BackPressedManager backPressedManager;
	@Inject
	protected TurnOffManager turnOffManager;

	@Nullable
	private Disposable turnOffDisposable;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The configuration manager listens to its settings between onStart and onStop.
		getLifecycle().addObserver(configurationManager);
		turnOffDisposable = turnOffManager.getObservable().subscribe(notification -> finish());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Settings changed on another screen while this one was stopped are applied here.
		configurationManager.checkForConfigurationUpdates();
	}

	@Override
	protected void onDestroy() {
		if (turnOffDisposable != null) {
			turnOffDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			configurationManager.onActivityWindowHasFocus(this);
		}
	}

	@Override
	public void onBackPressed() {
		// An open drawer or a registered listener consumes the press before the activity does.
		if (!backPressedManager.onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentDispatchingAndroidInjector;
	}
}

package com.brilabex.navi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.data.manager.PersistenceManager;
import com.brilabex.navi.databinding.ActivitySplashScreenBinding;
import com.brilabex.navi.managers.network.ConnectivityManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.splashscreen.viewmodel.SplashScreenViewModel;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.TransitionUtilsKt;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Launcher screen: it shows while the engine initializes and opens the map once it is ready. If
 * the engine fails, it shows the connection message or the restart/close dialog of its view
 * model.
 */
public class SplashScreenActivity extends BrilabexCommonActivity {

	@Inject
	ConnectivityManager connectivityManager;
	@Inject
	PersistenceManager persistenceManager;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Injection runs before super.onCreate so the base class finds its managers set.
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		ActivitySplashScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

		BrilabexApp app = (BrilabexApp) getApplication();
		SplashScreenViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SplashScreenViewModel(connectivityManager, persistenceManager, app.getSdkInitialized());
			}
		}).get(SplashScreenViewModel.class);
		getLifecycle().addObserver(viewModel);

		// The view model signals from its timer's thread; what a signal does runs on the main thread.
		disposables.add(viewModel.getOpenApp().observeOn(AndroidSchedulers.mainThread()).subscribe(this::openApp));
		disposables.add(viewModel.getRestartApp().observeOn(AndroidSchedulers.mainThread()).subscribe(this::restartApp));
		disposables.add(viewModel.getCloseApp().observeOn(AndroidSchedulers.mainThread()).subscribe(this::finish));
		disposables.add(viewModel.getShowSnackBar().observeOn(AndroidSchedulers.mainThread()).subscribe(
				snackBarComponent -> GuiUtils.showSnackBar(binding.getRoot(), snackBarComponent)));
		disposables.add(viewModel.getShowDialog().observeOn(AndroidSchedulers.mainThread()).subscribe(
				dialogComponent -> GuiUtils.showDialog(this, dialogComponent)));
	}

	@Override
	protected void onDestroy() {
		disposables.clear();
		super.onDestroy();
	}

	private void openApp() {
		TransitionUtilsKt.startActivityWithFadeAnimation(this, new Intent(this, MapActivity.class));
		finish();
	}

	/**
	 * Starts the engine again and replaces this screen with a new splash that waits for it.
	 */
	private void restartApp() {
		((BrilabexApp) getApplication()).restartSdk();
		startActivity(new Intent(this, SplashScreenActivity.class));
		finish();
	}
}

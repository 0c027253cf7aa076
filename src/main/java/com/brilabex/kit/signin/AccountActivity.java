package com.brilabex.kit.signin;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.signin.databinding.ActivityAccountBinding;
import com.brilabex.kit.signin.manager.AccountManager;
import com.brilabex.kit.signin.manager.AccountManagerImpl;
import com.brilabex.kit.signin.viewmodel.AccountActivityViewModel;
import com.brilabex.navi.BrilabexCommonActivity;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Account screen: the sign-in screen while nobody is signed in, the profile screen after that.
 * The two screens tell it about a sign-in or a log-out through {@link Signals}.
 */
public class AccountActivity extends BrilabexCommonActivity {

	@Inject
	Lazy<AccountManager> accountManager;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);
		final ActivityAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_account);

		final AccountManager manager = accountManager.get();
		if (manager instanceof AccountManagerImpl) {
			((AccountManagerImpl) manager).bind(this, getString(R.string.default_web_client_id));
		}

		final Signals signals = ViewModelProviders.of(this).get(Signals.class);
		final AccountActivityViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new AccountActivityViewModel(manager, signals.signInSuccess, signals.logOutSuccess);
			}
		}).get(AccountActivityViewModel.class);
		binding.setViewModel(viewModel);

		disposables.add(viewModel.getOpenSignIn().subscribe(notification -> showScreen(new SignInFragment())));
		disposables.add(viewModel.getOpenProfile().subscribe(notification -> showScreen(new ProfileFragment())));
		disposables.add(viewModel.getCloseActivity().subscribe(this::finish));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		accountManager.get().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		disposables.dispose();
		super.onDestroy();
	}

	private void showScreen(@NonNull Fragment fragment) {
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.fragmentContainer, fragment)
				.commitAllowingStateLoss();
	}

	/**
	 * Sign-in and log-out events of the two screens; kept across configuration changes like the
	 * view model that listens to them.
	 */
	public static class Signals extends ViewModel {
		final PublishSubject<RxUtils.Notification> signInSuccess = PublishSubject.create();
		final PublishSubject<RxUtils.Notification> logOutSuccess = PublishSubject.create();
	}
}

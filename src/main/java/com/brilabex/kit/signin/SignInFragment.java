package com.brilabex.kit.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.brilabex.kit.signin.databinding.FragmentSignInBinding;
import com.brilabex.kit.signin.manager.AccountManager;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;
import com.brilabex.navi.utils.GuiUtils;
import com.brilabex.navi.utils.rx.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Sign-in screen: e-mail and password, Google, Facebook, and links to the account pages.
 */
public class SignInFragment extends Fragment {

	@Inject
	AccountManager accountManager;

	@NonNull
	private final CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onAttach(@NonNull Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final SignInFragmentViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
			@NonNull
			@Override
			@SuppressWarnings("unchecked")
			public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
				return (T) new SignInFragmentViewModel(accountManager);
			}
		}).get(SignInFragmentViewModel.class);
		final FragmentSignInBinding binding = FragmentSignInBinding.inflate(inflater, container, false);
		binding.setViewModel(viewModel);

		final AccountActivity.Signals signals = ViewModelProviders.of(requireActivity()).get(AccountActivity.Signals.class);
		disposables.add(viewModel.getOpenUrl().subscribe(this::openUrl));
		disposables.add(viewModel.getShowMessage().subscribe(toast -> GuiUtils.showToast(requireContext(), toast)));
		disposables.add(viewModel.getSignInSuccessful().subscribe(() -> signals.signInSuccess.onNext(RxUtils.Notification.INSTANCE)));
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		disposables.clear();
		super.onDestroyView();
	}

	private void openUrl(int urlResId) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId))));
	}
}

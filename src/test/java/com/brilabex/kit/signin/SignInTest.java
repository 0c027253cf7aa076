package com.brilabex.kit.signin;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.kit.signin.manager.AccountManagerImpl;
import com.brilabex.kit.signin.viewmodel.AccountActivityViewModel;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;
import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.utils.Components.ToastComponent;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.online.OnlineManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AccountManagerImpl accountManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(context);
        accountManager = new AccountManagerImpl(OnlineManager.getInstance(), LoginManager.getInstance(),
                CallbackManager.Factory.create(),
                new PersistenceManagerImpl(context.getSharedPreferences("account", Context.MODE_PRIVATE), new EmptyAnalyticsLogger()));
    }

    @Test
    public void signedOutTheAccountScreenOpensSignInThenProfileAfterASignIn() {
        PublishSubject<RxUtils.Notification> signInSuccess = PublishSubject.create();
        AccountActivityViewModel viewModel = new AccountActivityViewModel(accountManager, signInSuccess, PublishSubject.create());
        TestObserver<RxUtils.Notification> signIn = viewModel.getOpenSignIn().test();
        TestObserver<RxUtils.Notification> profile = viewModel.getOpenProfile().test();

        signIn.assertValueCount(1);
        profile.assertNoValues();
        signInSuccess.onNext(RxUtils.Notification.INSTANCE);
        profile.assertValueCount(1);
    }

    @Test
    public void aSignInWithAnEmptyEmailFailsWithoutARequest() {
        SignInFragmentViewModel viewModel = new SignInFragmentViewModel(accountManager);
        TestObserver<ToastComponent> messages = viewModel.getShowMessage().test();
        TestObserver<Void> success = viewModel.getSignInSuccessful().test();

        viewModel.onEmailChanged("");
        viewModel.onPasswordChanged("secret");
        viewModel.onBrilabexLoginClicked();

        messages.assertValue(new ToastComponent(R.string.email_is_required, false));
        assertFalse(viewModel.getAuthenticating());
        success.assertNotComplete();
    }
}

package com.brilabex.kit.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.brilabex.kit.data.manager.PersistenceManagerImpl;
import com.brilabex.kit.signin.manager.AccountManagerImpl;
import com.brilabex.kit.signin.viewmodel.AccountActivityViewModel;
import com.brilabex.kit.signin.viewmodel.SignInFragmentViewModel;
import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.analytics.EmptyAnalyticsLogger;
import com.brilabex.navi.utils.rx.RxUtils;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.online.OnlineManager;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The account screen as the map's menu opens it, in the app (BrilabexApp and its Dagger graph):
 * signed out it shows the sign-in screen, which checks the form before it asks the online
 * services (the engine stand-in's are disconnected); Google and Facebook start their own screens
 * and take the answer they give back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class SignInTest {

    private AccountActivity account;

    /** Android creates the manifest's content providers as the app's process starts, Robolectric only once one is asked for. */
    @Before
    public void facebookSdkStartsWithTheApp() {
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("cz.talriria.bor3.FacebookInitProvider").close();
    }

    private String signIn(String email, String password) {
        ((EditText) account.findViewById(R.id.emailInput)).setText(email);
        ((EditText) account.findViewById(R.id.passwordInput)).setText(password);
        account.findViewById(R.id.signInButton).performClick();
        EngineStarter.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button, runs the screen it starts and leaves it with back; the account screen gets its answer. */
    private void cancelFlow(int button, Class<? extends Activity> flowScreen) {
        account.findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(flowScreen.getName(), started.intent.getComponent().getClassName());
        Activity flow = Robolectric.buildActivity(flowScreen, started.intent).setup().get();
        flow.onBackPressed();
        EngineStarter.idle();
        assertTrue(flow.isFinishing());
        shadowOf(account).receiveResult(started.intent, shadowOf(flow).getResultCode(), shadowOf(flow).getResultIntent());
        EngineStarter.idle();
    }

    @Test
    public void signedOutTheAccountScreenOpensSignInThenProfileAfterASignIn() {
        Context context = RuntimeEnvironment.getApplication();
        AccountManagerImpl accountManager = new AccountManagerImpl(OnlineManager.getInstance(), LoginManager.getInstance(),
                CallbackManager.Factory.create(),
                new PersistenceManagerImpl(context.getSharedPreferences("account", Context.MODE_PRIVATE), new EmptyAnalyticsLogger()));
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
    public void signedOutTheAccountScreenChecksTheFormAndRunsEachSignIn() {
        account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup().get();
        EngineStarter.idle();
        SignInFragment screen = (SignInFragment) account.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        assertEquals(account.getString(R.string.email_is_required), signIn("", "secret"));
        assertEquals(account.getString(R.string.login_in_email_format), signIn("driver@", "secret"));
        assertEquals(account.getString(R.string.password_is_required), signIn("driver@example.com", ""));
        assertEquals(account.getString(R.string.no_internet_connection_description), signIn("driver@example.com", "secret"));

        cancelFlow(R.id.googleSignInButton, SignInHubActivity.class);
        cancelFlow(R.id.facebookSignInButton, FacebookActivity.class);
        assertFalse(ViewModelProviders.of(screen).get(SignInFragmentViewModel.class).getAuthenticating());
        assertFalse(account.isFinishing());
    }
}

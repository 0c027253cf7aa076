/*
 * Dagger module that provides an AccountManager per activity scope through the activity's
 * ViewModel store, so one AccountManagerImpl outlives configuration changes. The factory runs only
 * when the store has no instance yet. Each provision then binds the result to the activity with a
 * Google client ID.
 */
package com.brilabex.navi.managers.signin.dependencyinjection

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.brilabex.kit.data.manager.PersistenceManager
import com.brilabex.kit.signin.manager.AccountManager
import com.brilabex.kit.signin.manager.AccountManagerImpl
import com.brilabex.navi.dependencyinjection.utils.ActivityScope
import com.brilabex.sdk.online.OnlineManager
import dagger.Module
import dagger.Provides

@Module
class AccountManagerModule {

    @ActivityScope
    @Provides
    internal fun provideAccountManager(activity: AppCompatActivity, persistenceManager: PersistenceManager): AccountManager {
        val accountManager = ViewModelProviders.of(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds an AccountManagerImpl, which
                // matches the class requested by get below and makes the unchecked cast hold.
                return AccountManagerImpl(OnlineManager.getInstance(), LoginManager.getInstance(), CallbackManager.Factory.create(), persistenceManager) as T
            }
        }).get(AccountManagerImpl::class.java)
        // bind is called on each provision, including when an existing ViewModel was returned from
        // the store.
        accountManager.bind(activity, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
        return accountManager
    }
}

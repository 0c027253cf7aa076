/*
 * Reloads this settings screen's preferences after a successful login. The fragment subscribes to
 * account events for as long as it exists, and of the listener callbacks only the login result
 * does anything; the others are empty.
 */
package com.brilabex.aura.settings.fragments;

import android.os.Bundle;

import com.brilabex.aura.helper.EventReceivers.AccountEventsReceiver;
import com.brilabex.aura.helper.interfaces.AccountListener;
import com.brilabex.aura.network.AccountManager;

public class AccountFragment extends SettingsFragment implements AccountListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is matched by unregistering in onDestroy, which ties the callbacks to
        // the fragment's lifetime.
        AccountEventsReceiver.registerAccountListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AccountEventsReceiver.unregisterAccountListener(this);
    }

    @Override
    public void onLoginFinished(Boolean loginSuccess, AccountManager.ELoginStatus loginStatus) {
        // On a failed login nothing is reloaded, so the preferences already shown stay as they
        // are.
        if (loginSuccess) {
            initPreferencesFromResource();
        }
    }

    @Override
    public void displayToast(String s) {

    }

    @Override
    public void onDownloadCompleted() {

    }

    @Override
    public void showWaitingDialog() {

    }

    @Override
    public void showWaitingDialogMessage(Integer integer) {

    }
}

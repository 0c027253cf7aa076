/*
 * Reports the login status passed to the constructor on every fill, and the login action only when
 * it is non-empty. The one-argument constructor leaves the action null, so that form never adds
 * it.
 */
package com.brilabex.aura.analytics.providers;

import android.text.TextUtils;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;

import java.util.Map;

public class MagicLinkInfinarioProvider implements InfinarioAnalyticsLogger.AttributeProvider {

    private final String mLoginAction;
    private final String mLoginStatus;

    public MagicLinkInfinarioProvider(String loginStatus) {
        this(loginStatus, null);
    }

    public MagicLinkInfinarioProvider(String loginStatus, String loginAction) {
        mLoginStatus = loginStatus;
        mLoginAction = loginAction;
    }

    @Override
    public void fillAttributes(Map<String, Object> attributes) {
        if (!TextUtils.isEmpty(mLoginAction)) {
            attributes.put("action", mLoginAction);
        }
        attributes.put("was logged in before", mLoginStatus);
    }
}

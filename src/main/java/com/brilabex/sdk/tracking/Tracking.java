/*
 * Contract with two initialization entry points, one taking a Context and one taking a
 * FragmentActivity.
 */
package com.brilabex.sdk.tracking;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface Tracking {
    void initGlobal(Context context);

    void initFromFragment(FragmentActivity fragmentActivity);

}

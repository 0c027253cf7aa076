/*
 * Supplies a view pager with two fixed cockpit pages, incline at position 0 and g-force at
 * position 1. Both fragment instances are created once, together with the adapter.
 */
package com.brilabex.aura.cockpit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilabex.aura.cockpit.fragment.GForceFragment;
import com.brilabex.aura.cockpit.fragment.InclineFragment;

public class CockpitPagerAdapter extends FragmentPagerAdapter {
    private final Fragment[] items = { new InclineFragment(),
                                       new GForceFragment() };

    public CockpitPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        // Any position outside 0 to items.length-1 throws rather than returning null.
        if (position >= 0 && position < items.length) {
            return items[position];
        } else {
            throw new IllegalStateException("Unknown cockpit page position: " + position);
        }
    }

    @Override
    public int getCount() {
        return items.length;
    }
}

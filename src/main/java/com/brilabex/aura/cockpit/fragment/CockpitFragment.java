/*
 * Hosts the cockpit screen: a two-page pager with incline and g-force tabs, and a toolbar menu for
 * calibration and cockpit settings. onCreate passes the display rotation to SensorValuesManager,
 * hides the base layer and shows the calibration dialog if no calibration has been counted yet.
 * onConfigurationChanged passes the rotation again, so the manager holds the current value after
 * the screen turns. onDestroy reports completion to any result callback and shows the base layer
 * again.
 */
package com.brilabex.aura.cockpit.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.cockpit.CockpitPagerAdapter;
import com.brilabex.aura.cockpit.SensorValuesManager;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.fragments.interfaces.BaseFragmentResultCallback;
import com.brilabex.aura.helper.SToast;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.settings.fragments.SettingsFragment;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

public class CockpitFragment extends AbstractScreenFragment implements Toolbar.OnMenuItemClickListener {

    private CockpitPagerAdapter mPagerAdapter;
    private SensorValuesManager mSensorValuesManager;

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);

        toolbar.setTitle(R.string.anui_dashboard_cockpit);
        toolbar.inflateMenu(R.menu.cockpit_menu);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = requireActivity();
        // The rotation is given to the manager before any page registers its listeners.
        mSensorValuesManager = SensorValuesManager.getInstance(activity);
        mSensorValuesManager.setScreenRotation(activity.getWindowManager().getDefaultDisplay().getRotation());

        // The adapter is built here because onCreateView needs it. The child fragment manager
        // makes the pages children of this fragment.
        mPagerAdapter = new CockpitPagerAdapter(getChildFragmentManager());
        // This is paired with showLayer in onDestroy, so the base layer stays hidden for the whole
        // life of the cockpit.
        Fragments.hideLayer(activity, R.id.layer_base);

        // A count of zero means calibration has never run. Making the dialog non-cancelable blocks
        // back and outside touches, and the dialog itself hides its dismiss button.
        if(mSensorValuesManager.getCalibrationCount() == 0) {
            CockpitDialogFragment cockpitDialogFragment = CockpitDialogFragment.newInstance();
            cockpitDialogFragment.setCancelable(false);
            cockpitDialogFragment.show(getFragmentManager(), "CockpitDialogFragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs_dark, container, false);

        ViewPager viewPager = v.findViewById(R.id.tabpager);
        viewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every page stays attached while the user swipes
        // instead of being rebuilt.
        viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

        // The tab titles are given in page order, incline first and g-force second, and must match
        // the adapter's order.
        UiUtils.setupTabsWithViewPager(
                (TabLayout) v.findViewById(R.id.tabs),
                viewPager,
                getActivity(),
                R.string.anui_cockpit_incline,
                R.string.anui_cockpit_gforce
        );

        return v;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Activity activity = getActivity();
        // A configuration change can arrive while the fragment has no activity. In that case the
        // rotation update is skipped.
        if (activity != null) {
            mSensorValuesManager.setScreenRotation(activity.getWindowManager().getDefaultDisplay().getRotation());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Completion is reported with true whenever a callback is found. This runs before the base
        // layer is shown again.
        BaseFragmentResultCallback callback = retrieveCallback(BaseFragmentResultCallback.class);
        if (callback != null) {
            callback.onFragmentFinished(true);
        }

        Fragments.showLayer(requireActivity(), R.id.layer_base);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_calibration: {
                // Calibration comes first, and then adapter page 1 is cast to GForceFragment.
                // Reordering the pages would break this cast.
                mSensorValuesManager.calibrate();

                // reset the displayed g force values
                ((GForceFragment) mPagerAdapter.getItem(1)).resetValues();
                SToast.makeText(getContext(), R.string.anui_cockpit_calibrated, Toast.LENGTH_SHORT).show();
                return true;
            }
            case R.id.action_cockpit_settings:
                Bundle bundle = new Bundle();
                // The settings screen gets its preference XML and title under the keys "xml" and
                // "title".
                bundle.putInt("xml", R.xml.settings_cockpit);
                bundle.putString("title", ResourceManager.getCoreString(getContext(), R.string.anui_cockpit_settings));

                // The settings screen replaces the overlay layer and is added to the back stack,
                // so back returns to the cockpit.
                Fragments.getBuilder(getActivity(), R.id.layer_overlay)
                        .forClass(SettingsFragment.class)
                        .withTag("fragment_cockpit_settings_tag")
                        .addToBackStack(true)
                        .setData(bundle)
                        .setAnimations(R.anim.fadein_fast, android.R.anim.fade_out)
                        .replace();

                return true;
            // Unknown menu items show a toast and fall through to return false, so the click is
            // reported as not handled.
            default:
                Toast.makeText(getContext(), "Implement me :-(", Toast.LENGTH_LONG).show();
                break;
        }

        return false;
    }
}

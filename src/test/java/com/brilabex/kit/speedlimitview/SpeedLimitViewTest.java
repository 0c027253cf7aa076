package com.brilabex.kit.speedlimitview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilabex.kit.speedlimitview.databinding.LayoutSpeedLimitBinding;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.SpeedLimitViewModel;
import com.brilabex.navi.views.navigation.SpeedLimitView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedLimitViewTest {

    /** A speed limit as the engine hands it over: km/h, signage and the country's units. */
    private static SpeedLimitInfo speedLimit(float kmh, int signage, int units) {
        Parcel parcel = Parcel.obtain();
        parcel.writeFloat(kmh);
        parcel.writeFloat(0f);
        parcel.writeByte((byte) 1);
        parcel.writeInt(signage);
        parcel.writeInt(units);
        parcel.writeFloat(0f);
        parcel.writeInt(0);
        parcel.writeList(null);
        parcel.setDataPosition(0);
        SpeedLimitInfo info = SpeedLimitInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return info;
    }

    @Test
    public void theSignShowsTheLimitOfItsViewModelInTheCountrysStyle() {
        EngineStarter.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpeedLimitViewModel viewModel = new SpeedLimitViewModel(
                new NavigationManagerClientImpl(new NavigationDestinationModel()),
                new SettingsManagerImpl(activity.getApplication(), PreferenceManager.getDefaultSharedPreferences(activity)));
        LayoutSpeedLimitBinding binding = LayoutSpeedLimitBinding.inflate(LayoutInflater.from(activity));
        binding.setSpeedLimitViewModel(viewModel);
        binding.executePendingBindings();
        SpeedLimitView sign = (SpeedLimitView) binding.getRoot();
        assertEquals(View.GONE, sign.getVisibility());

        viewModel.onSpeedLimitInfoChanged(speedLimit(80f, 1, 1));
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals(1, sign.getDisplayedChild());
        assertEquals("49", ((TextView) sign.getCurrentView().findViewById(com.brilabex.navi.R.id.speedLimitTextView)).getText().toString());

        viewModel.onSpeedLimitInfoChanged(speedLimit(0f, 0, 0));
        binding.executePendingBindings();
        assertEquals(View.GONE, sign.getVisibility());
    }
}

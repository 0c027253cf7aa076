package com.brilabex.kit.speedview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brilabex.navi.managers.positionchange.PositionManagerClientImpl;
import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.SpeedViewModel;
import com.brilabex.navi.utils.binding.CurrentSpeedViewBindingAdapters;
import com.brilabex.navi.views.navigation.CurrentSpeedView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.SpeedLimitInfo;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.position.PositionManager;
import com.brilabex.sdk.rx.position.RxPositionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CurrentSpeedViewTest {

    /** A speed limit in km/h as the engine hands it over. */
    private static SpeedLimitInfo speedLimit(float kmh) {
        Parcel parcel = Parcel.obtain();
        parcel.writeFloat(kmh);
        parcel.writeFloat(0f);
        parcel.writeByte((byte) 1);
        parcel.writeInt(1);
        parcel.writeInt(1);
        parcel.writeFloat(0f);
        parcel.writeInt(0);
        parcel.writeList(null);
        parcel.setDataPosition(0);
        SpeedLimitInfo info = SpeedLimitInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return info;
    }

    /** Binds the view as the drive screen does and draws it. */
    private static ShadowCanvas show(CurrentSpeedView view, SpeedViewModel viewModel) {
        CurrentSpeedViewBindingAdapters.setCurrentSpeed(view, viewModel.getSpeed(), viewModel.getSpeedUnits(), viewModel.isSpeeding());
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return Shadows.shadowOf(canvas);
    }

    @Test
    public void theCircleShowsTheSpeedInTheChosenUnitsAndTurnsRedWhenSpeeding() {
        EngineStarter.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsManagerImpl settings = new SettingsManagerImpl(activity.getApplication(), PreferenceManager.getDefaultSharedPreferences(activity));
        SpeedViewModel viewModel = new SpeedViewModel(new NavigationManagerClientImpl(new NavigationDestinationModel()), settings,
                new PositionManagerClientImpl(new RxPositionManager(), PositionManager.getInstance()));
        CurrentSpeedView view = new CurrentSpeedView(activity);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        int red = ContextCompat.getColor(activity, R.color.error);

        viewModel.onSpeedLimitInfoChanged(speedLimit(50f));
        viewModel.onPositionChanged(new GeoPosition(new GeoCoordinates(50.08, 14.42), 58, 0));
        ShadowCanvas drawn = show(view, viewModel);
        assertEquals("58", drawn.getDrawnTextEvent(0).text);
        assertEquals("km/h", drawn.getDrawnTextEvent(1).text);
        assertEquals(ContextCompat.getColor(activity, R.color.mapInfoBackground), drawn.getDrawnCircle(0).paint.getColor());

        // More than 10 km/h over the limit, shown in miles once the user picks them.
        viewModel.onPositionChanged(new GeoPosition(new GeoCoordinates(50.08, 14.42), 70, 0));
        settings.setDistanceFormatType(0);
        viewModel.onPreferenceChanged(11);
        drawn = show(view, viewModel);
        assertEquals("43", drawn.getDrawnTextEvent(0).text);
        assertEquals("mph", drawn.getDrawnTextEvent(1).text);
        assertEquals(red, drawn.getDrawnCircle(0).paint.getColor());
    }
}

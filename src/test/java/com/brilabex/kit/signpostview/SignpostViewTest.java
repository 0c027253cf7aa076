package com.brilabex.kit.signpostview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.signposts.DirectionsSignpostsViewModel;
import com.brilabex.navi.views.signpost.SignpostView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.DirectionInfo;
import com.brilabex.sdk.route.RouteManeuver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SignpostViewTest {

    /** The next maneuvers as the engine hands them over: a valid primary one onto a named road, no secondary. */
    private static DirectionInfo direction(int distance, int type, String nextRoadName) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(distance);
        parcel.writeInt(0);
        parcel.writeByte((byte) 0);
        parcel.writeInt(0);
        Parcel maneuver = Parcel.obtain();
        maneuver.writeParcelable(null, 0);
        maneuver.writeInt(type);
        maneuver.writeByte((byte) 1);
        maneuver.writeInt(distance);
        maneuver.writeInt(0);
        maneuver.writeString(null);
        maneuver.writeString("Main Street");
        maneuver.writeString(nextRoadName);
        maneuver.writeString(null);
        maneuver.writeString(null);
        maneuver.setDataPosition(0);
        RouteManeuver primary = RouteManeuver.CREATOR.createFromParcel(maneuver);
        maneuver.recycle();
        parcel.writeParcelable(primary, 0);
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        DirectionInfo info = DirectionInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return info;
    }

    /** What the drive screen's binding hands the signpost from its view model. */
    private static void bind(SignpostView view, DirectionsSignpostsViewModel viewModel) {
        view.setDistance(viewModel.getDistance());
        view.setInstructionText(viewModel.getInstructionText());
        view.setRoadSigns(viewModel.getRoadSigns());
        view.setPictogram(viewModel.getPictogramDrawableRes());
        SignpostView.setDirectionsWithColor(view, viewModel.getPrimaryDirection(), viewModel.getSecondaryDirection(),
                viewModel.getTextColor());
        view.setVisibility(viewModel.getVisibility());
    }

    @Test
    public void theSignpostShowsTheNextManeuverOfItsViewModel() {
        EngineStarter.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DirectionsSignpostsViewModel viewModel = new DirectionsSignpostsViewModel(
                new NavigationManagerClientImpl(new NavigationDestinationModel()),
                new NavigationManagerClientImpl(new NavigationDestinationModel()),
                new SettingsManagerImpl(activity.getApplication(), PreferenceManager.getDefaultSharedPreferences(activity)));
        SignpostView view = new SignpostView(activity);
        viewModel.onNaviSignChanged(Collections.emptyList());
        bind(view, viewModel);
        assertEquals(View.GONE, view.getVisibility());

        viewModel.onDirectionInfoChanged(direction(350, 2, "Elm Street"));
        bind(view, viewModel);

        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Elm Street", ((TextView) view.findViewById(R.id.instructionTextView)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.distanceTextView)).getText().toString().startsWith("350"));
        assertNotNull(((ImageView) view.findViewById(R.id.primaryDirectionView)).getDrawable());
        assertEquals(View.GONE, view.findViewById(R.id.secondaryDirectionViewWrapper).getVisibility());
    }
}

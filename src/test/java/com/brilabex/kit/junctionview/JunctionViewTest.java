package com.brilabex.kit.junctionview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.preference.PreferenceManager;

import androidx.databinding.Observable;

import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClientImpl;
import com.brilabex.navi.navigation.destination.NavigationDestinationModel;
import com.brilabex.navi.navigation.viewmodel.JunctionViewViewModel;
import com.brilabex.navi.views.JunctionView;
import com.brilabex.sdk.EngineStarter;
import com.brilabex.sdk.navigation.warnings.JunctionInfo;
import com.brilabex.sdk.navigation.warnings.NaviSignInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JunctionViewTest {

    /** A navi sign on the route, as the engine hands it over, leading to a junction of the given lanes. */
    private static NaviSignInfo signWithJunction(int distance, int from, int toLeft, int toRight, boolean mirroring) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(1); // area type: city
        parcel.writeInt(2); // turn direction: right
        parcel.writeInt(2); // turn type: a branch, not a merge
        parcel.writeInt(from);
        parcel.writeInt(toLeft);
        parcel.writeInt(toRight);
        parcel.writeByte((byte) (mirroring ? 1 : 0));
        parcel.setDataPosition(0);
        JunctionInfo junction = JunctionInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        parcel = Parcel.obtain();
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeInt(distance);
        parcel.writeParcelable(null, 0);
        parcel.writeByte((byte) 1);
        parcel.writeList(new ArrayList<>());
        parcel.writeParcelable(junction, 0);
        parcel.writeString("CZE");
        parcel.setDataPosition(0);
        NaviSignInfo sign = NaviSignInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return sign;
    }

    /** What the drive screen's binding hands the junction view from its view model. */
    private static void bind(JunctionView view, JunctionViewViewModel viewModel) {
        view.setBackgroundImage(viewModel.getBackgroundImageResName());
        view.setRoadImage(viewModel.getRoadImageResName());
        view.setDirectionImage(viewModel.getDirectionImageResName());
        view.setMirrored(viewModel.getMirrored());
    }

    /** The view model as the navigation screen makes it, with the engine started. */
    private static JunctionViewViewModel viewModel(Activity activity) {
        EngineStarter.start();
        return new JunctionViewViewModel(new NavigationManagerClientImpl(new NavigationDestinationModel()),
                new SettingsManagerImpl(activity.getApplication(), PreferenceManager.getDefaultSharedPreferences(activity)));
    }

    @Test
    public void theJunctionOfTheNextSignIsShownMirroredWhileItIsNearAndKnown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JunctionViewViewModel viewModel = viewModel(activity);
        JunctionView view = new JunctionView(activity);
        assertFalse(viewModel.getVisible());

        // 3 lanes in, 1 to the right and 2 to the left: a "b2" branch in the city.
        viewModel.onNaviSignChanged(Collections.singletonList(signWithJunction(300, 3, 2, 1, true)));
        bind(view, viewModel);

        assertTrue(viewModel.getVisible());
        assertEquals("jw_b2_city", viewModel.getBackgroundImageResName());
        assertEquals("ic_jw_3_1_2_b_r", viewModel.getDirectionImageResName());
        assertEquals(-1f, view.findViewById(com.brilabex.kit.junctionview.R.id.backgroundImageView).getScaleX(), 0f);
        assertEquals(-1f, view.findViewById(com.brilabex.kit.junctionview.R.id.roadImageView).getScaleX(), 0f);
        assertEquals(-1f, view.findViewById(com.brilabex.kit.junctionview.R.id.directionImageView).getScaleX(), 0f);

        // Too far ahead, then a lane layout with no junction image: hidden both times.
        viewModel.onNaviSignChanged(Collections.singletonList(signWithJunction(900, 3, 2, 1, true)));
        assertFalse(viewModel.getVisible());
        viewModel.onNaviSignChanged(Collections.singletonList(signWithJunction(300, 9, 9, 9, false)));
        assertFalse(viewModel.getVisible());
    }

    @Test
    public void aNewJunctionWhileOneIsShownIsAnnouncedToTheView() {
        JunctionViewViewModel viewModel = viewModel(Robolectric.buildActivity(Activity.class).setup().get());
        viewModel.onNaviSignChanged(Collections.singletonList(signWithJunction(300, 3, 2, 1, true)));
        List<Integer> changes = new ArrayList<>();
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changes.add(propertyId);
            }
        });

        // 4 lanes in, 2 to each side: a "b3" branch.
        viewModel.onNaviSignChanged(Collections.singletonList(signWithJunction(200, 4, 2, 2, false)));
        assertEquals("jw_b3_city", viewModel.getBackgroundImageResName());
        assertFalse(changes.isEmpty());
    }
}

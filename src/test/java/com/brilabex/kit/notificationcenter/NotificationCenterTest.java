package com.brilabex.kit.notificationcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.dashcam.notificationcenter.DashcamItem;
import com.brilabex.kit.notificationcenter.items.AddonItem;
import com.brilabex.kit.notificationcenter.viewmodel.NotificationCenterViewModel;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.kit.realviewnavigation.notificationcenter.RealViewNavigationItem;
import com.brilabex.navi.managers.addons.AddonsManagerImpl;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {

    @Test
    public void runningAddonsAreListedWhileTheyRunAndTheirClicksOpenThem() {
        List<String> opened = new ArrayList<>();
        DashcamModel dashcam = new DashcamModel();
        RealViewNavigationModel realView = new RealViewNavigationModel();
        AddonsManagerImpl addons = new AddonsManagerImpl(dashcam, new DashcamFragmentManager() {
            @Override
            public void openDashcam() {
                openDashcam(true);
            }

            @Override
            public void openDashcam(boolean maximize) {
                opened.add("dashcam");
            }

            @Override
            public void autostartDashcam() {
            }
        }, realView, () -> opened.add("real view adjust"), Robolectric.buildActivity(FragmentActivity.class).setup().get().getLifecycle());
        NotificationCenterViewModel center = new NotificationCenterViewModel();
        center.observeNotificationCenterAddonsProvider(addons);
        center.addonClicked().subscribe(addons::handleOnAddonItemClick);

        assertTrue(center.getNotificationItems().isEmpty());
        dashcam.setRecording(true);
        realView.setRealViewNavigationState(RealViewNavigationModel.State.ENABLED);
        assertEquals(List.of(DashcamItem.INSTANCE, RealViewNavigationItem.INSTANCE), center.getNotificationItems());

        center.onItemClick(RealViewNavigationItem.INSTANCE);
        center.onItemClick(DashcamItem.INSTANCE);
        assertEquals(List.of("real view adjust", "dashcam"), opened);

        dashcam.setRecording(false);
        assertEquals(List.of(RealViewNavigationItem.INSTANCE), center.getNotificationItems());
    }

    @Test
    public void theAddonsOfADestroyedActivityNoLongerFollowTheModels() {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        RealViewNavigationModel realView = new RealViewNavigationModel();
        AddonsManagerImpl addons = new AddonsManagerImpl(new DashcamModel(), new DashcamFragmentManager() {
            @Override
            public void openDashcam() {
            }

            @Override
            public void openDashcam(boolean maximize) {
            }

            @Override
            public void autostartDashcam() {
            }
        }, realView, () -> { }, activity.get().getLifecycle());
        TestObserver<AddonItem> added = addons.observeAddonItemAdded().test();

        activity.destroy();
        realView.setRealViewNavigationState(RealViewNavigationModel.State.ENABLED);
        added.assertNoValues();
    }
}

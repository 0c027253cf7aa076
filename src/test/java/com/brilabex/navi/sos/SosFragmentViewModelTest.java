package com.brilabex.navi.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.brilabex.navi.managers.settings.SettingsManagerImpl;
import com.brilabex.navi.sos.viewmodel.SosFragmentViewModel;
import com.brilabex.navi.sos.viewmodel.SosItemViewModel;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SosFragmentViewModelTest {

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    @Test
    public void allowingLocationLoadsTheSosListAndDropsCategoriesWithoutResults() {
        TestScheduler timers = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> timers);
        Application app = RuntimeEnvironment.getApplication();
        SosFragmentViewModel viewModel = new SosFragmentViewModel(
                new SettingsManagerImpl(app, PreferenceManager.getDefaultSharedPreferences(app)));
        TestObserver<?> closed = viewModel.closeSos().test();
        assertEquals(6, viewModel.getSosItemsBindableList().size());

        viewModel.onAllowLocationAccess();
        assertTrue(viewModel.getHasLocationPermission());
        assertTrue(((SosItemViewModel) viewModel.getSosItemsBindableList().get(0)).getHasLocation());
        assertFalse(viewModel.isSosPoiLoaded());

        timers.advanceTimeBy(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(viewModel.isSosPoiLoaded());
        assertEquals(5, viewModel.getSosItemsBindableList().size());
        assertTrue(viewModel.onBackPressed());
        closed.assertValueCount(1);
    }
}

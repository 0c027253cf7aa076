package com.brilabex.navi.managers.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionsCheckerImplTest {

    @Test
    public void answersFromTheHostAndReportsGrantsMadeAfterSubscribing() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionsCheckerImpl checker = new PermissionsCheckerImpl(app);
        assertFalse(checker.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION));

        checker.onGrantedPermission(Manifest.permission.CAMERA);
        TestObserver<String> observer = checker.observeGrantedPermission().test();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        checker.onGrantedPermission(Manifest.permission.ACCESS_FINE_LOCATION);

        assertTrue(checker.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        observer.assertValues(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(1, observer.valueCount());
    }
}

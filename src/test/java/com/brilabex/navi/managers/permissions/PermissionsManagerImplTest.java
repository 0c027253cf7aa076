package com.brilabex.navi.managers.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionsManagerImplTest {

    public static class RequesterActivity extends AppCompatActivity implements PermissionsManager.PermissionsRequester {
        final List<String[]> requests = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void requestPermissions(String[] permissions) {
            requests.add(permissions);
        }
    }

    @Test
    public void answersGrantAndDenialOfOneRequestAtATime() {
        RequesterActivity activity = Robolectric.buildActivity(RequesterActivity.class).setup().get();
        PermissionsManagerImpl manager = new PermissionsManagerImpl(new PermissionsCheckerImpl(activity));
        manager.bind(activity);
        List<String> answers = new ArrayList<>();
        PermissionsManager.PermissionCallback callback = new PermissionsManager.PermissionCallback() {
            @Override
            public void onPermissionGranted(String permission) {
                answers.add("granted " + permission);
            }

            @Override
            public void onPermissionDenied(String permission) {
                answers.add("denied " + permission);
            }
        };
        assertFalse(manager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION));

        manager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
        manager.requestPermission(Manifest.permission.CAMERA, callback);
        assertEquals(1, activity.requests.size());
        manager.onRequestPermissionsResult(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});

        manager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
        manager.onRequestPermissionsResult(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(2, activity.requests.size());
        assertEquals(List.of("denied " + Manifest.permission.CAMERA,
                "denied " + Manifest.permission.ACCESS_FINE_LOCATION,
                "granted " + Manifest.permission.ACCESS_FINE_LOCATION), answers);
    }
}

package com.brilabex.traffic.utils.permission;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.brilabex.traffic.TrafficDataCollectionService;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PermissionCheckService service = Robolectric.buildService(PermissionCheckService.class).create().get();

    @Test
    public void reschedulesUntilFineLocationIsGrantedThenStartsCollection() {
        assertEquals(GcmTaskService.RESULT_RESCHEDULE,
                service.onRunTask(new TaskParams(PermissionCheckService.FINE_LOCATION_PERMISSION_TASK_TAG)));
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(GcmTaskService.RESULT_SUCCESS,
                service.onRunTask(new TaskParams(PermissionCheckService.FINE_LOCATION_PERMISSION_TASK_TAG)));
        Intent fine = shadowOf(app).getNextStartedService();
        assertEquals(TrafficDataCollectionService.class.getName(), fine.getComponent().getClassName());
        assertEquals(TrafficDataCollectionService.COLLECTOR_TRAFFIC, fine.getStringExtra(TrafficDataCollectionService.KEY_START_COLLECTOR));

        assertEquals(GcmTaskService.RESULT_SUCCESS,
                service.onRunTask(new TaskParams(PermissionCheckService.COARSE_LOCATION_PERMISSION_TASK_TAG)));
        assertFalse(shadowOf(app).getNextStartedService().hasExtra(TrafficDataCollectionService.KEY_START_COLLECTOR));
        assertEquals(GcmTaskService.RESULT_FAILURE, service.onRunTask(new TaskParams("other")));
    }
}

package cz.talriria.bor3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;

import com.brilabex.navi.AppRun;

import cz.talriria.shadows.ShadowBorApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
public class BorApplicationTest {

    private final BorApplication app = (BorApplication) RuntimeEnvironment.getApplication();

    private Bundle lastEvent() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Bundle> events = ((ShadowBorApplication) Shadow.extract(app)).getEvents();
        return events.get(events.size() - 1);
    }

    @Test
    public void startsFromBorMainOnTheOnlyCardAndStartsTheCore() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AppRun run = new AppRun();
        run.open(new Intent(app, BorMain.class), null, -1);
        Activity top = run.run(2000, 30000);
        AppRun.closeAll();

        // no data folder yet: the card list opens, takes the one card, and the core starts
        assertTrue(top instanceof BorMain);
        assertTrue(((ViewGroup) top.findViewById(android.R.id.content)).getChildAt(0) instanceof BorView);
        assertTrue(run.started().get(1) instanceof MmcListActivity);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Bor3").isDirectory());
        assertTrue(app.isStarted());
        assertTrue(app.isInitialized());
    }

    @Test
    public void anEmptyMandatoryVersionFileIsTakenAsOutdated() throws IOException {
        // a version file left empty (e.g. by an interrupted write) before the start's copy
        File version = new File(app.getFilesDir(), "mandatory.version");
        new FileWriter(version).close();
        app.copyMandatory();
        assertFalse(app.getMandatoryCopyError());
    }

    @Test
    public void registersItsReceiversAndConnectivityReachesTheCore() {
        List<Class<?>> receivers = new ArrayList<Class<?>>();
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            receivers.add(w.broadcastReceiver.getClass());
        }
        assertTrue(receivers.contains(NetworkBroadcastReceiver.class));
        assertTrue(receivers.contains(SystemBroadcastReceiver.class));
        assertTrue(receivers.contains(MediaBroadcastReceiver.class));

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));

        Bundle event = lastEvent();
        assertEquals(EventMessageType.NETWORK_EVENT.getCode(), event.getInt("type"));
        assertEquals(ConnectivityManager.CONNECTIVITY_ACTION, event.getString("action"));
        assertEquals("CONNECTED", event.getString("state"));
        assertTrue(event.getBoolean("connected"));
    }

    @Test
    public void lowBatteryReachesTheCore() {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));

        Bundle event = lastEvent();
        assertEquals(EventMessageType.SYSTEM_EVENT.getCode(), event.getInt("type"));
        assertEquals(Intent.ACTION_BATTERY_LOW, event.getString("action"));
    }
}

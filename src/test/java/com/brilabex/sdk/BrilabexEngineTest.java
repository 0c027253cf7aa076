package com.brilabex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilabex.sdk.context.BrilabexContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrilabexEngineTest {
    private final List<String> events = new ArrayList<>();
    private final BrilabexEngine.OnInitListener listener = new BrilabexEngine.OnInitListener() {
        @Override
        public void onSdkInitialized() {
            events.add("initialized");
        }

        @Override
        public void onError(int error) {
            events.add("error " + error);
        }
    };

    @Test
    public void theEngineReportsItsStartLaterAndLateListenersHearItAtOnce() {
        new BrilabexEngine.Builder(RuntimeEnvironment.getApplication()).setInitListener(listener).init();
        assertTrue(events.isEmpty());
        EngineStarter.idle();
        assertEquals("initialized", events.get(0));
        assertTrue(BrilabexContext.getInstance().isInitialized());

        new BrilabexEngine.Builder(RuntimeEnvironment.getApplication()).setInitListener(listener).init();
        assertEquals(2, events.size());
    }

    @Test
    public void anEngineThatCannotWriteItsFolderReportsAnError() throws IOException {
        File notAFolder = File.createTempFile("engine", ".file");
        new BrilabexEngine.Builder(RuntimeEnvironment.getApplication()).setPath(notAFolder.getPath()).setInitListener(listener).init();
        EngineStarter.idle();
        assertEquals("error " + BrilabexEngine.OnInitListener.InitError.InternalInit, events.get(0));
        assertFalse(BrilabexContext.getInstance().isInitialized());
    }
}

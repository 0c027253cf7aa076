package cz.talriria.shadows;

import android.os.Bundle;

import cz.talriria.bor3.BorApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native core "bor30" (libbor30.so) on the host, as a Robolectric shadow of
 * BorApplication's natives. A plain core: it starts and reports itself initialized through the
 * same callback the real core uses, keeps no INI (no orientation set), draws nothing, and takes
 * the event messages it is sent. Natives not shadowed here do nothing and return 0/null/false
 * (cz.talriria.bor3 is an instrumented package, so System.loadLibrary is skipped).
 */
@Implements(BorApplication.class)
public class ShadowBorApplication extends ShadowApplication {

    @RealObject
    private BorApplication realApplication;

    /** Copies of the event messages the core received, oldest first. */
    private final List<Bundle> events = new ArrayList<Bundle>();

    public List<Bundle> getEvents() {
        return events;
    }

    @Implementation
    protected void natStartBorApp() {
        ReflectionHelpers.callInstanceMethod(realApplication, "appInitialized");
    }

    @Implementation
    protected void natSendEventMessage(Bundle b) {
        // The application reuses one bundle for every message.
        events.add(new Bundle(b));
    }

    @Implementation
    protected boolean natConfigureScreenSize(int xsize, int ysize) {
        return xsize > 0 && ysize > 0;
    }

    @Implementation
    protected int natGetOrientationFromINI() {
        return -1;
    }
}

package cz.talriria.bor3;

import android.view.KeyEvent;

/**
 * Message types used in BorApplication as event parameter.
 * 
 */
public enum EventMessageType
{
    /** Bor application is paused */
    BOR_APP_PAUSE("pauseBorApp", 1),
    /** Bor application is resumed */
    BOR_APP_RESUME("resumeBorApp", 2),
    /** Bor application is being destroyed */
    BOR_APP_DESTROY("destroyBorApp", 3),
    /** Config is changed */
    CONFIG_UPDATE("configUpdate", 4),
    /** Window focus is changed */
    WINDOW_FOCUS_CHANGED("windowFocusChanged", 5),
    /** Low memory event */
    LOW_MEMORY("lowMemory", 6),

    /** Save state message */
    SAVE_STATE("saveState", 7),
    /** Restore state message */
    RESTORE_STATE("restoreState", 8),
    
    /** Set display metrics */
    SET_DISPLAY_METRICS("setDisplayMetrics", 9),
    /** View focus changed event */
    VIEW_FOCUS_CHANGED("viewFocusChanged", 10),
    /** View size changed event */
    VIEW_SIZE_CHANGED("viewSizeChanged", 11),
    /** KeyDown event */
    KEY_DOWN("keyDown", 12),
    /** KeyUp event */
    KEY_UP("keyUp", 13),
    /** TouchEvent message */
    TOUCH_EVENT("touchEvent", 14),

    /**
     * Unlike KEY_DOWN and KEY_UP, these carry no javadoc. fromKeyEvent never returns them.
     */
    VIEW_KEY_DOWN("viewKeyDown", 15),
    VIEW_KEY_UP("viewKeyUp", 16),
    VIEW_TOUCH_EVENT("viewTouchEvent", 17),
    VIEW_TRACKBALL_EVENT("viewTrackballEvent", 18),
    
    LOCATION_CHANGED("locationChanged", 19),
    PROVIDER_DISABLED("providerDisabled", 20),
    PROVIDER_ENABLED("providerEnabled", 21),
    STATUS_CHANGED("statusChanged", 22),
    
    /**
     * Code 23 is not assigned to any constant. Codes need not be contiguous.
     */
    NETWORK_EVENT("networkEvent", 24),

    MEDIA_EVENT("mediaEvent", 25),
    SYSTEM_EVENT("systemEvent", 26),

    NMEA_RECEIVED("nmeaReceived", 27),
    GPS_STATUS("gpsStatus", 28),
    ORIENTATION_CHANGED("orientationChanged", 29),

    START_BOR_APP("startBorApp", 30),
    STOP_BOR_APP("stopBorApp", 31),
    
    PING("ping", 32),

    GEO_EVENT("geoEvent", 33);

    /**
     * Only the code is stored. The name argument is accepted but not kept.
     */
    private final int mCode;

    /**
     * Constructor.
     * 
     * @param name
     * @param code
     */
    EventMessageType(String name, int code)
    {
        // The code is what getBundle writes under "type". Codes must therefore stay unique and
        // unchanged for receivers.
        mCode = code;
    }

    /**
     * Code of this event message type.
     *  
     * @return Message's code
     */
    public int getCode()
    {
        return mCode;
    }

    /**
     * Generate a KeyDown or a KeyUp event message from a specified KEY Android event.
     * @param event  Android {@link KeyEvent}
     * @return {@link EventMessageType} representing the <code>event</code> (e.g. {@link #KEY_DOWN} for
     * a {@link KeyEvent#ACTION_DOWN} event); <code>null</code> for any events except the DOWN and UP.
     */
    public static EventMessageType fromKeyEvent(KeyEvent event)
    {
        EventMessageType mt = null;
        // Only ACTION_DOWN and ACTION_UP map to a type. Other actions, such as ACTION_MULTIPLE,
        // fall through and yield null.
        switch (event.getAction())
        {
        case KeyEvent.ACTION_DOWN:
            mt = KEY_DOWN;
            break;

        case KeyEvent.ACTION_UP:
            mt = KEY_UP;
            break;
        }

        return mt;
    }

}

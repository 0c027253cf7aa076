/*
 * Forwards selected system broadcasts to the application as event messages: battery changes and
 * low battery, low and restored storage, screen on and off, and user present. For each broadcast
 * it takes the application's SYSTEM_EVENT bundle, puts the action name in it and passes it to
 * sendEventMessage. Battery changes also add level, scale and plug state. Any other action is only
 * logged.
 */
package cz.talriria.bor3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class SystemBroadcastReceiver extends BroadcastReceiver {
    private static final Log sLog = new Log(SystemBroadcastReceiver.class.getSimpleName());
    private BorApplication application;

    /**
     * Package-private, so only code in this package can create it; the application is used on
     * every receive.
     */
    SystemBroadcastReceiver(BorApplication application) {
        this.application = application;
    }

    /**
     * A missing extra becomes level 0, scale 100 or plugged 0, so the bundle always carries all
     * three keys.
     */
    public static void parseBatteryChangedIntent(Intent intent, Bundle bundle) {
        bundle.putInt("level", intent.getIntExtra("level", 0));
        bundle.putInt("scale", intent.getIntExtra("scale", 100));
        bundle.putInt("plugged", intent.getIntExtra("plugged", 0));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sLog.v("onReceive system: " + intent.getAction());
        Bundle bundle = application.getEventMessage().getBundle(EventMessageType.SYSTEM_EVENT);
        // The action is stored before any branch, so every message sent carries it.
        bundle.putString("action", intent.getAction());
        String action = intent.getAction();
        
		// Only a battery change adds more fields; the other handled actions send the bundle with
		// just the action.
		if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
			sLog.v("onReceive system: " + intent.getAction() + " level: " + intent.getIntExtra("level", 0) + " plugged: " + intent.getIntExtra("plugged", 0) + " scale: " + intent
					.getIntExtra("scale", 100) + " status: " + intent.getIntExtra("status", 1) + " health: " + intent.getIntExtra("health", 1));
			parseBatteryChangedIntent(intent, bundle);
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_BATTERY_LOW)) {
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_DEVICE_STORAGE_LOW)) {
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_DEVICE_STORAGE_OK)) {
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_SCREEN_ON)) {
			application.sendEventMessage(bundle);
		} else if (action.equals(Intent.ACTION_USER_PRESENT)) {
            application.sendEventMessage(bundle);
        } else {
			// An unhandled action is logged as a warning and no message is sent.
			sLog.w("Received unhandled broadcast action " + action);
		}
	}
}

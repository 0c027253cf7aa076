package cz.talriria.bor3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Turns storage media broadcasts (mounted, removed, ...) into MEDIA_EVENT bundles sent to the
 * application, with the action and the path of the medium.
 */
public class MediaBroadcastReceiver extends BroadcastReceiver {
    private static final Log sLog = new Log(MediaBroadcastReceiver.class.getSimpleName());
    private BorApplication application;

    MediaBroadcastReceiver(BorApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sLog.v("onReceive media: " + intent.getAction() + " " + intent.getData());
        Bundle bundle = application.getEventMessage().getBundle(EventMessageType.MEDIA_EVENT);
        bundle.putString("action", intent.getAction());
        Uri data = intent.getData();
        if (data != null) {
            bundle.putString("path", data.getPath());
        }
        application.sendEventMessage(bundle);
    }
}

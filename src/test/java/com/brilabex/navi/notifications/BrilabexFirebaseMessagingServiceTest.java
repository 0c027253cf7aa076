package com.brilabex.navi.notifications;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.navilink.NaviLinkActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.infinario.android.infinariosdk.Infinario;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class BrilabexFirebaseMessagingServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private List<Infinario.Record> records(int count) throws InterruptedException {
		Infinario infinario = Infinario.getInstance(app, null, null);
		for (int i = 0; i < 100 && infinario.getRecords().size() < count; i++) {
			Thread.sleep(20);
		}
		return infinario.getRecords();
	}

	@Test
	public void pushIsShownItsTapOpensTheLinkAndItsDismissalIsTracked() throws Exception {
		BrilabexFirebaseMessagingService service = Robolectric.setupService(BrilabexFirebaseMessagingService.class);
		ShadowNotificationManager notifications = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
		int before = Infinario.getInstance(app, null, null).getRecords().size();

		service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("show", "0").build());
		// a message without a data payload is ignored
		service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").build());
		assertEquals(0, notifications.size());

		service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
				.addData("campaign_id", "c7").addData("title", "Spring maps").build());
		assertEquals(1, notifications.size());
		Notification notification = notifications.getAllNotifications().get(0);
		assertEquals("Spring maps", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(NaviLinkActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("internal://push_notification|OPENED|c7", open.getDataString());

		Intent dismiss = shadowOf(notification.deleteIntent).getSavedIntent();
		new NotificationReceiver().onReceive(app, dismiss);

		List<Infinario.Record> records = records(before + 2);
		assertEquals(before + 2, records.size());
		assertEquals("push_notification", records.get(before).name);
		assertEquals("delivered", records.get(before).attributes.get("action"));
		assertEquals("c7", records.get(before).attributes.get("campaign_id"));
		assertEquals("dismissed", records.get(before + 1).attributes.get("action"));
		assertEquals("c7", records.get(before + 1).attributes.get("campaign_id"));
	}
}

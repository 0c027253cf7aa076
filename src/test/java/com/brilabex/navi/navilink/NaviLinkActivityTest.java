package com.brilabex.navi.navilink;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.brilabex.navi.BackgroundJobsApp;
import com.brilabex.navi.BrilabexCommonActivity;
import com.brilabex.navi.navilink.action.Action;
import com.brilabex.navi.navilink.action.BuyResultAction;
import com.brilabex.navi.navilink.action.GpsLoggerAction;
import com.brilabex.navi.navilink.action.NavigationAction;
import com.brilabex.navi.navilink.action.NoneAction;
import com.brilabex.navi.navilink.action.NotificationAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dagger.android.AndroidInjection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundJobsApp.class)
public class NaviLinkActivityTest {

	private final BackgroundJobsApp app = (BackgroundJobsApp) RuntimeEnvironment.getApplication();

	/** A screen of the app, open below the link. */
	public static class OpenScreen extends BrilabexCommonActivity {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			AndroidInjection.inject(this);
			super.onCreate(savedInstanceState);
		}
	}

	/** Opens the link as Android would: the manifest's filters pick the activity. */
	private Action open(String link) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
		assertEquals(link, NaviLinkActivity.class.getName(), target.activityInfo.name);
		return start(intent);
	}

	private Action start(Intent intent) {
		intent.setClass(app, NaviLinkActivity.class);
		NaviLinkActivity activity = Robolectric.buildActivity(NaviLinkActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		return app.actionModel.getCurrentAction();
	}

	@Test
	public void eachSchemeHandsItsActionToTheModelAndAMalformedLinkNone() {
		NavigationAction navigation = (NavigationAction) open("com.brilabex.aura://coordinate|17.1|48.2|drive");
		assertEquals(NavigationAction.NavigationActionType.DRIVE, navigation.getActionType());
		assertEquals(48.2, navigation.getPoiData().getCoordinates().getLatitude(), 1e-9);
		assertEquals(17.1, navigation.getPoiData().getCoordinates().getLongitude(), 1e-9);

		assertEquals(new GpsLoggerAction(GpsLoggerAction.GpsLoggerActionType.RECORD), open("internal://gpslogger|record"));
		assertEquals(new NotificationAction(NotificationAction.Type.OPENED, "c7"), open("internal://push_notification|opened|c7"));
		assertEquals(new BuyResultAction(5, "EUR"),
				// Robolectric's resolver finds no activity for the shop's https filter: the page is started directly.
				start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eshop.navi.example/en/payment-result/ok?params=" + Uri.encode("[{\"price\":5,\"currency\":\"EUR\"}]")))));

		assertSame(NoneAction.INSTANCE, open("com.brilabex.aura://address|x|Bratislava"));
	}

	@Test
	public void turnOffLinkClosesTheOpenScreensOnce() {
		OpenScreen screen = Robolectric.buildActivity(OpenScreen.class).setup().get();
		assertFalse(screen.isFinishing());

		// The turn-off manager hands the action to the open screens and resets it.
		assertSame(NoneAction.INSTANCE, open("internal://turn_off"));
		assertTrue(screen.isFinishing());

		OpenScreen later = Robolectric.buildActivity(OpenScreen.class).setup().get();
		assertFalse(later.isFinishing());
	}
}

package com.brilabex.navi.navilink;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brilabex.navi.BrilabexApp;
import com.brilabex.navi.navilink.action.Action;
import com.brilabex.navi.navilink.action.BuyResultAction;
import com.brilabex.navi.navilink.action.GpsLoggerAction;
import com.brilabex.navi.navilink.action.NavigationAction;
import com.brilabex.navi.navilink.action.NoneAction;
import com.brilabex.navi.navilink.action.NotificationAction;
import com.brilabex.navi.navilink.action.WebAction;
import com.brilabex.navi.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
public class NaviLinkActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens the link as Android would: the manifest's filters pick the activity. */
	private Action open(String link) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
		assertEquals(link, NaviLinkActivity.class.getName(), target.activityInfo.name);
		intent.setClass(app, NaviLinkActivity.class);
		NaviLinkActivity activity = Robolectric.buildActivity(NaviLinkActivity.class, intent).setup().get();
		assertTrue(activity.isFinishing());
		return activity.actionModel.getCurrentAction();
	}

	@Test
	public void eachSchemeHandsItsActionToTheModelAndAMalformedLinkNone() {
		NavigationAction navigation = (NavigationAction) open("com.brilabex.aura://coordinate|17.1|48.2|drive");
		assertEquals(NavigationAction.NavigationActionType.DRIVE, navigation.getActionType());
		assertEquals(48.2, navigation.getPoiData().getCoordinates().getLatitude(), 1e-9);
		assertEquals(17.1, navigation.getPoiData().getCoordinates().getLongitude(), 1e-9);

		assertEquals(new WebAction("https://example.com/page"), open("com.brilabex.aura://url|https://example.com/page"));
		assertEquals(new GpsLoggerAction(GpsLoggerAction.GpsLoggerActionType.RECORD), open("internal://gpslogger|record"));
		assertEquals(new NotificationAction(NotificationAction.Type.OPENED, "c7"), open("internal://push_notification|opened|c7"));
		String result = "?params=" + Uri.encode("[{\"price\":5,\"currency\":\"EUR\"}]");
		assertEquals(new BuyResultAction(5, "EUR"), open("https://eshop.navi.example/payment-result/ok" + result));
		assertEquals(new BuyResultAction(5, "EUR"), open("https://eshop.navi.example/sk/payment-result/ok" + result));
		// the shop's other pages stay the browser's
		assertEquals(null, app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://eshop.navi.example/sk/maps")), 0));

		assertSame(NoneAction.INSTANCE, open("com.brilabex.aura://address|x|Bratislava"));
	}

	@Test
	public void turnOffLinkClosesTheOpenScreensOnce() {
		SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertFalse(screen.isFinishing());

		// The turn-off manager hands the action to the open screens and resets it.
		assertSame(NoneAction.INSTANCE, open("internal://turn_off"));
		assertTrue(screen.isFinishing());

		SettingsActivity later = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertFalse(later.isFinishing());
	}
}

package cz.talriria.bor3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;

import com.brilabex.navi.AppRun;

import cz.talriria.shadows.ShadowBorApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The shell's start command (see README): runs BorApplication as the application and starts BorMain
 * as the shell's notification does on a device with its card in, lets it run, has the device report its network and turn the
 * screen off and on, runs the services the shell started, then writes what shows to
 * target/bor-screenshot.png and the log, with the events the core received, to target/bor.log.
 * Not a test: Surefire runs it only when it is named with -Dtest=StartBor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BorApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartBor {

	@Test
	public void start() throws Exception {
		BorApplication app = (BorApplication) RuntimeEnvironment.getApplication();
		long timeout = Long.getLong("start.timeoutMillis", 30000);
		// a device with its card in (Robolectric's external storage starts removed)
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AppRun run = new AppRun();
		run.open(new Intent(app, BorMain.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), null, -1);
		run.run(3000, timeout);

		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
				.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, connectivity.getActiveNetworkInfo()));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Activity top = run.run(1000, timeout);

		Intent command;
		for (int id = 1; (command = shadowOf(app).getNextStartedService()) != null; id++) {
			Class<? extends Service> service = Class.forName(command.getComponent().getClassName()).asSubclass(Service.class);
			Robolectric.buildService(service, command).create().startCommand(0, id);
		}

		Path target = Paths.get(System.getProperty("start.output", "target"));
		Files.createDirectories(target);
		try (PrintWriter log = new PrintWriter(Files.newBufferedWriter(target.resolve("bor.log")))) {
			AppRun.printLog(log);
			for (Bundle event : ((ShadowBorApplication) Shadow.extract(app)).getEvents()) {
				log.println("core got " + event);
			}
			log.println("core " + (app.isStarted() ? "started" : "not started") + ", " + (app.isInitialized() ? "initialized" : "not initialized"));
			run.printScreens(log, top);
		}

		if (top != null) {
			AppRun.screenshot(top, target.resolve("bor-screenshot.png"));
		}
		AppRun.closeAll();
	}
}

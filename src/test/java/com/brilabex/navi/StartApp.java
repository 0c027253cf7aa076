package com.brilabex.navi;

import android.app.Activity;

import com.brilabex.productserverstandin.ProductServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The start command (see README): starts the app as Android would, from the launcher activity of
 * the manifest, lets it run, then writes what shows to target/start-screenshot.png and the log to
 * target/start.log. Not a test: Surefire runs it only when it is named with -Dtest=StartApp.
 * With the setting "productserver.folder" it first starts the product server's stand-in on that
 * folder, which logs to target/productserver.log.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrilabexApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws IOException {
		Path target = Paths.get(System.getProperty("start.output", "target"));
		Files.createDirectories(target);
		String productServerFolder = System.getProperty("productserver.folder");
		ProductServer productServer = productServerFolder == null ? null
				: ProductServer.start(Paths.get(productServerFolder), target.resolve("productserver.log"));
		AppRun run = new AppRun();
		Activity top = run.launch(3000, Long.getLong("start.timeoutMillis", 30000));

		try (PrintWriter log = new PrintWriter(Files.newBufferedWriter(target.resolve("start.log")))) {
			AppRun.printLog(log);
			run.printScreens(log, top);
		}
		if (top != null) {
			AppRun.screenshot(top, target.resolve("start-screenshot.png"));
		}
		AppRun.closeAll();
		if (productServer != null) {
			productServer.close();
		}
	}
}

package com.brilabex.navi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.brilabex.productserverstandin.ProductServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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
			for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
				log.println("VDIWEA".charAt(Math.max(0, Math.min(5, item.type - 2))) + " " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + Log.getStackTraceString(item.throwable)));
			}
			for (Activity activity : run.started()) {
				log.println("started " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
			}
			log.println("on top: " + (top == null ? "nothing" : top.getClass().getName()));
		}

		if (top != null) {
			View root = top.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (OutputStream out = new FileOutputStream(target.resolve("start-screenshot.png").toFile())) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		AppRun.closeAll();
		if (productServer != null) {
			productServer.close();
		}
	}
}

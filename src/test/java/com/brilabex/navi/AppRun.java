package com.brilabex.navi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app under Robolectric the way Android runs it: it starts the launcher activity of the
 * manifest, lets the main looper and the clock run, starts each activity the app starts on top of
 * the one that started it, hands results back and destroys what the app finishes, until nothing
 * changes for a while.
 */
public final class AppRun {

	private static final class Screen {
		final ActivityController<? extends Activity> controller;
		final Screen caller;
		final int requestCode;
		boolean stopped;

		Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
			this.controller = controller;
			this.caller = caller;
			this.requestCode = requestCode;
		}
	}

	private static final List<AppRun> runs = new ArrayList<>();

	private final List<Screen> stack = new ArrayList<>();
	private final List<Activity> started = new ArrayList<>();

	public AppRun() {
		runs.add(this);
	}

	/**
	 * Closes the activities the runs left open, the top one first, as Android does when the app's
	 * task is removed.
	 */
	public static void closeAll() {
		for (AppRun run : runs) {
			for (int i = run.stack.size() - 1; i >= 0; i--) {
				Screen screen = run.stack.get(i);
				if (!screen.stopped) {
					screen.controller.pause().stop();
				}
				screen.controller.destroy();
			}
			run.stack.clear();
		}
		runs.clear();
	}

	/**
	 * Starts the launcher activity and runs until the app is quiet for quietMillis or timeoutMillis
	 * have passed; returns the activity on top.
	 */
	public Activity launch(long quietMillis, long timeoutMillis) {
		Application app = RuntimeEnvironment.getApplication();
		// Every device has an ANDROID_ID; Robolectric's settings start without one.
		if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		}
		// Android creates the manifest's content providers (the Facebook SDK starts in one) as the
		// app's process starts; Robolectric creates one only once it is asked for.
		try {
			for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
				app.getContentResolver().acquireContentProviderClient(provider.authority).close();
			}
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
		open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
		return run(quietMillis, timeoutMillis);
	}

	/**
	 * Lets the app run on until it is quiet for quietMillis or timeoutMillis have passed.
	 */
	public Activity run(long quietMillis, long timeoutMillis) {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		long quietSince = System.currentTimeMillis();
		while (System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			boolean changed = startRequested() | closeFinished();
			long now = System.currentTimeMillis();
			if (changed) {
				quietSince = now;
			} else if (now - quietSince >= quietMillis) {
				break;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		return top();
	}

	/**
	 * The activity the user sees, or null once every activity is finished.
	 */
	Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
	}

	/**
	 * Every activity this run has started, in order.
	 */
	public List<Activity> started() {
		return started;
	}

	/**
	 * Writes the log the app wrote so far, a line an entry.
	 */
	public static void printLog(PrintWriter log) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			log.println("VDIWEA".charAt(Math.max(0, Math.min(5, item.type - 2))) + " " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + Log.getStackTraceString(item.throwable)));
		}
	}

	/**
	 * Writes the activities this run started and the one on top.
	 */
	public void printScreens(PrintWriter log, Activity top) {
		for (Activity activity : started) {
			log.println("started " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
		}
		log.println("on top: " + (top == null ? "nothing" : top.getClass().getName()));
	}

	/**
	 * Draws what the activity shows into a PNG file.
	 */
	public static void screenshot(Activity activity, Path file) throws IOException {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file.toFile())) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private boolean startRequested() {
		boolean changed = false;
		Activity top = top();
		ShadowActivity.IntentForResult next;
		while (top != null && (next = shadowOf(top).getNextStartedActivityForResult()) != null) {
			open(next.intent, stack.get(stack.size() - 1), next.requestCode);
			top = top();
			changed = true;
		}
		return changed;
	}

	public void open(Intent intent, Screen caller, int requestCode) {
		Class<? extends Activity> activityClass = resolve(intent);
		if (activityClass == null) {
			// An activity of another app (a browser, the store): nothing of this app runs.
			return;
		}
		if (caller != null && !caller.stopped) {
			caller.controller.pause();
		}
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
		// an activity started by one of the app's own lies above it in the app's task
		shadowOf(controller.get()).setIsTaskRoot(caller == null);
		controller.setup();
		if (caller != null && !caller.stopped) {
			caller.controller.stop();
			caller.stopped = true;
		}
		stack.add(new Screen(controller, caller, requestCode));
		started.add(controller.get());
	}

	private boolean closeFinished() {
		boolean changed = false;
		for (int i = stack.size() - 1; i >= 0; i--) {
			Screen screen = stack.get(i);
			if (!screen.controller.get().isFinishing()) {
				continue;
			}
			boolean wasTop = i == stack.size() - 1;
			stack.remove(i);
			if (!screen.stopped) {
				screen.controller.pause().stop();
			}
			screen.controller.destroy();
			changed = true;
			if (wasTop && !stack.isEmpty()) {
				Screen below = stack.get(stack.size() - 1);
				if (screen.requestCode >= 0 && screen.caller == below) {
					ShadowActivity finished = shadowOf(screen.controller.get());
					shadowOf(below.controller.get()).callOnActivityResult(screen.requestCode, finished.getResultCode(),
							finished.getResultIntent());
				}
				if (below.stopped) {
					below.controller.restart().resume();
					below.stopped = false;
				}
			}
		}
		return changed;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> resolve(Intent intent) {
		ComponentName component = intent.getComponent();
		if (component == null) {
			ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
			if (info == null || !info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
				return null;
			}
			component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
		}
		try {
			return (Class<? extends Activity>) Class.forName(component.getClassName());
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
}

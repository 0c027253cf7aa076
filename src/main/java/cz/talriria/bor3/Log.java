package cz.talriria.bor3;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Application log. Every record goes to each registered {@link LogWriter}: logcat from the start,
 * a file once {@link BorApplication#startLoggingIntoFile(String)} has added one.
 * 
 * An instance logs for one module (usually a class name) under the application tag; the static
 * methods log under a tag of their own, without a module.
 */
public class Log {

	public enum Level {
		VERBOSE, DEBUG, INFO, WARNING, ERROR
	}

	/**
	 * One log entry as the writers get it.
	 */
	public static class Record {
		public final long time;
		public final Level level;
		public final String tag;
		public final String module;
		public final String message;
		public final Throwable throwable;

		Record(Level level, String tag, String module, String message, Throwable throwable) {
			this.time = System.currentTimeMillis();
			this.level = level;
			this.tag = tag;
			this.module = module;
			this.message = message;
			this.throwable = throwable;
		}
	}

	private static final String TAG = "Bor";

	private static final List<LogWriter> sWriters = new CopyOnWriteArrayList<LogWriter>(
			new LogWriter[] { new LogCatWriter() });

	private final String mModule;
	private final boolean mVerbose;
	private final boolean mDebug;

	public Log(String module) {
		this(module, true, true);
	}

	/**
	 * @param verbose whether verbose records of this module are written
	 * @param debug whether debug records of this module are written
	 */
	public Log(String module, boolean verbose, boolean debug) {
		mModule = module;
		mVerbose = verbose;
		mDebug = debug;
	}

	public static void addLogWriter(LogWriter writer) {
		sWriters.add(writer);
	}

	public boolean verboseEnabled() {
		return mVerbose;
	}

	public void v(String message) {
		if (mVerbose) write(Level.VERBOSE, TAG, mModule, message, null);
	}

	public void d(String message) {
		if (mDebug) write(Level.DEBUG, TAG, mModule, message, null);
	}

	public void i(String message) {
		write(Level.INFO, TAG, mModule, message, null);
	}

	public void w(String message) {
		write(Level.WARNING, TAG, mModule, message, null);
	}

	public void w(String message, Throwable throwable) {
		write(Level.WARNING, TAG, mModule, message, throwable);
	}

	public void e(String message) {
		write(Level.ERROR, TAG, mModule, message, null);
	}

	public void e(String message, Throwable throwable) {
		write(Level.ERROR, TAG, mModule, message, throwable);
	}

	public static void v(String tag, String message) {
		write(Level.VERBOSE, tag, null, message, null);
	}

	public static void d(String tag, String message) {
		write(Level.DEBUG, tag, null, message, null);
	}

	public static void i(String tag, String message) {
		write(Level.INFO, tag, null, message, null);
	}

	public static void e(String tag, String message) {
		write(Level.ERROR, tag, null, message, null);
	}

	public static void e(String tag, String message, Throwable throwable) {
		write(Level.ERROR, tag, null, message, throwable);
	}

	/**
	 * A writer that fails is reported to logcat and the other writers still get the record.
	 */
	private static void write(Level level, String tag, String module, String message, Throwable throwable) {
		Record record = new Record(level, tag, module, message, throwable);
		for (LogWriter writer : sWriters) {
			try {
				writer.write(record);
				writer.flush();
			} catch (IOException e) {
				android.util.Log.e(TAG, "Log writer failed.", e);
			}
		}
	}
}

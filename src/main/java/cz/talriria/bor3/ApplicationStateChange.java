/*
 * Lifecycle state codes, 1 to 7 in lifecycle order, that BorActivity passes to
 * setApplicationStateChange.
 */
package cz.talriria.bor3;

public class ApplicationStateChange {
	public final static int CREATED = 1;
	public final static int RESTARTED = 2;
	public final static int STARTED = 3;
	public final static int RESUMED = 4;
	public final static int PAUSED = 5;
	public final static int STOPPED = 6;
	public final static int DESTROYED = 7;
}

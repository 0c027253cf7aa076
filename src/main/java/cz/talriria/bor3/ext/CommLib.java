/*
 * Gives Java access to the "commlib" native library, which a static block loads when the class is
 * first initialized. The rest is native method declarations for library setup and teardown,
 * callback registration, application control, map display, navigation, waypoints and fleet
 * messages, plus integer event id constants. All the logic sits on the native side; the Java side
 * holds no state of its own.
 */
package cz.talriria.bor3.ext;

public class CommLib {

	static {
		// If the library can't be found this throws UnsatisfiedLinkError, class initialization
		// fails, and none of the native methods below can be called.
		System.loadLibrary("commlib");
	}

	/**
	 * Callback shape that carries an integer event id and a string payload.
	 */
	public interface BorListener {
		void onBorEvent(int id, String s);
	}

	/**
	 * These event ids are final instance fields, not static, so reading them needs a CommLib
	 * instance; the ids are not contiguous (4 is followed by 257).
	 */
	final int EVENT_EXIT = 1;
	final int EVENT_ROUTE_USERCANCEL = 2;
	final int EVENT_ROUTE_COMPUTED = 4;
	final int EVENT_WAYPOINTS_OPT = 257;
	final int EVENT_APP_STARTED = 258;
	final int EVENT_WAITING_FOR_GPS = 260;
	final int EVENT_ADDRESS_NOT_FOUND = 261;
	final int EVENT_EXTERN_ACTION = 262;
	final int EVENT_ROUTEPLANNER_GPS_AS_START = 263;
	final int EVENT_ROUTEPLANNER_ADDED = 264;
	final int EVENT_ROUTEPLANNER_REMOVED = 265;
	final int EVENT_ROUTEPLANNER_CHANGED = 266;
	final int EVENT_ROUTEPLANNER_CLEARED = 267;
	final int EVENT_ROUTE_FINISHED = 268;

	// lib
	public native int getVersionLong();

	public native String getVersionString();

	/**
	 * Lifecycle calls: initialise takes the package name, two density values and locale settings,
	 * and each call returns an int status whose meaning is defined natively.
	 */
	public native int initialise(String package_name, int density_low,
			int density_high, int locale_use, int locale_languageId);

	public native int waitForGoodState();

	public native int deinitialise();

	// callback
	public native int registerCallback(Object observer);

	public native int unregisterCallback(Object observer);

	public native int registerCallbackEx(Object observer, int filter);

	public native int unregisterCallbackEx(Object observer, int filter);

	public native int unregisterCallbacksAll();

	// application
	public static native boolean isApplicationRunning();

	public native int BringApplicationToBackground(Object listener, int type);

	public native int BringApplicationToForeground(Object listener, int type);

	public native int quitBeOnRoad(int arg1);

	/**
	 * Coordinates and zoom are passed as long integers rather than doubles; their scale is fixed
	 * by the native code.
	 */
	public native int showCoordinatesOnMap(long longitude, long latitude,
			long zoom);

	public native int ShowMessage(String s, int arg2, boolean visible);

	public native String GetActualNMEAPosition();

	// navigation
	public native int navigate(long[] latitudeList, long[] longitudeList,
			Object[] addrList, int navigationForegroundType,
			boolean allowTollways);

	public native int getWayPointsCount();

	public native int getWayPoints(long[] latitudeList, long[] longitudeList, Object[] addrList);

	// fleet
	public native int fleetSendMessage(String type, String data);

	public native int fleetAddOrder(int type, long[] latitudeList,
			long[] longitudeList, Object[] addrList, Object[] depDestList,
			Object[] epochList);
}

/*
 * Runs the route-selection screen. When the view is created it registers for route, map, traffic,
 * speed-camera and network events, reads its arguments (source, compute mode, bubble, waypoint or
 * itinerary) and starts computing the route. Subclasses supply the layout, the bottom map margin
 * and how traffic and computing progress are shown. Starting from the current location passes
 * through location permission and GPS checks, where a request code decides whether to run
 * navigation or compute the route once a position exists. When computing finishes the map is
 * framed around the route; start switches to drive, walk or demo preview, and back, cancel or an
 * error return to the map fragment.
 */
package com.brilabex.aura.route.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.brilabex.aura.activity.NaviNativeActivity;
import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.JourneyInfinarioProvider;
import com.brilabex.aura.analytics.providers.RouteInfoInfinarioProvider;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;
import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.drive.fragment.DriveWithRouteFragment;
import com.brilabex.aura.feature.gps.LocationHelper;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.fragments.interfaces.BaseFragmentResultCallback;
import com.brilabex.aura.generated.features.BrilabexFeatures;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.EventReceivers.BubbleEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.MapEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.NetworkEventsReceiver;
import com.brilabex.aura.helper.EventReceivers.RouteEventsReceiver;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.helper.interfaces.AlternativeRouteSelectedListener;
import com.brilabex.aura.helper.interfaces.BackPressedListener;
import com.brilabex.aura.helper.interfaces.ConnectionChangeListener;
import com.brilabex.aura.helper.interfaces.RouteCancelListener;
import com.brilabex.aura.helper.interfaces.RouteEventsListenerAdapter;
import com.brilabex.aura.helper.interfaces.SpeedCamsReadyListener;
import com.brilabex.aura.helper.interfaces.TrafficChangeListener;
import com.brilabex.aura.helper.interfaces.TrafficReceivedListener;
import com.brilabex.aura.helper.tracker.RouteSelectionScreenTracker;
import com.brilabex.aura.log.SearchLogProvider;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.map.data.BubbleInfo;
import com.brilabex.aura.map.data.map_selection.MapSelection;
import com.brilabex.aura.map.fragment.MapFragment;
import com.brilabex.aura.network.ComponentManager;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.DemoManager;
import com.brilabex.aura.route.GettingPositionDialogFragment;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.RouteSummary;
import com.brilabex.aura.route.Router;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.RouteNavigateData;
import com.brilabex.aura.route.data.TrafficItem;
import com.brilabex.aura.route.overview.RouteOverviewFragment;
import com.brilabex.aura.search.fragment.FullTextSearchFragment;
import com.brilabex.aura.utils.GuiUtils;
import com.brilabex.aura.utils.StartDestInfoImpl;
import com.brilabex.aura.views.font_specials.STextView;
import com.brilabex.aura.views.font_specials.SToolbar;
import com.brilabex.aura.views.viewgroup.BubbleLayout;
import com.brilabex.aura.walk.fragment.WalkWithRouteFragment;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Abstract base for the route-selection screens; getActiveRouteSelectionClass chooses between two
 * concrete subclasses by feature flag, and each subclass must implement the abstract layout,
 * margin, traffic and progress hooks.
 */
public abstract class RouteSelectionBaseFragment extends RouteComputeProgressFragment implements AlternativeRouteSelectedListener, BackPressedListener, ConnectionChangeListener, RouteCancelListener,
																								SpeedCamsReadyListener, TrafficChangeListener {
	/**
	 * Taken from the "compute_mode" argument or the route data's default; it picks the walk or
	 * drive navigation fragment in runNavigation, and only MODE_CAR turns on traffic and speed
	 * cams in onComputingFinished.
	 */
	protected RouteManager.RouteComputeMode mRouteComputeMode;
	/**
	 * Latest traffic item, written by getTrafficInfo, onTrafficChange and
	 * onAlternativeRouteSelected, and read when logging the "started" and "planned" journey
	 * events.
	 */
	protected TrafficItem mTraffic;
	/**
	 * When true, the start button runs a demo preview instead of live navigation; onStartChanged
	 * later sets it to the opposite of "start is the current location".
	 */
	protected boolean mUseDemonstration = false;

	protected Router mRouter;
	/**
	 * Gate for placeMap; openRouteOverviewFragment's callback sets it back to true before
	 * reframing the route.
	 */
	protected boolean mPlaceMap = true;

	private RouteNavigateData mRouteNavigateData;
	private LocationHelper mLocationHelper;
	private String mSource;
	/**
	 * Set by runNavigation so that cancelRouteIfNecessary, called from onDestroy, keeps the native
	 * route alive for the navigation screen.
	 */
	private boolean mToNavi = false;
	/**
	 * Makes the desktop-planner start check in handleStartPositionAndCompute run at most once per
	 * fragment instance, even when computing is restarted.
	 */
	private boolean mDesktopPlannerStartHandled = false;
	private AlertDialog mDesktopPlannerStartDialog = null;
	/**
	 * Set on the first alternative selection and never cleared; reported as "picked alternative"
	 * only in the "started" journey event.
	 */
	private boolean mWasAlternativeSelected;

	/**
	 * Set when the start changes while native computing is still running;
	 * onRouteComputeFinishedAll then restarts computing once and clears it.
	 */
	private boolean mRecompute = false;
	/**
	 * Bubble read from the "selected_bubble_info" argument and handed back to MapFragment by
	 * performHomeAction.
	 */
	private BubbleInfo mLastSelectedBubbleInfo;
	/**
	 * Non-null while the getting-position dialog is shown, which stops a second one from being
	 * created; cleared on a button click or when the polling finds a position.
	 */
	private GettingPositionDialogFragment mGettingPositionDialogFragment;

	private STextView mTitle;

	@Override
	protected void onSetupToolbar(SToolbar toolbar) {
		super.onSetupToolbar(toolbar);

		// mTitle is hidden and shown by showProgressBar and hideProgressBar, so toolbar setup has
		// to run before either is called.
		mTitle = (STextView) toolbar.findViewById(R.id.toolbar_title);
		mTitle.setCoreText(getToolbarTitle());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final FragmentActivity activity = getActivity();

		// Route data comes from a shared instance, and the Router wraps that same object, so
		// changes made through either are seen by both.
		mRouteNavigateData  = RouteNavigateData.getInstance(activity);
		mRouter = new Router(mRouteNavigateData);
		mLocationHelper = new LocationHelper(activity);

		Bundle arguments = getArguments();
		// The screen tracker exists only when arguments were passed;
		// getRouteSelectionScreenTracker returns null otherwise.
		if (arguments != null) {
			mRouteSelectionScreenTracker = new RouteSelectionScreenTracker(activity, arguments.getString("source"));
		}

		// Demo mode starts on when a custom start position is set or the "demo" argument is true.
		mUseDemonstration = MapControlsManager.nativeGetCustomStartPosition().isValid() || getArguments().getBoolean("demo", false);

	}

	private RouteSelectionScreenTracker mRouteSelectionScreenTracker;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept as a BubbleLayout so runNavigation can hide its bubble.
        mBubbleLayout = (BubbleLayout) inflater.inflate(getLayoutId(), container, false);

        return mBubbleLayout;
    }

	/**
	 * Kept in a field so onDestroyView can unregister the same adapter it registered.
	 */
	private RouteEventsListenerAdapter mRouteEventsListenerAdapter;
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		final FragmentActivity activity = getActivity();
		// Only a NaviNativeActivity host gets the back-press listener; onDestroyView removes it
		// under the same check.
		if (activity instanceof NaviNativeActivity) {
			((NaviNativeActivity) activity).registerBackPressedListener(this);
		}
		// Each registration here has a matching unregister in onDestroyView, so the receivers do
		// not keep calling a destroyed view.
		RouteEventsReceiver.registerAlternativeRouteSelectedListener(this);
		MapEventsReceiver.registerRouteCancelListener(this);
		MapEventsReceiver.registerTrafficChangeListener(this);
		RouteEventsReceiver.registerSpeedCamsReadyListener(this);
		NetworkEventsReceiver.registerConnectionChangeListener(this);

		// Bridges native compute events to the subclass hooks; the adapter methods run the shared
		// steps and leave the screen-specific parts to the abstract methods.
		mRouteEventsListenerAdapter = new RouteEventsListenerAdapter() {
			@Override
			public void onStartComputingProgress() {
				onComputingStarted();
			}

			@Override
			public void onFinishComputingProgress() {
				onAlternativeComputed();
			}

			@Override
			public void onRouteComputeFinishedAll(ArrayList<RouteData> routes) {
				// onComputingFinished runs before the isAdded check and guards the detached case
				// itself by checking the activity.
				onComputingFinished(routes);

				// placeMap needs getResources, which requires an attached fragment, so a detached
				// fragment stops here.
				if (!isAdded()) {
					return;
				}

				if (!isCanceled()) {
					placeMap();
				}

				// Handles the deferred recompute: if the start changed during the last
				// computation, computing starts again now, and the flag is cleared so it happens
				// once.
				if (mRecompute) {
					startComputing();
					mRecompute = false;
				}
			}

			@Override
			public void onRouteComputeError(String errorString) {
				routeComputeError(errorString);
			}

		};
		mRouteEventsListenerAdapter.register();

		Bundle arguments = getArguments();
		// The "source" argument may be missing. It is only logged, and
		// handleStartPositionAndCompute compares it in a null-safe way.
		mSource = arguments.getString("source");

		// A missing source is only logged; otherwise the host activity is cast to
		// RouteSelectionFragmentSourceCallback without a check, so any host that passes a source
		// must implement it.
		if (mSource == null) {
			CrashlyticsHelper.logError(RouteSelectionBaseFragment.class.getSimpleName(), "Argument 'source' missing.");
		} else if (activity != null) {
			((RouteSelectionFragmentSourceCallback) activity).onObtainSource(mSource);
		}

		// if no compute mode is passed, the default compute mode is used
		mRouteComputeMode = (RouteManager.RouteComputeMode) arguments.getSerializable("compute_mode");
		if (mRouteComputeMode == null) {
			mRouteComputeMode = mRouteNavigateData.getDefaultComputeMode();
		}

		mLastSelectedBubbleInfo = arguments.getParcelable("selected_bubble_info");
		// A waypoint argument is added to the native route, by pass-by for a city centre and
		// travel-via otherwise; this branch does not call startComputing itself.
		if (arguments.containsKey("waypoint")) {
			MapSelection waypoint = arguments.getParcelable("waypoint");
			if (PositionInfo.nativeIsCityCenter(waypoint)) {
				RouteManager.nativePassBy(waypoint);
			} else {
				RouteManager.nativeTravelVia(waypoint);
			}
		} else {
			// With no waypoint, an itinerary path is computed by the router from that path; with
			// neither, computing starts from the current route data.
			String itineraryPath = arguments.getString("itinerary");
			if (itineraryPath == null) {
				startComputing();
			} else {
				mRouter.computeRoute(activity, itineraryPath);
			}
		}

		getTrafficInfo();
		// Voice instructions are off while this screen is shown and are turned back on in
		// onDestroyView.
		MapControlsManager.nativeSetVoiceInstructionsEnabledAsync(false);
	}

	/**
	 * When traffic is already processed it is fetched asynchronously; otherwise a one-shot
	 * listener removes itself on the first traffic event and calls this method again,
	 * re-registering if traffic is still not processed.
	 */
	private void getTrafficInfo() {
		if (RouteSummary.nativeIsTrafficProcessed()) {
			RouteSummary.nativeGetTrafficDelayAndLevel(new ObjectHandler.ResultListener<TrafficItem>() {
				@Override
				public void onResult(TrafficItem traffic) {
					mTraffic = traffic;
					updateTraffic(traffic);
				}
			});
		} else {
			MapEventsReceiver.registerTrafficReceivedListener(new TrafficReceivedListener() {
				@Override
				public void onTrafficReceived() {
					MapEventsReceiver.unregisterTrafficReceivedListener(this);
					getTrafficInfo();
				}
			});
		}
	}

	protected abstract void updateTraffic(TrafficItem traffic);

	@Override
	public void onTrafficChange(TrafficItem traffic) {
		if (traffic != null) {
			mTraffic = traffic;
			updateTraffic(mTraffic);
		}
	}

	@Override
	protected int getToolbarTitle() {
		return R.string.anui_actionBar_routeSelection;
	}

	@Override
	protected int getToolbarMenu() {
		// Returns 0 instead of the menu resource when isFTSAvailable is false.
		return BrilabexHelper.isFTSAvailable() ? R.menu.route_selection_menu : 0;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		RouteEventsReceiver.unregisterAlternativeRouteSelectedListener(this);
		MapEventsReceiver.unregisterRouteCancelListener(this);
		MapEventsReceiver.unregisterTrafficChangeListener(this);
		RouteEventsReceiver.unregisterSpeedCamsReadyListener(this);
		NetworkEventsReceiver.unregisterConnectionChangeListener(this);
		BubbleEventsReceiver.reset();

		if (mRouteEventsListenerAdapter != null) {
			mRouteEventsListenerAdapter.unregister();
		}

		FragmentActivity activity = getActivity();
		if (activity instanceof NaviNativeActivity) {
			((NaviNativeActivity) activity).unregisterBackPressedListener(this);
		}
		MapControlsManager.nativeSetVoiceInstructionsEnabledAsync(true);

		// Dismisses an open desktop-planner dialog with the view; its dismiss listener also nulls
		// the field, and the explicit null here covers both paths.
		if (mDesktopPlannerStartDialog != null) {
			mDesktopPlannerStartDialog.dismiss();
			mDesktopPlannerStartDialog = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Leaving the screen cancels the computed route unless runNavigation has taken it over.
		cancelRouteIfNecessary();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Reframing is posted rather than done at once; see postPlaceMap.
		postPlaceMap();
	}

	private void postPlaceMap() {
		// The Handler binds to the calling thread's looper, and the runnable checks isAdded
		// because the fragment may be gone 500 ms later.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					placeMap();
				}
			}
		}, 500);
	}

	/**
	 * Frames the route with zero left and right margins, the toolbar height as the top margin and
	 * the subclass's getMarginBottom at the bottom. For example, a toolbarHeight of 56dp on a
	 * density-3 screen gives a top margin of 168 px. It does nothing when mPlaceMap is false.
	 */
	private void placeMap() {
		Resources resources = getResources();
		if (resources != null && mPlaceMap) {
			MapControlsManager.nativeShowRouteWithMarginAsync(
					0,
					resources.getDimensionPixelSize(R.dimen.toolbarHeight),
					0,
					getMarginBottom()
			);
		}
	}

	protected abstract int getMarginBottom();

	/**
	 * A valid custom start position replaces the start first. A current-location start then needs
	 * a last valid GPS position, otherwise checkGPS runs with ROUTE_COMPUTE_REQUEST_CODE. Any
	 * other start computes directly with 1 as the first argument, where computeRouteFromLastValid
	 * passes 0.
	 */
	protected void startComputing() {
		final LongPosition customPos = MapControlsManager.nativeGetCustomStartPosition();
		if (customPos.isValid()) {
			final MapSelection selection = MapSelection.createSelectionFromPosition(customPos);
			mRouteNavigateData.changeStart(selection, getActivity());
		}

		if (mRouteNavigateData.isStartFromCurrentLocation()) {
			if (PositionInfo.nativeHasLastValidPosition()) {
				handleStartPositionAndCompute();
			} else {
				checkGPS(ROUTE_COMPUTE_REQUEST_CODE);
			}
		} else {
			mRouter.computeRoute(1, mRouteComputeMode);
		}
	}

	private void handleStartPositionAndCompute() {
		// Runs only for the "desktop_planner" source, once, and with more than one waypoint.
		// Waypoint 0 is compared with the last GPS fix: a distance of 120 (under 250) drops it
		// silently, while 400 asks the user first.
		if ("desktop_planner".equals(mSource) && !mDesktopPlannerStartHandled && mRouteNavigateData.getWaypointsCount() > 1) {
			final int distanceFromGPS = PositionInfo.nativeGetDistanceFromLastValid(mRouteNavigateData.getWaypoint(0).getMapSel().getPosition());
			final Context context = requireContext();
			if (distanceFromGPS < 250) {
				mRouteNavigateData.removeWaypoint(0, context);
				computeRouteFromLastValid();
			} else {
				// Skip removes waypoint 0 and keep leaves it, but both compute from the last valid
				// position; the dialog cannot be cancelled, so one of the buttons decides.
				mDesktopPlannerStartDialog = new AlertDialog.Builder(context, R.style.DialogTheme)
						.setMessage(ResourceManager.getCoreString(context, R.string.anui_desktop_planner_far_start_msg))
						.setPositiveButton(ResourceManager.getCoreString(context, R.string.anui_button_skip), (dialog, which) -> {
							mRouteNavigateData.removeWaypoint(0, context);
							computeRouteFromLastValid();
						})
						.setNegativeButton(ResourceManager.getCoreString(context, R.string.anui_button_keepWaypoint), (dialog, which) -> computeRouteFromLastValid())
						.setOnDismissListener(dialog -> mDesktopPlannerStartDialog = null)
						.setCancelable(false)
						.create();

				mDesktopPlannerStartDialog.show();
			}

			// Marked as handled even while the dialog is still open, so a recompute before the
			// user answers cannot raise a second dialog.
			mDesktopPlannerStartHandled = true;
		} else {
			computeRouteFromLastValid();
		}
	}

	private void computeRouteFromLastValid() {
		// If nativeHasNavSel is false for the last valid position, the screen returns to the map
		// and shows the coordinates-out-of-map dialog instead of computing.
		if (!PositionInfo.nativeHasNavSel(PositionInfo.nativeGetLastValidPosition())) {
			performHomeAction();

			GuiUtils.showCommandCoordinatesOutOfMapDialog(requireActivity(), 2, mSource);
		} else  {
			mRouter.computeRoute(0, mRouteComputeMode);
		}
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The set-start item is disabled while the inherited mComputing flag is true.
		enableMenuItemIfNotComputing(menu, R.id.action_set_start);
	}

	private void enableMenuItemIfNotComputing(Menu menu, int item) {
		MenuItem menuItem = menu.findItem(item);
		if (menuItem != null) {
			menuItem.setEnabled(!mComputing);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_set_start:
				goToFTSSearch(SETTING_START);
				mRouteSelectionScreenTracker.trackAction("menu - change starting position");
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * SETTING_START and ADDING_WAYPOINT are the startingAction values for goToFTSSearch; the
	 * request codes travel through requestPermissions and back into checkGPS, where
	 * proceedCheckGPSResult branches on them.
	 */
	protected static final int SETTING_START = 1;
	private static final int ADDING_WAYPOINT = 0;

	private static final int RUN_NAVIGATION_REQUEST_CODE = 71;
	private static final int ROUTE_COMPUTE_REQUEST_CODE = 74;

	/**
	 * Enables map clicks for route selection while search is open, asks asynchronously for the
	 * installed map count, then replaces the overlay layer with the search fragment on the back
	 * stack. Its callback turns map clicks off again and, when setting the start, recomputes.
	 */
	private void goToFTSSearch(final int startingAction) {
		final Activity activity = getActivity();
		if (activity == null) {
			return;
		}

		MapControlsManager.nativeSetRouteSelectionMapClickEnabledAsync(true);
		ComponentManager.nativeGetInstalledMapCountAsync(new ObjectHandler.ResultListener<Integer>() {
			@Override
			public void onResult(Integer mapCount) {
				// The map count arrives asynchronously, so a finishing activity is checked before
				// any fragment transaction.
				if (activity.isFinishing()) {
					return;
				}

				final Bundle next = new Bundle();
				final boolean isSettingStart = (startingAction == SETTING_START);
				next.putBoolean("setting_start", isSettingStart);
				next.putBoolean("adding_waypoint", startingAction == ADDING_WAYPOINT);
				// The Integer is unboxed, so a count of 0 gives HAS_INSTALLED_MAP false and 3
				// gives true.
				next.putBoolean("HAS_INSTALLED_MAP", mapCount > 0);
				Fragments.getBuilder(activity, R.id.layer_overlay)
						.forClass(FullTextSearchFragment.class)
						.withTag("full_text_search")
						.setData(next)
						.addToBackStack(true)
						.setCallback(new BaseFragmentResultCallback() {
							@Override
							public void onFragmentFinished(boolean success) {
								if (activity.isFinishing()) {
									return;
								}
								MapControlsManager.nativeSetRouteSelectionMapClickEnabledAsync(false);
								if (isSettingStart) {
                                    // If native computing is still running, the recompute is
                                    // deferred through mRecompute to onRouteComputeFinishedAll
                                    // instead of starting a second computation.
                                    if (!RouteManager.nativeIsComputing()) {
                                        startComputing();
                                    } else {
                                        mRecompute = true;
                                    }
									// The demo flag is updated whether computing started now or
									// was deferred.
									onStartChanged(mRouteNavigateData.isStartFromCurrentLocation());
								}
							}
						}).replace();
			}
		});
	}

	protected void onStartChanged(boolean isStartLocation) {
		// For example, choosing an address as the start gives isStartLocation false, so the start
		// button will run a preview.
		mUseDemonstration = !isStartLocation;
	}

	// eventSource 1 means the start was triggered by autoclose, anything else by the button
	protected void onStartButtonClicked(int eventSource) {
        // The preview starts the native demo at speed 100, then opens navigation with preview
        // enabled, without any GPS check.
        if (mUseDemonstration) {
			if (eventSource == 1) {
				mRouteSelectionScreenTracker.trackAction("autoclose - preview");
			} else {
				mRouteSelectionScreenTracker.trackAction("button - preview");
			}

            DemoManager.nativeDemonstrateStartAsync(0, getContext());
            DemoManager.nativeSetDemoSpeedAsync(100);
            runNavigation(true);
        } else {
			if (eventSource == 1) {
				mRouteSelectionScreenTracker.trackAction("autoclose - start");
			} else {
				mRouteSelectionScreenTracker.trackAction("button - start");
			}

            // Live start needs a position and GPS; checkGPS chooses the request code.
            checkGPS();
        }
    }

	/**
	 * With a last valid position the GPS check ends in runNavigation; without one it ends in route
	 * computing or the getting-position dialog instead.
	 */
	protected void checkGPS() {
        if (PositionInfo.nativeHasLastValidPosition()) {
			checkGPS(RUN_NAVIGATION_REQUEST_CODE);
		} else {
			checkGPS(ROUTE_COMPUTE_REQUEST_CODE);
		}
	}

	/**
	 * Missing permission requests it and returns, and onLocationPermissionResultGranted re-enters
	 * here 700 ms later. If GPS is off, the no-GPS component is shown, indefinitely for route
	 * computing. Enabling GPS proceeds after 700 ms; refusing it repeats the check only for route
	 * computing and simply ends a navigation start.
	 */
	private void checkGPS(final int requestCode) {
		final Activity activity = getActivity();
		if (activity == null || activity.isFinishing()) {
			return;
		}

		if (!BrilabexHelper.hasLocationPermission(getContext())) {
			requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
			return;
		}

		if (!BrilabexHelper.isGPSEnabled()) {
			final boolean indefiniteSnackBar = (requestCode == ROUTE_COMPUTE_REQUEST_CODE);
			mLocationHelper.showNoGPSComponent(getSnackbarFriendlyView(), indefiniteSnackBar, new LocationHelper.GoogleApiClientCallback() {
				@Override
				public void isGPSEnabled(final boolean isEnabled) {
					if (isEnabled) {
						// short delay before proceeding
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								proceedCheckGPSResult(requestCode);
							}
						}, 700);
					} else if (indefiniteSnackBar) {
						checkGPS(requestCode);
					}
				}
			});
		} else {
			proceedCheckGPSResult(requestCode);
		}
	}

	/**
	 * Codes other than the two shown are ignored. Route computing goes through the desktop-planner
	 * check when a position now exists, and otherwise shows the getting-position dialog, which
	 * polls until one does.
	 */
	private void proceedCheckGPSResult(int requestCode) {
		switch (requestCode) {
			case RUN_NAVIGATION_REQUEST_CODE:
				runNavigation(false);
				break;
			case ROUTE_COMPUTE_REQUEST_CODE:
				if (PositionInfo.nativeHasLastValidPosition()) {
					handleStartPositionAndCompute();
				} else {
					showGettingPositionDialogFragment();
				}
		}
	}

	@Override
	public void onLocationPermissionResultGranted(final int requestCode) {
		super.onLocationPermissionResultGranted(requestCode);
		// short delay before checking the GPS again
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				checkGPS(requestCode);
			}
		}, 700);
	}

	@Override
	public void onLocationPermissionSnackbarClick(final int requestCode) {
		// A snackbar click runs the whole permission and GPS check again with the same request
		// code.
		checkGPS(requestCode);
	}

	/**
	 * Hides the bubble, marks mToNavi so onDestroy keeps the route, saves the itinerary and
	 * replaces the base layer with the walk fragment for pedestrian mode or the drive fragment for
	 * every other mode. It then logs the "started" journey event.
	 */
	protected void runNavigation(boolean isPreview) {
		mBubbleLayout.onHideBubble();

		final FragmentActivity activity = getActivity();

		mToNavi = true;
        RouteManager.nativeSaveItinerarAsync();

        Bundle data = new Bundle();
        data.putBoolean("route_preview_enabled", isPreview);
        Fragments.FragmentBuilder fb = Fragments.getBuilder(activity, R.id.layer_base);
        switch (mRouteComputeMode) {
            case MODE_PEDESTRIAN:
                fb.forClass(WalkWithRouteFragment.class);
                fb.withTag("fragment_navigate_walk_tag");
                break;
            case MODE_CAR:
            default:
                fb.forClass(DriveWithRouteFragment.class);
                fb.withTag("fragment_navigate_car_tag");
                break;
        }
        fb.setData(data);
        fb.replace();

		// Read before logging from the shared route data instance, as in onComputingFinished.
		final boolean isStartPointCurrentPosition = RouteNavigateData.getInstance(activity).isStartFromCurrentLocation();

		InfinarioAnalyticsLogger.getInstance(activity)
				.track("Journey",
						new JourneyInfinarioProvider() {

							@Override
							protected StartDestInfo getStartDestInfo() {
								return StartDestInfoImpl.from(isStartPointCurrentPosition, RouteSummary.nativeGetStartSearchEntries(), RouteSummary.nativeGetEndSearchEntries());
							}

							@Override
							protected String getSource() {
								return mSource;
							}

							@Override
							protected TrafficItem getTraffic() {
								return mTraffic;
							}

							@Override
							public void fillAttributes(Map<String, Object> attrs) {
								super.fillAttributes(attrs);
								attrs.put("picked alternative", mWasAlternativeSelected);
							}

							@Override
							protected String getStatus() {
								return "started";
							}
						}
				);
		// With the nightly-statistics feature on, the search log content provider is called with
		// method "dispatch" and argument "end_by_navigate".
		if (BrilabexFeatures.FEATURE_NIGHTLY_STATISTICS_TO_BRILABEX_SERVER) {
			activity.getContentResolver().call(SearchLogProvider.SEARCH_URI, "dispatch", "end_by_navigate", null);
		}
	}

	/**
	 * Click type 0 returns to the map; any click clears the dialog field so a later check can show
	 * the dialog again.
	 */
	private GettingPositionDialogFragment.GettingPositionDialogListener getGettingPositionDialogListener() {
		return new GettingPositionDialogFragment.GettingPositionDialogListener() {
			@Override
			public void onButtonClick(int clickType) {
				if (clickType == 0) {
					performHomeAction();
				}

				mGettingPositionDialogFragment = null;
			}
		};
	}

	private void showGettingPositionDialogFragment() {
		// Shown at most once at a time, and it starts a poll that checks for a position every
		// second.
		if (mGettingPositionDialogFragment == null) {
			mGettingPositionDialogFragment = GettingPositionDialogFragment.getInstance(getGettingPositionDialogListener());
			mGettingPositionDialogFragment.show(getFragmentManager(), "GettingPositionDialog");

			gpsTimerHandler.postDelayed(gpsTimerRunnable, 1000);
		}
	}

	private final Handler gpsTimerHandler = new Handler();
	/**
	 * Each second while the dialog is visible: once a position exists, route computing proceeds
	 * and the dialog is dismissed, allowing state loss. Otherwise the runnable reschedules itself.
	 * If the dialog is no longer visible, polling stops without rescheduling.
	 */
	private final Runnable gpsTimerRunnable = new Runnable() {
		@Override
		public void run() {
			if (isGettingPositionDialogVisible()) {
				if (PositionInfo.nativeHasLastValidPosition()) {
					proceedCheckGPSResult(ROUTE_COMPUTE_REQUEST_CODE);
					mGettingPositionDialogFragment.dismissAllowingStateLoss();
					mGettingPositionDialogFragment = null;
				} else {
					gpsTimerHandler.postDelayed(this, 1000);
				}
			}
		}
	};

	/**
	 * All five conditions must hold, so a dialog that was removed, hidden or never got its Dialog
	 * counts as not visible and stops the polling.
	 */
	private boolean isGettingPositionDialogVisible() {
		return mGettingPositionDialogFragment != null
				&& mGettingPositionDialogFragment.isAdded()
				&& !mGettingPositionDialogFragment.isHidden()
				&& mGettingPositionDialogFragment.getDialog() != null
				&& mGettingPositionDialogFragment.getDialog().isShowing();
	}

	protected abstract int getLayoutId();

	protected abstract void onComputingStarted();

	protected abstract void onAlternativeComputed();

	/**
	 * Traffic and speed cams are shown only in car mode and before the cancel check. When not
	 * cancelled and attached, the start-point text is saved asynchronously to default shared
	 * preferences under the route_overview_start_label key, and a "planned" journey event is
	 * logged.
	 */
	protected void onComputingFinished(ArrayList<RouteData> routes) {
		showTrafficAndSpeedCams(RouteManager.RouteComputeMode.MODE_CAR.equals(mRouteComputeMode));

		final FragmentActivity activity = getActivity();
		if (isCanceled() || activity == null) {
			return;
		}

		RouteSummary.nativeGetStartPointTextAsync(new ObjectHandler.ResultListener<String>() {
			@Override
			public void onResult(String value) {
				PreferenceManager.getDefaultSharedPreferences(activity)
						.edit()
						.putString(activity.getString(R.string.route_overview_start_label), value)
						.apply();
			}
		});

		final boolean isStartPointCurrentPosition = RouteNavigateData.getInstance(activity).isStartFromCurrentLocation();
		InfinarioAnalyticsLogger.getInstance(activity)
				.track("Journey",
						new JourneyInfinarioProvider() {

							@Override
							protected StartDestInfo getStartDestInfo() {
								return StartDestInfoImpl.from(isStartPointCurrentPosition, RouteSummary.nativeGetStartSearchEntries(), RouteSummary.nativeGetEndSearchEntries());
							}

							@Override
							protected String getSource() {
								return mSource;
							}

							@Override
							protected TrafficItem getTraffic() {
								return mTraffic;
							}

							@Override
							protected String getStatus() {
								return "planned";
							}
						}
				);
	}

	private void routeComputeError(String errorString) {
		final Context context = getContext();

		// The error dialog appears only while the fragment is visible, and both its button and its
		// dismissal call performHomeAction.
		if (context != null && isVisible()) {
			mRouter.showErrorDialog(context, errorString,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							performHomeAction();
						}
					}, new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							performHomeAction();
						}
					});

		}

		// The "computing failed" event is logged even when no dialog was shown, and unlike the
		// other journey events it supplies no traffic.
		final boolean isStartPointCurrentPosition = mRouteNavigateData.isStartFromCurrentLocation();
		InfinarioAnalyticsLogger.getInstance(context)
				.track("Journey",
						new JourneyInfinarioProvider() {

							@Override
							protected StartDestInfo getStartDestInfo() {
								return StartDestInfoImpl.from(isStartPointCurrentPosition, RouteSummary.nativeGetStartSearchEntries(), RouteSummary.nativeGetEndSearchEntries());
							}

							@Override
							protected String getSource() {
								return mSource;
							}

							@Override
							protected String getStatus() {
								return "computing failed";
							}
						}
				);
	}

	protected abstract void showTrafficAndSpeedCams(boolean computeMode);

	@Override
	public void onAlternativeRouteSelected(Integer integer, TrafficItem traffic) {
		mWasAlternativeSelected = true;
		mTraffic = traffic;
		updateTraffic(traffic);
	}

	@Override
	protected void showProgressBar() {
		super.showProgressBar();
		// The title and the progress bar share the toolbar, so the title is hidden while progress
		// is shown.
		mTitle.setVisibility(View.GONE);
	}

	@Override
	protected void hideProgressBar() {
		super.hideProgressBar();
		mTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Root view from onCreateView; runNavigation hides its bubble before leaving.
	 */
	private BubbleLayout mBubbleLayout;
	@Override
	public void onRouteCanceled(Boolean isFromMapPin) {
		// Always returns to the map; the analytics event is only logged when the cancel came from
		// the map pin.
		performHomeAction();
		if (isFromMapPin) {
			InfinarioAnalyticsLogger.getInstance(getActivity())
					.track("Cancel route",
							new InfinarioAnalyticsLogger.AttributeProvider() {
								@Override
								public void fillAttributes(Map<String, Object> attrs) {
									attrs.put("source", "tap on map pin in route selection");
								}
							}
					);
		}
	}

	/**
	 * Skipped when navigation took over the route; otherwise the native route is cancelled and a
	 * "Cancel route" event is logged with source "new route calculated".
	 */
	private void cancelRouteIfNecessary() {
		if (mToNavi) {
			return;
		}

		RouteSummary.nativeCancelRouteAsync();

		InfinarioAnalyticsLogger.getInstance(getContext()).track("Cancel route",
				new SimpleRouteInfoInfinarioProvider() {
					@Override public void fillAttributes(Map<String, Object> attrs) {
						super.fillAttributes(attrs);
						attrs.put("source", "new route calculated");
					}
				});
	}

	@Override
	public boolean onBackPressed() {
		FragmentManager fragmentManager = getFragmentManager();
		if (fragmentManager.getBackStackEntryCount() > 0) {
			return false;
		} else {
			performHomeAction();
			return true;
		}
	}

	@Override
	public void performHomeAction() {
		final FragmentActivity activity = getActivity();
        if (activity != null) {
			mRouteSelectionScreenTracker.trackAction("back");
            Bundle data = new Bundle();
            data.putParcelable("selected_bubble_info", mLastSelectedBubbleInfo);
            Fragments.getBuilder(activity, R.id.layer_base)
                    .forClass(MapFragment.class)
                    .setData(data)
                    .withTag("fragment_walk_map")
                    .replace();
        }
	}

	/**
	 * The overview is added over this screen, not replacing it, and sits on the back stack. When
	 * it finishes, a running demo switches to preview navigation; otherwise placeMap is re-enabled
	 * and the route reframed.
	 */
	protected void openRouteOverviewFragment(final Activity activity, Bundle data) {
		InfinarioAnalyticsLogger.getInstance(activity).track("Route info",
				new RouteInfoInfinarioProvider() {
					@Override
					public void fillAttributes(Map<String, Object> attrs) {
						super.fillAttributes(attrs);
						attrs.put("source", "route selection");
					}
				});

		Fragments.getBuilder(activity, R.id.layer_overlay)
				.forClass(RouteOverviewFragment.class)
				.withTag("fragment_route_overview_tag")
				.addToBackStack(true)
				.setData(data)
				.setCallback(new BaseFragmentResultCallback() {
					@Override
					public void onFragmentFinished(boolean success) {
						if (activity.isFinishing() || !isAdded()) {
							return;
						}
                        if (DemoManager.nativeIsDemoRunning()) {
                            runNavigation(true);
                        } else {
                            mPlaceMap = true;
                            placeMap();
                        }
					}
				}).add();
	}

    /**
     * The FEATURE_ROUTE_SELECTION_BOTTOM_SHEET flag decides which subclass callers instantiate.
     */
    public static Class<? extends AbstractScreenFragment> getActiveRouteSelectionClass() {
        return BrilabexFeatures.FEATURE_ROUTE_SELECTION_BOTTOM_SHEET ? RouteSelectionBottomSheetFragment.class : OldRouteSelectionFragment.class;
    }

    @Override
	public void onDetach() {
		super.onDetach();
		// Removes a pending poll so gpsTimerRunnable never runs against a detached fragment.
		gpsTimerHandler.removeCallbacks(gpsTimerRunnable);
	}

	/**
	 * Returns null when the fragment had no arguments in onCreate.
	 */
	protected RouteSelectionScreenTracker getRouteSelectionScreenTracker() {
		return mRouteSelectionScreenTracker;
	}
}

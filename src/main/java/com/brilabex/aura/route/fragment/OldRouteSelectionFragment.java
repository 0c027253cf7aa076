/*
 * Route-selection screen with a drive/walk toggle, a right-hand column of buttons (route overview,
 * traffic, speed cameras, share) and a start button in the toolbar. Changing the toggle writes the
 * new mode into the base class and recomputes routes. Each overview-type button logs an analytics
 * event with its category and the licence status, then opens the route overview with a matching
 * filter. The share button either offers an upsell snackbar when unlicensed or opens the share
 * screen, whose result drives a pulsing animation on the button. Base-class callbacks feed traffic
 * and speed-camera info into the buttons and disable the controls while a computation runs.
 */
package com.brilabex.aura.route.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.brilabex.aura.activity.utils.Fragments;
import com.brilabex.aura.analytics.AnalyticsInterface;
import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.BrilabexAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;
import com.brilabex.aura.fragments.interfaces.BaseFragmentResultCallback;
import com.brilabex.aura.helper.FlurryHelper;
import com.brilabex.aura.helper.ObjectHandler;
import com.brilabex.aura.helper.BrilabexHelper;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.license.LicenseInfo;
import com.brilabex.aura.license.LicenseManager;
import com.brilabex.aura.monetization.MonetizationManager;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.SpeedCamItem;
import com.brilabex.aura.route.data.TrafficItem;
import com.brilabex.aura.route.overview.RouteOverviewFragment;
import com.brilabex.aura.share.ShareRouteFragment;
import com.brilabex.aura.views.SAutoCloseButton;
import com.brilabex.aura.views.SInfoButton;
import com.brilabex.aura.views.SToggleButtonGroup;
import com.brilabex.aura.views.STrafficInfoButton;
import com.brilabex.aura.views.ToggleViewGroup;
import com.brilabex.aura.views.font_specials.SToolbar;

import cz.talriria.bor3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OldRouteSelectionFragment extends RouteSelectionBaseFragment {

    private SToggleButtonGroup<RouteManager.RouteComputeMode> mDriveWalkContainer;
    private ViewGroup mRightContainer;
    private STrafficInfoButton mTrafficButton;
    private SInfoButton mSpeedCamButton;
    private View mShareButton;
    private ImageButton mBtnRouteOverview;
    /**
     * Assigned in setupStartButton, which runs from onSetupToolbar and onStartChanged;
     * onComputingFinished and enableButtons use it without a null check, so they rely on the
     * toolbar having been set up first.
     */
    private SAutoCloseButton mStartButton;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Activity activity = getActivity();

        mDriveWalkContainer = (SToggleButtonGroup<RouteManager.RouteComputeMode>) view.findViewById(R.id.driveWalkToggle);
        mRightContainer = (ViewGroup) view.findViewById(R.id.rightButtonsContainer);

        // A new selection overwrites the shared mRouteComputeMode field before recomputing, so
        // startComputing sees the chosen mode.
        mDriveWalkContainer.addSelectionChangeListener(new ToggleViewGroup.StateChangeListener<RouteManager.RouteComputeMode>() {
            @Override
            public void onSelectionChanged(RouteManager.RouteComputeMode routeComputeMode) {
                mRouteComputeMode = routeComputeMode;
                startComputing();
            }
        });

        // Shows the mode already held by the base class in the toggle.
        mDriveWalkContainer.setSelected(mRouteComputeMode);

        // The overview, traffic and speed-camera buttons share one pattern: log "Route selection
        // to overview" with their own category, then open the overview with the matching filter.
        mBtnRouteOverview = (ImageButton) mRightContainer.findViewById(R.id.routeInfoOverviewButton);
        mBtnRouteOverview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundleLogOverviewAnalytics = new Bundle();
                bundleLogOverviewAnalytics.putString("eventName", "Route selection to overview");
                bundleLogOverviewAnalytics.putSerializable("attributes", prepareLogEventForCategory("all"));
                BrilabexAnalyticsLogger.logEvent(v.getContext(), AnalyticsInterface.EventType.LIVE_SERVICES, bundleLogOverviewAnalytics);

                goToRouteOverview(RouteOverviewFragment.Filter.ALL);
            }
        });

        mTrafficButton = (STrafficInfoButton) mRightContainer.findViewById(R.id.trafficButton);
        mTrafficButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundleLogOverviewAnalytics = new Bundle();
                bundleLogOverviewAnalytics.putString("eventName", "Route selection to overview");
                bundleLogOverviewAnalytics.putSerializable("attributes", prepareLogEventForCategory("traffic"));
                BrilabexAnalyticsLogger.logEvent(v.getContext(), AnalyticsInterface.EventType.LIVE_SERVICES, bundleLogOverviewAnalytics);

                goToRouteOverview(RouteOverviewFragment.Filter.TRAFFIC);
            }
        });
        if ("bor".equals("voucher")) {
            // hide mTrafficButton for voucher builds with an OSM product
            LicenseInfo.nativeHasOsmProductAsync(new ObjectHandler.ResultListener<Boolean>() {
                @Override
                public void onResult(Boolean hasOsmKey) {
                    if (hasOsmKey) {
                        mRightContainer.removeView(mTrafficButton);
                    }
                }
            });
        }

        mSpeedCamButton = (SInfoButton) mRightContainer.findViewById(R.id.speedCamButton);
        mSpeedCamButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Bundle bundleLogOverviewAnalytics = new Bundle();
                bundleLogOverviewAnalytics.putString("eventName", "Route selection to overview");
                bundleLogOverviewAnalytics.putSerializable("attributes", prepareLogEventForCategory("speedcams"));
                BrilabexAnalyticsLogger.logEvent(v.getContext(), AnalyticsInterface.EventType.LIVE_SERVICES, bundleLogOverviewAnalytics);

                goToRouteOverview(RouteOverviewFragment.Filter.SPEEDCAMS);
            }
        });
        mShareButton = mRightContainer.findViewById(R.id.shareButton);
        mShareButton.setOnClickListener(new View.OnClickListener() {

            // Kept inside the anonymous listener so it is created on the first successful share
            // and reused on later ones.
            private ObjectAnimator mShareAnimator;

            @Override
            public void onClick(final View v) {
                // The view is cast to SInfoButton, so the share view must be one; a missing
                // licence marks the action as locked.
                final boolean locked = !((SInfoButton) v).hasLicence();
                InfinarioAnalyticsLogger.getInstance(activity).track("Briroto", new SimpleRouteInfoInfinarioProvider() {
                    @Override
                    public void fillAttributes(Map<String, Object> attributes) {
                        super.fillAttributes(attributes);
                        attributes.put("source", "route selection");
                        // The locked flag goes into the tracked event, so locked and unlocked taps
                        // can be told apart.
                        attributes.put("locked", locked);
                    }
                });

                // When locked, no share screen opens; the snackbar's learn-more action only
                // requests monetization.
                if (locked) {
                    Context context = v.getContext();
                    String action = ResourceManager.getCoreString(context, R.string.anui_routeOverview_learnMore);
                    Snackbar.make(v, ResourceManager.getCoreString(context, R.string.anui_monetization_share_snackbar), Snackbar.LENGTH_LONG)
                            .setAction(action, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MonetizationManager.nativeRequestMonetizationAsync("LocationShare snackbar");
                                }
                            })
                            .show();
                } else {
                    // When unlocked, ShareRouteFragment is added to the overlay layer under the
                    // tag "share_route_fragment" and placed on the back stack, and its result
                    // callback updates this button.
                    Fragments.getBuilder(activity, R.id.layer_overlay)
                            .forClass(ShareRouteFragment.class)
                            .withTag("share_route_fragment")
                            .addToBackStack(true)
                            .setCallback(new BaseFragmentResultCallback() {
                                @Override
                                public void onFragmentFinished(boolean success) {
                                    // Success starts the pulse; failure cancels any running pulse
                                    // and resets alpha to 1, because a cancelled animation can
                                    // leave the button partly faded.
                                    if (success) {
                                        if (mShareAnimator == null) {
                                            mShareAnimator = getShareAnimator(v);
                                        }
                                        mShareAnimator.start();
                                    } else {
                                        if (mShareAnimator != null) {
                                            mShareAnimator.cancel();
                                        }
                                        v.setAlpha(1.f);
                                    }

                                    // The button's selected state always mirrors the last share
                                    // result.
                                    v.setSelected(success);
                                }
                            })
                            .add();
                }
            }

            private ObjectAnimator getShareAnimator(View btnRef) {
                // Animates alpha from its current value to 0.3 over 550 ms, reversing and
                // repeating forever, so the button fades between full and 0.3 opacity until
                // cancelled.
                ObjectAnimator animator = ObjectAnimator.ofFloat(btnRef, "alpha", .3f);
                animator.setDuration(550);
                animator.setRepeatMode(ObjectAnimator.REVERSE);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                return animator;
            }
        });

        // With no "waypoint" argument but a non-null "itinerary", the toggle is set to the
        // router's compute mode, overriding the selection made above.
        Bundle args = getArguments();
        if (!args.containsKey("waypoint") && args.getString("itinerary") != null) {
            mDriveWalkContainer.setSelected(mRouter.getComputeMode());
        }
    }

    @Override
    protected void onSetupToolbar(SToolbar toolbar) {
        super.onSetupToolbar(toolbar);
        setupStartButton();
    }

    /**
     * Looks the button up again on each call, so it can be rerun whenever the start state changes.
     */
    private void setupStartButton() {
        mStartButton = (SAutoCloseButton) mToolbar.findViewById(R.id.startButton);
        mStartButton.setVisibility(View.VISIBLE);
        // In demonstration mode the button shows the preview label instead of its default text.
        if (mUseDemonstration) {
            mStartButton.setCoreText(R.string.anui_demonstration_preview);
        }
        mStartButton.setDayTextColor();
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar button always passes type 0 to the base start handler.
                onStartButtonClicked(0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_old_route_selection;
    }

    /**
     * This layout has no bottom sheet, so no bottom margin is reserved.
     */
    @Override
    protected int getMarginBottom() {
        return 0;
    }

    @Override
    protected void showTrafficAndSpeedCams(boolean visible) {
        UiUtils.makeViewVisible(mTrafficButton, visible, true);
        UiUtils.makeViewVisible(mSpeedCamButton, visible, true);
    }

    @Override
    protected void updateTraffic(TrafficItem trafficItem) {
        // Base-class callbacks can arrive before onViewCreated has found the buttons, hence the
        // null checks here and below.
        if(mTrafficButton != null)
            mTrafficButton.updateInfo(trafficItem);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onSpeedCamsReady(ArrayList<SpeedCamItem> speedCams) {
        if(mSpeedCamButton != null)
            mSpeedCamButton.updateInfo(String.format("%d%s", speedCams.size(), "x"));
    }

    @Override
    public void onConnectionChanged(Boolean connected) {
        // Both buttons must exist before either is toggled; connected is unboxed, so it must not
        // be null.
        if (mTrafficButton == null || mShareButton == null) {
            return;
        }

        mTrafficButton.setEnabled(connected);
        mShareButton.setEnabled(connected);
    }

    @Override
    public void onComputingStarted() {
        // Controls stay disabled from the start of a computation until onComputingFinished
        // re-enables them.
        enableButtons(false);
    }

    @Override
    public void onComputingFinished(ArrayList<RouteData> routes) {
        // The automatic countdown is only enabled when GPS is on.
        mStartButton.enableCountDown(BrilabexHelper.isGPSEnabled());
        enableButtons(true);
    }

    private void enableButtons(boolean enabled) {
        mStartButton.setEnabled(enabled);
        mDriveWalkContainer.setEnabled(enabled);
        mRightContainer.setEnabled(enabled);
        mBtnRouteOverview.setEnabled(enabled);
    }

    @Override
    protected void onAlternativeComputed() {

    }

    @Override
    public void onAlternativeRouteSelected(Integer route, TrafficItem trafficItem) {
        super.onAlternativeRouteSelected(route, trafficItem);
        // Only when the speed-camera button exists does it show progress and ask for the cameras
        // of the newly selected route.
        if(mSpeedCamButton != null) {
            mSpeedCamButton.showProgress();
            RouteManager.nativeComputeRouteCamerasAsync();
        }
    }

    @Override
    protected void onStartChanged(boolean started) {
        super.onStartChanged(started);
        // Rerunning the setup refreshes the start button after the start state changes.
        setupStartButton();
    }

    private void goToRouteOverview(RouteOverviewFragment.Filter filter) {
        // Returns without doing anything when the fragment is no longer attached.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Clears the base class's mPlaceMap flag before opening the overview.
        mPlaceMap = false;
        Bundle args = new Bundle();
        args.putParcelable("filter", filter);
        // The traffic delay is only passed when traffic data has already arrived.
        if (mTraffic != null) {
            args.putInt("traffic_delay", mTraffic.getDelay());
        }

        openRouteOverviewFragment(activity, args);
    }

    /**
     * Builds the event attributes: the category, the licence status under the key "all", and the
     * default parameters added by FlurryHelper.
     */
    private HashMap<String, Object> prepareLogEventForCategory(String category) {
        final HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("category", category);
        attributes.put("all", getLicenceStatus());
        FlurryHelper.addDefaultParams(attributes);
        return attributes;
    }

    private String getLicenceStatus() {
        String strLicenceStatus;

        // Branch order matters: an unexpired trial gives "trial_valid", any expired trial gives
        // "trial_expired", and everything else counts as "paid".
        if (LicenseManager.isTrial() && !LicenseManager.isTrialExpired()) {
            strLicenceStatus = "trial_valid";
        } else if (LicenseManager.isTrialExpired()) {
            strLicenceStatus = "trial_expired";
        } else {
            strLicenceStatus = "paid";
        }
        return strLicenceStatus;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the route-info menu item on this screen; the route overview here is reached
        // through the right-hand buttons.
        MenuItem itemRouteDetail = menu.findItem(R.id.action_route_info);
        if (itemRouteDetail != null) {
            itemRouteDetail.setVisible(false);
        }
    }
}

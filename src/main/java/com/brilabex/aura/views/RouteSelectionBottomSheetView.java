/*
 * Shows the route-selection bottom sheet: a head with a title, a subtitle, licence-dependent
 * upgrade icons and a main button whose icon area switches between a static icon and a countdown
 * ring. Callers fill the head from RouteData and TrafficItem through the title and subtitle
 * setters. They bracket each computation with onComputingStarted and onComputingFinished.
 * Auto-close ticks arrive through onAutoClose only while the view is attached, and they move the
 * ring or fire the listener with index 1. The inner HeadView's switcher state decides whether
 * ticks are acted on. The sheet starts collapsed and cannot be dragged.
 */
package com.brilabex.aura.views;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import com.brilabex.aura.helper.EventReceivers.WndEventsReceiver;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.AutoCloseListener;
import com.brilabex.aura.license.LicenseManager;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.data.RouteData;
import com.brilabex.aura.route.data.TrafficItem;
import com.brilabex.aura.utils.PremiumUtils;
import com.brilabex.aura.views.behavior.SaferBottomSheetBehavior;
import com.brilabex.aura.views.behavior.SnackbarBottomSheetBehavior;
import com.brilabex.aura.views.helper.WndManager;

import cz.talriria.bor3.R;

/**
 * Bottom sheet for route selection
 */

public class RouteSelectionBottomSheetView extends BaseButtonBottomSheetView implements AutoCloseListener {
    /**
     * Created in createHeadView, so any method that touches it must run after the base class has
     * built the head.
     */
    private HeadView mHeadView;
    /**
     * Receives index 0 when the main button is tapped and index 1 when the countdown reaches zero.
     */
    private OnButtonClickedListener mOnMainButtonClickedListener;

    /**
     * The three licence flags are read once here and kept as final fields in HeadView, so a
     * licence gained later does not change which upgrade views updateMonetization shows for this
     * head. The sheet head forwards clicks to this view, whose onClick does nothing.
     */
    @Override
    protected BaseHeadWithButtonView createHeadView(Context context) {
        mHeadView = new HeadView(context, hasTrafficLicence(), hasPremiumLicence(), hasDeferredTraffic());
        mHeadView.setupMainButton(R.drawable.ic_arrow, R.string.anui_navigate_button);
        mHeadView.getSheetHead().setOnClickListener(this);
        return mHeadView;
    }

    public RouteSelectionBottomSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInternal(context);
    }

    @Override
    protected int getInternalLayout() {
        return R.layout.layout_route_selection_bottom_sheet_internal;
    }

    /**
     * Swaps the main button to the preview icon and label, reusing the same click listener.
     */
    public void setupPreviewButton() {
        mHeadView.setupMainButton(R.drawable.ic_demo_play, R.string.anui_demonstration_preview);
    }

    /**
     * In the layout editor all three licence checks return true, so previews render the licensed
     * variant.
     */
    private boolean hasTrafficLicence() {
        return isInEditMode() || LicenseManager.hasTrafficLicense();
    }

    private boolean hasPremiumLicence() {
        return isInEditMode() || LicenseManager.hasPremiumLicense();
    }

    private boolean hasDeferredTraffic() {
        return isInEditMode() || LicenseManager.hasDeferredTrafficLicense();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The title format depends on the route type, so getTitleRes and formatTitle must agree on
     * which types take one argument and which take two.
     */
    public void setTitle(RouteData routeData) {
        final String title = formatTitle(getTitleRes(routeData.getRouteType()), routeData);
        getCurrentHeadView().setTitle(title);
    }

    private int getTitleRes(int routeType) {
        switch (routeType) {
            case 0:
                return R.string.anui_routeSelection_bottomSheet_fastestRoute;
            case 1:
                return R.string.anui_routeSelection_bottomSheet_shortestRoute;
            default:
                return R.string.anui_routeSelection_bottomSheet_timeSlowerRoute;
        }
    }

    /**
     * Types 0 and 1 fill a template with only the formatted length. Any other type passes the time
     * difference first and the length second, so those templates need two placeholders in that
     * order.
     */
    private String formatTitle(int titleRes, RouteData routeData) {
        final int routeType = routeData.getRouteType();
        if(routeType == 0 || routeType == 1) {
            return String.format(ResourceManager.getCoreString(getContext(), titleRes),
                    ResourceManager.nativeFormatDistance(routeData.getLength()));
        } else {
            return String.format(
                    ResourceManager.getCoreString(getContext(), titleRes),
                    ResourceManager.nativeFormatTimeSpanToShortWords(routeData.getDurationDifference()),
                    ResourceManager.nativeFormatDistance(routeData.getLength()));
        }
    }

    /**
     * A missing traffic item counts as zero delay. Without the traffic licence the ETA is shown
     * uncoloured and the delay template is never applied.
     */
    public void setShortTitle(RouteData routeData, TrafficItem trafficItem) {
        final int delay = trafficItem != null ? trafficItem.getDelay() : 0;
        String eta = ResourceManager.nativeFormatTimeSpanToShortWords(routeData.getTotalDurationWithTraffic());

        if(hasTrafficLicence()) {
            // A missing traffic item falls back to the no-traffic colour resource, which is then
            // resolved against the current theme.
            @ColorRes int trafficColor = trafficItem != null ? trafficItem.getLevelColor() : R.color.bgTrafficNone;
            int color = ResourcesCompat.getColor(getResources(), trafficColor, getContext().getTheme());

            // Only a positive delay wraps the ETA in the delay template. If the template lookup
            // returns null, the bare ETA is kept.
            if (delay > 0) {
                String titleTemplate = ResourceManager.getCoreString(getContext(), R.string.anui_search_fts_subtitle_duration_with_delay);
                if (titleTemplate != null) {
                    eta = String.format(titleTemplate, eta);
                }
            }

            getCurrentHeadView().setTitle(eta, color);
        } else {
            getCurrentHeadView().setTitle(eta);
        }
    }

    /**
     * The arrival time is formatted asynchronously. The callback checks the context and the
     * template for null before writing the subtitle, which combines the formatted length and the
     * arrival time.
     */
    public void setShortSubtitle(RouteData routeData) {
        ResourceManager.nativeFormatETAAsync(routeData.getTotalDurationWithTraffic(), arrivalTime -> {
            final Context c = getContext();
            if (c != null) {
                String template = ResourceManager.getCoreString(c, R.string.anui_routeSelection_bottomSheet_arrival_noTraffic);
                if (template != null) {
                    getCurrentHeadView().setSubtitle(String.format(
                            template,
                            ResourceManager.nativeFormatDistance(routeData.getLength()),
                            arrivalTime));
                }
            }
        });
    }

    @Override
    protected int getBottomSheetContentLayoutId() {
        return R.id.bottomSheetContent;
    }

    @Override
    protected float getExpandedHeightInPercent() {
        // Passed to the base class as the expanded height, 0.6 meaning 60 percent.
        return 0.6f;
    }

    /**
     * Builds a behavior that starts collapsed and ignores drag gestures. Its callback is stored on
     * this view first and then read back and attached, so the base class and the behavior share
     * the same instance.
     */
    @NonNull
    @Override
    protected SaferBottomSheetBehavior<BaseButtonBottomSheetView> createBehavior() {
        final SnackbarBottomSheetBehavior sheetBehavior = new SnackbarBottomSheetBehavior();
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehavior.setAllowDragging(false);
        setBottomSheetCallback(new BaseBottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                super.onStateChanged(view, newState);

                // Relayout after settling in either end state, so the content can adapt to the new
                // height. Intermediate states are only passed to the base callback.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        requestLayout();
                    break;
                }
            }
        });
        sheetBehavior.setBottomSheetCallback(getBottomSheetCallback());
        return sheetBehavior;
    }

    public void setOnMainButtonClickedListener(OnButtonClickedListener onMainButtonClickedListener) {
        mOnMainButtonClickedListener = onMainButtonClickedListener;
        // Every main-button tap reports index 0 to whichever listener was set most recently.
        getHeadContainerWithButton().setOnMainButtonClickedListener(v -> mOnMainButtonClickedListener.onBottomSheetButtonClicked(0));
    }

    /**
     * Setting switcher state 0 makes onAutoClose ignore countdown ticks until onAutoCloseReset
     * moves the state to 2. The button stays disabled until enableStartButton is called.
     */
    public void onComputingStarted() {
        disableStartButton();
        mHeadView.setState(0);
        BottomSheetHeadView headView = getCurrentHeadView();
        headView.setTitle(ResourceManager.getCoreString(getContext(), R.string.anui_routeSelection_bottomSheet_findingRoute));
        headView.setSubtitle("");
    }

    /**
     * Refreshes the upgrade views and asks the native side to restart the auto-close timer, which
     * resumes the countdown ticks.
     */
    public void onComputingFinished() {
        mHeadView.updateMonetization();
        mHeadView.requestLayout();
        WndManager.nativeResetAutoCloseTimer();
    }

    /**
     * Returns true when the back press was consumed by collapsing an expanded sheet. In any other
     * state the caller handles it.
     */
    public boolean onBackPressed() {
        if(getBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
            collapse();
            return true;
        }
        return false;
    }

    public void enableStartButton() {
        mHeadView.enableButton();
    }

    public void disableStartButton() {
        mHeadView.disableButton();
    }

    /**
     * Ticks are dropped while the head is in state 0. A refresh tick shows one less than the value
     * received; for example, 5 displays 4. A final non-refresh call with 0 or less triggers the
     * listener with index 1.
     */
    @Override
    public void onAutoClose(Integer remainingTime, Boolean isRefresh) {
        if(mHeadView.getState() != 0) {
            if(isRefresh) {
                mHeadView.setProgress(--remainingTime);
            } else if (remainingTime <= 0) {
                // countdown finished
                mOnMainButtonClickedListener.onBottomSheetButtonClicked(1);
            }
        }
    }

    /**
     * Moves the head out of state 0, which re-enables tick handling in onAutoClose.
     */
    @Override
    public void onAutoCloseReset() {
        mHeadView.setState(2);
    }

    /**
     * Registration here and removal in onDetachedFromWindow limit auto-close callbacks to the time
     * the view is on screen.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WndEventsReceiver.registerAutoCloseListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        WndEventsReceiver.unregisterAutoCloseListener(this);
    }

    private static class HeadView extends BaseHeadWithButtonView {
        /**
         * Mirrors the switcher's displayed child and is read by onAutoClose to decide whether
         * ticks count.
         */
        private  int state = 0;
        private final boolean mHasTrafficLic;
        private final boolean mHasPremiumLic;
        private final boolean mHasDeferredTraffic;
        private ViewSwitcher mSwitcher;
        private CircleProgressBar mProgress;
        private View mMonetizationTrafficIcon;
        private View mMonetizationPremiumIcon;
        private View mMonetizationAddonText;

        public HeadView(Context context, boolean hasTraffic, boolean hasPremium, boolean hasDeferredTraffic) {
            super(context);
            mHasTrafficLic = hasTraffic;
            mHasPremiumLic = hasPremium;
            mHasDeferredTraffic = hasDeferredTraffic;
        }

        /**
         * Looks up the switcher, the progress ring and the upgrade views from the head layout. The
         * ring's maximum arrives asynchronously, 10 in the layout editor, and the ring is then
         * filled to that maximum.
         */
        @Override
        protected void initInternal(Context context, AttributeSet attrs) {
            super.initInternal(context, attrs);
            mSwitcher = findViewById(R.id.routeSelectionFabIconSwitcher);
            mProgress = findViewById(R.id.routeSelectionAutocloseProgress);
            // the progress bar uses the auto-close duration from native code
            WndManager.nativeGetUserVisibleAutoCloseThresholdAsync(value -> {
                mProgress.setMax(isInEditMode() ? 10 : value);
                mProgress.setCircleProgress(HeadView.this.mProgress.getMax());
            });
            mMonetizationTrafficIcon = findViewById(R.id.bottomSheetHeadTrafficIcon);
            mMonetizationPremiumIcon = findViewById(R.id.bottomSheetHeadPremiumIcon);
            mMonetizationAddonText = findViewById(R.id.bottomSheetHeadAddonText);
        }

        /**
         * With the traffic licence nothing is shown. Otherwise the traffic icon is always shown,
         * together with the add-on text if a premium licence exists, or the premium icon if it
         * does not.
         */
        public void updateMonetization() {
            boolean showTrafficIcon = false;
            boolean showPremiumIcon = false;
            boolean showAddonText = false;
            if (mHasTrafficLic) {
                // nothing to do here
            } else {
                if (mHasPremiumLic) {
                    showAddonText = true;
                } else {
                    // no licence
                    showPremiumIcon = true;
                }

                showTrafficIcon = true;
            }

            UiUtils.makeViewVisible(mMonetizationTrafficIcon, showTrafficIcon);
            UiUtils.makeViewVisible(mMonetizationPremiumIcon, showPremiumIcon);
            UiUtils.makeViewVisible(mMonetizationAddonText, showAddonText);

            // The click handler opens the traffic upgrade flow only when the context is an
            // AppCompatActivity, because it needs its support fragment manager.
            if (showTrafficIcon) {
                mMonetizationTrafficIcon.setOnClickListener(v -> {
                    if (getContext() instanceof AppCompatActivity) {
                        PremiumUtils.openTrafficMonetization(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                                mMonetizationTrafficIcon, mHasPremiumLic, mHasDeferredTraffic, false, "route selection");
                    }
                });
            }
        }

        @Override
        protected int getButtonsLayoutId() {
            return R.layout.layout_route_selection_button;
        }

        @Override
        protected int headLayout() {
            return R.layout.layout_bottom_sheet_head_route_selection;
        }

        /**
         * The int is used directly as the switcher's child index, so each state value must match a
         * child in the head layout.
         */
        private void setState(int state) {
            this.state = state;
            mSwitcher.setDisplayedChild(state);
        }

        private int getState() {
            return state;
        }

        /**
         * The first tick jumps the ring to its value and switches to child 1. Later ticks animate
         * from the current value over 1000 ms.
         */
        public void setProgress(int progress) {
            if(mSwitcher.getDisplayedChild() != 1) {
                mProgress.setProgress(progress);
                setState(1);
            } else {
                mProgress.setProgressWithAnimation(progress, 1000);
            }
        }

        public void enableButton() {
            mButton.setEnabled(true);
        }

        public void disableButton() {
            mButton.setEnabled(false);
        }
    }

    public interface OnButtonClickedListener {
        void onBottomSheetButtonClicked(int buttonIndex);
    }
}

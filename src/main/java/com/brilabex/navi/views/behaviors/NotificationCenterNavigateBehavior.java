/*
 * Sizes a notification-center view between the navigation screen's top container, info bar and
 * zoom controls in a CoordinatorLayout, and slides it sideways out of view. layoutDependsOn
 * records those views and the resume button. It also creates state listeners for the POI-on-route
 * detail sheet, the confirm bottom sheet and the action menus: the first two are registered right
 * away, while the menu listener is added later in onDependentViewChanged. onMeasureChild derives
 * the child's margins from the recorded views and trims its height to whole items.
 * onDependentViewChanged slides the child with whichever dependency moved, and the resume button's
 * position state picks which source may drive it.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.kit.confirmbottomsheetview.view.ConfirmBottomSheetView;
import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

public class NotificationCenterNavigateBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Makes each slide travel 25% beyond the base distance computed in translate, so the view ends
     * fully past the edge.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

    /**
     * Read once at construction; it sets the slide direction and base distance in translate.
     */
    private final boolean isRtl;

    /**
     * One item's height plus twice its top margin, e.g. 64 + 2 * 8 = 80 px; the child's height is
     * kept a multiple of it.
     */
    private final int itemHeight;
    private final int margin;
    /**
     * Top margin used when the top container is absent or measures 0.
     */
    private final int defaultTopOffset;

    /**
     * Set in layoutDependsOn. For the three id-matched views the first instance is kept; the
     * resume button is replaced on each match and is read by every listener when it fires.
     */
    private View topContainerWithTrialBanner;
    private ResumeButton resumeButton;
    private View infoBarWithTrafficContainer;
    private View zoomControlsMenu;

    /**
     * Ensures each menu receives the shared listener only once, although onDependentViewChanged
     * runs on every change.
     */
    private boolean quickMenuViewListenerRegistered;
    private boolean reportingMenuViewListenerRegistered;
    /**
     * Shared by the quick and reporting menus; it is created in layoutDependsOn and added in
     * onDependentViewChanged.
     */
    private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;
    /**
     * Created and added to the confirm sheet once, the first time layoutDependsOn sees that sheet.
     */
    @Nullable
    private BaseActionMenuView.BottomSheetStateListener confirmBottomSheetVisibilityStateListener;
    /**
     * Created and added to the POI-on-route detail sheet once, in the same way.
     */
    @Nullable
    private BaseBottomSheetView.OnBottomSheetStateChangeListener poiOnRouteDetailVisibilityStateListener;

    public NotificationCenterNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        margin = context.getResources().getDimensionPixelSize(R.dimen.notification_center_margin);
        defaultTopOffset = context.getResources().getDimensionPixelSize(R.dimen.signpostPaddingTop);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.notification_center_item_height)
                + context.getResources().getDimensionPixelSize(R.dimen.notification_center_item_margin_top) * 2;
        isRtl = ContextExtensionsKt.isRtl(context);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Each true return makes CoordinatorLayout lay the dependency out before the child and
        // pass its changes to onDependentViewChanged.
        switch (dependency.getId()) {
            case R.id.signpostContainer:
                if (topContainerWithTrialBanner == null) {
                    topContainerWithTrialBanner = dependency;
                }
                return true;
            case R.id.zoomControlsMenu:
                if (zoomControlsMenu == null) {
                    zoomControlsMenu = dependency;
                }
                return true;
            case R.id.InfoBarNavigateContainer:
                if (infoBarWithTrafficContainer == null) {
                    infoBarWithTrafficContainer = dependency;
                }
                return true;
            default:
                if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
                    resumeButton = (ResumeButton) dependency;
                    return true;
                } else if (dependency instanceof PoiOnRouteView && dependency.getId() == R.id.poiOnRouteDetail) {
                    // The null check stops repeated layoutDependsOn calls from adding the listener
                    // a second time.
                    if (poiOnRouteDetailVisibilityStateListener == null) {
                        poiOnRouteDetailVisibilityStateListener =
                                state -> {
                                    // Reacts only while the resume button is in state 2. Sheet
                                    // state 3 hides the child, 5 restores it, and any other state
                                    // keeps the current translation.
                                    if (resumeButton.getPositionState() == 2) {
                                        if (state == 3) {
                                            translate(1.0f, child);
                                        } else if (state == 5) {
                                            translate(0.0f, child);
                                        }
                                    }
                                };
                        ((PoiOnRouteView) dependency).addOnBottomSheetStateChangeListener(poiOnRouteDetailVisibilityStateListener);
                    }
                    return true;
                } else if (dependency instanceof ConfirmBottomSheetView && dependency.getId() == R.id.scoutComputeBottomSheetView) {
                    if (confirmBottomSheetVisibilityStateListener == null) {
                        confirmBottomSheetVisibilityStateListener =
                                state -> {
                                    // Same mapping as the POI sheet listener, but it acts only in
                                    // resume-button state 0.
                                    if (resumeButton.getPositionState() == 0) {
                                        if (state == 3) {
                                            translate(1.0f, child);
                                        } else if (state == 5) {
                                            translate(0.0f, child);
                                        }
                                    }
                                };
                        ((ConfirmBottomSheetView) dependency).addStateListener(confirmBottomSheetVisibilityStateListener);
                    }
                    return true;
                } else if (dependency instanceof ActionMenuView) {
                    if (bottomSheetStateListener == null) {
                        bottomSheetStateListener = state -> {
                            if (resumeButton.getPositionState() == 0) {
                                switch (state) {
                                    case 3:
                                        translate(1.0f, child);
                                        break;
                                    case 4:
                                    case 5:
                                        translate(0.0f, child);
                                        break;
                                }
                            }
                        };
                    }
                    return true;
                }
                return false;
        }
    }

    protected void translate(float offset, View view) {
        // In RTL, width 200 and offset 0.5 give 200 * 1.25 * 0.5 = 125 px to the right. In LTR the
        // view's right coordinate is used instead and the result is negated, moving the view left.
        view.setTranslationX((isRtl ? view.getRight() - view.getLeft() : view.getRight()) * HIDING_DISTANCE_MULTIPLIER * offset * (isRtl ? 1 : -1));
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        boolean layoutRequested = false;

        // Only the top container's measured height counts, without its margins; a height of zero
        // falls back to defaultTopOffset.
        int topMargin = topContainerWithTrialBanner != null ? topContainerWithTrialBanner.getMeasuredHeight() : 0;
        if (topMargin == 0) {
            topMargin = defaultTopOffset;
        }

        // The bottom margin stacks the info bar and zoom controls heights on top of the fixed
        // margin; a missing view adds 0.
        int bottomMargin = (infoBarWithTrafficContainer == null ? 0 : infoBarWithTrafficContainer.getMeasuredHeight())
                + (zoomControlsMenu == null ? 0 : zoomControlsMenu.getMeasuredHeight())
                + margin;

        // Params are written only on a real difference, so a measure pass that changes nothing
        // does not trigger another layout.
        if (layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin;
            layoutRequested = true;
        }

        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            layoutRequested = true;
        }

        // Space left between the margins, rounded down to whole items. For example, parent 1200,
        // top 200, bottom 250 and item 80 give 750 / 80 = 9 items, so 720 px.
        int measuredHeight = parent.getMeasuredHeight() - topMargin - bottomMargin;
        int numberOfItems = measuredHeight / itemHeight;
        measuredHeight = itemHeight * numberOfItems;
        if (child.getMeasuredHeight() != measuredHeight) {
            layoutParams.height = measuredHeight;
            layoutRequested = true;
        }

        if (layoutRequested) {
            child.requestLayout();
        }
        // The default measure runs with the updated params; the result it returns tells
        // CoordinatorLayout whether to measure the child itself.
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Branches are tried in order. The resume button drives the child unless it is in state 2,
        // which hands control to the POI sheet branch. The offset is translation over the default
        // offset, and one minus that is applied: translation 0 hides the child fully, and the full
        // default translation leaves it in place.
        if (dependency instanceof ResumeButton && resumeButton.getPositionState() != 2) {
            float maxOffset = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
            float offset = dependency.getTranslationX() / maxOffset;
            translate(1.0f - offset, child);
            return true;
        } else if (dependency instanceof PoiOnRouteView && resumeButton.getPositionState() == 2) {
            // In state 2 the POI sheet's bottom slide offset is applied directly: 0 leaves the
            // child in place and 1 hides it fully.
            translate(((PoiOnRouteView) dependency).getCurrentBottomSlideOffset(), child);
            return true;
        } else if (dependency instanceof ConfirmBottomSheetView && resumeButton.getPositionState() == 3) {
            // The confirm sheet's slide offset drives the child only in resume-button state 3.
            translate(((ConfirmBottomSheetView) dependency).getCurrentSlideOffset(), child);
            return true;
        } else if (dependency instanceof ActionMenuView && (dependency.getId() == R.id.quickMenuView || dependency.getId() == R.id.reportingMenuView)) {
            ActionMenuView actionMenuView = (ActionMenuView) dependency;

            // Menu listeners are attached here, once per menu id, using the flags.
            if (dependency.getId() == R.id.quickMenuView && !quickMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                quickMenuViewListenerRegistered = true;
            }

            if (dependency.getId() == R.id.reportingMenuView && !reportingMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                reportingMenuViewListenerRegistered = true;
            }

            // The menu slide is applied only in state 0. In other states the method returns false
            // even if a listener was just added.
            if (resumeButton.getPositionState() == 0) {
                float offset = actionMenuView.getCurrentSlideOffset();
                translate(offset, child);
                return true;
            }
        }

        // false tells CoordinatorLayout that the child's position was not changed.
        return false;
    }
}

/*
 * Slides the trial indicator sideways off screen while other navigation widgets take its place,
 * and in portrait keeps its top margin just below the signpost container. layoutDependsOn records
 * the signpost container and the resume button, and creates one state listener each for the POI
 * detail sheet, the confirm sheet, lane assist and the action menus. The action menu listener is
 * attached later, in onDependentViewChanged, once for the quick menu and once for the reporting
 * menu. The listeners and onDependentViewChanged both read the resume button's position state to
 * choose which widget drives the slide. Every path ends in translate, which reads the
 * laneAssistVisible flag so that lane assist keeps the indicator hidden.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.confirmbottomsheetview.view.ConfirmBottomSheetView;
import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.utils.extensions.CommonExtensionsKt;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.AdvancedLaneAssistView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

/**
 * In navigation this behavior will move view out of the screen based on other widgets is around.
 */
public class TrialIndicatorNavigateBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * These guard flags make sure the shared action menu listener is added to each menu only once,
     * even though onDependentViewChanged runs on every change.
     */
    private boolean quickMenuViewListenerRegistered;
    private boolean reportingMenuViewListenerRegistered;
    /**
     * This is resolved once from the context and sets the slide direction in translate.
     */
    private final boolean isRtl;
    /**
     * These listeners are created lazily in layoutDependsOn, which CoordinatorLayout calls
     * repeatedly, so the null checks keep a dependency from collecting duplicate listeners.
     */
    private BaseBottomSheetView.OnBottomSheetStateChangeListener poiOnRouteDetailVisibilityStateListener;
    private BaseActionMenuView.BottomSheetStateListener confirmBottomSheetVisibilityStateListener;
    private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;
    private AdvancedLaneAssistView.AvailabilityListener dataAvailabilityChangedListener;
    /**
     * Only the first signpost container seen is kept; its measured height sets the top margin in
     * onMeasureChild.
     */
    private ViewGroup topSignpostContainer;
    /**
     * This is replaced each time layoutDependsOn sees the resume button. Every listener and most
     * onDependentViewChanged branches read its position state, so the button has to be found
     * before any of them run.
     */
    private ResumeButton resumeButton;
    private final int margin;
    private final int defaultTopOffset;

    /**
     * The lane assist listener sets this flag; while it is true, translate ignores any offset
     * below 1, so the indicator stays off screen.
     */
    private boolean laneAssistVisible = false;

    public TrialIndicatorNavigateBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        margin = context.getResources().getDimensionPixelSize(R.dimen.trial_indicator_margin);
        defaultTopOffset = context.getResources().getDimensionPixelSize(R.dimen.signpostPaddingTop);
        isRtl = ContextExtensionsKt.isRtl(context);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The signpost container is tracked only for its height, so it needs no listener.
        if (dependency.getId() == R.id.signpostContainer) {
            if (topSignpostContainer == null) {
                topSignpostContainer = (ViewGroup) dependency;
            }
            return true;
        } else if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
            resumeButton = (ResumeButton) dependency;
            return true;
        } else if (dependency instanceof PoiOnRouteView && dependency.getId() == R.id.poiOnRouteDetail) {
            if (poiOnRouteDetailVisibilityStateListener == null) {
                poiOnRouteDetailVisibilityStateListener = bottomSheetState -> {
                    // The POI detail sheet is followed only in position state 2: expanded pushes
                    // the indicator fully out and hidden brings it back, while other states are
                    // left to the slide offset in onDependentViewChanged.
                    if (resumeButton.getPositionState() == 2) {
                        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                            translate(1.0f, child);
                        } else if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                            translate(0.0f, child);
                        }
                    }
                };

                ((PoiOnRouteView) dependency).addOnBottomSheetStateChangeListener(poiOnRouteDetailVisibilityStateListener);
            }
            return true;
        } else if (dependency instanceof ConfirmBottomSheetView && dependency.getId() == R.id.scoutComputeBottomSheetView) {
            if (confirmBottomSheetVisibilityStateListener == null) {
                confirmBottomSheetVisibilityStateListener = bottomSheetState -> {
                    // This listener acts in position state 0, whereas slide tracking for the
                    // confirm sheet in onDependentViewChanged runs in state 3.
                    if (resumeButton.getPositionState() == 0) {
                        if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                            translate(1.0f, child);
                        } else if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                            translate(0.0f, child);
                        }
                    }
                };

                ((ConfirmBottomSheetView) dependency).addStateListener(confirmBottomSheetVisibilityStateListener);
            }
            return true;
        } else if (dependency instanceof AdvancedLaneAssistView) {
            if (dataAvailabilityChangedListener == null) {
                dataAvailabilityChangedListener = available -> {
                    // Lane assist counts as visible only when its data is available and the view
                    // itself is shown; for example, available data with a GONE view clears the
                    // flag and slides the indicator back to 0.
                    laneAssistVisible = available && dependency.getVisibility() == View.VISIBLE;
                    translate(laneAssistVisible ? 1.0f : 0.0f, child);
                };

                ((AdvancedLaneAssistView) dependency).addAvailabilityListener(dataAvailabilityChangedListener);
            }
            return true;
        } else if (dependency instanceof ActionMenuView) {
            // The listener is only built here and is attached in onDependentViewChanged, so both
            // menus share it. A collapsed or a hidden menu restores the indicator.
            if (bottomSheetStateListener == null) {
                bottomSheetStateListener = bottomSheetState -> {
                    if (resumeButton.getPositionState() == 0) {
                        switch (bottomSheetState) {
                            case BottomSheetBehavior.STATE_EXPANDED:
                                translate(1.0f, child);
                                break;
                            case BottomSheetBehavior.STATE_COLLAPSED:
                            case BottomSheetBehavior.STATE_HIDDEN:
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

    /**
     * Translates child view based on dependent view change. If offset = 1 then child view should be completely
     * out of the screen.
     *
     * @param offset Scale of translation (multiplied by view width)
     * @param view View to translate.
     */
    private void translate(float offset, View view) {
        // An offset of 1 always applies. Smaller offsets are dropped while lane assist is visible,
        // so a closing sheet or menu cannot pull the indicator back over lane assist.
        if (offset == 1f || !laneAssistVisible) {
            // The indicator moves right in LTR and left in RTL by width × offset × 1.25; for
            // example, width 80 with offset 0.5 gives 50 px, and offset 1 gives 100 px, a full
            // width plus a quarter.
            view.setTranslationX((isRtl ? -1 : 1) * ((float) view.getWidth()) * offset * 1.25f);
        }
    }

    @Override
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child,
                                  int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        boolean requestLayout = false;

        // The margin is adjusted only in portrait; in landscape the existing top margin is kept.
        if (!CommonExtensionsKt.isLandscape()) {
            int offset = 0;
            if (topSignpostContainer != null) {
                // One child that is not GONE is enough to use the container's whole measured
                // height, not just that child's height.
                int count = topSignpostContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = topSignpostContainer.getChildAt(i);
                    if (view.getVisibility() != View.GONE) {
                        offset = topSignpostContainer.getMeasuredHeight();
                        break;
                    }
                }
            }
            // For example, a container height of 200 with a margin of 16 gives a top margin of
            // 216; with no shown signpost, the margin plus the default offset is used instead.
            if (offset != 0) {
                offset += margin;
            } else { // no signpost views, we need to use default offset value
                offset = margin + defaultTopOffset;
            }

            // Layout is requested only when the margin actually changes, so an unchanged measure
            // pass triggers no new layout.
            if (layoutParams.topMargin != offset) {
                layoutParams.topMargin = offset;
                requestLayout = true;
            }
        }

        if (requestLayout) {
            child.requestLayout();
        }
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // The resume button's slide drives the indicator except in position state 2, where the POI
        // detail sheet takes over.
        if (dependency instanceof ResumeButton && resumeButton.getPositionState() != 2) {
            float translationX = ((ResumeButton) dependency).getDefaultOffsetTranslationX();

            // value will be between 0.0 (ResumeButton is completely hidden) and 1.0 (ResumeButton is completely visible)
            float mappedTranslation = 1 - dependency.getTranslationX() / translationX;

            translate(mappedTranslation, child);
            return true;
        } else if (dependency instanceof PoiOnRouteView && resumeButton.getPositionState() == 2) {
            float offset = ((PoiOnRouteView) dependency).getCurrentBottomSlideOffset();

            translate(offset, child);
            return true;
        } else if (dependency instanceof ConfirmBottomSheetView && resumeButton.getPositionState() == 3) {
            float offset = ((ConfirmBottomSheetView) dependency).getCurrentSlideOffset();

            translate(offset, child);
            return true;
        } else if (dependency instanceof ActionMenuView && (dependency.getId() == R.id.quickMenuView || dependency.getId() == R.id.reportingMenuView)) {
            ActionMenuView actionMenuView = ((ActionMenuView) dependency);

            if (dependency.getId() == R.id.quickMenuView && !quickMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                quickMenuViewListenerRegistered = true;
            }

            if (dependency.getId() == R.id.reportingMenuView && !reportingMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                reportingMenuViewListenerRegistered = true;
            }

            // Menu slide tracking applies only in position state 0; in other states the branch
            // falls through and returns false.
            if (resumeButton.getPositionState() == 0) {
                // value will be between 0.0 (Quick menu is completely hidden) and 1.0 (Quick menu is completely visible)
                float offset = actionMenuView.getCurrentSlideOffset();

                translate(offset, child);
                return true;
            }
        }

        // Returning false tells CoordinatorLayout the child was not changed for this dependency.
        return false;
    }

}

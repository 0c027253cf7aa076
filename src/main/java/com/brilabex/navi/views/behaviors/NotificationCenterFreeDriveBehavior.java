/*
 * Keeps a notification-center view sized and positioned between surrounding map controls in a
 * CoordinatorLayout, and slides it sideways out of view. layoutDependsOn records the toolbar,
 * reporting button, zoom controls and resume button it meets, and builds one bottom-sheet listener
 * that the action menus share. onMeasureChild uses the recorded views to set the child's top and
 * bottom margins and trims its height to a whole number of items. onDependentViewChanged slides
 * the child with the resume button or an action menu, and adds the shared listener to the quick
 * and reporting menus the first time each one changes. The resume button's position state decides
 * whether menu movement may drive the child.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.utils.extensions.ContextExtensionsKt;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

public class NotificationCenterFreeDriveBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Makes the slide 25% longer than the base distance computed in translate, so the view ends up
     * fully past the edge.
     */
    private static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

    /**
     * Read once at construction; it picks the direction and base distance used by translate.
     */
    private final boolean isRtl;

    /**
     * One list item's height plus its top margin counted twice, e.g. 64 + 2 * 8 = 80 px;
     * onMeasureChild rounds the child's height down to a multiple of this.
     */
    private final int itemHeight;
    private final int margin;
    /**
     * Top margin used when no toolbar height is available.
     */
    private final int defaultTopOffset;

    /**
     * Set in layoutDependsOn. For the three views matched by id, only the first instance is kept,
     * while resumeButton is replaced on every match.
     */
    private View toolbar;
    private ResumeButton resumeButton;
    private View zoomControlsMenu;
    private View reportingButton;

    /**
     * Ensures the shared listener is added to each menu at most once, because
     * onDependentViewChanged runs on every change of a menu.
     */
    private boolean quickMenuViewListenerRegistered;
    private boolean reportingMenuViewListenerRegistered;
    /**
     * Created once in layoutDependsOn and shared by the quick and reporting menus. It reads
     * resumeButton when it fires, so that button must already be recorded by then.
     */
    private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;
    @Nullable
    private BaseActionMenuView.BottomSheetStateListener confirmBottomSheetVisibilityStateListener;
    @Nullable
    private BaseBottomSheetView.OnBottomSheetStateChangeListener poiOnRouteDetailVisibilityStateListener;

    public NotificationCenterFreeDriveBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        margin = context.getResources().getDimensionPixelSize(R.dimen.notification_center_margin);
        defaultTopOffset = context.getResources().getDimensionPixelSize(R.dimen.signpostPaddingTop);
        itemHeight = context.getResources().getDimensionPixelSize(R.dimen.notification_center_item_height)
                + context.getResources().getDimensionPixelSize(R.dimen.notification_center_item_margin_top) * 2;
        isRtl = ContextExtensionsKt.isRtl(context);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Every true return makes CoordinatorLayout lay the dependency out before the child and
        // report its changes through onDependentViewChanged.
        switch (dependency.getId()) {
            case R.id.reportingButton:
                if (reportingButton == null) {
                    reportingButton = dependency;
                }
                return true;
            case R.id.zoomControlsMenu:
                if (zoomControlsMenu == null) {
                    zoomControlsMenu = dependency;
                }
                return true;
            case R.id.toolbar:
                if (toolbar == null) {
                    toolbar = dependency;
                }
                return true;
            default:
                if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
                    resumeButton = (ResumeButton) dependency;
                    return true;
                } else if (dependency instanceof ActionMenuView) {
                    if (bottomSheetStateListener == null) {
                        bottomSheetStateListener = state -> {
                            // A menu state change moves the child only while the resume button
                            // reports state 0. State 3 hides the child fully, 4 or 5 brings it
                            // back, and other states leave it as it is.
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

    /**
     * Translates view
     *
     * @param offset Ratio of translation.
     */
    protected void translate(float offset, View view) {
        // In LTR the view moves left by its right coordinate, and in RTL it moves right by its
        // width, each scaled by 1.25 and the offset. For example, right 300 and offset 1 give -375
        // px, and offset 0 resets to 0.
        view.setTranslationX((isRtl ? view.getRight() - view.getLeft() : view.getRight()) * HIDING_DISTANCE_MULTIPLIER * offset * (isRtl ? 1 : -1));
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        boolean layoutRequested = false;

        // The top margin is the toolbar's measured height plus its vertical margins. It falls back
        // to defaultTopOffset when that sum is zero or no toolbar is known.
        int topMargin = 0;
        if (toolbar != null) {
            ViewGroup.LayoutParams toolbarParams = toolbar.getLayoutParams();
            if (toolbarParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbarParams;
                topMargin += marginLayoutParams.bottomMargin + marginLayoutParams.topMargin;
            }
            topMargin += toolbar.getMeasuredHeight();
        }
        if (topMargin == 0) {
            topMargin = defaultTopOffset;
        }

        // The bottom margin stacks the reporting button and zoom controls heights on top of the
        // fixed margin; a missing view adds 0.
        int bottomMargin = (reportingButton == null ? 0 : reportingButton.getMeasuredHeight())
                + (zoomControlsMenu == null ? 0 : zoomControlsMenu.getMeasuredHeight())
                + margin;

        // Params are written only when a value differs, so a measure pass that changes nothing
        // does not request another layout.
        if (layoutParams.topMargin != topMargin) {
            layoutParams.topMargin = topMargin;
            layoutRequested = true;
        }

        if (layoutParams.bottomMargin != bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            layoutRequested = true;
        }

        // Space left between the margins, rounded down to whole items. For example, parent 1000,
        // top 150, bottom 130 and item 80 give 720 / 80 = 9 items, so 720 px. Space smaller than
        // one item gives 0.
        int measuredHeight = parent.getMeasuredHeight() - topMargin - bottomMargin;
        int numberOfItems = measuredHeight / itemHeight;
        measuredHeight = itemHeight * numberOfItems;
        // Compared with the last measured height rather than layoutParams.height, so the param is
        // rewritten whenever the measured size differs.
        if (child.getMeasuredHeight() != measuredHeight) {
            layoutParams.height = measuredHeight;
            layoutRequested = true;
        }

        if (layoutRequested) {
            child.requestLayout();
        }
        // The default measure runs with the updated params; the result it returns tells
        // CoordinatorLayout whether to do its own measuring.
        return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Resume button translation is mapped onto the child. A translation equal to
        // getDefaultOffsetTranslationX gives offset 1 and leaves the child in place, and 0 hides
        // it fully; for example, 60 of 120 slides it halfway. This branch is skipped while the
        // button reports state 2.
        if (dependency instanceof ResumeButton && resumeButton.getPositionState() != 2) {
            float maxOffset = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
            float offset = dependency.getTranslationX() / maxOffset;
            translate(1.0f - offset, child);
            return true;
        } else if (dependency instanceof ActionMenuView && (dependency.getId() == R.id.quickMenuView || dependency.getId() == R.id.reportingMenuView)) {
            ActionMenuView actionMenuView = (ActionMenuView) dependency;

            // The listener is attached here, once per menu id, instead of in layoutDependsOn.
            if (dependency.getId() == R.id.quickMenuView && !quickMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                quickMenuViewListenerRegistered = true;
            }

            if (dependency.getId() == R.id.reportingMenuView && !reportingMenuViewListenerRegistered) {
                actionMenuView.addStateListener(bottomSheetStateListener);
                reportingMenuViewListenerRegistered = true;
            }

            // In state 0 the child follows the menu's slide offset continuously; otherwise the
            // method falls through and returns false, meaning no change.
            if (resumeButton.getPositionState() == 0) {
                float offset = actionMenuView.getCurrentSlideOffset();
                translate(offset, child);
                return true;
            }
        }

        return false;
    }
}

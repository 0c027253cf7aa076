/*
 * Uses the current speed view as the overlap target for the inherited width logic and moves the
 * controls in response to three further views. The resume button's horizontal offset or the POI on
 * route detail's slide offset sets the vertical translation, chosen by the button's position
 * state. Bottom sheet and zoom menu listeners are each registered at most once, from
 * layoutDependsOn and onDependentViewChanged respectively, and then move or fade the controls
 * directly.
 */
package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.utils.extensions.UIExtensionsKt;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;
import com.brilabex.navi.views.zoomcontrols.ZoomControlsMenu;

/**
 * Calculates width of the view containing map controls (see {@link MapControlsSwitcherBaseBehavior})
 * and translates the map controls according to the resume button, the POI on route detail
 * and the zoom controls menu.
 */
public class MapControlsSwitcherNavigationBehavior extends MapControlsSwitcherBaseBehavior {

    /**
     * Fade time in milliseconds for hiding and showing the controls around the zoom menu.
     */
    private static final int FADE_DURATION = 200;

    /**
     * Set in layoutDependsOn and read by the resume button and POI branches of
     * onDependentViewChanged.
     */
    private ResumeButton resumeButton;
    /**
     * Null until the first zoom menu change; once set it stops repeated registration.
     */
    @Nullable
    private ZoomControlsMenu.OnStateChangedListener onStateChangedListener;
    @Nullable
    private BaseBottomSheetView.OnBottomSheetStateChangeListener poiDetailVisibilityListener;

    public MapControlsSwitcherNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if ((dependency instanceof ResumeButton) && dependency.getId() == R.id.resumeButton) {
            resumeButton = (ResumeButton) dependency;
            return true;
        } else if (dependency.getId() == R.id.currentSpeed) {
            // The current speed view becomes the overlap target for the base width calculation.
            this.dependency = dependency;
            return true;
        } else if (dependency instanceof PoiOnRouteView && dependency.getId() == R.id.poiOnRouteDetail) {
            // A null check keeps layoutDependsOn, which runs repeatedly, from adding the listener
            // more than once.
            if (poiDetailVisibilityListener == null) {
                poiDetailVisibilityListener = newState -> {
                    switch (newState) {
                        // Sheet states 3 and 4 push the controls down by their full height, state
                        // 5 returns them to rest, and other states leave them as they are.
                        case 3:
                        case 4:
                            translate(1f, child);
                            break;
                        case 5:
                            translate(0f, child);
                            break;
                    }
                };

                ((PoiOnRouteView) dependency).addOnBottomSheetStateChangeListener(poiDetailVisibilityListener);
            }
            return true;
        } else {
            // Any zoom controls menu is a dependency, whatever its id.
            return (dependency instanceof ZoomControlsMenu) || super.layoutDependsOn(parent, child, dependency);
        }
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Unless the resume button is in position state 2, the controls follow its horizontal
        // offset; for example, default 30 and translationX 80 give 50 px down in left-to-right
        // layouts.
        if ((dependency instanceof ResumeButton) && (resumeButton.getPositionState() != 2)) {
            float defaultTranslationX = ((ResumeButton) dependency).getDefaultOffsetTranslationX();
            child.setTranslationY(!UIExtensionsKt.isRtl(parent) ? dependency.getTranslationX() - defaultTranslationX : defaultTranslationX - dependency.getTranslationX());
            return true;
        } else if ((dependency instanceof PoiOnRouteView) && (resumeButton.getPositionState() == 2)) {
            // In position state 2 the POI detail's bottom slide offset drives the controls
            // instead.
            translate(((PoiOnRouteView) dependency).getCurrentBottomSlideOffset(), child);
            return true;
        }  else if ((dependency instanceof ZoomControlsMenu) && onStateChangedListener == null) {
            onStateChangedListener = new ZoomControlsMenu.OnStateChangedListener() {
                @Override
                public void onMenuOpened() {
                    UIExtensionsKt.fadeOutView(child, FADE_DURATION, null, false);
                }

                @Override
                public void onMenuClosed() {
                    UIExtensionsKt.fadeInView(child, FADE_DURATION);
                }
            };
            ZoomControlsMenu dep = (ZoomControlsMenu) dependency;
            // A menu already opening or open at registration time would not fire onMenuOpened, so
            // the controls are hidden at once.
            if (dep.isMenuOpening() || dep.isMenuOpened()) child.setVisibility(View.INVISIBLE);
            dep.addOnStateChangedListener(onStateChangedListener);
            return true;
        } else {
            return super.onDependentViewChanged(parent, child, dependency);
        }
    }

    private void translate(float offset, View view) {
        // The offset scales the view's own height, so 0.5 on a 120 px view moves it 60 px down.
        view.setTranslationY(view.getHeight() * offset);
    }
}

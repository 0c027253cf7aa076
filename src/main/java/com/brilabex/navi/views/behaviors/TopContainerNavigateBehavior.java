package com.brilabex.navi.views.behaviors;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilabex.kit.confirmbottomsheetview.view.ConfirmBottomSheetView;
import com.brilabex.navi.R;
import com.brilabex.navi.poidetail.PoiOnRouteView;
import com.brilabex.navi.views.ActionMenuView;
import com.brilabex.navi.views.BaseActionMenuView;
import com.brilabex.navi.views.BaseBottomSheetView;
import com.brilabex.navi.views.ResumeButton;

/**
 * Class designed for along-side movement of dependent views, depending on their state.
 * The top container goes alongside of the dependent {@link ResumeButton} unless its position state is {@code 2}.
 * It hides itself with the quick and reporting menus while the resume button is in position state {@code 0},
 * with the scout compute bottom sheet in position state {@code 3} and with the poi on route detail
 * in position state {@code 2}.
 */
public class TopContainerNavigateBehavior extends CoordinatorLayout.Behavior<View> {
	
	/**
	 * Fixed coefficient of hiding distance, so whole {@link View} is hidden in translation
	 */
	static final float HIDING_DISTANCE_MULTIPLIER = 1.25f;

	/**
	 * Shared by the quick and reporting menus and added to each at most once, tracked by the flags
	 * below.
	 */
	private BaseActionMenuView.BottomSheetStateListener bottomSheetStateListener;
	/**
	 * Added right away in layoutDependsOn, because this sheet needs no per-menu tracking.
	 */
	private BaseActionMenuView.BottomSheetStateListener confirmBottomSheetVisibilityStateListener;
	/**
	 * Added once, when the poi on route detail is first matched.
	 */
	private BaseBottomSheetView.OnBottomSheetStateChangeListener poiDetailVisibilityListener;

	private boolean reportingMenuViewListenerRegistered;
	private boolean quickMenuViewListenerRegistered;

	/**
	 * Set during the dependency checks. Every other callback reads it, so it is null until the
	 * resume button has been matched.
	 */
	private ResumeButton resumeButton;

	public TopContainerNavigateBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// Order matters: later branches and listeners rely on resumeButton being set.
		if (dependency instanceof ResumeButton && dependency.getId() == R.id.resumeButton) {
			resumeButton = (ResumeButton) dependency;
			return true;
		} else if (dependency instanceof ConfirmBottomSheetView && dependency.getId() == R.id.scoutComputeBottomSheetView) {
			if (confirmBottomSheetVisibilityStateListener == null) {
				confirmBottomSheetVisibilityStateListener = state -> {
					// Hidden brings the container back, while expanded or collapsed hides it
					// fully. Sliding states leave it unchanged.
					if (state == BottomSheetBehavior.STATE_HIDDEN) {
						translate(0f, child);
					} else if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
						translate(1f, child);
					}
				};
				((ConfirmBottomSheetView) dependency).addStateListener(confirmBottomSheetVisibilityStateListener);
			}
			return true;
		} else if (dependency instanceof PoiOnRouteView && dependency.getId() == R.id.poiOnRouteDetail) {
			if (poiDetailVisibilityListener == null) {
				poiDetailVisibilityListener = state -> {
					// The poi detail affects the container only in position state 2.
					if (resumeButton.getPositionState() == 2) {
						if (state == BottomSheetBehavior.STATE_HIDDEN) {
							translate(0f, child);
						} else if (state == BottomSheetBehavior.STATE_EXPANDED || state == BottomSheetBehavior.STATE_COLLAPSED) {
							translate(1f, child);
						}
					}
				};
				((PoiOnRouteView) dependency).addOnBottomSheetStateChangeListener(poiDetailVisibilityListener);
			}
			return true;
		} else if (dependency instanceof ActionMenuView && (dependency.getId() == R.id.quickMenuView
															|| dependency.getId() == R.id.reportingMenuView)) {
			// Built here but registered per menu on the first change event, since addStateListener
			// needs the ActionMenuView instance.
			if (bottomSheetStateListener == null) {
				bottomSheetStateListener = state -> {
					// Menu state changes apply only in position state 0.
					if (resumeButton.getPositionState() == 0) {
						switch (state) {
							case BottomSheetBehavior.STATE_EXPANDED:
								translate(1f, child);
								break;
							case BottomSheetBehavior.STATE_COLLAPSED:
							case BottomSheetBehavior.STATE_HIDDEN:
								translate(0f, child);
								break;
						}
					}
				};
			}
			return true;
		}
		// No superclass dependencies are added here.
		return false;
	}

	@Override
	public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
		// The field is checked, not the dependency, which is equivalent because only the matched
		// resume button reaches this branch.
		if (dependency instanceof ResumeButton && resumeButton.getPositionState() != 2) {
			ResumeButton resumeButton = (ResumeButton) dependency;
			float start = resumeButton.getDefaultOffsetTranslationX();
			// Dividing by start assumes a nonzero default offset. A default of 120 with
			// translation 30 gives 0.75.
			float xOffsetCompensation = 1 - dependency.getTranslationX() / start;
			translate(xOffsetCompensation, child);
			return true;
		}
		if (dependency instanceof ActionMenuView) {
			ActionMenuView actionMenuView = (ActionMenuView) dependency;
			// The flags make sure each menu gets the shared listener only once, even though this
			// runs on every change.
			if (dependency.getId() == R.id.quickMenuView && !quickMenuViewListenerRegistered) {
				actionMenuView.addStateListener(bottomSheetStateListener);
				quickMenuViewListenerRegistered = true;
			}
			if (dependency.getId() == R.id.reportingMenuView && !reportingMenuViewListenerRegistered) {
				actionMenuView.addStateListener(bottomSheetStateListener);
				reportingMenuViewListenerRegistered = true;
			}
			// In other states, menu slides fall through to the checks below.
			if (resumeButton.getPositionState() == 0) {
				translate(actionMenuView.getCurrentSlideOffset(), child);
				return true;
			}
		}
		// The scout sheet drives the container only in position state 3.
		if (dependency instanceof ConfirmBottomSheetView && resumeButton.getPositionState() == 3) {
			translate(((ConfirmBottomSheetView) dependency).getCurrentSlideOffset(), child);
			return true;
		}
		// The poi on route detail drives the container only in position state 2, through its
		// bottom offset.
		if (dependency instanceof PoiOnRouteView && resumeButton.getPositionState() == 2) {
			translate(((PoiOnRouteView) dependency).getCurrentBottomSlideOffset(), child);
			return true;
		}
		return false;
	}

	/**
	 * Called each time top container should be translated.
	 *
	 * @param yOffsetCompensation value in interval {@code [0, 1]}, where 1 moves the child view fully out of sight
	 * @param child {@link View} to be translated
	 */
	private void translate(float yOffsetCompensation, @NonNull View child) {
		// For example, top 24 and height 96 at 0.5 give -(120)*1.25*0.5 = -75.
		child.setTranslationY(-(child.getTop() + child.getHeight()) * HIDING_DISTANCE_MULTIPLIER * yOffsetCompensation);
	}

}

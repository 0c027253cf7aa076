/*
 * A Toolbar that shows a hamburger or arrow navigation icon from an int state, sets its title from
 * a FormattedString, and offers a binding adapter that inflates a menu.
 */
package com.brilabex.navi.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

import com.brilabex.navi.utils.FormattedString;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NaviIconToolbar extends Toolbar {

	public NaviIconToolbar(Context context) {
		super(context);
	}

	public NaviIconToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NaviIconToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * HAMBURGER and ARROW are also used directly as DrawerArrowDrawable progress: 0 draws the
	 * hamburger, 1 the arrow.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({NavigationIconState.NONE, NavigationIconState.HAMBURGER, NavigationIconState.ARROW})
	public @interface NavigationIconState {

		/**
		 * No navigation icon.
		 */
		int NONE = -1;

		/**
		 * Hamburger icon.
		 */
		int HAMBURGER = 0;

		/**
		 * Arrow icon.
		 */
		int ARROW = 1;
	}

	/**
	 * Sets navigation icon state to HAMBURGER or ARROW or NONE (to hide navigation icon).
	 *
	 * @param navigationIconState navigation icon state
	 */
	public void setNavigationIconState(@NavigationIconState int navigationIconState) {
		// For NONE no drawable is built or set here.
		if (navigationIconState == NavigationIconState.NONE) {
			return;
		}

		Context context = getContext();
		// A new drawable is created on each call, so no progress is carried over from an earlier
		// state.
		final DrawerArrowDrawable arrowDrawable = new DrawerArrowDrawable(context);
		arrowDrawable.setProgress(navigationIconState);
		setNavigationIcon(arrowDrawable);
	}

	public void setTitle(@NonNull FormattedString formattedString) {
		// The text is resolved against this view's context at call time.
		setTitle(formattedString.getFormattedString(getContext()));
	}

	@BindingAdapter("inflateMenu")
	public static void inflateMenu(@NonNull NaviIconToolbar toolbar, @MenuRes int menu) {
		// A resource id of 0 means no menu was given, so nothing is inflated.
		if (menu != 0) {
			toolbar.inflateMenu(menu);
		}
	}
}

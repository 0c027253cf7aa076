/*
 * Observable base for planner rows, holding the shared callback and a nullable bindable title that
 * subclasses set. The title stays null until a subclass assigns it.
 */
package com.brilabex.navi.routescreen.planner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.brilabex.navi.utils.FormattedString;

abstract class RoutePlannerItemViewModel extends BaseObservable {

	@NonNull
	final RoutePlannerCallback callback;

	@Nullable
	protected FormattedString title;

	RoutePlannerItemViewModel(@NonNull RoutePlannerCallback callback) {
		this.callback = callback;
	}

	@Bindable
	@Nullable
	public FormattedString getTitle() {
		return title;
	}

}

/*
 * Supplies an activity-scoped map fragment and map gesture adapter to the activity's Dagger graph,
 * and through its include also the common module's bindings.
 */
package com.brilabex.navi.map.dependencyinjection;

import com.brilabex.navi.dependencyinjection.utils.ActivityScope;
import com.brilabex.navi.interfaces.AnalyticsLogger;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.MapGestureOverlappingAdapter;
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager;
import com.brilabex.sdk.map.MapFragment;
import com.brilabex.sdk.map.mapgesturesdetector.listener.MapGestureAdapter;

import dagger.Provides;

@dagger.Module(includes = MapActivityExtendedModule.class)
public abstract class MapActivityModule {

	@Provides
	@ActivityScope
	static MapFragment provideMapFragment(MapActivity mapActivity) {
		// Looks the map fragment up by tag in the activity's support fragment manager. The cast
		// throws ClassCastException if that tag holds a fragment of another type.
		return (MapFragment) BrilabexFragmentManager.findFragmentByTag(mapActivity.getSupportFragmentManager(), "fragment_map_tag");
	}

	@Provides
	@ActivityScope
	static MapGestureAdapter provideMapGestureAdapter(AnalyticsLogger analyticsLogger) {
		// Consumers see only the SDK type MapGestureAdapter, and under ActivityScope a single
		// adapter with its logger serves the whole activity graph.
		return new MapGestureOverlappingAdapter(analyticsLogger);
	}
}

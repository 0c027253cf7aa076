/*
 * Wires the POI lookup layer for injection. Each provider method builds one implementation, and
 * all are scoped as singletons. Within a component, the plain and extended result managers
 * therefore share one Places and one ReverseGeocoder.
 */
package com.brilabex.navi.managers.poidetail.dependencyinjection;

import com.brilabex.navi.managers.persistence.FavoritesManager;
import com.brilabex.navi.managers.persistence.PlacesManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiDataManagerImpl;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManager;
import com.brilabex.navi.managers.poidetail.ExtendedPoiResultManagerImpl;
import com.brilabex.navi.managers.poidetail.PoiResultManager;
import com.brilabex.navi.managers.poidetail.PoiResultManagerImpl;
import com.brilabex.navi.navigation.NavigationManagerClient;
import com.brilabex.sdk.places.Places;
import com.brilabex.sdk.rx.places.RxPlaces;
import com.brilabex.sdk.search.ReverseGeocoder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PoiResultManagerModule {

	@Singleton
	@Provides
	Places providePlaces() {
		// Places is bound as a singleton, so every consumer shares it.
		return new Places();
	}

	@Singleton
	@Provides
	RxPlaces provideRxPlaces() {
		return new RxPlaces();
	}

	@Singleton
	@Provides
	PoiResultManager providePoiDetailManager(Places places, ReverseGeocoder reverseGeocoder) {
		return new PoiResultManagerImpl(places, reverseGeocoder);
	}

	@Singleton
	@Provides
	ReverseGeocoder provideReverseGeocoder() {
		return new ReverseGeocoder();
	}

	@Singleton
	@Provides
	ExtendedPoiDataManager provideExtendedPoiDataManager(FavoritesManager favoritesManager, NavigationManagerClient navigationManagerClient, PlacesManager placesManager) {
		return new ExtendedPoiDataManagerImpl(favoritesManager, navigationManagerClient, placesManager);
	}

	@Singleton
	@Provides
	ExtendedPoiResultManager provideExtendedPoiResultManager(Places places, ReverseGeocoder reverseGeocoder, ExtendedPoiDataManager extendedPoiDataManager) {
		return new ExtendedPoiResultManagerImpl(places, reverseGeocoder, extendedPoiDataManager);
	}

}

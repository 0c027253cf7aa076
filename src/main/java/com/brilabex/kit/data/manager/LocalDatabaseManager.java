/*
 * Declares the contract for reading and writing locally stored recent searches, favorite places,
 * favorite routes, places and contacts. Most operations return RxJava types, so work and results
 * arrive through subscriptions. The contact methods, updateRecent, updateFavorite and
 * getRecentSearchedById are plain synchronous calls. Callers must therefore run those synchronous
 * methods on a thread where blocking storage access is acceptable.
 */
package com.brilabex.kit.data.manager;

import androidx.annotation.NonNull;

import com.brilabex.kit.data.entities.ContactEntity;
import com.brilabex.kit.data.entities.FavoriteEntity;
import com.brilabex.kit.data.entities.FavoriteRouteEntity;
import com.brilabex.kit.data.entities.PlaceEntity;
import com.brilabex.kit.data.entities.RecentEntity;
import com.brilabex.sdk.places.PoiInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface LocalDatabaseManager {

	Single<Long> saveRecent(@NonNull RecentEntity recent);

	/**
	 * Varargs, so one call can store several favorites; the emitted list holds one Long per insert
	 * reported by the storage layer.
	 */
	Single<List<Long>> saveFavorites(@NonNull FavoriteEntity... favorites);

	Single<Long> saveFavoriteRoute(@NonNull FavoriteRouteEntity favoritesRoute);

	Completable savePlace(@NonNull PlaceEntity place);

	void saveContact(@NonNull ContactEntity contact);

	Completable removeRecent(@NonNull RecentEntity recent);

	Completable removeFavorites(@NonNull FavoriteEntity... favorites);

	Completable removeFavoriteRoute(@NonNull FavoriteRouteEntity favoritesRoute);

	Completable removePlace(@NonNull PlaceEntity place);

	/**
	 * Removes by an int type code rather than by entity; the same code selects places in
	 * getPlaceByTypeSingle and getPlaceByTypeFlowable.
	 */
	Completable removePlaceByType(int type);

	void removeContact(@NonNull ContactEntity contact);

	void updateRecent(@NonNull RecentEntity recent);

	void updateFavorite(@NonNull FavoriteEntity favorites);

	Completable updatePlace(@NonNull PlaceEntity place);

	void updateContact(@NonNull ContactEntity contact);

	RecentEntity getRecentSearchedById(int id);

	Single<FavoriteEntity> getFavoritePlaceById(long id);

	Single<FavoriteRouteEntity> getFavoriteRouteById(long id);

	Maybe<PlaceEntity> getPlaceById(long id);

	ContactEntity getContactById(int id);

	Flowable<List<RecentEntity>> getAllRecent();

	/**
	 * Takes a raw offset and limit, for example offset 20 with limit 10.
	 */
	Single<List<RecentEntity>> getRecentPaged(int offset, int limit);

	/**
	 * Takes a page index and page size instead of an offset; how these map to rows is decided by
	 * the storage layer.
	 */
	Single<List<RecentEntity>> getRecentForPage(int pageIndex, int size);

	Single<List<RecentEntity>> findRecentByPoiCategoryAndCoordinates(int category, double latitude, double longitude);

	Flowable<List<FavoriteEntity>> allFavoritePlacesFlowable();

	Flowable<List<FavoriteRouteEntity>> allFavoriteRoutes();

	Single<List<FavoriteEntity>> getAllFavorites();

	/**
	 * The category must be one of the PoiInfo.PoiCategory constants.
	 */
	Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(double latitude, double longitude, @PoiInfo.PoiCategory int category);

	Single<List<FavoriteEntity>> favoriteByCoordinates(double latitude, double longitude);

	Flowable<List<FavoriteRouteEntity>> favoriteRouteByBriefJson(@NonNull String briefJsonRepresentation);

	Single<List<PlaceEntity>> getAllPlaces();

	List<ContactEntity> getAllContact();

	Single<List<PlaceEntity>> getPlaceByTypeSingle(int type);

	Flowable<List<PlaceEntity>> getPlaceByTypeFlowable(int type);

	/**
	 * Emits the smallest order value among stored favorites, which callers can use when ordering
	 * favorites.
	 */
	Single<Integer> getMinFavoriteOrder();

	Single<Integer> getMinFavoriteRouteOrder();
}

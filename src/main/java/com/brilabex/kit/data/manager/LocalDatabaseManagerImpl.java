/*
 * Implements the storage contract by forwarding each call to a DAO obtained from one
 * PlacesDatabase. Writes that return Rx types are wrapped in fromCallable or fromAction, so
 * nothing touches storage until subscription and each new subscription repeats the write. Queries
 * forward the Rx type the DAO already returns; some add subscribeOn(Schedulers.io()), and
 * getAllRecent also delivers on the main thread. Void and plain-return methods run on the caller's
 * thread at call time.
 */
package com.brilabex.kit.data.manager;

import androidx.annotation.NonNull;

import com.brilabex.kit.data.PlacesDatabase;
import com.brilabex.kit.data.entities.ContactEntity;
import com.brilabex.kit.data.entities.FavoriteEntity;
import com.brilabex.kit.data.entities.FavoriteRouteEntity;
import com.brilabex.kit.data.entities.PlaceEntity;
import com.brilabex.kit.data.entities.RecentEntity;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LocalDatabaseManagerImpl implements LocalDatabaseManager {

	/**
	 * Each method fetches its DAO from this field on every call; inside the Rx lambdas the DAO is
	 * fetched only when the subscription runs.
	 */
	@NonNull
	private final PlacesDatabase database;

	public LocalDatabaseManagerImpl(@NonNull PlacesDatabase placesDatabase) {
		this.database = placesDatabase;
	}

	@Override
	public Single<Long> saveRecent(@NonNull RecentEntity recent) {
		// No scheduler is applied, so the insert runs on whichever thread subscribes. Subscribing
		// twice inserts the same entity twice.
		return Single.fromCallable(() -> database.recentDao().insert(recent));
	}

	@Override
	public Single<List<Long>> saveFavorites(@NonNull FavoriteEntity... favorites) {
		// The varargs array is passed straight through to insertAll, so an empty call reaches the
		// DAO with a zero-length array.
		return Single.fromCallable(() -> database.favoritesDao().insertAll(favorites));
	}

	@Override
	public Single<Long> saveFavoriteRoute(@NonNull FavoriteRouteEntity favoritesRoute) {
		return Single.fromCallable(() -> database.favoriteRoutesDao().insert(favoritesRoute));
	}

	@Override
	public Completable savePlace(@NonNull PlaceEntity place) {
		// fromAction discards any result the insert returns; subscribers only see completion or an
		// error.
		return Completable.fromAction(() -> database.placeDao().insert(place));
	}

	@Override
	public void saveContact(@NonNull ContactEntity contact) {
		// Unlike savePlace, this runs immediately on the calling thread, and any exception
		// propagates to the caller.
		database.contactDao().insert(contact);
	}

	@Override
	public Completable removeRecent(@NonNull RecentEntity recent) {
		return Completable.fromAction(() -> database.recentDao().delete(recent));
	}

	@Override
	public Completable removeFavorites(@NonNull FavoriteEntity... favorites) {
		return Completable.fromAction(() -> database.favoritesDao().delete(favorites));
	}

	@Override
	public Completable removeFavoriteRoute(@NonNull FavoriteRouteEntity favoritesRoute) {
		return Completable.fromAction(() -> database.favoriteRoutesDao().delete(favoritesRoute));
	}

	@Override
	public Completable removePlace(@NonNull PlaceEntity place) {
		return Completable.fromAction(() -> database.placeDao().delete(place));
	}

	@Override
	public Completable removePlaceByType(int type) {
		// The type code is passed to deleteByType unchanged; completion is signalled after the
		// action returns.
		return Completable.fromAction(() -> database.placeDao().deleteByType(type));
	}

	@Override
	public void removeContact(@NonNull ContactEntity contact) {
		database.contactDao().delete(contact);
	}

	@Override
	public void updateRecent(@NonNull RecentEntity recent) {
		// Synchronous; the update happens before this method returns.
		database.recentDao().update(recent);
	}

	@Override
	public void updateFavorite(@NonNull FavoriteEntity favorites) {
		database.favoritesDao().update(favorites);
	}

	@Override
	public Completable updatePlace(@NonNull PlaceEntity place) {
		return Completable.fromAction(() -> database.placeDao().update(place));
	}

	@Override
	public void updateContact(@NonNull ContactEntity contact) {
		database.contactDao().update(contact);
	}

	@Override
	public RecentEntity getRecentSearchedById(int id) {
		// Synchronous lookup; whatever the DAO returns for a missing id is handed back unchanged.
		return database.recentDao().findById(id);
	}

	@Override
	public Single<FavoriteEntity> getFavoritePlaceById(long id) {
		// The DAO's Single is returned as is, so the caller chooses the threads for subscription
		// and delivery.
		return database.favoritesDao().findById(id);
	}

	@Override
	public Single<FavoriteRouteEntity> getFavoriteRouteById(long id) {
		return database.favoriteRoutesDao().findById(id);
	}

	@Override
	public Maybe<PlaceEntity> getPlaceById(long id) {
		// The lookup runs on the io pool. With no observeOn, results and completion also arrive on
		// that io thread.
		return database.placeDao().findById(id).subscribeOn(Schedulers.io());
	}

	@Override
	public ContactEntity getContactById(int id) {
		return database.contactDao().findById(id);
	}

	@Override
	public Flowable<List<RecentEntity>> getAllRecent() {
		// The query runs on the io pool, and every emitted list is delivered on the Android main
		// thread, so subscribers may update views directly.
		return database.recentDao()
				.getAll()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<List<RecentEntity>> getRecentPaged(int offset, int limit) {
		// The wrapped query runs on the io pool; offset 20 and limit 10 reach getPaged as 20 and
		// 10. The closing parenthesis placement does not matter: subscribeOn applies to the
		// Single.
		return Single.fromCallable(
				() -> database.recentDao().getPaged(offset, limit)).subscribeOn(Schedulers.io()
		);
	}

	@Override
	public Single<List<RecentEntity>> getRecentForPage(int page, int pageSize) {
		// Same threading as getRecentPaged, but page and pageSize go to a different DAO method,
		// getPage.
		return Single.fromCallable(() -> database.recentDao().getPage(page, pageSize))
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Single<List<RecentEntity>> findRecentByPoiCategoryAndCoordinates(int category, double latitude, double longitude) {
		// The DAO already returns a Single, so only the io scheduler is added.
		return database.recentDao().findByPoiCategoryAndCoordinates(category, latitude, longitude)
				.subscribeOn(Schedulers.io());
	}

	@Override
	public Flowable<List<FavoriteEntity>> allFavoritePlacesFlowable() {
		// Returned without any scheduler, so threading is left to the subscriber.
		return database.favoritesDao().allFlowable();
	}

	@Override
	public Flowable<List<FavoriteRouteEntity>> allFavoriteRoutes() {
		return database.favoriteRoutesDao().all();
	}

	@Override
	public Single<List<FavoriteEntity>> getAllFavorites() {
		return database.favoritesDao().getAll();
	}

	@Override
	public Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(double latitude, double longitude, int category) {
		// Coordinates and category are forwarded in the same order: latitude, longitude, category.
		return database.favoritesDao().favoriteByCoordinatesAndCategory(latitude, longitude, category);
	}

	@Override
	public Single<List<FavoriteEntity>> favoriteByCoordinates(double latitude, double longitude) {
		return database.favoritesDao().favoriteByCoordinates(latitude, longitude);
	}

	@Override
	public Flowable<List<FavoriteRouteEntity>> favoriteRouteByBriefJson(@NonNull String briefJsonRepresentation) {
		// The string is matched by the DAO exactly as given; nothing normalizes it here.
		return database.favoriteRoutesDao().favoriteRouteByJson(briefJsonRepresentation);
	}

	@Override
	public Single<List<PlaceEntity>> getAllPlaces() {
		return database.placeDao().getAll();
	}

	@Override
	public List<ContactEntity> getAllContact() {
		// Synchronous; blocks the caller until the whole list is read.
		return database.contactDao().getAll();
	}

	@Override
	public Single<List<PlaceEntity>> getPlaceByTypeSingle(int type) {
		return database.placeDao().getByTypeSingle(type);
	}

	@Override
	public Flowable<List<PlaceEntity>> getPlaceByTypeFlowable(int type) {
		// distinctUntilChanged compares each list with the previous one using List.equals, which
		// calls PlaceEntity.equals on each element. If PlaceEntity keeps Object identity equality,
		// freshly loaded lists with equal contents still pass through.
		return database.placeDao().getByTypeFlowable(type).distinctUntilChanged();
	}

	@Override
	public Single<Integer> getMinFavoriteOrder() {
		return database.favoritesDao().getMinOrder();
	}

	@Override
	public Single<Integer> getMinFavoriteRouteOrder() {
		// Same as getMinFavoriteOrder, but it reads the favorite routes DAO.
		return database.favoriteRoutesDao().getMinOrder();
	}
}

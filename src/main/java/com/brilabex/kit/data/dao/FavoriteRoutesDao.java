package com.brilabex.kit.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.brilabex.kit.data.entities.FavoriteRouteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FavoriteRoutesDao {

    @Query("SELECT * FROM favorite_routes ORDER BY `order` ASC")
    Flowable<List<FavoriteRouteEntity>> all();

    /**
     * Fails with EmptyResultSetException when no route has this id.
     */
    @Query("SELECT * FROM favorite_routes WHERE id = :id")
    Single<FavoriteRouteEntity> findById(long id);

    @Query("SELECT * FROM favorite_routes WHERE briefJson = :briefJson")
    Flowable<List<FavoriteRouteEntity>> favoriteRouteByJson(String briefJson);

    /**
     * 0 when there are no favorite routes.
     */
    @Query("SELECT IFNULL(MIN(`order`), 0) from favorite_routes")
    Single<Integer> getMinOrder();

    /**
     * REPLACE: saving a route with a brief already stored (unique briefJson index) takes its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavoriteRouteEntity favoriteRoute);

    @Delete
    void delete(FavoriteRouteEntity favoriteRoute);
}

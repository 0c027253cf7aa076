package com.brilabex.kit.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brilabex.kit.data.entities.FavoriteEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface FavoritesDao {

    @Query("SELECT * FROM favorites")
    Single<List<FavoriteEntity>> getAll();

    @Query("SELECT * FROM favorites ORDER BY `order` ASC")
    Flowable<List<FavoriteEntity>> allFlowable();

    /**
     * Fails with EmptyResultSetException when no favorite has this id.
     */
    @Query("SELECT * FROM favorites WHERE id = :id")
    Single<FavoriteEntity> findById(long id);

    @Query("SELECT * FROM favorites WHERE latitude = :lat AND longitude = :lon AND poiCategory = :category")
    Single<List<FavoriteEntity>> favoriteByCoordinatesAndCategory(double lat, double lon, int category);

    @Query("SELECT * FROM favorites WHERE latitude = :lat AND longitude = :lon")
    Single<List<FavoriteEntity>> favoriteByCoordinates(double lat, double lon);

    /**
     * 0 when there are no favorites.
     */
    @Query("SELECT IFNULL(MIN(`order`), 0) from favorites")
    Single<Integer> getMinOrder();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(FavoriteEntity data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(FavoriteEntity... data);

    @Update
    void update(FavoriteEntity data);

    @Delete
    void delete(FavoriteEntity... data);
}

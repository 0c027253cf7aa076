package com.brilabex.kit.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brilabex.kit.data.entities.PlaceEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface PlaceDao {

    @Query("SELECT * FROM place")
    Single<List<PlaceEntity>> getAll();

    @Query("SELECT * FROM place WHERE id IN (:placesIds)")
    Single<List<PlaceEntity>> loadAllByIds(int[] placesIds);

    @Query("SELECT * FROM place WHERE id = :placeId")
    Maybe<PlaceEntity> findById(long placeId);

    @Query("SELECT * FROM place WHERE type = :type")
    Flowable<List<PlaceEntity>> getByTypeFlowable(int type);

    @Query("SELECT * FROM place WHERE type = :type")
    Single<List<PlaceEntity>> getByTypeSingle(int type);

    /**
     * REPLACE: a place of a type already stored (unique type index) takes the old one's row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PlaceEntity placeEntity);

    @Insert
    void insertAll(PlaceEntity... placeEntity);

    @Update
    void update(PlaceEntity placeEntity);

    @Delete
    void delete(PlaceEntity placeEntity);

    @Query("DELETE FROM place WHERE type = :type")
    void deleteByType(int type);
}

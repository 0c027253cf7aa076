/*
 * Room data-access interface for the recent table. Rows are read by id, by exact POI category and
 * coordinates, or newest-first by timestamp, either as a full reactive stream or as one page at a
 * time. The insert call resolves unique-index conflicts by replacing the existing row.
 */
package com.brilabex.kit.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.brilabex.kit.data.entities.RecentEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface RecentDao {

    @Query("SELECT * FROM recent WHERE id IN (:recentIds)")
    List<RecentEntity> loadAllByIds(int[] recentIds);

    @Query("SELECT * FROM recent WHERE id = :id")
    RecentEntity findById(int id);

    /**
     * Latitude and longitude are matched with SQL equality, so only stored doubles that are
     * exactly equal are returned.
     */
    @Query("SELECT * FROM recent WHERE poiCategory = :poiCategory AND latitude = :latitude AND longitude = :longitude")
    Single<List<RecentEntity>> findByPoiCategoryAndCoordinates(int poiCategory, double latitude, double longitude);

    /**
     * The page number is 1-based: page 1 gives offset 0, and page 3 with 10 rows per page gives
     * offset 20. Page 0 would give a negative offset.
     */
    @Query("SELECT * FROM recent ORDER BY timestamp DESC LIMIT :countForPage OFFSET (:page - 1) * :countForPage")
    List<RecentEntity> getPage(int page, int countForPage);

    /**
     * Takes a raw row offset instead of a page number, so startPos 20 with count 10 returns rows
     * 21 to 30.
     */
    @Query("SELECT * FROM recent ORDER BY timestamp DESC LIMIT :count OFFSET :startPos")
    List<RecentEntity> getPaged(int count, int startPos);

    @Query("SELECT * FROM recent ORDER BY timestamp DESC")
    Flowable<List<RecentEntity>> getAll();

    /**
     * A row with the same poiName, latitude and longitude replaces the stored row. The return
     * value is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RecentEntity recentEntity);

    @Insert
    void insertAll(RecentEntity... users);

    @Update
    void update(RecentEntity recentEntity);

    @Delete
    void delete(RecentEntity recentEntity);

}

/*
 * Reads legacy items, highest id first, one page at a time.
 */
package com.brilabex.navi.legacylib.dao

import androidx.room.Dao
import androidx.room.Query

import com.brilabex.navi.legacylib.entities.LegacyItemEntity

import io.reactivex.Single

@Dao
interface LegacyItemDao {

    /**
     * Example: startPos 20 and count 10 return the 21st to 30th rows.
     */
    @Query("SELECT * FROM items ORDER BY id DESC LIMIT :count OFFSET :startPos")
    fun paged(startPos: Int, count: Int): Single<List<LegacyItemEntity>>
}

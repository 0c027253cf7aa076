/*
 * Defines a Room database over an existing items table with one DAO, and switches off SQLite
 * journaling on its file each time Room initialises it.
 */
package com.brilabex.navi.legacylib

import android.database.sqlite.SQLiteDatabase

import androidx.room.Database
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

import com.brilabex.navi.legacylib.dao.LegacyItemDao
import com.brilabex.navi.legacylib.entities.LegacyItemEntity

@Database(entities = [LegacyItemEntity::class], version = 1, exportSchema = false)
abstract class LegacyItemsDatabase : RoomDatabase() {

    /**
     * configuration.name must be non-null here, so an in-memory database would throw.
     */
    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)

        // Turn off journaling on the legacy database file
        SQLiteDatabase.openDatabase(configuration.name!!, null, SQLiteDatabase.OPEN_READWRITE).apply {
            rawQuery("PRAGMA journal_mode=OFF;", null).close()
            // This separate connection is closed at once, leaving Room's own connection handling
            // untouched.
            close()
        }
    }

    abstract fun legacyItemDao(): LegacyItemDao
}

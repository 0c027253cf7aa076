package com.brilabex.kit.data;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brilabex.kit.data.dao.ContactDao;
import com.brilabex.kit.data.dao.FavoriteRoutesDao;
import com.brilabex.kit.data.dao.FavoritesDao;
import com.brilabex.kit.data.dao.PlaceDao;
import com.brilabex.kit.data.dao.RecentDao;
import com.brilabex.kit.data.entities.ContactEntity;
import com.brilabex.kit.data.entities.FavoriteEntity;
import com.brilabex.kit.data.entities.FavoriteRouteEntity;
import com.brilabex.kit.data.entities.PlaceEntity;
import com.brilabex.kit.data.entities.RecentEntity;

/**
 * The app's local database of recents, favorite places and routes, home/work places and contacts
 * ("places-database", built by LocalDatabaseManagerModule).
 */
@Database(entities = {RecentEntity.class, FavoriteEntity.class, FavoriteRouteEntity.class, PlaceEntity.class,
        ContactEntity.class}, version = 4)
public abstract class PlacesDatabase extends RoomDatabase {

    /**
     * What each earlier version held is not known here, so every step creates the tables and
     * indices of the current schema that the older file lacks and keeps the rows it has.
     */
    public static final Migration MIGRATION_1_2 = new CreateMissingTables(1, 2);
    public static final Migration MIGRATION_2_3 = new CreateMissingTables(2, 3);
    public static final Migration MIGRATION_3_4 = new CreateMissingTables(3, 4);

    public abstract RecentDao recentDao();

    public abstract FavoritesDao favoritesDao();

    public abstract FavoriteRoutesDao favoriteRoutesDao();

    public abstract PlaceDao placeDao();

    public abstract ContactDao contactDao();

    private static final class CreateMissingTables extends Migration {
        CreateMissingTables(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `poiName` TEXT, `category` INTEGER NOT NULL, `poiCategory` INTEGER NOT NULL, `poiGroup` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `geo_street` TEXT, `geo_city` TEXT, `geo_iso` TEXT, `geo_number` TEXT, `geo_zipCode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL, `poiCategory` INTEGER NOT NULL, `title` TEXT, `address_street` TEXT, `address_city` TEXT, `address_iso` TEXT, `address_number` TEXT, `address_zipCode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `favorite_routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `subtitle` TEXT, `briefJson` TEXT, `order` INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `place` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `poiCategory` INTEGER NOT NULL, `type` INTEGER NOT NULL, `street` TEXT, `city` TEXT, `iso` TEXT, `number` TEXT, `zipCode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_recent_timestamp` ON `recent` (`timestamp`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_poiName_latitude_longitude` ON `recent` (`poiName`, `latitude`, `longitude`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_favorites_title` ON `favorites` (`title`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorites_latitude_longitude_poiCategory` ON `favorites` (`latitude`, `longitude`, `poiCategory`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_routes_briefJson` ON `favorite_routes` (`briefJson`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_place_type` ON `place` (`type`)");
        }
    }
}

package com.brilabex.sdk.low.http;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Persists the id, URL and destination of each DownloadManager download so they can be read back
 * with getDownloadInfo after the helper is reopened.
 */
public class DownloadInfoStorage extends SQLiteOpenHelper {

    // Table download definitions.
    private static final String DB_NAME = "HttpDownloads.db";
    private static final String TABLE_NAME = "download";
    private static final String DOWN_ID = "id";
    private static final String DOWN_URL = "url";
    private static final String DOWN_DESTINATION = "destination";
    /**
     * Any increase here makes onUpgrade drop the table, so all stored downloads are lost on
     * upgrade.
     */
    private static final int VERSION = 2;

    /**
     * Initializes a database helper object for the download database.
     *
     * @param context the context to use to open the db
     */
    public DownloadInfoStorage(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    /**
     * Creates the table for download items.
     *
     * @param db the database object in which the table should be created
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        String command = "CREATE TABLE " + TABLE_NAME + "(" +
                DOWN_ID + " INTEGER PRIMARY KEY, " +
                DOWN_URL + " TEXT, " +
                DOWN_DESTINATION + " TEXT" +
                ")";
        db.execSQL(command);
    }

    /**
     * Callback to handle database version upgrade. The table is dropped if it exists and then
     * recreated.
     *
     * @param db database
     * @param i old version code
     * @param i1 new version code
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Upgrades keep no rows: the table is dropped whatever the old and new versions are, then
        // recreated empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }


    /**
     * Stores one download under its id. An existing row with the same id is replaced, so inserting
     * the same id twice leaves one row holding the latest url and destination.
     */
    public void insert(long id, String url, String destination) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DOWN_ID, id);
        values.put(DOWN_URL, url);
        values.put(DOWN_DESTINATION, destination);
        database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Deletes a stored download by its id.
     *
     * @param downloadId - id of download.
     */
    public void delete(long downloadId) {
        // Deleting an id that has no row is not an error and changes nothing.
        getWritableDatabase().delete(TABLE_NAME, DOWN_ID + " = ?", new String[] { String.valueOf(downloadId) });
    }

    /**
     * Deletes all stored downloads.
     */
    public void deleteAll() {
        getWritableDatabase().delete(TABLE_NAME, null, null);
    }

    public static class DownloadInfo {
        public long id;
        public String url;
        public String destination;
        DownloadInfo(long id, String url, String destination) {
            this.id = id;
            this.url = url;
            this.destination = destination;
        }
    }

    /**
     * Returns every stored row in query order, or an empty list when the table is empty. Column
     * indices 0..2 follow the projection order id, url, destination.
     */
    public List<DownloadInfo> getDownloadInfo() {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query(TABLE_NAME, new String[] { DOWN_ID, DOWN_URL, DOWN_DESTINATION }, null, null, null, null, null);
        List<DownloadInfo> data = new ArrayList<>();
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            String url = cursor.getString(1);
            String destination = cursor.getString(2);
            data.add(new DownloadInfo(id, url, destination));
        }
        cursor.close();
        return data;
    }

}

package com.brilabex.traffic.signal.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

/**
 * The cache of signal samples not yet delivered: table "signal", one row a sample, its time in
 * epoch seconds and the sample as JSON.
 */
public class SignalDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "traffic_signal.db";
    private static final int DATABASE_VERSION = 1;

    public SignalDbHelper(@NonNull Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS signal (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp INTEGER NOT NULL, data TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS signal");
        onCreate(db);
    }
}

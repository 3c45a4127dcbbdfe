/*
 * Opens the app's SQLite database and, on first creation, builds two tables of text columns: shops
 * with address, city, town and coordinates, and shop names with phone numbers.
 */
package com.rennetor.pelroro.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local shop database "maviInfoDB": the shops (mavi) and their phone numbers (magaza).
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        super(context, "maviInfoDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Latitude and longitude are stored as TEXT, so readers must parse them into numbers
        // themselves.
        db.execSQL("CREATE TABLE mavi (SHOPNAME TEXT, ADDRESS TEXT, CITY TEXT, TOWN TEXT, LATITUDE TEXT, LONGITUDE TEXT)");
        db.execSQL("CREATE TABLE magaza (MAGAZAADI TEXT, TELEFON TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

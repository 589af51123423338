/*
 * Creates the entry table in entries.db on first open, and drops and recreates it when the version
 * rises.
 */
package com.zenvatro.net.baomobile.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the entry table.
 */
public class EntryDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "entries.db";
    /**
     * Raising this number makes the next open call onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    public EntryDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(EntryContract.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading discards every stored entry rather than migrating it, so the table comes back
        // empty.
        db.execSQL(EntryContract.DROP_TABLE);
        onCreate(db);
    }
}

/*
 * Content provider backed by a private SQLite database file holding one favorites table with a
 * single iconResource text column. onCreate opens or creates the file and the table. query and
 * insert then pass straight through to that table, while update, delete and getType do nothing.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class LauncherProvider extends ContentProvider {
    /**
     * Set only in onCreate, so query and insert depend on onCreate having run first.
     */
    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        // Mode 0 is Context.MODE_PRIVATE, and no cursor factory is passed.
        mDb = getContext().openOrCreateDatabase("launcher.db", 0, null);
        mDb.execSQL("CREATE TABLE IF NOT EXISTS favorites (iconResource TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is ignored, so every query reads the favorites table, with no grouping or having
        // clause.
        return mDb.query("favorites", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        mDb.insert("favorites", null, values);
        // Returns the request URI unchanged, and the row id from insert is not used.
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports zero rows changed without touching the database.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

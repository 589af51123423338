package com.zenvatro.net.baomobile.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenvatro.net.baomobile.model.Entry;

import java.util.ArrayList;

/**
 * Stores fetched entries in the local database.
 */

public class EntryStore {
    EntryDbHelper helper;

    public EntryStore(EntryDbHelper tableHelper) {
        helper = tableHelper;
    }

    /**
     * Shared store; getInstance returns null until setInstance has been called.
     */
    public static EntryStore instance;

    public static void setInstance(EntryStore instance) {
        EntryStore.instance = instance;
    }

    public static EntryStore getInstance() {
        return instance;
    }

    /**
     * Get all saved entries, newest first
     *
     * @return an array of saved entries
     * @throws Exception
     */
    public ArrayList<Entry> getEntries() throws Exception {
        ArrayList<Entry> items = new ArrayList<>();
        SQLiteDatabase db=  helper.getReadableDatabase();

        // "Newest" means the highest _id, the most recently inserted row, not publishedDate. Index
        // 0 is _id, and 1 to 11 follow the CREATE_TABLE order.
        Cursor c = db.rawQuery("select * from "+ EntryContract.EntryColumns.tableName+" order by "+ EntryContract.EntryColumns._ID+" desc",null);
        try {
            while (c.moveToNext()) {
                Entry entryData = new Entry();
                entryData.articleId = c.getString(1)/*[EntryColumns.articleId]*/;
                entryData.source = c.getString(2)/*[EntryColumns.source]*/;
                entryData.thumb = c.getString(3)/*[EntryColumns.thumb]*/;
                entryData.title = c.getString(4)/*[EntryColumns.title]*/;
                entryData.summary = c.getString(5)/*[EntryColumns.summary]*/;
                entryData.site = c.getString(6)/*[EntryColumns.site]*/;
                entryData.subSite = c.getString(7)/*[EntryColumns.subSite]*/;
                entryData.publishedDate = c.getString(8)/*[EntryColumns.publishedDate]*/;
                entryData.viewCount = c.getString(9)/*[EntryColumns.viewCount]*/;
                entryData.nextPage = c.getString(10)/*[EntryColumns.nextPage]*/;
                entryData.content = c.getString(11)/*[EntryColumns.content]*/;
                items.add(entryData);
            }
        }finally {
            // The cursor and database close even when reading a row throws, and the exception still
            // reaches the caller.
            c.close();
            db.close();
        }
        return items;
    }

    /**
     * Remove all saved entries
     */
    public void deleteAll() {
        SQLiteDatabase db = helper.getWritableDatabase();
        try {
            // A null where clause deletes every row.
            db.delete(EntryContract.EntryColumns.tableName, null, null);
        }catch (Exception e)
        {
            db.close();
        }
    }

    /**
     * Insert new entry to database
     *
     * @param data a created item
     * @return the new row id, or 0 if the entry is already stored
     */
    public long insertEntry(Entry data) {
        SQLiteDatabase db = null;
        // Result meanings: 0 for a duplicate or a caught exception, -1 when db.insert itself
        // fails, otherwise the new row id.
        long rowId = 0;
        try {
            // A null articleId makes the count query throw, and that exception is caught below, so
            // the method returns 0.
            int countEntry = countByArticleId(data.articleId);
            if (countEntry > 0)
            {
                return rowId;
            }
            db = helper.getWritableDatabase();

            // Create a new map of values, where column names are the keys
            ContentValues values = new ContentValues();
            values.put(EntryContract.EntryColumns.articleId, data.articleId);
            values.put(EntryContract.EntryColumns.source, data.source);
            values.put(EntryContract.EntryColumns.thumb, data.thumb);
            values.put(EntryContract.EntryColumns.title, data.title);
            values.put(EntryContract.EntryColumns.summary, data.summary);
            values.put(EntryContract.EntryColumns.site, data.site);
            values.put(EntryContract.EntryColumns.subSite, data.subSite);
            values.put(EntryContract.EntryColumns.publishedDate, data.publishedDate);
            values.put(EntryContract.EntryColumns.viewCount, data.viewCount);
            values.put(EntryContract.EntryColumns.nextPage, data.nextPage);
            values.put(EntryContract.EntryColumns.content, data.content);
            // Insert the new row, returning the primary key value of the new row
            rowId = db.insert(EntryContract.EntryColumns.tableName, "null", values);
            db.close();
            return rowId;
        }catch (Exception e)
        {

        }catch (Throwable e)
        {
            db.close();
        }
        // Reached only after a caught exception or error. rowId is still 0 unless db.insert
        // already ran and a later step failed.
        return rowId;
    }

    /**
     * Count by articleId. Used for detecting duplicated records before insert new one.
     * @param articleId a unique id
     * @return row count.
     */
    public int countByArticleId(String articleId)
    {
        SQLiteDatabase db = helper.getReadableDatabase();
        int count = 0 ;
        // The id is bound as an argument, so quotes in it need no escaping. A null id makes the
        // bind throw.
        Cursor cursor = db.rawQuery("select count(*) from "+EntryContract.EntryColumns.tableName+" where "+EntryContract.EntryColumns.articleId+" = ?",new String[]{articleId});
        try{
            // count(*) always returns one row, and count is 0 when nothing matches.
            if(cursor.moveToFirst())
            {
                count = cursor.getInt(0);
            }else
            {
                db.close();
            }
        }finally {
            cursor.close();
            db.close();
        }

        return count;
    }
}

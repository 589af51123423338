/*
 * Holds the entry table's name, column names and the SQL that creates or drops it. Every column
 * besides _ID is TEXT, including publishedDate and viewCount. EntryStore reads rows by position,
 * so the column order here fixes which index holds which field.
 */
package com.zenvatro.net.baomobile.database;

import android.provider.BaseColumns;

/**
 * Table and column definitions for the sqlite entry table.
 */

public final class EntryContract {

    /**
     * BaseColumns supplies _ID, which CREATE_TABLE makes the integer primary key; getEntries sorts
     * by it descending to list newest rows first.
     */
    public static abstract class EntryColumns implements BaseColumns
    {
        public static final String tableName = "entry";
        public static final String articleId = "articleid";
        public static final String source = "source";
        public static final String thumb = "thumb";
        public static final String title = "title";
        public static final String summary = "summary";
        public static final String site = "site";
        public static final String subSite = "sub_site";
        public static final String publishedDate = "publishedDate";
        public static final String viewCount = "viewCount";
        public static final String nextPage = "nextpage";
        public static final String content = "content";
    }
    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    /**
     * Column order maps to cursor indexes in getEntries: _ID is 0, articleId is 1, and content is
     * 11. Adding a column anywhere but the end shifts those reads. IF NOT EXISTS leaves an
     * existing table untouched, so a changed layout needs DROP_TABLE to run first.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS " + EntryColumns.tableName + " (" +
                    EntryColumns._ID + " INTEGER PRIMARY KEY," +
                    EntryColumns.articleId + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.source + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.thumb + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.title + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.summary + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.site + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.subSite + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.publishedDate + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.viewCount + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.nextPage + TEXT_TYPE + COMMA_SEP +
                    EntryColumns.content +  TEXT_TYPE + " )";
    /**
     * IF EXISTS lets this run on a database that has no entry table, without an error.
     */
    public static final String DROP_TABLE = "DROP TABLE IF EXISTS " + EntryColumns.tableName;
}

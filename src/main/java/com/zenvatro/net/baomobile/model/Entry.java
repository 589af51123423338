/*
 * Holds one entry's fields as public strings, including the date and view count. EntryStore and
 * Gson read and write the fields directly.
 */
package com.zenvatro.net.baomobile.model;

/**
 * A fetched entry, as EntryStore keeps it in the entry table.
 */
public class Entry {
    public String articleId;
    public String source;
    public String thumb;
    public String title;
    public String summary;
    public String site;
    public String subSite;
    public String publishedDate;
    public String viewCount;
    public String nextPage;
    public String content;
}

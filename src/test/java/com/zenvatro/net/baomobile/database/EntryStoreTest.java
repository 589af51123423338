/*
 * Checks EntryStore against a real SQLite database under Robolectric. It covers inserting,
 * counting by article id, reading back newest first, clearing, refusing duplicate or null ids, and
 * emptying the table on a schema upgrade.
 */
package com.zenvatro.net.baomobile.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenvatro.net.baomobile.model.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryStoreTest {
    private final EntryStore store = new EntryStore(new EntryDbHelper(RuntimeEnvironment.getApplication()));

    /**
     * Fills every column with a value unique to both field and id, so a swapped or dropped column
     * on read-back fails an assertion.
     */
    private static Entry entry(String id) {
        Entry e = new Entry();
        e.articleId = id;
        e.source = id + "-source";
        e.thumb = id + "-thumb";
        e.title = id + "-title";
        e.summary = id + "-summary";
        e.site = id + "-site";
        e.subSite = id + "-subSite";
        e.publishedDate = id + "-date";
        e.viewCount = id + "-views";
        e.nextPage = id + "-next";
        e.content = id + "-content";
        return e;
    }

    @Test
    public void storesEntriesNewestFirst() throws Exception {
        // A positive return means a row was written; 0 means nothing was stored.
        assertTrue(store.insertEntry(entry("a1")) > 0);
        assertTrue(store.insertEntry(entry("b2")) > 0);
        assertEquals(1, store.countByArticleId("a1"));

        List<Entry> entries = store.getEntries();
        assertEquals(2, entries.size());
        // b2 was inserted last, so it comes first in the list.
        Entry newest = entries.get(0);
        assertEquals("b2", newest.articleId);
        assertEquals("b2-source", newest.source);
        assertEquals("b2-thumb", newest.thumb);
        assertEquals("b2-title", newest.title);
        assertEquals("b2-summary", newest.summary);
        assertEquals("b2-site", newest.site);
        assertEquals("b2-subSite", newest.subSite);
        assertEquals("b2-date", newest.publishedDate);
        assertEquals("b2-views", newest.viewCount);
        assertEquals("b2-next", newest.nextPage);
        assertEquals("b2-content", newest.content);
        assertEquals("a1", entries.get(1).articleId);

        store.deleteAll();
        assertEquals(0, store.getEntries().size());
    }

    @Test
    public void duplicateOrNullIdStoresNothing() throws Exception {
        store.insertEntry(entry("a1"));
        // A second a1 and a null id each return 0 and leave the table at one row.
        assertEquals(0, store.insertEntry(entry("a1")));
        assertEquals(0, store.insertEntry(entry(null)));
        assertEquals(1, store.getEntries().size());
    }

    @Test
    public void upgradeRecreatesAnEmptyTable() throws Exception {
        store.insertEntry(entry("a1"));
        // Calls onUpgrade directly with old version 1 and new version 2, which drops and recreates
        // the table.
        store.helper.onUpgrade(store.helper.getWritableDatabase(), 1, 2);
        assertEquals(0, store.getEntries().size());
        // The same id inserts again, showing that the old row is gone and not just hidden.
        assertTrue(store.insertEntry(entry("a1")) > 0);
    }
}

/*
 * Checks the content provider through the application's content resolver, after a home screen
 * start has imported the bundled database. The tests cover querying, inserting, updating and
 * deleting on each table and single-row Uri. They also cover the MIME types for directory and item
 * Uris, the refusal of unknown or malformed Uris, and how insert fills in timestamps and handles
 * an _id that is already taken.
 */
package com.aries.software.dmv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.aries.software.dmv.provider.DatabaseHelper;
import com.aries.software.dmv.provider.DatabaseHelper.BaseTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestStatusTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvCompletedTestTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestAllStatesTable;
import com.aries.software.dmv.provider.DatabaseHelper.DmvTestFavoriateTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DMVProviderTest {
    private ContentResolver resolver;

    @Before
    public void firstStart() {
        // Setting up HomeActivity runs its asset import before any query, so the provider opens
        // the bundled questions.
        Robolectric.buildActivity(HomeActivity.class).setup();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    /**
     * The projection and sort order are null because only the row count matters, and the cursor is
     * closed before returning.
     */
    private int count(Uri uri, String selection, String... args) {
        try (Cursor cursor = resolver.query(uri, null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    private ContentValues status(String title, int correct) {
        ContentValues values = new ContentValues();
        values.put(DmvCompletedTestStatusTable.COL_TITLE, title);
        values.put(DmvCompletedTestStatusTable.COL_CORRECT, correct);
        return values;
    }

    @Test
    public void answersEveryTableForAnyCaller() {
        // The bundled question table holds twelve rows, so a changed asset changes this number.
        assertEquals(12, count(DmvTestAllStatesTable.CONTENT_URI, null));
        // An item Uri selects one row by id, and the first projected column is that id.
        try (Cursor one = resolver.query(ContentUris.withAppendedId(DmvTestAllStatesTable.CONTENT_URI, 3),
                DmvTestAllStatesTable.projects, null, null, null)) {
            assertTrue(one.moveToFirst());
            assertEquals(3, one.getLong(0));
            assertEquals(1, one.getCount());
        }
        for (Uri table : new Uri[] {DmvCompletedTestTable.CONTENT_URI, DmvCompletedTestStatusTable.CONTENT_URI,
                DmvTestFavoriateTable.CONTENT_URI}) {
            // Each writable table gets two rows with timestamp 1. Only the first is then changed
            // to 2 through its item Uri, which shows that update and delete by item touch exactly
            // one row.
            ContentValues values = new ContentValues();
            values.put(BaseTable.TIMESTAMP, 1L);
            Uri row = resolver.insert(table, values);
            resolver.insert(table, values);
            values.put(BaseTable.TIMESTAMP, 2L);
            assertEquals(1, resolver.update(row, values, null, null));
            assertEquals(1, count(table, BaseTable.TIMESTAMP + "=?", "2"));
            assertEquals(1, resolver.delete(row, null, null));
            assertEquals(1, count(table, null));
            // Deleting through the table Uri with no selection removes the remaining row, leaving
            // each table empty.
            assertEquals(1, resolver.delete(table, null, null));
        }
    }

    @Test
    public void typesFollowItemAndDirectoryUris() {
        assertEquals(DmvTestAllStatesTable.CONTENT_TYPE, resolver.getType(DmvTestAllStatesTable.CONTENT_URI));
        assertEquals(DmvTestFavoriateTable.CONTENT_ITEM_TYPE,
                resolver.getType(ContentUris.withAppendedId(DmvTestFavoriateTable.CONTENT_URI, 7)));
    }

    @Test
    public void unknownUrisAndItemInsertsAreRefused() {
        // An unknown path and an item Uri whose id is not numeric both make query throw
        // IllegalArgumentException.
        Uri[] refused = {Uri.parse("content://" + DatabaseHelper.AUTHORITY + "/nothing"),
                Uri.parse(DmvTestAllStatesTable.CONTENT_URI + "/abc")};
        for (Uri uri : refused) {
            try {
                resolver.query(uri, null, null, null, null);
                fail(uri.toString());
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            // Insert accepts only table Uris, and an item Uri is refused with the same exception.
            resolver.insert(ContentUris.withAppendedId(DmvCompletedTestStatusTable.CONTENT_URI, 1), status("t", 1));
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void insertKeepsOrAddsTheTimestampAndReplacesARepeatedId() {
        // A given timestamp is stored unchanged. A row without one gets the current time, which is
        // checked against a time read before the insert.
        ContentValues given = status("kept", 1);
        given.put(BaseTable.TIMESTAMP, 42L);
        resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI, given);
        long before = System.currentTimeMillis();
        Uri added = resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI, status("added", 1));
        // Ordering by _id lists the rows in insert order: first the kept row, then the added one.
        try (Cursor cursor = resolver.query(DmvCompletedTestStatusTable.CONTENT_URI, null, null, null,
                BaseTable._ID)) {
            cursor.moveToFirst();
            assertEquals(42L, cursor.getLong(cursor.getColumnIndexOrThrow(BaseTable.TIMESTAMP)));
            cursor.moveToNext();
            assertTrue(cursor.getLong(cursor.getColumnIndexOrThrow(BaseTable.TIMESTAMP)) >= before);
        }

        ContentValues again = status("replaced", 5);
        // Reusing the added row's _id replaces that row: the returned Uri is the same, the count
        // stays 2 and the old title is gone.
        again.put(BaseTable._ID, ContentUris.parseId(added));
        assertEquals(added, resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI, again));
        assertEquals(2, count(DmvCompletedTestStatusTable.CONTENT_URI, null));
        assertEquals(0, count(DmvCompletedTestStatusTable.CONTENT_URI, DmvCompletedTestStatusTable.COL_TITLE + "=?", "added"));
        ContentValues broken = status("broken", 1);
        broken.put(BaseTable._ID, "not a number");
        // An _id that is not a number makes insert fail, and the resolver returns null rather than
        // throwing.
        assertNull(resolver.insert(DmvCompletedTestStatusTable.CONTENT_URI, broken));
    }
}

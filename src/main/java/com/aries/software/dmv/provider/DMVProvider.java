/*
 * Exposes the app's SQLite tables through Android's ContentProvider interface. Each operation
 * first passes the Uri to BaseTable.createTableClass, which picks the table descriptor and marks
 * whether the Uri names a single row. For item Uris, an _id filter taken from the Uri's last path
 * segment is added before the SQL runs. The system calls onCreate before the other methods, and it
 * creates the DatabaseHelper they all use. Delete and update always notify observers of the Uri;
 * insert notifies only when a row was written.
 */
package com.aries.software.dmv.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import com.aries.software.dmv.provider.DatabaseHelper.BaseTable;

public final class DMVProvider extends ContentProvider {

	static final String TAG = "DMVProvider";

	private DatabaseHelper mOpenHelper;
	
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// An unknown Uri makes createTableClass throw IllegalArgumentException, so nothing is
		// deleted.
		BaseTable table = BaseTable.createTableClass(uri);
		if (table.isItem) {
			// For an item Uri such as …/dmv_completed_test/5, the caller's selection becomes
			// "(selection) AND (_id=?)" and "5" is appended to the args. An empty selection gives
			// just "_id=?".
			selection = DatabaseUtils.concatenateWhere(selection, BaseTable._ID + "=?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
		}
		count = db.delete(table.getTableName(), selection, selectionArgs);
		
		// Observers are notified even when count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		BaseTable table = BaseTable.createTableClass(uri);
		return table.getContentType();
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		BaseTable table = BaseTable.createTableClass(uri);
		// Insert needs a collection Uri; an item Uri is rejected before the database is opened.
		if (table.isItem()) {
			throw new IllegalArgumentException("can not insert into item Uri " + uri);
		}
		// A missing timestamp is set to the current time in milliseconds, written into the
		// caller's own ContentValues.
		if(!values.containsKey(BaseTable.TIMESTAMP))
		{
			values.put(BaseTable.TIMESTAMP, Long.valueOf(System.currentTimeMillis()));
		}
		final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// replace runs INSERT OR REPLACE, so a row whose _id already exists is overwritten; it
		// returns -1 on error.
		final long rowId = db.replace(table.getTableName(), null, values);
		// A failed replace returns null and sends no notification.
		if (rowId > 0) {
			Uri noteUri = ContentUris.withAppendedId(table.getContentIdUriBase(), rowId);
			getContext().getContentResolver().notifyChange(noteUri, null);
			return noteUri;
		}
		return null;
	}

	@Override
	public boolean onCreate() {
		mOpenHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		BaseTable table = BaseTable.createTableClass(uri);
		if (table.isItem) {
			qb.appendWhere(BaseTable._ID + "=?");//WHERE语句
			// The row id becomes a bound argument placed after the caller's arguments.
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{uri.getLastPathSegment()});
		}
		qb.setTables(table.getTableName());
		Cursor cursor = qb.query(mOpenHelper.getReadableDatabase(), projection, selection, selectionArgs,null, null, sortOrder);
		// Registering the Uri lets changes announced for it reach this cursor's observers.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count = 0;
		final SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		BaseTable table = BaseTable.createTableClass(uri);
		if (table.isItem) {
			// The matcher accepts only digits after the table name, so parseId cannot fail here.
			String noteId = String.valueOf(ContentUris.parseId(uri));
			// Restrict the update to a single row
			selection = DatabaseUtils.concatenateWhere((BaseTable._ID + " = " + noteId), selection);
		}
		count = db.update(table.getTableName(), values, selection, selectionArgs);

		// Notify the content resolver that data changed at the URI.

		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}

}

/*
 * Owns the SQLite file the provider reads and writes, and the content Uri scheme that addresses
 * it. On first open the helper creates three tables. BaseTable's static UriMatcher maps each table
 * name, bare or followed by a numeric id, to a match code. createTableClass turns that code into
 * one of four table subclasses, which supply the table name, MIME types and Uris. The provider
 * calls createTableClass on every request, so a new table needs a Uri pair registered, a switch
 * case and a subclass, with its item code kept even.
 */
package com.aries.software.dmv.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

public final class DatabaseHelper extends SQLiteOpenHelper {

	public static final String DATABASE_NAME = "dmv_test_allstates.db";
	/**
	 * onUpgrade does nothing, so raising this number alone leaves existing tables as they are.
	 */
	private static final int DATABASE_VERSION = 1;
	
	public static final String TAG = "DatabaseHelper";

	/**
	 * Every content Uri and matcher entry is built from this authority, so it must equal the
	 * authority the provider is registered under.
	 */
	public static final String AUTHORITY = "com.aries.software.california_dmv";

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// IF NOT EXISTS makes each statement a no-op for a table already in the file. An "INTEGER
		// PRIMARY KEY" _id is SQLite's rowid alias, which is the id insert gets back from replace.
		db.execSQL("CREATE TABLE IF NOT EXISTS dmv_completed_test(" 
				+ BaseColumns._ID + " INTEGER PRIMARY KEY," 
				+ BaseTable.TIMESTAMP + " INTEGER ,"
				+ DmvCompletedTestTable.COL_TITLE + " TEXT, "
				+ DmvCompletedTestTable.COL_TEST_ID + " INTEGER, "
				+ DmvCompletedTestTable.COL_SELECTED_ANSWER + " INTEGER, "
				+ DmvCompletedTestTable.COL_CORRECT_ANSWER + " INTEGER"
				+ " );");
		// BIGINT here and INTEGER above both get SQLite's INTEGER affinity, so timestamps are
		// stored the same way in each table.
		db.execSQL("CREATE TABLE IF NOT EXISTS dmv_completed_test_status("
				+ BaseColumns._ID + " INTEGER PRIMARY KEY,"
				+ BaseTable.TIMESTAMP + " BIGINT ,"
				+ DmvCompletedTestStatusTable.COL_TITLE + " TEXT, "
				+ DmvCompletedTestStatusTable.COL_TOTAL + " INTEGER, "
				+ DmvCompletedTestStatusTable.COL_COMPLETE + " INTEGER, "
				+ DmvCompletedTestStatusTable.COL_CORRECT + " INTEGER"
				+ " );");
		// Column names come from DmvTestAllStatesTable, so this table has its columns plus
		// TIMESTAMP.
		db.execSQL("CREATE TABLE IF NOT EXISTS dmv_test_favorite_table(" 
				+ BaseColumns._ID + " INTEGER PRIMARY KEY,"
				+ BaseTable.TIMESTAMP + " BIGINT ,"
				+ DmvTestAllStatesTable.COL_QUESTION + " TEXT, "
				+ DmvTestAllStatesTable.COL_ANSWER_A + " TEXT, "
				+ DmvTestAllStatesTable.COL_ANSWER_B + " TEXT, "
				+ DmvTestAllStatesTable.COL_ANSWER_C + " TEXT, "
				+ DmvTestAllStatesTable.COL_ANSWER_D + " TEXT, "
				+ DmvTestAllStatesTable.COL_CORRECT_ANSWER + " INTEGER, "
				+ DmvTestAllStatesTable.COL_NOT_ATTEMPTED + " INTEGER, "
				+ DmvTestAllStatesTable.COL_IMAGE_NAME + " TEXT, "
				+ DmvTestAllStatesTable.COL_SECTION + " TEXT, "
				+ DmvTestAllStatesTable.COL_STATE + " TEXT"
				+ " );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	/**
	 * A new descriptor is made for each provider call. It carries only the isItem flag; table
	 * names, types and Uris come from each subclass.
	 */
	public static abstract class BaseTable implements BaseColumns {
		static UriMatcher mUriMatcher;
		/**
		 * Codes come in pairs: an odd code for a table's collection Uri and the next even code for
		 * its "/#" item Uri. createTableClass relies on that parity.
		 */
		private static final int dmvTestTable = 1;
		private static final int dmvTestTableIndex = 2;
		private static final int dmvTestCompleteTable = 3;
		private static final int dmvTestCompleteTableIndex = 4;
		private static final int dmvTestCompleteStatusTable = 5;
		private static final int dmvTestCompleteStatusTableIndex = 6;
		private static final int dmvTestFavoriteTable = 7;
		private static final int dmvTestFavoriteIndex = 8;
		
		/**
		 * Column present in every created table; insert fills it when the caller leaves it out.
		 */
		public static final String TIMESTAMP = "timestamp";
		static{
			// match returns NO_MATCH for any Uri not added here, which createTableClass turns into
			// an exception.
			mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
			mUriMatcher.addURI(AUTHORITY, DmvTestAllStatesTable.TABLE_NAME, dmvTestTable);
			// "#" matches a digits-only segment: dmv_test_allstates/12 gives code 2, while
			// dmv_test_allstates/abc gives NO_MATCH.
			mUriMatcher.addURI(AUTHORITY, DmvTestAllStatesTable.TABLE_NAME + "/#", dmvTestTableIndex);
			
			mUriMatcher.addURI(AUTHORITY, DmvCompletedTestTable.TABLE_NAME, dmvTestCompleteTable);
			mUriMatcher.addURI(AUTHORITY, DmvCompletedTestTable.TABLE_NAME + "/#", dmvTestCompleteTableIndex);
			
			mUriMatcher.addURI(AUTHORITY, DmvCompletedTestStatusTable.TABLE_NAME, dmvTestCompleteStatusTable);
			mUriMatcher.addURI(AUTHORITY, DmvCompletedTestStatusTable.TABLE_NAME + "/#", dmvTestCompleteStatusTableIndex);
			
			mUriMatcher.addURI(AUTHORITY, DmvTestFavoriateTable.TABLE_NAME, dmvTestFavoriteTable);
			mUriMatcher.addURI(AUTHORITY, DmvTestFavoriateTable.TABLE_NAME + "/#", dmvTestFavoriteIndex);
		}
		public abstract String getTableName();
		public abstract Uri getContentIdUriBase();
		public abstract String getContentType();
		public abstract Uri getContentUri();
		/**
		 * Every subclass here returns CONFLICT_REPLACE.
		 */
		public abstract int conflictAlgorithm();
		/**
		 * Set by createTableClass from the match code; it stays false for a descriptor constructed
		 * directly.
		 */
		protected boolean isItem = false;
		
		public boolean isItem() {
			return isItem;
		}
		
		/**
		 * Example: AUTHORITY/dmv_completed_test/5 matches code 4 and yields a
		 * DmvCompletedTestTable; 4 % 2 == 0 marks it as an item.
		 */
		public static BaseTable createTableClass(Uri uri) {
			BaseTable table = null;
			int match = mUriMatcher.match(uri);
			switch (match) {
			case dmvTestTable:
			case dmvTestTableIndex:
				table = new DmvTestAllStatesTable();
				break;
			case dmvTestCompleteTable:
			case dmvTestCompleteTableIndex:
				table = new DmvCompletedTestTable();
				break;
			case dmvTestCompleteStatusTable:
			case dmvTestCompleteStatusTableIndex:
				table = new DmvCompletedTestStatusTable();
				break;
			case dmvTestFavoriteTable:
			case dmvTestFavoriteIndex:
				table  = new DmvTestFavoriateTable();
				break;
			default:
				// Any other authority, path or non-numeric id ends here, so table is never null
				// below.
				throw new IllegalArgumentException("Unknown URI " + uri);
			}
			// Even match codes are the single-row ("/#") Uris
			table.isItem = (match%2==0);
			return table;
		}
	}

	/** 保存考试结果后计算得到的用户结果 */
	public static final class DmvCompletedTestStatusTable extends BaseTable {
		/**
		 * The same literal is used in onCreate's CREATE TABLE and in the matcher, so all three
		 * must agree.
		 */
		public static final String TABLE_NAME = "dmv_completed_test_status";
		// The content URI for this table.
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/" + TABLE_NAME);
		/**
		 * insert appends a new row id to this base to build the Uri it returns.
		 */
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
				+ AUTHORITY + "/" + TABLE_NAME + "/");

		/**
		 * getType returns this for collection Uris and CONTENT_ITEM_TYPE for item Uris.
		 */
		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.aries.software.dmv-" + TABLE_NAME;
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.aries.software.dmv-" + TABLE_NAME;
		
		public static final String COL_TITLE = "title";
		public static final String COL_TOTAL = "total";
		public static final String COL_COMPLETE = "complete";
		public static final String COL_CORRECT = "correct";

		/**
		 * Omits _ID, so a cursor built with this projection has no _id column.
		 */
		public static final String[] projects = new String[] {
			COL_TITLE,
			COL_TOTAL,
			COL_COMPLETE,
			COL_CORRECT,
			TIMESTAMP,
		};
		
		public String getTableName()
		{
			return TABLE_NAME;
		}
		
		public String getContentType()
		{
			return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
		}
		
		public Uri getContentIdUriBase()
		{
			return CONTENT_ID_URI_BASE;
		}
		
		public Uri getContentUri()
		{
			return CONTENT_URI;
		}
		
		public int conflictAlgorithm() {
			return SQLiteDatabase.CONFLICT_REPLACE;
		}
	
	}

	/**
	 * Describes dmv_completed_test, whose rows hold a test id, a title and the selected and
	 * correct answers.
	 */
	public static final class DmvCompletedTestTable extends BaseTable {
		public static final String TABLE_NAME = "dmv_completed_test";
		// The content URI for this table.
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/" + TABLE_NAME);
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
				+ AUTHORITY + "/" + TABLE_NAME + "/");

		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.aries.software.dmv-" + TABLE_NAME;
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.aries.software.dmv-" + TABLE_NAME;
		 
		public static final String COL_TITLE = "title";
		public static final String COL_TEST_ID = "test_id";
		public static final String COL_SELECTED_ANSWER = "seleted_answer";
		public static final String COL_CORRECT_ANSWER = "correct_answer";
		/**
		 * SQLiteQueryBuilder writes projection entries verbatim after SELECT. This array therefore
		 * produces "SELECT DISTINCT test_id, title, …", which removes duplicates across all four
		 * listed columns, not test_id alone.
		 */
		public static final String[] projects = new String[] {
			"DISTINCT " + COL_TEST_ID,
			COL_TITLE,
			COL_SELECTED_ANSWER,
			COL_CORRECT_ANSWER,
		};
		
		public String getTableName()
		{
			return TABLE_NAME;
		}
		
		public String getContentType()
		{
			return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
		}
		
		public Uri getContentIdUriBase()
		{
			return CONTENT_ID_URI_BASE;
		}
		
		public Uri getContentUri()
		{
			return CONTENT_URI;
		}
		
		public int conflictAlgorithm() {
			return SQLiteDatabase.CONFLICT_REPLACE;
		}
	}

	/**
	 * Describes dmv_test_allstates; its column constants also define dmv_test_favorite_table's
	 * columns in onCreate.
	 */
	public static final class DmvTestAllStatesTable extends BaseTable {
		public static final String TABLE_NAME = "dmv_test_allstates";
		// The content URI for this table.
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/" + TABLE_NAME);
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
				+ AUTHORITY + "/" + TABLE_NAME + "/");

		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.aries.software.dmv-" + TABLE_NAME;
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.aries.software.dmv-" + TABLE_NAME;

		public static final String COL_QUESTION = "question";
		public static final String COL_ANSWER_A = "answerA";
		public static final String COL_ANSWER_B = "answerB";
		public static final String COL_ANSWER_C = "answerC";
		public static final String COL_ANSWER_D = "answerD";
		public static final String COL_CORRECT_ANSWER = "correctanswer";
		public static final String COL_NOT_ATTEMPTED = "notattempted";
		public static final String COL_IMAGE_NAME = "imageurl";
		public static final String COL_SECTION = "section";
		/**
		 * The constant is named COL_STATE, but the stored column is province.
		 */
		public static final String COL_STATE = "province";
		
		/**
		 * Unlike the other projects arrays, this one starts with _ID, so the row id is returned.
		 */
		public static final String[] projects = new String[] {
			_ID,
			COL_QUESTION,
			COL_ANSWER_A,
			COL_ANSWER_B,
			COL_ANSWER_C,
			COL_ANSWER_D,
			COL_CORRECT_ANSWER,
			COL_NOT_ATTEMPTED,
			COL_IMAGE_NAME,
			COL_SECTION,
			COL_STATE,
		};
		
		public String getTableName()
		{
			return TABLE_NAME;
		}
		
		public String getContentType()
		{
			return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
		}
		
		public Uri getContentIdUriBase()
		{
			return CONTENT_ID_URI_BASE;
		}
		
		public Uri getContentUri()
		{
			return CONTENT_URI;
		}
		
		public int conflictAlgorithm() {
			return SQLiteDatabase.CONFLICT_REPLACE;
		}
	}
	
	/**
	 * Describes dmv_test_favorite_table and has no column constants of its own; callers use
	 * DmvTestAllStatesTable's names plus TIMESTAMP.
	 */
	public static final class DmvTestFavoriateTable extends BaseTable {
		public static final String TABLE_NAME = "dmv_test_favorite_table";
		// The content URI for this table.
		public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
				+ "/" + TABLE_NAME);
		public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://"
				+ AUTHORITY + "/" + TABLE_NAME + "/");

		public static final String CONTENT_TYPE = "vnd.android.cursor.dir/com.aries.software.dmv-" + TABLE_NAME;
		public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/com.aries.software.dmv-" + TABLE_NAME;
		
		public String getTableName()
		{
			return TABLE_NAME;
		}
		
		public String getContentType()
		{
			return isItem ? CONTENT_ITEM_TYPE : CONTENT_TYPE;
		}
		
		public Uri getContentIdUriBase()
		{
			return CONTENT_ID_URI_BASE;
		}
		
		public Uri getContentUri()
		{
			return CONTENT_URI;
		}
		
		public int conflictAlgorithm() {
			// Same REPLACE choice as the other three tables.
			return SQLiteDatabase.CONFLICT_REPLACE;
		}
	}
	
}

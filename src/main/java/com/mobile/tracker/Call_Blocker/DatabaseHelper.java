/*
 * Wraps one SQLite table of blocked numbers, keyed by the number itself. open() must run before
 * any query, insert, update or delete, since all of them use the database field it sets. Both flag
 * updates go through one helper, so both columns get the same true-to-1, false-to-0 mapping.
 */
package com.mobile.tracker.Call_Blocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Store of the blocked numbers: one row per number with its block-messages and block-calls flags,
 * kept as 1 or 0.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String TABLE = "blocked_numbers";
	/** Number, block messages, block calls: the order the callers index them in. */
	private static final String[] COLUMNS = {"number", "block_messages", "block_calls"};

	private SQLiteDatabase database;

	public DatabaseHelper(Context context) {
		// Schema version 1; onUpgrade does nothing, so raising this number keeps the existing
		// table unchanged.
		super(context, "call_blocker.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Because number is the primary key, inserting a number already stored returns -1 and
		// leaves the first row unchanged.
		db.execSQL("CREATE TABLE " + TABLE + " (" + COLUMNS[0] + " TEXT PRIMARY KEY, "
				+ COLUMNS[1] + " INTEGER NOT NULL, " + COLUMNS[2] + " INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void open() {
		database = getWritableDatabase();
	}

	public Cursor getAllNumbers() {
		return database.query(TABLE, COLUMNS, null, null, null, null, null);
	}

	public String[] getColumns() {
		return COLUMNS;
	}

	public void addNumber(String number, boolean blockMessages, boolean blockCalls) {
		ContentValues values = new ContentValues();
		values.put(COLUMNS[0], number);
		values.put(COLUMNS[1], blockMessages ? 1 : 0);
		values.put(COLUMNS[2], blockCalls ? 1 : 0);
		database.insert(TABLE, null, values);
	}

	public void updateBlockMessages(String number, Boolean blockMessages) {
		updateFlag(number, COLUMNS[1], blockMessages);
	}

	public void updateBlockCalls(String number, Boolean blockCalls) {
		updateFlag(number, COLUMNS[2], blockCalls);
	}

	private void updateFlag(String number, String column, Boolean value) {
		ContentValues values = new ContentValues();
		// value must not be null, because unboxing a null Boolean throws NullPointerException.
		values.put(column, value ? 1 : 0);
		// Only the row whose number matches exactly is changed; an unknown number changes no row.
		database.update(TABLE, values, COLUMNS[0] + " = ?", new String[]{number});
	}

	public void deleteNumber(String number) {
		database.delete(TABLE, COLUMNS[0] + " = ?", new String[]{number});
	}
}

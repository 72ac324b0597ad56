package com.mobile.tracker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Number series lookup. The table is made on first use from assets/numbers.csv (country code,
 * prefix, operator, location); its columns are id, country code, prefix, operator, location.
 */
public class NumberDatabaseHelper extends SQLiteOpenHelper {
    private static final String TABLE = "numbers";

    private final Context context;
    private SQLiteDatabase database;

    public NumberDatabaseHelper(Context context) {
        super(context, "numbers.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once, when numbers.db does not exist yet, inside the helper's transaction.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, country_code TEXT, prefix TEXT, operator TEXT, location TEXT)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("numbers.csv"), "UTF-8"));
            // The first line names the fields.
            String line = reader.readLine();
            while ((line = reader.readLine()) != null) {
                // Plain split: trailing empty fields are dropped, so "91,98765,Op," gives three
                // fields and is skipped, while "91,98765,Op,City" gives four.
                String[] fields = line.split(",");
                if (fields.length < 4) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("country_code", fields[0].trim());
                values.put("prefix", fields[1].trim());
                values.put("operator", fields[2].trim());
                values.put("location", fields[3].trim());
                db.insert(TABLE, null, values);
            }
            reader.close();
        } catch (IOException e) {
            // Throwing rolls back the creation, so no empty table is kept and the next open tries
            // again.
            throw new IllegalStateException("numbers.csv could not be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Makes the database from the shipped data file when it does not exist yet. */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void openDatabase() {
        // Must run before queryNumber; on the first call it also creates the table.
        database = getReadableDatabase();
    }

    /** Rows of that country code and prefix; a null value, not chosen yet, matches no row. */
    public Cursor queryNumber(String prefix, String countryCode) {
        // Note the order: prefix is the first parameter but the second bound argument.
        return database.rawQuery("SELECT id, country_code, prefix, operator, location FROM " + TABLE
                + " WHERE country_code = ? AND prefix = ?", new String[]{String.valueOf(countryCode), String.valueOf(prefix)});
    }
}

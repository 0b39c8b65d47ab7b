/*
 * Stores one integer level in a one-column SQLite table seviye and returns it on request. getLevel
 * reads the first row; if the table is empty, it inserts a row holding 1 and returns 1. update
 * overwrites seviye_bilgisi in all rows. Both methods reopen the database through the helper and
 * keep it in the shared sqLiteDatabase field.
 */
package com.ralmeno.tuttur;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper{

	private static final String DB_NAME = "tuttur_Db";
	private static final int VERSION = 1;
	private SQLiteDatabase sqLiteDatabase;
	private Context mContext;
	
	public Database(Context context) {
		super(context, DB_NAME, null, VERSION);
		mContext = context;
	}
	public int getLevel(){
		int level = 1;
		sqLiteDatabase = getReadableDatabase();
		Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM seviye", null);
		// On a fresh install the table has no rows, so the first call seeds one. Without that row,
		// update would change zero rows and the level would never persist.
		if(cursor.getCount()>0){
			cursor.moveToFirst();
			level = cursor.getInt(cursor.getColumnIndex("seviye_bilgisi"));
		}
		else{
			ContentValues contentValues = new ContentValues();
			contentValues.put("seviye_bilgisi", 1);
			sqLiteDatabase = getWritableDatabase();
			sqLiteDatabase.insert("seviye", null, contentValues);
		}
		cursor.close();
		return level;
	}
	public int update(int seviye){
		sqLiteDatabase = getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("seviye_bilgisi", seviye);
		// With no where clause, every row changes. Returns the count of rows updated, which is 0
		// if getLevel has not yet seeded the table.
		return sqLiteDatabase.update("seviye", contentValues, null, null);
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS seviye(seviye_bilgisi INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading discards the stored level, so the next getLevel call starts again from 1.
		db.execSQL("DROP TABLE IF EXISTS seviye");
		onCreate(db);
	}
	
}

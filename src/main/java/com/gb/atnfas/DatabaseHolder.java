/*
 * Opens msgstore.db at version 1 through one shared helper, built from GB's context when the class
 * loads. On first open it creates a single message table keyed by an autoincrement id.
 */
package com.gb.atnfas;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The message tables: one row a message, with its chat and key id.
 */
class DatabaseHolder extends SQLiteOpenHelper {

    static final DatabaseHolder helper = new DatabaseHolder(GB.getContext());

    private DatabaseHolder(Context context) {
        super(context, "msgstore.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no schema yet; onUpgrade does nothing, so raising the
        // version changes no table.
        db.execSQL("CREATE TABLE message (_id INTEGER PRIMARY KEY AUTOINCREMENT, chat_row_id INTEGER,"
                + " key_remote_jid TEXT, key_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

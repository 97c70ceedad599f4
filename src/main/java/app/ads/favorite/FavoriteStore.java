/*
 * Opens the favorites database through FavoriteDbHelper and removes rows matching a message's text
 * and type.
 */
package app.ads.favorite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the favorites database; open must be called before deleteFavorite, or db is null.
 */
public class FavoriteStore {

    public FavoriteDbHelper helper;
    public SQLiteDatabase db;

    public FavoriteStore(Context context) {
        // Database file named favorite at version 1; the helper's onCreate builds the table on
        // first open.
        helper = new FavoriteDbHelper(context, "favorite", null, 1);
    }

    public FavoriteStore open() {
        db = helper.getWritableDatabase();
        return this;
    }

    public int deleteFavorite(String messageToDelete, String type) {
        String where = "MESSAGE_TEXT=? AND MESSAGE_TYPE=?";
        String[] whereArgs = new String[]{messageToDelete, type};
        // Returns the count of deleted rows: 0 when nothing matches, and all duplicate rows
        // matching both values go together.
        return db.delete("FAVORITE", where, whereArgs);


    }
}

/*
 * Creates the single FAVORITE table of message text and type when the database is first made, and
 * on any version upgrade drops and recreates it, discarding stored favorites.
 */
package app.ads.favorite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoriteDbHelper extends SQLiteOpenHelper {

    public FavoriteDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
              // No key or uniqueness constraint, so the same text and type can be stored more than
              // once.
              db.execSQL("CREATE TABLE FAVORITE ( MESSAGE_TEXT TEXT ,MESSAGE_TYPE TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS FAVORITE ");
        db.execSQL("CREATE TABLE FAVORITE ( MESSAGE_TEXT TEXT ,MESSAGE_TYPE TEXT);");

    }
}

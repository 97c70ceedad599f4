/*
 * Toggles the favorite state of the message at a bound position. If the snapshot holds it, the
 * matching row is deleted; otherwise a row is inserted through a bound statement. Either way the
 * database is closed, the snapshot is reloaded and this row's icon is swapped at once.
 */
package app.ads;

import android.database.sqlite.SQLiteStatement;
import android.view.View;
import android.widget.ImageView;

import com.adham.massegatyadh.R;

public class FavoriteToggleListener implements View.OnClickListener {

    public final FavoriteMessageAdapter adapter;
    public final int position;
    public final FavoriteMessageAdapter.FavoriteViewHolder holder;

    public FavoriteToggleListener(FavoriteMessageAdapter adapter, int position, FavoriteMessageAdapter.FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The decision uses the adapter's snapshot rather than a new query, so the snapshot must
        // be current.
        if (adapter.isFavorite(adapter.messages.get(position))) {
            // Delete favorite
            adapter.database.open();
            adapter.database.deleteFavorite(adapter.messages.get(position).text, adapter.messages.get(position).type);
            adapter.database.db.close();
            adapter.favorites = adapter.loadFavorites();
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        } else {
            adapter.database.open();
            SQLiteStatement statement = adapter.database.db.compileStatement(
                    "insert into FAVORITE(MESSAGE_TEXT ,MESSAGE_TYPE) values(? ,?)");
            statement.bindString(1, adapter.messages.get(position).text);
            statement.bindString(2, adapter.messages.get(position).type);
            statement.executeInsert();
            statement.close();
            adapter.database.db.close();
            adapter.favorites = adapter.loadFavorites();
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
        }
        // Rebinds every row, so other rows with the same text and type also get the new icon.
        adapter.notifyDataSetChanged();
    }
}

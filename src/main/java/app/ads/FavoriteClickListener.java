/*
 * Removes the favorite at a fixed position from the database, reloads the adapter's list and
 * redraws the rows, switching the tapped row's icon to the outline heart.
 */
package app.ads;

import android.view.View;

import com.adham.massegatyadh.R;

public class FavoriteClickListener implements View.OnClickListener {


    public final MessageAdapter adapter;
    public final int position;
    public final MessageAdapter.MessageViewHolder viewHolder;

    public FavoriteClickListener(MessageAdapter messageAdapter, final int position, MessageAdapter.MessageViewHolder viewHolder) {
        this.adapter = messageAdapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View view) {

        adapter.database.open();
        // Text and type are read from the old list before the reload replaces it; the stored row
        // is matched by these two values, not by position.
        adapter.database.deleteFavorite(adapter.favorites.get(position).text, adapter.favorites.get(position).type);
        adapter.database.db.close();
        // Reloading after the delete means the new list no longer holds the removed entry;
        // notifyDataSetChanged then rebinds every row against it.
        adapter.favorites = adapter.loadFavorites();
        viewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);

        adapter.notifyDataSetChanged();
    }
}

/*
 * Lists every row of the FAVORITE table, which the constructor reads once into favorites. Each row
 * is bound with its text, its type, a filled heart and action buttons. The data source is the
 * favorites snapshot itself, so every shown row is a favorite and the heart is set red without a
 * lookup. Listeners receive this adapter and the row's position or message, so they can reach the
 * store and the list. loadFavorites opens the store and closes its database each time, so a caller
 * must reopen it before further use.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.adham.massegatyadh.R;

import app.ads.favorite.FavoriteStore;

import java.util.ArrayList;

public  class MessageAdapter extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater inflater;
    public FavoriteStore database;
    /**
     * This snapshot is both the displayed data and the favorite set; a change to the table shows
     * only after it is reloaded and the adapter is notified.
     */
    public ArrayList<Message> favorites;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.two_layout, parent, false);

        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        MessageViewHolder favoriteViewHolder = (MessageViewHolder) holder;
        // The position indexes favorites, so it is valid only against the snapshot that was
        // current when this row was bound.
        Message current = favorites.get(position);
        favoriteViewHolder.titleView.setText(current.text);
        favoriteViewHolder.typeView.setText(current.type);
        // Set red on every bind with no check, because each row in this list comes from the
        // FAVORITE table.
        favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
        favoriteViewHolder.rowLayout.setOnClickListener(new NoOpClickListener(this));
       // The listener gets the holder as well as the position, so it can change this row's icon
       // directly.
       favoriteViewHolder.favoriteIcon.setOnClickListener(new FavoriteClickListener(this,position,favoriteViewHolder));
        favoriteViewHolder.copyButton.setOnClickListener(new CopyTextClickListener(this,position));
        favoriteViewHolder.shareButton.setOnClickListener(new ShareTextClickListener(this,current));
        favoriteViewHolder.messengerButton.setOnClickListener(new MessengerShareClickListener(this,position));
        favoriteViewHolder.whatsAppButton.setOnClickListener(new WhatsAppShareClickListener(this,position));
        favoriteViewHolder.instagramButton.setOnClickListener(new InstagramShareClickListener(this,position));
    }

    /**
     * Reads the same view ids as FavoriteMessageAdapter.FavoriteViewHolder, because both inflate
     * two_layout.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView typeView;
        public ImageView favoriteIcon;
        public ImageView shareButton;
        public ImageView copyButton;
        public ImageView messengerButton;
        public ImageView whatsAppButton;
        public ImageView instagramButton;
        public LinearLayout rowLayout;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView7);
            typeView = itemView.findViewById(R.id.textView8);
            favoriteIcon = itemView.findViewById(R.id.imageView5);

            copyButton = itemView.findViewById(R.id.imageView1);
            shareButton = itemView.findViewById(R.id.imageView6);

            messengerButton = itemView.findViewById(R.id.imageView2);
            whatsAppButton = itemView.findViewById(R.id.imageView);
            instagramButton = itemView.findViewById(R.id.imageViewi);
            rowLayout = itemView.findViewById(R.id.linerLayout);

        }
    }

    /**
     * Builds a new list from the FAVORITE table, one Message per row in cursor order. An empty
     * table gives an empty list because moveToFirst returns false.
     */
    public final ArrayList<Message> loadFavorites() {
        ArrayList<Message> loadedFavorites = new ArrayList<>();
        database.open();
        Cursor cursor = database.db.rawQuery("select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE", null);
        if (cursor.moveToFirst()) {
            do {
                String message = cursor.getString(cursor.getColumnIndex("MESSAGE_TEXT"));
                String messageTypesString = cursor.getString(cursor.getColumnIndex("MESSAGE_TYPE"));
                loadedFavorites.add(new Message(message, messageTypesString));
            } while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each read, so the next query or statement must call open()
        // first.
        database.db.close();
        return loadedFavorites;
    }



    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public MessageAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        database = new FavoriteStore(context);
        // The table is read during construction, so the adapter has its rows before the
        // RecyclerView asks for a count.
        favorites = loadFavorites();
    }
}

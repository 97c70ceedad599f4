/*
 * Shows a list of messages in rows that carry the text, its type, a favorite heart, and copy,
 * share and three send buttons. The favorite state comes from favorites, a snapshot of the
 * FAVORITE table that the constructor reads through loadFavorites. isFavorite matches a message
 * against that snapshot by both text and type. Each bind attaches new listeners that hold this
 * adapter and the row's position or message, so they can reach its public fields: the store, the
 * snapshot and the ads. FavoriteToggleListener writes the table, reloads the snapshot and then
 * refreshes the list.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.favorite.FavoriteStore;

import java.util.ArrayList;

public class FavoriteMessageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * These are the rows to display, in order. The favorites list is used only to pick each row's
     * heart icon.
     */
    public ArrayList<Message> messages;
    /**
     * The interstitial ads and their requests, one pair per action button, are held in public
     * fields for the click listeners that receive this adapter.
     */
    public InterstitialAd whatsAppAd;
    public InterstitialAd instagramAd;
    public InterstitialAd shareAd;
    public InterstitialAd messengerAd;
    public boolean enabled= false;
    public AdRequest copyAdRequest;
    public AdRequest shareAdRequest;
    public AdRequest messengerAdRequest;
    public AdRequest instagramAdRequest;
    public AdRequest whatsAppAdRequest;


    public InterstitialAd copyAd;


    public LayoutInflater inflater;
    public FavoriteStore database;
    /**
     * This snapshot is stale after a write until loadFavorites is called again, as
     * FavoriteToggleListener does.
     */
    public ArrayList<Message> favorites;

    /**
     * Reads every FAVORITE row into a new list, one Message per row. Duplicate rows give duplicate
     * entries, and an empty table gives an empty list because moveToFirst returns false.
     */
    public final ArrayList<Message> loadFavorites(){

        ArrayList<Message> loadedFavorites = new ArrayList<>();
        database.open();
        // Only these two columns are selected, so getColumnIndex finds both names below.
        Cursor cursor = database.db.rawQuery("select MESSAGE_TEXT,MESSAGE_TYPE from FAVORITE", null);
        if(cursor.moveToFirst()) {
            do {
                String message = cursor.getString(cursor.getColumnIndex("MESSAGE_TEXT"));
                String messageTypesString = cursor.getString(cursor.getColumnIndex("MESSAGE_TYPE"));
                loadedFavorites.add(new Message(message, messageTypesString));
            }while (cursor.moveToNext());
        }
        cursor.close();
        // The database is closed after each read, so every later use must call open() again first.
        database.db.close();

        return loadedFavorites;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.two_layout, parent, false);

        return new FavoriteViewHolder(view);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
       Message current = messages.get(position);
        favoriteViewHolder.titleView.setText(current.text);
        favoriteViewHolder.typeView.setText(current.type);
        // Taps on the row body do nothing; only the icons act.
        favoriteViewHolder.rowLayout.setOnClickListener(new EmptyClickListener(this));
        // Set on every bind, so a recycled row never keeps its old icon.
        if (isFavorite(messages.get(position))) {
            favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_red_24dp);
        } else {
            favoriteViewHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_border_black_24dp);
        }
        // The toggle listener also gets the holder, so it can swap this row's icon at once, before
        // the list rebinds.
        favoriteViewHolder.favoriteIcon.setOnClickListener(new FavoriteToggleListener(this,position,favoriteViewHolder));
        favoriteViewHolder.copyButton.setOnClickListener(new CopyClickListener(this,position));
        // Share receives the Message itself, while the other actions receive the position.
        favoriteViewHolder.shareButton.setOnClickListener(new ShareClickListener(this,current));
        favoriteViewHolder.messengerButton.setOnClickListener(new MessengerAdClickListener(this,position));
        favoriteViewHolder.instagramButton.setOnClickListener(new InstagramAdClickListener(this,position));
        favoriteViewHolder.whatsAppButton.setOnClickListener(new WhatsAppAdClickListener(this,position));
    }

    /**
     * A linear scan of the snapshot runs once per bind. A message counts as a favorite only when
     * both its text and its type equal a stored row, so the same text under another type does not
     * count.
     */
    public final boolean isFavorite(Message message) {
        boolean isExists = false;
        for (int i = 0; i < favorites.size(); i++) {
            if (message.text.equals(favorites.get(i).text) && message.type.equals(favorites.get(i).type)) {
                isExists = true;
                break;
            }
        }
        return isExists;
    }


    @Override
    public int getItemCount() {
        // The count comes from the displayed messages and not from the favorites.
        return messages.size();
    }

    /**
     * Note the argument order: whatsAppAdRequest comes before instagramAdRequest here, though the
     * fields are declared the other way round.
     */
    public FavoriteMessageAdapter(Context context, ArrayList<Message> messages, InterstitialAd copyAd, AdRequest copyAdRequest, AdRequest shareAdRequest, AdRequest messengerAdRequest, AdRequest whatsAppAdRequest, AdRequest instagramAdRequest , InterstitialAd whatsAppAd , InterstitialAd instagramAd , InterstitialAd shareAd , InterstitialAd messengerAd) {
        this.messages = messages;
        this.copyAd=copyAd;
        this.whatsAppAd=whatsAppAd;
        this.instagramAd=instagramAd;
        this.shareAd=shareAd;
        this.messengerAd=messengerAd;
        this.copyAdRequest=copyAdRequest;
        this.shareAdRequest=shareAdRequest;
        this.messengerAdRequest=messengerAdRequest;
        this.instagramAdRequest=instagramAdRequest;
        this.whatsAppAdRequest=whatsAppAdRequest;
        this.context = context;
        inflater = LayoutInflater.from(context);

        // The store must exist before loadFavorites runs, because that call opens it and reads the
        // table.
        database = new FavoriteStore(context);

        favorites =loadFavorites();
    }

    /**
     * Views come from two_layout; each button is named after the action that onBindViewHolder
     * wires to it.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView typeView;
        public ImageView favoriteIcon;
        public ImageView shareButton;
        public ImageView copyButton;
        public ImageView instagramButton;
        public ImageView whatsAppButton;
        public ImageView messengerButton;
        public LinearLayout rowLayout;

        public FavoriteViewHolder(@NonNull View itemView) {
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
}

/*
 * Binds a list of categories to cards that each show a title, and gives each card a
 * MessageOpenClickListener for its position. That listener and the ad callbacks read and write
 * this adapter's public fields, so these fields are state shared among all three: context,
 * adRequest, interstitialAd, enabled and messageArrayIds. A card at position i opens the string
 * array at index i of messageArrayIds, so the category list and that array must stay in the same
 * order.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.adham.massegatyadh.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<Category> categories;
    public Context context;
    /**
     * MessageOpenClickListener sets this to true before each ad load, and the load callback shows
     * the ad only while it is true.
     */
    public boolean enabled= false;
    /**
     * This is the cached interstitial. Null means the next ad tap loads a new one, and the
     * callbacks set it back to null once an ad is dismissed or fails to show.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;

    /**
     * The AdRequest is kept for loading interstitials.
     */
    public CategoryAdapter(Context context, ArrayList<Category> categories, InterstitialAd interstitialAd, AdRequest adRequest) {
        this.categories = categories;
        this.context = context;
        this.interstitialAd=interstitialAd;
        this.adRequest=adRequest;

   }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public CardView cardView;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textn);
            cardView = itemView.findViewById(R.id.cardmains);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.one_layout, parent, false);
        return new CategoryAdapter.CategoryViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = categories.get(position);
        categoryViewHolder.titleView.setText(category.title);

        // A new listener is attached on each bind, so a recycled card opens its new position and
        // not the one it showed before.
        categoryViewHolder.cardView.setOnClickListener(new MessageOpenClickListener(this,position));

    }

    /**
     * This array is indexed by card position: position 0 opens MakalebMessages and position 2
     * opens HazenMessages. It has 30 entries, so the category list must not hold more than 30
     * items, because a tap reads this array at the card's position.
     */
    public int[]messageArrayIds={
            R.array.MakalebMessages,
            R.array.Doyouknow,
            R.array.HazenMessages,
            R.array.Hair,
            R.array.Thoughts,
            R.array.JomaDay,
            R.array.Painfull,
            R.array.FarewellParting,
            R.array.Ramdan,
            R.array.Aetab,
            R.array.Evening,
            R.array.Day,
            R.array.Sorry,
            R.array.Whatsapp1,
            R.array.Freinds,
            R.array.Pearls,
            R.array.Pains,
            R.array.Motanoa,
            R.array.Praise,
            R.array.Amal,
            R.array.LoveAid,
            R.array.Mofeda,
            R.array.Romantic,
            R.array.Smile,
            R.array.Mostajab,
            R.array.God,
            R.array.Mathura,
            R.array.LoveLove,
            R.array.Jokes,
            R.array.Nostalgia};


    @Override
    public int getItemCount() {
        // The count follows the categories list and not messageArrayIds.
        return categories.size();
    }



}

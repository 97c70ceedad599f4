package com.adham.massegatyadh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.FavoriteMessageAdapter;
import app.ads.FavoriteToggleListener;
import app.ads.favorite.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class MessageScreenTest {
    private static final String COPIED = "تم النسخ الي الحافظة";
    private MessageActivity activity;
    private String[] messages;

    @Before
    public void open() {
        // Off the every-ninth ad cadence; the ad tests set their counter back to a multiple of nine.
        MessageActivity.copyClickCount = 1;
        MessageActivity.shareClickCount = 1;
        MessageActivity.messengerClickCount = 1;
        MessageActivity.instagramClickCount = 1;
        MessageActivity.whatsAppClickCount = 1;
        activity = openCategory(11);
        messages = activity.getResources().getStringArray(R.array.Day);
    }

    /**
     * Always uses the Day array and varies only the position extra, so a test can list the same
     * texts as a second category. Idling runs what the screen posted while starting.
     */
    private static MessageActivity openCategory(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("type", R.array.Day).putExtra("position", position);
        MessageActivity opened = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    static View row(android.app.Activity screen, int position) {
        return ((ViewGroup) screen.findViewById(R.id.list)).getChildAt(position);
    }

    /**
     * Returns the resource id the heart's drawable was created from, read through Robolectric's
     * shadow, so tests compare R.drawable ids rather than drawable objects.
     */
    static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageView5)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Counts rows through a fresh store on the same database. The cursor is closed by
     * try-with-resources.
     */
    static int favoriteCount(Context context) {
        FavoriteStore store = new FavoriteStore(context).open();
        try (Cursor cursor = store.db.rawQuery("select MESSAGE_TEXT, MESSAGE_TYPE from FAVORITE", null)) {
            return cursor.getCount();
        }
    }

    /**
     * Returns null rather than empty text when nothing has been copied.
     */
    static CharSequence clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText() : null;
    }

    /**
     * Reaches the adapter through the heart button's click listener, so the cast fails if that
     * listener is not a FavoriteToggleListener.
     */
    private FavoriteMessageAdapter adapter() {
        return ((FavoriteToggleListener) shadowOf((View) row(activity, 0).findViewById(R.id.imageView5)).getOnClickListener()).adapter;
    }

    /**
     * Always clicks in row 1, so results are checked against messages[1]. Returns null when the
     * click started no activity, as for copy or a pending ad.
     */
    private Intent click(int viewId) {
        row(activity, 1).findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheCategoryMessagesWithTheirTitle() {
        assertEquals(messages.length, ((ViewGroup) activity.findViewById(R.id.list)).getChildCount());
        for (int i = 0; i < messages.length; i++) {
            assertEquals(messages[i], ((TextView) row(activity, i).findViewById(R.id.textView7)).getText().toString());
            assertEquals("صباح الخير", ((TextView) row(activity, i).findViewById(R.id.textView8)).getText().toString());
            assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(row(activity, i)));
        }
    }

    @Test
    public void heartTogglesTheFavoriteAndTheSameTextUnderAnotherCategoryIsAnother() {
        row(activity, 0).findViewById(R.id.imageView5).performClick();
        assertEquals(1, favoriteCount(activity));
        assertEquals(R.drawable.ic_favorite_red_24dp, heart(row(activity, 0)));
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(row(activity, 1)));

        // Position 12 lists the same first text, yet its heart stays outlined, and a click adds a
        // second table row. The same text under another category is a separate favorite.
        MessageActivity other = openCategory(12);
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(row(other, 0)));
        row(other, 0).findViewById(R.id.imageView5).performClick();
        assertEquals(2, favoriteCount(activity));

        // A second click on the first category's heart removes only its own row: the count falls
        // from 2 to 1 and the heart turns outlined.
        row(activity, 0).findViewById(R.id.imageView5).performClick();
        assertEquals(1, favoriteCount(activity));
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(row(activity, 0)));
    }

    @Test
    public void aReboundRowLosesTheRedHeartWhenNoFavoriteIsLeft() {
        FavoriteMessageAdapter adapter = adapter();
        // An extra holder the list never shows, bound by hand to check that binding reads the
        // current favorites rather than keeping an earlier heart.
        FavoriteMessageAdapter.FavoriteViewHolder recycled = (FavoriteMessageAdapter.FavoriteViewHolder)
                adapter.onCreateViewHolder((ViewGroup) activity.findViewById(R.id.list), 0);
        row(activity, 0).findViewById(R.id.imageView5).performClick();
        // After row 0 is favorited, binding the spare holder to position 0 shows red. After it is
        // unfavorited, binding to position 1 with the table empty shows the outline.
        adapter.onBindViewHolder(recycled, 0);
        assertEquals(R.drawable.ic_favorite_red_24dp, heart(recycled.itemView));

        row(activity, 0).findViewById(R.id.imageView5).performClick();
        adapter.onBindViewHolder(recycled, 1);
        assertEquals(R.drawable.ic_favorite_border_black_24dp, heart(recycled.itemView));
    }

    @Test
    public void copyPutsTheMessageOnTheClipboard() {
        assertNull(click(R.id.imageView1));
        assertEquals(messages[1], clipboard(activity).toString());
        assertEquals(COPIED, ShadowToast.getTextOfLatestToast());
        assertEquals(2, MessageActivity.copyClickCount);
    }

    @Test
    public void shareSendsThePlainText() {
        Intent intent = click(R.id.imageView6);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(messages[1], intent.getStringExtra(Intent.EXTRA_TEXT));
        // Plain share names no target package.
        assertNull(intent.getPackage());
    }

    @Test
    public void appButtonsSendToTheirAppOrAskToInstallIt() {
        int[] buttons = {R.id.imageView2, R.id.imageViewi, R.id.imageView};
        String[] packages = {"com.facebook.orca", "com.instagram.android", "com.whatsapp"};
        String[] toasts = {"Please Install Facebook Messenger", "Please Install instagram\"", "Please Install whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = click(buttons[i]);
            assertEquals(packages[i], intent.getPackage());
            assertEquals(messages[1], intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Robolectric now throws when an intent resolves to no installed activity, which in the
        // test app is every one. Each button must start nothing and show its install toast; toasts
        // line up with buttons by index.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            assertNull(click(buttons[i]));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void everyNinthUseShowsTheAdFirstAndStillActs() {
        // Counters of 9, 18 and 0 take the ad path, unlike the 1 set in open(). Each click starts
        // nothing and shows the loading view until the looper is idled, and then the intent
        // appears.
        MessageActivity.copyClickCount = 9;
        MessageActivity.shareClickCount = 18;
        MessageActivity.messengerClickCount = 0;
        MessageActivity.instagramClickCount = 0;
        MessageActivity.whatsAppClickCount = 0;
        int[] buttons = {R.id.imageView6, R.id.imageView2, R.id.imageViewi, R.id.imageView};
        String[] packages = {null, "com.facebook.orca", "com.instagram.android", "com.whatsapp"};
        for (int i = 0; i < buttons.length; i++) {
            assertNull(click(buttons[i]));
            assertEquals(View.VISIBLE, MessageActivity.loadingView.getVisibility());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, MessageActivity.loadingView.getVisibility());
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(packages[i], intent.getPackage());
            assertEquals(messages[1], intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        // Copy takes the ad path too, so the clipboard is not yet set. String.valueOf turns a null
        // clip into the text "null", so the comparison still runs.
        assertNull(click(R.id.imageView1));
        assertFalse(messages[1].contentEquals(String.valueOf(clipboard(activity))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(messages[1], clipboard(activity).toString());
        assertEquals(View.GONE, MessageActivity.loadingView.getVisibility());
        // Each counter is bumped once per click, whatever the path: 18 becomes 19 and 0 becomes 1.
        assertEquals(19, MessageActivity.shareClickCount);
        assertEquals(1, MessageActivity.whatsAppClickCount);
    }

    @Test
    public void aStoredAdIsShownOnceThenDropped() {
        FavoriteMessageAdapter adapter = adapter();
        adapter.shareAd = new InterstitialAd();
        adapter.messengerAd = new InterstitialAd();
        adapter.instagramAd = new InterstitialAd();
        adapter.whatsAppAd = new InterstitialAd();
        MessageActivity.shareClickCount = 0;
        MessageActivity.messengerClickCount = 0;
        MessageActivity.instagramClickCount = 0;
        MessageActivity.whatsAppClickCount = 0;
        int[] buttons = {R.id.imageView6, R.id.imageView2, R.id.imageViewi, R.id.imageView};
        for (int button : buttons) {
            assertNull(click(button));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(messages[1], shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        }
        // Each ad field is expected to be cleared after its single use.
        assertNull(adapter.shareAd);
        assertNull(adapter.messengerAd);
        assertNull(adapter.instagramAd);
        assertNull(adapter.whatsAppAd);
    }
}

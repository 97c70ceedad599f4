/*
 * Robolectric tests for the favorites screen. Each test seeds the FAVORITE table directly, builds
 * FavoriteActivity over it, and checks the listed rows, the heart that removes a favorite, and the
 * copy, share and app buttons. Row lookup, heart drawable, clipboard and table count come from
 * MessageScreenTest's static helpers, so both screens are checked the same way. Seeding must come
 * first, since openWith builds the activity only after its inserts.
 */
package com.adham.massegatyadh;

import static com.adham.massegatyadh.MessageScreenTest.clipboard;
import static com.adham.massegatyadh.MessageScreenTest.favoriteCount;
import static com.adham.massegatyadh.MessageScreenTest.heart;
import static com.adham.massegatyadh.MessageScreenTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.favorite.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class FavoriteScreenTest {

    /**
     * Takes alternating text and category pairs, so openWith("a", "x", "b", "y") inserts two rows.
     * No arguments insert nothing. An odd count fails with an index error on the missing category.
     */
    private static FavoriteActivity openWith(String... textAndType) {
        FavoriteStore store = new FavoriteStore(RuntimeEnvironment.getApplication()).open();
        for (int i = 0; i < textAndType.length; i += 2) {
            store.db.execSQL("insert into FAVORITE(MESSAGE_TEXT, MESSAGE_TYPE) values(?, ?)",
                    new Object[]{textAndType[i], textAndType[i + 1]});
        }
        // The test's connection is closed only after every insert and before the activity is built
        // and reads the table.
        store.db.close();
        return Robolectric.buildActivity(FavoriteActivity.class).setup().get();
    }

    private static ViewGroup rows(FavoriteActivity activity) {
        return activity.findViewById(R.id.list);
    }

    @Test
    public void noFavoritesGiveAnEmptyList() {
        assertEquals(0, rows(openWith()).getChildCount());
    }

    @Test
    public void showsEachFavoriteWithItsCategoryAndTheRedHeart() {
        // Rows are expected in insertion order, so position 1 shows the second pair's text and
        // category. Every seeded row is a favorite, so each shows the red heart.
        FavoriteActivity activity = openWith("أولى", "حب", "ثانية", "نكت");
        assertEquals(2, rows(activity).getChildCount());
        assertEquals("ثانية", ((TextView) row(activity, 1).findViewById(R.id.textView7)).getText().toString());
        assertEquals("نكت", ((TextView) row(activity, 1).findViewById(R.id.textView8)).getText().toString());
        assertEquals(R.drawable.ic_favorite_red_24dp, heart(row(activity, 0)));
        assertEquals(R.drawable.ic_favorite_red_24dp, heart(row(activity, 1)));
    }

    @Test
    public void heartRemovesTheFavoriteFromTheTableAndTheList() {
        FavoriteActivity activity = openWith("أولى", "حب", "ثانية", "نكت");
        // Removing position 0 must drop both its table row and its list row, leaving the second
        // seeded message at position 0.
        row(activity, 0).findViewById(R.id.imageView5).performClick();
        assertEquals(1, favoriteCount(activity));
        assertEquals(1, rows(activity).getChildCount());
        assertEquals("ثانية", ((TextView) row(activity, 0).findViewById(R.id.textView7)).getText().toString());
    }

    @Test
    public void copyShareAndAppButtonsActOnTheFavorite() {
        FavoriteActivity activity = openWith("أولى", "حب", "ثانية", "نكت");
        row(activity, 1).findViewById(R.id.imageView1).performClick();
        assertEquals("ثانية", clipboard(activity).toString());
        assertEquals("تم النسخ إلى الحافظة", ShadowToast.getTextOfLatestToast());

        // Buttons and expected packages line up by index. The plain share button sets no package,
        // so getPackage() is null for it.
        int[] buttons = {R.id.imageView6, R.id.imageView2, R.id.imageView, R.id.imageViewi};
        String[] packages = {null, "com.facebook.orca", "com.whatsapp", "com.instagram.android"};
        for (int i = 0; i < buttons.length; i++) {
            row(activity, 1).findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, intent.getAction());
            assertEquals(packages[i], intent.getPackage());
            assertEquals("ثانية", intent.getStringExtra(Intent.EXTRA_TEXT));
        }

        // From here Robolectric throws when no installed activity resolves a started intent, and
        // the test app has none. Each button must therefore start nothing and show its install
        // toast, which lines up with the buttons by index.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[] toasts = {"Please Install ", "Please Install Facebook Messenger", "Please Install whatsapp", "Please Install instagram"};
        for (int i = 0; i < buttons.length; i++) {
            row(activity, 1).findViewById(buttons[i]).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}

/*
 * Robolectric tests for the home screen: thirty category cards from the category_titles array, a
 * favorites button, and an ad shown on some card clicks before the category opens. The static
 * MainActivity.clickCount decides whether a click takes the ad path, so tests set it before
 * clicking. clickCard returns the intent the click started, or null when the ad path held it back.
 */
package com.adham.massegatyadh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MainActivity activity;

    @Before
    public void start() {
        // The counter is static, so it is set to zero before each activity is built. At zero the
        // first click takes the ad path.
        MainActivity.clickCount = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever setup posted to the main looper, so each test starts with an empty queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup cards() {
        return activity.findViewById(R.id.list);
    }

    private Intent clickCard(int position) {
        cards().getChildAt(position).findViewById(R.id.cardmains).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsThirtyCategoryCardsInOrderAndTheFavoritesButton() {
        String[] titles = activity.getResources().getStringArray(R.array.category_titles);
        assertEquals(30, titles.length);
        assertEquals(30, cards().getChildCount());
        for (int i = 0; i < 30; i++) {
            assertEquals(titles[i], ((TextView) cards().getChildAt(i).findViewById(R.id.textn)).getText().toString());
        }
        assertEquals("مقالب", titles[0]);
        assertEquals("حنين", titles[29]);
        assertEquals("المفضلة", ((TextView) activity.findViewById(R.id.favorites)).getText().toString());
    }

    @Test
    public void clickOffTheAdCadenceOpensTheCategoryAtOnce() {
        // At 4 the click opens the category at once and bumps the counter to 5.
        MainActivity.clickCount = 4;
        Intent intent = clickCard(3);
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        // The category's string array id and the card position travel as the type and position
        // extras; card 3 carries the Hair array.
        assertEquals(R.array.Hair, intent.getIntExtra("type", 0));
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals(5, MainActivity.clickCount);

        // Building MessageActivity from the started intent shows the extras suffice: one row per
        // array entry, each titled with the category name.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        ViewGroup rows = messages.findViewById(R.id.list);
        String[] poems = activity.getResources().getStringArray(R.array.Hair);
        assertEquals(poems.length, rows.getChildCount());
        assertEquals(poems[0], ((TextView) rows.getChildAt(0).findViewById(R.id.textView7)).getText().toString());
        assertEquals("شعر", ((TextView) rows.getChildAt(0).findViewById(R.id.textView8)).getText().toString());
    }

    @Test
    public void ninthClickShowsTheAdAndThenOpensTheCategory() {
        assertNull(clickCard(29));
        assertEquals(View.VISIBLE, HomeFragment.loadingView.getVisibility());
        assertEquals(1, MainActivity.clickCount);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, HomeFragment.loadingView.getVisibility());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(R.array.Nostalgia, intent.getIntExtra("type", 0));
        assertEquals(29, intent.getIntExtra("position", -1));
    }

    @Test
    public void favoritesButtonOpensTheFavoritesScreen() {
        activity.findViewById(R.id.favorites).performClick();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

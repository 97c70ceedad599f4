package com.adham.massegatyadh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Home screen: the category grid of HomeFragment and a button that opens the favorites.
 */
public class MainActivity extends Activity {

    // Counts category opens; MessageOpenClickListener shows an interstitial on every ninth.
    public static int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each tap starts a new FavoriteActivity, which loads the favorites again; this here is
        // the activity.
        findViewById(R.id.favorites).setOnClickListener(v -> startActivity(new Intent(this, FavoriteActivity.class)));
    }
}

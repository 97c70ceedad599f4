/*
 * Shows the favorites in a vertical list. The adapter is given only this activity, so it finds the
 * favorites itself, and a new adapter is built on each onCreate.
 */
package com.adham.massegatyadh;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MessageAdapter;

/**
 * Lists the saved favorites; each opening loads them anew.
 */
public class FavoriteActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MessageAdapter(this));
    }
}

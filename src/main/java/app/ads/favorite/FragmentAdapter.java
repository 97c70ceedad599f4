package app.ads.favorite;

import androidx.annotation.NonNull;

import c.m.b.c0;
import c.m.b.h0;

/**
 * Passes the manager straight to h0 and adds nothing.
 */
public class FragmentAdapter extends h0 {


    public FragmentAdapter(@NonNull c0 fm) {
        super(fm);
    }
}

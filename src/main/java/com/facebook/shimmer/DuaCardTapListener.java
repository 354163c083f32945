package com.facebook.shimmer;

import android.util.Log;

import app.duas.ItemClickListener;

/** The tap on a Welverex Muslim dua card (WelverexMuslimAdapter's listener): only logged; the card's buttons act. */
public final class DuaCardTapListener implements ItemClickListener {
    @Override
    public void onItemClick(int position) {
        // Nothing else happens on a card tap, so it opens no screen.
        Log.d("listHisnualMDua", "dua card tapped: " + position);
    }
}

package com.callafen.topokaartnederland.helpers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opent de voorkeuren met de gegeven naam. De sleutel en de vlag worden aangenomen zoals de
 * aanroepers ze geven; er wordt niets versleuteld.
 */
public class SecurePreferences {

    private final SharedPreferences voorkeuren;

    public SecurePreferences(Context context, String naam, String sleutel, boolean sleutelsVersleutelen) {
        // MODE_PRIVATE keeps the file to this app, and the same name always opens the same
        // preferences.
        voorkeuren = context.getSharedPreferences(naam, Context.MODE_PRIVATE);
    }
}

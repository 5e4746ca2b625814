package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Stand-in for the Google Places SDK entry point: the served Places library has no
 * initialize(Context, String), which App.onCreate calls. It keeps the application context and the
 * API key; it makes no network calls (the app uses no other Places API).
 */
public final class Places {

    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        Places.applicationContext = context.getApplicationContext();
        Places.apiKey = apiKey;
    }
}

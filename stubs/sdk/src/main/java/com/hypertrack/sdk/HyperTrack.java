package com.hypertrack.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the HyperTrack location tracking SDK, as far as this app calls it: UserService's
 * logout gets the instance for the stored publishable key and stops tracking.
 *
 * One instance per key. There is no tracking service behind it: it sends no locations, and stop()
 * only marks the instance stopped.
 */
public final class HyperTrack {

    private static final Map<String, HyperTrack> INSTANCES = new HashMap<>();

    private final String publishableKey;
    private boolean stopped;

    private HyperTrack(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static synchronized HyperTrack getInstance(String publishableKey) {
        HyperTrack instance = INSTANCES.get(publishableKey);
        if (instance == null) {
            instance = new HyperTrack(publishableKey);
            INSTANCES.put(publishableKey, instance);
        }
        return instance;
    }

    public synchronized HyperTrack stop() {
        stopped = true;
        Log.i("HyperTrack", "Tracking stopped");
        return this;
    }
}

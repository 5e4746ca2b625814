package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/** Stand-in for the BlinkID check of an image DPI option: the DPI must lie in [MIN_DPI, MAX_DPI]. */
public final class DpiOptionsUtils {

    public static final int MIN_DPI = 100;
    public static final int MAX_DPI = 400;

    private DpiOptionsUtils() {
    }

    public static void checkDpiRange(int dpi) {
        if (dpi < MIN_DPI || dpi > MAX_DPI) {
            throw new IllegalArgumentException("DPI must be between " + MIN_DPI + " and " + MAX_DPI + ", was " + dpi);
        }
    }
}

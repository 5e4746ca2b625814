package com.microblink;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the BlinkID SDK entry point (com.microblink), as far as this app calls it:
 * App.onCreate names a licence file.
 *
 * The stand-in records the name and never throws at start. It checks no licence and the project
 * ships none, so no valid licence is ever set; the stand-in has no camera scanner and recognises
 * nothing by itself. Recogniser results reach the app only when built elsewhere (a test builds
 * them and hands them to the app's own handler).
 */
public final class MicroblinkSDK {

    private static volatile String licenseFile;

    private MicroblinkSDK() {
    }

    public static void setLicenseFile(String licenseFile, Context context) {
        MicroblinkSDK.licenseFile = licenseFile;
        Log.w("MicroblinkSDK", "Licence file " + licenseFile + " recorded; no valid licence, nothing is recognised");
    }
}

package com.microblink.recognition;

/**
 * Stand-in for the BlinkID loader of the native recognition library, which the static
 * initialisers of the in-tree recognisers and parsers call. The stand-in has no recognition
 * engine and ships no native library: loading does nothing and never throws at class load, so
 * those classes load and their native methods fail (UnsatisfiedLinkError) only when called.
 */
public final class NativeLibraryLoader {

    private NativeLibraryLoader() {
    }

    public static void loadNativeLibrary() {
        // No native library: nothing to load.
    }

    public static void loadLibrary() {
        loadNativeLibrary();
    }

    public static void ensureLoaded() {
        loadNativeLibrary();
    }
}

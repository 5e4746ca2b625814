package com.microblink.entities.settings;

/** Stand-in for the BlinkID option of detecting glare on the document images. */
public interface GlareDetectorOptions {

    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();
}

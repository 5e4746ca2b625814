package com.microblink.uisettings;

/**
 * Stand-in for the BlinkID UI settings of the document verification overlay, as the in-tree
 * overlays read them: the texts and icons of each step. Nothing in the stand-in customises them,
 * so every text and resource id reads as not set (null or 0), or as the default the caller passes,
 * and the overlays use their own resources.
 */
public class DocumentVerificationUISettings {

    public int getGlareMessageResourceID() {
        return 0;
    }

    public int getBackIconResourceID() {
        return 0;
    }

    public int getFirstSideInstructionsResourceID() {
        return 0;
    }

    public int getFirstSideInstructionsIconResourceID() {
        return 0;
    }

    public int getFirstSideTitleResourceID() {
        return 0;
    }

    public int getSecondSideInstructionsResourceID() {
        return 0;
    }

    public int getSecondSideInstructionsIconResourceID() {
        return 0;
    }

    public int getTorchOffIconResourceID() {
        return 0;
    }

    public int getTorchOnIconResourceID() {
        return 0;
    }

    public int getFirstSideSplashMessageResourceID(int defaultResourceId) {
        return defaultResourceId;
    }

    public int getFirstSideSplashIconResourceID(int defaultResourceId) {
        return defaultResourceId;
    }

    public int getSecondSideSplashMessageResourceID(int defaultResourceId) {
        return defaultResourceId;
    }

    public int getSecondSideSplashIconResourceID(int defaultResourceId) {
        return defaultResourceId;
    }

    public int getSecondSideTitleResourceID(int defaultResourceId) {
        return defaultResourceId;
    }

    public String getGlareMessage() {
        return null;
    }

    public String getFirstSideSplashMessage() {
        return null;
    }

    public String getFirstSideInstructions() {
        return null;
    }

    public String getFirstSideTitle() {
        return null;
    }

    public String getSecondSideSplashMessage() {
        return null;
    }

    public String getSecondSideInstructions() {
        return null;
    }

    public String getSecondSideTitle() {
        return null;
    }
}

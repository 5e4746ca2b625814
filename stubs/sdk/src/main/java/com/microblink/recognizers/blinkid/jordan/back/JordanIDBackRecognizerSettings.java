/*
 * Keeps two options, both false until set. A parcel carries them as one boolean array in the order
 * full-document image, then glare, which the parcel constructor reads back by index.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Jordanian ID back side recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * The options are off unless turned on.
 */
public class JordanIDBackRecognizerSettings extends RecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<JordanIDBackRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDBackRecognizerSettings>() {
        @Override
        public JordanIDBackRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDBackRecognizerSettings(in);
        }

        @Override
        public JordanIDBackRecognizerSettings[] newArray(int size) {
            return new JordanIDBackRecognizerSettings[size];
        }
    };

    private boolean returnFullDocumentImage;
    private boolean detectGlare;

    public JordanIDBackRecognizerSettings() {
    }

    private JordanIDBackRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        returnFullDocumentImage = options[0];
        detectGlare = options[1];
    }

    @Override
    public JordanIDBackRecognizerSettings clone() {
        try {
            return (JordanIDBackRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.returnFullDocumentImage = returnFullDocumentImage;
    }

    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImage;
    }

    public void setDetectGlare(boolean detectGlare) {
        this.detectGlare = detectGlare;
    }

    public boolean shouldDetectGlare() {
        return detectGlare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[] {returnFullDocumentImage, detectGlare});
    }
}

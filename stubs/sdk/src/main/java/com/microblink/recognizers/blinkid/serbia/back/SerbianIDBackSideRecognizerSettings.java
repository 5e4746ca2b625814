package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Serbian ID back side recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * The options are off unless turned on.
 */
public class SerbianIDBackSideRecognizerSettings extends RecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<SerbianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognizerSettings>() {
        @Override
        public SerbianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognizerSettings(in);
        }

        @Override
        public SerbianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SerbianIDBackSideRecognizerSettings[size];
        }
    };

    private boolean returnFullDocumentImage;
    private boolean detectGlare;

    public SerbianIDBackSideRecognizerSettings() {
    }

    private SerbianIDBackSideRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        returnFullDocumentImage = options[0];
        detectGlare = options[1];
    }

    @Override
    public SerbianIDBackSideRecognizerSettings clone() {
        try {
            return (SerbianIDBackSideRecognizerSettings) super.clone();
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

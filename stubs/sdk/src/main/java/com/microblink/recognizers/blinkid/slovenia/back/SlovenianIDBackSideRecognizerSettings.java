/*
 * Unlike BlinkID, which keeps these options in native memory, this stub keeps them in Java fields
 * and parcels them as one boolean array. The private constructor reads that array back by
 * position, so the order authority, date of issue, full document image, glare must match in both
 * places.
 */
package com.microblink.recognizers.blinkid.slovenia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Slovenian ID back side recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * Fields are extracted unless turned off; the other options are off unless turned on.
 */
public class SlovenianIDBackSideRecognizerSettings extends RecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<SlovenianIDBackSideRecognizerSettings> CREATOR = new Parcelable.Creator<SlovenianIDBackSideRecognizerSettings>() {
        @Override
        public SlovenianIDBackSideRecognizerSettings createFromParcel(Parcel in) {
            return new SlovenianIDBackSideRecognizerSettings(in);
        }

        @Override
        public SlovenianIDBackSideRecognizerSettings[] newArray(int size) {
            return new SlovenianIDBackSideRecognizerSettings[size];
        }
    };

    private boolean extractAuthority = true;
    private boolean extractDateOfIssue = true;
    private boolean returnFullDocumentImage;
    private boolean detectGlare;

    public SlovenianIDBackSideRecognizerSettings() {
    }

    private SlovenianIDBackSideRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        extractAuthority = options[0];
        extractDateOfIssue = options[1];
        returnFullDocumentImage = options[2];
        detectGlare = options[3];
    }

    @Override
    public SlovenianIDBackSideRecognizerSettings clone() {
        try {
            return (SlovenianIDBackSideRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setExtractAuthority(boolean extractAuthority) {
        this.extractAuthority = extractAuthority;
    }

    public boolean shouldExtractAuthority() {
        return extractAuthority;
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        this.extractDateOfIssue = extractDateOfIssue;
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssue;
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
        dest.writeBooleanArray(new boolean[] {extractAuthority, extractDateOfIssue, returnFullDocumentImage, detectGlare});
    }
}

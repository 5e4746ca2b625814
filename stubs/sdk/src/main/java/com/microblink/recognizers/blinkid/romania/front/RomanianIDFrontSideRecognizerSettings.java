/*
 * Keeps eleven options in fields: the eight extraction options start true, while face image,
 * full-document image and glare detection start false. A parcel carries all eleven as one boolean
 * array in field declaration order, and the parcel constructor reads them back by index. A new
 * option must take the same position in writeToParcel and in that constructor. An array shorter
 * than eleven throws ArrayIndexOutOfBoundsException.
 */
package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Romanian ID front side recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * Fields are extracted unless turned off; the other options are off unless turned on.
 */
public class RomanianIDFrontSideRecognizerSettings extends RecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<RomanianIDFrontSideRecognizerSettings> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognizerSettings>() {
        @Override
        public RomanianIDFrontSideRecognizerSettings createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognizerSettings(in);
        }

        @Override
        public RomanianIDFrontSideRecognizerSettings[] newArray(int size) {
            return new RomanianIDFrontSideRecognizerSettings[size];
        }
    };

    private boolean extractLastName = true;
    private boolean extractFirstName = true;
    private boolean extractPlaceOfBirth = true;
    private boolean extractAddress = true;
    private boolean extractIssuedBy = true;
    private boolean extractValidFrom = true;
    private boolean extractValidUntil = true;
    private boolean extractNonMRZSex = true;
    private boolean returnFaceImage;
    private boolean returnFullDocumentImage;
    private boolean detectGlare;

    public RomanianIDFrontSideRecognizerSettings() {
    }

    private RomanianIDFrontSideRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        extractLastName = options[0];
        extractFirstName = options[1];
        extractPlaceOfBirth = options[2];
        extractAddress = options[3];
        extractIssuedBy = options[4];
        extractValidFrom = options[5];
        extractValidUntil = options[6];
        extractNonMRZSex = options[7];
        returnFaceImage = options[8];
        returnFullDocumentImage = options[9];
        detectGlare = options[10];
    }

    @Override
    public RomanianIDFrontSideRecognizerSettings clone() {
        try {
            return (RomanianIDFrontSideRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setExtractLastName(boolean extractLastName) {
        this.extractLastName = extractLastName;
    }

    public boolean shouldExtractLastName() {
        return extractLastName;
    }

    public void setExtractFirstName(boolean extractFirstName) {
        this.extractFirstName = extractFirstName;
    }

    public boolean shouldExtractFirstName() {
        return extractFirstName;
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        this.extractPlaceOfBirth = extractPlaceOfBirth;
    }

    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirth;
    }

    public void setExtractAddress(boolean extractAddress) {
        this.extractAddress = extractAddress;
    }

    public boolean shouldExtractAddress() {
        return extractAddress;
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        this.extractIssuedBy = extractIssuedBy;
    }

    public boolean shouldExtractIssuedBy() {
        return extractIssuedBy;
    }

    public void setExtractValidFrom(boolean extractValidFrom) {
        this.extractValidFrom = extractValidFrom;
    }

    public boolean shouldExtractValidFrom() {
        return extractValidFrom;
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        this.extractValidUntil = extractValidUntil;
    }

    public boolean shouldExtractValidUntil() {
        return extractValidUntil;
    }

    public void setExtractNonMRZSex(boolean extractNonMRZSex) {
        this.extractNonMRZSex = extractNonMRZSex;
    }

    public boolean shouldExtractNonMRZSex() {
        return extractNonMRZSex;
    }

    public void setReturnFaceImage(boolean returnFaceImage) {
        this.returnFaceImage = returnFaceImage;
    }

    public boolean shouldReturnFaceImage() {
        return returnFaceImage;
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
        dest.writeBooleanArray(new boolean[] {extractLastName, extractFirstName, extractPlaceOfBirth, extractAddress, extractIssuedBy, extractValidFrom, extractValidUntil, extractNonMRZSex, returnFaceImage, returnFullDocumentImage, detectGlare});
    }
}

/*
 * Unlike BlinkID, which keeps these options in native memory, this stub holds twelve flags and a
 * DPI in Java fields. It parcels them as a boolean array followed by one int. The private
 * constructor must read them back in that same order, reading the array first and then the DPI.
 */
package com.microblink.recognizers.blinkid.sweden.dl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Swedish driving licence front side recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * Fields are extracted unless turned off; the other options are off unless turned on (the
 * document image DPI is 250).
 */
public class SwedenDlFrontRecognizerSettings extends RecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<SwedenDlFrontRecognizerSettings> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizerSettings>() {
        @Override
        public SwedenDlFrontRecognizerSettings createFromParcel(Parcel in) {
            return new SwedenDlFrontRecognizerSettings(in);
        }

        @Override
        public SwedenDlFrontRecognizerSettings[] newArray(int size) {
            return new SwedenDlFrontRecognizerSettings[size];
        }
    };

    private boolean extractSurname = true;
    private boolean extractName = true;
    private boolean extractDateOfBirth = true;
    private boolean extractDateOfIssue = true;
    private boolean extractDateOfExpiry = true;
    private boolean extractIssuingAgency = true;
    private boolean extractReferenceNumber = true;
    private boolean extractLicenceCategories = true;
    private boolean returnFaceImage;
    private boolean returnFullDocumentImage;
    private boolean returnSignatureImage;
    private boolean detectGlare;
    private int fullDocumentImageDpi = 250;

    public SwedenDlFrontRecognizerSettings() {
    }

    private SwedenDlFrontRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        extractSurname = options[0];
        extractName = options[1];
        extractDateOfBirth = options[2];
        extractDateOfIssue = options[3];
        extractDateOfExpiry = options[4];
        extractIssuingAgency = options[5];
        extractReferenceNumber = options[6];
        extractLicenceCategories = options[7];
        returnFaceImage = options[8];
        returnFullDocumentImage = options[9];
        returnSignatureImage = options[10];
        detectGlare = options[11];
        // The DPI is read straight from the parcel, so the range check in the setter is not
        // applied to it.
        fullDocumentImageDpi = in.readInt();
    }

    @Override
    public SwedenDlFrontRecognizerSettings clone() {
        try {
            return (SwedenDlFrontRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setExtractSurname(boolean extractSurname) {
        this.extractSurname = extractSurname;
    }

    public boolean shouldExtractSurname() {
        return extractSurname;
    }

    public void setExtractName(boolean extractName) {
        this.extractName = extractName;
    }

    public boolean shouldExtractName() {
        return extractName;
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        this.extractDateOfBirth = extractDateOfBirth;
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirth;
    }

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        this.extractDateOfIssue = extractDateOfIssue;
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssue;
    }

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        this.extractDateOfExpiry = extractDateOfExpiry;
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiry;
    }

    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        this.extractIssuingAgency = extractIssuingAgency;
    }

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgency;
    }

    public void setExtractReferenceNumber(boolean extractReferenceNumber) {
        this.extractReferenceNumber = extractReferenceNumber;
    }

    public boolean shouldExtractReferenceNumber() {
        return extractReferenceNumber;
    }

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        this.extractLicenceCategories = extractLicenceCategories;
    }

    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategories;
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

    public void setReturnSignatureImage(boolean returnSignatureImage) {
        this.returnSignatureImage = returnSignatureImage;
    }

    public boolean shouldReturnSignatureImage() {
        return returnSignatureImage;
    }

    public void setDetectGlare(boolean detectGlare) {
        this.detectGlare = detectGlare;
    }

    public boolean shouldDetectGlare() {
        return detectGlare;
    }

    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The new DPI is stored only after DpiOptionsUtils.checkDpiRange returns, so a value it
        // rejects leaves the previous DPI in place.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        this.fullDocumentImageDpi = fullDocumentImageDpi;
    }

    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[] {extractSurname, extractName, extractDateOfBirth, extractDateOfIssue, extractDateOfExpiry, extractIssuingAgency, extractReferenceNumber, extractLicenceCategories, returnFaceImage, returnFullDocumentImage, returnSignatureImage, detectGlare});
        // The int goes after the array, because the parcel constructor reads it only after
        // createBooleanArray.
        dest.writeInt(fullDocumentImageDpi);
    }
}

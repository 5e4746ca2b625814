/*
 * Keeps nine options in fields: the three extraction options start true and the six others false.
 * A parcel carries all nine as one boolean array in field declaration order, and the parcel
 * constructor reads them back by index, so the two lists must stay in step. An array shorter than
 * nine throws ArrayIndexOutOfBoundsException.
 */
package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Jordanian ID (both sides) recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * Fields are extracted unless turned off; the other options are off unless turned on.
 */
public class JordanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<JordanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognizerSettings>() {
        @Override
        public JordanIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new JordanIDCombinedRecognizerSettings(in);
        }

        @Override
        public JordanIDCombinedRecognizerSettings[] newArray(int size) {
            return new JordanIDCombinedRecognizerSettings[size];
        }
    };

    private boolean extractName = true;
    private boolean extractSex = true;
    private boolean extractDateOfBirth = true;
    private boolean returnFaceImage;
    private boolean returnFullDocumentImage;
    private boolean encodeFaceImage;
    private boolean encodeFullDocumentImage;
    private boolean signResult;
    private boolean detectGlare;

    public JordanIDCombinedRecognizerSettings() {
    }

    private JordanIDCombinedRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        extractName = options[0];
        extractSex = options[1];
        extractDateOfBirth = options[2];
        returnFaceImage = options[3];
        returnFullDocumentImage = options[4];
        encodeFaceImage = options[5];
        encodeFullDocumentImage = options[6];
        signResult = options[7];
        detectGlare = options[8];
    }

    @Override
    public JordanIDCombinedRecognizerSettings clone() {
        try {
            return (JordanIDCombinedRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public void setExtractName(boolean extractName) {
        this.extractName = extractName;
    }

    public boolean shouldExtractName() {
        return extractName;
    }

    public void setExtractSex(boolean extractSex) {
        this.extractSex = extractSex;
    }

    public boolean shouldExtractSex() {
        return extractSex;
    }

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        this.extractDateOfBirth = extractDateOfBirth;
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirth;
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

    public void setEncodeFaceImage(boolean encodeFaceImage) {
        this.encodeFaceImage = encodeFaceImage;
    }

    public boolean shouldEncodeFaceImage() {
        return encodeFaceImage;
    }

    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.encodeFullDocumentImage = encodeFullDocumentImage;
    }

    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImage;
    }

    public void setSignResult(boolean signResult) {
        this.signResult = signResult;
    }

    public boolean shouldSignResult() {
        return signResult;
    }

    public void setDetectGlare(boolean detectGlare) {
        this.detectGlare = detectGlare;
    }

    public boolean shouldDetectGlare() {
        return detectGlare;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[] {extractName, extractSex, extractDateOfBirth, returnFaceImage, returnFullDocumentImage, encodeFaceImage, encodeFullDocumentImage, signResult, detectGlare});
    }
}

/*
 * Unlike BlinkID, which keeps these options in native memory, this stub holds its eight image,
 * encoding, signing and glare options in Java fields. It parcels them as one boolean array that
 * the private constructor reads back by index 0 to 7. Adding or reordering an option means
 * changing both lists together.
 */
package com.microblink.recognizers.blinkid.slovenia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * Stand-in for the BlinkID settings of the legacy Slovenian ID (both sides) recogniser, as the in-tree
 * recogniser calls them: its options, kept in fields (no engine; the native context stays 0).
 * The options are off unless turned on.
 */
public class SlovenianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements Cloneable {

    public static final Parcelable.Creator<SlovenianIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SlovenianIDCombinedRecognizerSettings>() {
        @Override
        public SlovenianIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new SlovenianIDCombinedRecognizerSettings(in);
        }

        @Override
        public SlovenianIDCombinedRecognizerSettings[] newArray(int size) {
            return new SlovenianIDCombinedRecognizerSettings[size];
        }
    };

    private boolean returnFaceImage;
    private boolean returnFullDocumentImage;
    private boolean returnSignatureImage;
    private boolean encodeFaceImage;
    private boolean encodeFullDocumentImage;
    private boolean encodeSignatureImage;
    private boolean signResult;
    private boolean detectGlare;

    public SlovenianIDCombinedRecognizerSettings() {
    }

    private SlovenianIDCombinedRecognizerSettings(Parcel in) {
        boolean[] options = in.createBooleanArray();
        returnFaceImage = options[0];
        returnFullDocumentImage = options[1];
        returnSignatureImage = options[2];
        encodeFaceImage = options[3];
        encodeFullDocumentImage = options[4];
        encodeSignatureImage = options[5];
        signResult = options[6];
        detectGlare = options[7];
    }

    @Override
    public SlovenianIDCombinedRecognizerSettings clone() {
        try {
            return (SlovenianIDCombinedRecognizerSettings) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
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

    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        this.encodeSignatureImage = encodeSignatureImage;
    }

    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImage;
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
        dest.writeBooleanArray(new boolean[] {returnFaceImage, returnFullDocumentImage, returnSignatureImage, encodeFaceImage, encodeFullDocumentImage, encodeSignatureImage, signResult, detectGlare});
    }
}

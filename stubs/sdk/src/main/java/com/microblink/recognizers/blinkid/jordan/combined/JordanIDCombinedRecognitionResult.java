/*
 * Reads texts and flags from the BaseRecognitionResult holder under their own keys, and dates as
 * DateResult objects unpacked to a Date. Front images are read under the prefix "JordanIDFront",
 * back ones under "JordanIDBack", and the digital signature and its version come from the base. An
 * absent key gives null, false, or 0 for the version.
 */
package com.microblink.recognizers.blinkid.jordan.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Stand-in for the BlinkID legacy result of the Jordanian ID, both sides, as the in-tree recogniser
 * reads it: each field from the result holder under its own name, images under the side's prefix.
 * The stand-in has no engine: only a parcel carries values into it.
 */
public class JordanIDCombinedRecognitionResult extends BaseRecognitionResult {

    public static final Parcelable.Creator<JordanIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDCombinedRecognitionResult>() {
        @Override
        public JordanIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDCombinedRecognitionResult(in);
        }

        @Override
        public JordanIDCombinedRecognitionResult[] newArray(int size) {
            return new JordanIDCombinedRecognitionResult[size];
        }
    };

    public JordanIDCombinedRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    private JordanIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Jordan ID combined result";
    }

    public String getNationalNumber() {
        return getResultHolder().getString("NationalNumber");
    }

    public String getName() {
        return getResultHolder().getString("Name");
    }

    public Date getDateOfBirth() {
        return date("DateOfBirth");
    }

    public Date getDateOfExpiry() {
        return date("DateOfExpiry");
    }

    public String getDocumentNumber() {
        return getResultHolder().getString("DocumentNumber");
    }

    public String getIssuer() {
        return getResultHolder().getString("Issuer");
    }

    public String getNationality() {
        return getResultHolder().getString("Nationality");
    }

    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    public boolean isMrzVerified() {
        return getResultHolder().llIIlIlIIl_3("MrzVerified");
    }

    public byte[] getEncodedFaceImage() {
        return getEncodedFaceImage("JordanIDFront");
    }

    public byte[] getEncodedFrontFullDocumentImage() {
        return getEncodedFullDocumentImage("JordanIDFront");
    }

    public byte[] getEncodedBackFullDocumentImage() {
        return getEncodedFullDocumentImage("JordanIDBack");
    }

    public Image getFaceImage() {
        return getFaceImage("JordanIDFront");
    }

    public Image getFullDocumentFrontImage() {
        return getFullDocumentImage("JordanIDFront");
    }

    public Image getFullDocumentBackImage() {
        return getFullDocumentImage("JordanIDBack");
    }

    public boolean isDocumentDataMatch() {
        return getResultHolder().llIIlIlIIl_3("documentBothSidesMatch");
    }

    public boolean isScanningFirstSideDone() {
        return getResultHolder().llIIlIlIIl_3("scanningFirstSideDone");
    }

    public byte[] getDigitalSignature() {
        return getSignature();
    }

    public long getDigitalSignatureVersion() {
        return getSignatureVersion();
    }

    private Date date(String key) {
        DateResult dateResult = (DateResult) getResultHolder().getObject(key);
        return dateResult != null ? dateResult.getDate() : null;
    }
}

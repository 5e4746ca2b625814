/*
 * Reads each field from the holder of BaseRecognitionResult: texts and the two MRZ flags by key,
 * the two dates as DateResult objects unpacked to a Date or to the original string, and the
 * full-document image under the prefix "JordanIDBack". An absent key gives null, or false for a
 * flag; any other type under a date key throws ClassCastException.
 */
package com.microblink.recognizers.blinkid.jordan.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Stand-in for the BlinkID legacy result of the Jordanian ID back side (its MRZ), as the in-tree recogniser
 * reads it: each field from the result holder by key (the MRZ fields under the keys of the in-tree
 * MRTDRecognitionResult, which the stand-in cannot extend), images under the side's prefix.
 * The stand-in has no engine: only a parcel carries values into it.
 */
public class JordanIDBackRecognitionResult extends BaseRecognitionResult {

    public static final Parcelable.Creator<JordanIDBackRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDBackRecognitionResult>() {
        @Override
        public JordanIDBackRecognitionResult createFromParcel(Parcel in) {
            return new JordanIDBackRecognitionResult(in);
        }

        @Override
        public JordanIDBackRecognitionResult[] newArray(int size) {
            return new JordanIDBackRecognitionResult[size];
        }
    };

    public JordanIDBackRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    private JordanIDBackRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Jordan ID back result";
    }

    public Image getFullDocumentImage() {
        return getFullDocumentImage("JordanIDBack");
    }

    public String getPrimaryId() {
        return getResultHolder().getString("PrimaryId");
    }

    public String getSecondaryId() {
        return getResultHolder().getString("SecondaryId");
    }

    public String getIssuer() {
        return getResultHolder().getString("Issuer");
    }

    public Date getDateOfBirth() {
        return date("DateOfBirth");
    }

    public String getRawDateOfBirth() {
        return rawDate("DateOfBirth");
    }

    public String getDocumentNumber() {
        return getResultHolder().getString("DocumentNumber");
    }

    public String getNationality() {
        return getResultHolder().getString("Nationality");
    }

    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    public String getDocumentCode() {
        return getResultHolder().getString("DocumentCode");
    }

    public Date getDateOfExpiry() {
        return date("DateOfExpiry");
    }

    public String getRawDateOfExpiry() {
        return rawDate("DateOfExpiry");
    }

    public String getOpt1() {
        return getResultHolder().getString("Opt1");
    }

    public String getOpt2() {
        return getResultHolder().getString("Opt2");
    }

    public String getMrzText() {
        return getResultHolder().getString("MRTDRaw");
    }

    public boolean isMrzParsed() {
        return getResultHolder().llIIlIlIIl_3("MrtdParsed");
    }

    public boolean isMrzVerified() {
        return getResultHolder().llIIlIlIIl_3("MrtdVerified");
    }

    private Date date(String key) {
        DateResult dateResult = (DateResult) getResultHolder().getObject(key);
        return dateResult != null ? dateResult.getDate() : null;
    }

    private String rawDate(String key) {
        DateResult dateResult = (DateResult) getResultHolder().getObject(key);
        return dateResult != null ? dateResult.getOriginalDateString() : null;
    }
}

/*
 * Text fields and dates come from the result holder under their own keys, and all three images
 * come under the front prefix. With no native recognition behind this stub, its values exist only
 * where the parent restores them from a parcel.
 */
package com.microblink.recognizers.blinkid.sweden.dl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Stand-in for the BlinkID legacy result of the Swedish driving licence front side, as the in-tree recogniser
 * reads it: each field from the result holder under its own name, images under the side's prefix.
 * The stand-in has no engine: only a parcel carries values into it.
 */
public class SwedenDlFrontRecognitionResult extends BaseRecognitionResult {

    public static final Parcelable.Creator<SwedenDlFrontRecognitionResult> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognitionResult>() {
        @Override
        public SwedenDlFrontRecognitionResult createFromParcel(Parcel in) {
            return new SwedenDlFrontRecognitionResult(in);
        }

        @Override
        public SwedenDlFrontRecognitionResult[] newArray(int size) {
            return new SwedenDlFrontRecognitionResult[size];
        }
    };

    public SwedenDlFrontRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    private SwedenDlFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Sweden DL front result";
    }

    public String getLicenceNumber() {
        return getResultHolder().getString("LicenceNumber");
    }

    public String getSurname() {
        return getResultHolder().getString("Surname");
    }

    public String getName() {
        return getResultHolder().getString("Name");
    }

    public Date getDateOfBirth() {
        return date("DateOfBirth");
    }

    public Date getDateOfIssue() {
        return date("DateOfIssue");
    }

    public Date getDateOfExpiry() {
        return date("DateOfExpiry");
    }

    public String getIssuingAgency() {
        return getResultHolder().getString("IssuingAgency");
    }

    public String getReferenceNumber() {
        return getResultHolder().getString("ReferenceNumber");
    }

    public String getLicenceCategories() {
        return getResultHolder().getString("LicenceCategories");
    }

    public Image getFaceImage() {
        return getFaceImage("SwedenDlFront");
    }

    public Image getFullDocumentImage() {
        return getFullDocumentImage("SwedenDlFront");
    }

    public Image getSignatureImage() {
        return getSignatureImage("SwedenDlFront");
    }

    private Date date(String key) {
        DateResult dateResult = (DateResult) getResultHolder().getObject(key);
        return dateResult != null ? dateResult.getDate() : null;
    }
}

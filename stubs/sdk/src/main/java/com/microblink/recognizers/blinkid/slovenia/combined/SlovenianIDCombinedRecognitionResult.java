/*
 * Names and dates come from the result holder by key. The face, signature and front full-document
 * images use the front prefix, and only the back full-document image uses the back prefix. No
 * native recognition fills this stub, so its values come only from what the parent restores from a
 * parcel.
 */
package com.microblink.recognizers.blinkid.slovenia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Stand-in for the BlinkID legacy result of the Slovenian ID, both sides, as the in-tree recogniser
 * reads it: each field from the result holder under its own name, images under the side's prefix.
 * The stand-in has no engine: only a parcel carries values into it.
 */
public class SlovenianIDCombinedRecognitionResult extends BaseRecognitionResult {

    public static final Parcelable.Creator<SlovenianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SlovenianIDCombinedRecognitionResult>() {
        @Override
        public SlovenianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SlovenianIDCombinedRecognitionResult(in);
        }

        @Override
        public SlovenianIDCombinedRecognitionResult[] newArray(int size) {
            return new SlovenianIDCombinedRecognitionResult[size];
        }
    };

    public SlovenianIDCombinedRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    private SlovenianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Slovenian ID combined result";
    }

    public String getFirstName() {
        return getResultHolder().getString("FirstName");
    }

    public String getLastName() {
        return getResultHolder().getString("LastName");
    }

    public String getIdentityCardNumber() {
        return getResultHolder().getString("IdentityCardNumber");
    }

    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    public String getCitizenship() {
        return getResultHolder().getString("Citizenship");
    }

    public String getAddress() {
        return getResultHolder().getString("Address");
    }

    public String getPersonalIdentificationNumber() {
        return getResultHolder().getString("PersonalIdentificationNumber");
    }

    public String getIssuingAuthority() {
        return getResultHolder().getString("IssuingAuthority");
    }

    public Date getDateOfBirth() {
        return date("DateOfBirth");
    }

    public Date getDateOfExpiry() {
        return date("DateOfExpiry");
    }

    public Date getDateOfIssue() {
        return date("DateOfIssue");
    }

    public boolean isMrzVerified() {
        return getResultHolder().llIIlIlIIl_3("MrzVerified");
    }

    public byte[] getEncodedFaceImage() {
        return getEncodedFaceImage("SlovenianIDFront");
    }

    public byte[] getEncodedSignatureImage() {
        return getEncodedSignatureImage("SlovenianIDFront");
    }

    public byte[] getEncodedFrontFullDocumentImage() {
        return getEncodedFullDocumentImage("SlovenianIDFront");
    }

    public byte[] getEncodedBackFullDocumentImage() {
        return getEncodedFullDocumentImage("SlovenianIDBack");
    }

    public Image getFaceImage() {
        return getFaceImage("SlovenianIDFront");
    }

    public Image getSignatureImage() {
        return getSignatureImage("SlovenianIDFront");
    }

    public Image getFullDocumentFrontImage() {
        return getFullDocumentImage("SlovenianIDFront");
    }

    public Image getFullDocumentBackImage() {
        return getFullDocumentImage("SlovenianIDBack");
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

    /**
     * A null entry under the key gives a null Date here rather than an exception.
     */
    private Date date(String key) {
        DateResult dateResult = (DateResult) getResultHolder().getObject(key);
        return dateResult != null ? dateResult.getDate() : null;
    }
}

/*
 * Exposes the recognized data of a German identity document as typed getters that read
 * getResultHolder by fixed keys. Text and flag getters return the holder's value as is, and date
 * getters unwrap a DateResult. Front-side images try up to three sources in a fixed order:
 * "GermanIDFront", then "GermanOldID", then "GermanPass". The first non-null result wins.
 * Back-side images read only "GermanIDBack". Parcel support comes from CREATOR and a private
 * constructor that defer to BaseRecognitionResult.
 */
package com.microblink.recognizers.blinkid.germany.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

public class GermanIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedResult,
                                                                                 DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

    /**
     * The native handle and both flags pass straight to BaseRecognitionResult; this class adds no
     * fields.
     */
    public GermanIDCombinedRecognitionResult(long nativeContext, boolean owner, boolean disposed) {
        super(nativeContext, owner, disposed);
    }

    /**
     * Get first name
     *
     * @return First name
     */
    public String getFirstName() {
        // Text getters have no fallback across document sources, unlike the image getters. A value
        // missing under this key comes back exactly as the holder returns it.
        return getResultHolder().getString("GermanCombinedFirstName");
    }

    /**
     * Get last name
     *
     * @return Last name
     */
    public String getLastName() {
        return getResultHolder().getString("GermanCombinedLastName");
    }

    /**
     * Get card number
     *
     * @return Card number
     */
    public String getIdentityCardNumber() {
        return getResultHolder().getString("GermanCombinedDocumenNumber");
    }

    /**
     * Get sex
     *
     * @return Sex
     */
    public String getSex() {
        return getResultHolder().getString("GermanCombinedSex");
    }

    /**
     * Get nationality
     *
     * @return Nationality
     */
    public String getNationality() {
        return getResultHolder().getString("GermanCombinedNationality");
    }

    /**
     * Get date of birth
     *
     * @return Date of birth
     */
    public Date getDateOfBirth() {

        // A null entry casts without error and yields a null Date, but a stored object that is not
        // a DateResult throws ClassCastException here.
        DateResult dateResult = (DateResult)getResultHolder().getObject("GermanCombinedDateOfBirth");
        if ( dateResult != null ) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Get date of expiry
     *
     * @return Date of expiry
     */
    public Date getDateOfExpiry() {
        // Same unwrap as getDateOfBirth: a null holder entry becomes a null Date.
        DateResult dateResult = (DateResult)getResultHolder().getObject("GermanCombinedDateOfExpiry");

        if ( dateResult != null ) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Get address
     *
     * @return Address
     */
    public String getAddress() {
        return getResultHolder().getString("GermanCombinedAddress");
    }

    /**
     * Get issuing authority
     *
     * @return Issuing authority
     */
    public String getIssuingAuthority() {
        return getResultHolder().getString("GermanCombinedAuthority");
    }

    /**
     * Get date of issue
     *
     * @return Date of issue
     */
    public Date getDateOfIssue() {
        // Follows the same null-to-null unwrap as the other date getters.
        DateResult dateResult = (DateResult)getResultHolder().getObject("GermanCombinedDateOfIssue");

        if ( dateResult != null ) {
            return dateResult.getDate();
        } else {
            return null;
        }
    }

    /**
     * Get place of birth
     *
     * @return Place of birth
     */
    public String getPlaceOfBirth() {
        return getResultHolder().getString("GermanCombinedPlaceOfBirth");
    }

    /**
     * Get height
     *
     * @return Height
     */
    public String getHeight() {
        return getResultHolder().getString("GermanCombinedHeight");
    }

    /**
     * Get eye color
     *
     * @return Eye color
     */
    public String getEyeColor() {
        return getResultHolder().getString("GermanCombinedEyeColor");
    }

    /**
     * Check if MRZ is verified
     *
     * @return true if verified, false otherwise
     */
    public boolean isMrzVerified() {
        // Returns the holder's boolean for this key unchanged through llIIlIlIIl_3.
        return getResultHolder().llIIlIlIIl_3("GermanCombinedMrtdVerified");
    }

    /**
     * Get CAN number
     *
     * @return CAN number
     */
    public String getCanNumber() {
        return getResultHolder().getString("GermanCombinedCanNumber");
    }

    /*
     EncodedFaceImageResult
     */

    @Override
    public byte[] getEncodedFaceImage() {

        // For example, if the front source returns null and the old ID source returns bytes, those
        // bytes are returned and the passport source is never queried. If all three return null,
        // the result is null.
        byte[] result = getEncodedFaceImage("GermanIDFront");
        if (result == null) {
            result = getEncodedFaceImage("GermanOldID");
        }
        if (result == null) {
            result = getEncodedFaceImage("GermanPass");
        }
        return result;
    }

    /*
     EncodedSignatureImageResult
     */

    @Override
    public byte[] getEncodedSignatureImage() {

        // Uses the same three-step fallback order as the face getter, so the first source with a
        // signature supplies it.
        byte[] result = getEncodedSignatureImage("GermanIDFront");
        if (result == null) {
            result = getEncodedSignatureImage("GermanOldID");
        }
        if (result == null) {
            result = getEncodedSignatureImage("GermanPass");
        }
        return result;
    }

    /*
     EncodedCombinedFullDocumentImageResult
     */

    @Override
    public byte[] getEncodedFrontFullDocumentImage() {

        // This fallback chain applies only to the front side; the back image has a single source.
        byte[] result = getEncodedFullDocumentImage("GermanIDFront");
        if (result == null) {
            result = getEncodedFullDocumentImage("GermanOldID");
        }
        if (result == null) {
            result = getEncodedFullDocumentImage("GermanPass");
        }
        return result;
    }

    @Override
    public byte[] getEncodedBackFullDocumentImage() {
        // There is no fallback here, so a missing back image gives whatever the inherited getter
        // returns, with nothing tried after it.
        return getEncodedFullDocumentImage("GermanIDBack");
    }

    /*
     CombinedResult
     */

    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the field keys, both combined-status keys have no German prefix and go through
        // the same llIIlIlIIl_3 lookup.
        return getResultHolder().llIIlIlIIl_3("documentBothSidesMatch");
    }

    @Override
    public boolean isScanningFirstSideDone() {
        return getResultHolder().llIIlIlIIl_3("scanningFirstSideDone");
    }

    /*
     FaceImageResult
     */

    @Override
    public Image getFaceImage() {
        // Each face getter resolves its source separately, so the Image and the encoded bytes may
        // come from different sources. That happens when the front source has one of them but not
        // the other.
        Image result = super.getFaceImage("GermanIDFront");
        if (result == null) {
            result = super.getFaceImage("GermanOldID");
        }
        if (result == null) {
            result = super.getFaceImage("GermanPass");
        }
        return result;
    }

    /*
     SignatureImageResult
     */
    @Override
    public Image getSignatureImage() {

        // The signature image uses the same source order as the face image.
        Image result = super.getSignatureImage("GermanIDFront");
        if (result == null) {
            result = super.getSignatureImage("GermanOldID");
        }
        if (result == null) {
            result = super.getSignatureImage("GermanPass");
        }
        return result;
    }

    /*
     CombinedFullDocumentImageResult
     */

    @Override
    public Image getFullDocumentFrontImage() {
        // Returns the first non-null front image among the three sources, in the same order as the
        // encoded front getter.
        Image result = super.getFullDocumentImage("GermanIDFront");
        if (result == null) {
            result = super.getFullDocumentImage("GermanOldID");
        }
        if (result == null) {
            result = super.getFullDocumentImage("GermanPass");
        }
        return result;
    }

    @Override
    public Image getFullDocumentBackImage() {
        // The back image comes from "GermanIDBack" alone, matching the encoded back getter.
        return super.getFullDocumentImage("GermanIDBack");
    }

    /*
     DigitalSignatureResult
     */

    @Override
    public byte[] getDigitalSignature() {
        // This is the data signature from the inherited getSignature, unrelated to the handwritten
        // signature image above.
        return super.getSignature();
    }

    @Override
    public long getDigitalSignatureVersion() {
        return super.getSignatureVersion();
    }

    @Override
    public String getTitle() {
        return "German ID Combined";
    }

    /**
     * Creator object used for serialization and deserialization.
     */
    public static final Parcelable.Creator<GermanIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<GermanIDCombinedRecognitionResult>() {

        @Override
        public final GermanIDCombinedRecognitionResult createFromParcel(final Parcel in) {
            return new GermanIDCombinedRecognitionResult(in);
        }

        @Override
        public final GermanIDCombinedRecognitionResult[] newArray(final int size) {
            return new GermanIDCombinedRecognitionResult[size];
        }
    };

    /**
     * This constructor is reachable only through CREATOR and relies on the superclass reading back
     * what it wrote.
     */
    private GermanIDCombinedRecognitionResult(final Parcel in) {
        super(in);
    }

}

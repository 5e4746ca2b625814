package com.microblink.recognizers.blinkid.serbia.combined;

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

/**
 * Result of Serbian ID combined recognition.
 */
public class SerbianIDCombinedRecognitionResult extends BaseRecognitionResult implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

    /**
     * Returns the document number of the scanned document.
     *
     * @return the document number of the scanned document.
     */
    public String getIdentityCardNumber() {
        // Each string getter reads the result holder under a fixed SrbIDCombined key. Renaming a
        // key changes what is read, not just a label.
        return getResultHolder().getString("SrbIDCombinedDocumentNumber");
    }

    /**
     * Returns date of expiry contained in the unified recognition result.
     *
     * @return date of expiry contained in unified recognition result.
     */
    public Date getDateOfExpiry() {
        // A missing DateResult yields null instead of throwing. Any other stored type would fail
        // the cast with ClassCastException.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfExpiry");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns date of issue contained in the unified recognition result.
     *
     * @return date of issue contained in unified recognition result.
     */
    public Date getDateOfIssue() {
        // This getter has the same null handling as getDateOfExpiry.
        DateResult dateResult = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfIssue");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns date of birth contained in the unified recognition result.
     *
     * @return date of birth contained in unified recognition result.
     */
    public Date getDateOfBirth() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("SrbIDCombinedDateOfBirth");
        if (dateResult != null) {
            return dateResult.getDate();
        }
        return null;
    }

    /**
     * Returns JMBG contained in the unified recognition result.
     *
     * @return JMBG contained in the unified recognition result.
     */
    public String getJmbg() {
        return getResultHolder().getString("SrbIDCombinedJMBG");
    }

    /**
     * Returns first name contained in the unified recognition result.
     *
     * @return first name contained in the unified recognition result.
     */
    public String getFirstName() {
        return getResultHolder().getString("SrbIDCombinedFirstName");
    }

    /**
     * Returns last name contained in the unified recognition result.
     *
     * @return last name contained in the unified recognition result.
     */
    public String getLastName() {
        return getResultHolder().getString("SrbIDCombinedLastName");
    }

    /**
     * Returns nationality contained in the unified recognition result.
     *
     * @return nationality contained in the unified recognition result.
     */
    public String getNationality() {
        return getResultHolder().getString("SrbIDCombinedNationality");
    }

    /**
     * Returns issuer contained in the unified recognition result.
     *
     * @return issuer contained in the unified recognition result.
     */
    public String getIssuer() {
        return getResultHolder().getString("SrbIDCombinedIssuer");
    }

    /**
     * Returns sex contained in the unified recognition result.
     *
     * @return sex contained in the unified recognition result.
     */
    public String getSex() {
        return getResultHolder().getString("SrbIDCombinedSex");
    }

    /**
     * Tells if MRZ data was verified.
     *
     * @return true if MRZ data was verified, false otherwise
     */
    public boolean isMrzVerified() {
        // The flag is read through llIIlIlIIl_3 under the SrbIDCombinedMRTDVerified key. The
        // two-side flags below use the same call with keys that have no prefix.
        return getResultHolder().llIIlIlIIl_3("SrbIDCombinedMRTDVerified");
    }

    /**
     * Returns the encoded binary data of face image on the document.
     *
     * @return the encoded binary data of face image on the document.
     */
    @Override
    public byte[] getEncodedFaceImage() {
        // Face, signature and front full-document data all use the "SerbianIDFront" prefix. Only
        // the back image uses "SerbianIDBack".
        return getEncodedFaceImage("SerbianIDFront");
    }

    /**
     * Returns the encoded binary data of document signature image on the document.
     *
     * @return the encoded binary data of document signature image on the document.
     */
    @Override
    public byte[] getEncodedSignatureImage() {
        return getEncodedSignatureImage("SerbianIDFront");
    }

    /**
     * Returns the encoded binary data of full document image on the front part of the document.
     *
     * @return the encoded binary data of full document image on the front part of the document.
     */
    @Override
    public byte[] getEncodedFrontFullDocumentImage() {
        return getEncodedFullDocumentImage("SerbianIDFront");
    }

    /**
     * Returns the encoded binary data of full document image on the back part of the document.
     *
     * @return the encoded binary data of full document image on the back part of the document.
     */
    @Override
    public byte[] getEncodedBackFullDocumentImage() {
        // This string must equal SerbianIDBackSideRecognitionResult.prefix, which holds the same
        // text.
        return getEncodedFullDocumentImage("SerbianIDBack");
    }

    /**
     * Returns true if the info from both sides of document matches, false otherwise.
     *
     * @return true if the info from both sides of document matches, false otherwise.
     */
    @Override
    public boolean isDocumentDataMatch() {
        // Unlike the parsed fields above, this key carries no SrbIDCombined prefix.
        return getResultHolder().llIIlIlIIl_3("documentBothSidesMatch");
    }

    /**
     * Returns true if the first side has been successfully scanned.
     *
     * @return true if the first side has been successfully scanned.
     */
    @Override
    public boolean isScanningFirstSideDone() {
        return getResultHolder().llIIlIlIIl_3("scanningFirstSideDone");
    }

    @Override
    public Image getFaceImage() {
        return getFaceImage("SerbianIDFront");
    }

    @Override
    public Image getSignatureImage() {
        return getSignatureImage("SerbianIDFront");
    }

    @Override
    public Image getFullDocumentFrontImage() {
        return getFullDocumentImage("SerbianIDFront");
    }

    @Override
    public Image getFullDocumentBackImage() {
        return getFullDocumentImage("SerbianIDBack");
    }


    /**
     * Returns the digital signature of the result.
     *
     * @return byte array containing the digital signature of the result.
     */

    @Override
    public byte[] getDigitalSignature() {
        // This returns whatever the parent holds. The interface names the method
        // getDigitalSignature, while the parent names it getSignature.
        return super.getSignature();


    }


    /**
     * @return version of digital signature data
     */

    @Override
    public long getDigitalSignatureVersion() {
        return super.getSignatureVersion();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There is no state beyond the parent's, so the parent writes everything and super(in)
        // restores it.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SerbianIDCombinedRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDCombinedRecognitionResult>() {
        public SerbianIDCombinedRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDCombinedRecognitionResult(in);
        }

        public SerbianIDCombinedRecognitionResult[] newArray(int size) {
            return new SerbianIDCombinedRecognitionResult[size];
        }
    };

    private SerbianIDCombinedRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * The arguments pass straight to the parent unchanged.
     */
    public SerbianIDCombinedRecognitionResult(long nativeContext, boolean reconstructing, boolean saveCopy) {
        super(nativeContext, reconstructing, saveCopy);
    }

}

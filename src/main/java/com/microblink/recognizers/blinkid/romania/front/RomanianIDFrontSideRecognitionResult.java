package com.microblink.recognizers.blinkid.romania.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;
import com.microblink.results.date.Date;

/**
 * Result object representing the result of Romanian ID front side scan.
 */
public class RomanianIDFrontSideRecognitionResult extends MRTDRecognitionResult implements FaceImageResult, FullDocumentImageResult {
    /**
     * Returns the first name of the document owner.
     *
     * @return the first name of the document owner.
     */
    public String getFirstName() {
        // Each getter passes a fixed pair of strings to getParsedResult, so changing either string
        // changes which parsed value comes back.
        return getParsedResult("RomanianIDFirstName", "FirstName");
    }

    /**
     * Returns the last name of the document owner.
     *
     * @return the last name of the document owner.
     */
    public String getLastName() {
        return getParsedResult("RomanianIDLastName", "LastName");
    }

    /**
     * Returns the Card Number of the document.
     *
     * @return the Card Number of the document.
     */
    public String getCardNumber() {
        return getParsedResult("RomanianIDCardNumber", "CardNumber");
    }

    /**
     * Returns the Series of the ID.
     *
     * @return the Series of the ID.
     */
    public String getIdSeries() {
        return getParsedResult("RomanianIDSeries", "Series");
    }

    /**
     * Returns the CNP number of the document owner.
     *
     * @return the CNP number of the document owner.
     */
    public String getCnp() {
        return getParsedResult("RomanianIDCNP", "CNP");
    }

    /**
     * Returns the Parent Name of the document owner.
     *
     * @return the Parent Name of the document owner.
     */
    @Deprecated
    public String getParentNames() {
        // This getter shares its first key with getNonMRZNationality. Only the second string tells
        // the two fields apart.
        return getParsedResult("RomanianIDParentNameNationality", "ParentName");
    }


    /**
     * Returns the Nationality parsed from the non-Machine Readable Zone data.
     *
     * @return the Nationality parsed from the non-Machine Readable Zone data.
     */
    public String getNonMRZNationality() {
        return getParsedResult("RomanianIDParentNameNationality", "Nationality");
    }

    /**
     * Returns the Place of Birth of the document owner.
     *
     * @return the Place of Birth of the document owner.
     */
    public String getPlaceOfBirth() {
        return getParsedResult("RomanianIDPlaceOfBirth", "PlaceOfBirth");
    }

    /**
     * Returns the Address of the document owner.
     *
     * @return the Address of the document owner.
     */
    public String getAddress() {
        return getParsedResult("RomanianIDAddress", "Address");
    }

    /**
     * Returns the issuing authority of the document.
     *
     * @return the issuing authority of the document.
     */
    public String getIssuedBy() {
        return getParsedResult("RomanianIDIssuedBy", "IssuedBy");
    }

    /**
     * Returns the date from which the document is valid.
     *
     * @return the date from which the document is valid.
     */
    public Date getValidFrom() {
        // A null result passes through the cast unchanged. A stored value of any other type would
        // throw ClassCastException here.
        return (Date) getSpecificParsedResult("RomanianIDValidFrom", "ValidFrom");
    }

    /**
     * Returns the date until which the document is valid.
     *
     * @return the date until which the document is valid.
     */
    public Date getValidUntil() {
        // This uses the same cast as getValidFrom: null passes through, and any non-Date value
        // throws ClassCastException.
        return (Date) getSpecificParsedResult("RomanianIDValidUntil", "ValidUntil");
    }

    /**
     * Returns the Sex parsed from the non-Machine Readable Zone data.
     *
     * @return the Sex parsed from the non-Machine Readable Zone data.
     */
    public String getNonMRZSex() {
        return getParsedResult("RomanianIDSex", "Sex");
    }

    /**
     * Returns the title (name) of this recognition result.
     *
     * @return the title (name) of this recognition result.
     */
    @Override
    public String getTitle() {
        return "Romanian ID Front";
    }

    @Override
    public Image getFaceImage() {
        // The image prefix is spelled "RomanianIdFront", unlike the "RomanianID" keys of the
        // parsed fields. getFullDocumentImage below uses the same string, so the two must change
        // together.
        return getFaceImage("RomanianIdFront");
    }

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage("RomanianIdFront");
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents mask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This class adds no fields of its own. The parent writes all state, and the private
        // Parcel constructor reads it back through super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<RomanianIDFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<RomanianIDFrontSideRecognitionResult>() {
        public RomanianIDFrontSideRecognitionResult createFromParcel(Parcel in) {
            return new RomanianIDFrontSideRecognitionResult(in);
        }

        public RomanianIDFrontSideRecognitionResult[] newArray(int size) {
            // The array elements start as null, as Parcelable.Creator expects.
            return new RomanianIDFrontSideRecognitionResult[size];
        }
    };

    private RomanianIDFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    public RomanianIDFrontSideRecognitionResult(long nativeContext, boolean reconstructing, boolean saveCopy) {
        super(nativeContext, reconstructing, saveCopy);
    }

}

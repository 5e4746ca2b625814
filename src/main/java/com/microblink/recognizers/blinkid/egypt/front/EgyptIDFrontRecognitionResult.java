/*
 * Exposes the Egypt ID front result as typed getters and makes it Parcelable. Each getter forwards
 * fixed string keys to a method inherited from IIllIllIII and returns its value unchanged.
 * Parceling is left entirely to the superclass, so writeToParcel and the private Parcel
 * constructor stay symmetric only while neither adds fields.
 */
package com.microblink.recognizers.blinkid.egypt.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.secured.IIllIllIII;

/**
 * An object containing results of recognition of {@link EgyptIDFrontRecognizer}.
 */
public class EgyptIDFrontRecognitionResult extends IIllIllIII implements FaceImageResult, FullDocumentImageResult {

    /**
     * The handle and both flags go to the superclass unchanged; this class keeps no state of its
     * own.
     */
    public EgyptIDFrontRecognitionResult(long nativeContext, boolean owner, boolean disposed) {
        super(nativeContext, owner, disposed);
    }

    /**
     * Get egypt document number.
     *
     * @return document number.
     */
    public String getDocumentNumber() {
        // Returns getParsedResult for the fixed group key and field key without any trimming or
        // validation here.
        return getParsedResult("EgyptIDDocumentNumberGroup", "EgyptIDDocumentNumber");
    }

    /**
     * Get egypt national number.
     *
     * @return national number.
     */
    public String getNationalNumber() {
        return getParsedResult("EgyptIDNationalNumberGroup", "NationalNumber");
    }

    @Override
    public Image getFaceImage() {
        // getFullDocumentImage passes the same "EgyptIDFront" key, so changing it here alone would
        // make the two images read different entries.
        return super.getFaceImage("EgyptIDFront");
    }

    @Override
    public Image getFullDocumentImage() {
        return super.getFullDocumentImage("EgyptIDFront");
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    @Override
    public String getTitle() {
        return "Egypt ID Front result";
    }

    /**
     * Creator object used for serialization and deserialization.
     */
    public static final Parcelable.Creator<EgyptIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<EgyptIDFrontRecognitionResult>() {

        @Override
        public final EgyptIDFrontRecognitionResult createFromParcel(final Parcel in) {
            // Goes through the private constructor, which relies on the superclass reading exactly
            // what super.writeToParcel wrote.
            return new EgyptIDFrontRecognitionResult(in);
        }

        @Override
        public final EgyptIDFrontRecognitionResult[] newArray(final int size) {
            return new EgyptIDFrontRecognitionResult[size];
        }
    };

    private EgyptIDFrontRecognitionResult(final Parcel in) {
        super(in);
    }
}

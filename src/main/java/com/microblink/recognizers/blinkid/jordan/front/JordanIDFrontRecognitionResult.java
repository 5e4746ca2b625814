/*
 * Exposes the fields and images read from the front of a Jordan identity card, on top of a native
 * result wrapped by the inherited superclass constructor. Text getters pass a pair of keys to the
 * inherited lookup, and the date getter casts its lookup to Date. Both image getters pass the
 * shared prefix. Parceling relies wholly on the superclass: writeToParcel delegates and the
 * private constructor reads back through super(in).
 */
package com.microblink.recognizers.blinkid.jordan.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.results.date.Date;
import com.microblink.secured.IIllIllIII;

public class JordanIDFrontRecognitionResult extends IIllIllIII implements FaceImageResult, FullDocumentImageResult {

    /**
     * Android Parcelable hook: rebuilds results through the private Parcel constructor, so a round
     * trip depends on the superclass reading what its own writeToParcel wrote.
     */
    public static final Parcelable.Creator<JordanIDFrontRecognitionResult> CREATOR = new Parcelable.Creator<JordanIDFrontRecognitionResult>() {

        @Override
        public JordanIDFrontRecognitionResult createFromParcel(Parcel parcel) {
            return new JordanIDFrontRecognitionResult(parcel);
        }

        @Override
        public JordanIDFrontRecognitionResult[] newArray(int i) {
            return new JordanIDFrontRecognitionResult[i];
        }
    };

    /**
     * Key prefix handed to the inherited face and full-document image lookups; changing it would
     * stop both image getters from matching this result's images.
     */
    public static final String prefix = "JordanIDFront";

    /**
     * Wraps an existing native result; owner and mutable go unchanged to the superclass.
     */
    public JordanIDFrontRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    /**
     * Gets the person's national number
     *
     * @return the person's national number
     */
    public String getNationalNumber() {
        return getParsedResult("JordanIDNationalNumber", "NationalNumber");
    }

    public String getName() {
        return getParsedResult("JordanIDName", "Name");
    }

    /**
     * Gets the person's sex
     *
     * @return the person's sex
     */
    public String getSex() {
        return getParsedResult("JordanIDSex", "Sex");
    }

    /**
     * Gets the person's date of birth
     *
     * @return date of birth
     */
    public Date getDateOfBirth() {
        // A null lookup passes through the cast as null, while a stored object that is not a Date
        // would throw ClassCastException.
        return (Date) getSpecificParsedResult("JordanIDDateOfBirth", "DateOfBirth");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private JordanIDFrontRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getTitle() {
        return "Jordan ID front result";
    }

    @Override
    public Image getFaceImage() {
        return getFaceImage(prefix);
    }

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage(prefix);
    }

}

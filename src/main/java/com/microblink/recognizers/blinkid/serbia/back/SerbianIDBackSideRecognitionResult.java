/*
 * Serbian ID back side scan result, built on the MRTD result base class. It adds a fixed title and
 * returns the full document image stored under this side's prefix key. Parcel support is delegated
 * entirely to the superclass.
 */
package com.microblink.recognizers.blinkid.serbia.back;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.image.Image;
import com.microblink.recognizers.blinkid.mrtd.MRTDRecognitionResult;

/**
 * Result object representing the result of Serbian ID back side scan.
 */
public class SerbianIDBackSideRecognitionResult extends MRTDRecognitionResult implements FullDocumentImageResult {

    /**
     * Key passed to the inherited image lookup, so the back side's full document image is found
     * under this name.
     */
    public static final String prefix = "SerbianIDBack";

    /**
     * Returns the title (name) of this recognition result.
     *
     * @return  the title (name) of this recognition result.
     */
    @Override
    public String getTitle() {
        return "Serbian ID Back Side";
    }

    @Override
    public Image getFullDocumentImage() {
        return getFullDocumentImage(prefix);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields of its own are written, so the private Parcel constructor reads everything
        // back by delegating to super in the same way.
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SerbianIDBackSideRecognitionResult> CREATOR = new Parcelable.Creator<SerbianIDBackSideRecognitionResult>() {
        public SerbianIDBackSideRecognitionResult createFromParcel(Parcel in) {
            return new SerbianIDBackSideRecognitionResult(in);
        }

        public SerbianIDBackSideRecognitionResult[] newArray(int size) {
            return new SerbianIDBackSideRecognitionResult[size];
        }
    };

    private SerbianIDBackSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Native context and both flags go unchanged to the superclass, which decides their meaning.
     */
    public SerbianIDBackSideRecognitionResult(long nativeContext, boolean reconstructing, boolean saveCopy) {
        super(nativeContext, reconstructing, saveCopy);
    }

}

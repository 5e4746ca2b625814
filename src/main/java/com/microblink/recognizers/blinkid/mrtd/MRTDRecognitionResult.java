/*
 * Exposes the fields of a machine readable zone (MRZ) read from a travel document, implementing
 * MRTDResult over the values of a native result. Each getter reads a fixed key from the holder
 * returned by getResultHolder. Strings are read by name, and the two dates are stored as
 * DateResult objects, split into a parsed Date or the raw string. The OCR result is read as a
 * Parcelable and cast, and the two flags come through a holder method. Parceling goes through the
 * superclass constructor.
 */
package com.microblink.recognizers.blinkid.mrtd;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.results.ocr.OcrResult;
import com.microblink.secured.IIllIllIII;

@Deprecated
public class MRTDRecognitionResult extends IIllIllIII implements MRTDResult {

    public static final String prefix = "MRZ";

    public MRTDRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    protected MRTDRecognitionResult(Parcel in) {
        super(in);
    }

    @Override
    public String getPrimaryId() {
        return getResultHolder().getString("PrimaryId");
    }

    @Override
    public String getSecondaryId() {
        return getResultHolder().getString("SecondaryId");
    }

    @Override
    public String getIssuer() {
        return getResultHolder().getString("Issuer");
    }

    /**
     * Returns null when the holder has no DateOfBirth entry, otherwise the parsed date; a stored
     * object that is not a DateResult would throw ClassCastException at the cast.
     */
    @Override
    public Date getDateOfBirth() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("DateOfBirth");
        if(dateResult == null) {
            return null;
        }
        return dateResult.getDate();
    }

    @Override
    public String getRawDateOfBirth() {
        // Reads the same DateOfBirth entry as getDateOfBirth, but returns the date string as it
        // was read rather than the parsed Date.
        DateResult dateResult = (DateResult) getResultHolder().getObject("DateOfBirth");
        if(dateResult == null) {
            return null;
        }
        return dateResult.getOriginalDateString();
    }

    @Override
    public String getDocumentNumber() {
        return getResultHolder().getString("DocumentNumber");
    }

    @Override
    public String getNationality() {
        return getResultHolder().getString("Nationality");
    }

    @Override
    public String getSex() {
        return getResultHolder().getString("Sex");
    }

    @Override
    public String getDocumentCode() {
        return getResultHolder().getString("DocumentCode");
    }

    @Override
    public Date getDateOfExpiry() {
        // Mirrors the birth-date pair: null when the DateOfExpiry entry is absent, else the parsed
        // Date; getRawDateOfExpiry returns the original string from the same entry.
        DateResult dateResult = (DateResult) getResultHolder().getObject("DateOfExpiry");
        if(dateResult == null) {
            return null;
        }
        return dateResult.getDate();
    }

    @Override
    public String getRawDateOfExpiry() {
        DateResult dateResult = (DateResult) getResultHolder().getObject("DateOfExpiry");
        if(dateResult == null) {
            return null;
        }
        return dateResult.getOriginalDateString();
    }

    @Override
    public String getOpt1() {
        return getResultHolder().getString("Opt1");
    }

    @Override
    public String getOpt2() {
        return getResultHolder().getString("Opt2");
    }

    @Override
    public String getMrzText() {
        // The raw MRZ text is stored under the MRTDRaw key, not under a name matching the getter.
        return getResultHolder().getString("MRTDRaw");
    }

    @Override
    public OcrResult getOcrResult() {
        // Read as a generic Parcelable and cast, so a stored object of another type would throw
        // ClassCastException.
        return (OcrResult) getResultHolder().getParcelable("OCRResult");
    }

    @Override
    public boolean isMrzParsed() {
        return getResultHolder().llIIlIlIIl_3("MrtdParsed");
    }

    @Override
    public boolean isMrzVerified() {
        return getResultHolder().llIIlIlIIl_3("MrtdVerified");
    }

    /**
     * Rebuilds results through the protected Parcel constructor. No writeToParcel override is
     * declared here, so writing is left entirely to the superclass.
     */
    public static final Parcelable.Creator<MRTDRecognitionResult> CREATOR = new Parcelable.Creator<MRTDRecognitionResult>() {
        @Override
        public MRTDRecognitionResult createFromParcel(Parcel in) {
            return new MRTDRecognitionResult(in);
        }

        @Override
        public MRTDRecognitionResult[] newArray(int size) {
            return new MRTDRecognitionResult[size];
        }
    };

    @Override
    public String getTitle() {
        return "MRTD result";
    }

}

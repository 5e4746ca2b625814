package com.microblink.recognizers;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.image.Image;
import com.microblink.results.ocr.OcrResult;

/**
 * Stand-in for the BlinkID base of legacy recognition results, as the in-tree results use it: a
 * result keeps its values (texts, dates, flags, images, digital signature) by key in a holder.
 * The stand-in has no engine: a result made from a native context holds nothing; a result read
 * from a parcel holds what was written to it.
 */
public abstract class BaseRecognitionResult implements Parcelable {

    private final long nativeContext;
    private final ResultHolder resultHolder;

    /** The two flags say whether the native result is owned and may change; the stand-in has no native result. */
    protected BaseRecognitionResult(long nativeContext, boolean owner, boolean mutable) {
        this.nativeContext = nativeContext;
        this.resultHolder = new ResultHolder(new Bundle());
    }

    protected BaseRecognitionResult(Parcel in) {
        this.nativeContext = 0L;
        this.resultHolder = new ResultHolder(in.readBundle(getClass().getClassLoader()));
    }

    /** The result's title; subclasses name their document, otherwise it is the class's simple name. */
    public String getTitle() {
        return getClass().getSimpleName();
    }

    protected ResultHolder getResultHolder() {
        return resultHolder;
    }

    public OcrResult getOcrResult() {
        return (OcrResult) resultHolder.getParcelable("OCRResult");
    }

    /** The images of one document side, kept under the side's prefix. */
    protected Image getFaceImage(String prefix) {
        return (Image) resultHolder.getObject(prefix + "FaceImage");
    }

    protected Image getSignatureImage(String prefix) {
        return (Image) resultHolder.getObject(prefix + "SignatureImage");
    }

    protected Image getFullDocumentImage(String prefix) {
        return (Image) resultHolder.getObject(prefix + "FullDocumentImage");
    }

    protected byte[] getEncodedFaceImage(String prefix) {
        return resultHolder.values.getByteArray(prefix + "EncodedFaceImage");
    }

    protected byte[] getEncodedSignatureImage(String prefix) {
        return resultHolder.values.getByteArray(prefix + "EncodedSignatureImage");
    }

    protected byte[] getEncodedFullDocumentImage(String prefix) {
        return resultHolder.values.getByteArray(prefix + "EncodedFullDocumentImage");
    }

    protected byte[] getSignature() {
        return resultHolder.values.getByteArray("DigitalSignature");
    }

    protected long getSignatureVersion() {
        return resultHolder.values.getLong("DigitalSignatureVersion");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(resultHolder.values);
    }

    /** The values of a result by key: absent keys read as null (or false). */
    public static final class ResultHolder {

        private final Bundle values;

        ResultHolder(Bundle values) {
            this.values = values;
        }

        public String getString(String key) {
            return values.getString(key);
        }

        @SuppressWarnings("deprecation")
        public Object getObject(String key) {
            return values.get(key);
        }

        @SuppressWarnings("deprecation")
        public Parcelable getParcelable(String key) {
            return values.getParcelable(key);
        }

        public boolean llIIlIlIIl_3(String key) {
            return values.getBoolean(key);
        }
    }
}

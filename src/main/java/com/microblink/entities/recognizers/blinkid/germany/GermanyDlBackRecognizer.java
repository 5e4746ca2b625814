package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.results.date.DateResult;

/**
 * Unlike the combined recognizer, this class keeps no Java-side settings. Every option is read
 * from and written to the native object behind getNativeContext().
 */
public final class GermanyDlBackRecognizer extends Recognizer<GermanyDlBackRecognizer, GermanyDlBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once on class load, before any native method of this class is called.
        IlIllIlIIl.IlllllIIIl();
    }

    /**
     * Sets whether to detect glare on full document image of identity cards.
     *
     * @param detectGlare true if glare should be detected, otherwise false.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Written straight into the native recognizer. There is no Java copy to keep in sync.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * If set to true, this recognizer will try to detect and return image of the whole document.
     *
     * @param returnFullDocumentImage the state
     */

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }


    /**
     * Returns the state whether full document image should be extracted.
     *
     * @return the current state
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * If set to true, this recognizer will try to encode extracted document image and
     * return the byte array containing the encoded data via
     * {@link EncodedFullDocumentImageResult#getEncodedFullDocumentImage()}.
     *
     * @param encodeFullDocumentImage true to encode full document image
     */

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Returns the state whether full document image should be encoded.
     *
     * @return the current state
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Gets the configured DPI for full document image extraction.
     *
     * @return DPI for full document image extraction.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the DPI used for full document image extraction.
     *
     * @param fullDocumentImageDpi DPI value for full document image extraction.
     * @throws IllegalArgumentException if full document image DPI has invalid value
     */
    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Checked before the native call, so an out-of-range DPI throws IllegalArgumentException
        // and the previous value stays in place.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Sets the image extension factors.
     *
     * @param factors Image extension factors.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors cross into native code as a float array. A null factors argument throws
        // NullPointerException before anything is stored.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Gets the image extension factors.
     *
     * @return Image extension factors.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt on each call from the float array native code returns. Changing the returned
        // object has no effect until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Constructs new recognizer.
     */
    public GermanyDlBackRecognizer() {
        // Each new instance owns a newly constructed native recognizer.
        this(nativeConstruct());
    }

    private GermanyDlBackRecognizer(long nativeContext) {
        // The Result wraps the native result context owned by this recognizer.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    protected byte[] llIIlIlIIl() {
        // Must produce exactly the bytes that the matching llIIlIlIIl(byte[]) accepts, so the
        // native state survives parceling.
        return nativeSerialize(getNativeContext());
    }

    @Override
    protected void llIIlIlIIl(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * The clone wraps nativeCopy of this native context and gets its own Result bound to that
     * copy.
     */
    @Override
    public GermanyDlBackRecognizer clone() {
        return new GermanyDlBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    protected void llIIlIlIIl(long nativeContext) {
        // Destroys the context that is passed in, not necessarily the current one.
        nativeDestruct(nativeContext);
    }

    @Override
    public void consumeResultFrom(GermanyDlBackRecognizer recognizer) {
        // Consuming its own result is skipped, since source and target would be the same native
        // result.
        if (this != recognizer) {
            nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
        }
    }

    /**
     * Using this constructor internally in order to construct new instance of this recognizer from Parcelable
     *
     * @param src          source parcel
     * @param nativeContext pointer to already initialized native object
     */
    private GermanyDlBackRecognizer(Parcel src, long nativeContext) {
        // Used only when unmarshalling. The native object must already exist before the superclass
        // reads state from src.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), src);
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            // A parceled Result gets its own native context first, then is filled from the parcel.
            // This differs from the combined Result, which passes -1.
            Result result = new Result(Result.nativeConstruct());
            result.readFromParcel(source);
            return result;
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    /**
     * Class representing result of the {@link GermanyDlBackRecognizer}.
     * <p>
     * Use {@link GermanyDlBackRecognizer#getResult()} to get the result of {@link GermanyDlBackRecognizer}.
     */
    public static final class Result extends Recognizer.Result<Result> implements EncodedFullDocumentImageResult, FullDocumentImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected byte[] IlIllIlIIl() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected void IlIllIlIIl(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        protected void llIIlIlIIl(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public final DateResult getDateOfIssueB10() {
            return dateOfIssueB10NativeGet(getNativeContext());
        }

        public final boolean isDateOfIssueB10NotSpecified() {
            return dateOfIssueB10NotSpecifiedNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final Image getFullDocumentImage() {
            long imgNativeContext = fullDocumentImageNativeGet(getNativeContext());
            // A native image context of 0 means no image was produced, so null is returned instead
            // of building an Image.
            return imgNativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(imgNativeContext, true, this) : null;
        }

        @Override
        public String toString() {
            // A fixed label. It includes no field values from the result.
            return "Germany Dl Back Recognizer";
        }

        private static native DateResult dateOfIssueB10NativeGet(long nativeContext);

        private static native boolean dateOfIssueB10NotSpecifiedNativeGet(long nativeContext);

        private static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        private static native long fullDocumentImageNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] bytes);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);
    }


    public static final Parcelable.Creator<GermanyDlBackRecognizer> CREATOR = new Parcelable.Creator<GermanyDlBackRecognizer>() {
        @Override
        public GermanyDlBackRecognizer createFromParcel(Parcel source) {
            // Each unmarshalled recognizer gets a new native object, which the constructor then
            // fills from the parcel.
            long recognizerNativeContext = nativeConstruct();
            return new GermanyDlBackRecognizer(source, recognizerNativeContext);
        }

        @Override
        public GermanyDlBackRecognizer[] newArray(int size) {
            return new GermanyDlBackRecognizer[size];
        }
    };


    private static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    private static native boolean detectGlareNativeGet(long nativeContext);

    private static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    private static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    private static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    private static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    private static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    private static native int fullDocumentImageDpiNativeGet(long nativeContext);

    private static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    private static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    private static native long nativeConstruct();

    private static native long nativeCopy(long nativeContext);

    private static native void nativeDestruct(long nativeContext);

    private static native byte[] nativeSerialize(long nativeContext);

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native void nativeDeserialize(long nativeContext, byte[] bytes);


}

package com.microblink.recognizers.blinkid.jordan.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Every option lives in the native object behind mNativeContext. Getters and setters go straight
 * to it, and Java keeps no copy of the values.
 */
public class JordanIDFrontRecognizerSettings extends RecognizerSettings implements FaceImageOptions, FullDocumentImageOptions, FullDocumentImageDpiOptions, GlareDetectorOptions {
    public static final Parcelable.Creator<JordanIDFrontRecognizerSettings> CREATOR = new Parcelable.Creator<JordanIDFrontRecognizerSettings>() {

        @Override
        public JordanIDFrontRecognizerSettings createFromParcel(Parcel parcel) {
            return new JordanIDFrontRecognizerSettings(parcel);
        }

        @Override
        public JordanIDFrontRecognizerSettings[] newArray(int i) {
            return new JordanIDFrontRecognizerSettings[i];
        }
    };

    /**
     * Default constructor. Creates the settings with default options
     */
    public JordanIDFrontRecognizerSettings() {
        super();
        // The native object must exist before any accessor runs, since every one of them passes
        // this handle.
        mNativeContext = nativeConstruct();
    }

    /**
     * Creates a clone of existing JordanIDFrontRecognizerSettings object
     *
     * @return newly created settings object backed by a cloned native settings object
     */
    @Override
    public JordanIDFrontRecognizerSettings clone() {
        // The clone wraps its own native copy, so changing the clone leaves this object unchanged.
        return new JordanIDFrontRecognizerSettings(nativeClone(getNativeContext()));
    }

    private native static long nativeConstruct();

    private native static long nativeClone(long ctx);

    /**
     * Creates settings that wrap the given native context
     */
    public JordanIDFrontRecognizerSettings(long ctx) {
        // No native object is created here; ctx is taken as given and must already be valid.
        // clone() relies on this to adopt the copied object.
        this.mNativeContext = ctx;
    }

    /**
     * Sets whether to extract the name field
     */
    public void setExtractName(boolean extractName) {
        nativeSetExtractName(mNativeContext, extractName);
    }

    /**
     * Returns whether name field will be extracted
     *
     * @return true if name will be extracted
     */
    public boolean shouldExtractName() {
        return nativeShouldExtractName(mNativeContext);
    }

    private native static void nativeSetExtractName(long ctx, boolean extractName);

    private native static boolean nativeShouldExtractName(long ctx);

    /**
     * Sets whether to extract the sex field or not
     *
     * @param extractSex If true, sex will be extracted, else it will not be extracted.
     */
    public void setExtractSex(boolean extractSex) {
        nativeSetExtractSex(mNativeContext, extractSex);
    }

    /**
     * Returns whether sex field should be extracted
     *
     * @return true if sex should be extracted
     */
    public boolean shouldExtractSex() {
        return nativeShouldExtractSex(mNativeContext);
    }

    private native static void nativeSetExtractSex(long ctx, boolean extractSex);

    private native static boolean nativeShouldExtractSex(long ctx);

    /**
     * Sets whether to extract the dateOfBirth field
     *
     * @param extractDateOfBirth If true, date of birth will be extracted, else it will not be
     *                           extracted.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        nativeSetExtractDateOfBirth(mNativeContext, extractDateOfBirth);
    }

    /**
     * Returns whether date of birth field should be extracted
     *
     * @return true if date of birth should be extracted
     */
    public boolean shouldExtractDateOfBirth() {
        return nativeShouldExtractDateOfBirth(mNativeContext);
    }

    private native static void nativeSetExtractDateOfBirth(long ctx, boolean extractDateOfBirth);

    private native static boolean nativeShouldExtractDateOfBirth(long ctx);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // The native side calls this "display"; the public API calls it "return". Both names refer
        // to the same flag.
        nativeSetDisplayFaceImage(mNativeContext, returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldDisplayFaceImage(mNativeContext);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetDisplayFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldDisplayFullDocumentImage(mNativeContext);
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // The dpi is checked before it reaches native code.
        DpiOptionsUtils.checkDpiRange(dpi);
        nativeSetFullDocumentDPI(mNativeContext, dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return nativeGetFullDocumentDPI(mNativeContext);
    }

    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    private native static void nativeSetDisplayFaceImage(long ctx, boolean returnFaceImage);

    private native static boolean nativeShouldDisplayFaceImage(long ctx);

    private native static void nativeSetDisplayFullDocumentImage(long ctx, boolean returnFullDocumentImage);

    private native static boolean nativeShouldDisplayFullDocumentImage(long ctx);

    private native static void nativeSetDetectGlare(long ctx, boolean detectGlare);

    private native static boolean nativeShouldDetectGlare(long ctx);

    private native static void nativeSetFullDocumentDPI(long ctx, int dpi);

    private native static int nativeGetFullDocumentDPI(long ctx);

    /**
     * Fields are read in exactly the order writeToParcel writes them: name, sex and date-of-birth
     * flags, then the full-document flag, the DPI int, the face flag and the glare flag.
     * Reordering only one side shifts every later value.
     */
    private JordanIDFrontRecognizerSettings(Parcel parcel) {
        super();
        mNativeContext = nativeConstruct();

        // Each flag travels as one byte, and only 1 reads as true; any other byte reads as false.
        nativeSetExtractName(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractSex(mNativeContext, parcel.readByte() == 1);
        nativeSetExtractDateOfBirth(mNativeContext, parcel.readByte() == 1);

        nativeSetDisplayFullDocumentImage(mNativeContext, parcel.readByte() == 1);
        // The DPI is the only int in the layout. It sits between the full-document byte and the
        // face byte.
        nativeSetFullDocumentDPI(mNativeContext, parcel.readInt());
        nativeSetDisplayFaceImage(mNativeContext, parcel.readByte() == 1);

        nativeSetDetectGlare(mNativeContext, parcel.readByte() == 1);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Booleans are written as 1 or 0 to match the "== 1" test on read.
        parcel.writeByte(nativeShouldExtractName(mNativeContext) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractSex(mNativeContext) ? (byte) 1 : (byte) 0);
        parcel.writeByte(nativeShouldExtractDateOfBirth(mNativeContext) ? (byte) 1 : (byte) 0);

        parcel.writeByte(nativeShouldDisplayFullDocumentImage(mNativeContext) ? (byte) 1 : (byte) 0);
        parcel.writeInt(nativeGetFullDocumentDPI(mNativeContext));
        parcel.writeByte(nativeShouldDisplayFaceImage(mNativeContext) ? (byte) 1 : (byte) 0);

        parcel.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : (byte) 0);
    }

}

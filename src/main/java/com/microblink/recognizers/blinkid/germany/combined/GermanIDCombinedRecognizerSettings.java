package com.microblink.recognizers.blinkid.germany.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * Every getter and setter reads or writes the native object addressed by mNativeContext. This
 * class keeps no Java copy of the settings.
 */
public class GermanIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements DigitalSignatureOptions,
        FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Creator object used for serialization and deserialization.
     */
    public static final Parcelable.Creator<GermanIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<GermanIDCombinedRecognizerSettings>() {

        @Override
        public final GermanIDCombinedRecognizerSettings createFromParcel(final Parcel in) {
            return new GermanIDCombinedRecognizerSettings(in);
        }

        @Override
        public final GermanIDCombinedRecognizerSettings[] newArray(final int size) {
            return new GermanIDCombinedRecognizerSettings[size];
        }
    };

    /**
     * Creates a fresh native settings object with its own defaults.
     */
    public GermanIDCombinedRecognizerSettings() {
        mNativeContext = nativeConstruct();
    }

    /**
     * Adopts the given native context as is. clone relies on this to wrap the handle that
     * nativeClone returns.
     */
    public GermanIDCombinedRecognizerSettings(long nativeContext) {
        this.mNativeContext = nativeContext;
    }

    /**
     * Create a deep copy of this object.
     * @return copy of this object
     */
    @Override
    public GermanIDCombinedRecognizerSettings clone() {
        // The copy wraps the context returned by nativeClone rather than sharing mNativeContext
        // with this object.
        return new GermanIDCombinedRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * Set extract address
     *
     * @param extractAddress Set true if address should be extracted
     */
    public void setExtractAddress(boolean extractAddress) {
        nativeSetExtractAddress(mNativeContext, extractAddress);
    }

    /**
     * Check if extract address
     *
     * @return true if address should be extracted, false otherwise
     */
    public boolean shouldExtractAddress() {
        return nativeShouldExtractAddress(mNativeContext);
    }

    /**
     * Set face image enabled
     * @param returnFaceImage
     *      set true if face image should be returned in recognition result
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    /**
     * Check if face image enabled
     * @return true if face image should be returned in recognition result, false otherwise
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    /**
     * Set encoding face image enabled
     *
     * @param encodeFaceImage
     *      set true if face image should be encoded in result
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }

    /**
     * Check if encoding face image enabled
     *
     * @return true if face image should be encoded in result, false otherwise
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }

    /**
     * Set signature image enabled
     * @param returnSignatureImage
     *      set true if signature image should be returned in recognition result
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }

    /**
     * Check if signature image enabled
     * @return true if signature image should be returned in recognition result, false otherwise
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
    }

    /**
     * Set encoding signature enabled
     *
     * @param encodeSignatureImage set true if signature image should be encoded
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(mNativeContext, encodeSignatureImage);
    }

    /**
     * Check if encoding signature image enabled
     *
     * @return true if signature image should be encoded, false otherwise
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(mNativeContext);
    }

    /**
     * Set full document image enabled.
     * @param returnFullDocumentImage
     *      set true if full document image should be returned in recognition result
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    /**
     * Check if full document image enabled
     * @return true if full document image should be returned in recognition result, false otherwise
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    /**
     * Set encoding full document image enabled.
     *
     * @param encodeFullDocumentImage
     *      set true if full document image should be encoded in result
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImage);
    }

    /**
     * Check if encoding full document image enabled
     *
     * @return true if full document image should be encoded in result, false otherwise
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }

    /**
     * Set glare detection should be performed
     *
     * @param detectGlare set true if glare should be detected
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    /**
     * Check if glare detection should be performed
     *
     * @return true if glare detection should be performed, false otherwise
     */
    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    /**
     * Set digitally sign scan result.
     *
     * @param signResult
     *          pass true if scan result should be signed, false otherwise
     */
    @Override
    public void setSignResult(boolean signResult) {
        nativeSetSignData(mNativeContext, signResult);
    }

    /**
     * Check if scan result signing is enabled.
     *
     * @return true if scan result will be signed, false otherwise
     */
    @Override
    public boolean shouldSignResult() {
        return nativeShouldSignData(mNativeContext);
    }

    /**
     * Set full document image extension factors. Extension factors define how much of image
     * around the border of document to return.
     *
     * @param extensionFactors
     *      full document image extension factors defined via {@link ImageExtensionFactors} object.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Passing null throws NullPointerException here, before the native call is made. The
        // factors are handed over as a float array.
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, extensionFactors.serializeToArray());
    }

    /**
     * Get full document image extension factors. Extension factors define how much of image
     * around the border of document to return.
     *
     * @return
     *      full document image extension factors defined via {@link ImageExtensionFactors} object
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A new object is built from the native array on each call. Changing it does not alter
        // these settings until it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(nativeGetFullDocumentImageExtensionFactors(mNativeContext));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here must match the read order in the Parcel constructor exactly. Each
        // boolean takes one byte, 1 or 0, so a new field has to be added at the same position in
        // both methods.
        out.writeByte((byte)(nativeShouldReturnFaceImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldReturnSignatureImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldReturnFullDocumentImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldEncodeFaceImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldEncodeSignatureImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldEncodeFullDocumentImage(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldSignData(mNativeContext) ? 1 : 0));
        out.writeByte((byte)(nativeShouldDetectGlare(mNativeContext) ? 1 : 0));
        // The float array is written with its length, and the reader expects exactly four values.
        out.writeFloatArray(nativeGetFullDocumentImageExtensionFactors(mNativeContext));
        // Extract address follows the float array, so it is read last.
        out.writeByte((byte)(nativeShouldExtractAddress(mNativeContext) ? 1 : 0));
    }

    private GermanIDCombinedRecognizerSettings(final Parcel in) {
        // this() must run first because it creates the native object that every following setter
        // writes into.
        this();
        // Any byte other than 1 is read as false.
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeFaceImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeSignatureImage(mNativeContext, in.readByte() == 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, in.readByte() == 1);
        nativeSetSignData(mNativeContext, in.readByte() == 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == 1);
        // Parcel.readFloatArray throws if the written length differs from this array's length, so
        // the extension factors must always hold four values.
        float[] factors = new float[4];
        in.readFloatArray(factors);
        nativeSetFullDocumentImageExtensionFactors(mNativeContext, factors);
        nativeSetExtractAddress(mNativeContext, in.readByte() == 1);
    }

    /**
     * All native methods are static and take the context explicitly, so each one acts on whichever
     * handle is passed in.
     */
    private static native long nativeConstruct();
    private static native long nativeClone(long nativeContext);
    private static native void nativeSetExtractAddress(long nativeContext, boolean extractAddress);
    private static native boolean nativeShouldExtractAddress(long nativeContext);
    private static native void nativeSetReturnFaceImage(long nativeContext, boolean returnFaceImage);
    private static native boolean nativeShouldReturnFaceImage(long nativeContext);
    private static native void nativeSetEncodeFaceImage(long nativeContext, boolean encodeFaceImage);
    private static native boolean nativeShouldEncodeFaceImage(long nativeContext);
    private static native void nativeSetReturnSignatureImage(long nativeContext, boolean returnSignatureImage);
    private static native boolean nativeShouldReturnSignatureImage(long nativeContext);
    private static native void nativeSetEncodeSignatureImage(long nativeContext, boolean encodeSignatureImage);
    private static native boolean nativeShouldEncodeSignatureImage(long nativeContext);
    private static native void nativeSetReturnFullDocumentImage(long nativeContext, boolean returnFullDocumentImage);
    private static native boolean nativeShouldReturnFullDocumentImage(long nativeContext);
    private static native void nativeSetEncodeFullDocumentImage(long nativeContext, boolean encodeFullDocumentImage);
    private static native boolean nativeShouldEncodeFullDocumentImage(long nativeContext);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetSignData(long nativeContext, boolean signData);
    private static native boolean nativeShouldSignData(long nativeContext);
    private static native void nativeSetFullDocumentImageExtensionFactors(long nativeContext, float[] factors);
    private static native float[] nativeGetFullDocumentImageExtensionFactors(long nativeContext);
}

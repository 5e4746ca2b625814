package com.microblink.recognizers.blinkid.serbia.combined;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.recognizers.blinkid.CombinedRecognizerSettings;

/**
 * Settings for Serbian ID combined recognition.
 */
public class SerbianIDCombinedRecognizerSettings extends CombinedRecognizerSettings implements DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, GlareDetectorOptions {

    /**
     * This allocates a new native settings object with its default values and keeps only the
     * handle.
     */
    public SerbianIDCombinedRecognizerSettings() {
        this.mNativeContext = nativeConstruct();
    }

    /**
     * Creates the copy of this settings object.
     *
     * @return the copy of this settings object.
     */
    @Override
    public SerbianIDCombinedRecognizerSettings clone() {
        // The copy is built from the handle nativeClone returns for this context, not from
        // nativeConstruct, so it does not start from defaults.
        return new SerbianIDCombinedRecognizerSettings(nativeClone(getNativeContext()));
    }

    /**
     * The given handle is adopted as is and nothing is constructed. Every setter and getter then
     * acts on that native object.
     */
    public SerbianIDCombinedRecognizerSettings(long mNativeContext) {
        this.mNativeContext = mNativeContext;
    }

    /**
     * This setting will enable returning of the face image from the document.
     *
     * @param returnFaceImage if true, face image will be returned
     *                        if false, face image will not be returned
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        nativeSetReturnFaceImage(mNativeContext, returnFaceImage);
    }

    /**
     * Returns true if ReturnFaceImage setting is enabled, false otherwise.
     *
     * @return the result of ReturnFaceImage setting.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return nativeShouldReturnFaceImage(mNativeContext);
    }

    /**
     * This setting will enable returning of the encoded face image data.
     *
     * @param encodeFaceImage if true, encoded face image will be returned
     *                        if false, no encoded face image will be returned
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        nativeSetEncodeFaceImage(mNativeContext, encodeFaceImage);
    }

    /**
     * Returns true if {@link #setEncodeFaceImage(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setEncodeFaceImage(boolean)} method call.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return nativeShouldEncodeFaceImage(mNativeContext);
    }

    /**
     * This setting will enable returning of resulting image of Serbian ID signature image.
     *
     * @param returnSignatureImage if true, resulting signature image will be returned
     *                             if false, resulting signature image will not be returned
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        nativeSetReturnSignatureImage(mNativeContext, returnSignatureImage);
    }

    /**
     * Returns true if {@link #setReturnSignatureImage(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setReturnSignatureImage(boolean)} method call.
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return nativeShouldReturnSignatureImage(mNativeContext);
    }

    /**
     * This setting will enable returning the encoded data of document signature image.
     *
     * @param encodeSignatureImage if true, encoded document signature image will be returned
     *                             if false, no encoded document signature image will be returned
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        nativeSetEncodeSignatureImage(mNativeContext, encodeSignatureImage);
    }

    /**
     * Returns true if {@link #setEncodeSignatureImage(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setEncodeSignatureImage(boolean)} method call.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return nativeShouldEncodeSignatureImage(mNativeContext);
    }

    /**
     * This setting will enable returning the full document image from both sides of Serbian ID.
     *
     * @param returnFullDocumentImage if true, full document images from both sides of Serbian ID will be returned
     *                                if false, full document images will not be returned
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        nativeSetReturnFullDocumentImage(mNativeContext, returnFullDocumentImage);
    }

    /**
     * Returns true if {@link #setReturnFullDocumentImage(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setReturnFullDocumentImage(boolean)} method call.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return nativeShouldReturnFullDocumentImage(mNativeContext);
    }

    /**
     * This setting will enable returning the encoded full document image from both sides of Serbian ID.
     *
     * @param encodeFullDocumentImage if true, encoded full document images from both sides of Serbian ID will be returned
     *                                if false, encoded full document images will not be returned
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        nativeSetEncodeFullDocumentImage(mNativeContext, encodeFullDocumentImage);
    }

    /**
     * Returns true if {@link #setEncodeFullDocumentImage(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setEncodeFullDocumentImage(boolean)} method call.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return nativeShouldEncodeFullDocumentImage(mNativeContext);
    }

    /**
     * This setting will enable detecting the glare on ID card.
     *
     * @param detectGlare if true, on card glare detection will be on otherwise it will be off
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(mNativeContext, detectGlare);
    }

    /**
     * Returns true if {@link #setDetectGlare(boolean)} is enabled, false otherwise.
     *
     * @return the result of {@link #setDetectGlare(boolean)} method call.
     */
    @Override
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(mNativeContext);
    }

    /**
     * This setting will enable digital signature of scan result.
     *
     * @param signResult <code>true</code> if scanning result will be digitally signed or <code>false</code> otherwise
     */
    @Override
    public void setSignResult(boolean signResult) {
        // The public sign-result option is stored through the native SignData pair, so the public
        // and native names differ.
        nativeSetSignData(mNativeContext, signResult);
    }

    /**
     * Returns <code>true</code> if scan result is to be digitally signed or <code>false</code> if not.
     *
     * @return <code>true</code> if scan result is to be digitally signed or <code>false</code> if not.
     */
    @Override
    public boolean shouldSignResult() {
        return nativeShouldSignData(mNativeContext);
    }

    // The following code has been added for support of Parcelable.
    // No need to understand these functions, just leave them as they are.

    @Override
    public int describeContents() {
        // No file descriptors are written, so the mask is zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes one byte per option, 1 for true and 0 for false, eight bytes in all. This
        // order is the parcel layout: the Parcel constructor reads the bytes back in exactly this
        // order. Adding, removing or reordering a line here must be mirrored there. The order
        // differs from the setter order in this class, so do not rearrange it to match.
        dest.writeByte(nativeShouldReturnFaceImage(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnSignatureImage(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldReturnFullDocumentImage(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFaceImage(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeSignatureImage(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldEncodeFullDocumentImage(mNativeContext) ? (byte) 1 : (byte) 0);
        // Signing and glare come last, after the three encode flags, and the constructor reads
        // them in the same two positions.
        dest.writeByte(nativeShouldSignData(mNativeContext) ? (byte) 1 : (byte) 0);
        dest.writeByte(nativeShouldDetectGlare(mNativeContext) ? (byte) 1 : (byte) 0);
    }


    public static final Parcelable.Creator<SerbianIDCombinedRecognizerSettings> CREATOR = new Parcelable.Creator<SerbianIDCombinedRecognizerSettings>() {
        public SerbianIDCombinedRecognizerSettings createFromParcel(Parcel in) {
            return new SerbianIDCombinedRecognizerSettings(in);
        }

        public SerbianIDCombinedRecognizerSettings[] newArray(int size) {
            return new SerbianIDCombinedRecognizerSettings[size];
        }
    };

    private SerbianIDCombinedRecognizerSettings(Parcel in) {
        // The native object is built first so each restored flag has a context to land on. Options
        // not written to the parcel keep their nativeConstruct defaults.
        this.mNativeContext = nativeConstruct();
        // Only a byte equal to 1 restores true, and any other value restores false. Each readByte
        // advances the parcel by one, so these eight reads must stay in the same order as the
        // writes.
        nativeSetReturnFaceImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetReturnSignatureImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetReturnFullDocumentImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetEncodeFaceImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetEncodeSignatureImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetEncodeFullDocumentImage(mNativeContext, in.readByte() == (byte) 1);
        nativeSetSignData(mNativeContext, in.readByte() == (byte) 1);
        nativeSetDetectGlare(mNativeContext, in.readByte() == (byte) 1);
    }

    /**
     * All native methods are static and take the context explicitly. The Java object holds only
     * the handle in mNativeContext.
     */
    private static native long nativeConstruct();

    private static native long nativeClone(long nativeContext);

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
}

package com.microblink.entities.recognizers.blinkid.germany;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.germany.combined.GermanIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.germany.combined.GermanIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Wraps a legacy recognizer. Every option below is stored in the settings object held in
 * llIIlIlIIl, and the native recognizer is built from that settings object's native context.
 */
public class GermanyCombinedRecognizer extends BaseLegacyRecognizerWrapper<GermanIDCombinedRecognizerSettings, GermanyCombinedRecognizer.Result> implements
        CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Runs once when the class is first loaded, so it always runs before any constructor here
        // reaches a native method.
        IlIllIlIIl.IlllllIIIl();
    }

    public GermanyCombinedRecognizer() {
        // Starts from a fresh settings object, so every option begins at its settings default.
        this(new GermanIDCombinedRecognizerSettings());
    }

    private GermanyCombinedRecognizer(GermanIDCombinedRecognizerSettings savedSettings) {
        // The native recognizer must be built from the settings' native context. Java requires
        // this(...) to come first, so it is built inside the argument list.
        this(savedSettings, nativeConstruct(savedSettings.getNativeContext()));
    }

    private GermanyCombinedRecognizer(GermanIDCombinedRecognizerSettings savedSettings, long legacyRecognizerContext) {
        // The Result wraps the native result context owned by this recognizer's native object, so
        // it reflects that recognizer's latest recognition.
        super(savedSettings, new Result(nativeGetNativeResultContext(legacyRecognizerContext)), legacyRecognizerContext);
    }

    private GermanyCombinedRecognizer(Parcel src, GermanIDCombinedRecognizerSettings savedSettings, long legacyRecognizerContext) {
        // Used only when unmarshalling. The superclass reads the rest of this recognizer's state
        // from src, after the settings have already been read by RecognizerCreator.
        super(legacyRecognizerContext, savedSettings, new Result(nativeGetNativeResultContext(legacyRecognizerContext)), src);
    }

    @Override
    public GermanyCombinedRecognizer clone() {
        // Copies the settings so the clone and the original no longer share option changes.
        GermanIDCombinedRecognizerSettings clonedSettings = llIIlIlIIl.clone();
        // The clone gets a new native recognizer built from the copied settings, with its own new
        // Result. Results already held by this recognizer are not carried over.
        return new GermanyCombinedRecognizer(clonedSettings, nativeConstruct(clonedSettings.getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same object as getResult(), seen through the CombinedResult interface.
        return getResult();
    }

    /**
     * Stored only in the settings. getAddress() on the result reads whatever the recognizer
     * produced.
     */
    public void setExtractAddress(boolean extractAddress) {
        this.llIIlIlIIl.setExtractAddress(extractAddress);
    }

    public boolean shouldExtractAddress() {
        return this.llIIlIlIIl.shouldExtractAddress();
    }

    /**
     * If set, this recognizer will try to detect and return face image of the document owner
     *
     * @param returnFaceImage the state
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        this.llIIlIlIIl.setReturnFaceImage(returnFaceImage);
    }

    /**
     * Returns the state whether face image of the document owner should be extracted.
     *
     * @return the current state
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return this.llIIlIlIIl.shouldReturnFaceImage();
    }

    /**
     * If set to true, this recognizer will try to encode extracted face image and return the
     * byte array containing the encoded data via {@link EncodedFaceImageResult#getEncodedFaceImage()}.
     *
     * @param encodeFaceImage true to encode face image
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        this.llIIlIlIIl.setEncodeFaceImage(encodeFaceImage);
    }

    /**
     * Returns the state whether face image of the document owner should be encoded.
     *
     * @return the current state
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return this.llIIlIlIIl.shouldEncodeFaceImage();
    }

    /**
     * If set, this recognizer will try to detect and return signature image of the document owner
     * (signature belongs to the owner of the document, signature is feature of some documents).
     *
     * @param returnSignatureImage the state
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        this.llIIlIlIIl.setReturnSignatureImage(returnSignatureImage);
    }

    /**
     * Returns the state whether signature image of the document owner should be extracted.
     *
     * @return the current state
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return this.llIIlIlIIl.shouldReturnSignatureImage();
    }

    /**
     * If set to true, this recognizer will try to encode extracted signature image and return
     * the byte array containing the encoded data via
     * {@link EncodedSignatureImageResult#getEncodedSignatureImage()}.
     *
     * @param encodeSignatureImage true to encode signature image
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        this.llIIlIlIIl.setEncodeSignatureImage(encodeSignatureImage);
    }

    /**
     * Returns the state whether signature image of the document owner should be encoded.
     *
     * @return the current state
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return this.llIIlIlIIl.shouldEncodeSignatureImage();
    }

    /**
     * If set to true, this recognizer will try to detect and return image of the whole document.
     * <p>
     * Extracted images will be avaliable through {@link CombinedFullDocumentImageResult#getFullDocumentFrontImage()}
     * and {@link CombinedFullDocumentImageResult#getFullDocumentBackImage()} methods
     * of the {@link Result} object obtained from {@link GermanyCombinedRecognizer#getResult()}.
     *
     * @param returnFullDocumentImage the state
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.llIIlIlIIl.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * Returns the state whether full document image should be extracted.
     *
     * @return the current state
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.llIIlIlIIl.shouldReturnFullDocumentImage();
    }

    /**
     * If set to true, this recognizer will try to encode extracted document images and
     * return the byte arrays containing the encoded data via
     * {@link EncodedCombinedFullDocumentImageResult#getEncodedFrontFullDocumentImage()} and
     * {@link EncodedCombinedFullDocumentImageResult#getEncodedBackFullDocumentImage()}.
     *
     * @param encodeFullDocumentImage true to encode full document image
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.llIIlIlIIl.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    /**
     * Returns the state whether full document image should be encoded.
     *
     * @return the current state
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return this.llIIlIlIIl.shouldEncodeFullDocumentImage();
    }

    /**
     * Sets whether to detect glare on face image and full document image of ID cards.
     *
     * @param detectGlare true if glare should be detected, otherwise false.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        this.llIIlIlIIl.setDetectGlare(detectGlare);
    }

    /**
     * Returns whether glare detection is enabled.
     *
     * @return true if glare detection is enabled, otherwise false.
     */
    @Override
    public boolean shouldDetectGlare() {
        return this.llIIlIlIIl.shouldDetectGlare();
    }

    /**
     * If set to true, this recognizer will sign the result.
     * <p>
     * Digital signature version can be queried
     * with {@link DigitalSignatureResult#getDigitalSignatureVersion()}.
     *
     * @param signResult the state
     */
    @Override
    public void setSignResult(boolean signResult) {
        this.llIIlIlIIl.setSignResult(signResult);
    }

    /**
     * Returns the state whether result should be signed.
     *
     * @return the current state
     */
    @Override
    public boolean shouldSignResult() {
        return this.llIIlIlIIl.shouldSignResult();
    }

    /**
     * Sets the image extension factors.
     *
     * @param factors Image extension factors.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        this.llIIlIlIIl.setFullDocumentImageExtensionFactors(factors);
    }

    /**
     * Gets the image extension factors.
     *
     * @return Image extension factors.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return llIIlIlIIl.getFullDocumentImageExtensionFactors();
    }

    /**
     * Every getter first checks llIIlIlIIl(). When that returns null, text, dates, images and byte
     * arrays come back null, flags come back false and the signature version comes back 0.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<GermanIDCombinedRecognitionResult> implements
            Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

        /**
         * Android looks up this static CREATOR field to rebuild a Result from a Parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel src) {
            // No native result context is passed here (-1). All values come from the parcel read
            // on the next line.
            super(-1);
            readFromParcel(src);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The copy wraps the context returned by nativeCopy, not this result's own context.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Get the first name on Germany document
         *
         * @return first name
         */
        public final String getFirstName() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getFirstName() : null;
        }

        /**
         * Get the last name on Germany document
         *
         * @return last name
         */
        public final String getLastName() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getLastName() : null;
        }

        /**
         * Get the ID number on Germany document
         *
         * @return ID number
         */
        public final String getIdentityCardNumber() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getIdentityCardNumber() : null;
        }

        /**
         * Get the sex on Germany document
         *
         * @return sex
         */
        public final String getSex() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getSex() : null;
        }

        /**
         * Get the nationality on Germany document
         *
         * @return nationality
         */
        public final String getNationality() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getNationality() : null;
        }

        /**
         * Get the date of birth on Germany document
         *
         * @return date of birth
         */
        public final Date getDateOfBirth() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getDateOfBirth() : null;
        }

        /**
         * Get the date of expiry on Germany document
         *
         * @return date of expiry
         */
        public final Date getDateOfExpiry() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getDateOfExpiry() : null;
        }

        /**
         * Get the address on Germany document
         *
         * @return address
         */
        public final String getAddress() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getAddress() : null;
        }

        /**
         * Get the issuing authority on Germany document
         *
         * @return issuing authority
         */
        public final String getIssuingAuthority() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getIssuingAuthority() : null;
        }

        /**
         * Get the date of issue on Germany document
         *
         * @return date of issue
         */
        public final Date getDateOfIssue() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getDateOfIssue() : null;
        }

        /**
         * Get the place of birth on Germany document
         *
         * @return place of birth
         */
        public final String getPlaceOfBirth() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getPlaceOfBirth() : null;
        }

        /**
         * Get the height on Germany document
         *
         * @return height
         */
        public final String getHeight() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getHeight() : null;
        }

        /**
         * Get the eye color on Germany document
         *
         * @return eye color
         */
        public final String getEyeColor() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getEyeColor() : null;
        }

        /**
         * If MRZ is verified on Germany document
         *
         * @return true if MRZ is verified, otherwise false
         */
        public final boolean isMrzVerified() {
            // With no result this returns false, the same value as an MRZ that was read but not
            // verified.
            return llIIlIlIIl() != null ? llIIlIlIIl().isMrzVerified() : false;
        }

        /**
         * Get the CAN (Card Access Number) on Germany document
         *
         * @return CAN
         */
        public final String getCanNumber() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getCanNumber() : null;
        }

        /**
         * Gets encoded face image as byte array. Face image needs to be first enabled by calling
         * {@link GermanyCombinedRecognizer#setReturnFaceImage(boolean)} and then encoded by calling
         * {@link GermanyCombinedRecognizer#setEncodeFaceImage(boolean)}.
         *
         * @return byte array containing encoded face image or null if there is no result.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // Null both when there is no result and when face image return or encoding was not
            // enabled on the recognizer.
            return llIIlIlIIl() != null ? llIIlIlIIl().getEncodedFaceImage() : null;
        }

        /**
         * Gets encoded signature image as array of bytes. Signature image needs to be first
         * enabled by calling {@link GermanyCombinedRecognizer#setReturnSignatureImage(boolean)}
         * and then encoded by calling {@link GermanyCombinedRecognizer#setEncodeSignatureImage(boolean)}.
         *
         * @return byte array containing encoded signature image or null if there is no result.
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getEncodedSignatureImage() : null;
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            // Null when there is no result. Front and back are returned separately, so one may be
            // present without the other.
            return llIIlIlIIl() != null ? llIIlIlIIl().getEncodedFrontFullDocumentImage() : null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getEncodedBackFullDocumentImage() : null;
        }

        @Override
        public final boolean isDocumentDataMatch() {
            // Returns false when there is no result, so "no data yet" reads the same as "sides do
            // not match".
            return llIIlIlIIl() != null ? llIIlIlIIl().isDocumentDataMatch() : false;
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            // Returns false both before any scan and when there is no result at all.
            return llIIlIlIIl() != null ? llIIlIlIIl().isScanningFirstSideDone() : false;
        }

        /**
         * Returns information about title
         *
         * @return title
         */
        public final String getTitle() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getTitle() : null;
        }

        @Override
        public final Image getFaceImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getFaceImage() : null;
        }

        @Override
        public final Image getSignatureImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getSignatureImage() : null;
        }

        @Override
        public final Image getFullDocumentFrontImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getFullDocumentBackImage() : null;
        }

        /**
         * Returns Digital Signature of this result (if signing is enabled).
         *
         * @return the bytes of the Digital Signature.
         */
        @Override
        public final byte[] getDigitalSignature() {
            return llIIlIlIIl() != null ? llIIlIlIIl().getDigitalSignature() : null;
        }

        /**
         * Returns Version of digital signature, used to create Digital Signature of this
         * {@link Result}.
         *
         * @return the Digital Signature version of this result.
         */
        @Override
        public final long getDigitalSignatureVersion() {
            // Returns 0 when there is no result, so 0 cannot be told apart from a real version 0.
            return llIIlIlIIl() != null ? llIIlIlIIl().getDigitalSignatureVersion() : 0L;
        }
    }

    /**
     * Reads the settings first and builds the native recognizer from them, then lets the
     * constructor read the remaining state. This read order must match the order in which the
     * recognizer is written to the parcel.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<GermanyCombinedRecognizer> {
        @Override
        public final GermanyCombinedRecognizer createFromParcel(Parcel parcel) {
            // create settings object from parcel
            GermanIDCombinedRecognizerSettings parcelSettings = parcel.readParcelable(
                    GermanIDCombinedRecognizerSettings.class.getClassLoader());

            // create recognizer itself
            return new GermanyCombinedRecognizer(parcel, parcelSettings,
                    nativeConstruct(parcelSettings.getNativeContext()));
        }

        @Override
        public final GermanyCombinedRecognizer[] newArray(int i) {
            // Returns an array of nulls of length i, as the Parcelable.Creator contract requires.
            return new GermanyCombinedRecognizer[i];
        }
    }

    /**
     * Results are rebuilt only from parcel data, through the private Result(Parcel) constructor.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    /**
     * Android locates this public static CREATOR field by name when it unmarshals a
     * GermanyCombinedRecognizer.
     */
    public static final Parcelable.Creator<GermanyCombinedRecognizer> CREATOR = new RecognizerCreator();
}

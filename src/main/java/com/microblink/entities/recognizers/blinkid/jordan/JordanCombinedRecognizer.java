package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.jordan.combined.JordanIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.jordan.combined.JordanIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Combined recognizer used for scanning of Jordan ID cards.
 */
public class JordanCombinedRecognizer extends BaseLegacyRecognizerWrapper<JordanIDCombinedRecognizerSettings, JordanCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, GlareDetectorOptions {

    /** Combined recognizer Parcel creator. Use only for Parcel deserialization */
    public static final Parcelable.Creator<JordanCombinedRecognizer> CREATOR = new RecognizerCreator();

    static {
        // Runs when the class is initialized, so the native library is loaded before any
        // constructor here calls nativeConstruct or nativeGetNativeResultContext.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Creates a combined recognizer with default recognizer settings object.
     */
    public JordanCombinedRecognizer() {
        // Each recognizer made this way gets its own new settings object, so no two default
        // instances share settings.
        this(new JordanIDCombinedRecognizerSettings());
    }

    private JordanCombinedRecognizer(JordanIDCombinedRecognizerSettings settings) {
        // The native recognizer is built from the settings' native context, so the settings must
        // be fully constructed before this call.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private JordanCombinedRecognizer(JordanIDCombinedRecognizerSettings settings, long nativeContext) {
        // The result wraps the native result that belongs to this recognizer's native context,
        // which is why nativeConstruct has to return first.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public JordanCombinedRecognizer clone() {
        // The settings are cloned first so the copy and the original can be configured
        // independently afterwards.
        JordanIDCombinedRecognizerSettings newSettings = recognizerSettings.clone();
        // The clone gets a new native recognizer built from the cloned settings, and its Result
        // wraps that new context. A result already held by this recognizer is not carried over.
        return new JordanCombinedRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    private JordanCombinedRecognizer(Parcel source, JordanIDCombinedRecognizerSettings settings, long nativeContext) {
        // Only RecognizerCreator calls this, after it has read the settings from source. source is
        // handed to the base constructor at the position just after the settings.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), source);
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Result implements CombinedResult, so it is returned directly with no conversion.
        return getResult();
    }

    /**
     * Set to false to skip extraction of owner's name.
     *
     * @param extractName whether to extract owner's name
     */
    public void setExtractName(boolean extractName) {
        // Every setter and getter below reads or writes the settings object. This class keeps no
        // separate copy of any flag.
        recognizerSettings.setExtractName(extractName);
    }

    public boolean shouldExtractName() {
        return recognizerSettings.shouldExtractName();
    }

    /**
     * Set to false to skip extraction of owner's sex.
     *
     * @param extractSex whether to extract owner's sex
     */
    public void setExtractSex(boolean extractSex) {
        recognizerSettings.setExtractSex(extractSex);
    }

    public boolean shouldExtractSex() {
        return recognizerSettings.shouldExtractSex();
    }

    /**
     * Set to false to skip extraction of owner's date of birth.
     *
     * @param extractDob whether to extract owner's date of birth
     */
    public void setExtractDateOfBirth(boolean extractDob) {
        recognizerSettings.setExtractDateOfBirth(extractDob);
    }

    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Specify whether to extract face image from card front, if available.
     *
     * @param returnFaceImage <code>false</code> if the face image
     *                        should not be extracted;
     *                        <code>true</code> otherwise.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }


    /**
     * Specify whether to encode face image into byte array.
     *
     * @param encodeFaceImage <code>true</code> if face image should be
     *                        encoded into byte array;
     *                        <code>false</code> otherwise.
     */
    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return recognizerSettings.shouldEncodeFaceImage();
    }


    /**
     * Specify whether to extract full document image, if available.
     *
     * @param returnFullDocumentImage <code>false</code> if the full document image
     *                                should not be extracted;
     *                                <code>true</code> otherwise.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    /**
     * Specify whether to encode full document image into byte array.
     *
     * @param encodeFullDocumentImage <code>true</code> if the full document image should be encoded
     *                                into byte array; <code>false</code> otherwise.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return recognizerSettings.shouldEncodeFullDocumentImage();
    }

    /**
     * Specify whether to sign the result with a digital signature.
     *
     * @param signResult <code>true</code> if result should be signed,
     *                   <code>false</code> otherwise.
     */
    @Override
    public void setSignResult(boolean signResult) {
        recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }


    /**
     * Set <code>true</code> to allow glare detection.
     *
     * @param detectGlare <code>true</code> if glare detection is allowed, <code>false</code> otherwise
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /**
     * Combined recognizer result
     */

    public static final class Result extends BaseLegacyRecognizerWrapper.Result<JordanIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {

        /** Combined recognizer result Parcel creator. Used for Parcel deserialization. */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel source) {
            // -1 is passed as the native context because this result is rebuilt from the parcel,
            // not from a live native recognizer. readFromParcel then fills in its state.
            super(-1);
            readFromParcel(source);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy makes a separate native result, so the copy does not share native state
            // with this one. The declared return type is the base Result, so callers need a cast
            // to reach the Jordan getters.
            long copyNativeContext = nativeCopy(getNativeContext());
            return new Result(copyNativeContext);
        }

        /**
         * Get the national number
         *
         * @return scanned nationalNumber. If the nationalNumber is unavailable or parsing is not successful, the method returns
         * {@code null}
         */
        public final String getNationalNumber() {
            // All getters in this class follow one rule when there is no recognition result:
            // object getters return null, boolean getters return false and the signature version
            // returns 0.
            return getRecognitionResult() != null ? getRecognitionResult().getNationalNumber() : null;
        }

        /**
         * Get the owner name.
         *
         * @return scanned name. If name has not been scanned
         * (due to unsuccessful scan or {@link #setExtractName(boolean)} being set to
         * <code>false</code>), the method returns {@code null}
         */
        public final String getName() {
            return getRecognitionResult() != null ? getRecognitionResult().getName() : null;
        }

        /**
         * Get the owner sex
         *
         * @return scanned sex. If the sex is unavailable or parsing is not successful, the method returns
         * {@code null}
         */
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get the date of birth
         *
         * @return scanned date of birth. If the date of birth has not been scanned
         *                                   (due to unsuccessful scan or {@link
         *                                   #setExtractDateOfBirth(boolean)}
         *                                   being set to <code>false</code>) or the date could not be
         *                                   correctly scanned, the method returns
         *                                   {@code null}
         */
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get the date of expiry
         *
         * @return scanned date of expiry. If the date of expiry has not been scanned
         * or the date could not be correctly parsed, the method returns {@code null}
         */
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Get the owner nationality
         *
         * @return scanned nationality. If nationality has not been scanned, the method returns {@code null}
         */
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Get the document issuer
         *
         * @return scanned issuer. If issuer has not been scanned, the method returns {@code null}
         */
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        /**
         * Get the document number
         *
         * @return scanned document number. If document number has not been scanned, the method returns {@code null}
         */
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * Check if MRZ has been verified
         *
         * @return <code>true</code> if MRZ has been verified, <code>false</code> otherwise
         */
        public final boolean isMrzVerified() {
            // false is also returned when there is no recognition result, so false alone does not
            // tell "not verified" apart from "nothing scanned".
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFaceImage() : null;
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedFrontFullDocumentImage() : null;
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getEncodedBackFullDocumentImage() : null;
        }

        @Override
        public final Image getFaceImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFaceImage() : null;
        }

        @Override
        public final Image getFullDocumentFrontImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentFrontImage() : null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentBackImage() : null;
        }

        @Override
        public final boolean isDocumentDataMatch() {
            // As with the other boolean getters, this is false when there is no recognition
            // result.
            return getRecognitionResult() != null && getRecognitionResult().isDocumentDataMatch();
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            return getRecognitionResult() != null && getRecognitionResult().isScanningFirstSideDone();
        }

        /**
         * Get the type of document
         *
         * @return the type of scanned document. If title is not available or invalid
         * parsing occurs, the method returns {@code null}
         */
        public final String getTitle() {
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        @Override
        public final byte[] getDigitalSignature() {
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignature() : null;
        }

        @Override
        public final long getDigitalSignatureVersion() {
            // With no recognition result this is 0, not an exception.
            return getRecognitionResult() != null ? getRecognitionResult().getDigitalSignatureVersion() : 0;
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            // Delegates to the private parcel constructor, which does not construct a native
            // recognizer.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            // This follows the Parcelable.Creator contract: the array has the requested size and
            // every entry is null.
            return new Result[size];
        }
    }

    /** Recognizer Parcel creator. Use only for combined recognizer Parcel deserialization */
    public static final class RecognizerCreator implements Parcelable.Creator<JordanCombinedRecognizer> {
        @Override
        public final JordanCombinedRecognizer createFromParcel(Parcel source) {
            // The settings are read first because Parcel reads are positional and must follow the
            // order in which values were written. A null settings entry makes the next line throw
            // NullPointerException.
            JordanIDCombinedRecognizerSettings settings = source.readParcelable(JordanIDCombinedRecognizerSettings.class.getClassLoader());
            // A new native recognizer is built from the unparcelled settings before the rest of
            // source is passed on, so the restored recognizer has its own native context.
            return new JordanCombinedRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final JordanCombinedRecognizer[] newArray(int size) {
            return new JordanCombinedRecognizer[size];
        }
    }
}

package com.microblink.entities.recognizers.blinkid.jordan;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.jordan.back.JordanIDBackRecognitionResult;
import com.microblink.recognizers.blinkid.jordan.back.JordanIDBackRecognizerSettings;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Jordan ID card back side recognizer.
 * <p>
 * Supports Jordan ID card back side.
 */
public class JordanIdBackRecognizer extends BaseLegacyRecognizerWrapper<JordanIDBackRecognizerSettings, JordanIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /** Recognizer Parcel creator. Use only for Parcel deserialization */
    public static final Parcelable.Creator<JordanIdBackRecognizer> CREATOR = new RecognizerCreator();

    static {
        // Static initialization loads the native library before any constructor below reaches
        // native code.
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Creates a recognizer with default recognizer settings object.
     */
    public JordanIdBackRecognizer() {
        // Default instances each own a fresh settings object.
        this(new JordanIDBackRecognizerSettings());
    }

    private JordanIdBackRecognizer(JordanIDBackRecognizerSettings settings) {
        // The native recognizer is created from the settings' native context, so the settings must
        // exist first.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private JordanIdBackRecognizer(JordanIDBackRecognizerSettings settings, long nativeContext) {
        // The Result is tied to the native result of this recognizer's context, which is available
        // only after nativeConstruct returns.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    @Override
    public JordanIdBackRecognizer clone() {
        JordanIDBackRecognizerSettings newSettings = recognizerSettings.clone();
        // The clone has its own settings and its own native recognizer. Its Result wraps the new
        // context, so any result this instance already holds is not copied.
        return new JordanIdBackRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    private JordanIdBackRecognizer(Parcel source, JordanIDBackRecognizerSettings settings, long nativeContext) {
        // RecognizerCreator reaches this constructor after the settings have been read. source is
        // passed on at the position just after the settings.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), source);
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
     * Back side recognizer result
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<JordanIDBackRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        /** Back side recognizer result Parcel creator. Used for Parcel deserialization. */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel source) {
            // -1 is passed as the native context because the state comes from the parcel through
            // readFromParcel, not from a native recognizer.
            super(-1);
            readFromParcel(source);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The copy wraps its own native result made by nativeCopy. It is typed as the base
            // Result, so a cast is needed to reach the getters below.
            long copyNativeContext = nativeCopy(getNativeContext());
            return new Result(copyNativeContext);
        }


        /**
         * Get the type of document
         *
         * @return the type of scanned document. If type is not available or invalid
         * parsing occurs, the method returns {@code null}
         */
        public final String getTitle() {
            // Getters here return null, or false for booleans, when there is no recognition
            // result.
            return getRecognitionResult() != null ? getRecognitionResult().getTitle() : null;
        }

        /**
         * Get document full image
         *
         * @return full document image
         */
        @Override
        public final Image getFullDocumentImage() {
            return getRecognitionResult() != null ? getRecognitionResult().getFullDocumentImage() : null;
        }

        /**
         * Get primary identifier
         *
         * @return primary identifier
         */
        @Override
        public final String getPrimaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getPrimaryId() : null;
        }

        /**
         * Get secondary identifier
         *
         * @return secondary identifier
         */
        @Override
        public final String getSecondaryId() {
            return getRecognitionResult() != null ? getRecognitionResult().getSecondaryId() : null;
        }

        /**
         * Get document issuing country
         *
         * @return issuing country
         */
        @Override
        public final String getIssuer() {
            return getRecognitionResult() != null ? getRecognitionResult().getIssuer() : null;
        }

        /**
         * Get the date of birth of the document owner
         *
         * @return date of birth of document owner
         */
        @Override
        public final Date getDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfBirth() : null;
        }

        /**
         * Get raw date of birth of document owner
         *
         * @return raw date of birth of document owner
         */
        @Override
        public final String getRawDateOfBirth() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfBirth() : null;
        }

        @Override
        public final String getDocumentNumber() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentNumber() : null;
        }

        /**
         * Get symbolic three letter country code for nationality
         *
         * @return symbolic three letter country code for nationality
         */
        @Override
        public final String getNationality() {
            return getRecognitionResult() != null ? getRecognitionResult().getNationality() : null;
        }

        /**
         * Sex of the document owner as seen in document.
         *
         * @return sex of document owner
         */
        @Override
        public final String getSex() {
            return getRecognitionResult() != null ? getRecognitionResult().getSex() : null;
        }

        /**
         * Get document code
         *
         * @return document code
         */
        @Override
        public final String getDocumentCode() {
            return getRecognitionResult() != null ? getRecognitionResult().getDocumentCode() : null;
        }

        /**
         * Get date of expiry
         *
         * @return date of expiry
         */
        @Override
        public final Date getDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getDateOfExpiry() : null;
        }

        /**
         * Get the raw date of expiry, as seen on document
         *
         * @return raw date of expiry
         */
        @Override
        public final String getRawDateOfExpiry() {
            return getRecognitionResult() != null ? getRecognitionResult().getRawDateOfExpiry() : null;
        }

        /**
         * Get opt1 field
         *
         * @return opt1 field of MRZ
         */
        @Override
        public final String getOpt1() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt1() : null;
        }

        /**
         * Get opt2 field
         *
         * @return opt2 field of MRZ
         */
        @Override
        public final String getOpt2() {
            return getRecognitionResult() != null ? getRecognitionResult().getOpt2() : null;
        }

        /**
         * Get MRZ document text
         *
         * @return MRZ text
         */
        @Override
        public final String getMrzText() {
            return getRecognitionResult() != null ? getRecognitionResult().getMrzText() : null;
        }

        /**
         * Get raw OCR result
         *
         * @return Raw OCR result
         */
        public final OcrResult getOcrResult() {
            // This getter is not part of MRTDResult, so only code that holds this concrete Result
            // type can reach it.
            return getRecognitionResult() != null ? getRecognitionResult().getOcrResult() : null;
        }

        @Override
        public final boolean isMrzParsed() {
            // false covers both "MRZ not parsed" and "no recognition result".
            return getRecognitionResult() != null && getRecognitionResult().isMrzParsed();
        }

        @Override
        public final boolean isMrzVerified() {
            // false here can also mean that there is no recognition result at all.
            return getRecognitionResult() != null && getRecognitionResult().isMrzVerified();
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel source) {
            // Goes through the private parcel constructor, so no native recognizer is created.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            // The array has the requested length with all entries null, as Parcelable.Creator
            // requires.
            return new Result[size];
        }
    }

    /** Recognizer Parcel creator. Use only for recognizer Parcel deserialization */
    public static final class RecognizerCreator implements Parcelable.Creator<JordanIdBackRecognizer> {
        @Override
        public final JordanIdBackRecognizer createFromParcel(Parcel source) {
            // The settings come first because Parcel reads must follow the write order. If a null
            // was written here, the next line throws NullPointerException.
            JordanIDBackRecognizerSettings settings = source.readParcelable(JordanIDBackRecognizerSettings.class.getClassLoader());
            // The native recognizer is built from the restored settings before the rest of source
            // is handed on.
            return new JordanIdBackRecognizer(source, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final JordanIdBackRecognizer[] newArray(int size) {
            return new JordanIdBackRecognizer[size];
        }
    }
}

/*
 * Wraps a legacy settings object and a native recognizer handle into one recognizer. It exposes
 * identity card fields, face and signature images, front and back full document images and their
 * encoded forms, along with glare detection and a digital signature. Each construction path builds
 * the recognizer's native context from the settings' own native context, then creates the Result
 * from a handle taken from that recognizer context. Every option method forwards to the shared
 * recognizerSettings object, and every Result getter forwards to the wrapped legacy result. Two
 * creators rebuild the recognizer and the result from a Parcel, and the static block loads the
 * native library before first use.
 */
package com.microblink.entities.recognizers.blinkid.slovenia;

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
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.slovenia.combined.SlovenianIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.slovenia.combined.SlovenianIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * The generic arguments bind the base wrapper to this settings type and to the nested Result, and
 * each implemented option interface is satisfied by forwarding to recognizerSettings.
 */
public class SloveniaCombinedRecognizer extends BaseLegacyRecognizerWrapper<SlovenianIDCombinedRecognizerSettings, SloveniaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, GlareDetectorOptions {

    /**
     * Used by the Android Parcelable machinery to rebuild a recognizer; RecognizerCreator defines
     * the order in which the parcel is read.
     */
    public static final Parcelable.Creator<SloveniaCombinedRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Creates a new recognizer.
     */
    public SloveniaCombinedRecognizer() {
        // Starts from a new settings object and then takes the same path as every other
        // constructor: settings first, native context second.
        this(new SlovenianIDCombinedRecognizerSettings());
    }

    /**
     * Creates a new recognizer from given settings.
     *
     * @param settings
     *         settings for this recognizer
     */
    private SloveniaCombinedRecognizer(SlovenianIDCombinedRecognizerSettings settings) {
        // Java requires this(...) to be the first statement, so the native recognizer context is
        // computed inline from the settings' native context while the call is made.
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * Internal constructor taking an already constructed native context.
     *
     * @param settings
     *         settings for this recognizer
     * @param nativeContext
     *         native context of the recognizer
     */
    private SloveniaCombinedRecognizer(SlovenianIDCombinedRecognizerSettings settings, long nativeContext) {
        // The Result is created on the handle that nativeGetNativeResultContext returns for the
        // new recognizer context, so the recognizer and its result are set up from the same native
        // object in one step.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Internal constructor used for parceling only.
     *
     * @param in
     *         parcel to read from
     * @param settings
     *         settings read from the parcel
     * @param nativeContext
     *         native context of the recognizer
     */
    private SloveniaCombinedRecognizer(Parcel in, SlovenianIDCombinedRecognizerSettings settings, long nativeContext) {
        // Same as the two-argument constructor, except that the base constructor also receives the
        // parcel, positioned just after the settings that RecognizerCreator has already read.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SloveniaCombinedRecognizer clone() {
        // The settings are cloned first and the new native context is built from the copy, so the
        // clone neither reuses the original settings object nor its native context, and later
        // option changes on one object do not pass through the other's settings.
        SlovenianIDCombinedRecognizerSettings settingsCopy = recognizerSettings.clone();
        return new SloveniaCombinedRecognizer(settingsCopy, nativeConstruct(settingsCopy.getNativeContext()));
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns this recognizer's Result typed as CombinedResult, so callers that work through
        // the CombinedRecognizer interface need not know the concrete type.
        return getResult();
    }



    /**
     * Like every option method below, this only forwards to recognizerSettings, because the
     * recognizer keeps no option state of its own.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    /**
     * @return True if the recognizer should return image of the face (passport photo)
     * if available, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setEncodeFaceImage(boolean b) {
        recognizerSettings.setEncodeFaceImage(b);
    }

    /**
     * @return True if the recognizer should encode face image.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return recognizerSettings.shouldEncodeFaceImage();
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    /**
     * @return True if the recognizer should return image of the signature
     * if available, false otherwise.
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setEncodeSignatureImage(boolean b) {
        recognizerSettings.setEncodeSignatureImage(b);
    }

    /**
     * @return True if the recognizer should encode signature image.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return recognizerSettings.shouldEncodeSignatureImage();
    }

    /**
     * A single setting covers the full document images, although the Result exposes one getter for
     * the front and one for the back.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * @return True if the recognizer should return images of the whole scanned document, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean b) {
        recognizerSettings.setEncodeFullDocumentImage(b);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return recognizerSettings.shouldEncodeFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean b) {
        recognizerSettings.setDetectGlare(b);
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }


    /**
     * Forwards the digital signature option; the signature bytes and their version are read back
     * through Result.getDigitalSignature and getDigitalSignatureVersion.
     */
    @Override
    public void setSignResult(boolean b) {
        recognizerSettings.setSignResult(b);
    }

    @Override
    public boolean shouldSignResult() {
        return recognizerSettings.shouldSignResult();
    }

    /**
     * Every accessor checks getWrappedResult() and falls back to null, false or 0 when nothing is
     * wrapped, so callers never need their own null check on the wrapped object.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovenianIDCombinedRecognitionResult> implements Parcelable, CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * The handle comes either from nativeGetNativeResultContext in the recognizer constructors
         * or from nativeCopy in clone.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // no native context is given to super constructor, this object is for contents only
            super(-1L);
            // Contents are restored only after the base constructor has run, because
            // readFromParcel works on the already constructed object.
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result behind getNativeContext(), and the new
            // Result is built on that copy instead of sharing the original's handle.
            long nativeCopy = nativeCopy(getNativeContext());
            return new Result(nativeCopy);
        }

        /**
         * Example: with no wrapped result present, getFirstName() returns null instead of
         * throwing. Each String and Date getter below follows this same pattern.
         */
        public final String getFirstName() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFirstName();
            } else {
                return null;
            }
        }

        public final String getLastName() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getLastName();
            } else {
                return null;
            }
        }

        public final String getIdentityCardNumber() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIdentityCardNumber();
            } else {
                return null;
            }
        }

        public final String getSex() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSex();
            } else {
                return null;
            }
        }

        public final String getCitizenship() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getCitizenship();
            } else {
                return null;
            }
        }

        public final Date getDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfBirth();
            } else {
                return null;
            }
        }

        public final Date getDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfExpiry();
            } else {
                return null;
            }
        }

        public final String getAddress() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getAddress();
            } else {
                return null;
            }
        }

        public final String getIssuingAuthority() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIssuingAuthority();
            } else {
                return null;
            }
        }

        public final Date getDateOfIssue() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfIssue();
            } else {
                return null;
            }
        }

        public final String getPersonalIdentificationNumber() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getPersonalIdentificationNumber();
            } else {
                return null;
            }
        }


        /**
         * Boolean flags fall back to false, so a Result with nothing wrapped reports the MRZ as
         * not verified.
         */
        public final boolean isMrzVerified() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzVerified();
            } else {
                return false;
            }
        }

        /**
         * Returns the wrapped result's byte array directly, with no copy made here; it is null
         * when nothing is wrapped.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedFaceImage();
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedSignatureImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedSignatureImage();
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedFrontFullDocumentImage();
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedBackFullDocumentImage();
            } else {
                return null;
            }
        }

        /**
         * With nothing wrapped this returns false, which reads the same as data that did not
         * match.
         */
        @Override
        public final boolean isDocumentDataMatch() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isDocumentDataMatch();
            } else {
                return false;
            }
        }

        /**
         * With nothing wrapped this reports that the first side is not done yet.
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isScanningFirstSideDone();
            } else {
                return false;
            }
        }

        public final String getTitle() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getTitle();
            } else {
                return null;
            }
        }

        /**
         * The image getters likewise pass through the wrapped result's Image, or return null.
         */
        @Override
        public final Image getFaceImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFaceImage();
            } else {
                return null;
            }
        }

        @Override
        public final Image getSignatureImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSignatureImage();
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentFrontImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentFrontImage();
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentBackImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentBackImage();
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getDigitalSignature(){
            if(getWrappedResult() != null){
                return getWrappedResult().getDigitalSignature();
            } else {
                return null;
            }
        }
        
        /**
         * The fallback is 0, so a Result with nothing wrapped reports version 0 together with a
         * null signature from getDigitalSignature.
         */
        @Override
        public final long getDigitalSignatureVersion(){
            if(getWrappedResult() != null){
                return getWrappedResult().getDigitalSignatureVersion();
            } else {
                return 0;
            }
        }
    }

    /**
     * Public because CREATOR is assigned an instance of it; Android calls createFromParcel when a
     * recognizer is unparceled.
     */
    public static final class RecognizerCreator implements Parcelable.Creator<SloveniaCombinedRecognizer> {

        @Override
        public final SloveniaCombinedRecognizer createFromParcel(Parcel in) {
            // The settings must be read first, because the rest of the parcel is handed to the
            // parceling constructor, so this order must match the order in which the recognizer
            // was written. The settings read here must not be null, since their native context is
            // used immediately.
            SlovenianIDCombinedRecognizerSettings settings = in.readParcelable(SlovenianIDCombinedRecognizerSettings.class.getClassLoader());
            // A fresh native context is built from the unparceled settings, just as in the public
            // constructor, rather than reusing any handle from the writing side.
            return new SloveniaCombinedRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SloveniaCombinedRecognizer[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            return new SloveniaCombinedRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel source) {
            // Goes through the private parcel constructor, which produces a contents-only Result
            // whose native handle is -1L.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    static {
        // Runs when the class is initialized, so the library is loaded before any constructor or
        // creator reaches the native construction calls.
        NativeLibraryLoader.loadNativeLibrary();
    }
}

package com.microblink.entities.recognizers.blinkid.slovenia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.slovenia.back.SlovenianIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.slovenia.back.SlovenianIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * Public API for Slovenia back Id side recognizer.
 */
public class SloveniaIdBackRecognizer extends BaseLegacyRecognizerWrapper<SlovenianIDBackSideRecognizerSettings, SloveniaIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {

    /**
     * Android needs this static CREATOR to rebuild the recognizer from a Parcel.
     */
    public static final Parcelable.Creator<SloveniaIdBackRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Creates a new recognizer.
     */
    public SloveniaIdBackRecognizer() {
        this(new SlovenianIDBackSideRecognizerSettings());
    }

    /**
     * Creates a new recognizer from given settings.
     *
     * @param settings
     *         settings for this recognizer
     */
    private SloveniaIdBackRecognizer(SlovenianIDBackSideRecognizerSettings settings) {
        // Native construction needs the settings' native context, so the settings must exist
        // first. The public constructor supplies default settings.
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
    private SloveniaIdBackRecognizer(SlovenianIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result wraps the result context taken from this recognizer's native context, so the
        // native recognizer must be built before the Result.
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
    private SloveniaIdBackRecognizer(Parcel in, SlovenianIDBackSideRecognizerSettings settings, long nativeContext) {
        // Same wiring as the settings-only path. The base class additionally reads its own state
        // from the parcel after the settings were consumed by RecognizerCreator.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SloveniaIdBackRecognizer clone() {
        SlovenianIDBackSideRecognizerSettings settingsCopy = recognizerSettings.clone();
        // Cloning the settings and constructing a new native recognizer keeps the clone from
        // sharing a native context or its Result with this instance.
        return new SloveniaIdBackRecognizer(settingsCopy, nativeConstruct(settingsCopy.getNativeContext()));
    }

    /**
     * Enables or disables authority extraction from Slovenian ID back.
     *
     * @param extractAuthority
     *         true if authority should be extracted from Slovenian ID back
     */
    public void setExtractAuthority(boolean extractAuthority) {
        // Only stored in recognizerSettings; this wrapper keeps no copy of the flag.
        recognizerSettings.setExtractAuthority(extractAuthority);
    }

    /**
     * Tells if extraction of authority from Slovenian ID back is enabled.
     *
     * @return true if authority should be extracted from Slovenian ID back, false otherwise
     */
    public boolean shouldExtractAuthority() {
        return recognizerSettings.shouldExtractAuthority();
    }

    /**
     * Enables or disables date of issue extraction from Slovenian ID back.
     *
     * @param extractDateOfIssue
     *         true if date of issue should be extracted from Slovenian ID back
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    /**
     * Tells if extraction of date of issue from Slovenian ID back is enabled.
     *
     * @return true if date of issue should be extracted from Slovenian ID back, false otherwise
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    /**
     * @return True if the recognizer should return image of the whole scanned document, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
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
     * Combines back-side fields with the MRZ fields of MRTDResult, all read from the wrapped
     * legacy result. Each getter returns null, or false for flags, when there is no wrapped
     * result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SlovenianIDBackSideRecognitionResult> implements FullDocumentImageResult, MRTDResult {

        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Used only by ResultCreator when unparceling.
         */
        private Result(Parcel in) {
            // no native context is given to super constructor, this object is for contents only
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // The native result is copied, so the returned Result wraps its own native context
            // instead of sharing this one.
            long nativeCopy = nativeCopy(getNativeContext());
            return new Result(nativeCopy);
        }

        /**
         * Authority extracted from Slovenian ID back.
         *
         * @return Authority from Slovenian ID back.
         */
        public final String getAuthority() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getAuthority();
            } else {
                return null;
            }
        }

        /**
         * Address extracted from Slovenian ID back.
         *
         * @return Address from Slovenian ID back.
         */
        public final String getAddress() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getAddress();
            } else {
                return null;
            }
        }

        /**
         * Date of issue extracted from Slovenian ID back.
         *
         * @return Date of issue from Slovenian ID back.
         */
        public final Date getDateOfIssue() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfIssue();
            } else {
                return null;
            }
        }

        /**
         * Title extracted from Slovenian ID back.
         *
         * @return Title from Slovenian ID back.
         */
        public final String getTitle() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getTitle();
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentImage();
            } else {
                return null;
            }
        }

        @Override
        public final String getPrimaryId() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getPrimaryId();
            } else {
                return null;
            }
        }

        @Override
        public final String getSecondaryId() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSecondaryId();
            } else {
                return null;
            }
        }

        @Override
        public final String getIssuer() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIssuer();
            } else {
                return null;
            }
        }

        @Override
        public final Date getDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfBirth();
            } else {
                return null;
            }
        }

        /**
         * Raw text behind the parsed Date returned by getDateOfBirth. Returns null without a
         * wrapped result.
         */
        @Override
        public final String getRawDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getRawDateOfBirth();
            } else {
                return null;
            }
        }

        @Override
        public final String getDocumentNumber() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDocumentNumber();
            } else {
                return null;
            }
        }

        @Override
        public final String getNationality() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getNationality();
            } else {
                return null;
            }
        }

        @Override
        public final String getSex() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSex();
            } else {
                return null;
            }
        }

        @Override
        public final String getDocumentCode() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDocumentCode();
            } else {
                return null;
            }
        }

        @Override
        public final Date getDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfExpiry();
            } else {
                return null;
            }
        }

        /**
         * Raw text behind the parsed Date returned by getDateOfExpiry.
         */
        @Override
        public final String getRawDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getRawDateOfExpiry();
            } else {
                return null;
            }
        }

        @Override
        public final String getOpt1() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOpt1();
            } else {
                return null;
            }
        }

        @Override
        public final String getOpt2() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOpt2();
            } else {
                return null;
            }
        }

        @Override
        public final String getMrzText() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getMrzText();
            } else {
                return null;
            }
        }

        /**
         * Not part of MRTDResult, hence no override. Returns null without a wrapped result.
         */
        public final OcrResult getOcrResult() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOcrResult();
            } else {
                return null;
            }
        }

        /**
         * False both when the MRZ is not parsed and when there is no wrapped result.
         */
        @Override
        public final boolean isMrzParsed() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzParsed();
            } else {
                return false;
            }
        }

        /**
         * False both when the MRZ is not verified and when there is no wrapped result.
         */
        @Override
        public final boolean isMrzVerified() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzVerified();
            } else {
                return false;
            }
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SloveniaIdBackRecognizer> {

        @Override
        public final SloveniaIdBackRecognizer createFromParcel(Parcel in) {
            SlovenianIDBackSideRecognizerSettings settings = in.readParcelable(SlovenianIDBackSideRecognizerSettings.class.getClassLoader());
            // Parcel reads are sequential, so the settings must be read first. The super
            // constructor then reads the remaining recognizer data from the same parcel. The
            // native recognizer is built fresh from the unparceled settings.
            return new SloveniaIdBackRecognizer(in, settings, nativeConstruct(settings.getNativeContext()));
        }

        @Override
        public final SloveniaIdBackRecognizer[] newArray(int size) {
            // Parcelable.Creator contract: the array is sized but its elements stay null.
            return new SloveniaIdBackRecognizer[size];
        }
    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {

        @Override
        public final Result createFromParcel(Parcel source) {
            // The result is rebuilt from parcel contents only, with no native context.
            return new Result(source);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }

    static {
        // Runs at class initialization, so the native library is loaded before any constructor or
        // creator calls nativeConstruct.
        NativeLibraryLoader.loadNativeLibrary();
    }
}

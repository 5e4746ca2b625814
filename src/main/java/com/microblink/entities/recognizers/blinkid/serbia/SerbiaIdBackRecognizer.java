/*
 * Wraps the legacy Serbian ID back-side recognizer so it can be used through the
 * full-document-image, glare-detection and MRTDResult interfaces. Construction builds settings,
 * makes a native recognizer from their native context, and wraps that recognizer's native result
 * context in the nested Result; clone repeats this with copied settings. Result accessors forward
 * to the wrapped legacy back-side result and return null or false when it is absent. The two
 * creators rebuild results and recognizers from a Parcel, and the recognizer's creator reads the
 * settings before the rest.
 */
package com.microblink.entities.recognizers.blinkid.serbia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.serbia.back.SerbianIDBackSideRecognitionResult;
import com.microblink.recognizers.blinkid.serbia.back.SerbianIDBackSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

@Deprecated
public class SerbiaIdBackRecognizer extends BaseLegacyRecognizerWrapper<SerbianIDBackSideRecognizerSettings, SerbiaIdBackRecognizer.Result> implements FullDocumentImageOptions, GlareDetectorOptions {
    /**
     * Android uses this creator to rebuild the recognizer from a Parcel; it makes a new native
     * recognizer rather than reusing a previous one.
     */
    public static final Parcelable.Creator<SerbiaIdBackRecognizer> CREATOR = new RecognizerCreator();

    static {
        // ensures the native recognition library is loaded
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Each accessor checks getWrappedResult() first and falls back to null for objects or false
     * for flags. A missing wrapped result therefore reads the same as empty fields rather than
     * raising an error.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SerbianIDBackSideRecognitionResult> implements FullDocumentImageResult,
            MRTDResult {
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * The native context comes either from the recognizer's native result context or from
         * nativeCopy in clone.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Used only by ResultCreator. It begins with -1L as its native context and then restores
         * its fields with readFromParcel.
         */
        private Result(Parcel in) {
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // The clone wraps a copied native result, so it does not share the original's native
            // context.
            long nativeCloneContext = nativeCopy(getNativeContext());
            return new Result(nativeCloneContext);
        }

        public String getTitle() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getTitle();
            }
            return null;
        }

        @Override
        public Image getFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentImage();
            }
            return null;
        }

        @Override
        public String getPrimaryId() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getPrimaryId();
            }
            return null;
        }

        @Override
        public String getSecondaryId() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSecondaryId();
            }
            return null;
        }

        @Override
        public String getIssuer() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIssuer();
            }
            return null;
        }

        @Override
        public Date getDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfBirth();
            }
            return null;
        }

        @Override
        public String getRawDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getRawDateOfBirth();
            }
            return null;
        }

        @Override
        public String getDocumentNumber() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDocumentNumber();
            }
            return null;
        }

        @Override
        public String getNationality() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getNationality();
            }
            return null;
        }

        @Override
        public String getSex() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSex();
            }
            return null;
        }

        @Override
        public String getDocumentCode() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDocumentCode();
            }
            return null;
        }

        @Override
        public Date getDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfExpiry();
            }
            return null;
        }

        @Override
        public String getRawDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getRawDateOfExpiry();
            }
            return null;
        }

        @Override
        public String getOpt1() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOpt1();
            }
            return null;
        }

        @Override
        public String getOpt2() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOpt2();
            }
            return null;
        }

        @Override
        public String getMrzText() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getMrzText();
            }
            return null;
        }

        public OcrResult getOcrResult() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getOcrResult();
            }
            return null;
        }

        /**
         * Both MRZ flags return false when no wrapped result exists, so a false value does not by
         * itself show that parsing or verification failed.
         */
        @Override
        public boolean isMrzParsed() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzParsed();
            }
            return false;
        }

        @Override
        public boolean isMrzVerified() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzVerified();
            }
            return false;
        }

    }

    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    }

    public static final class RecognizerCreator implements Parcelable.Creator<SerbiaIdBackRecognizer> {
        @Override
        public SerbiaIdBackRecognizer createFromParcel(Parcel in) {
            // The settings are read before anything else because the parcel is consumed in order.
            // Their native context is then needed by nativeConstruct, and the remaining parcel
            // goes to the constructor for the base class to finish.
            SerbianIDBackSideRecognizerSettings settings = in.readParcelable(SerbianIDBackSideRecognizerSettings.class.getClassLoader());
            long nativeContext = nativeConstruct(settings.getNativeContext());
            return new SerbiaIdBackRecognizer(in, settings, nativeContext);
        }

        @Override
        public SerbiaIdBackRecognizer[] newArray(int size) {
            return new SerbiaIdBackRecognizer[size];
        }
    }

    /**
     * Starts from new default settings and chains through the settings-only constructor, which
     * creates the native recognizer.
     */
    public SerbiaIdBackRecognizer() {
        this(new SerbianIDBackSideRecognizerSettings());
    }

    private SerbiaIdBackRecognizer(SerbianIDBackSideRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SerbiaIdBackRecognizer(SerbianIDBackSideRecognizerSettings settings, long nativeContext) {
        // The Result is built from the native recognizer's result context, so it must be made
        // after nativeConstruct and before super.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private SerbiaIdBackRecognizer(Parcel in, SerbianIDBackSideRecognizerSettings settings, long nativeContext) {
        // Same wiring as above, but the parcel is also handed to super to restore the remaining
        // state.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SerbiaIdBackRecognizer clone() {
        // The copied settings get their own native recognizer, so options changed on the clone do
        // not reach the original.
        SerbianIDBackSideRecognizerSettings newSettings = recognizerSettings.clone();
        long nativeContext = nativeConstruct(newSettings.getNativeContext());
        return new SerbiaIdBackRecognizer(newSettings, nativeContext);
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Both option pairs write to and read from recognizerSettings, the settings object whose
        // native context built this recognizer.
        this.recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // The glare flag lives in the same settings object as the full-document-image flag.
        this.recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return this.recognizerSettings.shouldDetectGlare();
    }
}

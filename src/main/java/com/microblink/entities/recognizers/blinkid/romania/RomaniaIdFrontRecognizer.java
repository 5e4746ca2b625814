/*
 * Wraps a Romanian ID front-side settings object in a recognizer and exposes its recognition
 * output through a nested Result. Every option setter and getter on the recognizer forwards to
 * that settings object, and every Result getter forwards to result(), returning null or false when
 * there is no result. Each construction path pairs the settings with a long native context that
 * nativeConstruct builds from the settings' own native context. A Result is then created from the
 * context that nativeGetNativeResultContext derives from that recognizer context. Recognizers and
 * results can be rebuilt from a Parcel through their creators, and cloning builds a fresh native
 * context instead of reusing the current one.
 */
package com.microblink.entities.recognizers.blinkid.romania;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.IlIllIlIIl;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.mrtd.MRTDResult;
import com.microblink.recognizers.blinkid.romania.front.RomanianIDFrontSideRecognitionResult;
import com.microblink.recognizers.blinkid.romania.front.RomanianIDFrontSideRecognizerSettings;
import com.microblink.results.date.Date;
import com.microblink.results.ocr.OcrResult;

/**
 * The three options interfaces are met purely by forwarding to the settings, so recognizer and
 * settings always report the same flag values.
 */
public class RomaniaIdFrontRecognizer extends BaseLegacyRecognizerWrapper<RomanianIDFrontSideRecognizerSettings, RomaniaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, GlareDetectorOptions {

    // library initialization
    static {
        IlIllIlIIl.IlllllIIIl();
    }

    /**
     * Android parcelable requirement.
     */
    public static final Creator<RomaniaIdFrontRecognizer> CREATOR = new RecognizerCreator();

    /**
     * Starts from a settings object with whatever defaults its no-argument constructor gives, then
     * goes through the same native-context chain as the other constructors.
     */
    public RomaniaIdFrontRecognizer() {
        this(new RomanianIDFrontSideRecognizerSettings());
    }

    /**
     * The native context has to be built inside the this(...) argument list, because Java allows
     * no statements before a constructor call. The settings' native context must already exist at
     * that point.
     */
    private RomaniaIdFrontRecognizer(final RomanianIDFrontSideRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    /**
     * The Result's context is derived from the recognizer context passed here, so recognizer and
     * Result are tied to the same native state from the start.
     */
    private RomaniaIdFrontRecognizer(final RomanianIDFrontSideRecognizerSettings settings, final long recognizerNativeContext) {
        super(settings, new Result(nativeGetNativeResultContext(recognizerNativeContext)), recognizerNativeContext);
    }

    @Override
    public RomaniaIdFrontRecognizer clone() {
        // The settings are cloned first, because the new native context is built from the clone's
        // native context. This gives the copy its own context instead of one shared with the
        // original.
        RomanianIDFrontSideRecognizerSettings newSettings = settings.clone();
        return new RomaniaIdFrontRecognizer(newSettings, nativeConstruct(newSettings.getNativeContext()));
    }

    /**
     * This and each later extraction toggle only changes the settings field; nothing here re-reads
     * it, so the value takes effect through whatever later reads the settings.
     */
    public void setExtractLastName(boolean extractLastName) {
        settings.setExtractLastName(extractLastName);
    }

    public boolean shouldExtractLastName() {
        return settings.shouldExtractLastName();
    }

    public void setExtractFirstName(boolean extractFirstName) {
        settings.setExtractFirstName(extractFirstName);
    }

    public boolean shouldExtractFirstName() {
        return settings.shouldExtractFirstName();
    }

    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        settings.setExtractPlaceOfBirth(extractPlaceOfBirth);
    }

    public boolean shouldExtractPlaceOfBirth() {
        return settings.shouldExtractPlaceOfBirth();
    }

    public void setExtractAddress(boolean extractAddress) {
        settings.setExtractAddress(extractAddress);
    }

    public boolean shouldExtractAddress() {
        return settings.shouldExtractAddress();
    }

    public void setExtractIssuedBy(boolean extractIssuedBy) {
        settings.setExtractIssuedBy(extractIssuedBy);
    }

    public boolean shouldExtractIssuedBy() {
        return settings.shouldExtractIssuedBy();
    }

    public void setExtractValidFrom(boolean extractValidFrom) {
        settings.setExtractValidFrom(extractValidFrom);
    }

    public boolean shouldExtractValidFrom() {
        return settings.shouldExtractValidFrom();
    }

    public void setExtractValidUntil(boolean extractValidUntil) {
        settings.setExtractValidUntil(extractValidUntil);
    }

    public boolean shouldExtractValidUntil() {
        return settings.shouldExtractValidUntil();
    }

    public void setExtractNonMRZSex(boolean extractNonMRZSex) {
        settings.setExtractNonMRZSex(extractNonMRZSex);
    }

    public boolean shouldExtractNonMRZSex() {
        return settings.shouldExtractNonMRZSex();
    }

    /**
     * The image and glare flags below override interface methods but behave the same as the
     * extraction toggles, reading and writing the settings alone.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        settings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return settings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        settings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return settings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        settings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return settings.shouldDetectGlare();
    }

    /**
     * Only RecognizerCreator calls this constructor, after it has read the settings from the
     * parcel and built the native context. The parcel is then handed to the superclass together
     * with a new Result.
     */
    private RomaniaIdFrontRecognizer(final Parcel p, final RomanianIDFrontSideRecognizerSettings settings,
                                         long recognizerNativeContext) {
        super(recognizerNativeContext, settings, new Result(nativeGetNativeResultContext(recognizerNativeContext)), p);
    }

    /**
     * Implementation of {@link android.os.Parcelable.Creator} interface for creating
     * RomaniaIdFrontRecognizer object from parcel.
     */
    public static final class RecognizerCreator implements Creator<RomaniaIdFrontRecognizer> {

        @Override
        public final RomaniaIdFrontRecognizer createFromParcel(final Parcel p) {
            // The settings come out of the parcel first because nativeConstruct needs their native
            // context before the recognizer can be constructed. They are loaded with the settings
            // class's own class loader.
            RomanianIDFrontSideRecognizerSettings parcelSettings =
                    p.readParcelable(RomanianIDFrontSideRecognizerSettings.class.getClassLoader());
            return new RomaniaIdFrontRecognizer(p, parcelSettings, nativeConstruct(parcelSettings.getNativeContext()));
        }

        @Override
        public final RomaniaIdFrontRecognizer[] newArray(final int size) {
            // Gives an array of the requested size with every slot null, as the Parcelable
            // contract expects.
            return new RomaniaIdFrontRecognizer[size];
        }
    }

    /**
     * Implementation of {@link Result} for
     * {@link RomaniaIdFrontRecognizer}.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<RomanianIDFrontSideRecognitionResult> implements FaceImageResult, FullDocumentImageResult, MRTDResult {

        /**
         * Lets Result instances travel in a Parcel independently of the recognizer that produced
         * them.
         */
        public static final Creator<Result> CREATOR = new ResultCreator();

        /**
         * Starts the base with a native context of -1L, then restores the state with
         * readFromParcel; only ResultCreator reaches this constructor.
         */
        private Result(final Parcel p) {
            super(-1L);
            readFromParcel(p);
        }

        /**
         * The recognizer constructors call this with the context from
         * nativeGetNativeResultContext, tying the Result to that recognizer.
         */
        protected Result(final long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // Builds an independent Result from the context that nativeCopy returns for the
            // current one, and exposes it under the base Result type.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * Every getter in this class follows this pattern: it calls result() once to test for null
         * and again to read the field. When no result is present the getter returns null, never
         * throwing.
         */
        public final String getFirstName() {
            if (result() != null) {
                return result().getFirstName();
            }
            return null;
        }

        public final String getLastName() {
            if (result() != null) {
                return result().getLastName();
            }
            return null;
        }

        public final String getCardNumber() {
            if (result() != null) {
                return result().getCardNumber();
            }
            return null;
        }

        public final String getIdSeries() {
            if (result() != null) {
                return result().getIdSeries();
            }
            return null;
        }

        public final String getCnp() {
            if (result() != null) {
                return result().getCnp();
            }
            return null;
        }

        /**
         * Still forwards to the legacy result like the other getters, despite being marked
         * deprecated.
         */
        @Deprecated
        public final String getParentNames() {
            if (result() != null) {
                return result().getParentNames();
            }
            return null;
        }

        public final String getNonMRZNationality() {
            if (result() != null) {
                return result().getNonMRZNationality();
            }
            return null;
        }

        public final String getPlaceOfBirth() {
            if (result() != null) {
                return result().getPlaceOfBirth();
            }
            return null;
        }

        public final String getAddress() {
            if (result() != null) {
                return result().getAddress();
            }
            return null;
        }

        public final String getIssuedBy() {
            if (result() != null) {
                return result().getIssuedBy();
            }
            return null;
        }

        /**
         * The date getters return the library Date objects as they are, with null when there is no
         * result.
         */
        public final Date getValidFrom() {
            if (result() != null) {
                return result().getValidFrom();
            }
            return null;
        }

        public final Date getValidUntil() {
            if (result() != null) {
                return result().getValidUntil();
            }
            return null;
        }

        public final String getNonMRZSex() {
            if (result() != null) {
                return result().getNonMRZSex();
            }
            return null;
        }

        public final String getTitle() {
            if (result() != null) {
                return result().getTitle();
            }
            return null;
        }

        /**
         * The two image getters implement the image result interfaces; they give null when there
         * is no result, the same as for a flag that was not set.
         */
        @Override
        public final Image getFaceImage() {
            if (result() != null) {
                return result().getFaceImage();
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            if (result() != null) {
                return result().getFullDocumentImage();
            }
            return null;
        }

        /**
         * The getters from here down to getMrzText implement MRTDResult by the same null-guarded
         * forwarding, so MRZ fields come straight from the legacy result.
         */
        @Override
        public final String getPrimaryId() {
            if (result() != null) {
                return result().getPrimaryId();
            }
            return null;
        }

        @Override
        public final String getSecondaryId() {
            if (result() != null) {
                return result().getSecondaryId();
            }
            return null;
        }

        @Override
        public final String getIssuer() {
            if (result() != null) {
                return result().getIssuer();
            }
            return null;
        }

        @Override
        public final Date getDateOfBirth() {
            if (result() != null) {
                return result().getDateOfBirth();
            }
            return null;
        }

        @Override
        public final String getRawDateOfBirth() {
            if (result() != null) {
                return result().getRawDateOfBirth();
            }
            return null;
        }

        @Override
        public final String getDocumentNumber() {
            if (result() != null) {
                return result().getDocumentNumber();
            }
            return null;
        }

        @Override
        public final String getNationality() {
            if (result() != null) {
                return result().getNationality();
            }
            return null;
        }

        @Override
        public final String getSex() {
            if (result() != null) {
                return result().getSex();
            }
            return null;
        }

        @Override
        public final String getDocumentCode() {
            if (result() != null) {
                return result().getDocumentCode();
            }
            return null;
        }

        @Override
        public final Date getDateOfExpiry() {
            if (result() != null) {
                return result().getDateOfExpiry();
            }
            return null;
        }

        @Override
        public final String getRawDateOfExpiry() {
            if (result() != null) {
                return result().getRawDateOfExpiry();
            }
            return null;
        }

        @Override
        public final String getOpt1() {
            if (result() != null) {
                return result().getOpt1();
            }
            return null;
        }

        @Override
        public final String getOpt2() {
            if (result() != null) {
                return result().getOpt2();
            }
            return null;
        }

        @Override
        public final String getMrzText() {
            if (result() != null) {
                return result().getMrzText();
            }
            return null;
        }

        /**
         * Not part of any implemented interface; it offers the raw OCR output of the legacy result
         * with the same null guard.
         */
        public final OcrResult getOcrResult() {
            if (result() != null) {
                return result().getOcrResult();
            }
            return null;
        }

        /**
         * Gives false when no result exists, so a missing result cannot be told apart from an MRZ
         * that was not parsed.
         */
        @Override
        public final boolean isMrzParsed() {
            if (result() != null) {
                return result().isMrzParsed();
            }
            return false;
        }

        /**
         * Likewise false without a result, which matches an unverified MRZ.
         */
        @Override
        public final boolean isMrzVerified() {
            if (result() != null) {
                return result().isMrzVerified();
            }
            return false;
        }

    }

    /**
     * Implementation of {@link android.os.Parcelable.Creator} interface for creating
     * Result object from parcel.
     */
    private static final class ResultCreator implements Creator<Result> {

        @Override
        public final Result createFromParcel(final Parcel p) {
            // Defers to the private parcel constructor, which restores the Result through
            // readFromParcel.
            return new Result(p);
        }

        @Override
        public final Result[] newArray(final int size) {
            // Gives a null-filled array of the given size for Parcel array reads.
            return new Result[size];
        }
    }
}

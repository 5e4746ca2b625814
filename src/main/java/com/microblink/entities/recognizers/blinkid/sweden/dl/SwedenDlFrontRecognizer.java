package com.microblink.entities.recognizers.blinkid.sweden.dl;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.recognition.NativeLibraryLoader;
import com.microblink.recognizers.BaseLegacyRecognizerWrapper;
import com.microblink.recognizers.blinkid.sweden.dl.SwedenDlFrontRecognitionResult;
import com.microblink.recognizers.blinkid.sweden.dl.SwedenDlFrontRecognizerSettings;
import com.microblink.results.date.Date;

/**
 * Wraps legacy Sweden driving licence front settings and results behind the recognizer interfaces.
 * Every option getter and setter forwards to recognizerSettings.
 */
public class SwedenDlFrontRecognizer extends BaseLegacyRecognizerWrapper<SwedenDlFrontRecognizerSettings, SwedenDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FullDocumentImageDpiOptions, GlareDetectorOptions {

    /**
     * Creator used by Android to rebuild the recognizer from a parcel. It reads the settings first
     * and then builds a new native recognizer.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new RecognizerCreator();

    static {
        // Loads the native library when the class initialises, so the native calls in the
        // constructors, clone and the parcel creator can resolve.
        NativeLibraryLoader.ensureLoaded();
    }

    public SwedenDlFrontRecognizer() {
        // Starts from default settings. Every extraction and image option keeps its default until
        // a setter is called.
        this(new SwedenDlFrontRecognizerSettings());
    }

    private SwedenDlFrontRecognizer(SwedenDlFrontRecognizerSettings recognizerSettings) {
        // The native recognizer is created from the settings' native context. That context must
        // exist before this call.
        this(recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
    }

    private SwedenDlFrontRecognizer(SwedenDlFrontRecognizerSettings recognizerSettings, long nativeContext) {
        // The Result is bound to the native result context of this recognizer's native context. It
        // is created together with the recognizer.
        super(recognizerSettings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    /**
     * Same parts as the two-argument constructor, but it also passes the parcel, and the base
     * class takes the native context first in this form.
     */
    private SwedenDlFrontRecognizer(Parcel source, SwedenDlFrontRecognizerSettings recognizerSettings, long nativeContext) {
        super(
                nativeContext,
                recognizerSettings,
                new Result(nativeGetNativeResultContext(nativeContext)),
                source
        );
    }

    @Override
    public SwedenDlFrontRecognizer clone() {
        // Settings are cloned first so the copy gets its own settings object. Setters called on
        // the clone then never touch the original's settings.
        SwedenDlFrontRecognizerSettings settingsClone = recognizerSettings.clone();
        // The clone gets a fresh native recognizer built from the cloned settings' native context,
        // not the original's context.
        return new SwedenDlFrontRecognizer(settingsClone, nativeConstruct(settingsClone.getNativeContext()));
    }

    /**
     * Enable or disable extraction of Surname.
     *
     * @param extractSurname true to enable extraction of Surname, false to disable.
     */
    public void setExtractSurname(boolean extractSurname) {
        recognizerSettings.setExtractSurname(extractSurname);
    }

    /**
     * Should extract Surname of bearer?
     *
     * @return true if extraction of Surname is enabled, false otherwise.
     */
    public boolean shouldExtractSurname() {
        return recognizerSettings.shouldExtractSurname();
    }

    /**
     * Enable or disable extraction of Name of bearer.
     *
     * @param extractName true to enable extraction of Name, false to disable.
     */
    public void setExtractName(boolean extractName) {
        recognizerSettings.setExtractName(extractName);
    }

    /**
     * Should extract Name of bearer
     *
     * @return true if extraction of Name is enabled, false otherwise.
     */
    public boolean shouldExtractName() {
        return recognizerSettings.shouldExtractName();
    }

    /**
     * Enable or disable extraction of date of birth of bearer.
     *
     * @param extractDateOfBirth true to enable extraction of date of birth, false to disable.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        recognizerSettings.setExtractDateOfBirth(extractDateOfBirth);
    }

    /**
     * Should extract date of birth of bearer?
     *
     * @return true if extraction of date of birth is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return recognizerSettings.shouldExtractDateOfBirth();
    }

    /**
     * Enable or disable extraction of date of issuing.
     *
     * @param extractDateOfIssue true to enable extraction of date of issue, false to disable.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        recognizerSettings.setExtractDateOfIssue(extractDateOfIssue);
    }

    /**
     * Should extract issue date of DL?
     *
     * @return true if date of issue extraction is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return recognizerSettings.shouldExtractDateOfIssue();
    }

    /**
     * Enable or disable extraction of date of expiry.
     *
     * @param extractDateOfExpiry true to enable extraction of date of expiry, false to disable.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        recognizerSettings.setExtractDateOfExpiry(extractDateOfExpiry);
    }

    /**
     * Should extract date of expiry of DL?
     *
     * @return true if date of expiry extraction is enabled, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return recognizerSettings.shouldExtractDateOfExpiry();
    }

    /**
     * Enable or disable extraction of Issuing agency.
     *
     * @param extractIssuingAgency true to enable extraction of Issuing agency, false to disable.
     */
    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        recognizerSettings.setExtractIssuingAgency(extractIssuingAgency);
    }

    /**
     * Should extract Issuing agency on document?
     *
     * @return true if Issuing agency is enabled, false otherwise.
     */
    public boolean shouldExtractIssuingAgency() {
        return recognizerSettings.shouldExtractIssuingAgency();
    }
    /**
     * Enable or disable extraction of reference number.
     *
     * @param extractReferenceNumber true to enable extraction of reference number, false to disable.
     */
    public void setExtractReferenceNumber(boolean extractReferenceNumber) {
        recognizerSettings.setExtractReferenceNumber(extractReferenceNumber);
    }

    /**
     * Should extract reference number on document?
     *
     * @return true if reference number is enabled, false otherwise.
     */
    public boolean shouldExtractReferenceNumber() {
        return recognizerSettings.shouldExtractReferenceNumber();
    }

    /**
     * Enable or disable extraction of licence categories.
     *
     * @param extractLicenceCategories true to enable licence categories extraction, false to disable.
     */
    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        recognizerSettings.setExtractLicenceCategories(extractLicenceCategories);
    }

    /**
     * Should extract licence categories on document?
     *
     * @return true if licence categories extraction is enabled, false otherwise.
     */
    public boolean shouldExtractLicenceCategories() {
        return recognizerSettings.shouldExtractLicenceCategories();
    }

    /**
     * Like every option setter here, this only changes the settings object held by this
     * recognizer.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public void setFullDocumentImageDpi(int dpi) {
        recognizerSettings.setFullDocumentImageDpi(dpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return recognizerSettings.getFullDocumentImageDpi();
    }

    @Override
    public boolean shouldDetectGlare() {
        return recognizerSettings.shouldDetectGlare();
    }

    /*
     * PARCELABLE INTERFACE IMPLEMENTATION
     * */
    public static final class RecognizerCreator implements Parcelable.Creator<SwedenDlFrontRecognizer> {
        @Override
        public final SwedenDlFrontRecognizer createFromParcel(Parcel source) {
            // Settings are the first value read from the parcel, so whatever writes this
            // recognizer must write its settings first. A null here fails on the next line with a
            // NullPointerException.
            SwedenDlFrontRecognizerSettings recognizerSettings = source.readParcelable(SwedenDlFrontRecognizerSettings.class.getClassLoader());
            // A new native recognizer is built from the restored settings, and the parcel is
            // handed on so the base class can read the remaining state after the settings.
            return new SwedenDlFrontRecognizer(source, recognizerSettings, nativeConstruct(recognizerSettings.getNativeContext()));
        }

        @Override
        public final SwedenDlFrontRecognizer[] newArray(int size) {
            return new SwedenDlFrontRecognizer[size];
        }
    }

    /**
     * Read-only view of the legacy recognition result. Every getter returns null while there is no
     * result.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SwedenDlFrontRecognitionResult> implements FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Creator for results. Results rebuilt from a parcel have no native context.
         */
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        protected Result(long nativeContext) {
            super(nativeContext);
        }

        private Result(Parcel in) {
            // -1L stands for "no native result context". The state comes from the parcel instead.
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public final BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy gives the clone its own native result, so the two Result objects do not
            // share one native context.
            return new Result(nativeCopy(this.getNativeContext()));
        }

        /**
         * Gets the licence number.
         *
         * @return licence number or null if not available.
         */
        public final String getLicenceNumber() {
            // getResult() is null until a result is available, so this and every other getter here
            // returns null then, not throwing.
            if (getResult() != null) {
                return getResult().getLicenceNumber();
            }
            return null;
        }

        /**
         * Gets surname.
         *
         * @return surname of bearer or null if not available.
         */
        public final String getSurname() {
            if (getResult() != null) {
                return getResult().getSurname();
            }
            return null;
        }

        /**
         * Gets name.
         *
         * @return name of bearer or null if not available.
         */
        public final String getName() {
            if (getResult() != null) {
                return getResult().getName();
            }
            return null;
        }

        /**
         * Gets date of birth of bearer.
         *
         * @return date of birth or null if not available.
         */
        public final Date getDateOfBirth() {
            if (getResult() != null) {
                return getResult().getDateOfBirth();
            }
            return null;
        }

        /**
         * Gets date of issue of DL.
         *
         * @return date of issue or null if not available.
         */
        public final Date getDateOfIssue() {
            if (getResult() != null) {
                return getResult().getDateOfIssue();
            }
            return null;
        }

        /**
         * Gets date of expiry of DL.
         *
         * @return date of expiry or null if not available.
         */
        public final Date getDateOfExpiry() {
            if (getResult() != null) {
                return getResult().getDateOfExpiry();
            }
            return null;
        }

        /**
         * Gets issuing agency of DL.
         *
         * @return issuing agency or null if not available.
         */
        public final String getIssuingAgency() {
            if (getResult() != null) {
                return getResult().getIssuingAgency();
            }
            return null;
        }

        /**
         * Gets reference number on document.
         *
         * @return reference number on document or null if not available.
         */
        @Deprecated
        public final String getReferenceNumber() {
            if (getResult() != null) {
                return getResult().getReferenceNumber();
            }
            return null;
        }

        /**
         * Gets licence categories.
         *
         * @return licence categories contained or null if not available.
         */
        public final String getLicenceCategories() {
            if (getResult() != null) {
                return getResult().getLicenceCategories();
            }
            return null;
        }

        /**
         * Gets title property on document.
         * @return title property on document or null if not available.
         */
        public final String getTitle() {
            if (getResult() != null) {
                return getResult().getTitle();
            }
            return null;
        }

        @Override
        public final Image getFaceImage() {
            if (getResult() != null) {
                return getResult().getFaceImage();
            }
            return null;
        }

        @Override
        public final Image getFullDocumentImage() {
            if (getResult() != null) {
                return getResult().getFullDocumentImage();
            }
            return null;
        }

        @Override
        public final Image getSignatureImage() {
            if (getResult() != null) {
                return getResult().getSignatureImage();
            }
            return null;
        }
    }

    /**
     * Private, but reachable through Result.CREATOR.
     */
    private static final class ResultCreator implements Parcelable.Creator<Result> {
        @Override
        public final Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public final Result[] newArray(int size) {
            return new Result[size];
        }
    }
}

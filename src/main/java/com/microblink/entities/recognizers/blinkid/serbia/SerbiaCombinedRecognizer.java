/*
 * Wraps a legacy Serbian ID combined recognizer so it can be used through the newer
 * combined-recognizer, image, encoding, glare and digital-signature interfaces. Each constructor
 * path ends with a settings object, a native recognizer built from the settings' native context by
 * nativeConstruct, and a nested Result built from that recognizer's native result context. Option
 * setters and getters forward to the shared recognizerSettings object. Result getters forward to
 * the wrapped legacy result when one exists. RecognizerCreator reads the settings from a Parcel
 * before it builds the native recognizer and hands the rest of the parcel to the base class.
 */
package com.microblink.entities.recognizers.blinkid.serbia;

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
import com.microblink.recognizers.blinkid.serbia.combined.SerbianIDCombinedRecognitionResult;
import com.microblink.recognizers.blinkid.serbia.combined.SerbianIDCombinedRecognizerSettings;
import com.microblink.results.date.Date;

@Deprecated
public class SerbiaCombinedRecognizer extends BaseLegacyRecognizerWrapper<SerbianIDCombinedRecognizerSettings, SerbiaCombinedRecognizer.Result> implements
        CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions,
        SignatureImageOptions, EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, GlareDetectorOptions {
    /**
     * Android uses this creator to rebuild the recognizer from a Parcel. RecognizerCreator builds
     * a fresh native recognizer from the unparceled settings rather than reusing any earlier
     * native context.
     */
    public static final Parcelable.Creator<SerbiaCombinedRecognizer> CREATOR = new RecognizerCreator();

    static {
        // ensures the native recognition library is loaded
        NativeLibraryLoader.loadNativeLibrary();
    }

    /**
     * Every accessor checks getWrappedResult() first. A Result with no wrapped legacy result
     * yields null for object fields, false for flags and 0 for the signature version, so callers
     * must treat those values as possibly meaning "nothing scanned" and not as real data.
     */
    public static final class Result extends BaseLegacyRecognizerWrapper.Result<SerbianIDCombinedRecognitionResult> implements
            Parcelable, CombinedResult, DigitalSignatureResult,
            CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult,
            EncodedFaceImageResult, EncodedSignatureImageResult, FaceImageResult, SignatureImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new ResultCreator();

        /**
         * The native context comes from nativeGetNativeResultContext in the recognizer
         * constructors or from nativeCopy in clone.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Reached only through ResultCreator. It starts with -1L as its native context and then
         * restores its state from the parcel with readFromParcel, so the parcel must hold what the
         * base class wrote for a Result.
         */
        private Result(Parcel in) {
            super(-1L);
            readFromParcel(in);
        }

        @Override
        public BaseLegacyRecognizerWrapper.Result clone() {
            // nativeCopy duplicates the native result, so the clone wraps its own native context
            // rather than sharing the original's handle.
            long nativeCloneContext = nativeCopy(getNativeContext());
            return new Result(nativeCloneContext);
        }

        public String getIdentityCardNumber() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIdentityCardNumber();
            }
            return null;
        }

        public Date getDateOfExpiry() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfExpiry();
            }
            return null;
        }

        public Date getDateOfIssue() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfIssue();
            }
            return null;
        }

        public Date getDateOfBirth() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDateOfBirth();
            }
            return null;
        }

        public String getJmbg() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getJmbg();
            }
            return null;
        }


        public String getFirstName() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFirstName();
            }
            return null;
        }

        public String getLastName() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getLastName();
            }
            return null;
        }

        public String getNationality() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getNationality();
            }
            return null;
        }

        public String getIssuer() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getIssuer();
            }
            return null;
        }

        public String getSex() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSex();
            }
            return null;
        }

        public boolean isMrzVerified() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isMrzVerified();
            }
            return false;
        }

        @Override
        public byte[] getEncodedFaceImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedFaceImage();
            }
            return null;
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedSignatureImage();
            }
            return null;
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedFrontFullDocumentImage();
            }
            return null;
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getEncodedBackFullDocumentImage();
            }
            return null;
        }

        /**
         * Returns false both when the sides did not match and when there is no wrapped result, so
         * false alone does not prove a comparison took place.
         */
        @Override
        public boolean isDocumentDataMatch() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isDocumentDataMatch();
            }
            return false;
        }

        /**
         * Also false when no wrapped result exists, which a caller sees the same as the first side
         * not yet being finished.
         */
        @Override
        public boolean isScanningFirstSideDone() {
            if (getWrappedResult() != null) {
                return getWrappedResult().isScanningFirstSideDone();
            }
            return false;
        }

        public String getTitle() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getTitle();
            }
            return null;
        }

        @Override
        public Image getFaceImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFaceImage();
            }
            return null;
        }

        @Override
        public Image getSignatureImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getSignatureImage();
            }
            return null;
        }

        @Override
        public Image getFullDocumentFrontImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentFrontImage();
            }
            return null;
        }

        @Override
        public Image getFullDocumentBackImage() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getFullDocumentBackImage();
            }
            return null;
        }

        @Override
        public byte[] getDigitalSignature() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDigitalSignature();
            }
            return null;
        }

        /**
         * A long cannot be null, so 0 is what callers get when no wrapped result is present.
         */
        @Override
        public long getDigitalSignatureVersion() {
            if (getWrappedResult() != null) {
                return getWrappedResult().getDigitalSignatureVersion();
            }
            return 0;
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

    public static final class RecognizerCreator implements Parcelable.Creator<SerbiaCombinedRecognizer> {
        @Override
        public SerbiaCombinedRecognizer createFromParcel(Parcel in) {
            // A Parcel is read in order, so the settings must come off it first. That leaves the
            // parcel positioned for the base-class constructor, and it makes the settings' native
            // context available for nativeConstruct before the Result is created.
            SerbianIDCombinedRecognizerSettings settings = in.readParcelable(SerbianIDCombinedRecognizerSettings.class.getClassLoader());
            long nativeContext = nativeConstruct(settings.getNativeContext());
            return new SerbiaCombinedRecognizer(in, settings, nativeContext);
        }

        @Override
        public SerbiaCombinedRecognizer[] newArray(int size) {
            return new SerbiaCombinedRecognizer[size];
        }
    }

    /**
     * Creates settings with their own defaults and chains through the settings-only constructor,
     * which builds the native recognizer.
     */
    public SerbiaCombinedRecognizer() {
        this(new SerbianIDCombinedRecognizerSettings());
    }

    private SerbiaCombinedRecognizer(SerbianIDCombinedRecognizerSettings settings) {
        this(settings, nativeConstruct(settings.getNativeContext()));
    }

    private SerbiaCombinedRecognizer(SerbianIDCombinedRecognizerSettings settings, long nativeContext) {
        // The Result is tied to the native recognizer's result context, so it reads whatever that
        // recognizer produces. The native context must therefore exist before super is called.
        super(settings, new Result(nativeGetNativeResultContext(nativeContext)), nativeContext);
    }

    private SerbiaCombinedRecognizer(Parcel in, SerbianIDCombinedRecognizerSettings settings, long nativeContext) {
        // Same wiring as the constructor above, but the parcel also goes to super so the base
        // class can restore the rest of its state.
        super(nativeContext, settings, new Result(nativeGetNativeResultContext(nativeContext)), in);
    }

    @Override
    public SerbiaCombinedRecognizer clone() {
        // Copies the settings and builds a new native recognizer from the copy. Later setter calls
        // on the clone change only the copied settings, not the original's.
        SerbianIDCombinedRecognizerSettings newSettings = recognizerSettings.clone();
        long nativeContext = nativeConstruct(newSettings.getNativeContext());
        return new SerbiaCombinedRecognizer(newSettings, nativeContext);
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same Result instance as getResult(), viewed as a CombinedResult, so no copy
        // is made.
        return getResult();
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        // Each option setter here writes straight into recognizerSettings, the object whose native
        // context built this recognizer, and each matching getter reads the value back from it.
        // Changing an option on this wrapper therefore changes the settings it was constructed
        // with.
        this.recognizerSettings.setReturnFaceImage(returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return this.recognizerSettings.shouldReturnFaceImage();
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        this.recognizerSettings.setEncodeFaceImage(encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return this.recognizerSettings.shouldEncodeFaceImage();
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        this.recognizerSettings.setReturnSignatureImage(returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return this.recognizerSettings.shouldReturnSignatureImage();
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignature) {
        this.recognizerSettings.setEncodeSignatureImage(encodeSignature);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return this.recognizerSettings.shouldEncodeSignatureImage();
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        this.recognizerSettings.setReturnFullDocumentImage(returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return this.recognizerSettings.shouldReturnFullDocumentImage();
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        this.recognizerSettings.setEncodeFullDocumentImage(encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return this.recognizerSettings.shouldEncodeFullDocumentImage();
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        this.recognizerSettings.setDetectGlare(detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return this.recognizerSettings.shouldDetectGlare();
    }

    @Override
    public void setSignResult(boolean signResult) {
        // The flag is stored in the same settings object and read back by shouldSignResult. The
        // Result exposes getDigitalSignature and getDigitalSignatureVersion, which fall back to
        // null and 0 when no wrapped result exists.
        this.recognizerSettings.setSignResult(signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return this.recognizerSettings.shouldSignResult();
    }
}

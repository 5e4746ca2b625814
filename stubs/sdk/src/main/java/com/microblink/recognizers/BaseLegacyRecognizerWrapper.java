package com.microblink.recognizers;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.recognizers.settings.RecognizerSettings;

/**
 * Stand-in for the BlinkID wrapper that offers a legacy recogniser (settings plus legacy result)
 * as a recogniser, as the in-tree recognisers use it. It holds the settings (one object, under
 * each name the subclasses use: recognizerSettings, settings, llIIlIlIIl), the native recogniser
 * context and the result; a parcel carries the settings first, then the result.
 * The native recogniser is made by native methods: the stand-in has no engine, so making one
 * fails (UnsatisfiedLinkError) and nothing is ever recognised (nor is a valid licence ever set,
 * see MicroblinkSDK).
 */
public abstract class BaseLegacyRecognizerWrapper<S extends RecognizerSettings, R extends BaseLegacyRecognizerWrapper.Result<?>>
        implements Parcelable {

    protected final S recognizerSettings;
    protected final S settings;
    protected final S llIIlIlIIl;
    private final long nativeContext;
    private final R result;

    protected BaseLegacyRecognizerWrapper(S settings, R result, long nativeContext) {
        this.recognizerSettings = settings;
        this.settings = settings;
        this.llIIlIlIIl = settings;
        this.result = result;
        this.nativeContext = nativeContext;
    }

    /** Reads the rest of a parcel whose settings were read already. */
    protected BaseLegacyRecognizerWrapper(long nativeContext, S settings, R result, Parcel in) {
        this(settings, result, nativeContext);
        result.readFromParcel(in);
    }

    public R getResult() {
        return result;
    }

    public long getNativeContext() {
        return nativeContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(recognizerSettings, flags);
        result.writeToParcel(dest, flags);
    }

    protected static native long nativeConstruct(long settingsNativeContext);

    protected static native long nativeGetNativeResultContext(long nativeContext);

    /**
     * The result: the wrapped legacy result (under each name the subclasses use), or null while
     * there is none; only a parcel can carry one into the stand-in.
     */
    public abstract static class Result<W extends BaseRecognitionResult> implements Parcelable {

        private final long nativeContext;
        private W wrappedResult;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        public W getWrappedResult() {
            return wrappedResult;
        }

        protected W llIIlIlIIl() {
            return wrappedResult;
        }

        protected W result() {
            return wrappedResult;
        }

        protected W getResult() {
            return wrappedResult;
        }

        protected W getRecognitionResult() {
            return wrappedResult;
        }

        public void readFromParcel(Parcel in) {
            wrappedResult = in.readParcelable(getClass().getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(wrappedResult, flags);
        }

        protected static native long nativeCopy(long nativeContext);
    }
}

/*
 * Wraps a native license-plate parser and its result in Java objects that hold native handles, and
 * hands each operation to static native methods. The static initializer loads the native library
 * before either CREATOR or any native call can be used. Each parser builds its Result around the
 * result context obtained from its own native handle, so the Result reads whatever that parser
 * holds natively. Parser state is not saved: saveState returns null and restoreState ignores its
 * input.
 */
package com.microblink.entities.parsers.licenseplates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.parsers.Parser;
import com.microblink.recognition.NativeLibraryLoader;

public final class LicensePlatesParser extends Parser<LicensePlatesParser, LicensePlatesParser.Result> {
    public static final Parcelable.Creator<LicensePlatesParser> CREATOR;

    @Override
    protected final void releaseNative(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    protected final void restoreState(byte[] state) {
    }

    @Override
    protected final byte[] saveState() {
        return null;
    }

    public static final class Result extends com.microblink.entities.parsers.Parser.Result<Result> {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel parcel) {
                // A fresh native result is constructed first so that readFromParcel has a native
                // object to fill.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(parcel);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        private static native String licensePlateStringNativeGet(long nativeContext);

        private static native long nativeConstruct();

        private static native long nativeCopy(long nativeContext);

        private static native void nativeDeserialize(long nativeContext, byte[] data);

        private static native void nativeDestruct(long nativeContext);

        private static native byte[] nativeSerialize(long nativeContext);

        /**
         * The handle passed in is later destroyed by releaseNative through nativeDestruct.
         */
        protected Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        protected final void releaseNative(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public final String getLicensePlateString() {
            return licensePlateStringNativeGet(getNativeContext());
        }

        @Override
        protected final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        protected final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final Result clone() {
            // Wraps the handle returned by nativeCopy rather than this result's own handle.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            return getLicensePlateString();
        }
    }

    static {
        NativeLibraryLoader.loadLibrary();
        CREATOR = new Parcelable.Creator<LicensePlatesParser>() {
            @Override
            public final LicensePlatesParser createFromParcel(Parcel parcel) {
                // As with the public constructor, a new native parser is built before the parcel
                // data is applied to it.
                return new LicensePlatesParser(parcel, nativeConstruct());
            }

            @Override
            public final LicensePlatesParser[] newArray(int size) {
                return new LicensePlatesParser[size];
            }
        };
    }

    private static native long nativeConstruct();

    private static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    private static native void nativeDestruct(long nativeContext);

    private LicensePlatesParser(long nativeContext) {
        // The Result is built on the result context derived from this parser's handle, not on a
        // separately constructed result.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    private LicensePlatesParser(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public LicensePlatesParser() {
        this(nativeConstruct());
    }

    @Override
    public final LicensePlatesParser clone() {
        // Builds a new native parser instead of copying this one's native state.
        return new LicensePlatesParser(nativeConstruct());
    }

    @Override
    public final void consumeResultFrom(LicensePlatesParser licensePlatesParser) {
        // Consuming from itself is skipped; otherwise the other parser's result handle is handed
        // to the native consume call.
        if (this != licensePlatesParser) {
            nativeConsumeResult(getNativeContext(), licensePlatesParser.getResult().getNativeContext());
        }
    }

    @Override
    public final void consumeResult(Result result) {
        // Passing in this parser's own result is skipped.
        if (getResult() != result) {
            nativeConsumeResult(getNativeContext(), result.getNativeContext());
        }
    }

    @Override
    public final void clearResult() {
        // A result context of 0L is how clearing is expressed to the native consume call.
        nativeConsumeResult(getNativeContext(), 0L);
    }
}

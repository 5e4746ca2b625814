package com.microblink.entities.parsers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the BlinkID parser entity, as the in-tree parser uses it: a native parser context
 * with its result; a parcel carries the parser's saved state, then the result's serialised bytes.
 * The stand-in has no engine (and no valid licence, see MicroblinkSDK), so the native parser is
 * never made and nothing is parsed.
 */
public abstract class Parser<T extends Parser<T, R>, R extends Parser.Result<R>> implements Parcelable {

    private final long nativeContext;
    private final R result;

    protected Parser(long nativeContext, R result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Parser(long nativeContext, R result, Parcel in) {
        this(nativeContext, result);
        restoreState(in.createByteArray());
        result.readFromParcel(in);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public R getResult() {
        return result;
    }

    public abstract void consumeResultFrom(T parser);

    public abstract void consumeResult(R result);

    public abstract void clearResult();

    protected abstract void releaseNative(long nativeContext);

    protected abstract byte[] saveState();

    protected abstract void restoreState(byte[] state);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(saveState());
        result.writeToParcel(dest, flags);
    }

    protected static native long nativeGetNativeResultContext(long nativeContext);

    /** The parser's result: a native result context; a parcel carries its serialised bytes. */
    public abstract static class Result<T extends Result<T>> implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        protected abstract void releaseNative(long nativeContext);

        protected abstract byte[] serialize();

        protected abstract void deserialize(byte[] data);

        public void readFromParcel(Parcel in) {
            deserialize(in.createByteArray());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(serialize());
        }
    }
}

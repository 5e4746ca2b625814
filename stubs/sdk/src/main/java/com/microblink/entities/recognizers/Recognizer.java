package com.microblink.entities.recognizers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the BlinkID recogniser entity, as the in-tree recognisers use it: a native
 * recogniser context with its result; a parcel carries the recogniser's state bytes, then the
 * result's. The abstract methods (names as the subclasses override them) give and take those
 * bytes and release native contexts. The stand-in has no engine (and no valid licence, see
 * MicroblinkSDK), so the native recogniser is never made and nothing is recognised.
 */
public abstract class Recognizer<T extends Recognizer<T, R>, R extends Recognizer.Result<R>> implements Parcelable {

    private final long nativeContext;
    private final R result;

    protected Recognizer(long nativeContext, R result) {
        this.nativeContext = nativeContext;
        this.result = result;
    }

    protected Recognizer(long nativeContext, R result, Parcel in) {
        this(nativeContext, result);
        llIIlIlIIl(in.createByteArray());
        result.readFromParcel(in);
    }

    public long getNativeContext() {
        return nativeContext;
    }

    public R getResult() {
        return result;
    }

    public abstract void consumeResultFrom(T recognizer);

    protected abstract byte[] llIIlIlIIl();

    protected abstract void llIIlIlIIl(byte[] state);

    protected abstract void llIIlIlIIl(long nativeContext);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(llIIlIlIIl());
        result.writeToParcel(dest, flags);
    }

    protected static native long nativeGetNativeResultContext(long nativeContext);

    /** The recogniser's result: a native result context; a parcel carries its state bytes. */
    public abstract static class Result<T extends Result<T>> implements Parcelable {

        private final long nativeContext;

        protected Result(long nativeContext) {
            this.nativeContext = nativeContext;
        }

        public long getNativeContext() {
            return nativeContext;
        }

        protected abstract byte[] IlIllIlIIl();

        protected abstract void IlIllIlIIl(byte[] state);

        protected abstract void llIIlIlIIl(long nativeContext);

        public void readFromParcel(Parcel in) {
            IlIllIlIIl(in.createByteArray());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByteArray(IlIllIlIIl());
        }
    }
}

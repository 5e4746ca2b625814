package com.microblink.recognizers.settings;

import android.os.Parcelable;

/**
 * Stand-in for the BlinkID base of legacy recogniser settings, as the in-tree settings use it:
 * the native context through which they keep their options in the engine. Settings of the
 * stand-in itself keep their options in fields (no engine; their native context stays 0).
 */
public abstract class RecognizerSettings implements Parcelable {

    protected long mNativeContext;

    public long getNativeContext() {
        return mNativeContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

package com.microblink.secured;

import android.os.Parcel;

import com.microblink.recognizers.BaseRecognitionResult;

/**
 * Stand-in for the BlinkID legacy result base of this (obfuscated) name, as the in-tree results
 * use it: a BaseRecognitionResult whose fields are also read by parser name and field name (kept
 * in the result holder under "parser/field").
 */
public abstract class IIllIllIII extends BaseRecognitionResult {

    protected IIllIllIII(long nativeContext, boolean owner, boolean mutable) {
        super(nativeContext, owner, mutable);
    }

    protected IIllIllIII(Parcel in) {
        super(in);
    }

    protected String getParsedResult(String parserName, String fieldName) {
        return getResultHolder().getString(parserName + "/" + fieldName);
    }

    protected Object getSpecificParsedResult(String parserName, String fieldName) {
        return getResultHolder().getObject(parserName + "/" + fieldName);
    }
}

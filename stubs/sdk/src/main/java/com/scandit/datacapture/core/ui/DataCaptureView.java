package com.scandit.datacapture.core.ui;

import android.content.Context;
import android.view.View;

import com.scandit.datacapture.core.capture.DataCaptureContext;

/**
 * Stand-in for the Scandit camera preview view: a plain View the app adds to its layout. With no
 * camera frames (see Camera) it draws no preview.
 */
public final class DataCaptureView extends View {

    private final DataCaptureContext dataCaptureContext;

    private DataCaptureView(Context context, DataCaptureContext dataCaptureContext) {
        super(context);
        this.dataCaptureContext = dataCaptureContext;
    }

    public static DataCaptureView newInstance(Context context, DataCaptureContext dataCaptureContext) {
        return new DataCaptureView(context, dataCaptureContext);
    }
}

package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.core.data.FrameData;

/**
 * Stand-in for the Scandit barcode capture listener. Implementers override onBarcodeScanned; the
 * default does nothing, so overrides may call super.
 */
public interface BarcodeCaptureListener {

    default void onBarcodeScanned(BarcodeCapture barcodeCapture, BarcodeCaptureSession session, FrameData data) {
    }
}

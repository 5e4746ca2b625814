package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.barcode.data.Barcode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Scandit barcode capture session: the barcodes newly recognised in the current
 * frame. The stand-in recognises none itself; a session built with barcodes (by a test, in place
 * of a camera frame) is handed to the app's BarcodeCaptureListener.
 */
public final class BarcodeCaptureSession {

    private final List<Barcode> newlyRecognizedBarcodes;

    public BarcodeCaptureSession(List<Barcode> newlyRecognizedBarcodes) {
        this.newlyRecognizedBarcodes = new ArrayList<>(newlyRecognizedBarcodes);
    }

    public synchronized List<Barcode> getNewlyRecognizedBarcodes() {
        return Collections.unmodifiableList(new ArrayList<>(newlyRecognizedBarcodes));
    }

    /** Forgets the recognised barcodes. */
    public synchronized void reset() {
        newlyRecognizedBarcodes.clear();
    }
}

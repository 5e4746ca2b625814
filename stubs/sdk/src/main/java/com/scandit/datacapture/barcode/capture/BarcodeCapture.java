package com.scandit.datacapture.barcode.capture;

import com.scandit.datacapture.core.capture.DataCaptureContext;
import com.scandit.datacapture.core.source.CameraSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Scandit barcode capture mode, as far as ScanPackageDialog calls it: attached to
 * a data capture context, it keeps its settings, its listeners and its session.
 *
 * No frame reaches it (no camera frames, no valid licence key, see DataCaptureContext), so it
 * never calls its listeners; scans are handed to the app's listener directly, as tests do.
 */
public final class BarcodeCapture {

    private final BarcodeCaptureSettings settings;
    private final List<BarcodeCaptureListener> listeners = new CopyOnWriteArrayList<>();
    private final BarcodeCaptureSession session = new BarcodeCaptureSession(new ArrayList<>());

    private BarcodeCapture(BarcodeCaptureSettings settings) {
        this.settings = settings;
    }

    /** Builds the mode and attaches it to the context (if any). */
    public static BarcodeCapture forDataCaptureContext(DataCaptureContext context, BarcodeCaptureSettings settings) {
        BarcodeCapture capture = new BarcodeCapture(settings);
        if (context != null) {
            context.addMode(capture);
        }
        return capture;
    }

    public static CameraSettings createRecommendedCameraSettings() {
        return new CameraSettings();
    }

    public void addListener(BarcodeCaptureListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(BarcodeCaptureListener listener) {
        listeners.remove(listener);
    }

    public BarcodeCaptureSession _session() {
        return session;
    }
}

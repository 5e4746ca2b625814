package com.scandit.datacapture.core.capture;

import com.scandit.datacapture.core.source.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Scandit data capture context, as far as this app calls it (ScanPackageDialog):
 * it joins a licence key, a frame source (the camera) and the capture modes attached to it.
 *
 * The key is kept as given; the stand-in checks no key and the project ships none, so no valid key
 * is ever set and no frame is ever recognised (the stand-in camera delivers no frames either).
 * Scans reach the app only when handed to its BarcodeCaptureListener directly, as tests do.
 */
public final class DataCaptureContext {

    private final String licenseKey;
    private final List<Object> modes = new ArrayList<>();
    private Camera frameSource;

    private DataCaptureContext(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public static DataCaptureContext forLicenseKey(String licenseKey) {
        return new DataCaptureContext(licenseKey);
    }

    /** Sets the frame source (null detaches it). */
    public void setFrameSource(Camera frameSource) {
        this.frameSource = frameSource;
    }

    /** Attaches a capture mode; BarcodeCapture.forDataCaptureContext calls this. */
    public synchronized void addMode(Object mode) {
        if (!modes.contains(mode)) {
            modes.add(mode);
        }
    }

    /** Detaches every capture mode. */
    public synchronized void _removeAllModesAsyncWrapped() {
        modes.clear();
    }
}

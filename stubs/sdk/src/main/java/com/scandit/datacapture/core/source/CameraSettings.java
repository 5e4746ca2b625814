package com.scandit.datacapture.core.source;

/**
 * Stand-in for the Scandit camera settings: the app only passes them from
 * BarcodeCapture.createRecommendedCameraSettings() to the camera, so they carry no values.
 */
public final class CameraSettings {
}

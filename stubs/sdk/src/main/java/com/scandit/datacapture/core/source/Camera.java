package com.scandit.datacapture.core.source;

/**
 * Stand-in for the Scandit camera frame source, as far as ScanPackageDialog calls it.
 *
 * There is a default camera only when the device reports one (android.hardware.Camera count);
 * otherwise getDefaultCamera returns null, as the app expects. The stand-in opens no camera
 * device: it keeps the desired on/off state and the applied settings, delivers no frames, and has
 * no torch it can drive (isTorchAvailable is false).
 */
public final class Camera {

    private CameraSettings settings;
    private FrameSourceState desiredState = FrameSourceState.OFF;
    private TorchState torchState = TorchState.OFF;

    private Camera(CameraSettings settings) {
        this.settings = settings;
    }

    @SuppressWarnings("deprecation")
    public static Camera getDefaultCamera(CameraSettings settings) {
        if (android.hardware.Camera.getNumberOfCameras() == 0) {
            return null;
        }
        return new Camera(settings);
    }

    public void applySettings(CameraSettings settings) {
        this.settings = settings;
    }

    public boolean isTorchAvailable() {
        return false;
    }

    /** Records the torch state; without a torch only OFF is kept. */
    public void _applyTorchState(TorchState torchState) {
        this.torchState = isTorchAvailable() ? torchState : TorchState.OFF;
    }

    public void switchToDesiredState(FrameSourceState state) {
        this.desiredState = state;
    }
}

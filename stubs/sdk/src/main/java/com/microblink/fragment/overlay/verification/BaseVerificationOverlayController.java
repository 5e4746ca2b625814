package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.ScanResultListener;

/**
 * Stand-in for the BlinkID base of the two-sided verification overlays (the in-tree document and
 * card overlay controllers). On attachment to its fragment it keeps the fragment and the
 * application context and adds the overlay's camera view to the view it keeps; once the camera
 * preview runs it is resumed, learns the torch support (the stand-in camera has none) and starts
 * the first side. Scanning can be paused and resumed. The stand-in has no camera and no engine:
 * no preview starts by itself and no side is ever recognised, so the second side is never reached.
 */
public abstract class BaseVerificationOverlayController {

    protected enum OverlayState {
        DESTROYED, CREATED, RESUMED
    }

    /** A step after the document sides; the in-tree overlays have none. */
    public static class AdditionalStepConfiguration {
    }

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected RecognizerRunnerFragment mRecognizerRunnerFragment;
    protected ViewGroup mRecognizerRunnerView;
    protected Context mApplicationContext;
    protected OverlayState mOverlayState = OverlayState.DESTROYED;

    private final DocumentVerificationUISettings uiSettings;
    private final ScanResultListener scanResultListener;
    private boolean scanningPaused;

    protected BaseVerificationOverlayController(DocumentVerificationUISettings uiSettings, ScanResultListener scanResultListener) {
        this.uiSettings = uiSettings;
        this.scanResultListener = scanResultListener;
    }

    public void onRecognizerRunnerFragmentAttached(RecognizerRunnerFragment fragment, Activity activity) {
        mRecognizerRunnerFragment = fragment;
        mApplicationContext = activity.getApplicationContext();
        mRecognizerRunnerView = new FrameLayout(activity);
        mRecognizerRunnerView.addView(createDocumentStepCameraOverlay());
        mOverlayState = OverlayState.CREATED;
    }

    public void onCameraPreviewStarted() {
        mOverlayState = OverlayState.RESUMED;
        onCameraTorchSupportStatusAvailable(false);
        onStartDocumentFirstSide(false);
    }

    protected void pauseScanning() {
        scanningPaused = true;
    }

    protected void resumeScanning() {
        scanningPaused = false;
    }

    /** The text given in the settings, else the settings' resource, else the default resource. */
    protected static String findString(int resourceId, String text, int defaultResourceId, Context context) {
        if (text != null) {
            return text;
        }
        return context.getString(resourceId != 0 ? resourceId : defaultResourceId);
    }

    protected abstract void onCameraTorchSupportStatusAvailable(boolean torchSupported);

    protected abstract View createDocumentStepCameraOverlay();

    protected abstract AdditionalStepConfiguration createAdditionalStepConfiguration();

    protected abstract void onStartDocumentFirstSide(boolean isRecoveryScreen);

    protected abstract void onStartDocumentSecondSide(boolean isRecoveryScreen);

    public abstract void onGlare(boolean glareDetected);
}

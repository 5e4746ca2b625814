/*
 * Drives the card-scanning overlay. It inflates the card layout and wires up instruction text, a
 * card flip view, a scan line animator, and back and torch buttons, then reacts to the base
 * controller's side-start callbacks. On the first side it shows front instructions and starts the
 * scan line. On the second side it pauses scanning, clears the text and flips the card, then after
 * the delay the flip manager returns it shows back instructions and resumes the scan line and
 * scanning. The callbacks use the objects created in createDocumentStepCameraOverlay, so that
 * method has to run before them.
 */
package com.microblink.fragment.overlay.blinkcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import com.microblink.fragment.overlay.components.FlipManager;
import com.microblink.fragment.overlay.components.StatusTextManager;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.fragment.overlay.verification.BaseVerificationOverlayController;
import com.microblink.library.R;
import com.microblink.uisettings.BlinkCardUISettings;
import com.microblink.view.animation.DefaultScanLineAnimator;
import com.microblink.view.animation.ScanLineAnimator;
import com.microblink.view.blinkid.BlinkidCameraOverlay;
import com.microblink.view.recognition.ScanResultListener;

public class BlinkCardOverlayController extends BaseVerificationOverlayController {

    private StatusTextManager statusTextManager;
    /**
     * Created along with the controller rather than with the overlay views, so torch support
     * callbacks can reach it before createDocumentStepCameraOverlay runs.
     */
    private TorchController torchController = new TorchController();

    private ScanLineAnimator scanLineAnimator;

    /**
     * Kept with its BlinkCard type so the side-specific instruction getters can be called on it.
     */
    private BlinkCardUISettings cardUISettings;
    private FlipManager flipManager;

    /**
     * Creates an overlay controller for scanning both sides of a card.
     *
     * @param uiSettings       Describes a UI configuration for a verification screens.
     * @param scanResultListener Scan listener.
     */
    public BlinkCardOverlayController(BlinkCardUISettings uiSettings, ScanResultListener scanResultListener) {
        super(uiSettings, scanResultListener);
        cardUISettings = uiSettings;
    }

    /*
        CAMERA OVERLAY SETUP
     */

    @Override
    protected void onCameraTorchSupportStatusAvailable(boolean torchSupported) {
        torchController.onTorchSupportStatusAvailable();
    }

    @Override
    protected View createDocumentStepCameraOverlay() {
        // Inflated with the runner view as parent but not attached (false), so the root's layout
        // params resolve against that parent while the caller decides where the returned view
        // goes.
        View rootView = mRecognizerRunnerFragment.getActivity().getLayoutInflater().inflate(R.layout.mb_overlay_blink_card, mRecognizerRunnerView, false);

        // set up text manager
        statusTextManager = new StatusTextManager((TextSwitcher) rootView.findViewById(R.id.scanInstructionsTv), R.style.MB_scan_instructions_text);
        // Instruction text changes are animated through the TextSwitcher instead of swapped
        // instantly.
        statusTextManager.setShouldAnimate(true);

        // setup flip card animation
        flipManager = new FlipManager(rootView.findViewById(R.id.flipCardView));

        //setup scanline animator
        scanLineAnimator = new DefaultScanLineAnimator((BlinkidCameraOverlay) rootView.findViewById(R.id.scan_frame_layout));

        // set up back button
        rootView.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Delegates to the activity's own back handling rather than closing the overlay
                // directly.
                mRecognizerRunnerFragment.getActivity().onBackPressed();
            }
        });

        // setup torch button
        torchController.setup((ImageView) rootView.findViewById(R.id.torch_button), mRecognizerRunnerView);

        return rootView;
    }

    /*
        LIFECYCLE METHOD IMPLEMENTATION
     */

    @Override
    protected AdditionalStepConfiguration createAdditionalStepConfiguration() {
        return null;
    }

    @Override
    protected void onStartDocumentFirstSide(boolean isRecoveryScreen) {
        // change status text
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posted through mHandler so the text and scan line updates run on the handler's
                // thread rather than on the caller's.
                statusTextManager.updateStatusImmediately(findString(
                        cardUISettings.getFirstSideInstructionsResourceID(),
                        cardUISettings.getFirstSideInstructions(),
                        R.string.mb_instructions_scan_front_side,
                        mApplicationContext
                ));

                // start scan line animation
                scanLineAnimator.onScanStart();
            }
        });
    }

    @Override
    protected void onStartDocumentSecondSide(boolean isRecoveryScreen) {
        // Scanning stays paused while the card flips and no back-side text is shown yet; the
        // delayed runnable below resumes it.
        pauseScanning();

        // flip the card, then show back side instructions and resume scanning
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clears the front-side instructions so no text is shown during the flip.
                statusTextManager.updateStatusImmediately("");

                // The returned value is used below as the delay before the back side is presented.
                long totalFlipTime = flipManager.flipToBackSide();
                scanLineAnimator.onScanPause();

                // If flipToBackSide returns 400, the back instructions appear and scanning resumes
                // 400 ms after the flip starts.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        statusTextManager.updateStatusImmediately(findString(
                                cardUISettings.getSecondSideInstructionsResourceID(),
                                cardUISettings.getSecondSideInstructions(),
                                R.string.mb_instructions_scan_back_side,
                                mApplicationContext
                        ));

                        scanLineAnimator.onScanResume();
                        // Pairs with the pauseScanning call at the start of this method.
                        resumeScanning();
                    }
                }, totalFlipTime);


            }
        });
    }

    @Override
    public void onGlare(boolean glareDetected) {
    }
}

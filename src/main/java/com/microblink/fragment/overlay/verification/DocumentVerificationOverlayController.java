/*
 * Runs the document verification overlay. It inflates a viewfinder layout with a status area, a
 * glare message, optional back and torch buttons and a viewfinder manager, then drives them from
 * the base controller's camera and side-start callbacks. Each side start shows a splash with that
 * side's message and icon, hides the status area, and posts the side's instructions, icon and
 * title, with the title sent to an optional OverlayTitleUpdateListener. clearViewfinderSplash
 * removes the splash, shows the status area again and resumes scanning, so scanning paused at
 * preview start or on a recovery screen resumes only after the splash clears. Glare reports show a
 * message that a 1.5 second timer hides again.
 */
package com.microblink.fragment.overlay.verification;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.fragment.RecognizerRunnerFragment;
import com.microblink.fragment.overlay.components.TorchController;
import com.microblink.fragment.overlay.listener.verification.OverlayTitleUpdateListener;
import com.microblink.fragment.overlay.listener.verification.OverlayTorchStateListener;
import com.microblink.library.R;
import com.microblink.uisettings.DocumentVerificationUISettings;
import com.microblink.view.recognition.ScanResultListener;
import com.microblink.view.viewfinder.ViewfinderShapeView;
import com.microblink.view.viewfinder.managers.DocumentViewfinderManager;

public class DocumentVerificationOverlayController extends BaseVerificationOverlayController {

    /**
     * Hidden while a viewfinder splash is shown and made visible again when the splash is cleared.
     */
    View statusOverlay;
    private ImageView statusImageView;
    private TextView statusMessage;
    private TextView glareMessage;

    /**
     * Stays null until the overlay is created; the splash methods check for null and skip their
     * work until then.
     */
    private DocumentViewfinderManager viewfinderManager;

    /**
     * Optional; with no listener set, title updates are dropped.
     */
    private OverlayTitleUpdateListener titleUpdateListener;

    private DocumentVerificationUISettings uiSettings;

    /**
     * Controls whether top buttons in verification should be shown or not
     */
    protected boolean showTopButtons = true;

    private TorchController torchController = new TorchController();

    // hides the glare message once it has been shown for a while
    private CountDownTimer glareTimer = new CountDownTimer(1500L, 1500L) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        // The interval equals the total time, so only onFinish matters. It hides the message only
        // while the overlay is RESUMED; in any other state the message is left as it is.
        @Override
        public void onFinish() {
            if (mOverlayState == OverlayState.RESUMED) {
                if (glareMessage != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            glareMessage.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        }
    };

    /**
     * Creates an overlay controller for document verification.
     *
     * @param uiSettings       Describes a UI configuration for a verification screens.
     * @param listener Scan listener.
     */
    public DocumentVerificationOverlayController(DocumentVerificationUISettings uiSettings, ScanResultListener listener) {
        super(uiSettings, listener);
        this.uiSettings = uiSettings;
    }

    /*
        CAMERA OVERLAY SETUP
     */

    @Override
    public void onRecognizerRunnerFragmentAttached(RecognizerRunnerFragment fragment, Activity activity) {
        super.onRecognizerRunnerFragmentAttached(fragment, activity);
    }

    public void setTorchStateListener(OverlayTorchStateListener listener) {
        torchController.setTorchStateListener(listener);
    }

    /**
     * showTopButtons is read only in createDocumentStepCameraOverlay, so this must be called
     * before the overlay is created to have any effect.
     */
    public void setShowTopButtons(boolean showTopButtons) {
        this.showTopButtons = showTopButtons;
    }

    public void setTorchState(boolean on) {
        torchController.updateTorchState(on);
    }

    public void setOverlayTitleUpdateListener(OverlayTitleUpdateListener listener) {
        this.titleUpdateListener = listener;
    }

    /**
     * Scanning is paused once preview starts and stays paused for at least 500 ms.
     * clearViewfinderSplash resumes it only from its completion callback.
     */
    @Override
    public void onCameraPreviewStarted() {
        super.onCameraPreviewStarted();
        pauseScanning();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clearViewfinderSplash();
            }
        }, 500);
    }

    @Override
    protected void onCameraTorchSupportStatusAvailable(boolean torchSupported) {
        torchController.onTorchSupportStatusAvailable();
    }

    @Override
    protected View createDocumentStepCameraOverlay() {
        // inflater setup
        LayoutInflater inflater = mRecognizerRunnerFragment.getActivity().getLayoutInflater();

        // inflate overlay
        View overlay = inflater.inflate(R.layout.mb_verification_document_camera_overlay, mRecognizerRunnerView, false);

        // The status image and message are looked up inside this container, not in the whole
        // overlay.
        statusOverlay = overlay.findViewById(R.id.statusOverlay);

        // set up glare message
        glareMessage = (TextView) overlay.findViewById(R.id.tvGlareMessage);
        // The glare text is chosen once, at overlay creation, from the configured resource ID, the
        // configured string and a default resource.
        glareMessage.setText(findString(
                uiSettings.getGlareMessageResourceID(),
                uiSettings.getGlareMessage(),
                R.string.mb_tooltip_glare,
                mApplicationContext
        ));

        // status images & text
        statusImageView = (ImageView) statusOverlay.findViewById(R.id.ivStatusImg);
        statusMessage = (TextView) statusOverlay.findViewById(R.id.tvStatusMsg);

        // back button
        ImageView backButton = (ImageView) overlay.findViewById(R.id.backButton);
        int backButtonResourceId = uiSettings.getBackIconResourceID();
        // The back button shows only when a nonzero icon resource is configured and showTopButtons
        // is true. For example, icon 0 hides it (GONE) even when showTopButtons is true.
        if (backButtonResourceId != 0 && showTopButtons) {
            backButton.setImageResource(backButtonResourceId);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecognizerRunnerFragment.getActivity().onBackPressed();
                }
            });
        } else {
            backButton.setVisibility(View.GONE);
        }

        // setup torch button
        View torchContainer = overlay.findViewById(R.id.torchContainer);
        // Without top buttons the torch container is hidden, but the torch controller is still set
        // up with a null button so it still gets the runner view and icons. With top buttons, the
        // optional top margin view is hidden when the layout has one.
        if (!showTopButtons) {
            torchContainer.setVisibility(View.GONE);
            setupTorchButton(null);
        } else {
            View marginTop = overlay.findViewById(R.id.viewfinderMarginTop);
            if (marginTop != null) {
                marginTop.setVisibility(View.GONE);
            }
            ImageView torchButton = (ImageView) torchContainer.findViewById(R.id.torchButton);
            setupTorchButton(torchButton);
        }

        // set up viewfinder manager
        viewfinderManager = new DocumentViewfinderManager(
                (ViewfinderShapeView) overlay.findViewById(R.id.viewfinderRectangle),
                (TextView) overlay.findViewById(R.id.tvCardMessage),
                (ImageView) overlay.findViewById(R.id.ivCardIcon)
        );

        return overlay;
    }

    /*
        LIFECYCLE METHOD IMPLEMENTATION
     */

    @Override
    protected AdditionalStepConfiguration createAdditionalStepConfiguration() {
        /** Not used so it can be null **/
        return null;
    }

    @Override
    protected void onStartDocumentFirstSide(boolean isRecoveryScreen) {
        // On a recovery screen scanning is paused here and resumed by the clearViewfinderSplash
        // posted 1000 ms later below.
        if (isRecoveryScreen) {
            pauseScanning();
        }

        showViewfinderSplash(
                findString(
                        uiSettings.getFirstSideSplashMessageResourceID(0),
                        uiSettings.getFirstSideSplashMessage(),
                        R.string.mb_splash_msg_id_front,
                        mApplicationContext
                ),
                uiSettings.getFirstSideSplashIconResourceID(R.drawable.mb_frontid_white)
        );

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on mHandler after the splash post above, so the status area is filled in
                // while it is still hidden.
                statusMessage.setText(findString(
                        uiSettings.getFirstSideInstructionsResourceID(),
                        uiSettings.getFirstSideInstructions(),
                        R.string.mb_tooltip_front_id,
                        mApplicationContext
                ));
                statusImageView.setImageResource(uiSettings.getFirstSideInstructionsIconResourceID());

                setOverlayTitle(findString(
                        uiSettings.getFirstSideTitleResourceID(),
                        uiSettings.getFirstSideTitle(),
                        R.string.mb_activity_title_step_front_side,
                        mApplicationContext
                ));
            }
        });

        // Only recovery screens clear the splash here; otherwise it stays until something else
        // calls clearViewfinderSplash.
        if (isRecoveryScreen) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearViewfinderSplash();
                }
            }, 1000);
        }
    }

    @Override
    protected void onStartDocumentSecondSide(boolean isRecoveryScreen) {
        // Same sequence as the first side: pause on recovery, show splash, post instructions and
        // title, clear after 1000 ms.
        if (isRecoveryScreen) {
            pauseScanning();
        }

        showViewfinderSplash(findString(
                uiSettings.getSecondSideSplashMessageResourceID(
                        0
                ),
                uiSettings.getSecondSideSplashMessage(),
                R.string.mb_splash_msg_id_back,
                mApplicationContext
                ),
                uiSettings.getSecondSideSplashIconResourceID(
                        R.drawable.mb_backid_white
                )
        );

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                statusMessage.setText(findString(
                        uiSettings.getSecondSideInstructionsResourceID(),
                        uiSettings.getSecondSideInstructions(),
                        R.string.mb_tooltip_back_id,
                        mApplicationContext
                ));
                statusImageView.setImageResource(uiSettings.getSecondSideInstructionsIconResourceID());

                setOverlayTitle(findString(
                        uiSettings.getSecondSideTitleResourceID(0),
                        uiSettings.getSecondSideTitle(),
                        R.string.mb_activity_title_step_back_side,
                        mApplicationContext
                ));
            }
        });

        if (isRecoveryScreen) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearViewfinderSplash();
                }
            }, 1000);
        }
    }

    /**
     * Final so subclasses cannot bypass the listener check; with no listener the title is ignored.
     */
    protected final void setOverlayTitle(String title) {
        if (titleUpdateListener != null) {
            titleUpdateListener.onOverlayTitleUpdated(title);
        }
    }

    /**
     * torchButton is null when top buttons are hidden.
     */
    private void setupTorchButton(ImageView torchButton) {
        torchController.setup(
                torchButton,
                mRecognizerRunnerView,
                uiSettings.getTorchOffIconResourceID(),
                uiSettings.getTorchOnIconResourceID()
        );
    }

    @Override
    public void onGlare(boolean glareDetected) {
        // A report without glare never hides the message; only the timer hides it. Nothing happens
        // before the overlay has been created.
        if (glareMessage == null) {
            return;
        }
        if (!glareDetected) {
            return;
        }

        // Restarting the timer on each glare report extends the display. For example, reports at 0
        // ms and 1000 ms keep the message visible until about 2500 ms.
        glareTimer.cancel();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                glareMessage.setVisibility(View.VISIBLE);
            }
        });
        glareTimer.start();
    }

    /**
     * Both the hide and the splash display are posted to mHandler, so they run in order with the
     * instruction updates posted after this call.
     */
    private void showViewfinderSplash(final String message, final int iconResoruceId) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                statusOverlay.setVisibility(View.INVISIBLE);

                if (viewfinderManager != null) {
                    viewfinderManager.showSplashScreen(message, iconResoruceId, R.color.mb_viewfinder_inner_splash);
                }
            }
        });
    }

    /**
     * If the viewfinder manager does not exist yet, this does nothing and scanning is not resumed
     * by this call.
     */
    protected final void clearViewfinderSplash() {
        if (viewfinderManager != null) {
            final boolean resume = true;
            // The callback runs once the manager finishes clearing the splash. Only then does the
            // status area reappear and scanning resume, which ends the pauses set at preview start
            // and on recovery screens.
            viewfinderManager.clearSplashScreen(0, 500, new Runnable() {
                @Override
                public void run() {
                    if (statusOverlay != null) {
                        statusOverlay.setVisibility(View.VISIBLE);
                    }

                    if (resume) {
                        resumeScanning();
                    }
                }
            });
        }
    }
}

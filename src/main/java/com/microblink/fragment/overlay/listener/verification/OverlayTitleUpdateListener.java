package com.microblink.fragment.overlay.listener.verification;

/**
 * Receives step titles. It is only invoked when a listener has been registered.
 */
public interface OverlayTitleUpdateListener {

    /**
     * Called when the overlay title changes.
     *
     * @param title new overlay title
     */
    void onOverlayTitleUpdated(String title);
}

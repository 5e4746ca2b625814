package com.microblink.fragment.overlay.listener.verification;

/**
 * Stand-in for the BlinkID listener of the overlay's torch state, which the in-tree overlay
 * hands to its TorchController. The stand-in camera has no torch whose state could change, so
 * no callback is declared.
 */
public interface OverlayTorchStateListener {
}

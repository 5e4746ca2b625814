package com.microblink.view.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.microblink.view.blinkid.BlinkidCameraOverlay;

/**
 * Stand-in for the BlinkID scan animation of the card overlay: the scan frame pulses (its alpha)
 * while scanning runs; no line is drawn.
 */
public class DefaultScanLineAnimator implements ScanLineAnimator {

    private final ObjectAnimator animator;

    public DefaultScanLineAnimator(BlinkidCameraOverlay cameraOverlay) {
        animator = ObjectAnimator.ofFloat(cameraOverlay, View.ALPHA, 1f, 0.5f);
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }

    @Override
    public void onScanStart() {
        animator.start();
    }

    @Override
    public void onScanPause() {
        animator.pause();
    }

    @Override
    public void onScanResume() {
        animator.resume();
    }
}

package com.microblink.view.animation;

/** Stand-in for the BlinkID animation shown while the overlay scans: started, paused and resumed with the scan. */
public interface ScanLineAnimator {

    void onScanStart();

    void onScanPause();

    void onScanResume();
}

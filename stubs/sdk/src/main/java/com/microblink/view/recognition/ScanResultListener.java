package com.microblink.view.recognition;

/**
 * Stand-in for the BlinkID listener of scan results, which the in-tree overlays take and pass
 * on. The stand-in never scans, so it never has a result to report: no callback is declared.
 */
public interface ScanResultListener {
}

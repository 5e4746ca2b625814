package com.microblink.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the BlinkID fragment that hosts the camera and the scanning overlay, as the
 * in-tree overlays use it (its activity). The stand-in has no camera and no engine: a plain
 * fragment that scans nothing.
 */
public class RecognizerRunnerFragment extends Fragment {
}

package com.scandit.datacapture.core.source;

/** Stand-in for the Scandit frame source (camera) state: on or off. */
public enum FrameSourceState {
    ON,
    OFF
}

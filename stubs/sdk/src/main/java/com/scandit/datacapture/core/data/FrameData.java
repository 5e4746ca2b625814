package com.scandit.datacapture.core.data;

/** Stand-in for the Scandit frame a scan was read from: the app only passes it on. */
public interface FrameData {
}

package com.scandit.datacapture.core.source;

/** Stand-in for the Scandit camera torch state: on or off. */
public enum TorchState {
    ON,
    OFF
}

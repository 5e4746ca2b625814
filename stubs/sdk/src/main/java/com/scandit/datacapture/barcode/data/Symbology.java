package com.scandit.datacapture.barcode.data;

/**
 * Stand-in for the Scandit barcode symbologies. The app enables every value, so the set is the
 * common 1D and 2D barcode kinds.
 */
public enum Symbology {
    EAN13_UPCA,
    EAN8,
    UPCE,
    CODE39,
    CODE93,
    CODE128,
    INTERLEAVED_TWO_OF_FIVE,
    QR,
    DATA_MATRIX,
    PDF417,
    AZTEC
}

package com.scandit.datacapture.barcode.data;

/** Stand-in for a Scandit recognised barcode: its data text (null when it holds none). */
public final class Barcode {

    private final String data;

    public Barcode(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}

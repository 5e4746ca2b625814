package com.microblink.entities.recognizers.blinkid.imageoptions.dpi;

/** Stand-in for the BlinkID option of the full document image's DPI. */
public interface FullDocumentImageDpiOptions {

    void setFullDocumentImageDpi(int dpi);

    int getFullDocumentImageDpi();
}

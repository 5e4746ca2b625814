package com.microblink.entities.recognizers.blinkid.imageoptions;

/** Stand-in for the BlinkID option of returning the full document image. */
public interface FullDocumentImageOptions {

    void setReturnFullDocumentImage(boolean returnFullDocumentImage);

    boolean shouldReturnFullDocumentImage();
}

package com.microblink.entities.recognizers.blinkid.imageoptions;

/** Stand-in for the BlinkID option of returning the signature image. */
public interface SignatureImageOptions {

    void setReturnSignatureImage(boolean returnSignatureImage);

    boolean shouldReturnSignatureImage();
}

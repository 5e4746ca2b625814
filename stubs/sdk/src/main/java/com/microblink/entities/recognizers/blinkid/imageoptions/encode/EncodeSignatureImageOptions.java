package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/** Stand-in for the BlinkID option of encoding the signature image. */
public interface EncodeSignatureImageOptions {

    void setEncodeSignatureImage(boolean encodeSignatureImage);

    boolean shouldEncodeSignatureImage();
}

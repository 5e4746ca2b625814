package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/** Stand-in for the BlinkID option of encoding the face image. */
public interface EncodeFaceImageOptions {

    void setEncodeFaceImage(boolean encodeFaceImage);

    boolean shouldEncodeFaceImage();
}

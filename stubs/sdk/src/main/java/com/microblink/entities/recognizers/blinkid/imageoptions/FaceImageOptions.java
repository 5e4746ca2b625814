package com.microblink.entities.recognizers.blinkid.imageoptions;

/** Stand-in for the BlinkID option of returning the face image. */
public interface FaceImageOptions {

    void setReturnFaceImage(boolean returnFaceImage);

    boolean shouldReturnFaceImage();
}

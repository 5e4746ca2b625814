package com.microblink.entities.recognizers.blinkid.imageresult;

/** Stand-in for the BlinkID encoded face image of a result. */
public interface EncodedFaceImageResult {

    byte[] getEncodedFaceImage();
}

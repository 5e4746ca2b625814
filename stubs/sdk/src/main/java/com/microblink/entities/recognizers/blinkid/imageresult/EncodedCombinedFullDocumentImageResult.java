package com.microblink.entities.recognizers.blinkid.imageresult;

/** Stand-in for the BlinkID encoded full document images of both sides of a document. */
public interface EncodedCombinedFullDocumentImageResult {

    byte[] getEncodedFrontFullDocumentImage();

    byte[] getEncodedBackFullDocumentImage();
}

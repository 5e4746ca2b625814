package com.microblink.entities.recognizers.blinkid.imageoptions.encode;

/** Stand-in for the BlinkID option of encoding the full document images. */
public interface EncodeFullDocumentImagesOptions {

    void setEncodeFullDocumentImage(boolean encodeFullDocumentImage);

    boolean shouldEncodeFullDocumentImage();
}

package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/** Stand-in for the BlinkID signature image of a result (null when there is none). */
public interface SignatureImageResult {

    Image getSignatureImage();
}

package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/** Stand-in for the BlinkID full document image of a result (null when there is none). */
public interface FullDocumentImageResult {

    Image getFullDocumentImage();
}

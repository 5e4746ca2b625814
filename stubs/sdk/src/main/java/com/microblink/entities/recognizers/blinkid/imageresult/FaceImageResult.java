package com.microblink.entities.recognizers.blinkid.imageresult;

import com.microblink.image.Image;

/** Stand-in for the BlinkID face image of a result (null when there is none). */
public interface FaceImageResult {

    Image getFaceImage();
}

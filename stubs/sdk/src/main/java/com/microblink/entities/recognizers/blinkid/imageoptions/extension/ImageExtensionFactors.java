package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

/**
 * Stand-in for the BlinkID factors by which a document image is extended beyond the document's
 * four edges, kept and passed on as an array of four values.
 */
public final class ImageExtensionFactors {

    private final float[] factors;

    private ImageExtensionFactors(float[] factors) {
        this.factors = factors;
    }

    public static ImageExtensionFactors createFromArray(float[] factors) {
        if (factors.length != 4) {
            throw new IllegalArgumentException("Four extension factors expected, got " + factors.length);
        }
        return new ImageExtensionFactors(factors.clone());
    }

    public float[] serializeToArray() {
        return factors.clone();
    }
}

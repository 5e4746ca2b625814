package com.microblink.image;

/** Stand-in for the BlinkID builder of images from a native image context (see Image). */
public final class ImageBuilder {

    private ImageBuilder() {
    }

    public static Image buildImageFromNativeContext(long nativeContext, boolean ownsNativeMemory, Object owner) {
        return new Image(nativeContext, ownsNativeMemory, owner);
    }
}

package com.microblink.image;

/**
 * Stand-in for the BlinkID image of a result (face, signature or document image): a handle on an
 * image held by the native engine, with the object that keeps that memory alive. The stand-in
 * has no engine, so no result it reads ever holds an image.
 */
public final class Image {

    private final long nativeContext;
    private final boolean ownsNativeMemory;
    private final Object owner;

    Image(long nativeContext, boolean ownsNativeMemory, Object owner) {
        this.nativeContext = nativeContext;
        this.ownsNativeMemory = ownsNativeMemory;
        this.owner = owner;
    }
}

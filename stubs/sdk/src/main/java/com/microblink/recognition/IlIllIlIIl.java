package com.microblink.recognition;

/**
 * Stand-in for the BlinkID class of this (obfuscated) name, whose static method the static
 * initialisers of some in-tree recognisers call before any native call. The stand-in has no
 * native engine: the call does nothing and never throws at class load.
 */
public final class IlIllIlIIl {

    private IlIllIlIIl() {
    }

    public static void IlllllIIIl() {
        // No native engine: nothing to prepare.
    }
}

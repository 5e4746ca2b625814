package com.microblink.entities.recognizers.blinkid.digitalsignature;

/** Stand-in for the BlinkID digital signature of a result, with its version. */
public interface DigitalSignatureResult {

    byte[] getDigitalSignature();

    long getDigitalSignatureVersion();
}

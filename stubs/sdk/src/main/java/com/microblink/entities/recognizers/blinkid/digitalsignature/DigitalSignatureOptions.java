package com.microblink.entities.recognizers.blinkid.digitalsignature;

/** Stand-in for the BlinkID option of signing a result digitally. */
public interface DigitalSignatureOptions {

    void setSignResult(boolean signResult);

    boolean shouldSignResult();
}

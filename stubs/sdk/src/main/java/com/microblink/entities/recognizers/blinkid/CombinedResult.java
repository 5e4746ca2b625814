package com.microblink.entities.recognizers.blinkid;

/** Stand-in for the BlinkID result of a recogniser that reads both sides of a document. */
public interface CombinedResult {

    boolean isDocumentDataMatch();

    boolean isScanningFirstSideDone();
}

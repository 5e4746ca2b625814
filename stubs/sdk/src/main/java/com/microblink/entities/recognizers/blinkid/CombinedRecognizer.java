package com.microblink.entities.recognizers.blinkid;

/** Stand-in for the BlinkID recogniser that reads both sides of a document. */
public interface CombinedRecognizer {

    CombinedResult getCombinedResult();
}

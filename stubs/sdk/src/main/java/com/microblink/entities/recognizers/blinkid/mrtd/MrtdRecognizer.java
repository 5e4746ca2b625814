package com.microblink.entities.recognizers.blinkid.mrtd;

/**
 * Stand-in for the BlinkID MRTD (machine readable travel document) recogniser, as the app reads
 * it: a recogniser that holds its result. The stand-in runs no recognition (no scanner, no valid
 * licence, see MicroblinkSDK); it is built with a result recognised elsewhere, e.g. by a test.
 */
public class MrtdRecognizer {

    private final Result result;

    public MrtdRecognizer(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /** The recogniser's result: the MRZ that was read. */
    public static final class Result {

        private final MrzResult mrzResult;

        public Result(MrzResult mrzResult) {
            this.mrzResult = mrzResult;
        }

        public MrzResult getMrzResult() {
            return mrzResult;
        }
    }
}

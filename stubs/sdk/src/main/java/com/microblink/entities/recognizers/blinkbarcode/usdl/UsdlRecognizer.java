package com.microblink.entities.recognizers.blinkbarcode.usdl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the BlinkID US driver licence (PDF417) barcode recogniser, as the app reads it: a
 * recogniser that holds its result. The stand-in decodes no barcode (no scanner, no valid licence,
 * see com.microblink.MicroblinkSDK); it is built with a result read elsewhere, e.g. by a test.
 */
public class UsdlRecognizer {

    private final Result result;

    public UsdlRecognizer(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /** The fields read from the barcode, by key, and the barcode's raw text. */
    public static final class Result {

        private final Map<UsdlKeys, String> fields;
        private final String rawStringData;

        public Result(Map<UsdlKeys, String> fields, String rawStringData) {
            this.fields = Collections.unmodifiableMap(fields.isEmpty()
                    ? new EnumMap<UsdlKeys, String>(UsdlKeys.class) : new EnumMap<>(fields));
            this.rawStringData = rawStringData;
        }

        /** The field's text (dates as MMddyyyy), or null when the barcode did not hold it. */
        public String getField(UsdlKeys key) {
            return fields.get(key);
        }

        public String getRawStringData() {
            return rawStringData;
        }
    }
}

package com.microblink.recognizers.blinkid;

import com.microblink.recognizers.settings.RecognizerSettings;

/** Stand-in for the BlinkID base of the settings of legacy recognisers that read both sides of a document. */
public abstract class CombinedRecognizerSettings extends RecognizerSettings {
}

package com.microblink.entities.recognizers.blinkid.imageoptions.extension;

/** Stand-in for the BlinkID option of extending the full document image beyond the document's edges. */
public interface FullDocumentImageExtensionOptions {

    void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors);

    ImageExtensionFactors getFullDocumentImageExtensionFactors();
}

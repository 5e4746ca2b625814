package com.microblink.entities.recognizers.blinkbarcode.usdl;

/**
 * Stand-in for the BlinkID keys of US driver licence (USDL) barcode fields: only the fields the
 * app reads.
 */
public enum UsdlKeys {
    DateOfBirth,
    DocumentExpirationDate,
    CustomerFirstName,
    CustomerFamilyName,
    CustomerIdNumber
}

package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.DateResult;

/**
 * Stand-in for the BlinkID machine readable zone result: the MRZ fields the app reads (names,
 * document number, birth and expiry dates, raw text). It parses nothing itself; whoever builds it
 * (a test, in place of a scanner) gives the fields.
 */
public final class MrzResult {

    private final String primaryId;
    private final String secondaryId;
    private final String documentNumber;
    private final DateResult dateOfBirth;
    private final DateResult dateOfExpiry;
    private final String mrzText;

    public MrzResult(String primaryId, String secondaryId, String documentNumber,
                     DateResult dateOfBirth, DateResult dateOfExpiry, String mrzText) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.mrzText = mrzText;
    }

    /** The holder's primary identifier (family name). */
    public String getPrimaryId() {
        return primaryId;
    }

    /** The holder's secondary identifier (given names). */
    public String getSecondaryId() {
        return secondaryId;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public DateResult getDateOfBirth() {
        return dateOfBirth;
    }

    public DateResult getDateOfExpiry() {
        return dateOfExpiry;
    }

    public String getMrzText() {
        return mrzText;
    }
}

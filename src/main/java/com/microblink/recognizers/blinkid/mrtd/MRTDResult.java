package com.microblink.recognizers.blinkid.mrtd;

import com.microblink.results.date.Date;

/**
 * Fields of a machine readable zone. Each date comes in two forms: a parsed Date and the raw
 * string as read, so callers can compare the two. The MRTDRecognitionResult implementation returns
 * null from both date forms when no date was stored. isMrzParsed and isMrzVerified are separate
 * flags.
 */
public interface MRTDResult {

    /**
     * Gets document holder's primary identification.
     *
     * @return document holder's primary identification
     */
    String getPrimaryId();

    /**
     * Gets document holder's secondary identification.
     *
     * @return document holder's secondary identification
     */
    String getSecondaryId();

    /**
     * Gets document issuer.
     *
     * @return document issuer
     */
    String getIssuer();

    /**
     * Gets document holder's date of birth.
     *
     * @return holder for recognized date.
     */
    Date getDateOfBirth();

    /**
     * Gets document holder's date of birth as read from MRZ.
     *
     * @return raw date of birth as string, in format as it is read from MRZ
     */
    String getRawDateOfBirth();

    /**
     * Gets document number
     *
     * @return document number
     */
    String getDocumentNumber();

    /**
     * Gets document holder's nationality
     *
     * @return nationality
     */
    String getNationality();

    /**
     * Gets document holder's sex
     *
     * @return document holder's sex
     */
    String getSex();

    /**
     * Returns a document type code
     *
     * @return document type code
     */
    String getDocumentCode();

    /**
     * Gets date of expiry
     *
     * @return holder for recognized date.
     */
    Date getDateOfExpiry();

    /**
     * Gets document date of expiry, as it is read from MRZ
     *
     * @return raw date of expiry, as it is read from MRZ
     */
    String getRawDateOfExpiry();

    /**
     * Returns optional field
     *
     * @return optional data field
     */
    String getOpt1();

    /**
     * Returns optional field
     *
     * @return optional data field
     */
    String getOpt2();

    /**
     * Returns raw MRZ text.
     *
     * @return raw MRZ text.
     */
    String getMrzText();

    /**
     * Returns whether the MRZ was parsed
     */
    boolean isMrzParsed();

    /**
     * Returns whether the MRZ was verified
     */
    boolean isMrzVerified();

}

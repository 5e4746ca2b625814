package com.microblink.results.date;

/**
 * Stand-in for the BlinkID date field of a result (com.microblink.results.date): holds the
 * parsed date, or null when the date could not be read, and the date's text as it was read.
 */
public final class DateResult {

    private final Date date;
    private final String originalDateString;

    public DateResult(Date date) {
        this(date, null);
    }

    public DateResult(Date date, String originalDateString) {
        this.date = date;
        this.originalDateString = originalDateString;
    }

    /** The parsed date, or null when it was not read. */
    public Date getDate() {
        return date;
    }

    /** The date's text as it stood on the document, or null when it was not given. */
    public String getOriginalDateString() {
        return originalDateString;
    }
}

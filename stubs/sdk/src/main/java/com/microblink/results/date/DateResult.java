package com.microblink.results.date;

/**
 * Stand-in for the BlinkID date field of a result (com.microblink.results.date): holds the
 * parsed date, or null when the date could not be read.
 */
public final class DateResult {

    private final Date date;

    public DateResult(Date date) {
        this.date = date;
    }

    /** The parsed date, or null when it was not read. */
    public Date getDate() {
        return date;
    }
}

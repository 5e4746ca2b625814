package com.microblink.results.date;

/**
 * Stand-in for the BlinkID calendar date of a recognised field (com.microblink.results.date):
 * day, month (1-12) and year as read from a document. Built by whoever builds a result.
 */
public final class Date {

    private final int day;
    private final int month;
    private final int year;

    public Date(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}

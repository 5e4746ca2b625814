/*
 * Three sort choices, with NONE as an explicit constant rather than null.
 */
package com.talrozo.driver.models

enum class SortOption {
    CLOSEST_LOCATION,
    EARLIEST_TIME,
    NONE
}

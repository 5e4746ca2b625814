/*
 * Status codes 1 to 4 held as integers; zero is not assigned.
 */
package com.talrozo.driver.models

object StatusShift {
    const val JOB_PUBLISHED = 1
    const val JOB_ACTIVE = 2
    const val JOB_COMPLETED = 3
    const val JOB_CANCELED = 4
}

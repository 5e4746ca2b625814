/*
 * Tells whether a document is captured by scanning or entered manually.
 */
package com.talrozo.driver.models

enum class DocumentCaptureModeType {
    SCAN,
    MANUAL
}

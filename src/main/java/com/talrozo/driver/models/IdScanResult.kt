/*
 * Immutable value holding details read from a scanned identity document; both dates and raw may be
 * null, all other fields are required.
 */
package com.talrozo.driver.models

import org.threeten.bp.LocalDate

data class IdScanResult(
    val firstName: String,
    val lastName: String,
    val dateOfBirth: LocalDate?,
    val dateOfExpiry: LocalDate?,
    val documentNumber: String,
    val documentType: String,
    val selectedIdType: SelectedIdType,
    val documentCaptureMode: DocumentCaptureModeType,
    val state: String,
    val raw: String?
)

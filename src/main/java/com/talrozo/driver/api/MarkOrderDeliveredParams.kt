/*
 * Turns the arguments of an order-delivered report into request parameters when invoked on an
 * ApiClient.ParamsBuilder. Six keys are written on every call: order, point, coordinates, a
 * failed-attempt value of 0, recipient name and the missing-barcodes flag. Each optional proof
 * item (signature, photo, note, contact method, ID scan, asset id) adds its keys only when its
 * value is non-null. The ID scan data goes into its own nested object instead of top-level keys.
 */
package com.talrozo.driver.api

import com.talrozo.driver.models.CustomerVerificationInput
import com.talrozo.driver.models.IdScanResult
import org.threeten.bp.format.DateTimeFormatter

internal class MarkOrderDeliveredParams(
    private val orderId: String,
    private val pointId: String,
    private val lat: Double,
    private val lng: Double,
    private val recipientName: String?,
    private val ignorePackages: Boolean,
    private val encodedSignatureImage: String?,
    private val encodedProofPhoto: String?,
    private val photoProofNote: String?,
    private val customerVerificationMethod: CustomerVerificationInput?,
    private val idScanResult: IdScanResult?,
    private val podAssetsId: Int?
) : (ApiClient.ParamsBuilder) -> Unit {
    override fun invoke(builder: ApiClient.ParamsBuilder) {
        builder.value("order_id", orderId)
        builder.value("point_id", pointId)
        // Coordinates travel as one string, latitude first: lat 52.1 and lng 4.3 give "52.1,4.3".
        builder.value("coords", "$lat,$lng")
        // Always 0 here; this builder has no input that could change it.
        builder.value("failed_attempt", 0)
        // Unlike the optional blocks below, the recipient name is passed through without a null
        // check.
        builder.value("full_name", recipientName)
        builder.value("barcodes_missing", ignorePackages)
        // The required flag and the image travel together, so a null image sends neither
        // signature_required nor signature_image.
        if (encodedSignatureImage != null) {
            builder.value("signature_required", 1)
            builder.value("signature_image", encodedSignatureImage)
        }
        if (encodedProofPhoto != null) {
            builder.value("photo_proof_required", 1)
            builder.value("photo_proof_image", encodedProofPhoto)
        }
        // A note is sent on its own even when no proof photo was given; the photo block above is
        // not checked here.
        if (photoProofNote != null) {
            builder.value("photo_proof_note", photoProofNote)
        }
        if (customerVerificationMethod != null) {
            // Only the method's value property goes on the wire, not the object itself.
            builder.value("client_contact_method", customerVerificationMethod.value)
        }
        if (idScanResult != null) {
            // Inside this block, value calls go to the nested object's builder, so these keys
            // appear under id_verification_details rather than at the top level.
            builder.obj("id_verification_details") {
                value("first_name", idScanResult.firstName)
                value("second_name", idScanResult.lastName)
                // A date of birth becomes text such as "1990-03-07"; a null date leaves the whole
                // expression null.
                value(
                    "birth_date",
                    idScanResult.dateOfBirth?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )
                value(
                    "expiration_date",
                    idScanResult.dateOfExpiry?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                )
                value("document_id", idScanResult.documentNumber)
                value("document_type", idScanResult.documentType)
                // The string form of the capture mode is lowercased, so a form such as "AUTO" is
                // sent as "auto".
                value("document_capture_mode", idScanResult.documentCaptureMode.toString().toLowerCase())
                value("selected_id_type", idScanResult.selectedIdType.toString().toLowerCase())
                value("state", idScanResult.state)
                value("raw_string", idScanResult.raw)
            }
        }
        if (podAssetsId != null) {
            builder.value("pod_assets_id", podAssetsId)
        }
    }
}

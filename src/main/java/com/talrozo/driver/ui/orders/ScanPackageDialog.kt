/*
 * Shows a full-screen barcode scanner dialog that passes one scanned code to a callback. onCreate
 * builds the capture context, camera and preview view, then fills the title from the passed view
 * model. onStart turns the camera on. onStop resets the session, removes the listener and turns
 * off the camera and torch. Capture starts only after a long press on the tap button;
 * onBarcodeScanned then takes the first newly recognized barcode, stops the camera and passes its
 * data to scannerDidScan.
 */
package com.talrozo.driver.ui.orders

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton

import com.talrozo.driver.R
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.scandit.datacapture.barcode.capture.BarcodeCapture
import com.scandit.datacapture.barcode.capture.BarcodeCaptureListener
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSession
import com.scandit.datacapture.barcode.capture.BarcodeCaptureSettings
import com.scandit.datacapture.barcode.data.Symbology
import com.scandit.datacapture.core.capture.DataCaptureContext
import com.scandit.datacapture.core.data.FrameData
import com.scandit.datacapture.core.source.Camera
import com.scandit.datacapture.core.source.FrameSourceState
import com.scandit.datacapture.core.source.TorchState
import com.scandit.datacapture.core.ui.DataCaptureView

/**
 * model is typed Any, and only OrderFlowViewModel or BatchFlowViewModel change the title; any
 * other value leaves the title as the layout sets it.
 */
class ScanPackageDialog(
    context: Context,
    var model: Any,
    val scannerDidScan: (String) -> Unit,
) : Dialog(context, R.style.AppTheme_DialogNoFrame), BarcodeCaptureListener {

    var flashState: Boolean = false
    var barcodeCapture: BarcodeCapture? = null
    var dataCaptureContext: DataCaptureContext? = null
    var camera: Camera? = null
    private lateinit var flashButton: AppCompatImageButton
    private lateinit var btnTap: Button

    /**
     * Set true on the first scan callback, even when that barcode has no data, and never cleared,
     * so each dialog instance delivers at most one code.
     */
    var alreadyScan = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_scan_package)
        // Both buttons are looked up before configureScan, which attaches the long-press listener
        // to btnTap; reading a lateinit field earlier would throw.
        btnTap = findViewById(R.id.btnTap)
        flashButton = findViewById(R.id.btn_flash)
        configureScan()
        setupUi()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog is shown, so the camera restarts after an onStop.
        cameraOn()
    }

    override fun onStop() {
        super.onStop()
        // If the tap button was never long-pressed, barcodeCapture is still null here and the
        // first two calls are skipped.
        barcodeCapture?._session()?.reset()
        barcodeCapture?.removeListener(this)
        dataCaptureContext?._removeAllModesAsyncWrapped()
        cameraOff()
    }

    private fun setupUi() {
        val close = findViewById<AppCompatImageButton>(R.id.btn_close)
        val tvTitle: TextView = findViewById(R.id.tv_orders_title)

        close.setOnClickListener { dismiss() }
        flashButton.setOnClickListener { onFlashTapped() }

        when (model) {
            is OrderFlowViewModel -> {
                // Counts packages whose state is not "0" against the total; for example, states
                // "0", "1" and "1" give 2 of 3, and a null list gives 0 of 0.
                val activeStates = (model as OrderFlowViewModel).activePointData.packageStates?.count { it.state != "0" } ?: 0
                val packages = (model as OrderFlowViewModel).activePointData.packageStates?.count() ?: 0
                tvTitle.text = context.getString(R.string.order_packages_quantity_scan, activeStates.toString(), packages.toString())
            }
            is BatchFlowViewModel -> {
                val activeStates = (model as BatchFlowViewModel).activePointData.packageStates?.count { it.state != "0" } ?: 0
                val packages = (model as BatchFlowViewModel).activePointData.packageStates?.count() ?: 0
                tvTitle.text = context.getString(R.string.order_packages_quantity_scan, activeStates.toString(), packages.toString())
            }
        }
    }

    private fun configureScan() {
        dataCaptureContext = null
        barcodeCapture = null
        // The context is built from a license key read from string resources, and the camera and
        // view below attach to it.
        dataCaptureContext = DataCaptureContext.forLicenseKey(context.getString(R.string.scandit_key))

        val settings = BarcodeCaptureSettings()

        // Turns on every symbology the library defines, so any supported barcode type is accepted.
        Symbology.values().forEach {
            settings.enableSymbology(it, true)
        }

        setCamera()
        setScannerView()

        // Barcode capture only starts listening once the tap button is long-pressed
        btnTap.setOnLongClickListener{
            // Each long press builds a new BarcodeCapture on the same context and registers this
            // listener; returning false leaves the long press unconsumed.
            barcodeCapture = BarcodeCapture.forDataCaptureContext(dataCaptureContext, settings)
            barcodeCapture?.addListener(this)
            false
        }
    }

    private fun setCamera() {
        val settings = BarcodeCapture.createRecommendedCameraSettings()
        // camera may be null, and every later camera call uses a safe call, so those calls then do
        // nothing.
        camera = Camera.getDefaultCamera(settings)
        camera?.applySettings(settings)
        dataCaptureContext?.setFrameSource(camera)
    }

    private fun setScannerView() {
        val dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext)
        val llLayout = findViewById<LinearLayout>(R.id.linearLayout)
        llLayout.addView(dataCaptureView)
    }

    private fun onFlashTapped() {
        camera?.run {
            // Without a torch the method returns before flashState or the icon change.
            if (!isTorchAvailable) return
            flashState = !flashState
            val torchState: TorchState = if (flashState) TorchState.ON else TorchState.OFF

            _applyTorchState(torchState)
            val drawable = if (flashState) {
                context.getDrawable(R.drawable.ic_nav_flashlight_on)
            } else {
                context.getDrawable(R.drawable.ic_nav_flashlight_off)
            }
            flashButton.setImageDrawable(drawable)
            if (flashButton.drawable != drawable) {
                flashButton.setImageDrawable(drawable)
            }
        }
    }

    private fun cameraOn() {
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    private fun cameraOff() {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        // The torch is switched off along with the frame source.
        camera?._applyTorchState(TorchState.OFF)
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        if (!alreadyScan) {
            alreadyScan = true
            super.onBarcodeScanned(barcodeCapture, session, data)
            // Only the first barcode recognized in this frame is used, and the camera stops before
            // the caller receives the code.
            session.newlyRecognizedBarcodes.firstOrNull()?.run {
                val code = this.data
                if (code != null) {
                    cameraOff()
                    scannerDidScan(code)
                }
            }
        }
    }

}

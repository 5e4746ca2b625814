package com.talrozo.driver.ui.orders

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.talrozo.driver.R
import com.talrozo.driver.databinding.FragmentScanPackageBinding
import com.talrozo.driver.ui.base.BaseViewModel

/**
 * The package scanner shown over a step (a modal of the order or batch host): Scandit barcode
 * capture of every symbology on the camera, armed by a long press on the tap button. The first
 * code of a scan goes to successfullyScan, on the main thread; the scanner then stays idle until
 * it is opened again. error runs when no camera is available. The defaults are only for the
 * fragment manager's rebuild, which closes it.
 */
class ScanPackage(
    private val viewModel: BaseViewModel<*>? = null,
    private val successfullyScan: (String) -> Unit = {},
    private val error: () -> Unit = {},
    private val allPackages: Boolean = false
) : Fragment(), BarcodeCaptureListener {

    private var binding: FragmentScanPackageBinding? = null
    private var dataCaptureContext: DataCaptureContext? = null
    private var barcodeCapture: BarcodeCapture? = null
    private var camera: Camera? = null
    private var flashState = false
    private var alreadyScan = false
    private val main = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the fragment manager (rotation, restored process), it has no step to report
        // to: it closes, and the step's scan button opens a new one.
        if (viewModel == null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentScanPackageBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.btnClose.setOnClickListener { (parentFragment as? OrderHostFragment)?.closeModal(this) ?: parentFragmentManager.beginTransaction().remove(this).commit() }
        binding.btnFlash.setOnClickListener { onFlashTapped() }
        (viewModel as? OrderFlowViewModel)?.activePointData?.packageStates?.let { states ->
            binding.tvOrdersTitle.text = getString(R.string.order_packages_quantity_scan,
                states.count { it.state != "0" }.toString(), states.size.toString())
        }

        val context = DataCaptureContext.forLicenseKey(getString(R.string.scandit_key))
        dataCaptureContext = context
        val cameraSettings = BarcodeCapture.createRecommendedCameraSettings()
        camera = Camera.getDefaultCamera(cameraSettings)
        if (camera == null) error()
        camera?.applySettings(cameraSettings)
        context.setFrameSource(camera)
        binding.linearLayout.addView(DataCaptureView.newInstance(requireContext(), context))

        val settings = BarcodeCaptureSettings()
        Symbology.values().forEach { settings.enableSymbology(it, true) }
        binding.btnTap.setOnLongClickListener {
            barcodeCapture = BarcodeCapture.forDataCaptureContext(context, settings).also { it.addListener(this) }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    override fun onStop() {
        camera?.switchToDesiredState(FrameSourceState.OFF)
        camera?._applyTorchState(TorchState.OFF)
        super.onStop()
    }

    override fun onDestroyView() {
        barcodeCapture?.removeListener(this)
        dataCaptureContext?._removeAllModesAsyncWrapped()
        binding = null
        super.onDestroyView()
    }

    private fun onFlashTapped() {
        val camera = camera ?: return
        if (!camera.isTorchAvailable) return
        flashState = !flashState
        camera._applyTorchState(if (flashState) TorchState.ON else TorchState.OFF)
        binding?.btnFlash?.setImageResource(if (flashState) R.drawable.ic_nav_flashlight_on else R.drawable.ic_nav_flashlight_off)
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        if (alreadyScan) return
        val code = session.newlyRecognizedBarcodes.firstOrNull()?.data ?: return
        alreadyScan = true
        camera?.switchToDesiredState(FrameSourceState.OFF)
        main.post { successfullyScan(code) }
    }
}

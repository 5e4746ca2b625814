/*
 * Drives package barcode scanning for either a single order flow or a batch flow, branching on the
 * concrete view model type and on the host fragment type. Construction reads the active point data
 * and, unless allPackages is set, gives the host toolbar a package count title and a refresh
 * action. openScanner shows a ScanPackage modal whose success callback feeds handleScanResult,
 * which validates the code, asks for a status, records it through markPackage and reopens the
 * scanner while unscanned packages remain. checkState reports through updateState whether any
 * package is still unscanned, and runs after every refresh and mark.
 */
package com.talrozo.driver.ui.orders.barcodeScan

import android.Manifest
import android.app.Activity
import android.content.Context
import com.talrozo.driver.R
import com.talrozo.driver.models.PackageCode
import com.talrozo.driver.ui.base.BaseViewModel
import com.talrozo.driver.ui.dialogs.packageStatusDialog
import com.talrozo.driver.ui.dialogs.showConfirm
import com.talrozo.driver.ui.dialogs.showErrorFor
import com.talrozo.driver.ui.dialogs.showLoaderFor
import com.talrozo.driver.ui.orders.OrderFlowViewModel
import com.talrozo.driver.ui.orders.OrderHostFragment
import com.talrozo.driver.ui.orders.OrderPackageConfirmationFragment
import com.talrozo.driver.ui.orders.OrderViewModel
import com.talrozo.driver.ui.orders.ScanPackage
import com.talrozo.driver.ui.orders.batches.BatchFlowViewModel
import com.talrozo.driver.ui.orders.batches.BatchHostFragment
import com.talrozo.driver.ui.orders.batches.BatchPackageConfirmationFragment
import com.scandit.datacapture.core.internal.sdk.extensions.toArrayList
import net.zenvevik.core.dialogs.toast
import net.zenvevik.core.util.hasPermissions

/**
 * host is expected to be an OrderHostFragment or a BatchHostFragment. With allPackages set, the
 * view model must be a BatchFlowViewModel, because refreshListPackageCode and getListCode cast it
 * unconditionally. updateState receives true while scanning work remains.
 */
class BaseBarcodeScanning(val viewModel: BaseViewModel<*>, val context: Context, val host: Any, val allPackages: Boolean = false, val updateState: (state: Boolean) -> Unit) {
	var order: OrderViewModel? = null
	/**
	 * Assigned in initView only for the two flow view models. Any other view model leaves it
	 * uninitialized, so later reads would throw.
	 */
	lateinit var activePointData: OrderFlowViewModel.ActivePointData
	var focusedPackageCode: String? = null
	var index = ""
	/**
	 * Holds pickup package codes with scanStatus "0" from every order in the batch. It is rebuilt
	 * by refreshListPackageCode in allPackages mode only.
	 */
	var listPackageCode = ArrayList<PackageCode>()
	/**
	 * Assigned by openScanner, so closeScanner before a permitted openScanner would throw.
	 */
	lateinit var scanPackage: ScanPackage

	init {
		initView()
	}

	fun initView() {
		when (viewModel) {
			is OrderFlowViewModel -> {
				order = viewModel.order
				viewModel.updatePackageStateUi()
				activePointData = viewModel.activePointData

				//Skip toolbar setup when handling all packages
				if (allPackages.not()) {
					(host as OrderHostFragment).setToolbarTitle(context.resources.getQuantityString(R.plurals.label_count_packages, activePointData.packageCount, activePointData.packageCount))
					(host).showToolbarRefresh(0)
					(host).setToolbarRefreshAction { refreshPackages() }
				}
			}

			is BatchFlowViewModel -> {
				order = viewModel.currentPackagesOrder
				index = "#${viewModel.nextPoint?.index ?: 0}"
				activePointData = viewModel.activePointData

				//Skip toolbar setup when handling all packages
				if (allPackages.not()) {
					(host as BatchHostFragment).setToolbarTitle(context.resources.getQuantityString(R.plurals.label_count_packages, activePointData.packageCount, activePointData.packageCount))
					(host).showToolbarRefresh(0)
					(host).setToolbarRefreshAction { refreshPackages() }
				}
			}
		}
	}

	/**
	 * Reloads the state of each non-disabled package, then refreshes the UI and re-reads
	 * activePointData before checkState, so the flag reflects the reloaded states. The order flow
	 * refreshes its barcode model once after the loop, while the batch flow refreshes its barcode
	 * list per code.
	 */
	private fun refreshPackages() {
		when (viewModel) {
			is OrderFlowViewModel -> {
				viewModel.activePointData.packageStates?.map {
					if (! it.disabled) {
						viewModel.activePointData.reloadPackageState(it.code)
					}
				}
				viewModel.refreshBarcodeModel()
				viewModel.updatePackageStateUi()
				activePointData = viewModel.activePointData
				checkState()
			}

			is BatchFlowViewModel -> {
				viewModel.activePointData.packageStates?.map {
					if (! it.disabled) {
						viewModel.refreshBarcodeList(it.code)
						viewModel.activePointData.reloadPackageState(it.code)
					}
				}
				viewModel.updatePackageStateUi()
				activePointData = viewModel.activePointData
				checkState()
			}
		}
	}

	/**
	 * Maps the stored state to the option preselected in the dialog: "1" and "2" give 0, "3" gives
	 * 1, "4" gives 2, and any other or missing state gives -1. At pickup points the dialog opens
	 * for any code, even one not found. Elsewhere it opens only for a code listed in packageStates
	 * and not disabled.
	 */
	fun focusPackage(code: String) {
		@Suppress("IfThenToElvis")
		if (activePointData.isPickup) {
			val pack = activePointData.findPackage(code)?.state
			val option = when (pack) {
				"1" -> 0
				"2" -> 0
				"3" -> 1
				"4" -> 2
				else -> -1
			}

			context.showPackageOptionsDialog(option, onConfirm = { markPackage(code, it) })
		}

		//Open dialog if package exists and isn't disabled
		else {
			activePointData.packageStates?.firstOrNull { it.code == code }?.let {
				if ((it.disabled).not()) {
					val pack = activePointData.findPackage(code)?.state
					val option = when (pack) {
						"1" -> 0
						"2" -> 0
						"3" -> 1
						"4" -> 2
						else -> -1
					}
					context.showPackageOptionsDialog(option, onConfirm = { markPackage(code, it) })
				}
			}

		}
	}

	/**
	 * Inverse mapping: option 0 stores "2", 1 stores "3", 2 stores "4", and any other value resets
	 * to "0" (unscanned). For example, status 1 from the scan dialog stores "3".
	 */
	private fun markPackage(code: String, option: Int) {
		val status = when (option) {
			0 -> "2"
			1 -> "3"
			2 -> "4"
			else -> "0"
		}

		when (viewModel) {
			is OrderFlowViewModel -> {
				viewModel.activePointData.updatePackageState(code, status)
				viewModel.updatePackageState(code, status)
				viewModel.updatePackageStateUi()
				activePointData = viewModel.activePointData
			}

			is BatchFlowViewModel -> {
				viewModel.updatePackageState(code, status)
				viewModel.updatePackageStateUi()

				if (allPackages.not()) {
					viewModel.activePointData.updateState(code, status)
					activePointData = viewModel.activePointData
				}
			}
		}

		// Runs last so updateState sees the status just written.
		checkState()
	}

	/**
	 * In allPackages mode the result is true when any batch pickup code still has scanStatus "0".
	 * Otherwise it is true when any packageStates entry has state "0". An empty list or null
	 * packageStates yields false.
	 */
	fun checkState() {
		if (allPackages) {
			refreshListPackageCode()
			if (listPackageCode.isNotEmpty()) {
				updateState(true)
				return
			}
		} else {
			activePointData.packageStates?.let {
				updateState(it.any { it.state == "0" })
				return
			}
		}
		updateState(false)
	}

	/**
	 * first throws NoSuchElementException if an order has no point whose type name is PICKUP. A
	 * null batch or null orders leaves the list empty.
	 */
	private fun refreshListPackageCode() {
		//Package codes
		listPackageCode.clear()

		//Get list from all orders
		val orderList = mutableListOf<List<PackageCode>>()
		(viewModel as BatchFlowViewModel).batch?.orders?.mapTo(orderList) { it.order.points.first { it.type.name == "PICKUP" }.packageCodes }

		orderList.forEach { it.let { listPackageCode.addAll(it) } }
		// Replaces the list object with a filtered copy; for example, scan statuses "0", "1", "0"
		// leave two entries.
		listPackageCode = listPackageCode.filter { it.scanStatus == "0" }.toArrayList()
	}

	/**
	 * Each call builds a new ScanPackage, and closeScanner closes whichever one was built last.
	 * Scanner errors are ignored. Without camera permission only a toast is shown.
	 */
	fun openScanner() {
		if (hasPermissions(context, Manifest.permission.CAMERA)) {
			scanPackage = ScanPackage(viewModel,
					successfullyScan = { path ->
						handleScanResult(path)
					},
					error = { },
					allPackages
			)

			when (host) {
				is OrderHostFragment -> host.showModal(scanPackage)
				is BatchHostFragment -> host.showModal(scanPackage)
			}
		} else {
			context.toast("Go to settings for enabling permissions of camera")
		}
	}

	/**
	 * Retry reopens the scanner and the other button closes it. This is used for unknown and
	 * already scanned codes.
	 */
	private fun showConfirm(title: String, message: String) {
		context.showConfirm(
				title,
				message,
				context.getString(R.string.alert_retry),
				context.getString(R.string.order_package_stop_scanning),
				{
					openScanner()
				},
				{
					closeScanner()
				},
				false,
				false,
				false
		)
	}

	/**
	 * Collects the same pickup codes as refreshListPackageCode but unfiltered, so a scanned code
	 * can be classed as already scanned rather than unknown.
	 */
	private fun getListCode(): ArrayList<PackageCode> {
		//Package codes
		val orderList = mutableListOf<List<PackageCode>>()
		(viewModel as BatchFlowViewModel).batch?.orders?.mapTo(orderList) { it.order.points.first { it.type.name == "PICKUP" }.packageCodes }

		val listHolder = arrayListOf<PackageCode>()
		orderList.forEach { it.let { listHolder.addAll(it) } }
		return listHolder
	}


	/**
	 * In allPackages mode the code is looked up across all batch orders, and the first matching
	 * entry decides whether it is unknown, already scanned or pending.
	 */
	private fun handleScanResult(result: String) {
		if (allPackages) {
			refreshListPackageCode()
			val list = getListCode().filter { it.scanCode == result }
			if (list.isEmpty()) {
				val msg = context.getString(R.string.order_packages_code_unavailable)
				val title = context.getString(R.string.order_packages_code_unavailable_title)
				showConfirm(title, msg)
				return
			} else if (list.first().scanStatus != "0") {
				val msg = context.getString(R.string.order_packages_code_already_scan)
				val title = context.getString(R.string.order_packages_code_already_scan_title)
				showConfirm(title, msg)
				return
			} else {
				val packageStatusDialog = context.packageStatusDialog(viewModel, result,
						status = { status ->
							when (status) {
								0 -> {
									(context as Activity).runOnUiThread {
										context.showLoaderFor(viewModel, message = context.getString(R.string.confirm_package_scanned), onFinishShowMessage = {
											markPackage(result, status)
											checkState()
											closeScanner()
											if (listPackageCode.any { it.scanStatus == "0" }) {
												openScanner()
											}
										})
									}
								}
								1 -> {
									(context as Activity).runOnUiThread {
										context.showErrorFor(message = context.getString(R.string.confirm_package_damaged),
												function = {
													markPackage(result, status)
													checkState()
													closeScanner()
													if (listPackageCode.any { it.scanStatus == "0" }) {
														openScanner()
													}
												}
										)
									}
								}
							}
						})
				// Dismissing the dialog also reopens the scanner while pending codes remain.
				if (packageStatusDialog.isShowing.not()) {
					packageStatusDialog.show()
					packageStatusDialog.setOnDismissListener {
						if (listPackageCode.any { it.scanStatus == "0" }) {
							openScanner()
						}
					}
				}
			}


		} else {
			// Orders flagged for a single barcode scan skip the per-package dialog; other view
			// models count as false.
			val oneScanPickup = when (viewModel) {
				is OrderFlowViewModel -> viewModel.order?.oneBarcodeScan
				is BatchFlowViewModel -> viewModel.currentPackagesOrder?.oneBarcodeScan
				else -> false
			}

			// updatePackageState returns whether the code was accepted. Only an accepted code
			// closes the scanner and navigates to the confirmation screen; a rejected one falls
			// through to the normal checks.
			if (oneScanPickup == true
				&& activePointData.updatePackageState(code = result, state = "1")
			) {
				closeScanner()
				when (host) {
					is OrderHostFragment -> host.navigateTo(OrderPackageConfirmationFragment())
					is BatchHostFragment -> host.navigateTo(BatchPackageConfirmationFragment())
				}
				return
			}

			// A code not found in the active point is reported as unavailable.
			val pack = activePointData.findPackageFirst(result)
			if (pack == null) {
				val msg = context.getString(R.string.order_packages_code_unavailable)
				val title = context.getString(R.string.order_packages_code_unavailable_title)
				showConfirm(title, msg)
				return
			}

			// Any state other than "0" means the package was already handled.
			if (pack.state != "0") {
				val msg = context.getString(R.string.order_packages_code_already_scan)
				val title = context.getString(R.string.order_packages_code_already_scan_title)
				showConfirm(title, msg)
				return
			}

			val packageStatusDialog = context.packageStatusDialog(viewModel, result,
					status = { status ->
						when (status) {
							0 -> {
								// Status 0 first sets the point state to "1", then markPackage
								// overwrites it with "2". A rejected update shows the unavailable
								// message instead.
								if (activePointData.updatePackageState(result, "1").not()) {
									val msg = context.getString(R.string.order_packages_code_unavailable)
									val title = context.getString(R.string.order_packages_code_unavailable_title)
									showConfirm(title, msg)
								} else {
									(context as Activity).runOnUiThread {
										context.showLoaderFor(viewModel, message = context.getString(R.string.confirm_package_scanned), onFinishShowMessage = {
											markPackage(result, status)
											checkState()
											closeScanner()
											if (activePointData.packageStates?.any { it.state == "0" } == true) {
												openScanner()
											}
										})
									}
								}
							}
							1 -> {
								// Status 1 sets "3" here, and markPackage writes "3" again through
								// the view model.
								if (activePointData.updatePackageState(result, "3").not()) {
									val msg = context.getString(R.string.order_packages_code_unavailable)
									val title = context.getString(R.string.order_packages_code_unavailable_title)
									showConfirm(title, msg)
								} else {
									(context as Activity).runOnUiThread {
										context.showErrorFor(message = context.getString(R.string.confirm_package_damaged),
												function = {
													markPackage(result, status)
													checkState()
													closeScanner()
													if (activePointData.packageStates?.any { it.state == "0" } == true) {
														openScanner()
													}
												}
										)
									}
								}
							}
						}
					})
			if (packageStatusDialog.isShowing.not()) {
				packageStatusDialog.show()
				packageStatusDialog.setOnDismissListener {
					if (activePointData.packageStates?.any { it.state == "0" } == true) {
						openScanner()
					}
				}
			}
		}
	}

	/**
	 * Clears packageScanIsDisplayed before closing the modal. Hosts of any other type are left
	 * untouched.
	 */
	private fun closeScanner() {
		when (host) {
			is OrderHostFragment -> {
				(viewModel as OrderFlowViewModel).packageScanIsDisplayed = false
				host.closeModal(scanPackage)
			}
			is BatchHostFragment -> {
				(viewModel as BatchFlowViewModel).packageScanIsDisplayed = false
				host.closeModal(scanPackage)
			}
		}
	}
}

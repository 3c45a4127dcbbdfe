/*
 * Scans barcodes with the device camera, looks each decoded text up through
 * BarcodeScannerViewModel, then opens the matching product or shows a not-found dialog. The camera
 * is started from onResume when camera permission is held and from the restart button, and it is
 * stopped in onPause; onViewCreated requests the permission when it is missing. Decoded results
 * arrive in handleResult and go to the view model. They come back through uiState to handleState,
 * which acts only on the response event. The close button and the system back button both leave
 * through navigateBack.
 */
package com.rennetor.pelroro.features.categories.presentation.barcodesearch

import analytics.AnalyticsTracker
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.barcode.BarcodeScannerFragmentBase
import com.google.zxing.Result
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import app.util2.NavigationHelper
import com.rennetor.pelroro.R
import app.binding.FragmentBarcodeScannerBinding
import javax.inject.Inject
import me.dm7.barcodescanner.zxing.ZXingScannerView

class BarcodeScannerFragment :
    BarcodeScannerFragmentBase<FragmentBarcodeScannerBinding>(
        FragmentBarcodeScannerBinding::inflate,
    ),
    ZXingScannerView.ResultHandler {
    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     * A grant is followed by onResume, which starts the scanner; a denial leaves it stopped.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }

    private val viewModelDelegate: BarcodeScannerViewModel by viewModels()

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /**
     * Hands the base class the same instance as viewModelDelegate, typed only as ViewModel.
     */
    override val viewModel: ViewModel
        get() = viewModelDelegate

    private fun startScanner() {
        // Stopping first lets the restart button and onResume call this repeatedly
        // without opening the camera twice.
        binding.scannerView.stopCamera()
        // Re-attached on every start because onPause clears it.
        binding.scannerView.setResultHandler(this)
        // Prefer the first back camera, otherwise fall back to the last camera found
        var cameraId = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        // For example, cameras [front, back] stop at index 1, a single front camera ends with 0,
        // and with no cameras the loop never runs and -1 is passed to startCamera.
        for (i in 0 until numberOfCameras) {
            cameraId = i
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break
            }
        }
        binding.scannerView.startCamera(cameraId)
        binding.scannerView.setBackgroundColor(requireContext().getColor(R.color.white))
    }

    fun navigateBack() {
        // Only an explicit true argument takes the navigateUp path; a missing or false argument
        // pops back to categoriesFragment and keeps that destination, since inclusive is false.
        if (arguments?.getBoolean("comeFromCategories") == true) {
            findNavController().navigateUp()
            return
        }
        findNavController().popBackStack(R.id.categoriesFragment, false)
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera and detaches this handler so no result arrives while paused;
        // onResume re-attaches both when permission is held.
        binding.scannerView.stopCamera()
        binding.scannerView.setResultHandler(null)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanner()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivCloseButton.setOnClickListener {
            navigateBack()
        }

        binding.ivSearchRestart.setOnClickListener {
            startScanner()
        }

        // Runs on every view creation, so a permission that is still missing is asked for again
        // whenever the view is recreated.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(android.Manifest.permission.CAMERA)
        }

        observe(viewModelDelegate.uiState) { handleState(it) }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed, and
        // while it exists back presses go through navigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            },
        )
    }

    /**
     * INITIAL does nothing. A found product is reported and its in-store detail opened; a failed
     * lookup is reported and explained, and closing the message goes back to the categories.
     */
    private fun handleState(pageState: BarcodeSearchPageState) {
        // Returns early for any other pageEvent, so states emitted before a response do nothing.
        if (pageState.pageEvent != BarcodeScannerViewModel.PageEvent.PRODUCT_RESPONSE_RECEIVED) return
        when (val productApiState = pageState.productApiState) {
            ProductApiState.Initial -> Unit
            is ProductApiState.Success -> {
                // Firebase logging and navigation need a product code; without one neither
                // happens, though the tracking calls below still report success.
                val productCode = productApiState.uiModel?.productCode
                if (productCode != null) {
                    val firebaseAnalyticsTracker = analyticsHelper.firebaseAnalytics
                    // A failure in any Firebase call is logged and swallowed, so the navigation
                    // below still runs.
                    try {
                        firebaseAnalyticsTracker.sendScreenView("Arama Sonu\u00e7 Sayfas\u0131", firebaseAnalyticsTracker.clientPreferences.getUserStatus())
                        val bundle = Bundle()
                        bundle.putString("product_barcode", productCode)
                        bundle.putString("arama_sonuc", "0")
                        firebaseAnalyticsTracker.firebaseAnalytics.logEvent("search_with_barcode", bundle)
                        firebaseAnalyticsTracker.logMessage("searchWithBarcodeEventForInbound")
                    } catch (e: Exception) {
                        firebaseAnalyticsTracker.logError("searchWithBarcodeEventForInbound", e)
                    }
                    // The product code is passed on under the scannedBarcode key to the barcode
                    // product detail screen.
                    NavigationHelper.navigate(
                        findNavController(),
                        R.id.productDetailBarcodeFragment,
                        Bundle().apply { putString("scannedBarcode", productCode) }
                    )
                }
                analyticsHelper.trackBarcodeSearch(true)
                analyticsHelper.trackBarcodeOpen(true)
            }
            is ProductApiState.Error -> {
                analyticsHelper.trackBarcodeSearch(false)
                analyticsHelper.trackBarcodeOpen(false)
                showAlertDialog(
                    getString(R.string.error),
                    getString(R.string.the_product_you_were_looking_for_was_not_found),
                    onPositiveClick = { findNavController().popBackStack(R.id.categoriesFragment, false) }
                )
            }
        }
    }

    override fun handleResult(rawResult: Result) {
        // A null decoded text is ignored; each non-null text starts a new product lookup in the
        // view model.
        rawResult.text?.let {
            viewModelDelegate.getProduct(it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

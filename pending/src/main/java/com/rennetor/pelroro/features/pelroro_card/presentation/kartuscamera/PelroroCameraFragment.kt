/*
 * Hosts a camera screen that reads text from frames and passes the result on to a result screen.
 * When the view is created, it checks the camera permission. If granted, it waits for the CameraX
 * provider and hands it to startCameraProviderListener; otherwise it asks for the permission and,
 * once granted, starts analysis after a delay. Both close buttons run varyBackEffect and then pop
 * the back stack. The shared view model's state drives navigation, and onDestroy releases the
 * executor and recognizer.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscamera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import app.di.BaseFragment

import com.google.android.gms.cloudmessaging.l_2
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentPelroroCameraBinding

import kotlinx.coroutines.launch

import app.di.ClientPreferences as AppPreferences
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PelroroCameraFragment : BaseFragment<FragmentPelroroCameraBinding>(
    FragmentPelroroCameraBinding::inflate
) {

    var cameraController: ImageAnalysis? = null
    private var barcodeScanner: l_2? = null
    /**
     * Reset to zero both when analysis starts and in onDestroy.
     */
    var scanCount = 0
    private var previewBinding: AppPreferences? = null
    /**
     * Shut down in onDestroy along with the recognizer.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val imageAnalyzer: TextRecognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    private val retryLimit = 20
    /**
     * Scoped to nav_graph, so the same instance and its state are shared with the other
     * destinations of that graph and outlive this fragment.
     */
    override val viewModel: PelroroCameraViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created; a denied request does nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isResultOk ->
            if (isResultOk) {
                // Tied to the view lifecycle, so the pending delay is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    startCameraAfterDelay()
                }
            }
        }
    private var scannedText = ""

    override fun onDestroy() {
        super.onDestroy()
        viewModel.setPageNavigateToNextScreen()
        cameraExecutor.shutdown()
        imageAnalyzer.close()
        barcodeScanner = null
        scanCount = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
                // Runs on the main thread once the future has completed, so get() returns without
                // blocking.
                cameraProviderFuture.addListener({
                    startCameraProviderListener(
                        cameraProvider = cameraProviderFuture.get(),
                        fragment = this
                    )
                }, ContextCompat.getMainExecutor(requireContext()))
            }

            else -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
        binding.close.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                it.varyBackEffect()
                findNavController().popBackStack()
            }
        }
        binding.ivBackButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                it.varyBackEffect()
                findNavController().popBackStack()
            }
        }
        viewModel.state.observe(
            block = {
                when (it.event) {
                    EVENT.IDLE -> Unit
                    EVENT.NAVIGATE_TO_NEXT_SCREEN -> {
                        // Cleared before navigating so the same event is not handled again on a
                        // later emission.
                        viewModel.clearEvent()
                        viewLifecycleOwner.lifecycleScope.launch {
                            findNavController().navigate(
                                directions = PelroroCameraFragmentDirections.toBrasaRexReadResultFragment(
                                    code = it.scannedTextResult ?: "",
                                    canCallApi = false
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

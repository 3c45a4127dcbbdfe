/*
 * Shows a bottom sheet with a QR code for a value supplied by the view model, alongside a
 * countdown of progressMax seconds. onViewCreated themes the progress bar and overlay, wires the
 * buttons, and starts collecting pageState. On UIEvent.ItemLoaded it starts a CountDownTimer and
 * renders the first element of event.data into a 1080×1080 bitmap off the main thread. Each tick
 * reports the remaining seconds to the view model; when time runs out, the code is dimmed and the
 * overlay appears, and tapping it asks the view model for a new code. onDestroyView stops the
 * timer and releases the bitmap.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.pelroro_qr

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentKartusQrDialogBinding
import java.util.Hashtable
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.ClientPreferences as AppPreferences
@AndroidEntryPoint
class BrasaRexBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var preferences: AppPreferences

    private val viewModel by viewModels<BrasaRexViewModel>()

    private lateinit var binding: FragmentKartusQrDialogBinding

    /**
     * Assigned only once an encode has finished, so onDestroyView checks isInitialized before
     * recycling it.
     */
    private lateinit var qrCodeBitmap: Bitmap

    private var countDownTimer: CountDownTimer? = null
    /**
     * Measured in seconds: it sets the timer length (180 × 1000 ms) and the progress value
     * restored after a new code is drawn.
     */
    private val progressMax = 180

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and without attaching; the dialog adds the returned root itself.
        val rootView = inflater.inflate(R.layout.fragment_pelroro_qr_dialog, null, false)

        binding = FragmentKartusQrDialogBinding.bind(rootView)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops pending ticks so onTick or onFinish cannot touch the binding after the view is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        // The image is detached before recycle so the ImageView is not left holding a recycled
        // bitmap.
        binding.imgQR.setImageBitmap(null)
        if (::qrCodeBitmap.isInitialized) {
            qrCodeBitmap.recycle()
        }
    }

    override fun onResume() {
        super.onResume()

        // BottomSheetBehavior.from needs the sheet container, which is the fragment view's parent,
        // not the fragment view itself.
        val dialog = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(dialog)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED // Bottom Sheet'i tamamen açık göster
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(preferences.isDarkMode()) {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_progress_bar)
            binding.imgOverlay.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pelroro_blue_dark))
        } else {
            binding.progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.pelroro_rounded_progress_bar_lightblue)
            binding.imgOverlay.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.pelroro_blue_light))
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // The overlay becomes visible when the countdown finishes; a tap requests a new code, and
        // the result comes back through pageState as another ItemLoaded.
        binding.imgOverlay.setOnClickListener {
            viewModel.createQR()
        }

        collectPageState()
    }

    private fun collectPageState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageState.collect { event ->
                when (event) {
                    is UIEvent.ItemLoaded -> {
                        // Ticks every 500 ms over progressMax seconds; whole seconds come from
                        // truncating division, so 179,600 ms left shows 179 on the bar and "02:59"
                        // as text.
                        countDownTimer = object : CountDownTimer((progressMax*1000).toLong(), 500) {
                            override fun onTick(millisUntilFinished: Long) {
                                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                                binding.progressBar.progress = secondsRemaining
                                val minutes = secondsRemaining / 60
                                val seconds = secondsRemaining % 60
                                binding.timeRemaining.text = getString(R.string.time_remaining, String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds))
                                // Reports the current remaining seconds to the view model on every
                                // tick.
                                viewModel.isCardStatusActivate(binding.progressBar.progress)
                            }

                            // On expiry the text switches to the finished message, the code fades
                            // to half opacity, the overlay reappears and the bar empties.
                            override fun onFinish() {
                                binding.timeRemaining.text = getString(R.string.time_finish)
                                binding.timeRemaining.setTextColor(ContextCompat.getColor(requireContext(), R.color.netflix_red))
                                binding.imgQR.setAlpha(0.5f)
                                binding.imgOverlay.visibility = View.VISIBLE
                                binding.progressBar.progress = 0
                            }
                        }.start()
                        // The first element of the loaded pair is the text encoded into the QR
                        // code.
                        createQrCode(event.data.first)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun createQrCode(content: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Empty content returns before any bitmap is built, leaving the current image and
            // overlay as they are.
            if (content.isEmpty())
                return@launch

            val size = 1080

            // Encoding and the pixel fill run on the Default dispatcher; the finished bitmap is
            // assigned back on the main thread.
            qrCodeBitmap = withContext(Dispatchers.Default) {
                if (content.isEmpty()) {
                    throw IllegalArgumentException("Found empty contents")
                }

                val hints = Hashtable<EncodeHintType, Any>()
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H  // H seviyesi
                // The hint is always set just above, so this resolves to level H;
                // valueOf(toString()) turns the stored enum back into its constant by name.
                val errorCorrectionLevel = if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) ErrorCorrectionLevel.valueOf(hints[EncodeHintType.ERROR_CORRECTION].toString()) else ErrorCorrectionLevel.L
                // No MARGIN hint is ever set, so the quiet zone is 4 modules on each side.
                val quietZone = if (hints.containsKey(EncodeHintType.MARGIN)) (hints[EncodeHintType.MARGIN].toString()).toInt() else 4

                val byteMatrix = Encoder.encode(content, errorCorrectionLevel, hints).matrix
                if (byteMatrix == null) {
                    throw IllegalStateException()
                }

                // Example: a 25×25 matrix gives 33 with the quiet zone. The output stays 1080, the
                // scale becomes 1080 / 33 = 32, and the left padding is (1080 − 25 × 32) / 2 =
                // 140.
                val inputWidth = byteMatrix.width + 2 * quietZone
                val inputHeight = byteMatrix.height + 2 * quietZone
                val outputWidth = max(size, inputWidth)
                val outputHeight = max(size, inputHeight)

                // Integer division keeps each module a whole number of pixels square, and the
                // smaller axis decides so the code fits both ways.
                val multiple = min(outputWidth / inputWidth, outputHeight / inputHeight)
                val leftPadding = (outputWidth - byteMatrix.width * multiple) / 2
                val topPadding = (outputHeight - byteMatrix.height * multiple) / 2

                val output = BitMatrix(outputWidth, outputHeight)

                var inputY = 0
                var outputY = topPadding
                while (inputY < byteMatrix.height) {
                    // Write the contents of this row of the byte matrix
                    var inputX = 0
                    var outputX = leftPadding
                    while (inputX < byteMatrix.width) {
                        // A matrix cell of 1 is a dark module; anything else stays light.
                        if (byteMatrix[inputX, inputY].toInt() == 1) {
                            // Fills a multiple × multiple square for each dark module.
                            output.setRegion(outputX, outputY, multiple, multiple)
                        }
                        inputX++
                        outputX += multiple
                    }
                    inputY++
                    outputY += multiple
                }

                // Copies only the size × size region of the scaled matrix into ARGB pixels, black
                // for set bits and white for the rest.
                val pixels = IntArray(size * size)
                for (y in 0 until size) {
                    val offset = y * size
                    for (x in 0 until size) {
                        pixels[offset + x] = if (output.get(x, y)) Color.BLACK else Color.WHITE
                    }
                }

                createBitmap(size, size).apply {
                    setPixels(pixels, 0, size, 0, 0, size, size)
                }
            }

            // A fresh code is drawn at full opacity, the overlay is hidden, and the bar is
            // refilled to progressMax.
            binding.imgQR.setImageBitmap(qrCodeBitmap)
            binding.imgQR.alpha = 1.0f
            binding.imgOverlay.hide()
            binding.progressBar.progress = progressMax
        }
    }
}

/*
 * Shows a QR code in an expanded bottom sheet dialog, with a view that closes it, a view that asks
 * the view model for a code, an image for the code and a progress bar. onCreateView builds the
 * binding by hand, and every later method depends on it. onViewCreated styles the views by
 * customer segment and starts two collectors tied to the view lifecycle. The page-state collector
 * shows a spinning placeholder while loading, reports errors and dismisses, and passes barcode
 * text to createQrCode, which renders a 1080 by 1080 bitmap off the main thread. onDestroyView
 * stops the timer and recycles that bitmap.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder

import app.brasarex.BrasaRexSheetHiltBase
import app.binding.ProductViewBinding
import com.google.zxing.common.BitMatrix
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.gone
import com.rennetor.pelroro.common.extensions.makeInvisible
import app.di.ClientPreferences
import app.util2.ViewFinder as ViewLookup

import dagger.hilt.android.AndroidEntryPoint

import java.util.Hashtable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the annotated fields when the fragment attaches, so preferences is ready by
 * onViewCreated.
 */
@AndroidEntryPoint
class BrasaRexBottomSheetDialogFragment : BrasaRexSheetHiltBase() {
    /**
     * Set only in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProductViewBinding
    /**
     * A public JVM field, so code outside this class can start or replace the timer; onDestroyView
     * cancels it and sets it back to null.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * The progress value shown once a code is drawn; the page-state collector also sets 180 when
     * loading ends, and 100 while loading.
     */
    @JvmField
    val progressTarget = 180
    /**
     * Stays uninitialized until createQrCode finishes, which is why onDestroyView checks
     * isInitialized before recycling it.
     */
    private lateinit var qrCodeBitmap: Bitmap

    @Inject
    lateinit var preferences: ClientPreferences
    /**
     * Scoped to this fragment, so it survives view recreation but not the fragment itself.
     */
    val viewModel by viewModels<BrasaRexViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the root's layout params do not come from container.
        val view = inflater.inflate(R.layout.fragment_pelroro_qr_dialog, null, false)
        // Every required child view is looked up in turn; the first missing one is reported below
        var id = R.id.btnClose
        // Each lookup runs only if the previous one succeeded, and id is updated first, so on
        // failure id names the missing view.
        val btnClose = ViewLookup.findChildViewById(id, view) as AppCompatImageButton?
        if (btnClose != null) {
            id = R.id.imgOverlay
            val imgOverlay = ViewLookup.findChildViewById(id, view) as ImageView?
            if (imgOverlay != null) {
                id = R.id.imgQR
                val imgQr = ViewLookup.findChildViewById(id, view) as ImageView?
                if (imgQr != null) {
                    id = R.id.progressBar
                    val progressBar = ViewLookup.findChildViewById(id, view) as ProgressBar?
                    if (progressBar != null) {
                        id = R.id.remainingTimeText
                        // remainingTimeText and rlImgQr must exist, but they are not kept in the
                        // binding.
                        if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                            id = R.id.rlImgQr
                            if ((ViewLookup.findChildViewById(id, view) as RelativeLayout?) != null) {
                                id = R.id.timeRemaining
                                val timeRemaining = ViewLookup.findChildViewById(id, view) as TextView?
                                if (timeRemaining != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    val root = view as LinearLayout
                                    binding = ProductViewBinding(
                                        root,
                                        btnClose,
                                        imgOverlay,
                                        imgQr,
                                        progressBar,
                                        timeRemaining,
                                        3
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if imgQR is absent, id is still R.id.imgQR here and the message carries
        // that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps a running timer from outliving the view; setting it to null lets a
        // later view start a new one.
        countDownTimer?.cancel()
        countDownTimer = null
        // The image is detached before the bitmap is recycled, so the ImageView never draws a
        // recycled bitmap.
        binding.thirdView.setImageBitmap(null)
        if (::qrCodeBitmap.isInitialized) {
            qrCodeBitmap.recycle()
        }
    }


    override fun onStart() {
        super.onStart()
        // The root sits directly in the dialog's bottom sheet container; BottomSheetBehavior.from
        // throws IllegalArgumentException if that parent has no such behavior.
        val bottomSheet = requireView().parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Segment-one customers get the dark progress drawable and tint; all others get the light
        // blue ones.
        if (preferences.isSegmentOneCustomer()) {
            binding.fourthView.progressDrawable =
                requireContext().getDrawable(R.drawable.rounded_progress_bar)
            binding.secondView.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.pelroro_blue_dark))
        } else {
            binding.fourthView.progressDrawable =
                requireContext().getDrawable(R.drawable.pelroro_rounded_progress_bar_lightblue)
            binding.secondView.backgroundTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.pelroro_blue_light))
        }

        binding.firstView.setOnClickListener { dismiss() }
        binding.secondView.setOnClickListener { viewModel.getBarcode() }
        // Collection runs in the view's lifecycle scope, so it is cancelled in onDestroyView and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageState.collect {
                // Only GET_BARCODE states are handled; the else branch ignores every other type.
                when (it.type) {
                    QrState.Type.GET_BARCODE -> {
                        // A state may carry text, an error and a loading flag at once; each is
                        // handled on its own, in this order.
                        it.barcodeText?.let { text -> createQrCode(text) }
                        // The error dialog goes to the parent fragment manager, so it stays after
                        // this sheet dismisses itself.
                        it.errorMessage?.let {
                            PelroroErrorDialogFragment.show(
                                parentFragmentManager,
                                message = it,
                                actionText = R.string.ok,
                            )
                            dismiss()
                        }
                        if (it.loading) {
                            binding.thirdView.setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                            binding.thirdView.setImageResource(R.drawable.ellipse_rotate_test)
                            binding.secondView.gone()
                            binding.fourthView.progress = 100
                            // Spins the placeholder one full turn about its centre every 300 ms,
                            // repeating without end at constant speed until clearAnimation below.
                            val rotateAnimation = RotateAnimation(
                                0f,
                                360f,
                                RotateAnimation.RELATIVE_TO_SELF,
                                0.5f,
                                RotateAnimation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            rotateAnimation.duration = 300
                            rotateAnimation.repeatCount = Animation.INFINITE
                            rotateAnimation.interpolator = LinearInterpolator()
                            // Half alpha marks the placeholder; createQrCode sets it back to 1.
                            binding.thirdView.alpha = 0.5f
                            binding.thirdView.startAnimation(rotateAnimation)
                        } else {
                            binding.fourthView.progress = 180
                            binding.thirdView.clearAnimation()
                        }
                    }

                    else -> {}
                }
            }
        }
        // The code itself is drawn, and its countdown started, by the collector of the view
        // model's page state.
        viewLifecycleOwner.lifecycleScope.launch {
            // uiState is collected separately by QrStateCollector, which receives this fragment
            // and can therefore reach its public fields, such as countDownTimer.
            viewModel.uiState.collect(QrStateCollector(this@BrasaRexBottomSheetDialogFragment))
        }
    }

    /**
     * Renders content as a 1080 by 1080 black-on-white QR bitmap and shows it; empty content does
     * nothing. Because it runs in the view's lifecycle scope, the work is cancelled if the view is
     * destroyed before encoding ends.
     */
    fun createQrCode(content: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (content.isNotEmpty() && content.isNotEmpty()) {
                val width = 1080
                val height = 1080
                // Asks for error correction level H; no margin hint is set.
                val hints = Hashtable<EncodeHintType, Any>().apply {
                    put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                }
                // Encoding and pixel work run on the IO dispatcher; the view updates after
                // withContext run back on the main thread.
                val bitmap = withContext(Dispatchers.IO) {
                    if (content.isEmpty()) throw IllegalArgumentException("Found empty contents")
                    // Reads the level back from the hints by name, which gives H here; without the
                    // hint it would fall back to L.
                    val fge = hints[EncodeHintType.ERROR_CORRECTION].let { level ->
                        if (level != null) ErrorCorrectionLevel.valueOf(level.toString()) else ErrorCorrectionLevel.L
                    }
                    // With no MARGIN hint, the quiet zone is 4 modules on each side.
                    val margin =
                        hints[EncodeHintType.MARGIN]?.toString()?.toInt() ?: 4
                    // In the encoder's byte matrix, each dark module is 1.
                    val bitMatrix = Encoder.encode(content, fge, hints).matrix ?: throw IllegalStateException()
                    val inputWidth: Int = bitMatrix.width
                    val inputHeight: Int = bitMatrix.height
                    val qrWidth = inputWidth + margin * 2
                    val qrHeight = inputHeight + margin * 2
                    val outputWidth: Int = width.coerceAtLeast(qrWidth)
                    val outputHeight: Int = height.coerceAtLeast(qrHeight)
                    // The largest whole scale that fits the padded code in both directions. For
                    // example, a 21-module matrix gives qrWidth 29, outputWidth stays 1080,
                    // multiple is 1080 / 29 = 37, and leftPadding is (1080 - 21 * 37) / 2 = 151.
                    val multiple = (outputWidth / qrWidth).coerceAtMost(outputHeight / qrHeight)
                    // 이미지에 여백 삽입 크기를 추가한다.
                    val leftPadding: Int = (outputWidth - inputWidth * multiple) / 2
                    var topPadding: Int = (outputHeight - inputHeight * multiple) / 2
                    // Every cell starts false, which is drawn white; only dark modules get filled
                    // in.
                    val output = BitMatrix(outputWidth, outputHeight)
                    run {
                        var inputY = 0
                        var outputY: Int = topPadding
                        while (inputY < inputHeight) {
                            // 왼쪽 여백만큼 오프셋, 정수라 1비트 단위로 여백단위가 증가한다.
                            var inputX = 0
                            var outputX: Int = leftPadding
                            while (inputX < inputWidth) {
                                if (bitMatrix.get(inputX, inputY) == 1.toByte()) {
                                    // Each dark module becomes a multiple by multiple square with
                                    // its top-left corner at outputX, outputY.
                                    output.setRegion(outputX, outputY, multiple, multiple)
                                }
                                inputX++
                                outputX += multiple
                            }
                            inputY++
                            outputY += multiple
                        }
                    }

                    // Only the first width by height cells of output are read, stored row by row
                    // at y * width + x, the layout setPixels expects with stride width.
                    val pixelData = IntArray(width * height)
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            pixelData[y * width + x] =
                                if (output.get(x, y)) Color.BLACK else Color.WHITE
                        }
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.setPixels(pixelData, 0, width, 0, 0, width, height)
                    bitmap
                }
                // The new bitmap replaces the field; onDestroyView recycles whichever bitmap it
                // holds at that point.
                qrCodeBitmap = bitmap
                binding.thirdView.setImageBitmap(qrCodeBitmap)
                // Clears the half alpha left by the loading state.
                binding.thirdView.alpha = 1f
                binding.secondView.makeInvisible()
                // Sets the progress bar to progressTarget, which is 180.
                binding.fourthView.progress = progressTarget
            }
        }
    }
}

// The sheet's views in the slots of its binding: the close button, the overlay, the code, the
// progress bar.
private val ProductViewBinding.firstView get() = innerView
private val ProductViewBinding.secondView get() = contentView
/**
 * startView is cast to ImageView here and endView to ProgressBar below; either cast throws
 * ClassCastException if its slot holds another kind of view.
 */
private val ProductViewBinding.thirdView get() = startView as ImageView
private val ProductViewBinding.fourthView get() = endView as ProgressBar

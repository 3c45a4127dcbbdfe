/*
 * Shows the stored customer's card as a landscape, full-screen page with the dash-formatted card
 * number, the upper-cased name and a CODE_128 barcode drawn into a bitmap. onCreate measures the
 * window first, so that onViewCreated can size the barcode from it when the image view has no size
 * yet. A short tap on the card image navigates to the details destination, and the close button
 * pops the back stack. onStart forces landscape and full screen, and onStop undoes both. Without a
 * card number, an error dialog shows a message read from preferences instead of the card.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartuscardbarcode

import analytics.AnalyticsTracker
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.FragmentPelroroCardBarcodeBinding
import com.pelteno.insider.Insider
import app.di.ClientPreferences
import dagger.hilt.android.AndroidEntryPoint
import dialog.ErrorDialog
import java.util.EnumMap
import javax.inject.Inject
import kotlin.math.abs
import util.formatCardNumberWithDashes

@AndroidEntryPoint
class PelroroCardBarcodeFragment : Fragment() {
    lateinit var screenSize: Point
    lateinit var binding: FragmentPelroroCardBarcodeBinding

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    /** Fills the injected fields from the app component (this screen has no generated Hilt base). */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement GeneratedComponentManager and expose an AppComponent, or
        // these casts throw when the fragment attaches.
        val appComponent = (requireActivity().application as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as app.di.AppComponent
        preferences = appComponent.clientPreferences.get() as ClientPreferences
        analyticsHelper = appComponent.analyticsTrackerProvider.get() as AnalyticsTracker
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenSize = Point()
        (requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
            // On API 30 and later the current window bounds are used; older versions read the
            // default display's metrics.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    val windowMetrics = it.currentWindowMetrics
                    val bounds = windowMetrics.bounds
                    screenSize.set(bounds.width(), bounds.height())
                }

                else -> {
                    val displayMetrics = DisplayMetrics()
                    val currentDisplay = it.defaultDisplay
                    currentDisplay.getMetrics(displayMetrics)
                    screenSize.set(displayMetrics.widthPixels, displayMetrics.heightPixels)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPelroroCardBarcodeBinding.bind(
            inflater
                .inflate(R.layout.fragment_pelroro_card_barcode, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.llCloseBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Keeps the ACTION_DOWN position so that ACTION_UP can tell a tap from a drag.
        var lastTouchDownXY = FloatArray(2)

        binding.ivMaviPelroroCard.setOnTouchListener { _, event ->

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastTouchDownXY[0] = event.x
                    lastTouchDownXY[1] = event.y
                }

                MotionEvent.ACTION_UP -> {
                    val eps = 10f
                    // For example, a down at (100,50) and an up at (105,58) differ by 5 and 8,
                    // both under 10, so it navigates; an up at (115,50) does not.
                    if (abs(lastTouchDownXY[0] - event.x) < eps && abs(lastTouchDownXY[1] - event.y) < eps) {
                        findNavController().navigate(R.id.action_to_details, null)
                    }
                }
            }
            // Returning true consumes ACTION_DOWN, which is what lets this listener receive the
            // later ACTION_UP.
            true
        }
        // let runs even when the customer is null: user is then null, the card-number check fails
        // and the error dialog is shown.
        preferences.getCustomer()?.customer.let { user ->
            if (user?.cardNumber.isNullOrEmpty().not()) {
                binding.aptPelroroCardNumber.text = user?.cardNumber?.formatCardNumberWithDashes()
                binding.aptCustomerName.text = getString(
                    R.string.customer_name_format,
                    user?.firstName,
                    user?.lastName
                ).uppercase()
                // If ivCode has no positive size yet, a third of the window width and a fifth of
                // its height are used; a 2400 by 1080 window gives 800 by 216.
                val barcodeBitmap = user?.cardNumber?.createBarcodeBitmap(
                    width = binding.ivCode.width.takeIf { it > 0 } ?: (screenSize.x / 3),
                    height = binding.ivCode.height.takeIf { it > 0 } ?: (screenSize.y / 5)
                )
                binding.ivCode.setImageBitmap(barcodeBitmap)
            } else {
                // The description falls back to an empty string when the preference key is
                // missing.
                ErrorDialog(requireActivity(), 21).show(
                    description = preferences.prefs.getString(
                        "null_pelroro_barkod",
                        ""
                    )
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The forced landscape lasts only while the fragment is started and is cleared in onStop.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Insider.Instance.tagEvent("pelroro_barkod_yan").build()
        FullScreenHelper.enterFullScreen(this)
    }

    override fun onStop() {
        super.onStop()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        FullScreenHelper.exitFullScreen(this)
    }
}

// Function to create a Barcode (CODE_128 format) as a Bitmap
fun String.createBarcodeBitmap(width: Int, height: Int): Bitmap? {
    // Code128Writer encodes the whole string as one CODE_128 symbol; the UTF-8 character-set hint
    // goes with the request.
    val writer = Code128Writer()
    val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply {
        put(EncodeHintType.CHARACTER_SET, "UTF-8")
    }
    // ZXing rejects empty contents with an exception, so callers pass a non-empty card number.
    val bitMatrix: BitMatrix = writer.encode(this, BarcodeFormat.CODE_128, width, height, hints)
    // Pixels are stored row by row: (x,y) sits at y*width+x, so with width 800 the point (3,2) is
    // index 1603.
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
    }
    // The stride equals width because the array rows are packed with no padding, matching the
    // index used above.
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, width, 0, 0, width, height)
    }
}

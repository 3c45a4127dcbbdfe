/*
 * Shows a 3-D Secure payment page in a WebView. onViewCreated reads the page text, order code and
 * mode flags from the arguments, loads the text as a URL or as inline HTML, and attaches
 * SecureWebViewClient with this fragment; invalid arguments end in a toast and navigateUp.
 * sleepAndFinish returns the order code as a fragment result, while navigateToPayment and the back
 * callback send the user to the payment step with a message.
 */
package com.rennetor.pelroro.features.secure3d

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import android.app.AlertDialog
import androidx.activity.OnBackPressedCallback
import com.rennetor.pelroro.databinding.FragmentSecure3dBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.navigateTo
import app.di.ClientPreferences
import app.res.ResourceIds
import app.res.StringResources
import app.ui.text.isNotNullOrEmpty
import app.review.ui.ClickDispatcher
import webview.SecureWebViewClient

import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show

class Secure3dFragment : Fragment() {
    lateinit var binding: FragmentSecure3dBinding
    /**
     * Copied from the arguments after loading starts and returned by sleepAndFinish; stays null if
     * onViewCreated bails out early.
     */
    private var orderCode: String? = null
    /**
     * Only tested for null: a missing payment provider sends the user back instead of loading the
     * page.
     */
    private var storedToken: String? = null

    /** The page came as a URL (the bank's or provider's page) rather than as HTML. */
    var isUrlMode = false
        private set

    // No Hilt base casts to this screen: the preferences are read through their own constructor
    // (the graph's instance wraps the same SharedPreferences).
    val clientPreferences: ClientPreferences by lazy { ClientPreferences(requireContext()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecure3dBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A URL when either mode flag is set, otherwise raw HTML; missing or empty text ends in
        // the toast and navigateUp at the bottom.
        val secure3dView = arguments?.getString(SECURE_3_D_FRAGMENT_WEB_VIEW_DATA)
        if (secure3dView?.isNotNullOrEmpty() == true) {
            if (arguments != null) {
                val docNo = arguments?.getString(SECURE_3_D_FRAGMENT_ORDER_CODE)
                if (docNo?.isNotNullOrEmpty() == true) {
                    storedToken = clientPreferences.getPaymentProvider()
                    secure3dView?.let { url ->
                        if (url.isNotEmpty()) {
                            binding.wvWebView.settings.javaScriptEnabled = true
                            storedToken = clientPreferences.getPaymentProvider()
                            storedToken?.let {
                                binding.pbLoading.show()
                                // FOR_ZIP is checked first, so if both flags are true this branch
                                // wins and also swaps the title for the logo.
                                if (arguments?.getBoolean(SECURE_3_D_FRAGMENT_FOR_ZIP) == true) {
                                    isUrlMode = true
                                    configureWebSettings()
                                    binding.wvWebView.loadUrl(url)
                                    binding.tvTitle.hide()
                                    binding.imgMaviLogo.show()
                                } else if (arguments?.getBoolean(SECURE_3_D_FRAGMENT_IS_THIS_DATA_A_URL) == true) {
                                    isUrlMode = true
                                    configureWebSettings()
                                    binding.wvWebView.loadUrl(url)
                                } else {
                                    // With neither flag set, the text is treated as HTML and
                                    // loaded one second later with a null base URL, so its
                                    // relative links have nothing to resolve against;
                                    // configureWebSettings is skipped in this mode.
                                    lifecycleScope.launch {
                                        delay(1000L)
                                        binding.wvWebView.loadDataWithBaseURL(
                                            null,
                                            secure3dView,
                                            "text/html",
                                            "utf-8",
                                            null
                                        )
                                    }
                                }
                            } ?: findNavController().navigateUp()
                            // The client is attached whenever the text is non-empty, even right
                            // after the navigateUp above.
                            binding.wvWebView.webViewClient = SecureWebViewClient(this)
                        }
                    }
                    orderCode = arguments?.getString(SECURE_3_D_FRAGMENT_ORDER_CODE)
                } else {
                    Toast.makeText(requireContext(), "Sayfa görüntülenemiyor.", Toast.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                }
            } else {
                Toast.makeText(requireContext(), "Sayfa görüntülenemiyor.", Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        } else {
            Toast.makeText(requireContext(), "Sayfa görüntülenemiyor.", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
        }
        // The back button in the layout and the system back press share one callback
        // Back first walks the WebView's own history; with no earlier page the payment counts as
        // incomplete and the user goes back to the payment step.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.wvWebView.canGoBack()) {
                    binding.wvWebView.goBack()
                } else {
                    navigateToPayment(getString(StringResources.error_payment_incomplete))
                }
            }
        }
        binding.rlBackButtonFrom3D.setOnClickListener(ClickDispatcher(9, backCallback))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed; this registration runs on every path, including the failure paths above.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    /**
     * Used only in the two URL modes: enables DOM storage, sends a fixed mobile browser user
     * agent, and fits wide pages to the screen width with pinch zoom.
     */
    private fun configureWebSettings() {
        binding.wvWebView.settings.apply {
            domStorageEnabled = true
            userAgentString =
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36"
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    }

    /**
     * token is used only as the dialog's message text. Popping up to and including
     * checkoutPaymentFragment leaves one fresh payment destination on top instead of stacking a
     * second one.
     */
    fun navigateToPayment(token: String?) {
        // The message dialog is the activity's own (private to MainActivity): a plain alert here.
        AlertDialog.Builder(requireContext())
            .setMessage(token)
            .setPositiveButton(StringResources.ok, null)
            .show()
        val navOptions = NavOptions.Builder()
            .setPopUpTo(ResourceIds.checkoutPaymentFragment, true)
            .build()
        findNavController().navigateTo(ResourceIds.checkoutPaymentFragment, null, navOptions)
    }

    /**
     * Hides the page and spinner at once, waits three seconds, then posts orderCode and navigates
     * up; if the fragment is destroyed during the wait, the coroutine is cancelled and no result
     * is sent.
     */
    fun sleepAndFinish() {
        lifecycleScope.launch {
            binding.wvWebView.hide()
            binding.pbLoading.hide()
            delay(3000L)
            val result = Bundle().apply {
                putString(SECURE_3_D_FRAGMENT_ORDER_CODE, orderCode)
            }
            // This literal equals SECURE_3_D_FRAGMENT_FRAGMENT_RESULT and is set on the activity's
            // fragment manager, so a listener must register there with that same key.
            requireActivity().supportFragmentManager
                .setFragmentResult("SECURE_3_D_FRAGMENT_FRAGMENT_RESULT", result)
            findNavController().navigateUp()
        }
    }

    companion object {
        const val SECURE_3_D_FRAGMENT_WEB_VIEW_DATA = "SECURE_3_D_FRAGMENT_WEB_VIEW_DATA"
        const val SECURE_3_D_FRAGMENT_ORDER_CODE = "SECURE_3_D_FRAGMENT_ORDER_CODE"
        const val SECURE_3_D_FRAGMENT_IS_THIS_DATA_A_URL = "SECURE_3_D_FRAGMENT_IS_THIS_DATA_A_URL"
        const val SECURE_3_D_FRAGMENT_FOR_ZIP = "SECURE_3_D_FRAGMENT_FOR_ZIP"
        const val SECURE_3_D_FRAGMENT_FRAGMENT_RESULT =
            "SECURE_3_D_FRAGMENT_FRAGMENT_RESULT"
    }
}

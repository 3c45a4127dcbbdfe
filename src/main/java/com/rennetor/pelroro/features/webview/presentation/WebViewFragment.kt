/*
 * Shows a web page in a WebView under a toolbar, rewrites the URL it is given before loading it,
 * and sends links from the page either into app navigation or to other apps. onViewCreated first
 * reads the arguments. It then builds a link bridge bound to the page's origin, configures the
 * WebView, rewrites the URL (base URL prefix, PDF viewer wrapping, isMobile parameter) and loads
 * it, and finally wires the toolbar. Links from the bridge reach handleLink only while the WebView
 * is still on that origin. handleLink passes app links to the view model, whose deepLinkEvent is
 * turned into findNavController navigation.
 */
package com.rennetor.pelroro.features.webview.presentation

import analytics.AnalyticsTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentWebViewBinding
import com.rennetor.pelroro.features.splash.presentation.SplashViewModel
import app.di.ClientPreferences
import app.di.DeeplinkNavigator
import java.util.Locale
import javax.inject.Inject
import script.linkBridgeScript
import app.ui.text.isHttpNonVideo
import app.util2.DimensionUtils
import dialog.click.ButtonAnimator
import webview.NavClickListener
import app.util2.ImageLoader
import app.util2.MessageUtils
import webview.WebLinkBridge
import webview.WebViewBaseFragment
import webview.WebViewClientImpl

class WebViewFragment : WebViewBaseFragment<FragmentWebViewBinding>(FragmentWebViewBinding::inflate) {

    /**
     * Starts as the "url" argument and is overwritten with the URL actually loaded once the
     * rewriting below has run.
     */
    private var currentUrl: String? = null
    /**
     * Only the value "TrackingUrl" changes anything: the URL is then loaded without isMobile or
     * PDF rewriting.
     */
    private var pendingAction: String? = null
    override val viewModel: SplashViewModel by viewModels()

    @Inject
    lateinit var clientPreferences: ClientPreferences

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigator

    /**
     * Set when the URL contains "jean-finder". It picks the close button over the back button and
     * is required before the link bridge is installed.
     */
    private var isJeanFinder = false
    /**
     * When true, a non-PDF URL outside the earlier cases is loaded without the isMobile parameter.
     */
    private var skipMobileParam: Boolean = false
    private var toolbarVisible: Boolean = true
    private var loadPending = true

    /**
     * Built once per fragment instance, on first use, which only happens when the bridge is
     * installed.
     */
    private val documentStartScript: String by lazy { linkBridgeScript() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clientPreferences.prefs.getString("appLogo", "")?.let {
            ImageLoader.loadImage(
                binding.toolbar.ivMidMaviIcon,
                it,
                DimensionUtils.toPixels(requireContext(), 65),
                DimensionUtils.toPixels(requireContext(), 23)
            )
        }

        currentUrl = arguments?.getString("url")
        pendingAction = arguments?.getString("action")
        arguments?.getBoolean("openFromExplore", false)
        // Falls back to true both when the key is missing and when there are no arguments at all.
        toolbarVisible = arguments?.getBoolean("toolbarVisibility", true) ?: true
        skipMobileParam = arguments?.getBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", false) ?: false

        currentUrl?.let {
            isJeanFinder = it.contains("jean-finder")
            if (isJeanFinder) {
                binding.toolbar.ivClose.show()
                binding.toolbar.ivGoBack.hide()
            } else {
                binding.toolbar.ivClose.hide()
                binding.toolbar.ivGoBack.show()
            }
        }

        val bridgeOrigin = originOf(
            currentUrl?.let { if (it.startsWith("/")) "${clientPreferences.getBaseUrl()}$it" else it }
        )
        val bridgeWebView = binding.webView
        // The callback is posted to the WebView's thread. The link is handled only if the fragment
        // is still added and the WebView's current URL has the same origin as the page the bridge
        // was set up for. Links arriving after the page has moved elsewhere are dropped.
        val linkBridge = WebLinkBridge { link ->
            bridgeWebView.post {
                if (isAdded && bridgeOrigin != null && originOf(bridgeWebView.url) == bridgeOrigin) {
                    handleLink(link)
                }
            }
        }
        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            userAgentString =
                "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.120 Mobile Safari/537.36"
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // The jean finder page reports its links through the injected script and the "LinkBridge" interface
        if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT) && isJeanFinder && bridgeOrigin != null) {
            WebViewCompat.addDocumentStartJavaScript(
                binding.webView, documentStartScript, setOf(bridgeOrigin)
            )

            binding.webView.addJavascriptInterface(linkBridge, "LinkBridge")
        }

        binding.webView.isVerticalScrollBarEnabled = false

        val webViewClient = WebViewClientImpl(this)
        if (isAdded) {
            binding.webView.webViewClient = webViewClient
        }

        // A null or empty URL loads nothing and only shows a message. The toolbar is still wired
        // below.
        if (currentUrl.isNullOrEmpty()) {
            getString(R.string.screen_is_not_displaying).let {
                MessageUtils.showMessage(this, it)
            }
        } else {
            if (currentUrl?.startsWith("/") == true) {
                currentUrl = "${clientPreferences.getBaseUrl()}$currentUrl"
            }

            // Tracking URLs get only the base URL prefix from above.
            if (pendingAction?.isNotEmpty() == true &&
                pendingAction == "TrackingUrl"
            ) {
                currentUrl?.let { binding.webView.loadUrl(it) }
            } else if (currentUrl?.let {
                    it.contains(
                        "login/pw/change"
                    ) || it.contains("/EarsivFaturaGoruntuleyici/") || it.contains("e-sirket.mkk.com") || it.contains(
                        "https://api.assistbox.io"
                    )
                } ?: false) {
                currentUrl?.let { binding.webView.loadUrl(it) }
            } else {
                // This is a case-insensitive match on "?isMobile=true" only. A URL such as
                // "/a?x=1&isMobile=true" counts as not having it and gets the parameter added
                // again.
                val hasMobileParam = currentUrl.orEmpty().lowercase(Locale.ROOT)
                    .contains("?isMobile=true".lowercase(Locale.ROOT))
                val params: String?

                if (hasMobileParam && currentUrl?.contains(".pdf") == true) {
                    params = "https://drive.google.com/viewerng/viewer?embedded=true&url=${
                        currentUrl
                    }"
                } else if (!hasMobileParam && currentUrl?.contains(".pdf") == true && currentUrl?.contains("viewerng/viewer") == false) {
                    params = "https://drive.google.com/viewerng/viewer?embedded=true&url=${
                        Uri.encode(currentUrl)
                    }"
                } else if (skipMobileParam) {
                    params = currentUrl
                } else if (currentUrl?.contains("/email/verification") == true) {
                    params = currentUrl
                } else {
                    val url = currentUrl
                    // A URL whose last path segment is a UUID is loaded as it is
                    val endsWithGuid = if (!url.isNullOrEmpty()) {
                        Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
                            .matches(url.substringAfterLast("/"))
                    } else {
                        false
                    }
                    params = if (endsWithGuid) {
                        currentUrl
                    } else {
                        // For example "/campaign" becomes "/campaign?isMobile=true", "/campaign?a=1" becomes
                        // "/campaign?a=1&isMobile=true".
                        if (!hasMobileParam) "${currentUrl}${if (currentUrl?.contains("?") == true) "&" else "?"}isMobile=true" else currentUrl
                    }
                }

                // From here on, currentUrl is the rewritten URL that is loaded.
                currentUrl = params

                currentUrl?.let { binding.webView.loadUrl(it) }
            }
        }

        // Back and close leave the page, the logo goes home.
        with(binding.toolbar.ivGoBack) {
            setOnClickListener(NavClickListener(this, ButtonAnimator(20, this), analyticsTracker, this@WebViewFragment, 0))
        }
        with(binding.toolbar.ivClose) {
            setOnClickListener(NavClickListener(this, ButtonAnimator(20, this), analyticsTracker, this@WebViewFragment, 1))
        }
        with(binding.toolbar.ivMidMaviIcon) {
            setOnClickListener(NavClickListener(this, ButtonAnimator(20, this), analyticsTracker, this@WebViewFragment, 2))
        }

        // Only the toolbar's visibility depends on the argument. Its listeners are attached either
        // way.
        if (toolbarVisible) {
            binding.toolbar.root.show()
        } else {
            binding.toolbar.root.hide()
        }

        // Receives the destinations produced by viewModel.handleDeepLink, which handleLink calls.
        observe(viewModel.deepLinkEvent) { destination ->
            findNavController().navigate(destination)
        }
    }

    companion object {
        /** The web page screen for [url], as a page of another screen (the explore tabs). */
        fun newInstance(url: String): WebViewFragment = WebViewFragment().apply {
            // Only "url" is set, so the toolbar is shown and isMobile is added unless one of the
            // other cases applies.
            arguments = Bundle().apply { putString("url", url) }
        }
    }

    private fun originOf(url: String?): String? {
        val uri = url?.let { Uri.parse(it) } ?: return null
        val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return null
        val host = uri.host?.lowercase(Locale.ROOT) ?: return null
        return if (uri.port != -1) "$scheme://$host:${uri.port}" else "$scheme://$host"
    }

    fun handleLink(dl: String) {
        if (dl.contains("/c/") && dl.contains("q=")) {
            viewModel.handleDeepLink(dl)
        } else if (dl.contains("/p/")) {
            viewModel.handleDeepLink(dl)
        } else if (dl.contains("https://www.store.example/login") && !dl.contains(
                "https://www.store.example/login/pw"
            )
        ) {
            viewModel.handleDeepLink(dl)
        } else if (isHttpNonVideo(dl) && dl.contains("/c/")) {
            viewModel.handleDeepLink(dl)
        } else if (dl.contains("api.whatsapp.com") || dl.contains(
                "/email?"
            ) || dl.contains("addtoany.com")
        ) {
            val whatsAppLinkIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(dl)
            )

            // If no app can open the link, the exception is swallowed and the tap does nothing. A
            // detached fragment has no context, so nothing is started.
            try {
                context?.apply {
                    startActivity(whatsAppLinkIntent)
                }
            } catch (eActivity: ActivityNotFoundException) {
            }
        } else if (isHttpNonVideo(dl) && isAdded) {
            binding.webView.loadUrl(dl)
        }
    }
}

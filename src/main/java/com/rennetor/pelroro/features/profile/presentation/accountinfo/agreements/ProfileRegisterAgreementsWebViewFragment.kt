/*
 * Shows an agreement document in a WebView, taking either a URL or an HTML string from the
 * fragment arguments. onCreateView inflates the layout, requires the close icon and the web view,
 * and wraps them in the shared binding. onViewCreated then reads both arguments, wires the close
 * icon to pop the back stack, configures the WebView and finally loads content. A non-null URL
 * takes precedence over the HTML, and if neither is usable the WebView stays blank.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo.agreements

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding.MultiLayoutBinding
import app.pelroro.core.FragmentNavigation
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder

class ProfileRegisterAgreementsWebViewFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var binding: MultiLayoutBinding
    private var agreementUrl: String? = null
    private var htmlBody: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            LayoutIds.fragment_profile_register_agreements_web_view,
            container,
            false
        )

        // A missing view throws at inflation with the resource name in the message, so a layout
        // mismatch fails here rather than at a later cast.
        val ivClose = ViewFinder.findChildViewById<View>(ResourceIds.ivClose, view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.ivClose)
            )
        val webView = ViewFinder.findChildViewById<View>(ResourceIds.webView, view) as WebView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ResourceIds.webView)
            )

        val root = view as ConstraintLayout
        // The last argument selects this layout's variant of the shared binding class
        binding = MultiLayoutBinding(root, ivClose, webView, 7)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stays null when the argument is absent, which lets loadContentIfAvailable fall through
        // to the HTML branch.
        agreementUrl = arguments?.getString("agreementUrl")

        preferWebHtmlPassedByArgsIfAvailable()

        (binding.firstView as ImageView).setOnClickListener {
            FragmentNavigation.findNavController(this).popBackStack()
        }

        // Settings are applied before loadContentIfAvailable so the first page load already uses
        // them.
        setupWebView()
        loadContentIfAvailable()
    }

    private fun preferWebHtmlPassedByArgsIfAvailable() {
        htmlBody = arguments?.getString("PROFILE_REGISTER_AGREEMENTS_WEB_VIEW_HTML_BODY")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        (binding.secondView as WebView).apply {
            settings.javaScriptEnabled = true

            // Wide viewport plus overview mode fit the page to the screen width; pinch zoom stays
            // enabled while the on-screen zoom buttons are hidden.
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false

        }
    }

    /**
     * A non-null agreementUrl is loaded and the HTML is then ignored; the HTML is loaded only when
     * it is non-empty, otherwise nothing is loaded.
     */
    private fun loadContentIfAvailable() {
        val url = agreementUrl
        if (url != null) {
            (binding.secondView as WebView).loadUrl(url)
            return
        }

        val html = htmlBody
        if (!html.isNullOrEmpty()) {
            // Passing the markup as base64 with the "base64" encoding keeps characters such as '#'
            // or '%' from being read as URL syntax by loadData; toByteArray uses UTF-8, matching
            // the declared charset.
            val encodedHtml = Base64.encodeToString(
                html.toByteArray(),
                Base64.NO_PADDING
            )
            (binding.secondView as WebView).loadData(
                encodedHtml,
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }
}

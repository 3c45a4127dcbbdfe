/*
 * Shows an agreement text in a WebView, with a back button that pops the navigation stack.
 * onCreateView inflates the binding, which onViewCreated then uses. onViewCreated reads the title,
 * content and HTML flag from the fragment arguments. The title is set only when it is non-empty.
 * The content is loaded either as a URL or as inline HTML, depending on the flag.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.membershipconditions

import agreement.AgreementWebViewClient
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rennetor.pelroro.databinding.FragmentMembershipConditionsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MembershipConditionsFragment : Fragment() {

    private lateinit var binding: FragmentMembershipConditionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembershipConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rlBackButtonFromMembershipConditions.setOnClickListener {
            findNavController().navigateUp()
        }

        val agreementTitle = arguments?.getString("agreementTitle")
        val agreementUrl = arguments?.getString("agreementUrl")
        // A missing flag falls back to false, so the content is treated as a URL.
        val isHtmlSource = arguments?.getBoolean("isHtmlBody") ?: false

        if (agreementTitle.isNullOrEmpty().not()) {
            binding.tvAgreementTitle.text = agreementTitle
        }
        // With no content argument, the WebView gets no client, no settings and nothing loaded.
        if (agreementUrl != null) {
            binding.webViewAgreement.apply {
                webViewClient = AgreementWebViewClient()
                settings.apply {
                    javaScriptEnabled = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = true
                }
                // When the argument holds an HTML body instead of a URL, it is loaded as base64 data
                if (isHtmlSource) {
                    // Kotlin's toByteArray encodes with UTF-8 by default, which matches the
                    // charset declared in the MIME type passed to loadData below.
                    val htmlData = Base64.encodeToString(agreementUrl.toByteArray(), Base64.NO_PADDING)
                    loadData(htmlData, "text/html; charset=utf-8", "base64")
                } else {
                    loadUrl(agreementUrl)
                }
            }
        }
    }

}

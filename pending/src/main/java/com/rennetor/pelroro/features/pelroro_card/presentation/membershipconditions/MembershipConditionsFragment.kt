/*
 * Shows an agreement screen. The back button pops the navigation stack, and an optional title
 * replaces the title text. A WebView displays the agreement either by loading a URL or by
 * rendering an HTML string passed in the same argument. All three inputs come from the fragment
 * arguments, and when agreementUrl is absent the WebView is left unconfigured and empty.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.membershipconditions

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

import web.WebViewClientHelper

@AndroidEntryPoint
class MembershipConditionsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so it is only usable from then on; onViewCreated relies on that
     * order.
     */
    lateinit var binding: FragmentMembershipConditionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMembershipConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rlBackButtonFromMembershipConditions.setOnClickListener {
            findNavController().popBackStack()
        }

        val agreementTitle = arguments?.getString("agreementTitle")
        val agreementUrl = arguments?.getString("agreementUrl")
        // getBoolean already yields false for a missing key; the elvis covers the case where no
        // arguments bundle was supplied at all.
        val isHtmlBody = arguments?.getBoolean("isHtmlBody") ?: false

        with(binding){
            if (!agreementTitle.isNullOrEmpty())
                tvAgreementTitle.text = agreementTitle

            // JavaScript, the normal layout algorithm and the wide viewport are set only when
            // there is content to show.
            agreementUrl?.let { url->
                val client = WebViewClientHelper()
                webViewAgreement.webViewClient = client

                webViewAgreement.settings.apply {
                    javaScriptEnabled = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    useWideViewPort = true
                }

                if (isHtmlBody){
                    // the "url" argument holds the HTML body itself in this case
                    val encodedUrl = Base64.encodeToString(url.toByteArray(), Base64.NO_PADDING)
                    webViewAgreement.loadData(encodedUrl, "text/html; charset=utf-8", "base64")
                }else{
                    webViewAgreement.loadUrl(url)
                }
            }
        }
    }
}

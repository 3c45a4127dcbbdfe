/*
 * A bottom sheet offering three ways to reach customer service: WhatsApp, email and phone. Each
 * tapped row builds a view, send-to or dial intent from a contact value in the injected
 * preferences, tries to start it, then closes the sheet. The talkback manager is given all three
 * rows together so they are announced as buttons.
 */
package com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet

import accessibility.TalkbackManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.hilt.InjectableBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.BottomSheetCustomerServiceBinding
import app.di.ClientPreferences
import javax.inject.Inject

/**
 * The binding inflater is handed to the base class, which exposes the inflated views as binding.
 */
class CustomerServiceBottomSheet :
    InjectableBottomSheet<BottomSheetCustomerServiceBinding>(BottomSheetCustomerServiceBinding::inflate, 4) {

    /**
     * Filled by injection and read only in the click listeners, when the user taps a row.
     */
    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var talkbackManager: TalkbackManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a DialogFragment style has to be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    // Starts the contact app. If no app handles the intent, nothing starts and the sheet still
    // closes.
    private fun startIfHandled(intent: Intent) {
        // Only ActivityNotFoundException is caught; any other exception leaves the click listener
        // before dismiss runs.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog)?.behavior?.setState(3)

        binding.layoutWhatsAppService.setOnClickListener {
            val whatsappIntent = Intent(Intent.ACTION_VIEW).apply {
                // The stored value is parsed as it is, with no scheme added, so it must already be
                // a complete URI.
                data = Uri.parse(preferences.whatsapp)
            }
            startIfHandled(whatsappIntent)
            dismiss()
        }

        binding.layoutEmailService.setOnClickListener {
            // Unlike the other two rows, a mailto: scheme is prefixed here, and ACTION_SENDTO with
            // mailto data targets email apps only.
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:" + preferences.email)
            }
            startIfHandled(emailIntent)
            dismiss()
        }

        binding.layoutPhoneService.setOnClickListener {
            // No tel: prefix is added, so the stored phone value must carry its own scheme for the
            // dialer to accept it.
            val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse(preferences.phone)
            }
            startIfHandled(phoneIntent)
            dismiss()
        }

        talkbackManager.setAccessibilityClassName(
            "android.widget.Button",
            binding.layoutEmailService,
            binding.layoutPhoneService,
            binding.layoutWhatsAppService
        )
    }

}

package com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet

import accessibility.TalkbackManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.di.BindingBottomSheetFragment as InjectableBottomSheet
import app.support.CustomerServiceActionListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.BottomSheetCustomerServiceBinding
import app.di.ClientPreferences
import javax.inject.Inject

/**
 * Contact sheet with WhatsApp, email and phone rows. Each row launches its intent and then closes
 * the sheet.
 */
class CustomerServiceBottomSheet :
    InjectableBottomSheet<BottomSheetCustomerServiceBinding>(BottomSheetCustomerServiceBinding::inflate) {

    // Its Hilt base's other kinds are other sheets: the preferences are read here, the talkback manager made here.
    val preferences by lazy { ClientPreferences(requireContext()) }

    var talkbackManager = TalkbackManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it runs before the dialog is created, so it belongs
        // in onCreate rather than onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog)?.behavior?.setState(3)

        binding.layoutWhatsAppService.setOnClickListener(CustomerServiceActionListener(this, 0))
        binding.layoutEmailService.setOnClickListener(CustomerServiceActionListener(this, 1))
        binding.layoutPhoneService.setOnClickListener(CustomerServiceActionListener(this, 2))

        talkbackManager.setAccessibilityClassName(
            "android.widget.Button",
            binding.layoutEmailService,
            binding.layoutPhoneService,
            binding.layoutWhatsAppService
        )
    }

}

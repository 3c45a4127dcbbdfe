/*
 * Shows a bottom sheet with one image, whose URL comes from the "arg_image_url" argument, and a
 * close button that dismisses the sheet. onCreate reads the argument before the view exists, so
 * onViewCreated can hand the URL to ImageLoader.
 */
package com.rennetor.pelroro.features.kartuscard.presentation

import android.os.Bundle
import android.view.View
import app.ui.hilt.InjectableBottomSheet
import com.rennetor.pelroro.R
import com.rennetor.pelroro.databinding.PelroroCardImageBottomSheetBinding
import app.util2.ImageLoader

class PelroroCardImageBottomSheetDialog :
    InjectableBottomSheet<PelroroCardImageBottomSheetBinding>(PelroroCardImageBottomSheetBinding::inflate, 0) {

    /**
     * Keeps its initial value when the sheet has no arguments bundle.
     */
    private var imageUrl = ""

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        parseIntentExtras()
        // The style is set in onCreate so it applies before the dialog is built.
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        ImageLoader.loadImage(
            imageView = binding.imagePelroroGenc,
            url = imageUrl,
        )
    }

    private fun parseIntentExtras() {
        arguments?.let {
            // In Kotlin, toString on a null String? gives the text "null", so a missing key yields
            // that text.
            imageUrl = it.getString("arg_image_url").toString()
        }
    }
}

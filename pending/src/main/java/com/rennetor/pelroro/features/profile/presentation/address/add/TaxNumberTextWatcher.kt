/*
 * Watches the tax number input and uses the caller-supplied previousLength reference to detect
 * one-step changes across 10 characters: going from 9 to 10 hides the keyboard and requests the
 * entity name for that number, and going from 10 to 9 clears the company name and re-enables its
 * input.
 */
package com.rennetor.pelroro.features.profile.presentation.address.add

import android.text.Editable
import android.text.TextWatcher
import databinding.AddAddressBinding
import kotlin.jvm.internal.Ref
import app.analytics.AnalyticsHelper

class TaxNumberTextWatcher(
    private val previousLength: Ref.IntRef,
    private val fragment: AddAddressFragment,
    private val binding: AddAddressBinding
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val currentLength = s?.length ?: 0

        // Both lengths are required: pasting a full 10-digit number into an empty field goes from
        // 0 to 10 and triggers no lookup.
        if (currentLength == 10 && previousLength.element == 9) {
            // VERGİ NUMARASININ 10 HANEYE ULAŞTIĞI DURUM

            AnalyticsHelper.hideKeyboard(fragment.requireContext(), fragment.binding.root)
            fragment.viewModel.getEntityNameByTaxNumber(s.toString())

        }else if (currentLength == 9 && previousLength.element == 10){
            binding.companyNameInput.setText("")

            fragment.binding.companyNameInput.isEnabled = true
        }

        previousLength.element = currentLength
    }
}

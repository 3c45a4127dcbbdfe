/*
 * Runs the forgot-password screen: it wires the close and send buttons, formats the phone field as
 * the user types, and pre-fills that field from the "phoneNumber" argument when it reduces to a
 * usable number. Every text change re-runs validatePhoneNumber(false) through
 * updateSubmitButtonState to restyle the send button. The view model's pageState is passed to
 * ForgotPasswordPageStateHandler for each emission.
 */
package com.rennetor.pelroro.features.forgotpassword.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.dialog.ActionClickListener
import app.util2.MessageUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import app.res.ColorResIds
import app.res.DrawableResIds
import app.res.StringResources
import app.ui.text.isValidEmail
import app.ui.text.PhoneNumberFormatter
import com.rennetor.pelroro.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment :
    ForgotPasswordFragmentBase<FragmentForgotPasswordBinding>(FragmentForgotPasswordBinding::inflate) {

    @JvmField
    val viewModelLazy = viewModels<ForgotPasswordViewModel>()
    /**
     * The property delegates to the public viewModelLazy field, so both return the same ViewModel
     * instance.
     */
    override val viewModel: ForgotPasswordViewModel by viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener(ActionClickListener(14, this))
        binding.btnSend.setOnClickListener(ForgotPasswordClickListener(this))
        binding.aetPhoneNumberForgotPassword.addTextChangedListener(PhoneNumberFormatter())
        // Registered after PhoneNumberFormatter, so each edit, including the setText calls below,
        // restyles the send button.
        binding.aetPhoneNumberForgotPassword.doAfterTextChanged { updateSubmitButtonState() }
        binding.aetPhoneNumberForgotPassword.requestFocus()
        requireContext().getSystemService(InputMethodManager::class.java)
            ?.showSoftInput(binding.aetPhoneNumberForgotPassword, 0)

        // ARGÜMAN OLARAK BİR TELEFON NUMARASI GELDİYSE OTOMATİK DOLDUR
        val passedPhoneNumber = arguments?.getString("phoneNumber")
        // Only non-empty values without "@" are used; email-like arguments leave the field empty.
        if (!passedPhoneNumber.isNullOrEmpty() &&
            !passedPhoneNumber.isValidEmail() && !passedPhoneNumber.contains(
                "@",
                ignoreCase = true
            )
        ) {
            // Telefon numarasındaki rakam dışı karakterleri temizle ve baştaki 0'ı kaldır
            val cleanNumber = passedPhoneNumber.filter { it.isDigit() }
            // For example, "0555 000 00 00" filters to "05550000000" (11 digits), and dropping the
            // leading 0 gives "5550000000" (10 digits), which is filled in.
            val formattedNumber = if (cleanNumber.startsWith("0")) {
                cleanNumber.substring(1)
            } else {
                cleanNumber
            }

            // Eğer 10 haneli geçerli telefon numarası ise otomatik doldur
            if (formattedNumber.length == 10) {
                binding.aetPhoneNumberForgotPassword.setText(formattedNumber)
                updateSubmitButtonState()
            } else {
                binding.aetPhoneNumberForgotPassword.setText("")
            }
        } else {
            binding.aetPhoneNumberForgotPassword.setText("")
        }

        // A new ForgotPasswordPageStateHandler wrapping this fragment is built for every emitted
        // state.
        observe(viewModel.pageState) { ForgotPasswordPageStateHandler(this).invoke(it) }
    }

    fun updateSubmitButtonState() {
        // Passing false keeps messages from appearing while the user is still typing.
        if (validatePhoneNumber(false)) {
            binding.btnSend.background =
                requireContext().getDrawable(DrawableResIds.bg_btn_original_black_5)
            binding.btnSend.setTextColor(requireContext().getColor(ColorResIds.white))
        } else {
            binding.btnSend.background =
                binding.aetPhoneNumberForgotPassword.context.getDrawable(DrawableResIds.bg_gray_border_5)
            binding.btnSend.setTextColor(requireContext().getColor(ColorResIds.original_black))
        }
    }

    /**
     * Reads the field text after PhoneNumberFormatter has run on it, and only an exact length of
     * 13 returns true. An empty field or any other length returns false and shows a message only
     * when showToast is set.
     */
    fun validatePhoneNumber(showToast: Boolean): Boolean {
        val context = requireContext()
        val nameRegex = Regex("^[\\p{L}]{2,}(?: [\\p{L}]{2,}){0,2}$")
        val phoneNumber = binding.aetPhoneNumberForgotPassword.text.toString()
        if (phoneNumber.isEmpty()) {
            val message = context.getString(StringResources.phone_no_empty_case)
            if (showToast)
                MessageUtils.showMessage(this, message)
        } else if (phoneNumber.length == 13) {
            return true
        } else {
            val message = context.getString(StringResources.phone_no_missing_case)
            if (showToast)
                MessageUtils.showMessage(this, message)
        }
        return false
    }

    companion object {
        const val defaultIndex = 0
        const val classInitTrigger = 0
    }
}

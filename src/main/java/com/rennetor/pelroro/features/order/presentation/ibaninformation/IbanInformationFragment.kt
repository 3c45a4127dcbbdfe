package com.rennetor.pelroro.features.order.presentation.ibaninformation

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.injection.fragment.HiltInjectedFragment
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState
import navigation.navigateTo

/**
 * The bank account a refund is paid to: the holder's name and the IBAN, whose bank is looked up
 * (and the account kept) once the IBAN is complete. Saving goes on to the summary with the form's
 * choices and the account.
 */
class IbanInformationFragment :
    HiltInjectedFragment<FragmentIbanInformationBinding>(FragmentIbanInformationBinding::inflate) {

    lateinit var analyticsTracker: AnalyticsTracker

    override val viewModel: IbanInformationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.iban_information)
        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsTracker.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        binding.tvKVKK.setOnClickListener {
            FragmentNavigation.from(this).navigateTo(
                R.id.webViewFragment,
                Bundle().apply { putString("url", KVKK_URL) }
            )
        }
        binding.btnSaveIbanInformation.setOnClickListener {
            analyticsTracker.trackTalkBackAction(TalkBackAction.SUBMIT_BUTTON)
            save()
        }

        // The bank is only ever filled from the lookup.
        binding.etBank.isEnabled = false
        binding.etIban.setRawInputType(InputType.TYPE_CLASS_PHONE)
        if (binding.etIban.text.isNullOrEmpty()) binding.etIban.setText(COUNTRY)
        binding.etIban.addTextChangedListener(IbanFormatter(binding.etIban))
        binding.etIban.addTextChangedListener(IbanTextWatcher(this))

        observe(viewModel.pages) { state ->
            when (val bank = state.bankApiState) {
                is BankApiState.Success -> {
                    val model = bank.uiModel ?: return@observe
                    when {
                        !model.ibanNo.isNullOrEmpty() -> binding.etBank.setText(model.ibanBankName.orEmpty())
                        binding.etName.text.isNullOrEmpty() -> toast(getString(R.string.orders_iban_name_empty))
                        else -> {
                            toast(getString(R.string.orders_iban_invalid))
                            binding.etBank.setText("")
                        }
                    }
                }
                is BankApiState.Error -> showError(bank.error)
                else -> Unit
            }
        }
    }

    /** The checks stop at the first that fails, with its message. */
    private fun save() {
        val name = binding.etName.text.toString().trim()
        val iban = binding.etIban.text.toString()
        val bank = binding.etBank.text.toString()
        val problem = when {
            name.isEmpty() || iban.isEmpty() -> R.string.orders_iban_fill_all
            name.length <= 2 -> R.string.orders_iban_name_short
            !plausibleName(name) -> R.string.orders_iban_name_invalid
            iban.length != FORMATTED_LENGTH -> R.string.orders_iban_incomplete
            bank.isEmpty() -> R.string.orders_iban_invalid
            else -> null
        }
        if (problem != null) {
            toast(getString(problem))
            return
        }
        val args = arguments
        FragmentNavigation.from(this).navigateTo(
            R.id.orderReturnFormSummaryFragment,
            Bundle().apply {
                putParcelableArrayList("changeItems", args.items("changeItems"))
                putParcelableArrayList("returnItems", args.items("returnItems"))
                putString("orderCode", args?.getString("orderCode"))
                putString("selectedCargoCode", args?.getString("selectedCargoCode"))
                putBoolean("giftCard", args?.getBoolean("giftCard", false) ?: false)
                putBoolean("isIbanMust", args?.getBoolean("isIbanMust", false) ?: false)
                putString("ibanNo", iban)
                putString("customerName", name)
                putString("returnAtDoorAddress", args?.getString("returnAtDoorAddress"))
            }
        )
    }

    @Suppress("DEPRECATION")
    private fun Bundle?.items(key: String): ArrayList<OrderProductUiModel>? = this?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelableArrayList(key, OrderProductUiModel::class.java)
        } else {
            it.getParcelableArrayList(key)
        }
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Writes the IBAN in groups of four ("TR12 3456 ..."), upper case, keeping the cursor at the end. */
    private class IbanFormatter(private val field: EditText) : TextWatcher {
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            val formatted = s.toString().replace(" ", "").uppercase().chunked(4).joinToString(" ")
            if (formatted == s.toString()) return
            editing = true
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
            editing = false
        }
    }

    companion object {
        private const val COUNTRY = "TR"
        private const val FORMATTED_LENGTH = 32
        private const val KVKK_URL = "https://www.store.example/KVKK-aydinlatma-metni?isMobile=true"

        /**
         * Rejects names that are not written as names: three same letters, three vowels or four
         * consonants in a row.
         */
        fun plausibleName(name: String): Boolean {
            val letters = name.lowercase().filter { it.isLetter() || it == ' ' }
            val vowels = "aeıioöuü"
            var same = 1
            var vowelRun = 0
            var consonantRun = 0
            letters.forEachIndexed { i, c ->
                same = if (i > 0 && c == letters[i - 1] && c != ' ') same + 1 else 1
                if (c == ' ') {
                    vowelRun = 0
                    consonantRun = 0
                } else if (c in vowels) {
                    vowelRun++
                    consonantRun = 0
                } else {
                    consonantRun++
                    vowelRun = 0
                }
                if (same >= 3 || vowelRun >= 3 || consonantRun >= 4) return false
            }
            return true
        }
    }
}

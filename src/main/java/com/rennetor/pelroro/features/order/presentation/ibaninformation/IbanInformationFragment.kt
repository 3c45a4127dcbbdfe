/*
 * Collects the account holder's name and IBAN for an order change or return, then passes them on
 * to the return summary screen together with the order data this screen was opened with.
 * onViewCreated copies the arguments into nullable fields, wires the taps and the IBAN formatting,
 * and then renders each page state from the view model. A successful bank lookup that returns an
 * IBAN fills the disabled bank field, and save will not continue while that field is empty. save
 * runs its checks in order and only then builds the next screen's bundle from the fields and the
 * typed values.
 */
package com.rennetor.pelroro.features.order.presentation.ibaninformation

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

import analytics.AnalyticsTracker
import app.injection.fragment.HiltInjectedFragment

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel as Changes
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import app.pelroro.core.FragmentNavigation
import navigation.navigateTo

import javax.inject.Inject

class IbanInformationFragment : HiltInjectedFragment<FragmentIbanInformationBinding>(FragmentIbanInformationBinding::inflate) {


    override val viewModel by viewModels<IbanInformationViewModel>()
    /**
     * Copied from the arguments in onViewCreated and forwarded unchanged by save; each stays null
     * when its key or the whole arguments bundle is missing.
     */
    private var changeItems: ArrayList<Changes>? = null
    private var returnItems: ArrayList<Changes>? = null
    private var selectedCargoCode: String? = null
    private var orderCode: String? = null
    private var returnAtDoorAddress: String? = null
    private var giftcard: Boolean? = null
    private var isIbanMust: Boolean? = null
    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvTitle.text = getString(R.string.iban_information)

        arguments?.let {
            // API 33 and above use the typed lookup with a class check; older versions only have
            // the untyped call.
            changeItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("changeItems", Changes::class.java)
            else
                it.getParcelableArrayList("changeItems")
        }
        arguments?.let {
            returnItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("returnItems", Changes::class.java)
            else
                it.getParcelableArrayList("returnItems")
        }

        orderCode = arguments?.getString("orderCode")
        returnAtDoorAddress = arguments?.getString("returnAtDoorAddress")
        selectedCargoCode = arguments?.getString("selectedCargoCode")
        // Null only when there are no arguments at all; save turns null back into false.
        giftcard = arguments?.getBoolean("giftcard", false)
        isIbanMust = arguments?.getBoolean("isIbanMust", false)
        binding.tvKVKK.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)

        binding.toolbar.ivBackButton.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)
        binding.btnSaveIbanInformation.clickWithAnalytic(TalkBackAction.LOGIN_BUTTON,analyticsHelper)

        // Both watchers are attached before the starting text is set below, so that text already
        // passes through the formatter.
        binding.etIban.addTextChangedListener(IbanFormatter(binding.etIban))
        binding.etIban.addTextChangedListener(IbanTextWatcher(this))
        // The user cannot edit this field; only a bank lookup result fills it, in renderPageState.
        binding.etBank.isEnabled = false
        binding.etIban.setText(getString(R.string.tr_all_caps))
        binding.etIban.setRawInputType(Configuration.KEYBOARD_12KEY)
        collectFlow(viewModel.pages) { renderPageState(it) }
    }

    override fun provideViewModel(): ViewModel = viewModel

    private fun renderPageState(state: IbanPageState) {
        when(state.data){
            is BankApiState.Error -> {
                showError((state.data as BankApiState.Error).error)
            }
            is BankApiState.Initial -> {

            }
            is BankApiState.Success->{
                // A success without a model changes nothing on screen.
                val model = (state.data as BankApiState.Success).uiModel ?: return
                // Branches are tried in order: a returned IBAN shows its bank name (blank when
                // there is none), an empty name field gets its own message, and anything else
                // counts as an invalid IBAN and clears the bank field, which then blocks save.
                when {
                    !model.ibanNo.isNullOrEmpty() -> binding.etBank.setText(model.ibanBankName.orEmpty())
                    binding.etName.text.isNullOrEmpty() -> toast(getString(R.string.orders_iban_name_empty))
                    else -> {
                        toast(getString(R.string.orders_iban_invalid))
                        binding.etBank.setText("")
                    }
                }
            }
        }
    }

    /** The checks stop at the first that fails, with its message. */
    private fun save() {
        val name = binding.etName.text.toString().trim()
        val iban = binding.etIban.text.toString()
        val bank = binding.etBank.text.toString()
        // For example, a trimmed name "Al" stops at the length check and "Aaa Bc" stops at
        // plausibleName; the IBAN is not trimmed and is measured with the spaces the formatter put
        // in.
        val problem = when {
            name.isEmpty() || iban.isEmpty() -> R.string.orders_iban_fill_all
            name.length <= 2 -> R.string.orders_iban_name_short
            !plausibleName(name) -> R.string.orders_iban_name_invalid
            // 26 characters in groups of four make six groups plus one group of two, joined by six
            // spaces: 26 + 6 = 32.
            iban.length != FORMATTED_LENGTH -> R.string.orders_iban_incomplete
            bank.isEmpty() -> R.string.orders_iban_invalid
            else -> null
        }
        if (problem != null) {
            toast(getString(problem))
            return
        }
        FragmentNavigation.from(this).navigateTo(
            R.id.orderReturnFormSummaryFragment,
            Bundle().apply {
                putParcelableArrayList("changeItems", changeItems)
                putParcelableArrayList("returnItems", returnItems)
                putString("orderCode", orderCode)
                putString("selectedCargoCode", selectedCargoCode)
                putBoolean("giftCard", giftcard ?: false)
                putBoolean("isIbanMust", isIbanMust ?: false)
                putString("ibanNo", iban)
                putString("customerName", name)
                putString("returnAtDoorAddress", returnAtDoorAddress)
            }
        )
    }

    /** A tap is tracked under [action], then does what its view is for. */
    private fun View.clickWithAnalytic(action: TalkBackAction, analytics: AnalyticsTracker) = setOnClickListener {
        analytics.trackTalkBackAction(action)
        // The receiver is matched against the bound views; any other view, here the save button,
        // saves.
        when (this) {
            binding.tvKVKK -> FragmentNavigation.from(this@IbanInformationFragment).navigateTo(
                R.id.webViewFragment,
                Bundle().apply { putString("url", KVKK_URL) }
            )
            binding.toolbar.ivBackButton -> FragmentNavigation.from(this@IbanInformationFragment).navigateUp()
            else -> save()
        }
    }

    private fun toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /** Writes the IBAN in groups of four ("TR12 3456 ..."), upper case, keeping the cursor at the end. */
    private class IbanFormatter(private val field: EditText) : TextWatcher {
        // Set while the text is rewritten, because replace calls afterTextChanged again on this
        // same watcher.
        private var editing = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (editing || s == null) return
            // Spaces are dropped before regrouping, so an insert or delete anywhere reflows the
            // groups: "tr12345" becomes "TR12 345".
            val formatted = s.toString().replace(" ", "").uppercase().chunked(4).joinToString(" ")
            // Text that is already formatted is left alone; this ends the second call caused by
            // the rewrite and leaves the cursor where it is.
            if (formatted == s.toString()) return
            editing = true
            s.replace(0, s.length, formatted)
            field.setSelection(s.length)
            editing = false
        }
    }

    companion object {
        private const val FORMATTED_LENGTH = 32
        private const val KVKK_URL = "https://www.store.example/KVKK-aydinlatma-metni?isMobile=true"

        /**
         * Rejects names that are not written as names: three same letters, three vowels or four
         * consonants in a row.
         */
        fun plausibleName(name: String): Boolean {
            // Digits, punctuation and other non-letters are dropped first, so runs are counted
            // across them: "a.a.a" becomes "aaa" and fails.
            val letters = name.lowercase().filter { it.isLetter() || it == ' ' }
            // Lowercase vowels; every other letter counts as a consonant.
            val vowels = "aeıioöuü"
            var same = 1
            var vowelRun = 0
            var consonantRun = 0
            letters.forEachIndexed { i, c ->
                same = if (i > 0 && c == letters[i - 1] && c != ' ') same + 1 else 1
                // A space ends a word, so runs never span two words.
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
                // "Schmidt" fails at s, c, h, m (four consonants in a row), while "Mehmet" never
                // has more than two of either kind and passes.
                if (same >= 3 || vowelRun >= 3 || consonantRun >= 4) return false
            }
            return true
        }
    }
}

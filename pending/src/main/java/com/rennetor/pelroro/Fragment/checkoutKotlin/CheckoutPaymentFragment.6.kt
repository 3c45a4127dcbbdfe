package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.custom_view.MaviButton
import java.util.regex.Pattern

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    //region DATA
    private var cargoCode: String? = null
    private var paymentType: PaymentTypes? = null
    private var paymentTypeForCvv: PaymentTypes? = null
    private var paymentTypeString: String? = null
    private var creditCardNumber: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var creditCardCvv: String? = null
    /**
     * Both installment counts start at "1" and are reset to it when card data is cleared.
     */
    private var installmentNumber: String? = "1"
    private var installmentNumberMasterPass: String? = "1"
    private var payWithSavedCard = false
    private var masterPassCount = 0
    private var selectedMasterPassCard: MasterPassCard? = null
    private var isNeedCVVMasterPass = false
    //endregion

    //region FUNCTION

    //region PAYMENT TYPE

    private fun setPaymentInformationOnClicks(){
        // A null cargoCode makes this null rather than false, and the comparisons with true below
        // treat null as no match.
        val isNotHepsiekspressSt = cargoCode?.contains("hepsiekspress-st")?.not()
        if (cargoCode?.contains("hepsiekspress") == true && isNotHepsiekspressSt == true) {
        }
    }

    //region CREDIT CARD

    private fun setSelectMasterpassCardOnClicks() {
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
        // The same listener is set on the MaviButton and on its inner button, so a tap on either
        // one opens the card selection.
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
        view?.findViewById<RelativeLayout>(R.id.rlSpnSelectMasterpassCard)?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
    }

    private fun setCreditCardEditTextWatcher() {
        //region CREDIT CARD TEXT WATCHER
        val pattern = Pattern.compile("([0-9]{0,4})|([0-9]{4}-)+|([0-9]{4}-[0-9]{0,4})+")

        view?.findViewById<EditText>(R.id.aetCreditCardNumber)?.addTextChangedListener(object : TextWatcher {

            private var ccNumber: String? = null

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                ccNumber = s.toString()

            }

            override fun afterTextChanged(editable: Editable) {

                val text = editable.toString()

                // 16 digits plus 3 dashes make 19 characters, so anything longer is treated as
                // overflow and rebuilt.
                if (text.length <= 19) {
                    var i = 0
                    val sb = StringBuilder()
                    while (i < text.length) {
                        sb.append(text[i])

                        i++

                        if (i % 4 == 0 && i < 16) {
                            sb.append("-")
                            i++
                        }
                    }

                    // editable.replace re-enters this watcher, and onTextChanged then stores the
                    // replaced text in ccNumber. Rewriting only when the result differs stops that
                    // loop once the text is stable.
                    if (sb.toString() != ccNumber) {
                        editable.replace(0, editable.length, sb.toString(), 0, sb.length)
                    }
                } else {
                    val sb = StringBuilder()
                    var i = 0
                    while (i < ccNumber.toString().length) {
                        sb.append(ccNumber.toString()[i])

                        i++

                        if (i % 4 == 0 && i < 16) {
                            sb.append("-")
                            i++
                        }
                    }

                    editable.replace(0, editable.length, sb.toString(), 0, sb.length)
                }

                // creditCardNumber is updated only at the full 19 characters and a pattern match.
                // Shorter or partial input leaves the previous value in place.
                if (editable.length == 19) {
                    if (pattern.matcher(editable).matches() || editable.toString().isEmpty()) {
                        // Dashes are stripped, so "1234-5678-9012-3456" is stored as
                        // "1234567890123456".
                        creditCardNumber = editable.toString().replace("-".toRegex(), "")

                        if (creditCardNumber == null || creditCardNumber!!.length < 16)
                            return

                        // Once all 16 digits are present, the soft keyboard is dismissed. Flags 0
                        // hides it regardless of how it was opened.
                        if (creditCardNumber != null && creditCardNumber!!.length == 16) {
                            view?.findViewById<EditText>(R.id.aetCreditCardNumber)?.let {
                                val inputMethodManager =
                                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                                inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
                            }
                        }
                    }
                }
            }
        })
        //endregion
    }

    fun initPaymentType(paymentType: PaymentTypes?){
        // This is recorded for every call, including null or an unhandled type. paymentType and
        // paymentTypeString change only in the branches below, so the else case keeps their
        // previous values.
        this.paymentTypeForCvv = paymentType
        // This runs before the branch, so the visibility set in each branch overrides whatever it
        // changes.
        changeVisibilityWhenNonSelectedCreditCard()
        when (paymentType) {
            PaymentTypes.BKM_EXPRESS -> {
                this.paymentType = paymentType
                showHidePelroroPointContainer(true)
                view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let {
                    isVisible(it, true)
                }
                view?.findViewById<LinearLayout>(R.id.llEftContainer)?.let {
                    isVisible(it, false)
                }
                this.paymentTypeString = "BKMExpress"
                this.getUsedPelroroCardPointsFromCard(true)
            }
            PaymentTypes.MASTER_PASS -> {
                this.paymentType = PaymentTypes.MASTER_PASS
                // This counts every MasterPass selection for the fragment's lifetime and is never
                // reset here. Only the first selection passes false to
                // getUsedPelroroCardPointsFromCard, and every later one passes true.
                ++this.masterPassCount
                this.showHidePelroroPointContainer(true)
                view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let {
                    isVisible(it, true)
                }
                this.view?.findViewById<LinearLayout>(R.id.llEftContainer)?.let {
                    isVisible(it, false)
                }
                this.view?.findViewById<LinearLayout>(R.id.llPaymentContainer)?.let {
                    isVisible(it, true)
                }
                this.view?.findViewById<LinearLayout>(R.id.llGarantiPaymentLayout)?.let {
                    isVisible(it, false)
                }
                this.getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                if (this.masterPassCount == 1) {
                    this.getUsedPelroroCardPointsFromCard(false)
                } else {
                    this.getUsedPelroroCardPointsFromCard(true)
                }

                // MasterPass reports the same string as a plain credit card payment.
                this.paymentTypeString = "CreditCard"
            }

            PaymentTypes.EFT_BANK_TRANSFER -> {
                this.paymentType = PaymentTypes.EFT_BANK_TRANSFER
                // EFT is the only branch that hides the Pelroro point container and also wipes
                // entered card data.
                this.showHidePelroroPointContainer(false)
                this.initEftContainer()
                view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let {
                    isVisible(it, false)
                }
                view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let {
                    isVisible(it, false)
                }
                view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let {
                    isVisible(it, false)
                }
                view?.findViewById<LinearLayout>(R.id.llGarantiPaymentLayout)?.let {
                    isVisible(it, false)
                }
                view?.findViewById<LinearLayout>(R.id.llEftContainer)?.let {
                    isVisible(it, true)
                }

                this.paymentTypeString = "EFT"

                // This runs after the EFT container is shown, so switching to EFT discards any
                // card number, expiry, CVV, saved MasterPass card and installment choice.
                this.clearCreditCardInformations()

            }

            PaymentTypes.PAYMENT_ON_DELIVERY -> {
                this.paymentType = PaymentTypes.PAYMENT_ON_DELIVERY
                this.showHidePelroroPointContainer(true)
                this.initPaymentOnDelivery()
                // Unlike the other branches, this one does not toggle the card, EFT or Garanti
                // containers itself.
                this.showHidePaymentOnDeliveryContainer(true)
                this.getUsedPelroroCardPointsFromCard(false)

                this.paymentTypeString = "PaymentOnDelivery"
            }

            PaymentTypes.GARANTI_PAY -> {
                this.paymentType = PaymentTypes.GARANTI_PAY

                this.view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let {
                    isVisible(it, false)
                }
                this.view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let {
                    isVisible(it, false)
                }

                this.view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let {
                    isVisible(it, false)
                }

                this.view?.findViewById<LinearLayout>(R.id.llEftContainer)?.let {
                    isVisible(it, false)
                }

                this.view?.findViewById<LinearLayout>(R.id.llGarantiPaymentLayout)?.let {
                    isVisible(it, true)
                }

                this.paymentTypeString = "GarantiPay"
            }

            else -> {
            }
        }
    }

    private fun clearCreditCardInformations() {
        //release credit card
        creditCardCvv = null
        creditCardYear = null
        creditCardMonth = null
        creditCardNumber = null
        selectedMasterPassCard = null
        payWithSavedCard = false
        isNeedCVVMasterPass = false
        // These restore the "1" defaults that the fields start with.
        installmentNumber = "1"
        installmentNumberMasterPass = "1"

        view?.findViewById<EditText>(R.id.aetCVV)?.setText(null)
        // Position 0 is the entry that both spinner listeners map to null, so this also clears the
        // expiry values through the listeners.
        view?.findViewById<Spinner>(R.id.spnYear)?.setSelection(0)
        view?.findViewById<Spinner>(R.id.spnMonth)?.setSelection(0)
        view?.findViewById<EditText>(R.id.aetCreditCardNumber)?.setText(null)
        view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.let {
            isVisible(it, false)
        }
    }

    private fun setMonthSpinnerItem() {
        var spinner: Spinner?
        spinner = view?.findViewById<Spinner>(R.id.spnMonth)
        context?.let {
            spinner?.adapter = GenderSpinnerAdapter(
                it,
                R.layout.item_spinner,
                resources.getStringArray(R.array.months),
                layoutInflater
            )
        }

        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long
            ) {
                // The position maps directly to a zero-padded month, for example 3 gives "03".
                // Position 0 clears the month, and any position above 12 leaves the previous value
                // unchanged. This relies on R.array.months having one leading entry before the
                // twelve months.
                when (position) {
                    0 -> creditCardMonth = null
                    1 -> creditCardMonth = "01"
                    2 -> creditCardMonth = "02"
                    3 -> creditCardMonth = "03"
                    4 -> creditCardMonth = "04"
                    5 -> creditCardMonth = "05"
                    6 -> creditCardMonth = "06"
                    7 -> creditCardMonth = "07"
                    8 -> creditCardMonth = "08"
                    9 -> creditCardMonth = "09"
                    10 -> creditCardMonth = "10"
                    11 -> creditCardMonth = "11"
                    12 -> creditCardMonth = "12"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    private fun setYearSpinnerItem() {
        var spinner: Spinner?
        spinner = view?.findViewById(R.id.spnYear)
        context?.let {
            spinner?.adapter = GenderSpinnerAdapter(
                it,
                R.layout.item_spinner,
                resources.getStringArray(R.array.years),
                layoutInflater
            )
        }

        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View,
                position: Int, id: Long
            ) {
                // The year is 2017 plus the position, for example 8 gives "2025", up to 23 giving
                // "2040". Position 0 clears the year, and higher positions leave it unchanged.
                // R.array.years must list its entries in this same order.
                when (position) {
                    0 -> creditCardYear = null
                    1 -> creditCardYear = "2018"
                    2 -> creditCardYear = "2019"
                    3 -> creditCardYear = "2020"
                    4 -> creditCardYear = "2021"
                    5 -> creditCardYear = "2022"
                    6 -> creditCardYear = "2023"
                    7 -> creditCardYear = "2024"
                    8 -> creditCardYear = "2025"
                    9 -> creditCardYear = "2026"
                    10 -> creditCardYear = "2027"
                    11 -> creditCardYear = "2028"
                    12 -> creditCardYear = "2029"
                    13 -> creditCardYear = "2030"
                    14 -> creditCardYear = "2031"
                    15 -> creditCardYear = "2032"
                    16 -> creditCardYear = "2033"
                    17 -> creditCardYear = "2034"
                    18 -> creditCardYear = "2035"
                    19 -> creditCardYear = "2036"
                    20 -> creditCardYear = "2037"
                    21 -> creditCardYear = "2038"
                    22 -> creditCardYear = "2039"
                    23 -> creditCardYear = "2040"

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
    }

    fun initPaymentInstallment(cardBinNumber: String) {
        getUserCardAndCallPaymentInstallment(cardBinNumber, false)
    }
}

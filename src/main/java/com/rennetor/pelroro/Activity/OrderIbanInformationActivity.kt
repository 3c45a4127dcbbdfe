/*
 * Collects the refund IBAN and account holder name for an order return or exchange, then forwards
 * them to the return form summary screen along with the return details received as intent extras.
 * getData reads the extras in onCreateFinished. initListeners wires the IBAN field so that, once
 * it holds a full IBAN, getBankInfo asks the backend for the bank name and fills the read-only
 * bank field. Submitting runs initView, which validates the name and IBAN before starting the
 * summary activity. Because the bank field is filled only by that lookup, a submit can succeed
 * only after a lookup has returned a bank name.
 */
package com.rennetor.pelroro.Activity

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.BankModel.BankModel
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.IbanFormatter
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.databinding.ToolbarbaseBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderIbanInformationActivity : BaseActivity() {

    /**
     * Keys of the intent extras read by getData, plus the privacy notice page opened from txtKVKK.
     */
    companion object {
        private const val CHANGE_ITEMS = "changeItems"
        private const val RETURN_ITEMS = "returnItems"
        private const val ORDER_CODE = "orderCode"
        private const val RETURN_AT_DOOR_ADDRESS = "returnAtDoorAddress"
        private const val CARGO_CODE = "selectedCargoCode"
        private const val GIFT_CARD = "giftCard"
        private const val IS_IBAN_MUST = "isIbanMust"
        private const val KVKKURL = "https://www.store.example/KVKK-aydinlatma-metni?isMobile=true"
    }

    private var changeItems: ArrayList<ProductModel>? = null
    private var returnItems: ArrayList<ProductModel>? = null
    private var orderCode: String? = null
    private var returnAtDoorAddress: String? = null
    private var selectedCargoCode: String? = null
    /**
     * Filled from boolean extras in getData, so these are false rather than null when an extra is
     * missing.
     */
    private var giftCard: Boolean? = null
    private var isIbanMust: Boolean? = null
    private var ibanNo: String? = null
    private var bankName: String? = null
    private var nameAndLastName: String? = null
    private var nameAndLastNamee: String? = null
    override fun onCreateFinished(savedInstance: Bundle?) {
        setContentView(R.layout.iban_information)
        getData()
    }

    override fun initListeners() {
        findViewById<RelativeLayout>(R.id.rlBtnBack).setOnClickListener { view -> onBackPressed() }
        findViewById<Button>(R.id.btnSubmit).setOnClickListener { view -> initView() }
        findViewById<TextView>(R.id.txtKVKK).setOnClickListener { v ->
            NavigationHelper
                .getInstance()
                .startPureWebViewActivity(this, KVKKURL)
        }
        // The bank field cannot be typed into. It only shows what getBankInfo returns, and
        // initView rejects submission while it is empty.
        findViewById<EditText>(R.id.edtBank).isEnabled = false
        // Prefilled with TR, which counts toward the 32-character length checked by the lookup
        // watcher and on submit.
        findViewById<EditText>(R.id.edtIban).setText("TR")
        // setRawInputType switches the keyboard to a phone-style keypad without changing how the
        // text is displayed.
        findViewById<EditText>(R.id.edtIban).setRawInputType(InputType.TYPE_CLASS_PHONE)
        // IbanFormatter is registered before the lookup watcher below, so it is attached first.
        findViewById<EditText>(R.id.edtIban).addTextChangedListener(IbanFormatter(findViewById<EditText>(R.id.edtIban)))
        findViewById<EditText>(R.id.edtIban).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // A complete formatted IBAN triggers the bank lookup
                if (charSequence != null && charSequence.length == 32) {
                    // The lookup reads the field's current text rather than charSequence and sends
                    // the name as typed at that moment. Any later edit that leaves the text at 32
                    // characters repeats the request.
                    getBankInfo(findViewById<EditText>(R.id.edtIban).text.toString())
                    nameAndLastNamee = findViewById<EditText>(R.id.edtName).text.toString()
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Checks run in this order, and the first failure shows its toast and stops: name or IBAN
     * empty, name length, three identical letters in a row, four consonants in a row, three vowels
     * in a row, IBAN not exactly 32 characters, and no bank name from the lookup. The summary
     * screen starts only when every check passes, and the bank name itself is not passed on.
     */
    private fun initView() {
        nameAndLastName = findViewById<EditText>(R.id.edtName).text.toString()
        ibanNo = findViewById<EditText>(R.id.edtIban).text.toString()
        bankName = findViewById<EditText>(R.id.edtBank).text.toString()
        if ((nameAndLastName == null || nameAndLastName!!.length == 0) ||
            (ibanNo == null || ibanNo!!.length == 0)
        ) {
            showToast("Lütfen tüm alanları doldurun")
            return
        }
        if (!Utils.isValidLength(nameAndLastName)) {
            showToast("Adınız 2 haneden büyük olmalıdır")
            return
        }
        if (Utils.isThreeSiblingLettersAreSame(nameAndLastName)) {
            showToast("Adınızda 3 harf yanyana aynı olamaz.")
            return
        }
        if (Utils.isFourSiblingLettersAreConsonant(nameAndLastName)) {
            showToast("Adınızda 4 sessiz harf yanyana olamaz.")
            return
        }
        if (Utils.isThreeSiblingLettersAreVowel(nameAndLastName)) {
            showToast("Adınızda 3 sesli harf yanyana olamaz.")
            return
        }
        if (ibanNo == null || ibanNo!!.length != 32) {
            showToast("İban numaranızı eksiksiz giriniz")
            return
        }
        if (bankName == null || bankName!!.length == 0) {
            showToast("Lütfen geçerli bir iban numarası giriniz")
            return
        }
        NavigationHelper.getInstance().startOrderReturnFormSummaryActivity(
            this,
            changeItems,
            returnItems,
            selectedCargoCode,
            orderCode,
            giftCard,
            isIbanMust,
            ibanNo,
            nameAndLastName,
            returnAtDoorAddress
        )
    }

    /**
     * List and string extras become null when absent.
     */
    private fun getData() {
        changeItems = intent.getParcelableArrayListExtra(CHANGE_ITEMS)
        returnItems = intent.getParcelableArrayListExtra(RETURN_ITEMS)
        orderCode = intent.getStringExtra(ORDER_CODE)
        returnAtDoorAddress = intent.getStringExtra(RETURN_AT_DOOR_ADDRESS)
        selectedCargoCode = intent.getStringExtra(CARGO_CODE)
        giftCard = intent.getBooleanExtra(GIFT_CARD, false)
        isIbanMust = intent.getBooleanExtra(IS_IBAN_MUST, false)
    }

    /**
     * The name typed so far is sent along with the IBAN.
     */
    private fun getBankInfo(ibanNo: String) {
        showLoadingIndicator()
        val call = RestControllerFactory.getInstance().replacementReturnFormFactory
            .getBankInformation(
                clientPreferences.userMail,
                clientPreferences.userToken,
                clientPreferences.userMail,
                ibanNo,
                findViewById<EditText>(R.id.edtName).text.toString()
            )
        call.enqueue(object : Callback<BankModel> {
            override fun onResponse(call: Call<BankModel>, response: Response<BankModel>) {
                if (response.isSuccessful) {
                    val result = response.body()
                    // A null body does nothing except hide the indicator below. An empty ibanNo in
                    // the reply means the IBAN was not accepted. The toast then depends on whether
                    // the name field is empty, and in both cases the bank field is cleared, which
                    // blocks submission.
                    if (result != null) if (result.ibanNo == null || result.ibanNo.isEmpty()) {
                        val name = findViewById<EditText>(R.id.edtName).text.toString()
                        if (name.length == 0) {
                            showToast("Ad ve Soyad alanları boş geçilemez.")
                            findViewById<EditText>(R.id.edtBank).setText("")
                        } else {
                            showToast("Lütfen geçerli bir Iban numarası giriniz.")
                            findViewById<EditText>(R.id.edtBank).setText("")
                        }
                    } else if (result.ibanBankName == null || result.ibanBankName.isEmpty()) {
                        findViewById<EditText>(R.id.edtBank).setText("")
                    } else {
                        findViewById<EditText>(R.id.edtBank).setText(result.ibanBankName)
                    }
                } else {
                    // A non-2xx status shows the connection message and leaves the bank field as
                    // it was.
                    showToast(resources.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }

            // A network failure also leaves any earlier bank name in the field.
            override fun onFailure(call: Call<BankModel>, t: Throwable) {
                hideLoadingIndicator()
                showToast(resources.getString(R.string.please_check_connection))
            }
        })
    }

    override fun initViews() {}

    override fun getToolBarBinding(): ToolbarbaseBinding? {
        return null
    }
}

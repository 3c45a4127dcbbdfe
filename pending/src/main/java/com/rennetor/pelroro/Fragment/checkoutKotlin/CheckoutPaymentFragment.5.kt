package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Events.CallBasketUpdated
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class CheckoutPaymentFragment: BaseCheckoutFragmentKotlin() {
    private var cargoCode: String? = null
    private var warningAreaText: String? = ""
    private var clearTurkishVersion: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var code = ""


    @Subscribe
    fun onEvent(calBasketUpdates: CallBasketUpdated) {

        // A cart with gift products hides the Pelroro and gift area.
        if (!calBasketUpdates.userCart.giftProducts.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.llPelroroAndGiftsContainer)?.isVisible(false)
            view?.findViewById<View>(R.id.pelroroView)?.isVisible(false)
        }

        userCards = calBasketUpdates.userCart
        // Old rows are cleared first, so redelivered events do not stack duplicate gift card rows.
        view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
        userCards?.orderGiftCards?.forEachIndexed { i, item ->
            addLayout(
                item.cardNumber, item.usedCardPoint?.formattedValue,
                i
            )
        }

        if (userCards?.deliveryAddress != null && !userCards?.deliveryAddress?.phone.isNullOrEmpty())
            initPhoneNumber(userCards?.deliveryAddress?.phone)

        // Only a cargo code containing "door-payment" selects payment on delivery. Every other
        // code, including null, takes the MasterPass path and checks its status.
        if (cargoCode?.contains("door-payment") == true) {
            initPaymentType(PaymentTypes.PAYMENT_ON_DELIVERY)
        } else {
            if (!userCards?.installmentMessage.isNullOrEmpty()) {
                setCosmeticsProductWarningArea(userCards?.installmentMessage)
            }
            initPaymentType(PaymentTypes.MASTER_PASS)
            getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
        }

        updateCart(userCards)
        // The fragment is shown only after the cart has been applied, so no half-filled state is
        // drawn.
        this@CheckoutPaymentFragment.view?.visibility = View.VISIBLE
    }

    private fun setEdittextFilter() {
        val textWatched = object : TextWatcher {
            var current: String? = null

            override fun onTextChanged(arg: CharSequence, start: Int, before: Int, count: Int) {
                val text = arg.toString()

                if (text.isNotEmpty()) {
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.isClickable = true
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.alpha = 1f
                    // `current` holds the last text this watcher wrote, so the echo of its own
                    // setText is ignored.
                    if (text != current) {
                        // The watcher detaches itself before rewriting the text, because setText
                        // would otherwise call onTextChanged again from inside this call.
                        view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                            ?.removeTextChangedListener(this)

                        if (text.isNotEmpty()) {
                            // Upper-casing runs before the Turkish mapping, so a dotted 'İ'
                            // produced by a Turkish default locale is flattened too. For example,
                            // "indirim" becomes "İNDİRİM", which then becomes "INDIRIM".
                            clearTurkishVersion = text.toUpperCase(Locale.getDefault())
                            clearTurkishVersion = clearTurkishChars(clearTurkishVersion!!)
                            current = clearTurkishVersion
                            view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                                ?.setText(clearTurkishVersion)


                            // setText puts the cursor at the start, so it is moved back to the end
                            // to keep typing in order.
                            view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                                ?.setSelection(clearTurkishVersion!!.length)
                            view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                                ?.addTextChangedListener(this)
                        }
                    }
                } else {
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.isClickable = false
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.alpha = 0.4f
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        }

        view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.addTextChangedListener(textWatched)
        // Re-attach the voucher watcher when the delete key is pressed
        view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.setOnKeyListener(object :
            View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                        ?.addTextChangedListener(textWatched)
                }
                // Returning false leaves the key event unconsumed, so the EditText still performs
                // the delete.
                return false
            }
        })

        view?.findViewById<EditText>(R.id.aetCVV)
            ?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int,
                    i2: Int,
                ) {
                    // This fires on every change once the field holds three or more characters, so
                    // each extra digit repeats the month and year check or the register request.
                    if (charSequence.length >= 3) {

                        if (creditCardYear.isNullOrEmpty()
                            || creditCardMonth.isNullOrEmpty()
                        ) {
                            showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.")
                        } else {
                            getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
                        }
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable) {}
            })
    }

    /**
     * Maps each character in chars1 to the character at the same index in chars2, so both arrays
     * must stay in step and hold exactly 12 entries to match the loop range. None of these
     * characters is a regex metacharacter, so each pattern matches only itself. For example,
     * "ŞEKER" becomes "SEKER".
     */
    fun clearTurkishChars(str: String): String {
        var string = str
        val chars1 = charArrayOf('ı', 'İ', 'ü', 'Ü', 'ö', 'Ö', 'ş', 'Ş', 'ç', 'Ç', 'ğ', 'Ğ')
        val chars2 = charArrayOf('i', 'I', 'u', 'U', 'o', 'O', 's', 'S', 'c', 'C', 'g', 'G')
        for (i in 0..11) {
            string = Regex(chars1[i].toString()).replace(string, chars2[i].toString())
        }
        return string
    }

    private var userCards: UserCardContainerModel? = null
    private var totalPrice: String? = null
    private fun getUserCardAndCallPaymentInstallment(
        cardBinNumber: String,
        isMasterPass: Boolean,
    ) {
        RestControllerFactory.getInstance().getUserFactory.getUserCard(
            MaviApplication.getClientPreferences().getUserMail(),
            MaviApplication.getClientPreferences().getUserToken(), "FULL",
            false
        ).enqueue(object : Callback<UserCardContainerModel?> {
            override fun onResponse(
                call: Call<UserCardContainerModel?>,
                response: Response<UserCardContainerModel?>,
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // A non-empty error list means the response is not used. Only the first
                        // message and its code are shown.
                        if (response.body()!!.errorMessages != null) {
                            if (!response.body()!!.errorMessages.isEmpty()) {
                                showAlertDialog(
                                    "",
                                    response.body()?.errorMessages?.let { it.first() }?.message,
                                    response.body()?.errorMessages?.let { it.first() }?.code
                                )
                                return
                            }
                        }

                        hideLoadingIndicator()
                        userCards = response.body()


                        updateCart(userCards)

                        // With no charge amount, or an empty bin number, the user is sent to the
                        // empty basket screen instead of requesting installments.
                        if (userCards?.chargeAmount == null) {
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                                context,
                                FragmentType.FRAGMENT_BASKET_EMPTY, null
                            )
                        } else if (userCards?.chargeAmount!!.value.toString().isNotEmpty()) {
                            totalPrice = userCards?.chargeAmount?.value.toString()
                            if (cardBinNumber.isNotEmpty() && !totalPrice.isNullOrEmpty())
                                getPaymentInstallment(
                                    cardBinNumber,
                                    totalPrice!!,
                                    isMasterPass,
                                    response.body()?.code!!
                                )
                            else
                                NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                                    context,
                                    FragmentType.FRAGMENT_BASKET_EMPTY, null
                                )
                        } else
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                                context,
                                FragmentType.FRAGMENT_BASKET_EMPTY, null
                            )


                        // This is wrapped so an exception in the activity check cannot skip the
                        // loading indicator hide below.
                        try {
                            if (activity is BaseActivity)
                                (activity as BaseActivity).checkCartModificationErrorMessage(
                                    userCards
                                )
                        } catch (e: Exception) {
                            Log.i("MAVİ", e.toString())
                        }

                        hideLoadingIndicator()
                    }
                } else {
                    // A 400 response is decoded as a card error. Every other failure status clears
                    // the stored client preferences and returns to the main page.
                    if (response.code() == 400) {
                        Log.d("Clear Client", "Logout 7")
                        decodeCardError(response.errorBody())

                    } else {
                        Log.d("Clear Client", "5")
                        clearClientPreferencesAndReturnMainPage()
                    }
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                Logger.debugLog("Log 8")
                // The toast needs the activity's resources, so it is skipped once the fragment is
                // detached.
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
                hideLoadingIndicator()

            }
        })
    }

    fun setCosmeticsProductWarningArea(warningArea: String?) {
        // A null or empty warning leaves the area as it was. A shown warning is prefixed with "*".
        if (warningArea != null) {
            warningAreaText = warningArea
            if (warningAreaText!!.isNotEmpty()) {
                view?.findViewById<ApTextView>(R.id.aptWarningArea)?.isVisible(true)
                view?.findViewById<ApTextView>(R.id.aptWarningArea)?.setText("*$warningAreaText")
            }
        }
    }

    fun showAlertDialog(title: String?, text: String?, errorCode: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_error)
        val closeButton: LinearLayout = dialog.findViewById(R.id.llCloseBtn)
        val errorMessage: ApTextView = dialog.findViewById(R.id.textError)
        val errorTitleMessage: LinearLayout = dialog.findViewById(R.id.llTitle)
        val errorTitle: ApTextView = dialog.findViewById(R.id.titleText)
        errorMessage.text = text
        // An empty title hides the title bar, leaving only the message.
        if (Utils.isNotNullAndNotEmpty(title)) {
            errorTitleMessage.visibility = View.VISIBLE
            errorTitle.text = title
        } else if (errorTitleMessage != null) errorTitleMessage.visibility = View.GONE
        closeButton.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
            // Error code "1" opens the profile information screen and code "2" closes the
            // activity. Any other code just closes the dialog.
            if (errorCode == "1") {
                NavigationHelper.getInstance().startProfileInformationsActivity(
                    requireContext()
                )
            } else if (errorCode == "2") {
                activity?.finish()
            }
        }
        dialog.show()
    }


}

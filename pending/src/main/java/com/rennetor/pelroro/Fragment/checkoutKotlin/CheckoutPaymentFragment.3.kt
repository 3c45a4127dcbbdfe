package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import cardtek.masterpass.attributes.CardNumberTextListener
import com.rennetor.pelroro.Activity.isInvisible
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult
import com.rennetor.pelroro.R
import kotlinx.android.synthetic.main.fragment_checkout_payment.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var isNeedCVVMasterPass: Boolean = false
    private var hasOnlineGiftCard: Boolean = false
    private var physicalCounter = 0
    private var onlineCounter = 0
    private var giftType: Boolean = false
    private var giftCardResponseModel: ArrayList<GiftCardResult>? = null
    private var isSelected: Boolean = false
    private var cardFirstSixCharacter: String = ""

    /**
     * Load basket data
     */
    private fun getUserCart(refresh: Boolean) {
        showLoadingIndicator()

        val factory = RestControllerFactory.getInstance().getUserFactory
        factory.getUserCard(
            checkoutActivity?.clientPreferences?.userMail,
            checkoutActivity?.clientPreferences?.userToken,
            "FULL",
            refresh
        ).enqueue(object : Callback<UserCardContainerModel> {
            override fun onResponse(
                call: Call<UserCardContainerModel>,
                response: Response<UserCardContainerModel>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // Only the first error message and its code are shown, and the return skips
                    // the gift-card layout below.
                    if (response.body()?.getErrorMessages() != null && response.body()?.getErrorMessages()?.isNotEmpty()!!) {
                        val message = if (response.body() != null && response.body()
                                ?.getErrorMessages() != null && response.body()
                                ?.getErrorMessages()?.first() != null
                        ) response.body()
                            ?.getErrorMessages()?.first()?.getMessage() else null
                        val errorCode = if (response.body() != null && response.body()
                                ?.getErrorMessages() != null && response.body()
                                ?.getErrorMessages()?.first() != null
                        ) response.body()
                            ?.getErrorMessages()?.first()?.getCode() else null
                        showAlertDialog("", message, errorCode)
                        return
                    } else {
                        // The basket code is stored so that selecting MasterPass can later fetch
                        // the saved cards for it.
                        initUserBasket(response.body()!!)
                        checkoutActivity?.clientPreferences?.userCard =
                            response.body()?.getCode()

                        // Gift card control
                        val giftResults = response.body()?.giftProducts
                        if (giftResults != null) {
                            // The counters are fields and are not reset here, so they keep
                            // counting across repeated loads of the basket.
                            for (gift in giftResults) {
                                if (gift.type == "PHYSICAL") {
                                    physicalCounter++
                                }
                                if (gift.type == "ONLINE") {
                                    onlineCounter++
                                }
                            }
                            // Any physical gift wins over online ones. For example, one PHYSICAL
                            // and two ONLINE gifts give giftType false, so shipping selection
                            // stays shown.
                            if (physicalCounter != 0) {
                                hasOnlineGiftCard = false
                                giftType = false
                            } else if (onlineCounter != 0) {
                                hasOnlineGiftCard = true
                                giftType = true
                            } else {
                                hasOnlineGiftCard = false
                                giftType = false
                            }
                        }
                    }
                    // Control of gift card type
                    if (giftType) {
                        // An online-only gift needs no shipping, so the delivery address is hidden
                        // and only billing is asked for.
                        llShippingTypeSelection?.isVisible(false)
                        llShippingGiftCardContainer?.isVisible(true)
                        savDelivery?.isVisible(false)
                        cbSameAddressBeforeSelection?.isVisible(false)
                        savBilling?.isVisible(true)
                        aptBtnNext?.setText(R.string.checkout_go_payment)
                    } else {
                        llShippingTypeSelection?.isVisible(true)
                    }
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))

                hideLoadingIndicator()
            }
        })
    }

    private fun initView() {
        checkoutActivity?.setFragmentTitle(R.string.checkout_payment)

        // The server-provided label is used only when it is non-null and non-empty; otherwise the
        // default label is used.
        if (MaviApplication.getClientPreferences().getCheckoutPaymentButton() != null
            && MaviApplication.getClientPreferences().getCheckoutPaymentButton().isEmpty().not()
        ) {
            aptBtnNext?.text =
                MaviApplication.getClientPreferences().getCheckoutPaymentButton()
        } else {
            aptBtnNext?.setText(R.string.checkout_continue)
        }
        AnalyticsHelper.getInstance().paymentClickEvent()

        val garantiPay = MaviApplication.getClientPreferences().getGarantiPay()
        // The Garanti Pay row is hidden entirely unless the preference enables it.
        if (garantiPay) {
            rlGarantiPay?.visibility = View.VISIBLE
        } else {
            rlGarantiPay?.visibility = View.GONE
        }
    }

    override fun initListeners() {
        setPaymentInformationOnClicks()

        setCreditCardEditTextWatcher()

        setSelectMasterpassCardOnClicks()

        setSaveCreditCardToMasterPassOnClicks()

        // IME_ACTION_DONE makes the keyboard show Done on these fields.
        aptUseVoucherCode?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetPelroroUsingPoint?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCreditCardNumber?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCreditCardNumberMasterPass?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCVV?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCVVMasterPass?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

        rlBtnContinue?.setOnClickListener {
            val selectedPaymentRow = getSelectedPaymentRow()

            // A selected row whose id is not listed here makes the continue button do nothing.
            when (selectedPaymentRow.id) {
                R.id.rlCreditCard -> {
                    continueWithCreditCard()
                }

                R.id.rlEFT -> {
                    continueWithDebitCard()
                }

                R.id.rlMasterPass -> {
                    continueWithMasterPass()
                }

                R.id.rlGarantiPay -> {
                    continueWithGarantiPay()
                }

                R.id.rlTOGG -> {
                    continueWithTOGG()
                }
            }
        }

        rlBtnSendCodeForPaymentOnDelivery?.setOnClickListener {
            getSmsCodeForContactlessPayment()
        }

        aptBtnUseVoucherCode?.setOnClickListener {
            getVoucherCodeForVerification()
        }

        aptBtnUsePelroroPoint?.setOnClickListener {
            getPelroroPoint()
        }

        ivMasterPassHintCVV?.setOnClickListener {
            showMasterPassCVVInfoPage()
        }

        aptLinkMasterPass?.setOnClickListener {
            showMasterPassInfoPage()
        }

        aptAnotherCardPurchase?.setOnClickListener {
            showAddMasterPassCardArea()
        }

        aptMasterPassDeleteCard?.setOnClickListener {
            showMasterPassDeleteAlertDialog()
        }

        llTurnBackSavedCardsBtn?.setOnClickListener {
            // Returning to saved cards clears both choices, so the user has to pick a card again.
            llAnotherCardPurchase.isInvisible(true)
            llSavedCardList.isInvisible(false)
            aptMasterPassDeleteCard.isInvisible(false)

            cbUseSelectedMasterPassCard.isInvisible(false)

            cbUseSelectedMasterPassCard.isChecked = false
            rbUseAnotherMasterPassCard.isChecked = false

            viewExpandablePaymentDetails.expandLayout()
        }

        aptWhatsMasterPass?.setOnClickListener {
            // Selecting this shows the card entry, installment and save-card inputs.
            rlTotalPriceDetail.isInvisible(true)
            llWhatsMasterPassContainer.isInvisible(true)
            llInstallmentMasterPass.isInvisible(false)
            rlCreditCardNumberInputMasterPass.isInvisible(false)
            cbSaveCardMasterPass.isInvisible(false)
        }

        // The installment options are loaded from the card's first digits
        aetCreditCardNumberMasterPass?.editText?.setCardTypeCallback(object :
            CardNumberTextListener {
            override fun getFirstChar(c: Char) {}
            override fun getFirst6Chars(s: String) {
                cardFirstSixCharacter = s
                initPaymentInstallment(cardFirstSixCharacter)
            }

            // The 8-digit prefix is stored in the same field, so cardFirstSixCharacter may hold 8
            // characters, and installments are loaded again for it.
            override fun getFirst8Chars(s: String) {
                cardFirstSixCharacter = s
                initPaymentInstallment(cardFirstSixCharacter)
            }

            // Clearing both spinners and setting isNeedCVVMasterPass to false means no installment
            // or CVV is offered until a new prefix arrives.
            override fun cancelInstallment() {
                spnInstallment?.adapter = null
                spnInstallmentMasterPass?.spinner?.adapter = null
                ivCreditCardMasterPassImage?.isVisible(false)
                aetCVVMasterPass?.isVisible(false)
                isNeedCVVMasterPass = false
            }
        })

        aetCreditCardNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The card image is only hidden here when the field is emptied; this watcher never
                // shows it again.
                if (s.isEmpty()) {
                    ivCreditCardImage?.isVisible(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        viewExpandablePaymentDetails?.setListener { paymentMethod: Boolean ->
            viewExpandablePaymentDetails.toggleLayout(paymentMethod)
        }

        //OnClickListener of MasterPass card
        rlMasterPass.setOnClickListener {
            viewExpandablePaymentDetails.expandLayout(rlMasterPass)
            val userCard =
                checkoutActivity?.clientPreferences?.userCard
            // Saved cards can only be fetched after getUserCart has stored the basket code.
            if (userCard != null) {
                getMasterPassSavedCardsList(userCard)
            }
        }

        //OnClickListener of EFT card
        rlEFT.setOnClickListener {
            viewExpandablePaymentDetails.expandLayout(rlEFT)
            // The EFT container is only shown here and is never hidden by this listener.
            if (rlEFTContainer.visibility != View.VISIBLE) {
                rlEFTContainer.isVisible(true)
            }

            val cardNumber =
                etDebitCardNumber.rawValue
            // A null raw card number is sent as an empty string.
            AnalyticsHelper.getInstance().selectPaymentMethodEvent(1, cardNumber ?: "")
        }

        //OnClickListener of Garanti Pay
        rlGarantiPay.setOnClickListener {
            viewExpandablePaymentDetails.expandLayout(rlGarantiPay)
        }

        aptUseGiftCardCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing a code re-enables the button and clears isSelected, so the next click
                // checks the typed code rather than a listed card.
                if (s.isNotEmpty()) {
                    aptUseGiftCard.isClickable = true
                    aptUseGiftCard.alpha = 1.0F
                    isSelected = false
                    if (giftCardResponseModel != null) {

                    }
                } else {
                    aptUseGiftCard.isClickable = false
                    // An alpha of 0.4 together with isClickable set to false marks the button as
                    // disabled while the field is empty.
                    aptUseGiftCard.alpha = 0.4F
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        aptUseGiftCard.setOnClickListener {
            if (!isSelected) {
                // The typed code is trimmed before it is checked.
                checkGiftCard(aptUseGiftCardCode.text?.trim().toString(), null)
            } else {
                // When a listed card was selected, the first entry's code is checked instead of
                // the text field.
                giftCardResponseModel?.let { cart ->
                    checkGiftCard(cart.first().code, null)
                }
            }
        }

        btnUserGiftCard.setOnClickListener {
            // The gift card list opens only once userCards has been loaded.
            if (userCards != null) {
                giftCardList(userCards!!)
            }
        }
    }
}

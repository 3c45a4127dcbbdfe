package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Constants
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    private var cardCode: String? = null
    private var creditCardCvv: String? = null
    private var creditCardMonth: String? = null
    private var creditCardYear: String? = null
    private var doorPaymentType: String? = null
    private var isNeedCVVMasterPass = false
    private var isSelected = false
    private var payWithSavedCard = false
    private var paymentTypeForCvv: PaymentTypes? = null
    private var paymentTypeString: String? = null
    private var phoneNumber: String? = null
    private var selectedMasterPassCard: MasterPassCard? = null
    private var userCards: UserCardContainerModel? = null
    private var code = ""
    private var cardId = ""

    private fun payOnClick(v: View) {

        // a free order is placed without any card checks
        if (paymentTypeString == "FreePayment") {
            createPlaceOrderModel()
            return
        }

        if (view?.findViewById<EditText>(R.id.aetCVV)?.text?.isNotEmpty() == true) {
            AnalyticsHelper.getInstance().checkoutEventForInbound(
                activity, "Checkout - Payment",
                userCards, 5
            )
            creditCardCvv = view?.findViewById<EditText>(
                R.id.aetCVV
            )?.text.toString()
            if (paymentTypeString == "CreditCard") {
                if (payWithSavedCard) {
                    // The MasterPass CVV is required only while its field is visible. If the field
                    // is hidden, the saved card goes through with the CVV typed in aetCVV alone.
                    if (view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.visibility == View.VISIBLE) {
                        if (view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)
                                ?.editText?.isEmpty() == false
                        ) {
                            // A saved card is paid through MasterPass, so the type is rewritten
                            // before the order model is built. The new value stays on the field
                            // for later clicks and for the analytics call at the end.
                            paymentTypeString = "MasterPass"
                            createPlaceOrderModel()
                        } else {
                            showToast("L\u00fctfen CVV kodunu giriniz.")
                        }

                    } else {
                        paymentTypeString = "MasterPass"
                        createPlaceOrderModel()
                    }
                } else {
                    // A new card needs both year and month before it is registered with
                    // MasterPass. If either is null or empty, the same prompt is shown.
                    if (!creditCardYear.isNullOrEmpty()) {
                        if (!creditCardMonth.isNullOrEmpty()) {
                            getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
                        } else {
                            showDialog(
                                "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                            )

                        }
                    } else {
                        showDialog(
                            "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                        )

                    }
                }

            } else {
                createPlaceOrderModel()
            }
            hideKeyboard(v)
        } else if (isNeedCVVMasterPass) {
            if (view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.editText?.isEmpty() == false) {
                AnalyticsHelper.getInstance().checkoutEventForInbound(
                    activity, "Checkout - Payment",
                    userCards, 5
                )
                if (paymentTypeString == "CreditCard") {
                    if (payWithSavedCard) {
                        paymentTypeString = "MasterPass"
                        createPlaceOrderModel()
                    } else {
                        if (!creditCardYear.isNullOrEmpty()) {
                            if (!creditCardMonth.isNullOrEmpty()) {
                                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
                            } else {
                                showDialog(
                                    "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                                )

                            }
                        } else {
                            showDialog(
                                "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                            )

                        }
                    }

                } else {
                    createPlaceOrderModel()
                }
                hideKeyboard(v)
            } else if (paymentTypeForCvv != PaymentTypes.MASTER_PASS) {
                AnalyticsHelper.getInstance().checkoutEventForInbound(
                    activity, "Checkout - Payment",
                    userCards, 5
                )
                creditCardCvv = view?.findViewById<EditText>(
                    R.id.aetCVV
                )?.text.toString()
                if (paymentTypeString == "CreditCard") {
                    if (payWithSavedCard) {
                        paymentTypeString = "MasterPass"
                        createPlaceOrderModel()
                    } else {
                        if (!creditCardYear.isNullOrEmpty()) {
                            if (!creditCardMonth.isNullOrEmpty()) {
                                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
                            } else {
                                showDialog(
                                    "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                                )

                            }
                        } else {
                            showDialog(
                                "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                            )

                        }
                    }

                } else {
                    createPlaceOrderModel()
                }
                hideKeyboard(v)
            } else {
                showToast("L\u00fctfen CVV kodunu giriniz.")
            }
        } else {
            AnalyticsHelper.getInstance().checkoutEventForInbound(
                activity, "Checkout - Payment",
                userCards, 5
            )
            if (paymentTypeString == "CreditCard") {
                if (payWithSavedCard) {
                    paymentTypeString = "MasterPass"
                    createPlaceOrderModel()
                } else {
                    // This check sits inside the "CreditCard" branch, so the early return runs
                    // only if both this test and the zero charge amount hold.
                    if (paymentTypeString == "FreePayment"
                        && userCards?.chargeAmount?.value == 0.0
                    ) {
                        createPlaceOrderModel()
                        AnalyticsHelper.getInstance()
                            .addPaymentInfo(userCards, paymentTypeString)
                        return
                    }
                    if (!creditCardYear.isNullOrEmpty()) {
                        if (!creditCardMonth.isNullOrEmpty()) {
                            getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
                        } else {
                            showDialog(
                                "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                            )

                        }
                    } else {
                        showDialog(
                            "\u0130\u015fleminize devam edebilmeniz i\u00e7in l\u00fctfen kredi kart\u0131n\u0131z\u0131n \u00f6n y\u00fcz\u00fcnde yer alan ay ve y\u0131l bilgilerini giriniz."
                        )

                    }
                }

            } else {
                createPlaceOrderModel()
            }
        }
        // Runs after every branch except the early returns, including branches that only showed a
        // dialog or toast. It reads paymentTypeString after a saved card may have rewritten it to
        // "MasterPass".
        AnalyticsHelper.getInstance().addPaymentInfo(userCards, paymentTypeString)
    }

    private fun doorPayOnClick(view: View?) {
        // The SMS confirmation starts only after a door payment type has been chosen.
        if (!doorPaymentType.isNullOrEmpty()) {
            NavigationHelper.getInstance().startSmsConfirmationSixDigitActivity(
                context, phoneNumber, cardCode
            )
        } else {
            showDialog(getString(R.string.please_choose_door_payment_type))
        }
    }

    private fun voucherOnClick(view: View) {
        useVoucherCodeButtonOnClick()
    }

    private fun pelroroPointOnClick(v: View) {
        try {
            var voucherAmount: String =
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.toString()
            // Accepts a comma as the decimal mark, so "12,5" parses as 12.5.
            if (voucherAmount.contains(",")) {
                voucherAmount = voucherAmount.replace(",", ".")
            }
            // Zero or negative amounts are ignored. Empty or non-numeric text, including "null"
            // when the view is gone, throws NumberFormatException, which is only logged.
            if (voucherAmount.toDouble() > 0) {
                usePelroroPointButtonOnClick()
            }
        } catch (e: NumberFormatException) {
            Log.d("NumberFormatException", "Pelroro number format excetpion")
        }

    }

    private fun cvvHintOnClick(view: View?) {
        showDialog(getString(R.string.credit_card_cvv_hint))
    }

    //master pass

    private fun linkMasterPassOnClick(view: View?) {
        // Typed card details are cleared first so they are not mixed into the MasterPass linking
        // flow.
        clearCreditCardInformations()
        getMasterPassSettings(MasterPassEventType.LINK_MASTER_PASS)
    }

    private fun turnBackSavedCardsOnClick(v: View?) {
        view?.findViewById<LinearLayout>(R.id.llTurnBackSavedCardsBtn)?.isVisible(true)
        // Clears the saved MasterPass selection before the card entry views are shown again.
        clearSavedMasterPassInformations()
        showCreditCardViews(true)
    }

    private fun deleteCardOnClick(view: View?) {
        // Confirmation is asked only when a MasterPass card is selected; otherwise the tap does
        // nothing.
        selectedMasterPassCard?.let { _ -> showDeleteConfirmationDialog() }

    }

    private fun checkStatusOnClick(view: View?) {

        getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
    }

    private fun masterPassInfoOnClick(view: View?) {
        showDialog(
            "Kredi kart\u0131 bilgileriniz mavi.com taraf\u0131ndan saklanmamaktad\u0131r. \u00d6deme altyap\u0131s\u0131 MasterPass taraf\u0131ndan sa\u011flanmaktad\u0131r."
        )
    }

    private fun bottomNavigationViewEventListener(expanded: Boolean) {
        // The background view is visible exactly while the bottom navigation is expanded.
        if (expanded) {
            view?.findViewById<Button?>(R.id.llBackground)?.isVisible(true)
        } else {
            view?.findViewById<Button?>(R.id.llBackground)?.isVisible(false)
        }
    }


    private fun masterPassPayOnClick(v: View?) {
        // tvMasterPass and tvEFT are asserted non-null, so the fragment crashes if either is
        // missing from the layout. tvGarantiPay is optional. The chosen tab turns black and the
        // others turn gray.
        view?.findViewById<TextView>(R.id.tvMasterPass)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        view?.findViewById<TextView>(R.id.tvEFT)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.MASTER_PASS)

    }

    private fun eftPayOnClick(v: View?) {
        view?.findViewById<TextView>(R.id.tvEFT)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        view?.findViewById<TextView>(R.id.tvMasterPass)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.EFT_BANK_TRANSFER)
    }

    private fun garantiPayOnClick(v: View?) {
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        view?.findViewById<TextView>(R.id.tvEFT)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        view?.findViewById<TextView>(R.id.tvMasterPass)!!
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.GARANTI_PAY)
    }

    //hediye kart
    private fun applyGiftClick(view: View?) {
        applyGiftCard()
    }

    private fun applyGiftButtonOnClick(view: View?) {
        applyGiftCard()
    }

    private fun applyGiftCard() {
        showLoadingIndicator()

        // a non-zero limit means the gift card must be confirmed by OTP
        if (MaviApplication.getClientPreferences().otpGiftCardLimit != 0) {
            if (Constants.giftCardLimitCount < MaviApplication.getClientPreferences().otpGiftCardLimit) {
                if (isSelected) {
                    // Request code 816 sends the selected saved card id. Request code 817 sends a
                    // typed code, so the result can tell the two apart.
                    NavigationHelper.getInstance()
                        .startGiftCardValidateOTPActivity(activity, 816, cardId);
                } else {
                    // The typed code must be exactly 16 characters. A missing view gives a null
                    // length, which also fails this check and shows the alert.
                    if (view
                            ?.findViewById<EditText>(R.id.aptUseGiftCardCode)
                            ?.length() != 16
                    ) {
                        showAlertDialog("", "Hediye kart\u0131 16 karakter uzunlu\u011funda olmal\u0131d\u0131r.", "");
                    } else {
                        NavigationHelper.getInstance().startGiftCardValidateOTPActivity(
                            activity, 817,
                            view?.findViewById<EditText>(
                                R.id.aptUseGiftCardCode
                            )?.text.toString()
                        );
                    }
                }
                // Counts every OTP attempt, even one stopped by the 16-character check. The count
                // lives in Constants, so it outlasts this fragment. Once it reaches
                // otpGiftCardLimit, further attempts are refused.
                Constants.giftCardLimitCount++;
            } else {
                showAlertDialog("", "Do\u011frulama mesaj\u0131 limitini doldurdunuz, l\u00fctfen daha sonra tekrar deneyiniz.", "");
            }
            // The OTP screen is only started here, not awaited, so the loading indicator is hidden
            // right away.
            hideLoadingIndicator();
        } else {
            // With OTP off, a selected saved card uses cardId directly and skips the length check.
            if (isSelected) {
                code = cardId;
                useGiftCardCode(code);
            } else {
                if (view?.findViewById<EditText>(R.id.aptUseGiftCardCode)?.length() != 16) {
                    showAlertDialog("", "Hediye kart\u0131 16 karakter uzunlu\u011funda olmal\u0131d\u0131r.", "");

                } else {
                    code = view?.findViewById<EditText>(R.id.aptUseGiftCardCode)?.text.toString()

                    useGiftCardCode(code);
                }
            }
            hideLoadingIndicator();
        }
    }

    private fun navigateGiftCardActivity() {
        NavigationHelper.getInstance().startGiftCardActivity(context, cardCode)
    }


}

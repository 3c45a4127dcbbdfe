/*
 * Drives the payment step of checkout: it shows the basket totals and lets the user pay with a
 * typed card, a saved MasterPass card, EFT bank transfer, GarantiPay or payment on delivery,
 * applying vouchers, gift cards and Pelroro points through Retrofit calls. Setup runs from
 * onViewCreated, and a CallBasketUpdated event from EventBus stores the cart, picks the payment
 * type and starts the MasterPass status check. getMasterPassSettings fetches the MasterPass config
 * and hands it by MasterPassEventType to the SDK step. The continue button runs payOnClick,
 * createPlaceOrderModel, callSendPaymentMode and then navigateToNextPage, which gives the order
 * model to the activity.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.results.GetCardsResult
import com.google.common.base.Joiner
import com.rennetor.pelroro.Adapter.EftRecyclerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.GiftCardResult
import com.rennetor.pelroro.Model.ResponseModel.MyGiftCardResponseModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.PaymentTypes
import com.rennetor.pelroro.ui.checkout.MyRegisteredGiftCardSpinnerAdapter
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter
import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentsBinding
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Objects
import kotlin.properties.Delegates
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Utils.Utils
import java.util.Locale
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import cardtek.masterpass.attributes.CardNumberTextListener
import com.rennetor.pelroro.Activity.isInvisible
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Helper.AnalyticsHelper
import android.widget.RadioButton
import android.util.Log
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Utils.Constants
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV
import android.app.Dialog
import android.view.KeyEvent
import android.view.Window
import com.rennetor.pelroro.Activity.BaseActivity
import com.rennetor.pelroro.Events.CallBasketUpdated
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.custom_view.ApTextView
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import com.rennetor.pelroro.Adapter.GenderSpinnerAdapter
import com.rennetor.pelroro.custom_view.MaviButton
import java.util.regex.Pattern
import android.text.Html
import com.rennetor.pelroro.Model.ResponseModel.BanksResponseModel
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel
import com.rennetor.pelroro.Model.ResponseModel.GetInstallmentModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.InstallmentModel
import com.squareup.picasso.Picasso
import com.rennetor.pelroro.Adapter.InstallmentSpinnerAdapter
import android.widget.Toast
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.GetPointsForCartModel
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel
import java.math.BigDecimal
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Utils.ClientPreferences
import android.os.Handler
import android.widget.CheckBox
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.results.DeleteCardResult
import com.rennetor.pelroro.custom_view.MaviEditText
import com.rennetor.pelroro.custom_view.MaviMasterPass
import com.rennetor.pelroro.custom_view.MaviSpinner
import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.rennetor.pelroro.Model.RequestModel.CardBonusRequestModel
import android.app.Activity
import android.content.Intent
import cardtek.masterpass.interfaces.LinkCardToClientListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.CardBonusResponseModel
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import java.text.DecimalFormat
import java.text.NumberFormat
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.custom_view.ExpandablePaymentDetails

/**
 * Most state lives in mutable fields that the asynchronous callbacks below read and overwrite, so
 * whichever callback runs last decides the value. Callbacks reach views through view or getView()
 * with safe calls, so a response that arrives after the view is gone skips those updates.
 */
class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {
    /**
     * Built lazily from pageView with !!, so reading any binding-backed property before
     * onCreateView has assigned pageView throws NullPointerException. Once built, the same binding
     * serves every later read, because pageView is never replaced.
     */
    private val binding by lazy { FragmentCheckoutPaymentsBinding.bind(pageView!!) }
    /**
     * Each of these getters goes through the binding on every read and adds nothing else, so they
     * share the binding's rule: no use before onCreateView.
     */
    private val aetCVV get() = binding.aetCVV
    private val aetCVVMasterPass get() = binding.aetCVVMasterPass
    private val aetCreditCardNumber get() = binding.aetCreditCardNumber
    private val aetCreditCardNumberMasterPass get() = binding.aetCreditCardNumberMasterPass
    private val aetPelroroUsingPoint get() = binding.aetPelroroUsingPoint
    private val aptAnotherCardPurchase get() = binding.aptAnotherCardPurchase
    private val aptBasketDiscountAmountPayment get() = binding.aptBasketDiscountAmountPayment
    private val aptBtnNext get() = binding.aptBtnNext
    private val aptBtnUsePelroroPoint get() = binding.aptBtnUsePelroroPoint
    private val aptBtnUseVoucherCode get() = binding.aptBtnUseVoucherCode
    private val aptCargoAmountPayment get() = binding.aptCargoAmountPayment
    private val aptEftInformation get() = binding.aptEftInformation
    private val aptLinkMasterPass get() = binding.aptLinkMasterPass
    private val aptMasterPassDeleteCard get() = binding.aptMasterPassDeleteCard
    private val aptOrderDiscountAmountPayment get() = binding.aptOrderDiscountAmountPayment
    private val aptOrderTotalAmountPayment get() = binding.aptOrderTotalAmountPayment
    private val aptUseGiftCard get() = binding.aptUseGiftCard
    private val aptUseGiftCardCode get() = binding.aptUseGiftCardCode
    private val aptUseVoucherCode get() = binding.aptUseVoucherCode
    private val aptWhatsMasterPass get() = binding.aptWhatsMasterPass
    private val btnSelectMasterpassCard get() = binding.btnSelectMasterpassCard
    private val btnUserGiftCard get() = binding.btnUserGiftCard
    private val ivCreditCardImage get() = binding.ivCreditCardImage
    private val ivCreditCardMasterPassImage get() = binding.ivCreditCardMasterPassImage
    private val ivMasterPassHintCVV get() = binding.ivMasterPassHintCVV
    private val llBasketDiscountPayment get() = binding.llBasketDiscountPayment
    private val llBasketSubtotalPayment get() = binding.llBasketSubtotalPayment
    private val llCargoInfoContainerPayment get() = binding.llCargoInfoContainerPayment
    private val llOrderDiscountPayment get() = binding.llOrderDiscountPayment
    private val llPaymentContainer get() = binding.llPaymentContainer
    private val llPersonalDiscountPayment get() = binding.llPersonalDiscountPayment
    private val llTurnBackSavedCardsBtn get() = binding.llTurnBackSavedCardsBtn
    private val llUseMasterPassContainer get() = binding.llUseMasterPassContainer
    private val rlBtnContinue get() = binding.rlBtnContinue
    private val rlBtnSendCodeForPaymentOnDelivery get() = binding.rlBtnSendCodeForPaymentOnDelivery
    private val rlEFT get() = binding.rlEFT
    private val rlGarantiPay get() = binding.rlGarantiPay
    private val rlMasterPass get() = binding.rlMasterPass
    private val rlSpnGiftCard get() = binding.rlSpnGiftCard
    private val rvBasketProductPayment get() = binding.rvBasketProductPayment
    private val spnGiftCard get() = binding.spnGiftCard
    private val spnInstallment get() = binding.spnInstallment
    private val spnInstallmentMasterPass get() = binding.spnInstallmentMasterPass
    private val tvEFT get() = binding.tvEFT
    private val tvGarantiPay get() = binding.tvGarantiPay
    private val tvMasterPass get() = binding.tvMasterPass
    private val viewEFT get() = binding.viewEFT
    private val viewExpandablePaymentDetails get() = binding.viewExpandablePaymentDetails
    /**
     * Each read looks the id up under view and gives null when the fragment has no view or the
     * layout lacks the id; every caller uses safe calls.
     */
    private val llShippingTypeSelection: View? get() = view?.findViewById(R.id.llShippingTypeSelection)
    private val llShippingGiftCardContainer: View? get() = view?.findViewById(R.id.llShippingGiftCardContainer)
    private val savDelivery: View? get() = view?.findViewById(R.id.savDelivery)
    private val cbSameAddressBeforeSelection: View? get() = view?.findViewById(R.id.cbSameAddressBeforeSelection)
    private val savBilling: View? get() = view?.findViewById(R.id.savBilling)
    /**
     * These use requireView(), so reading one while the fragment has no view throws
     * IllegalStateException; every read of them is inside a click listener.
     */
    private val llAnotherCardPurchase: View get() = requireView().findViewById(R.id.llAnotherCardPurchase)
    private val llSavedCardList: View get() = requireView().findViewById(R.id.llSavedCardList)
    private val cbUseSelectedMasterPassCard: CheckBox get() = requireView().findViewById(R.id.cbUseSelectedMasterPassCard)
    private val rbUseAnotherMasterPassCard: RadioButton get() = requireView().findViewById(R.id.rbUseAnotherMasterPassCard)
    private val rlTotalPriceDetail: View get() = requireView().findViewById(R.id.rlTotalPriceDetail)
    private val llWhatsMasterPassContainer: View get() = requireView().findViewById(R.id.llWhatsMasterPassContainer)
    private val llInstallmentMasterPass: View get() = requireView().findViewById(R.id.llInstallmentMasterPass)
    private val rlCreditCardNumberInputMasterPass: View get() = requireView().findViewById(R.id.rlCreditCardNumberInputMasterPass)
    private val cbSaveCardMasterPass: CheckBox get() = requireView().findViewById(R.id.cbSaveCardMasterPass)
    private val rlEFTContainer: View get() = requireView().findViewById(R.id.rlEFTContainer)
    private val etDebitCardNumber: EditText get() = requireView().findViewById(R.id.etDebitCardNumber)

    // UI
    private var pageView: View? = null

    // for all payment
    private var isSelected = false

    /**
     * Gift cards from the last successful myGiftCard response, without the prompt row; null until
     * a non-empty result arrives. The use-gift-card click reads its first entry while the spinner
     * still sits on the prompt.
     */
    private var giftCardResponseModel: ArrayList<GiftCardResult>? = null
    private var myRegisteredGiftCardSpinnerAdapter: MyRegisteredGiftCardSpinnerAdapter? = null
    /**
     * Backs the gift card spinner: index 0 always holds the prompt entry and the cards follow it,
     * so spinner position n is giftCardResponseModel entry n - 1.
     */
    private var giftCardList: ArrayList<GiftCardResult> = ArrayList()
    /**
     * The gift card code most recently sent to useGiftCardCode, either the typed code or the
     * selected card's number.
     */
    private var code = ""
    /**
     * Installment count picked on the typed-card spinner, kept as a string because it goes
     * straight into the order model; "1" is both the default and the value
     * clearCreditCardInformations restores.
     */
    internal var installmentNumber = "1"
    /**
     * Gift card number of the spinner row last selected. For the prompt row it holds whatever the
     * prompt entry carries, which is why the click handler falls back to the first real card at
     * position 0.
     */
    private var cardId = ""
    private var adapter: UserBasketProductCheckoutAdapter? = null

    /**
     * The capped point amount setUseablePoint last wrote into the points field, as a Double; it
     * keeps its old value when the points string has no comma.
     */
    private var assignedUseablePelroroPoint = 0.0
    /**
     * Cart code taken from the activity's cart model in onViewCreated and never reassigned
     * afterwards. Every place-order model uses it as cartId, and the voucher, point and
     * door-payment SMS calls send it too.
     */
    private var cardCode: String? = null
    /**
     * Saved MasterPass cards from the last GET_CARDS success; the card picker opens only while
     * this holds at least one card, and clearSavedMasterPassInformations sets it back to null.
     */
    private var cardsResult: GetCardsResult? = null
    /**
     * Delivery method code from the activity. onEvent picks pay on delivery when it contains
     * "door-payment", and onViewCreated hides the EFT row for the listed same-day code.
     */
    private var cargoCode: String? = null
    /**
     * Set by toggleCreditPoint and consumed once in callSendPaymentMode, where a true value
     * reloads the cart with card points instead of leaving the page.
     */
    private var checkedCreditCardPoint = false
    /**
     * Last voucher text after upper-casing and clearTurkishChars; the voucher watcher writes it
     * back into the field.
     */
    private var clearTurkishVersion: String? = null
    /**
     * CVV as read by payOnClick or toggleCreditPoint. registerMasterPassCard treats null as not
     * read yet and asks for the card bonus instead of placing the order.
     */
    private var creditCardCvv: String? = null
    /**
     * Two-digit month string from the month spinner, null while the prompt row is selected.
     */
    private var creditCardMonth: String? = null
    /**
     * Card number digits with the dashes removed, set only when the formatted field reaches 19
     * characters; checkCreditCardInformations requires exactly 16 digits. Being internal, it is
     * visible across the module.
     */
    internal var creditCardNumber: String? = null
    /**
     * Four-digit year string from the year spinner, null while the prompt row is selected.
     */
    private var creditCardYear: String? = null
    /**
     * "CASH" or "CREDIT", set by the pay-at-door rows. doorPayOnClick refuses to go on while it is
     * null or empty, and navigateToNextPage maps both values to DOORCARD.
     */
    private var doorPaymentType: String? = null
    /**
     * Rebuilt on every bank tap so the list redraws with the new selection.
     */
    private var eftRecyclerAdapter: EftRecyclerAdapter? = null
    /**
     * True only when the cart's gift products are ONLINE with no PHYSICAL one; getUserCart then
     * switches the layout to gift card shipping.
     */
    private var giftType = false
    private var hasOnlineGiftCard = false
    /**
     * From the installment response; sent as isPaymentCardDebit for typed cards and, together with
     * the charge amount, decides how 3D Secure is locked.
     */
    private var isDebitCard = false
    /**
     * True when the installment response for a saved card asks for its CVV; payOnClick then
     * demands the MasterPass CVV field, and the saved-card resets set it back to false.
     */
    private var isNeedCVVMasterPass = false
    /**
     * Sent as isSecure3d. init3DButton forces it true when locked and false when unlocked, and
     * toggle3DSecure flips it in the unlocked state.
     */
    private var isSelected3D = false
    /**
     * Whether the save-card-to-MasterPass box is on; changeMasterPassCheckBoxStatue stores the
     * negation of the value it is given.
     */
    private var isSelectedSaveCardToMasterPass = false
    /**
     * When true, installment picks on the typed-card spinner are ignored and the typed-card order
     * goes out as "CreditCardPoint" carrying bonusAmount.
     */
    private var isUsingCreditPoint = false
    private var isValidCVVMasterPass = false
    private var pelroroPointLenght = 0
    private var masterPassCount = 0
    /**
     * The bank tap handler; initEftContainer creates it and passes it into each EftRecyclerAdapter
     * it builds.
     */
    private var onClickListener: OnClickInterface? = null
    /**
     * Counts ONLINE gift products over every getUserCart response; it is not reset anywhere in
     * this class, so later responses add to earlier counts.
     */
    private var onlineCounter = 0
    /**
     * True while a saved MasterPass card is the chosen way to pay; payOnClick then renames the
     * "CreditCard" flow to "MasterPass", which builds the order without typed card data.
     */
    private var payWithSavedCard = false
    /**
     * Current PaymentTypes value; the point and voucher code compare it to decide on MasterPass
     * status checks and on hiding points for EFT.
     */
    private var paymentType: PaymentTypes? = null
    /**
     * Always the last argument given to initPaymentType, even one that matches no branch;
     * payOnClick checks it to let a non-MasterPass selection continue without a CVV.
     */
    private var paymentTypeForCvv: PaymentTypes? = null
    /**
     * Selects the createPlaceOrderModel branch and is the name sent to the payment mode service;
     * payOnClick, getCardsForCardPoint and getUserCartForGiftCard rewrite it.
     */
    private var paymentTypeString: String? = null
    /**
     * Delivery address phone, used for the door-payment SMS, the point OTP screen, the MasterPass
     * save form and the MasterPass OTP calls.
     */
    private var phoneNumber: String? = null
    /**
     * Counts PHYSICAL gift products over every getUserCart response and is not reset here; any
     * non-zero count keeps giftType false.
     */
    private var physicalCounter = 0
    /**
     * Built fresh by each createPlaceOrderModel branch and handed to the activity in
     * navigateToNextPage; changePaymentInformation sets it to null.
     */
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    /**
     * The tapped EFT bank; createPlaceOrderModel and callSendPaymentMode refuse EFT while it is
     * null, and navigateToNextPage reads its name, IBAN and logo.
     */
    private var selectedBank: BanksItemModel? = null
    /**
     * Code of the tapped EFT bank, sent as selectedEftBank.
     */
    private var selectedBankEftCode: String? = null
    /**
     * Saved card used for MasterPass payment. getMasterPassCards preselects the first card, a
     * picker result replaces it, and its masked number fills cardNumber when the order model has
     * none.
     */
    private var selectedMasterPassCard: MasterPassCard? = null
    /**
     * One-shot flag: applyVoucher sets it and showAppliedVoucherPopup clears it after showing the
     * popup once.
     */
    private var showVoucherPopup = false
    /**
     * Number of used-gift-card rows after the last add or delete; the rows carry ids 1 through
     * this count.
     */
    private var totalIndex = 0
    /**
     * Charge amount as Double.toString, so a charge of 149.9 gives "149.9"; sent for installments
     * and used as the ceiling for the card bonus.
     */
    private var totalPrice: String? = null
    /**
     * Point string kept when the server answers otpRequired, so the 901 result can reload points
     * and show this amount after the SMS check.
     */
    private var usedPelroroCardPoint: String? = null
    /**
     * Set as soon as the user asks to use points, before the server answers; only a successful
     * delete clears it. getEFTInformations passes it on when it zeroes the points.
     */
    private var usedPelroroPoint = false
    /**
     * Latest cart; most cart reloads overwrite it, and the price summary, the point caps, the 3D
     * lock and the free-payment check read it.
     */
    private var userCards: UserCardContainerModel? = null
    /**
     * Bank name from the installment response, empty when the response gave none; card order
     * models send it as creditBankName.
     */
    private var bankName = ""
    /**
     * Starts true, so the points container can show before the first points query has answered.
     */
    private var hasPelroroCardPoint = true
    /**
     * Delegates.notNull: reading it before getCreditBonusPoint assigns it throws
     * IllegalStateException, and createPlaceOrderModel reads it only when isUsingCreditPoint is
     * true.
     */
    private var bonusAmount: Double by Delegates.notNull()
    /**
     * Text last shown in the warning area, without the leading asterisk.
     */
    private var warningAreaText = ""
    /**
     * -1 unknown or reset, 0 linked and active, 1 linked but passive, as set by
     * checkMasterPassState; showCreditCardViews keeps the use-MasterPass container visible only
     * for 1.
     */
    private var masterPassState = -1
    /**
     * Installment count for MasterPass and GarantiPay orders, as a string; reset to "1" whenever
     * typed or saved card data is cleared.
     */
    internal var installmentNumberMasterPass = "1"
    /**
     * Leading digits handed over by the MasterPass card field, six or eight characters despite the
     * name; checkMasterPassState reloads installments with it when it is not empty.
     */
    private var cardFirstSixCharacter = ""

    companion object {
        /**
         * removeCharAt returns s without the character at pos, so ("12345", 2) gives "1245"; pos
         * must lie in 0 until s.length or substring throws StringIndexOutOfBoundsException.
         */
        @Suppress("SameParameterValue")
        fun removeCharAt(s: String, pos: Int): String {
            return s.substring(0, pos) + s.substring(pos + 1)
        }
    }

    /**
     * Inflates only on the first call and returns the kept pageView afterwards, which keeps the
     * lazy binding tied to the view actually shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_checkout_payments, container, false)
        }
        return pageView
    }

    /**
     * Loads the user's registered gift cards. The spinner row appears only for a successful
     * response whose isSuccess is the string "true" and whose result is not empty; any other
     * outcome, failure included, hides rlSpnGiftCard.
     */
    private fun myGiftCard() {
        showLoadingIndicator()
        // The same userMail value fills the first two arguments, and the phone is null when no
        // user model is stored.
        RestControllerFactory.getInstance().giftCardFactory.myGiftCard(MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences()?.maviUserModel?.contactPhone, MaviApplication.getClientPreferences().userToken, 1, false, 10).enqueue(object :
                Callback<MyGiftCardResponseModel?> {
            override fun onResponse(call: Call<MyGiftCardResponseModel?>, response: Response<MyGiftCardResponseModel?>) {
                hideLoadingIndicator()
                if (response.isSuccessful && Objects.requireNonNull(response.body())?.isSuccess == "true" && response.body()?.result != null && response.body()?.result?.isNotEmpty()!!) {
                    // The raw result is kept for the click fallback, while setUpGiftCardAdapter
                    // builds its own list with a prompt row in front.
                    giftCardResponseModel = response.body()?.result as ArrayList<GiftCardResult>?
                    setUpGiftCardAdapter(response.body()?.result as ArrayList<GiftCardResult>)
                    return
                }
                rlSpnGiftCard?.visibility = View.GONE
            }

            override fun onFailure(call: Call<MyGiftCardResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                rlSpnGiftCard?.visibility = View.GONE
            }
        })
    }

    /**
     * Rebuilds the spinner list from scratch, clearing before adding, so repeated loads never
     * duplicate rows, and attaches a fresh selection listener each time.
     */
    private fun setUpGiftCardAdapter(model: ArrayList<GiftCardResult>) {
        rlSpnGiftCard?.visibility = View.VISIBLE
        giftCardList.clear()
        // Prompt row that stays at index 0, so real cards start at position 1.
        val myRegisteredGiftCardResult = GiftCardResult("", 0.0, "Hediye Kart Seçiniz", "", "", "", "")
        giftCardList.add(myRegisteredGiftCardResult)
        giftCardList.addAll(model)
        myRegisteredGiftCardSpinnerAdapter = MyRegisteredGiftCardSpinnerAdapter(activity, giftCardList)
        spnGiftCard?.adapter = myRegisteredGiftCardSpinnerAdapter
        spnGiftCard?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Any selection, the prompt row included, records that row's number and marks the
            // spinner as the code source; typing in the code field later clears the mark.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cardId = giftCardList[position].giftCardNumber.toString()
                isSelected = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Order matters here: the view is hidden first and only shown again by onEvent, the gift card
     * and cart loads start, EventBus registration lets CallBasketUpdated arrive, and the cart and
     * cargo codes are read from the activity before anything below uses them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays invisible until onEvent sets it visible again after the cart has arrived.
        this.view?.visibility = View.INVISIBLE
        initView()
        myGiftCard()
        clearAllLoadingIndicator()
        checkoutActivity?.runOnUiThread { hideLoadingIndicator() }
        // EventBus throws when the same subscriber registers twice, so the check keeps a
        // re-created view of this fragment instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Read once here; later cart reloads do not refresh cardCode.
        cardCode = checkoutActivity?.userCartModel?.code
        cargoCode = checkoutActivity?.cargoCode
        // Starts with card points off; toggleCreditPoint turns the activity's flag on again.
        checkoutActivity?.cartPoint = false
        // Gift cards already on the order are joined with commas, so cards A and B give "A,B", and
        // removed in a single removeGiftCard call.
        if (checkoutActivity?.userCartModel?.orderGiftCards != null && checkoutActivity?.userCartModel?.orderGiftCards?.isNotEmpty()!!) {
            val stringList = java.util.ArrayList<String?>()
            checkoutActivity?.userCartModel?.orderGiftCards?.forEach { cards -> stringList.add(cards.cardNumber.toString()) }
            val data = Joiner.on(",").join(stringList)
            removeGiftCard(checkoutActivity?.userCartModel?.code, data)
        }
        // Runs only when the flag is present; true shows the gift card area and deletes any gift
        // card code already on the order, false hides the area.
        checkoutActivity?.userCartModel?.giftCardPointEnabledMobile?.let { showHideGiftCardContainer(it) }
        setMonthSpinnerItem()
        setYearSpinnerItem()
        setEdittextFilter()
        getUserCart(false)
        // EFT is offered only when fast delivery is off and the cargo is not the listed same-day
        // code; otherwise both the row and its divider are removed.
        if (!MaviApplication.getClientPreferences().fastDeliveryActive && cargoCode != "same-day-kolaygelsin-kargo") {
            viewEFT?.visibility = View.VISIBLE
            rlEFT?.visibility = View.VISIBLE
        } else {
            viewEFT?.visibility = View.GONE
            rlEFT?.visibility = View.GONE
        }
    }

    // Shows the part after the comma at a smaller size.
    private fun setSpannableString(price: String): SpannableString {
        // Worked example: "1.234,50 TL" splits at the commas into "1.234" and "50 TL", so
        // characters from index 5 to the end, ",50 TL", are drawn at 70% size. With several commas
        // only the text before the first one keeps full size.
        val spannableString: SpannableString = if (price.contains(",")) {
            val split = price.split(",").toTypedArray()
            val firstPart = split[0]
            val firstLength = firstPart.length
            val spannable = SpannableString(price)
            spannable.setSpan(RelativeSizeSpan(0.7f), firstLength, price.length, 0)
            spannable
        } else {
            SpannableString(price)
        }
        return spannableString
    }



    /**
     * Fills the price summary from the cart: each row shows only when its value passes the checks
     * below and is otherwise GONE. With gift products the discount rows are hidden and the total
     * is rebuilt from the gift amounts. It also builds the product list adapter.
     */
    private fun initUserBasket(userCards: UserCardContainerModel?) {
        // A product tap opens its detail page; userCards!! and the index lookup sit inside try, so
        // any failure leaves the tap without effect.
        val oci = OnClickInterface { view, position ->
            try {
                NavigationHelper.getInstance()
                    .startProductDetailActivity(
                        activity,
                        userCards!!.entries.get(position).product.baseProduct,
                        position,
                    )
            } catch (e: Exception) {
            }
        }

        if (userCards != null) {
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                // With gift products the order total is the sum of their amounts.
                var basketPrice: Double = 0.0
                // Sums every gift product amount that is not null; amounts 100.0 and 50.5 give
                // 150.5, shown as "150,50 TL".
                for (i in 0..userCards.giftProducts.size - 1) {
                    if (userCards.giftProducts.get(i).amount.value != null) {
                        basketPrice += userCards.giftProducts.get(i).amount.value!!
                    }
                }

                // With the Turkish locale the pattern gives a dot every three digits and a comma
                // before the decimals, so 1234.5 becomes "1.234,50 TL".
                var aptTotalBasketPrice = String.format(Locale("tr", "TR"), "%1\$,.2f", basketPrice)
                aptTotalBasketPrice = aptTotalBasketPrice + " TL"
                getView()?.findViewById<TextView>(R.id.aptOrderTotalAmountPayment)?.text =
                    setSpannableString(aptTotalBasketPrice)
            } else {
                // Without gift products the server's formatted totalPrice is shown as it comes.
                if (userCards.totalPrice != null && Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue) && userCards.totalPrice.formattedValue != null) {
                    getView()?.findViewById<TextView>(R.id.aptOrderTotalAmountPayment)
                        ?.text = setSpannableString(userCards.totalPrice.formattedValue)
                }
            }

            // Gift product carts hide the product discount and subtotal rows together.
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                    View.GONE
                getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                    View.GONE
            } else {
                // Both rows show only when productDiscounts exists, its value is above 0.0 and its
                // formatted text is not empty; every other case hides both.
                if (userCards.productDiscounts != null) {
                    if (userCards.productDiscounts.value > 0.0) {
                        if (Utils.isNotNullAndNotEmpty(userCards.productDiscounts.formattedValue)) {
                            getView()?.findViewById<TextView>(R.id.aptBasketDiscountAmountPayment)
                                ?.text = setSpannableString(userCards.productDiscounts.formattedValue)
                            getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                                View.VISIBLE
                            getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                                View.VISIBLE
                        } else {
                            getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                                View.GONE
                            getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                                View.GONE
                        }
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                            View.GONE
                        getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                            View.GONE
                    }
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llBasketDiscountPayment)?.visibility =
                        View.GONE
                    getView()?.findViewById<LinearLayout>(R.id.llBasketSubtotalPayment)?.visibility =
                        View.GONE
                }
            }

            // Written whenever present, even though the subtotal row may have been hidden above.
            if (userCards.orderSubTotal != null && Utils.isNotNullAndNotEmpty(userCards.orderSubTotal.formattedValue)) {
                getView()?.findViewById<TextView>(R.id.aptSubTotalPayment)
                    ?.text = setSpannableString(userCards.orderSubTotal.formattedValue)
            }

            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)?.visibility =
                    View.GONE
            } else {
                // The order discount row follows the same rule: present, value above 0.0 and
                // formatted text not empty.
                if (userCards.orderDiscounts != null) {
                    if (userCards.orderDiscounts.value > 0.0) {
                        if (Utils.isNotNullAndNotEmpty(userCards.orderDiscounts.formattedValue)) {
                            getView()?.findViewById<TextView>(R.id.aptOrderDiscountAmountPayment)
                                ?.text = setSpannableString(userCards.orderDiscounts.formattedValue)
                            getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)
                                ?.visibility = View.VISIBLE
                        } else {
                            getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)
                                ?.visibility = View.GONE
                        }
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)?.visibility =
                            View.GONE
                    }
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llOrderDiscountPayment)?.visibility =
                        View.GONE
                }
            }

            if (userCards.crmDiscountAmount != null) {
                // Any non-zero value, negative included, fills and shows the row. The label
                // depends on the employee flag.
                if (userCards.crmDiscountAmount.value != 0.0) {
                    if (getClientPreferences().isEmployee) {
                        binding.aptPersonalDiscountPayment.text =
                            resources.getString(R.string.personalDisconts)
                    } else {
                        binding.aptPersonalDiscountPayment.text =
                            resources.getString(R.string.special_discount_for_you)
                    }
                    getView()?.findViewById<TextView>(R.id.aptPersonalDiscountAmountPayment)
                        ?.text = setSpannableString(userCards.crmDiscountAmount.formattedValue)
                    getView()?.findViewById<LinearLayout>(R.id.llPersonalDiscountPayment)?.visibility =
                        View.VISIBLE
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llPersonalDiscountPayment)?.visibility =
                        View.GONE
                }
            } else {
                getView()?.findViewById<LinearLayout>(R.id.llPersonalDiscountPayment)?.visibility =
                    View.GONE
            }

            // Cargo row: non-empty formatted text shows the row, with the price for any non-zero
            // value and the free shipping text for exactly 0.0; a null price or empty formatted
            // text hides the row.
            if (userCards.cargoPrice != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.cargoPrice.formattedValue)) {
                    if (userCards.cargoPrice.value != 0.0) {
                        getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                            View.VISIBLE
                        getView()?.findViewById<TextView>(R.id.aptCargoAmountPayment)
                            ?.text = setSpannableString(userCards.cargoPrice.formattedValue)
                    } else {
                        getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                            View.VISIBLE
                        getView()?.findViewById<TextView>(R.id.aptCargoAmountPayment)
                            ?.text = resources.getString(R.string.free_shipping_basket)
                    }
                } else {
                    getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                        View.GONE
                }
            } else {
                getView()?.findViewById<LinearLayout>(R.id.llCargoInfoContainerPayment)?.visibility =
                    View.GONE
            }

            if (userCards.totalPriceWithTax != null && Utils.isNotNullAndNotEmpty(userCards.totalPriceWithTax.formattedValue)) {
                getView()?.findViewById<TextView>(R.id.aptTotalPriceWithTaxPayment)?.text =
                    setSpannableString(userCards.totalPriceWithTax.formattedValue)
            }

            // A new adapter is made on every call, with the product click handler and the cart's
            // applied promotions; totalUnitCount is passed as an Int.
            if (userCards.entries != null) {
                adapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount.toInt(),
                    null,
                    null,
                    oci,
                )

                getView()?.findViewById<RecyclerView>(R.id.rvBasketProductPayment)?.adapter = adapter
                getView()?.findViewById<RecyclerView>(R.id.rvBasketProductPayment)?.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

                userCards.giftProducts?.isEmpty()
            }

            // Runs after the tax-inclusive write above, so whenever totalPrice has formatted text
            // the field ends up showing totalPrice.
            if (userCards.totalPrice != null && Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue)) {
                view?.findViewById<TextView>(R.id.aptTotalPriceWithTaxPayment)?.text =
                    setSpannableString(userCards.totalPrice.formattedValue)
            }
        }
    }



    /**
     * Load basket data
     */
    private fun getUserCart(refresh: Boolean) {
        // Loads the full cart. An error message list shows its first message and code through
        // showAlertDialog and stops; otherwise the summary is filled, the cart code stored in
        // preferences and the gift products decide the layout.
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
                    if (response.body()?.getErrorMessages() != null && response.body()?.getErrorMessages()?.isNotEmpty()!!) {
                        // Message and code both come from the first entry of the error list.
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
                        // The body was checked non-null above, so the !! holds.
                        initUserBasket(response.body()!!)
                        // This stored cart code is what the MasterPass row, the bank, installment
                        // and agreement calls and the payment mode call read later.
                        checkoutActivity?.clientPreferences?.userCard =
                            response.body()?.getCode()

                        // Gift card control
                        val giftResults = response.body()?.giftProducts
                        // Any PHYSICAL product makes giftType false even when ONLINE ones are
                        // present; only ONLINE ones make it true; neither leaves both flags false.
                        // Without gift products the flags keep their earlier values.
                        if (giftResults != null) {
                            for (gift in giftResults) {
                                if (gift.type == "PHYSICAL") {
                                    physicalCounter++
                                }
                                if (gift.type == "ONLINE") {
                                    onlineCounter++
                                }
                            }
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
                        // Reached also when the cart had no gift products, with giftType left from
                        // earlier. True hides the shipping type choice and delivery address, shows
                        // gift card shipping and billing, and relabels the next button.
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

            // On failure only a toast shows, and only while the fragment is attached.
            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))

                hideLoadingIndicator()
            }
        })
    }

    /**
     * Sets the page title and the continue label, taken from preferences when set and otherwise
     * the default string, logs the payment click, and shows the GarantiPay row only when the
     * preference allows it.
     */
    private fun initView() {
        checkoutActivity?.setFragmentTitle(R.string.checkout_payment)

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
        if (garantiPay) {
            rlGarantiPay?.visibility = View.VISIBLE
        } else {
            rlGarantiPay?.visibility = View.GONE
        }
    }

    /**
     * Wires every input and button; the continue button dispatches on the last opened payment row,
     * and each option ends in payOnClick.
     */
    override fun initListeners() {
        setPaymentInformationOnClicks()

        setCreditCardEditTextWatcher()

        setSelectMasterpassCardOnClicks()

        setSaveCreditCardToMasterPassOnClicks()

        // Done as the IME action on every text input, including the inner fields of the MasterPass
        // widgets.
        aptUseVoucherCode?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetPelroroUsingPoint?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCreditCardNumber?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCreditCardNumberMasterPass?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCVV?.imeOptions = EditorInfo.IME_ACTION_DONE
        aetCVVMasterPass?.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

        rlBtnContinue?.setOnClickListener {
            val selectedPaymentRow = getSelectedPaymentRow()

            // Matches the row's id; a selected row with any other id leaves the click without
            // effect.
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

        // Back to saved cards: flips the new-card area, the saved list, the delete link and the
        // use-selected box back, and unchecks both choice controls before the details expand
        // again.
        llTurnBackSavedCardsBtn?.setOnClickListener {
            llAnotherCardPurchase.isInvisible(true)
            llSavedCardList.isInvisible(false)
            aptMasterPassDeleteCard.isInvisible(false)

            cbUseSelectedMasterPassCard.isInvisible(false)

            cbUseSelectedMasterPassCard.isChecked = false
            rbUseAnotherMasterPassCard.isChecked = false

            viewExpandablePaymentDetails.expandLayout()
        }

        // Flips the total detail and explanation areas against the installment, card number and
        // save-card controls.
        aptWhatsMasterPass?.setOnClickListener {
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
            // Six and eight leading digits take the same path: the cart is reloaded and
            // installments are fetched for these digits, and a later getFirst8Chars overwrites
            // what getFirst6Chars stored.
            override fun getFirst6Chars(s: String) {
                cardFirstSixCharacter = s
                initPaymentInstallment(cardFirstSixCharacter)
            }

            override fun getFirst8Chars(s: String) {
                cardFirstSixCharacter = s
                initPaymentInstallment(cardFirstSixCharacter)
            }

            // Called by the card field when installments no longer apply: both spinners lose their
            // adapters, the MasterPass logo and CVV hide, and payOnClick stops demanding that CVV.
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
            // Emptying the typed card number hides its bank logo.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    ivCreditCardImage?.isVisible(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The details view reports an open or close request and is asked to toggle to it.
        viewExpandablePaymentDetails?.setListener { paymentMethod: Boolean ->
            viewExpandablePaymentDetails.toggleLayout(paymentMethod)
        }

        //OnClickListener of MasterPass card
        rlMasterPass.setOnClickListener {
            // Expanding the MasterPass row loads saved cards only when a cart code is stored; an
            // empty code is then skipped by getMasterPassSavedCardsList.
            viewExpandablePaymentDetails.expandLayout(rlMasterPass)
            val userCard =
                checkoutActivity?.clientPreferences?.userCard
            if (userCard != null) {
                getMasterPassSavedCardsList(userCard)
            }
        }

        //OnClickListener of EFT card
        rlEFT.setOnClickListener {
            viewExpandablePaymentDetails.expandLayout(rlEFT)
            // The EFT container is shown on the first open and left as it is afterwards.
            if (rlEFTContainer.visibility != View.VISIBLE) {
                rlEFTContainer.isVisible(true)
            }

            // rawValue drops spaces and take(6) keeps at most six characters, so "4543 6000 12"
            // gives "454360" and a shorter entry is sent as it is.
            val cardNumber =
                etDebitCardNumber.rawValue.take(6)
            // Only the leading digits of the card number are sent.
            AnalyticsHelper.getInstance().selectPaymentMethodEvent(1, cardNumber ?: "")
        }

        //OnClickListener of Garanti Pay
        rlGarantiPay.setOnClickListener {
            viewExpandablePaymentDetails.expandLayout(rlGarantiPay)
        }

        aptUseGiftCardCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any text makes the typed code the source, clearing isSelected and enabling the
            // button at full alpha; an empty field disables it at 40% alpha.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    aptUseGiftCard.isClickable = true
                    aptUseGiftCard.alpha = 1.0F
                    isSelected = false
                    if (giftCardResponseModel != null) {

                    }
                } else {
                    aptUseGiftCard.isClickable = false
                    aptUseGiftCard.alpha = 0.4F
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        aptUseGiftCard.setOnClickListener {
            if (!isSelected) {
                checkGiftCard(aptUseGiftCardCode.text?.trim().toString(), null)
            } else {
                // When a listed card was selected, the selected card's code is checked instead of
                // the text field; while the spinner still shows its prompt, the first card's.
                giftCardResponseModel?.let { cart ->
                    checkGiftCard(if (spnGiftCard?.selectedItemPosition == 0) cart.first().giftCardNumber else cardId, null)
                }
            }
        }

        // Opens the gift card screen for the current cart, and only once a cart has been stored.
        btnUserGiftCard.setOnClickListener {
            if (userCards != null) {
                giftCardList(userCards!!)
            }
        }
    }


    /**
     * Entry for every continue path. FreePayment places the order at once; otherwise the branch
     * depends on a typed CVV, on a required MasterPass CVV, or on neither. Saved MasterPass cards
     * switch to "MasterPass" and build the order; typed cards need month and year and go through
     * MasterPass card registration, whose callback places the order; other types build the order
     * directly.
     */
    private fun payOnClick(v: View) {

        // a free order is placed without any card checks
        if (paymentTypeString == "FreePayment") {
            createPlaceOrderModel()
            return
        }

        // A typed CVV is stored before any branch so registration and the order model see it.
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
                    // A saved card whose CVV field is on screen must have that field filled.
                    if (view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.visibility == View.VISIBLE) {
                        if (view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)
                                ?.editText?.isEmpty() == false
                        ) {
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
                    // Month and year must both be set before registration; either one missing
                    // shows the same dialog.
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
            // No typed CVV but the saved card demands one, so the MasterPass CVV field decides
            // whether to go on.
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
                // Not a MasterPass selection, so a missing CVV does not block; the typed field is
                // still read, possibly empty.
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
                // MasterPass flow without the required CVV: only a toast, no request.
                showToast("L\u00fctfen CVV kodunu giriniz.")
            }
        } else {
            // Neither CVV applies, so the flow goes on without reading one.
            AnalyticsHelper.getInstance().checkoutEventForInbound(
                activity, "Checkout - Payment",
                userCards, 5
            )
            if (paymentTypeString == "CreditCard") {
                if (payWithSavedCard) {
                    paymentTypeString = "MasterPass"
                    createPlaceOrderModel()
                } else {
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
        // Runs after every branch except the two early returns, also when a dialog stopped the
        // flow, and reports paymentTypeString as it now stands, which may be "MasterPass".
        AnalyticsHelper.getInstance().addPaymentInfo(userCards, paymentTypeString)
    }

    /**
     * Starts the six-digit SMS screen with the phone and cart code only when a door payment type
     * is chosen; otherwise a dialog asks for one.
     */
    private fun doorPayOnClick(view: View?) {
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

    /**
     * Accepts a comma as decimal mark: "12,5" becomes "12.5", parses to 12.5 and goes on; zero,
     * negative or unparsable text stops here, the last case only logged.
     */
    private fun pelroroPointOnClick(v: View) {
        try {
            var voucherAmount: String =
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.toString()
            if (voucherAmount.contains(",")) {
                voucherAmount = voucherAmount.replace(",", ".")
            }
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
        // Clears the typed card fields and flags, then fetches the MasterPass config and starts
        // linking.
        clearCreditCardInformations()
        getMasterPassSettings(MasterPassEventType.LINK_MASTER_PASS)
    }

    private fun turnBackSavedCardsOnClick(v: View?) {
        // Going back to saved cards also wipes the saved-card selection and shows the card form.
        view?.findViewById<LinearLayout>(R.id.llTurnBackSavedCardsBtn)?.isVisible(true)
        clearSavedMasterPassInformations()
        showCreditCardViews(true)
    }

    private fun deleteCardOnClick(view: View?) {
        // No dialog opens without a selected card.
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
        if (expanded) {
            view?.findViewById<Button?>(R.id.llBackground)?.isVisible(true)
        } else {
            view?.findViewById<Button?>(R.id.llBackground)?.isVisible(false)
        }
    }


    private fun masterPassPayOnClick(v: View?) {
        // tvMasterPass and tvEFT come from the binding. tvGarantiPay is looked up by id and
        // is optional. The chosen tab turns black and the
        // others turn gray.
        tvMasterPass
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        tvEFT
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.MASTER_PASS)

    }

    /**
     * Mirror of masterPassPayOnClick for EFT: its tab black, the others gray, then the EFT setup.
     */
    private fun eftPayOnClick(v: View?) {
        tvEFT
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        tvMasterPass
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.EFT_BANK_TRANSFER)
    }

    private fun garantiPayOnClick(v: View?) {
        view?.findViewById<TextView>(R.id.tvGarantiPay)
            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.original_black))
        tvEFT
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        tvMasterPass
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_color_14))
        initPaymentType(PaymentTypes.GARANTI_PAY)
    }

    //hediye kart
    private fun applyGiftClick(view: View?) {
        // Both gift buttons share applyGiftCard.
        applyGiftCard()
    }

    private fun applyGiftButtonOnClick(view: View?) {
        applyGiftCard()
    }

    /**
     * A non-zero OTP limit sends every attempt through the OTP screen and counts it in
     * Constants.giftCardLimitCount, which lives in Constants rather than in this fragment and so
     * is not reset with it; with a limit of 3, three attempts pass and the fourth shows the limit
     * dialog. A zero limit applies the code directly. Typed codes must be exactly 16 characters.
     */
    private fun applyGiftCard() {
        showLoadingIndicator()

        // a non-zero limit means the gift card must be confirmed by OTP
        if (MaviApplication.getClientPreferences().otpGiftCardLimit != 0) {
            if (Constants.giftCardLimitCount < MaviApplication.getClientPreferences().otpGiftCardLimit) {
                // Request code 816 for a card picked from the spinner and 817 for a typed code;
                // onActivityResult reloads the gift card cart for both on success.
                if (isSelected) {
                    NavigationHelper.getInstance()
                        .startGiftCardValidateOTPActivity(activity, 816, cardId);
                } else {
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
                // Counts the attempt even when the length check failed.
                Constants.giftCardLimitCount++;
            } else {
                showAlertDialog("", "Do\u011frulama mesaj\u0131 limitini doldurdunuz, l\u00fctfen daha sonra tekrar deneyiniz.", "");
            }
            hideLoadingIndicator();
        } else {
            // Direct path: the spinner card wins while isSelected holds, otherwise the typed code
            // after the same length check.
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





    /**
     * Without a threadMode EventBus delivers on the posting thread, so the event must be posted
     * from the main thread for these view updates. Each event replaces userCards, rebuilds the
     * used gift card rows, stores the phone, picks pay on delivery or MASTER_PASS from the cargo
     * code and finally shows the fragment.
     */
    @Subscribe
    fun onEvent(calBasketUpdates: CallBasketUpdated) {

        // A cart with gift products hides the Pelroro and gift area.
        if (!calBasketUpdates.userCart.giftProducts.isNullOrEmpty()) {
            view?.findViewById<LinearLayout>(R.id.llPelroroAndGiftsContainer)?.isVisible(false)
            view?.findViewById<View>(R.id.pelroroView)?.isVisible(false)
        }

        userCards = calBasketUpdates.userCart
        // Rows are cleared before re-adding so repeated events do not stack duplicates.
        view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
        userCards?.orderGiftCards?.forEachIndexed { i, item ->
            addLayout(
                item.cardNumber, item.usedCardPoint?.formattedValue,
                i
            )
        }

        // The phone is stored only when the delivery address has a non-empty one; otherwise the
        // earlier value stays.
        if (userCards?.deliveryAddress != null && !userCards?.deliveryAddress?.phone.isNullOrEmpty())
            initPhoneNumber(userCards?.deliveryAddress?.phone)

        if (cargoCode?.contains("door-payment") == true) {
            initPaymentType(PaymentTypes.PAYMENT_ON_DELIVERY)
        } else {
            // For non-door carts the installment message fills the warning area, then the
            // MASTER_PASS setup runs, which itself requests CHECK_STATUS, so a second status check
            // starts right after it.
            if (!userCards?.installmentMessage.isNullOrEmpty()) {
                setCosmeticsProductWarningArea(userCards?.installmentMessage)
            }
            initPaymentType(PaymentTypes.MASTER_PASS)
            getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
        }

        updateCart(userCards)
        this@CheckoutPaymentFragment.view?.visibility = View.VISIBLE
    }

    /**
     * Installs three input behaviors: the voucher field is upper-cased and stripped of Turkish
     * letters as the user types, the delete key re-adds that watcher, and a CVV watcher starts
     * card registration once three characters are in.
     */
    private fun setEdittextFilter() {
        val textWatched = object : TextWatcher {
            var current: String? = null

            override fun onTextChanged(arg: CharSequence, start: Int, before: Int, count: Int) {
                val text = arg.toString()

                if (text.isNotEmpty()) {
                    // The voucher button is enabled at full alpha while there is text and disabled
                    // at 40% when the field is empty.
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.isClickable = true
                    view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.alpha = 1f
                    // current holds the text this watcher wrote last, so the setText below does
                    // not loop: the watcher is detached while writing and attached again after.
                    if (text != current) {
                        view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                            ?.removeTextChangedListener(this)

                        if (text.isNotEmpty()) {
                            // Upper-casing uses the default locale: under a Turkish locale
                            // "indirim" becomes "İNDİRİM", and clearTurkishChars then turns it
                            // into "INDIRIM", the same result other locales give.
                            clearTurkishVersion = text.uppercase(Locale.getDefault())
                            clearTurkishVersion = clearTurkishChars(clearTurkishVersion!!)
                            current = clearTurkishVersion
                            view?.findViewById<EditText>(R.id.aptUseVoucherCode)
                                ?.setText(clearTurkishVersion)


                            // The cursor goes to the end because setText resets it.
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
                // Returning false lets the delete key still edit the text.
                return false
            }
        })

        view?.findViewById<EditText>(R.id.aetCVV)
            ?.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence, i: Int, i1: Int,
                    i2: Int,
                ) {
                    // This fires only when the field reaches three characters from fewer, so extra
                    // digits do not repeat the month and year check or the register request.
                    if (charSequence.length >= 3 && charSequence.length - i2 + i1 < 3) {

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
     * Replaces each of the twelve Turkish letters with its plain counterpart, so "ŞEKER" becomes
     * "SEKER". None of the letters is a regex metacharacter, so each Regex matches its letter
     * literally. The 0..11 bound matches the arrays' twelve entries and must change with them.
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
    /**
     * Reloads the full cart, refreshes the summary, then asks for installments on the charge
     * amount; an empty card prefix or a missing charge sends the user to the empty basket screen.
     * A 400 goes to decodeCardError, and any other HTTP error clears the client and returns to the
     * main page.
     */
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
                        // Any error message stops here with the first message and code in a
                        // dialog.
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

                        if (userCards?.chargeAmount == null) {
                            NavigationHelper.getInstance().startMainActivityWithFragmentCode(
                                context,
                                FragmentType.FRAGMENT_BASKET_EMPTY, null
                            )
                        } else if (userCards?.chargeAmount!!.value.toString().isNotEmpty()) {
                            // totalPrice is the charge as Double text, so a charge of 149.9 sends
                            // "149.9".
                            totalPrice = userCards?.chargeAmount?.value.toString()
                            // An empty card prefix, as initPaymentInstallment passes for null,
                            // leads to the empty basket screen.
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


                        // A failing cart modification check is only logged.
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
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
                hideLoadingIndicator()

            }
        })
    }

    /**
     * A null or empty message leaves the warning area as it was; otherwise it shows with a leading
     * asterisk.
     */
    fun setCosmeticsProductWarningArea(warningArea: String?) {
        if (warningArea != null) {
            warningAreaText = warningArea
            if (warningAreaText!!.isNotEmpty()) {
                view?.findViewById<ApTextView>(R.id.aptWarningArea)?.isVisible(true)
                view?.findViewById<ApTextView>(R.id.aptWarningArea)?.setText("*$warningAreaText")
            }
        }
    }

    /**
     * Error dialog with a close row: error code "1" then opens the profile information screen, "2"
     * finishes the activity, any other code only closes. An empty title hides the title row.
     */
    fun showAlertDialog(title: String?, text: String?, errorCode: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_error)
        val closeButton: LinearLayout = dialog.findViewById(R.id.llCloseBtn)
        val errorMessage: ApTextView = dialog.findViewById(R.id.textError)
        val errorTitleMessage: LinearLayout = dialog.findViewById(R.id.llTitle)
        val errorTitle: ApTextView = dialog.findViewById(R.id.titleText)
        errorMessage.text = text
        if (Utils.isNotNullAndNotEmpty(title)) {
            errorTitleMessage.visibility = View.VISIBLE
            errorTitle.text = title
        } else if (errorTitleMessage != null) errorTitleMessage.visibility = View.GONE
        closeButton.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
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



    //endregion

    //region FUNCTION

    //region PAYMENT TYPE

    private fun setPaymentInformationOnClicks(){
        val isNotHepsiekspressSt = cargoCode?.contains("hepsiekspress-st")?.not()
        if (cargoCode?.contains("hepsiekspress") == true && isNotHepsiekspressSt == true) {
        }
    }

    //region CREDIT CARD

    private fun setSelectMasterpassCardOnClicks() {
        // The MaviButton, its inner button and the spinner-like row all open the card picker,
        // which opens only once saved cards are loaded.
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
        view?.findViewById<RelativeLayout>(R.id.rlSpnSelectMasterpassCard)?.setOnClickListener {
            startMasterPassSelectCardActivity()
        }
    }

    /**
     * Formats the typed card number into groups of four joined by dashes and, once the field holds
     * 19 characters that match the pattern, stores the 16 digits and hides the keyboard.
     */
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

                // Up to 19 characters, dashes are stripped and re-added after the 4th, 8th and
                // 12th digit, so "45436000123" becomes "4543-6000-123". The replace runs only when
                // the result differs from the text seen in onTextChanged; the replace re-enters
                // this watcher, which then finds nothing to change.
                if (text.length <= 19) {
                    var i = 0
                    val sb = StringBuilder()
                    val digits = text.replace("-", "")
                    while (i < digits.length) {
                        sb.append(digits[i])

                        i++

                        if (i % 4 == 0 && i < 16) {
                            sb.append("-")
                        }
                    }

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

                // Only a complete formatted value is parsed: "4543-6000-1234-5678" matches the
                // third pattern alternative and yields the 16 digits "4543600012345678".
                if (editable.length == 19) {
                    if (pattern.matcher(editable).matches() || editable.toString().isEmpty()) {
                        creditCardNumber = editable.toString().replace("-".toRegex(), "")

                        if (creditCardNumber == null || creditCardNumber!!.length < 16)
                            return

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

    /**
     * Stores the type for the CVV check, resets the shared layout through
     * changeVisibilityWhenNonSelectedCreditCard, then applies the branch for the type; null or an
     * unlisted type gets only the reset.
     */
    fun initPaymentType(paymentType: PaymentTypes?){
        this.paymentTypeForCvv = paymentType
        changeVisibilityWhenNonSelectedCreditCard()
        when (paymentType) {
            // Sets "BKMExpress", for which createPlaceOrderModel builds no request.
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

                // The string is "CreditCard" even for MasterPass; payOnClick renames it to
                // "MasterPass" when a saved card pays.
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

                this.clearCreditCardInformations()

            }

            // Pay on delivery reloads the cart, hides the card UI and shows the door options;
            // points are set back to zero through getUsedPelroroCardPointsFromCard(false), which
            // initPaymentOnDelivery may call again.
            PaymentTypes.PAYMENT_ON_DELIVERY -> {
                this.paymentType = PaymentTypes.PAYMENT_ON_DELIVERY
                this.showHidePelroroPointContainer(true)
                this.initPaymentOnDelivery()
                this.showHidePaymentOnDeliveryContainer(true)
                this.getUsedPelroroCardPointsFromCard(false)

                this.paymentTypeString = "PaymentOnDelivery"
            }

            // GarantiPay hides the MasterPass, card and EFT containers and shows its own layout;
            // it adds no points handling beyond the reset above.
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

    /**
     * Forgets every typed or saved card value and resets the card form widgets and the bank logo.
     */
    private fun clearCreditCardInformations() {
        //release credit card
        creditCardCvv = null
        creditCardYear = null
        creditCardMonth = null
        creditCardNumber = null
        selectedMasterPassCard = null
        payWithSavedCard = false
        isNeedCVVMasterPass = false
        installmentNumber = "1"
        installmentNumberMasterPass = "1"

        view?.findViewById<EditText>(R.id.aetCVV)?.setText(null)
        view?.findViewById<Spinner>(R.id.spnYear)?.setSelection(0)
        view?.findViewById<Spinner>(R.id.spnMonth)?.setSelection(0)
        view?.findViewById<EditText>(R.id.aetCreditCardNumber)?.setText(null)
        view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.let {
            isVisible(it, false)
        }
    }

    /**
     * Position 0 is the prompt and gives null; positions 1 to 12 give "01" to "12", so the months
     * array must keep the prompt first and the months in order.
     */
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

    /**
     * Position 0 is the prompt and gives null; each later position gives the next four-digit year
     * string, so the years array must list the same years in the same order. A position past the
     * last branch leaves the year unchanged.
     */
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

    /**
     * Always the typed-card path, with isMasterPass false; a null prefix becomes "", which
     * getUserCardAndCallPaymentInstallment treats as an empty basket.
     */
    fun initPaymentInstallment(cardBinNumber: String?) {
        getUserCardAndCallPaymentInstallment(cardBinNumber ?: "", false)
    }

    /**
     * Loads the bank list; a non-null body also starts the EFT agreement load, and a non-empty
     * list is shown with the tap handler.
     */
    private fun initEftContainer() {
        showLoadingIndicator()
        val objectCall = RestControllerFactory.getInstance().banksFactory.getBanks(MaviApplication.getClientPreferences().getUserToken(), "FULL")
        objectCall.enqueue(object : Callback<BanksResponseModel?> {
            override fun onResponse(call: Call<BanksResponseModel?>, response: Response<BanksResponseModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        getEFTInformations()
                        val eftModelList = baseResponseModel.banks
                        if (eftModelList != null && eftModelList.isNotEmpty()) {
                            // Selecting a bank marks only that one as selected and rebuilds the list
                            onClickListener = OnClickInterface { _, position ->
                                if (eftModelList != null) {
                                    for (activeModel in eftModelList) {
                                        activeModel?.setSelected(false)
                                    }
                                }
                                eftModelList?.get(position)?.setSelected(true)
                                eftRecyclerAdapter?.notifyDataSetChanged()
                                // The stored code goes into the EFT order, and the stored model
                                // feeds the summary map in navigateToNextPage.
                                selectedBankEftCode = eftModelList?.get(position)?.code
                                selectedBank = eftModelList?.get(position)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = null
                                eftRecyclerAdapter = EftRecyclerAdapter(context, eftModelList, onClickListener)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.layoutManager = LinearLayoutManager(context)
                                view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = eftRecyclerAdapter
                            }
                            eftRecyclerAdapter = EftRecyclerAdapter(context, eftModelList, onClickListener)
                            view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.layoutManager = LinearLayoutManager(context)
                            view?.findViewById<RecyclerView>(R.id.rvEftBanks)?.adapter = eftRecyclerAdapter
                        }
                    }
                }
            }

            override fun onFailure(call: Call<BanksResponseModel?>, t: Throwable) {
                Logger.debugLog("Log 9")
                if (activity != null && isAdded) {
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Loads the checkout agreements for the EFT explanation text. A null body, an HTTP error, or
     * missing or empty EFT content shows the cannot-continue toast and restarts the main activity,
     * clearing the others.
     */
    private fun getEFTInformations() {
        // Shows the indicator only if a progress dialog exists and is hidden, so one already
        // showing is not shown again.
        if (progressDialog != null && !progressDialog!!.isShowing) {
            showLoadingIndicator()
        }
        val responseModelCall = RestControllerFactory.getInstance().getCheckOutAgreements.getCheckOutAgreements(MaviApplication.getClientPreferences().getUserMail(), clientPreferences.getUserCard(), MaviApplication.getClientPreferences().getUserToken())
        responseModelCall.enqueue(object : Callback<CheckOutAgreementsResponseModel?> {
            override fun onResponse(call: Call<CheckOutAgreementsResponseModel?>, response: Response<CheckOutAgreementsResponseModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        // This applies zero points and passes usedPelroroPoint through as the last
                        // argument, so the points state is refreshed without spending any.
                        if (usedPelroroPoint) applyPelroroCardPoint("0.0", true, true) else applyPelroroCardPoint("0.0", true, false)
                        val eftCmsParagraphComponent = baseResponseModel.eftCmsParagraphComponent
                        if (eftCmsParagraphComponent != null) {
                            if (eftCmsParagraphComponent.content != null && eftCmsParagraphComponent.content.length != 0) {
                                view?.findViewById<ApTextView>(R.id.aptEftInformation)?.text = Html.fromHtml(eftCmsParagraphComponent.content)
                            } else {
                                Log.i("CanNotContinue", "1")
                                showToast(getString(R.string.can_not_continue))
                                NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                            }
                        } else {
                            Log.i("CanNotContinue", "2")
                            showToast(getString(R.string.can_not_continue))
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                        }
                    } else {
                        hideLoadingIndicator()
                        Log.i("CanNotContinue", "3")
                        showToast(getString(R.string.can_not_continue))
                        NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                    }
                } else {
                    hideLoadingIndicator()
                    Log.i("CanNotContinue", "3")
                    showToast(getString(R.string.can_not_continue))
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                }
            }

            override fun onFailure(call: Call<CheckOutAgreementsResponseModel?>, t: Throwable) {
                Logger.debugLog("Log 10")
                if (activity != null && isAdded) {
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Asks for the installment plans for the card prefix and charge. Success stores bank name and
     * debit flag, sets the 3D Secure lock, fills both installment spinners and shows bank logos;
     * for a saved card it also decides whether the CVV is needed. Any non-success status falls
     * back to one installment of the full price.
     */
    private fun getPaymentInstallment(cardBinNumber: String?, totalPrice: String?, isMasterPass: Boolean, cartId: String?) {
        val objectCall = RestControllerFactory.getInstance().getInstallmentFactory.getInstallmentModel(MaviApplication.getClientPreferences().getUserToken(), "FULL", cardBinNumber, totalPrice, clientPreferences.getUserCard())
        objectCall.enqueue(object : Callback<GetInstallmentModel?> {
            override fun onResponse(call: Call<GetInstallmentModel?>, response: Response<GetInstallmentModel?>) {
                if (response.isSuccessful) {
                    val baseResponseModel = response.body()
                    if (baseResponseModel != null) {
                        hideLoadingIndicator()
                        bankName = if (baseResponseModel.bank != null && baseResponseModel.bank.length != 0) baseResponseModel.bank else ""
                        isDebitCard = baseResponseModel.isDebitCard
                        // 3D lock, traced: a debit card is always locked, and dimmed from a charge
                        // of 400.0 up; a credit card is locked and dimmed from 400.0 up, and below
                        // that, say at 399.99, it is unlocked for the user to toggle. Without a
                        // charge amount the lock is left as it was.
                        if (baseResponseModel.isDebitCard) {
                            if (userCards != null && userCards!!.chargeAmount != null) {
                                if (userCards!!.chargeAmount.value >= 400.0) {
                                    init3DButton(true, true)
                                } else {
                                    init3DButton(true, false)
                                }
                            }
                        } else {
                            if (userCards != null && userCards!!.chargeAmount != null) {
                                if (userCards!!.chargeAmount.value >= 400.0) {
                                    init3DButton(true, true)
                                } else {
                                    init3DButton(false, false)
                                }
                            }
                        }
                        // Both spinners get the same plans, whichever card the query was for.
                        if (baseResponseModel.installments != null) {
                            initMasterPassInstallmentSpinner(baseResponseModel.installments)
                            initCreditCardInstallments(baseResponseModel.installments)
                        }
                        // A saved card needs its CVV for the two bank codes listed or for any
                        // debit card; the CVV field's visibility follows the same flag.
                        if (isMasterPass) {
                            initCreditCardMasterPassBankLogo(baseResponseModel.bankLogoUrl)
                            view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                            isNeedCVVMasterPass = if (baseResponseModel.bank == "GARANTI" || baseResponseModel.bank == "ISBANK" || baseResponseModel.isDebitCard) {
                                view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(true)
                                true
                            } else {
                                view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false)
                                false
                            }
                        } else {
                            initCreditCardBankLogo(baseResponseModel.bankLogoUrl)
                            initCreditCardMasterPassBankLogo(baseResponseModel.bankLogoUrl)
                        }
                    }
                } else {
                    hideLoadingIndicator()
                    // Without installment data, fall back to a single payment of the total price
                    val allInstallments = ArrayList<InstallmentModel>()
                    val lastInstallmentModel = InstallmentModel()
                    lastInstallmentModel.setCount(1)
                    lastInstallmentModel.setTotalPayment(totalPrice)
                    lastInstallmentModel.setPayment(totalPrice)
                    allInstallments.add(lastInstallmentModel)
                    initMasterPassInstallmentSpinner(allInstallments)
                    initCreditCardInstallments(allInstallments)
                    if (isMasterPass) {
                        initMasterPassInstallmentSpinner(allInstallments)
                        view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                    } else {
                        initCreditCardInstallments(allInstallments)
                        view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false)
                    }
                    view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false)
                    isNeedCVVMasterPass = false
                    if (userCards != null && userCards!!.chargeAmount != null) {
                        if (userCards!!.chargeAmount.value >= 400.0) {
                            init3DButton(true, true)
                        } else {
                            init3DButton(false, false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<GetInstallmentModel?>, t: Throwable) {
                Logger.debugLog("Log 11")
                if (activity != null && isAdded) {
                    showToast(if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.please_check_connection) else null)
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Loads the bank logo with Picasso after putting "http:" in front of the given value; a null
     * or empty URL leaves the images as they are. On success the typed-card image hides and the
     * MasterPass image shows.
     */
    private fun initCreditCardBankLogo(bankLogoUrl: String?) {
        if (bankLogoUrl != null && bankLogoUrl.length != 0) {
            Picasso.get().load("http:$bankLogoUrl").into(view?.findViewById<ImageView>(R.id.ivCreditCardImage), object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(true)
                }

                override fun onError(e: Exception) {
                    view?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false)
                }
            })
        }
    }

    private fun initCreditCardMasterPassBankLogo(bankLogoUrl: String?) {
        // Loads only when there is a URL and the MasterPass image exists; a failed load hides the
        // image.
        if (bankLogoUrl != null && bankLogoUrl.length != 0 && view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage) != null) {
            Picasso.get().load("http:$bankLogoUrl").into(view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage), object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(true)
                }

                override fun onError(e: Exception) {
                    view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false)
                }
            })
        }
    }

    // Builds the place-order request for each payment type and sets up the installment spinner.

    private fun initCreditCardInstallments(allInstallments: List<InstallmentModel>) {
        // Fills the typed-card installment spinner and records the choice: a row with count 3 sets
        // installmentNumber to "3", a null count gives "1", and nothing changes while card points
        // are in use.
        val spnInstallment = view?.findViewById<Spinner>(R.id.spnInstallment)
        context?.let { context ->
            spnInstallment?.adapter = InstallmentSpinnerAdapter(
                context,
                R.layout.item_spinner,
                allInstallments,
                layoutInflater
            )
        }
        spnInstallment?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!isUsingCreditPoint) {
                    val selectedInstallment = allInstallments[position]
                    installmentNumber = selectedInstallment.count?.toString() ?: "1"
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing to do
            }
        }
    }

    /**
     * Builds a fresh order model for the current paymentTypeString and sends the payment mode;
     * navigation happens in callSendPaymentMode. "BKMExpress" and unknown strings build nothing,
     * EFT needs a bank, and "CreditCard" needs valid card data.
     */
    fun createPlaceOrderModel() {
        when (paymentTypeString) {

            "BKMExpress" -> {
                // No request is sent for this payment type
            }

            "MasterPass" -> {
                // Saved card: no number, month, year or CVV here, since callSendPaymentMode fills
                // cardNumber from the card's masked number. The mode is sent as "CreditCard", so
                // the response takes the card path.
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode
                placeOrderRequestModel?.installmentNumber = installmentNumberMasterPass


                if (this.bankName?.isEmpty() == true) {
                    placeOrderRequestModel?.creditBankName = ""
                } else {
                    placeOrderRequestModel?.creditBankName = bankName
                }

                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = true
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = isSelected3D
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                // A click-and-collect store chosen in the activity adds its store id; without one
                // the field stays unset.
                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                callSendPaymentMode("CreditCard")

            }
            "GarantiPay" -> {
                // Same card fields as the MasterPass branch, with garantiPay set and 3D Secure
                // forced on; the mode goes out as "GarantiPay".
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode
                placeOrderRequestModel?.installmentNumber = installmentNumberMasterPass


                if (this.bankName?.isEmpty() == true) {
                    placeOrderRequestModel?.creditBankName = ""
                } else {
                    placeOrderRequestModel?.creditBankName = bankName
                }

                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = true
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                placeOrderRequestModel?.garantiPay = true
                placeOrderRequestModel?.isSecure3d = true

                callSendPaymentMode(paymentTypeString)
            }
            "EFT" -> {

                // Without a tapped bank only a dialog shows and no model is built.
                selectedBank?.let {
                    placeOrderRequestModel = PlaceOrderRequestModel()

                    placeOrderRequestModel?.cartId = cardCode

                    // Hides the use-MasterPass area before the EFT order goes out.
                    view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)
                        ?.let { llUseMasterPassContainer ->
                            isVisible(llUseMasterPassContainer, false)

                        }

                    placeOrderRequestModel?.cardNumber = null
                    placeOrderRequestModel?.expiryMonth = null
                    placeOrderRequestModel?.expiryYear = null
                    placeOrderRequestModel?.cvvNumber = null
                    placeOrderRequestModel?.installmentNumber = "1"
                    placeOrderRequestModel?.creditBankName = null
                    placeOrderRequestModel?.doorPaymentType = null
                    placeOrderRequestModel?.selectedEftBank = selectedBankEftCode
                    placeOrderRequestModel?.isPelroroCardRequested = false
                    placeOrderRequestModel?.isMasterpassPayment = false
                    placeOrderRequestModel?.isPaymentCardDebit = false
                    placeOrderRequestModel?.isSecure3d = false
                    placeOrderRequestModel?.csrfToken ="CSRF_TOKEN_PLACEHOLDER"
                    placeOrderRequestModel?.preOrderInformationVersionID = null
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID =null


                    getCheckoutActivity()?.getSelectedStore()?.let { store ->
                        placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                    }

                	callSendPaymentMode(paymentTypeString)

                } ?: run {
                    showDialog(resources.getString(R.string.check_your_EFT))
                }
            }

            "FreePayment" -> {
                // No card or bank data; the mode name is also written into the model's
                // paymentMode.
                placeOrderRequestModel = PlaceOrderRequestModel()
                placeOrderRequestModel?.cartId = cardCode


                placeOrderRequestModel?.cardNumber = null
                placeOrderRequestModel?.expiryMonth = null
                placeOrderRequestModel?.expiryYear = null
                placeOrderRequestModel?.cvvNumber = null
                placeOrderRequestModel?.installmentNumber = "1"
                placeOrderRequestModel?.creditBankName = null
                placeOrderRequestModel?.doorPaymentType = null
                placeOrderRequestModel?.selectedEftBank = null
                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = false
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                placeOrderRequestModel?.paymentMode = paymentTypeString

                callSendPaymentMode(paymentTypeString)

            }

            "CreditCard" -> {

                // Each failing check shows its own dialog and no model is built.
                if(checkCreditCardInformations()) {
                    placeOrderRequestModel = PlaceOrderRequestModel()
                    placeOrderRequestModel?.cartId = cardCode
                    placeOrderRequestModel?.cardNumber = creditCardNumber
                    placeOrderRequestModel?.expiryMonth = creditCardMonth
                    placeOrderRequestModel?.expiryYear = creditCardYear
                    placeOrderRequestModel?.cvvNumber = creditCardCvv
                    placeOrderRequestModel?.installmentNumber = installmentNumber
                    placeOrderRequestModel?.creditBankName = bankName
                    placeOrderRequestModel?.doorPaymentType = null
                    placeOrderRequestModel?.selectedEftBank = null
                    placeOrderRequestModel?.isPelroroCardRequested = false
                    placeOrderRequestModel?.isMasterpassPayment = false
                    placeOrderRequestModel?.isPaymentCardDebit = isDebitCard
                    placeOrderRequestModel?.isSecure3d = isSelected3D
                    placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                    placeOrderRequestModel?.preOrderInformationVersionID = null
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                    getCheckoutActivity()?.getSelectedStore()?.let { store ->
                        placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                    }

                    // With card points the string changes to "CreditCardPoint", which
                    // navigateToNextPage maps to CREDITCARD; bonusAmount must have been set by
                    // getCreditBonusPoint by now, or reading it throws.
                    if (isUsingCreditPoint == true) {
                        paymentTypeString = "CreditCardPoint"
                        placeOrderRequestModel?.ccPoint = true
                        placeOrderRequestModel?.ccPointAmount = getBonusAmount()
                    } else {
                        paymentTypeString = "CreditCard"
                        placeOrderRequestModel?.ccPoint = false
                        placeOrderRequestModel?.ccPointAmount = null
                    }

                     callSendPaymentMode(paymentTypeString)
                }

            }

            "PaymentOnDelivery" -> {



                // Only this branch sends doorPaymentType, as chosen on the pay-at-door rows.
                placeOrderRequestModel = PlaceOrderRequestModel()

                placeOrderRequestModel?.cartId = cardCode

                placeOrderRequestModel?.cardNumber = null
                placeOrderRequestModel?.expiryMonth = null
                placeOrderRequestModel?.expiryYear = null
                placeOrderRequestModel?.cvvNumber = null
                placeOrderRequestModel?.installmentNumber = "1"
                placeOrderRequestModel?.creditBankName = null
                placeOrderRequestModel?.doorPaymentType = doorPaymentType
                placeOrderRequestModel?.selectedEftBank = null
                placeOrderRequestModel?.isPelroroCardRequested = false
                placeOrderRequestModel?.isMasterpassPayment = false
                placeOrderRequestModel?.isPaymentCardDebit = false
                placeOrderRequestModel?.isSecure3d = false
                placeOrderRequestModel?.csrfToken = "CSRF_TOKEN_PLACEHOLDER"
                placeOrderRequestModel?.preOrderInformationVersionID = null
                placeOrderRequestModel?.rightOfWithdrawalContractVersionID = null

                placeOrderRequestModel?.paymentMode = paymentTypeString

                getCheckoutActivity()?.getSelectedStore()?.let { store ->
                    placeOrderRequestModel?.clickAndCollectStoreID = store.storeId
                }

                callSendPaymentMode(paymentTypeString)
            }

        }


    }


    // Payment step of the checkout: sends the chosen payment mode, validates card details,
    // shows dialogs and vouchers, and loads the Pelroro card points.

    /**
     * When hasPelroroCardPoint is false, both the container and pelroroView stay hidden whatever
     * isShow says. Showing only reveals the container, never pelroroView.
     */
    private fun showHidePelroroPointContainer(isShow: Boolean) {
        if (hasPelroroCardPoint) {
            if (isShow) {
                view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, true) }
            } else {
                view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, false) }
                view?.findViewById<View>(R.id.pelroroView)?.let { isVisible(it, false) }
            }
            return
        }
        view?.findViewById<LinearLayout>(R.id.pelroroPointContainer)?.let { isVisible(it, false) }
        view?.findViewById<View>(R.id.pelroroView)?.let { isVisible(it, false) }
    }

    /**
     * Sets the payment mode on the server. With paymentMode in the response, EFT moves on only
     * with a bank, pay on delivery moves on at once, and every other type fills a missing card
     * number, hands the MasterPass card and CVV field to the activity, then loads the card-point
     * cart or moves on. A null paymentMode or an HTTP error restarts the main activity.
     */
    private fun callSendPaymentMode(paymentTypeName: String?) {
        val callSetPaymentMode = RestControllerFactory.getInstance().setPaymentMode.setPaymentMode(MaviApplication.getClientPreferences().userMail, clientPreferences.userCard, MaviApplication.getClientPreferences().userToken, paymentTypeName)

        callSetPaymentMode!!.enqueue(object : Callback<UserCardContainerModel> {

            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                if (response.isSuccessful) {
                    val tempQ = response.body()
                    // A successful response without a body does nothing further.
                    if (tempQ != null) {
                        hideLoadingIndicator()
                        if (tempQ.paymentMode != null) {
                            if (paymentTypeName == "EFT") {
                                if (selectedBank != null) {
                                    navigateToNextPage()
                                } else {
                                    showDialog(resources.getString(R.string.check_your_EFT))
                                }
                            } else if (paymentTypeName == "PaymentOnDelivery") {
                                navigateToNextPage()
                            } else {
                                if (placeOrderRequestModel?.cardNumber == null) {
                                    // Saved-card and GarantiPay orders left the number null, so
                                    // the selected card's masked number goes in, or null when no
                                    // card is selected.
                                    placeOrderRequestModel?.cardNumber = selectedMasterPassCard?.maskedPan
                                }
                                val checkoutActivity = checkoutActivity
                                    checkoutActivity?.setMasterPassEvents(selectedMasterPassCard, isNeedCVVMasterPass, view?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.editText)
                                    // The flag is cleared before the reload so the next send
                                    // navigates; getCardsForCardPoint itself does not navigate.
                                    if (checkedCreditCardPoint) {
                                        checkedCreditCardPoint = false
                                        getCardsForCardPoint()
                                    } else {
                                        navigateToNextPage()
                                    }
                            }
                        } else {
                            Log.i("CanNotContinue", "4")
                            if (activity != null && isAdded) {
                                showToast(activity?.resources?.getString(R.string.can_not_continue))
                            }
                            NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                        }
                    }
                } else {
                    hideLoadingIndicator()
                    Log.i("CanNotContinue", "5")
                    showToast(getString(R.string.can_not_continue))
                    NavigationHelper.getInstance().startMainActivityByKillingActivities(context)
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                Logger.debugLog("Log 12")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * All three checks run, so several dialogs can stack. The number must be exactly 16
     * characters; the expiry fails only when both year and month are empty, so either one alone
     * passes; the CVV needs three or more characters.
     */
    private fun checkCreditCardInformations(): Boolean {
        var tempBool = true

        if (creditCardNumber.isNullOrEmpty() || creditCardNumber?.length != 16) {
            tempBool = false
            showDialog(getString(R.string.credit_card_error))
        }

        if (creditCardYear.isNullOrEmpty()) {
            if (creditCardMonth.isNullOrEmpty()) {
                tempBool = false
                showDialog(getString(R.string.credit_card_validate_error))
            }
        }

        if (creditCardCvv.isNullOrEmpty() || creditCardCvv?.length!! < 3) {
            tempBool = false
            showDialog(getString(R.string.credit_card_cvv_error))
        }

        return tempBool
    }

    /**
     * Does nothing without a context; the close row cancels the dialog.
     */
    private fun showDialog(text: String?) {
        val ctx = context
        if (ctx != null) {
            val dialog = Dialog(ctx)
            dialog.setContentView(R.layout.dialog_error)
            val dialogCancel = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)

            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            textError.text = text

            dialogCancel.setOnClickListener { dialog.cancel() }

            dialog.show()
        }
    }

    /**
     * With fromUsePoint true, an existing voucher is reflected on the voucher buttons. With it
     * false, any voucher is deleted and Pelroro points are reset to "0.0".
     */
    fun getUsedPelroroCardPointsFromCard(fromUsePoint: Boolean) {

        // Reloads the cart, replaces userCards and refreshes the summary, then settles vouchers
        // and points by fromUsePoint; after that it shows used points, zeroes them for EFT, or
        // queries usable points when none are used. A 400 goes to decodeCardError and other HTTP
        // errors clear the client.
        Log.i("Mavi Cart Hatas\u0131", "4")
        if (progressDialog != null && !progressDialog!!.isShowing) {

            showLoadingIndicator()
        }

        val getUserFactory = RestControllerFactory.getInstance().getUserFactory.getUserCard(MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences().userToken, "FULL", false)

        getUserFactory!!.enqueue(object : Callback<UserCardContainerModel> {

            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                if (response.isSuccessful) {
                    val userCardContainerModel = response.body()

                    if (userCardContainerModel != null) {
                        hideLoadingIndicator()

                        try {
                            if (activity is BaseActivity) {
                                (activity as BaseActivity?)?.changeServiceState(false)
                            }
                        } catch (e: Exception) {
                            Logger.debugLog("Change State NULL")
                        }


                        // Stored before the branches below so the calls they start read this cart.
                        this@CheckoutPaymentFragment.userCards = userCardContainerModel
                        updateCart(userCardContainerModel)

                        userCards?.let {
                            if (fromUsePoint) {
                                var codeApplied = false
                                if (it.orderVoucherValue != null) {
                                    // A voucher counts as applied only with a non-empty code and a
                                    // non-zero value; then MasterPass is re-checked for card
                                    // payments and the delete button is shown.
                                    if(!it.orderVoucherCode.isNullOrEmpty() && it.orderVoucherValue!!.value != 0.0){
                                        codeApplied = true
                                        if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString == "CreditCard") {
                                            getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                        }
                                        changeVoucherCodeButtons(true, userCards?.orderVoucherCode)
                                    }
                                }
                                if (!codeApplied) {
                                    changeVoucherCodeButtons(false, null)
                                }
                            } else {
                                // With fromUsePoint false the voucher is removed without a dialog
                                // and used points are set to zero; both calls reload with true
                                // when they succeed, which redraws the buttons.
                                it.orderVoucherCode?.let { code ->
                                    if(it.orderVoucherValue?.value != 0.0){
                                        deleteVoucher(code, false)
                                    }
                                }
                                it.amountPaidByPelroro?.let {pointPrice ->
                                    if (pointPrice.value != 0.0) {
                                        applyPelroroCardPoint("0.0", true, false)
                                    }
                                }
                            }

                            // Zero or missing used points lead to the usable points query; used
                            // points are shown for any type but EFT, and for EFT set back to zero.
                            if (it.amountPaidByPelroro != null) {
                                if (it.amountPaidByPelroro!!.value == 0.0) {
                                    getUseablePelroroCardPointFromCard()
                                } else {
                                    if(paymentType != PaymentTypes.EFT_BANK_TRANSFER)
                                        setUsedBrineRo(it.amountPaidByPelroro!!)
                                    else
                                        applyPelroroCardPoint("0.0", true, false)
                                }

                            } else {
                                getUseablePelroroCardPointFromCard()
                            }

                            try {
                                if (activity is BaseActivity) {
                                    (activity as BaseActivity?)?.checkCartModificationErrorMessage(userCards)
                                }
                            } catch (e: Exception) {
                                // a failing error message check must not stop the payment step
                            }
                        }
                    }

                } else if (response.code() == 400) {
                    Log.d("Clear Client", "Logout 8")
                    decodeCardError(response.errorBody())
                } else {
                    Log.d("Clear Client", "6")
                    clearClientPreferencesAndReturnMainPage()
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                Logger.debugLog("Log 13")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })

    }

    /**
     * applyVoucher sets the flag and getMasterPassCards calls this after loading cards. The text
     * puts the voucher's formatted value before the resource text, or uses the no-price text when
     * the cart has no voucher value.
     */
    private fun showAppliedVoucherPopup() {
        if (showVoucherPopup) {
            showVoucherPopup = false
            if (userCards != null && userCards!!.orderVoucherValue != null) {
                showDialog(userCards?.orderVoucherValue?.getFormattedValue() + activity?.resources?.getString(R.string.alert_used_voucher_code))
            } else {
              showDialog(activity?.resources?.getString(R.string.alert_used_voucher_code_no_price))
            }
        }
    }


    /**
     * Sets hasPelroroCardPoint from whether the cart reports any points. A null or empty list sets
     * it false, and showHidePelroroPointContainer then keeps the container hidden on every later
     * call.
     */
    private fun getUseablePelroroCardPointFromCard() {
        // The local cardId holds the stored cart code and shadows the gift card field of the same
        // name inside this method.
        val email = MaviApplication.getClientPreferences().userMail
        val token = MaviApplication.getClientPreferences().userToken
        val cardId = MaviApplication.getClientPreferences().userCard

        showLoadingIndicator()

        val getPointsFromCart = RestControllerFactory.getInstance().getUserFactory.getPointsFromCart(email, cardId, token)

        getPointsFromCart!!.enqueue(object : Callback<GetPointsForCartModel> {

            override fun onResponse(call: Call<GetPointsForCartModel>, response: Response<GetPointsForCartModel>) {

                if (response.isSuccessful) {
                    response.body()?.let {
                        hideLoadingIndicator()
                        // Non-empty points go to setUseablePoint; a null or empty string turns
                        // hasPelroroCardPoint off and hides the container.
                        if (!it.points.isNullOrEmpty()) {
                            hasPelroroCardPoint = true
                            setUseablePoint(it.points)
                        } else {
                            hasPelroroCardPoint = false
                            showHidePelroroPointContainer(false)
                        }
                    } ?: run {
                        Logger.debugLog("Log 14")
                        Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Logger.debugLog("Log 14")
                    Toast.makeText(context, "Lütfen internet bağlantınızı kontrol ediniz.", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetPointsForCartModel>, t: Throwable) {
                hideLoadingIndicator()
                Logger.debugLog("Log 15")
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
            }
        })

    }



    /**
     * Shows points already paid as a comma-decimal amount, disables the field and switches to the
     * delete button. String.format uses the default locale: under an English locale 12.5 gives
     * "12.50", rewritten to "12,50"; under a Turkish locale it is already "12,50", has no dot and
     * is used as it is.
     */
    private fun setUsedBrineRo(usedPelroroPointModel: PriceModel?) {
        showLoadingIndicator()
        var value: String = String.format("%.2f", usedPelroroPointModel?.value)
        if (value.contains(".")) {
            val usablePoint = value.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (usablePoint[1].length >= 2) {
                value = "${usablePoint.first()},${usablePoint[1].substring(0, 2)}"
                this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

            } else {
                value = "${usablePoint.first()},${usablePoint[1]}0"
                this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

            }

        } else {
            this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(value)

        }
        this.view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = false
        setFormattedPelroroPoint()
        changeBrineRoButtons(isDelete = false, point = value)
        hideLoadingIndicator()
    }


    /**
     * Showing the area also deletes any gift card code already on the activity's cart.
     */
    private fun showHideGiftCardContainer(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<LinearLayout>(R.id.llGiftCardContainer)?.isVisible(true)
            if (checkoutActivity?.getUserCartModel()?.orderGiftCardCode.isNullOrEmpty().not())
                checkoutActivity?.getUserCartModel()?.let { deleteGiftCard(it.orderGiftCardCode ?: "") }
        } else {
            view?.findViewById<LinearLayout>(R.id.llGiftCardContainer)?.isVisible(false)
        }
    }

    /**
     * Turns the comma-decimal usable points into the amount the user may spend and writes it into
     * the field. Worked example: "50,5" becomes 50.5; with a charge of 30.0 and delivery of 5.0 it
     * is capped at 25.0; with no voucher and no door payment 0.01 comes off, leaving 24.99,
     * written as "24.99" with the field enabled because it is above 0.10.
     */
    private fun setUseablePoint(usablePoint: String?) {
        showLoadingIndicator()
        var usedPointStr: String = "0.00"

        if (usablePoint.isNullOrEmpty().not()) {
            usedPointStr = usablePoint ?: "0.00"

            view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(usedPointStr)

            // Input without a comma skips the whole calculation, and assignedUseablePelroroPoint
            // keeps its previous value.
            if (usedPointStr.contains(",")) {
                val tempUsablePoint: String
                val usablePointArr: Array<String> =
                    usedPointStr.split("\\,".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // Decimals beyond two are cut and a single decimal gets a trailing zero: "50,5"
                // gives "50.50", "50,567" gives "50.56".
                if (usablePointArr[1].length >= 2) {

                    tempUsablePoint = "${usablePointArr.first()}.${usablePointArr[1].substring(0, 2)}"
                } else {
                    tempUsablePoint = "${usablePointArr.first()}.${usablePointArr[1]}0"
                }

                var intUsablePoint: Double = tempUsablePoint.toDouble()

                // Charge and delivery cost come from the cart stored before this call; a missing
                // charge skips the caps that use it.
                val orderVat: Double? = userCards?.chargeAmount?.value

                val deliveryCost: Double = try {
                    userCards?.deliveryCost?.value?: 0.0
                } catch (e: Exception) {
                    Logger.debugLog("CheckOut Fragment: DeliveryCost Error")
                    0.0
                }

                orderVat?.let {
                    // Points may not cover the delivery cost: anything at or above charge minus
                    // delivery is cut to that difference.
                    if (intUsablePoint >= (orderVat - deliveryCost)) {
                        intUsablePoint = orderVat - deliveryCost
                    }
                }

                // With a voucher, points above the charge drop to 0.01 below it, or to charge
                // minus delivery for door payment; points below the charge lose the delivery cost
                // only for door payment; points equal to the charge lose 0.01. Without a voucher,
                // positive points lose 0.01, or the delivery cost for door payment.
                if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat < intUsablePoint) {
                    intUsablePoint = if (paymentType != PaymentTypes.PAYMENT_ON_DELIVERY) orderVat - 0.01
                    else {
                        try {
                            (orderVat - (userCards?.deliveryCost?.value?: 0.0))
                        } catch (e: Exception) {
                            (intUsablePoint - 0.01)
                        }
                    }
                } else if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat > intUsablePoint) {
                    if (paymentType == PaymentTypes.PAYMENT_ON_DELIVERY) intUsablePoint -= try {
                        (userCards?.deliveryCost?.value?: 0.0)
                    } catch (e: Exception) {
                        (0.01)
                    }
                } else if (intUsablePoint > 0.00 && userCards?.orderVoucherCode.isNullOrEmpty()) {
                    intUsablePoint -=
                        if (paymentType == PaymentTypes.PAYMENT_ON_DELIVERY) try {
                            (userCards?.deliveryCost?.value?: 0.0)
                        } catch (e: Exception) {
                            (0.01)
                        } else 0.01
                } else if (userCards?.orderVoucherCode.isNullOrEmpty().not() && orderVat != null && orderVat == intUsablePoint) {
                    intUsablePoint -= 0.01
                }

                // Above zero the container shows and the use button is wired for every type but
                // EFT; EFT hides the container.
                if (intUsablePoint > 0.00) {
                    if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                        showHidePelroroPointContainer(true)
                        view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.setOnClickListener {
                            usePelroroPointButtonOnClick()
                        }
                    } else {
                        showHidePelroroPointContainer(false)
                    }
                } else if (intUsablePoint > 0.00) {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.setOnClickListener {
                        usePelroroPointButtonOnClick()
                    }
                }

                usedPointStr =
                    if (intUsablePoint >= 0.00) {
                        if (intUsablePoint > 1.00) intUsablePoint.toString() else{
                            val bigInt: BigDecimal? = BigDecimal(intUsablePoint.toString())
                            (bigInt!!.setScale(2, BigDecimal.ROUND_HALF_DOWN).divide(BigDecimal(100), BigDecimal.ROUND_HALF_DOWN)!!).toString()
                        }
                    } else tempUsablePoint

                // The two-decimal text may use a comma under the default locale, so commas become
                // dots before parsing.
                usedPointStr = roundOffTo2DecPlaces(usedPointStr.toFloat()).replace(",", ".")

                assignedUseablePelroroPoint = usedPointStr.toDouble()
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(usedPointStr)

                // Above 0.10 the field and button are enabled; at or below it only the field is
                // disabled.
                if(assignedUseablePelroroPoint > 0.10) {
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.isClickable = true
                    view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.alpha = 1.0f
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = true
                } else {
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled = false
                }


            } else {
                // Without a comma nothing is recalculated, and field text longer than four
                // characters is cut to its first five.
                if (aetPelroroUsingPoint.text.length > 4)
                    aetPelroroUsingPoint.setText(usedPointStr.substring(0, 5))
            }
            hideLoadingIndicator()
            try {
                setFormattedPelroroPoint()
            } catch (w: Exception) {
                Logger.debugLog("CHECKOUT PAYMENT: PELRORO POINT EXCEPTION")
            }

        } else showHidePelroroPointContainer(false)

        // This runs last, so it overrides every container visibility set above. Only
        // hasPelroroCardPoint and the payment type decide the final state.
        if (hasPelroroCardPoint) {
            if (paymentType != PaymentTypes.EFT_BANK_TRANSFER) {
                showHidePelroroPointContainer(true)
            } else {
                showHidePelroroPointContainer(false)
            }
        } else showHidePelroroPointContainer(false)
    }

    /**
     * Two decimals in the default locale, so the separator may be a comma; callers replace it.
     */
    private fun roundOffTo2DecPlaces(float: Float): String = String.format("%.2f", float)

    /**
     * Public reset back to typed-card payment: drops the built order model, forgets card data,
     * restores the shared layout and re-checks MasterPass.
     */
    fun changePaymentInformation() {
        placeOrderRequestModel = null
        paymentTypeString = "CreditCard"
        clearCreditCardInformations()
        changeVisibilityWhenNonSelectedCreditCard()
        getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
    }

    /**
     * Shared layout each initPaymentType call starts from: card container, points container and
     * continue button shown; EFT, pay-at-door and send-code areas hidden.
     */
    private fun changeVisibilityWhenNonSelectedCreditCard() {
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.isVisible(true)
        showHidePelroroPointContainer(true)
        view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)?.isVisible(true)
        view?.findViewById<LinearLayout>(R.id.llEftContainer)?.isVisible(false)
        view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)?.isVisible(false)
        view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)?.isVisible(false)
    }

    /**
     * Reloads the cart with the activity's cartPoint flag, stores it, sets paymentTypeString back
     * to "CreditCard" and refreshes the summary; nothing is requested while the flag is null, and
     * nothing navigates.
     */
    private fun getCardsForCardPoint() {


        Log.i("Mavi Cart Hatası","5")
        showLoadingIndicator()
        val cartPoint = checkoutActivity?.cartPoint
        if (cartPoint != null) {
            RestControllerFactory.getInstance().getGetUserFactory()
                .getUserCartWithCartPoint(
                    MaviApplication.getClientPreferences().userMail,
                    MaviApplication.getClientPreferences().userCard,
                    MaviApplication.getClientPreferences().userToken,
                    "FULL",
                    false,
                    cartPoint
                )
                .enqueue(object : Callback<UserCardContainerModel> {
                    override fun onResponse(
                        call: Call<UserCardContainerModel>,
                        response: Response<UserCardContainerModel>
                    ) {
                        if (response.isSuccessful) {
                            val responseBody = response.body()
                            responseBody?.let {
                                userCards = it
                                hideLoadingIndicator()
                                paymentTypeString = "CreditCard"
                                updateCart(userCards!!)
                            }
                        } else {
                            if (response.code() == 400) {
                                decodeCardError(response.errorBody())
                            } else {
                                Log.d("Clear Client","1")
                                clearClientPreferencesAndReturnMainPage()
                            }
                        }
                        hideLoadingIndicator()
                    }

                    override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                        if (activity != null && isAdded) {
                            showToast(
                                activity?.resources?.getString(R.string.please_check_connection)
                            )
                        }
                        hideLoadingIndicator()
                    }
                })
        }
    }




    /**
     * Reloads the cart for pay on delivery. A non-empty delivery mode code resets points and shows
     * the door options only for "door-payment"; a non-empty phone builds the OTP texts and is
     * stored.
     */
    private fun initPaymentOnDelivery() {
        Log.i("Mavi Cart Hatası", "5")
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetUserFactory()
            .getUserCard(
                MaviApplication.getClientPreferences().userMail,
                MaviApplication.getClientPreferences().userToken, "FULL", false
            ).enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let { model ->
                            hideLoadingIndicator()
                            userCards = model
                            updateCart(model)
                            userCards?.deliveryMode?.code?.isNotEmpty()
                                ?.let { isNotEmpty ->
                                    if (isNotEmpty) {
                                        getUsedPelroroCardPointsFromCard(false)
                                        if (userCards?.deliveryMode?.code.equals("door-payment")) {
                                            showHidePaymentOnDeliveryContainer(true)
                                        } else {
                                            showHidePaymentOnDeliveryContainer(false)
                                        }
                                    }
                                }
                            // initOTPMessage needs a non-null phone, which this check ensures.
                            if (!userCards?.deliveryAddress?.phone.isNullOrEmpty()) {
                                initOTPMessage(userCards?.deliveryAddress?.phone)
                                phoneNumber = userCards?.deliveryAddress?.phone
                            }
                            (activity as? BaseActivity)?.checkCartModificationErrorMessage(userCards)
                        }
                    } else if (response.code() == 400) {
                        hideLoadingIndicator()
                        Log.d("Clear Client", "Logout 9")
                        decodeCardError(response.errorBody())
                    } else {
                        hideLoadingIndicator()
                        Log.d("Clear Client", "7")
                        clearClientPreferencesAndReturnMainPage()
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    Logger.debugLog("Log 16")
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * True swaps the card UI for the pay-at-door options and send-code button, removes the main
     * container's padding and wires the cash and card rows; false restores the card UI.
     */
    fun showHidePaymentOnDeliveryContainer(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<LinearLayout>(R.id.llPaymentContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)
                ?.isVisible(true)
            view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentType)
                ?.isVisible(false)
            setParameterForClickAndCollect()
            setPaymentAtDoorOnClicks()
        } else {
            view?.findViewById<LinearLayout>(R.id.llPaymentContainer)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llPaymentAtDoor)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llBtnSendCodeForPaymentOnDelivery)
                ?.isVisible(false)
            view?.findViewById<LinearLayout>(R.id.llPaymentType)
                ?.isVisible(true)
            view?.findViewById<RelativeLayout>(R.id.rlBtnContinue)
                ?.isVisible(true)
            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)
                ?.isVisible(true)
        }
    }

    fun setParameterForClickAndCollect() {
        view?.findViewById<LinearLayout>(R.id.llCheckoutPaymentMain)?.setPadding(0,0,0,0)
    }

    /**
     * Each row sets doorPaymentType to "CASH" or "CREDIT", marks itself selected and the other one
     * unselected in border, text color and radio image.
     */
    private fun setPaymentAtDoorOnClicks() {
        view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
            ?.setOnClickListener{
                doorPaymentType = "CASH"
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_selected)
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_unselected)
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCash)
                    ?.setTextColor(resources.getColor(R.color.black))
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCreditCard)
                    ?.setTextColor(resources.getColor(R.color.steel))
                binding.ivRadioBtnPayAtDoorCash
                    .setImageDrawable(resources.getDrawable(R.drawable.radio_select))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCreditCard)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_null))
            }
        view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
            ?.setOnClickListener{
                doorPaymentType = "CREDIT"
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCreditCard)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_selected)
                view?.findViewById<RelativeLayout>(R.id.rlPayAtDoorCash)
                    ?.background = resources.getDrawable(R.drawable.border_checkout_button_unselected)
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCreditCard)
                    ?.setTextColor(resources.getColor(R.color.black))
                view?.findViewById<ApTextView>(R.id.aptPayAtDoorCash)
                    ?.setTextColor(resources.getColor(R.color.steel))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCreditCard)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_select))
                view?.findViewById<ImageView>(R.id.ivRadioBtnPayAtDoorCash)
                    ?.setImageDrawable(resources.getDrawable(R.drawable.radio_null))
            }
    }

    private fun initOTPMessage(phoneNumber:String?){
        // Builds two info texts with bold parts; the phone sits inside the bold stretch of the
        // first.
        val otpMessage1 = SpannableString(getString(R.string.info_pay_at_door_1))
        val otpMessage2 = SpannableString(phoneNumber)
        val otpMessage3 = SpannableString(getString(R.string.info_pay_at_door_3))
        val otpMessage4 = SpannableString(
            "\"$otpMessage1\" ${getString(R.string.info_pay_at_door_2)} " +
                    "$otpMessage2 " +
                    "$otpMessage3 ${getString(R.string.info_pay_at_door_4)}")
        // The bold spans are the quoted part 1, and the phone through part 3. The offsets follow
        // the lengths of the resource strings and the phone.
        otpMessage4.setSpan(StyleSpan(Typeface.BOLD), 0, otpMessage1.length + 2, 0)
        val phoneStart = otpMessage1.length + 3 + getString(R.string.info_pay_at_door_2).length + 1
        otpMessage4.setSpan(StyleSpan(Typeface.BOLD), phoneStart, phoneStart + otpMessage2.length + 1 + otpMessage3.length, 0)
        view?.findViewById<ApTextView>(R.id.aptPayAtDoorInfo1)
            ?.text = otpMessage4
        val otpMessage5 = SpannableString(getString(R.string.info_pay_at_door_6))
        val otpMessage6 = SpannableString(
            "${getString(R.string.info_pay_at_door_5)} " +
                    "\"$otpMessage5\" ${getString(R.string.info_pay_at_door_7)}")
        // Offsets 40 to 50 assume the current lengths of info_pay_at_door_5 and
        // info_pay_at_door_6.
        otpMessage6.setSpan(StyleSpan(Typeface.BOLD), 40, 50, 0)
        view?.findViewById<ApTextView>(R.id.aptPayAtDoorInfo2)
            ?.text = otpMessage6
    }

    /**
     * Reached from onActivityResult for request 900 with RESULT_OK; builds and sends the order for
     * the current paymentTypeString.
     */
    fun createDoorPaymentPlaceOrder() {
        createPlaceOrderModel()
    }

    /**
     * Applies the voucher to the cart. Success flags the popup, logs the coupon, shows the delete
     * button and reloads points with true; a 400 shows each error's message, passing maintenance
     * errors to the activity. Other statuses do nothing.
     */
    private fun applyVoucher(voucherCode:String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getVoucherFactory()
            .applyVoucher(
                MaviApplication.getClientPreferences().userMail,
                cardCode,
                MaviApplication.getClientPreferences().userToken,
                voucherCode
            ).enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            (activity as? BaseActivity)?.changeServiceState(false)
                            // The popup itself shows later, after getMasterPassCards loads the
                            // saved cards.
                            showVoucherPopup = true
                            AnalyticsHelper.getInstance().successfullyUsedCouponCode(voucherCode)
                            changeVoucherCodeButtons(true, voucherCode)
                            getUsedPelroroCardPointsFromCard(true)
                        }
                    } else if (response.code() == 400) {
                        hideLoadingIndicator()
                        Utils.decodeError(response.errorBody())?.let { mErrorResponses ->
                            for (mErrorResponse in mErrorResponses.errors) {
                                if (mErrorResponse.type == "MobileAppMaintenanceError") {
                                    (activity as? BaseActivity)?.decodeErrorBody(response.errorBody())
                                } else {
                                    showDialog(mErrorResponse.message)
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 17")
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * True shows the applied code, locked, with a delete button bound to that code; false clears
     * and unlocks the field. Each setText also runs the upper-casing voucher watcher.
     */
    private fun changeVoucherCodeButtons(isDelete: Boolean, voucherCode:String?){
        if (isDelete) {
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)
                ?.isVisible(true)
            view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)
                ?.isVisible(false)
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)?.setOnClickListener {
                deleteVoucher(voucherCode, true)
            }
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.setText(voucherCode)
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.isEnabled = false
        } else {
            view?.findViewById<TextView>(R.id.aptBtnDeleteVoucherCode)
                ?.isVisible(false)
            view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)
                ?.isVisible(true)
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.setText("")
            view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.isEnabled = true
        }
    }


    // This file holds part of the CheckoutPaymentFragment class: the handlers for the
    // voucher code and Pelroro points inputs and buttons, and the 3D Secure checkbox setup.
    // Members used here but declared in other parts of the class:
    //   private fun showDialog(text: String)
    //   fun getUsedPelroroCardPointsFromCard(fromUsePoint: Boolean)
    //   private fun applyVoucher(voucherCode: String)
    //   private fun changeVoucherCodeButtons(isDelete: Boolean, voucherCode: String?)
    //   private fun onLocked3DSecureTitleClick(isBasketUpper: Boolean, fragment: CheckoutPaymentFragment, view: View)
    //   private fun onUnlocked3DSecureLayoutClick(fragment: CheckoutPaymentFragment, view: View)
    //   private fun onUnlocked3DSecureCheckBoxClick(fragment: CheckoutPaymentFragment, view: View)
    //   private fun onUnlocked3DSecureTitleClick(fragment: CheckoutPaymentFragment, view: View)
    //   private fun onCreditBonusInformationClick(fragment: CheckoutPaymentFragment, view: View)
    //   fun getMasterPassSettings(masterPassEventType: MasterPassEventType)

    private fun useVoucherCodeButtonOnClick() {
        // This installs a new click listener on the voucher button, replacing the one set in
        // initListeners, so the empty check and applyVoucher run on the next tap.
        view?.findViewById<Button>(R.id.aptBtnUseVoucherCode)?.setOnClickListener {

            if (view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.text.isNullOrEmpty()) {
                showDialog(requireContext().getString(R.string.please_enter_your_discount_code))
            } else {
                view?.findViewById<EditText>(R.id.aptUseVoucherCode)?.text?.let { applyVoucher(it.toString()) }
            }
        }
    }

    /**
     * Removes the voucher. Success re-checks MasterPass for card payments, optionally shows a
     * dialog, resets the buttons and reloads points with true; a success flag of false shows a
     * failure dialog; HTTP errors do nothing.
     */
    fun deleteVoucher(voucherCode: String?, shouldShowDialog: Boolean) {
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        val apiInterface = RestControllerFactory.getInstance().voucherFactory
        apiInterface.deleteVoucher(
            MaviApplication.getClientPreferences().userMail,
            cardCode,
            voucherCode,
            MaviApplication.getClientPreferences().userToken
        )
            .enqueue(object : Callback<ResponseModel> {
                override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                    if (response.isSuccessful) {
                        if (null != response.body()) {
                            hideLoadingIndicator()
                            if (response.body()!!.success) {
                                if (paymentType == PaymentTypes.MASTER_PASS || paymentTypeString == "CreditCard") {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                                if (activity != null && shouldShowDialog) {
                                    showDialog(activity?.resources?.getString(R.string.alert_removed_voucher_vode).toString())
                                }
                                changeVoucherCodeButtons(isDelete = false, null)
                                getUsedPelroroCardPointsFromCard(true)
                            } else {
                                showDialog(requireContext().getString(R.string.your_discount_code_deletion_failed))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 18")

                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * The input is sent as typed to applyPelroroCardPoint. usedPelroroPoint is set before the server
     * answers, and only a successful delete resets it.
     */
    private fun usePelroroPointButtonOnClick() {
        if (view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.isNullOrEmpty()) {
            showDialog("Lütfen kullanmak istediğiniz Kartuş Puan'ı yazınız.")
        } else {
            if (null != userCards?.useablePointsValue) {
                var point: String = view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text.toString()

                if (point.contains(",")) {
                    var stt = point.split(Regex("\\,"))
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                    point = if (stt[1].length >= 2) {
                        stt[0] + "." + stt[1].substring(0, 2)
                    } else {
                        stt[0] + "." + stt[1] + "0"
                    }
                }

                if (point.contains(".")) {
                    if (point.length > 7) {
                        point.replace(".", "")
                    }
                }
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text?.let {
                    applyPelroroCardPoint(
                        it.toString(),
                        isDelete = false,
                        shouldShowDialog = false
                    )
                }
                usedPelroroPoint = true
            } else {
                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.text?.let {
                    applyPelroroCardPoint(
                        it.toString(),
                        isDelete = false,
                        shouldShowDialog = false
                    )
                }
                usedPelroroPoint = true
            }
        }
    }

    /**
     * Spends points, or with "0.0" and isDelete true removes them. Success switches the buttons,
     * reloads the cart with true, shows a dialog, sets whether the field can be edited and
     * re-checks MasterPass for card payments; a 400 is handled per error entry.
     */
    fun applyPelroroCardPoint(point: String, isDelete: Boolean, shouldShowDialog: Boolean) {
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        val apiInterface = RestControllerFactory.getInstance().spendPelroroCardPoint
        apiInterface.spendPelroroCardPoint(
            MaviApplication.getClientPreferences().userMail,
            cardCode,
            MaviApplication.getClientPreferences().userToken,
            point
        )
            .enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {

                    hideLoadingIndicator()

                    if (response.isSuccessful) {
                        if (null != response.body()) {

                            changeBrineRoButtons(isDelete, point)

                            try {
                                (activity as? BaseActivity)?.changeServiceState(false)
                            } catch (e: Exception) {
                            }

                            getUsedPelroroCardPointsFromCard(true)

                            if (!isDelete) {
                                showDialog(point + " " + resources.getString(R.string.alert_used_pelroro_point))
                                try {
                                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled =
                                        false
                                } catch (e: java.lang.Exception) {
                                    Logger.debugLog(e.toString())
                                }
                            } else {
                                usedPelroroPoint = false
                                if (shouldShowDialog) {
                                    showDialog(resources.getString(R.string.alert_removed_pelroro_point))
                                }
                                view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.isEnabled =
                                    true
                            }

                            // With a payment type set, a MasterPass or "CreditCard" selection
                            // re-checks status; without one only "CreditCard" does.
                            paymentType?.let {
                                if (paymentTypeString == "CreditCard" || paymentType == PaymentTypes.MASTER_PASS) {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                            } ?: run {
                                if (paymentTypeString == "CreditCard") {
                                    getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
                                }
                            }
                        }
                    } else {
                        if (response.code() == 400) {
                            val errorModel = Utils.decodeError(response.errorBody())
                            errorModel?.let {
                                for (errorContainerModel in it.errors) {
                                    // A number format error asks for a valid amount; the other
                                    // error types are handled below in order.
                                    if (errorContainerModel.type == "NumberFormatError") {
                                        showDialog("Lütfen geçerli bir puan yazınız. \n Örneğin: ₺10,00")
                                    } else if (errorContainerModel.message == "otpRequired") {
                                        // The point is kept so the SMS result can reload and
                                        // report it.
                                        usedPelroroCardPoint = point
                                        NavigationHelper.getInstance()
                                            .startSmsConfirmationSixDigitPelroroPointActivity(
                                                context,
                                                cardCode,
                                                point,
                                                phoneNumber
                                            )
                                    } else if (errorContainerModel.type == "MobileAppMaintenanceError") {
                                        (activity as? BaseActivity)?.decodeErrorBody(response.errorBody())
                                    } else if (activity != null) {
                                        if ((activity as? BaseActivity) != null) {
                                            showDialog("Kartuş Puan Kullanılamıyor.")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 19")

                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * Spent: the delete button shows and removes all points with a dialog. Removed: the use button
     * comes back wired to usePelroroPointButtonOnClick and the field gets point back.
     */
    private fun changeBrineRoButtons(isDelete: Boolean, point: String?) {
        if (!isDelete) {
            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)?.let { isVisible(it, true) }

            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.let { isVisible(it, false) }

            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)
                ?.setOnClickListener { applyPelroroCardPoint("0.0", true, true) }

        } else {

            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)
                ?.setOnClickListener { usePelroroPointButtonOnClick() }
            view?.findViewById<Button>(R.id.aptBtnUsePelroroPoint)?.let { isVisible(it, true) }
            view?.findViewById<TextView>(R.id.aptBtnDeletePelroroPoint)?.let { isVisible(it, false) }

            view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(point)
        }
    }

    /**
     * Locked forces 3D Secure on with the box checked, and taps only show the debit-card dialog,
     * and only below the amount threshold. Unlocked leaves it off and unchecked, lets each tap
     * toggle it and wires the credit bonus row. setOnClickListener replaces earlier listeners, so
     * the rules of the latest call apply.
     */
    private fun init3DButton(isLock: Boolean, isBasketUpper: Boolean) {
        if (isLock) {
            isSelected3D = true

            view?.findViewById<RelativeLayout>(R.id.rlCheckBox3DSecurity)?.setOnClickListener {
                if (!isBasketUpper) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
                }
            }
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.setOnClickListener {
                if (!isBasketUpper) {
                    showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
                }
            }
            view?.findViewById<TextView>(R.id.aptCheckBox3DSecurityTitle)
                ?.setOnClickListener { onLocked3DSecureTitleClick(isBasketUpper, this, it) }

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))

            if (isBasketUpper) {
                view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.alpha = 0.4f
            } else {
                view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.alpha = 1.0f
            }

        } else {
            isSelected3D = false

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))

            view?.findViewById<RelativeLayout>(R.id.rlCheckBox3DSecurity)?.setOnClickListener {
                onUnlocked3DSecureLayoutClick(this, it)
            }

            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)?.setOnClickListener {
                onUnlocked3DSecureCheckBoxClick(this, it)
            }

            view?.findViewById<TextView>(R.id.aptCheckBox3DSecurityTitle)?.setOnClickListener {
                onUnlocked3DSecureTitleClick(this, it)
            }

            view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.setOnClickListener {
                onCreditBonusInformationClick(this, it)
            }
        }
    }



    // 3D Secure can only be switched off for credit cards
    private fun on3DSecureInfoClick(isCreditCard: Boolean) {
        if (!isCreditCard) {
            showDialog("Banka Kartı ile ödemelerinizde 3D Secure zorunludur.")
        }
    }

    /**
     * Flips the flag and the box image together.
     */
    private fun toggle3DSecure() {
        isSelected3D = !isSelected3D
        if (isSelected3D) {
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
        } else {
            view?.findViewById<ImageView>(R.id.imgCheckBox3DSecurity)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
        }
    }

    /**
     * Both directions set checkedCreditCardPoint and run card registration, so the send that
     * follows reloads the cart with the new cartPoint flag; turning points on also reads the CVV
     * and needs month and year.
     */
    private fun toggleCreditPoint() {
        isUsingCreditPoint = !isUsingCreditPoint
        if (isUsingCreditPoint) {
            checkoutActivity?.setCartPoint(true)
            checkedCreditCardPoint = true
            creditCardCvv = view?.findViewById<EditText>(R.id.aetCVV)?.text.toString()
            if (!creditCardYear.isNullOrEmpty() && !creditCardMonth.isNullOrEmpty()) {
                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            } else {
                showDialog("İşleminize devam edebilmeniz için lütfen kredi kartınızın ön yüzünde yer alan ay ve yıl bilgilerini giriniz.")
            }
            view?.findViewById<ImageView>(R.id.imgCreditBonusInformation)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
        } else {
            checkoutActivity?.setCartPoint(false)
            checkedCreditCardPoint = true
            getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            view?.findViewById<ImageView>(R.id.imgCreditBonusInformation)
                ?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
        }
    }

    /**
     * Fetches the MasterPass config, hands it to MasterPassServiceManager, then runs the SDK step
     * for the event; CHECK_STATUS also saves the model in preferences. The indicator shows when a
     * progress dialog exists but is hidden, and again for steps other than CHECK_STATUS and
     * GET_CARDS. An HTTP error or failure falls back to the card form.
     */
    fun getMasterPassSettings(masterPassEventType: MasterPassEventType) {
        if (progressDialog != null && progressDialog?.isShowing == false) {
            showLoadingIndicator()
        }
        if (masterPassEventType != MasterPassEventType.CHECK_STATUS && masterPassEventType != MasterPassEventType.GET_CARDS) {
            showLoadingIndicator()
        }
        val pref: ClientPreferences = MaviApplication.getClientPreferences()
        RestControllerFactory.getInstance().masterPassFactory.getMasterPassInformations(
            pref.getUserMail(), pref.getUserToken()
        ).enqueue(
            object : Callback<MasterPassModel?> {
                override fun onResponse(
                    call: Call<MasterPassModel?>,
                    response: Response<MasterPassModel?>
                ) {
                    if (response.isSuccessful) {
                        val model: MasterPassModel? = response.body()
                        if (model != null) {
                            hideLoadingIndicator()
                            // The config is stored before the dispatch, since every SDK step below
                            // reads the services from the manager.
                            MasterPassServiceManager.getInstance().setConfig(response.body())
                            when (masterPassEventType) {
                                MasterPassEventType.LINK_MASTER_PASS -> linkMasterPass(model)
                                MasterPassEventType.CHECK_STATUS -> {
                                    MaviApplication.getClientPreferences()
                                        .setMasterPassModel(response.body())
                                    checkMasterPassState(model)
                                }
                                MasterPassEventType.GET_CARDS -> getMasterPassCards(model)
                                MasterPassEventType.DELETE_CARD -> deleteMasterPassCard(model)
                                MasterPassEventType.REGISTER_CARD -> registerMasterPassCard(model)
                                else -> {
                                }
                            }
                        }
                    } else {
                        hideLoadingIndicator()
                        showCreditCardViews(false)
                    }
                }

                override fun onFailure(call: Call<MasterPassModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    showCreditCardViews(false)
                }
            }
        )
    }

    /**
     * SDK callbacks touch views only inside runOnUiThread.
     */
    private fun checkMasterPassState(masterPassModel: MasterPassModel) {
        MasterPassServiceManager.getInstance().getMasterPassServices().checkMasterPass(
            masterPassModel.token,
            masterPassModel.msisdn,
            object : CheckMasterPassListener {
                override fun onInternalError(ınternalError: InternalError) {
                    try {
                        activity?.runOnUiThread(Runnable {
                            hideLoadingIndicator()
                            showCreditCardViews(false)
                        })
                        Logger.debugLog("MASTERPASS CHECK STATUS: ınternalError" + ınternalError.getErrorCode() + " " + ınternalError.getErrorDesc())
                    } catch (ignored: Exception) {
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    activity?.runOnUiThread(Runnable {
                        hideLoadingIndicator()
                        showCreditCardViews(false)
                    })
                    Logger.debugLog("MASTERPASS CHECK STATUS: serviceError" + serviceError.getResponseCode() + " " + serviceError.getResponseDesc())
                }

                override fun onSuccess(checkMasterPassResult: CheckMasterPassResult) {
                    activity?.runOnUiThread(Runnable { hideLoadingIndicator() })
                    // Reads single characters at indexes 1 and 3 of accountStatus, so it needs at
                    // least four characters or substring throws. "1" and "1" gives state 0 and a
                    // card load; "1" and "0" gives state 1 and the use-MasterPass container;
                    // anything else shows the card form and reloads installments when a prefix was
                    // typed.
                    val isConnectedMasterPass: String =
                        checkMasterPassResult.accountStatus.substring(1, 2)
                    val isActiveMasterPass: String =
                        checkMasterPassResult.accountStatus.substring(3, 4)
                    Logger.debugLog("MASTERPASS CHECK STATE: Success" + checkMasterPassResult.accountStatus)
                    activity?.runOnUiThread(Runnable { hideLoadingIndicator() })
                    // active master pass
                    if ("1" == isConnectedMasterPass && "1" == isActiveMasterPass) {
                        masterPassState = 0
                        getMasterPassSettings(MasterPassEventType.GET_CARDS)
                    } else if ("1" == isConnectedMasterPass && "0" == isActiveMasterPass) {
                        // linked but passive master pass
                        masterPassState = 1
                        activity?.runOnUiThread {
                            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, true) }
                            view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, false) }
                        }
                    } else {
                        activity?.runOnUiThread(Runnable {
                            showCreditCardViews(true)
                            if (cardFirstSixCharacter.length > 0) initPaymentInstallment(
                                cardFirstSixCharacter
                            )
                        })
                    }
                }
            })
    }

    /**
     * Shows the typed card form instead of saved cards, keeps the use-MasterPass area only for
     * state 1, hides the MasterPass logo while fewer than five characters are typed, and clears
     * the saved-card flags.
     */
    private fun showCreditCardViews(isMasterPass: Boolean) {
        if (masterPassState == 1) {
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, true) }
        } else {
            view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, false) }
        }
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let { isVisible(it, true) }
        if ((view?.findViewById<View>(R.id.aetCreditCardNumber) as EditText).text.length < 5) {
            view?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.let { isVisible(it, false) }
        }
        view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.let { isVisible(it, false) }
        initMasterPassCreditCardViews()
        payWithSavedCard = false
        isNeedCVVMasterPass = false
    }

    /**
     * Opposite of showCreditCardViews: saved cards shown, card form, use-MasterPass area and back
     * button hidden.
     */
    private fun showMasterPassViews() {
        view?.findViewById<LinearLayout>(R.id.llUseMasterPassContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.let { isVisible(it, false) }
        view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.let { isVisible(it, true) }
        view?.findViewById<LinearLayout>(R.id.llTurnBackSavedCardsBtn)?.let { isVisible(it, false) }
    }


    /**
     * Loads saved cards and, on the main thread, shows them and preselects the first one: its
     * masked number labels the picker button, its first six characters drive the installment
     * query, and saved-card payment is switched on. Then the voucher popup may show once.
     */
    private fun getMasterPassCards(model: MasterPassModel) {
        MasterPassServiceManager.getInstance().getMasterPassServices().getCards(model.token, model.referenceNo, object : GetCardsListener {
            override fun onSuccess(getCardsResult: GetCardsResult) {

                cardsResult = getCardsResult

                if (activity != null) {

                    activity?.runOnUiThread {
                        hideLoadingIndicator()
                        showMasterPassViews()

                        selectedMasterPassCard = getCardsResult.cards.first() as? MasterPassCard

                        isSelectedSaveCardToMasterPass = true

                        getView()?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button
                            ?.text = selectedMasterPassCard?.maskedPan

                        // A null card gives "", which ends in the empty basket screen.
                        getUserCardAndCallPaymentInstallment(selectedMasterPassCard?.maskedPan?.substring(0, 6) ?: "", true)

                        payWithSavedCard = true

                        showAppliedVoucherPopup()
                    }
                }

                Log.i("masterpass", "Success")
            }

            override fun onServiceError(serviceError: ServiceError) {

                if (activity != null && isAdded) {

                    activity?.runOnUiThread {
                        hideLoadingIndicator()

                        // Service errors show description and code, then fall back to the card
                        // form.
                        showDialog(serviceError.responseDesc + " " + serviceError.responseCode)

                        showCreditCardViews(false)
                    }

                    Logger.debugLog("MASTERPASS GET CARDS : onServiceError" + serviceError.responseDesc + " " + serviceError.responseCode)
                }
            }

            override fun onInternalError(internalError: InternalError) {

                if (activity != null && isAdded) {

                    activity?.runOnUiThread {
                        hideLoadingIndicator()

                        showCreditCardViews(false)
                    }

                    Logger.debugLog("MASTERPASS GET CARDS : onInternalError")
                }
            }
        })
    }

    private fun startMasterPassSelectCardActivity() {
        if (cardsResult != null && !cardsResult!!.cards.isNullOrEmpty()) {
            NavigationHelper.getInstance().startMasterPassSelectCardActivity(context, cardsResult)
        }
    }

    /**
     * Puts the plans into the MasterPass installment spinner; a selection goes to
     * MasterPassInstallmentSelectedListener with the list and this fragment. Adapter errors are
     * only logged.
     */
    private fun initMasterPassInstallmentSpinner(allInstallments: List<InstallmentModel>) {

        var mSpinner = getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner


        try {
            context?.let {
                layoutInflater?.let { it1 ->
                    mSpinner?.adapter = InstallmentSpinnerAdapter(
                        it,
                        R.layout.item_spinner,
                        allInstallments,
                        it1
                    )
                }
            }
        } catch (e: Exception) {
            Log.i("Mavi", "getLayoutInflatter Error")
        }

        mSpinner?.onItemSelectedListener = MasterPassInstallmentSelectedListener(allInstallments, this)
    }

    /**
     * Forgets the saved-card selection and MasterPass state and clears the CVV, installments and
     * logos. The last call gets the current save-card flag, so a true flag, as getMasterPassCards
     * leaves it, turns the save box off.
     */
    private fun clearSavedMasterPassInformations() {

        cardsResult = null
        masterPassState = -1

        installmentNumberMasterPass = "1"

        selectedMasterPassCard = null
        getView()?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.editText?.clear()

        getView()?.findViewById<MaviMasterPassCVV>(R.id.aetCVVMasterPass)?.isVisible(false);
        getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner?.setAdapter(null);
        getView()?.findViewById<ImageView>(R.id.ivCreditCardMasterPassImage)?.isVisible(false);
        getView()?.findViewById<ImageView>(R.id.ivCreditCardImage)?.isVisible(false);

        payWithSavedCard = false
        isNeedCVVMasterPass = false

        changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
    }

    /**
     * Shows the MasterPass card number widget in place of the plain one and, while that widget is
     * empty, clears month, year, both installment spinners and the CVV.
     */
    private fun initMasterPassCreditCardViews() {

        getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.isVisible(true)
        getView()?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.isVisible(true)

        getView()?.findViewById<EditText>(R.id.aetCreditCardNumber)?.isVisible(false)
        getView()?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.isVisible(true)

        val isCardNumberEmpty = getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.editText?.isEmpty() == true

        // Reset the card form while no card number has been entered
        if (isCardNumberEmpty) {

            getView()?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.editText?.clear()

            getView()?.findViewById<Spinner>(R.id.spnMonth)?.setSelection(0)
            getView()?.findViewById<Spinner>(R.id.spnYear)?.setSelection(0)

            getView()?.findViewById<Spinner>(R.id.spnInstallment)?.setAdapter(null)
            getView()?.findViewById<MaviSpinner>(R.id.spnInstallmentMasterPass)?.spinner?.setAdapter(null)

            getView()?.findViewById<EditText>(R.id.aetCVV)?.setText("")
        }
    }

    /**
     * Deletes the selected card by its name; success reloads the status, which reloads the cards.
     * Errors only hide the indicator.
     */
    private fun deleteMasterPassCard(model: MasterPassModel) {

        MasterPassServiceManager.getInstance().getMasterPassServices().deleteCard(model.token, selectedMasterPassCard?.name, model.msisdn, object : DeleteCardListener {
            override fun onSuccess(deleteCardResult: DeleteCardResult) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
                getMasterPassSettings(MasterPassEventType.CHECK_STATUS)
            }

            override fun onServiceError(serviceError: ServiceError) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
            }

            override fun onInternalError(internalError: InternalError) {
                activity?.runOnUiThread {
                    hideLoadingIndicator()
                }
            }
        })
    }

    private fun setSaveCreditCardToMasterPassOnClicks() {

        // Starts with the save box off; the box, its image and its label all toggle it, and the
        // save text registers the card only when a name was typed.
        isSelectedSaveCardToMasterPass = false
        getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))

        getView()?.findViewById<LinearLayout>(R.id.rlCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<TextView>(R.id.aptCheckBoxMasterPassConfim)?.setOnClickListener {
            changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass)
        }

        getView()?.findViewById<ApTextView>(R.id.aptSaveCardToMasterPass)?.setOnClickListener {

            val isEnterMasterPassCardName = getView()?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.text?.isNotEmpty() == true

            if (isEnterMasterPassCardName) {
                getMasterPassSettings(MasterPassEventType.REGISTER_CARD)
            } else {

                showDialog("L\u00fctfen karta vermek istedi\u011finiz ismi giriniz.")
            }
        }
    }

    /**
     * Stores the negation of the argument rather than of the field, so passing the current value
     * toggles and passing false turns saving on. Turning on checks the box and terms and shows the
     * save form only when checkSaveMasterPassInformations passes; after a failed check the flag
     * stays on with the images unchanged. The name field is cleared either way.
     */
    private fun changeMasterPassCheckBoxStatue(isSelectedSaveCardToMasterPass: Boolean) {

        this.isSelectedSaveCardToMasterPass = !isSelectedSaveCardToMasterPass

        getView()?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.setText("")

        if (this.isSelectedSaveCardToMasterPass) {

            if (checkSaveMasterPassInformations()) {

                getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
                getView()?.findViewById<CheckBox>(R.id.cbMasterPassTermsAndConditions)?.setChecked(true)

                showHideSaveCreditCardToMasterPassViews(true)
            }
        } else {

            getView()?.findViewById<ImageView>(R.id.imgCheckBoxMasterPassConfim)?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
            getView()?.findViewById<CheckBox>(R.id.cbMasterPassTermsAndConditions)?.setChecked(false)

            showHideSaveCreditCardToMasterPassViews(false)
        }
    }

    private fun showHideSaveCreditCardToMasterPassViews(isShow: Boolean) {

        if (isShow) {

            getView()?.findViewById<LinearLayout>(R.id.llSaveCardToMasterPassContainer)?.isVisible(true)

            // Posted with zero delay so the scroll runs after the current main-thread work rather
            // than inside it.
            Handler().postDelayed({ showHideSaveCreditCardToMasterPassViewsLambda80(this@CheckoutPaymentFragment) }, 0)

            getView()?.findViewById<MaviEditText>(R.id.aetMasterPassPhoneNumber)?.editText?.setEnabled(false)

            // The phone field shows phoneNumber and cannot be edited.
            getView()?.findViewById<MaviEditText>(R.id.aetMasterPassPhoneNumber)?.setText(phoneNumber)
        } else {

            getView()?.findViewById<LinearLayout>(R.id.llSaveCardToMasterPassContainer)?.isVisible(false)
        }
    }



    /**
     * Kredi kartı ay/yıl ve CVV alanlarını kontrol eden method. Ay ve yıl
     * alanlarının ikisi de boş ise veya CVV alanı 3 haneden kısa ise hata
     * mesajı gösterilir.
     *
     * @return Bilgiler geçerli ise true, değil ise false döner
     */
    private fun checkSaveMasterPassInformations(): Boolean {
        var isValidCreditCardDate = true
        if (creditCardYear.isNullOrEmpty() && creditCardMonth.isNullOrEmpty()) {
            showDialog(getString(R.string.credit_card_validate_error))
            isValidCreditCardDate = false
        }
        val aetCVV = view?.findViewById<EditText>(R.id.aetCVV)
        // Reads the CVV field itself, not creditCardCvv.
        val isValidCVVInformation = (aetCVV?.text?.length ?: 0) >= 3
        if (!isValidCVVInformation) {
            showDialog(getString(R.string.credit_card_cvv_error))
        }
        return isValidCreditCardDate && isValidCVVInformation
    }

    /**
     * MasterPass servislerine gönderilmesi için tel numarasını initialize eden method.
     *
     * @param phoneNumber Tel numarasi.
     */
    fun initPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }

    /**
     * Sanal cüzdandan seçilen kartı MasterPass sistemine kaydeden method.
     * Doğrulama gerekirse SMS doğrulama dialogu gösterilir.
     *
     * @param model Kartın kayıt edilmesi için gerekli bilgileri barındıran POJO
     */
    private fun registerMasterPassCard(model: MasterPassModel) {
        // Month and year fall back to 0 when unset.
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.registerCard(
            model.token,
            view?.findViewById<MaviMasterPass>(R.id.aetCreditCardNumberMasterPass)?.getEditText(),
            creditCardMonth?.toInt() ?: 0,
            creditCardYear?.toInt() ?: 0,
            view?.findViewById<MaviEditText>(R.id.aetMasterPassCardName)?.text,
            model.referenceNo,
            view?.findViewById<CompoundButton>(R.id.cbMasterPassTermsAndConditions),
            object : RegisterCardListener {
                override fun onSuccess(registerCardResult: RegisterCardResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            hideLoadingIndicator()
                            // A false result stores the card number from the result; then an
                            // unread CVV leads to the bonus query, and a read one to validation
                            // and the order. A true result reloads the cards and calls
                            // changeMasterPassCheckBoxStatue with false, which turns saving on.
                            if (!registerCardResult.result) {
                                creditCardNumber = registerCardResult.card.cardNumber
                                if (creditCardCvv == null) {
                                    val cardBonusRequestModel = CardBonusRequestModel()
                                    cardBonusRequestModel.number = creditCardNumber
                                    cardBonusRequestModel.expiryMonth = creditCardMonth
                                    cardBonusRequestModel.expiryYear = creditCardYear
                                    val cvvTextField =
                                        view?.findViewById<EditText>(R.id.aetCVV)
                                    cardBonusRequestModel.cvv = cvvTextField?.text.toString()
                                    cardBonusRequestModel.price = totalPrice
                                    getCreditBonusPoint(cardBonusRequestModel)
                                } else {
                                    if (checkCreditCardInformations()) {
                                        createPlaceOrderModel()
                                    }
                                }
                            } else {
                                getMasterPassSettings(MasterPassEventType.GET_CARDS)
                                Logger.debugLog("MASTERPASS REGISTER CARD: Kart eklendi.")
                                changeMasterPassCheckBoxStatue(false)
                            }
                        }
                    }
                }

                // Verification needed: the SMS dialog opens, its text chosen by the response code.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showValidationDialog(serviceResult.responseCode)
                            hideLoadingIndicator()
                        }
                    }
                    Logger.debugLog("MASTERPASS REGISTER CARD: onVerifyUser" + serviceResult.responseCode)
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showDialog(
                                serviceError.responseDesc + " " + serviceError.responseCode
                            )
                            hideLoadingIndicator()
                        }
                    }
                    Logger.debugLog(
                        "MASTERPASS REGISTER CARD: onVerifyUser" + serviceError.responseCode + " " + serviceError.responseDesc
                    )
                }

                override fun onInternalError(internalError: InternalError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            hideLoadingIndicator()
                            showInternalError(internalError.errorCode)
                        }
                    }
                    Logger.debugLog("MASTERPASS REGISTER CARD: onInternalError" + internalError.errorCode)
                }
            }
        )
    }

    /**
     * SMS Doğrulama için Gerekli Dialogu oluşturan method.
     */
    private fun showValidationDialog(webServiceMessage: String) {
        // "5001" shows webServiceDefaultMessage without resend; "5008" and "5007" show
        // webServiceAlternativeMessage with resend; other codes leave the layout defaults. Confirm
        // validates the entered code and resend asks for a new one.
        if (context != null) {
            val builder = Dialog(
                requireContext()
            )
            builder.setContentView(R.layout.dialog_masterpass_validation)
            val confirmSmsButton = builder.findViewById<ApTextView>(R.id.aptBtnConfirmValidation)
            val dialogMessage = builder.findViewById<ApTextView>(R.id.validationText)
            val resendSmsLayout = builder.findViewById<LinearLayout>(R.id.llBtnResendValidationCode)
            val smsEditText = builder.findViewById<MasterPassEditText>(R.id.pin)
            val webServiceDefaultMessage =
                "Lütfen bankanızın telefonunuza gönderdiği onay kodunu giriniz."
            val webServiceAlternativeMessage =
                "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu giriniz."
            when (webServiceMessage) {
                "5001" -> {
                    dialogMessage.text = webServiceDefaultMessage
                    isVisible(resendSmsLayout, false)
                    isVisible(confirmSmsButton, true)
                }

                "5008" -> {
                    dialogMessage.text = webServiceAlternativeMessage
                    isVisible(resendSmsLayout, true)
                    isVisible(confirmSmsButton, true)
                }

                "5007" -> {
                    dialogMessage.text = webServiceAlternativeMessage
                    isVisible(resendSmsLayout, true)
                    isVisible(confirmSmsButton, true)
                }

                else -> {}
            }
            confirmSmsButton.setOnClickListener { verifySmsCode(smsEditText, builder) }
            resendSmsLayout.setOnClickListener { resendOtp() }
            builder.show()
        }
    }

    /**
     * Asks MasterPass to resend the OTP to phoneNumber; success shows a toast, service errors
     * their description, internal errors a dialog.
     */
    private fun resendOtp() {
        showLoadingIndicator()
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.resendOtp(
            phoneNumber, object : ResendOtpListener {
                override fun onSuccess(resendOtpResult: ResendOtpResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showToast("Şifreniz telefonunuza başarıyla gönderildi.")
                            hideLoadingIndicator()
                        }
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showToast(
                                serviceError.responseDesc
                            )
                            hideLoadingIndicator()
                        }
                    }
                }

                override fun onInternalError(internalError: InternalError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showDialog(internalError.errorDesc)
                            hideLoadingIndicator()
                        }
                    }
                }
            }
        )
    }

    /**
     * SMS ile gelen şifreyi onaylatan method.
     *
     * @param smsEditText SMS doğrulamayı yapmaya yarıyan EditText
     * @param dialog      Doğrulama için gösterilen View
     */
    private fun verifySmsCode(smsEditText: MasterPassEditText?, dialog: Dialog) {
        // Success closes the dialog and reloads cards; a further verification request reopens the
        // dialog for the new code; errors close it first.
        showLoadingIndicator()
        val masterPassServices = MasterPassServiceManager.getInstance().masterPassServices
        masterPassServices.validateTransaction(
            smsEditText, phoneNumber, object : ValidateTransactionListener {
                override fun onSuccess(validateTransactionResult: ValidateTransactionResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            dialog.dismiss()
                            hideLoadingIndicator()
                            getMasterPassSettings(MasterPassEventType.GET_CARDS)
                        }
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            dialog.dismiss()
                            hideLoadingIndicator()
                            showValidationDialog(serviceResult.responseCode)
                            showToast(serviceResult.responseDesc)
                        }
                    }
                }

                override fun onServiceError(serviceError: ServiceError) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            dialog.dismiss()
                            hideLoadingIndicator()
                            // Code "1409" gets a dialog; other service errors show their
                            // description as a toast.
                            if (serviceError.responseCode.equals(
                                    "1409", ignoreCase = true
                                )
                            ) {
                                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
                            } else {
                                showToast(
                                    serviceError.responseDesc
                                )
                            }
                        }
                    }
                }

                override fun onInternalError(internalError: InternalError) {
                    hideLoadingIndicator()
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            showInternalError(
                                internalError.errorCode
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the delete confirmation dialog.
     */
    private fun showDeleteConfirmationDialog() {
        // Confirm closes the dialog and runs DELETE_CARD through confirmDeleteCard; cancel only
        // closes it.
        if (context != null) {
            val builder = Dialog(
                requireContext()
            )
            builder.setContentView(R.layout.dialog_masterpass_delete_card)
            val btnConfirmDeleteMasterpassCard =
                builder.findViewById<View>(R.id.aptBtnConfirmDeleteMasterpassCard) as? ApTextView
            val btnCancelDeleteMasterpassCard =
                builder.findViewById<View>(R.id.aptBtnCancelDeleteMasterpassCard) as? ApTextView
            btnCancelDeleteMasterpassCard?.setOnClickListener {
                builder.dismiss()
            }
            btnConfirmDeleteMasterpassCard?.setOnClickListener { confirmDeleteCard(this, builder, it) }
            builder.show()
        }
    }


    /**
     * Maps SDK internal error codes to fixed dialogs; codes not listed show nothing.
     */
    private fun showInternalError(errorCode: String)
    {
        when(errorCode){
            "E001" -> {
                showDialog("Lütfen internet bağlantınızı kontrol ediniz.")
            }
            "E002", "E003" -> {
                showDialog("Lütfen kart numaranızı kontrol ediniz.")
            }
            "E004", "E005" -> {
                showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            }
            "E007", "E008" -> {
                showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            }
            "E012" -> {
                showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.")
            }
        }
    }

    /**
     * Links a card to the client; verification opens the SMS dialog, and errors show a dialog.
     */
    private fun linkMasterPass(masterpassModel: MasterPassModel){
        MasterPassServiceManager.getInstance().masterPassServices.linkCardToClient(
            masterpassModel.token,masterpassModel.msisdn,object : LinkCardToClientListener{
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    activity?.runOnUiThread {
                        showValidationDialog(serviceResult.responseCode)
                        hideLoadingIndicator()
                    }
                    Logger.debugLog("MASTERPASS LINK: onVerifyUser"+ serviceResult.responseCode)
                }
                override fun onServiceError(serviceError: ServiceError) {
                    activity?.runOnUiThread {
                        showDialog("${serviceError.responseDesc} ${serviceError.responseCode}")
                        hideLoadingIndicator()
                    }
                    Logger.debugLog("MASTERPASS LINK: onServiceError"+ serviceError.responseCode+" "+serviceError.responseDesc)
                }
                override fun onInternalError(internalError: InternalError) {
                    activity?.runOnUiThread {
                        hideLoadingIndicator()
                        showInternalError(internalError.errorCode)
                    }
                    Logger.debugLog("MASTERPASS LINK: onInternalError"+ internalError.errorCode)
                }
            }
        )
    }

    /**
     * Price format
     */
    private fun setFormattedPelroroPoint() {
        // The watcher reads all digits as cents: "1250" becomes 12.50 and "12,50" also becomes
        // 12.50, formatted with the default locale's currency format with its symbol blanked. It
        // detaches itself while rewriting so the write does not loop. Text other than "0.0" and
        // "0.00" enables the button.
        view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.addTextChangedListener(object : TextWatcher {
            var current = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && s.toString() != "0.0" && s.toString() != "0.00") {
                    aptBtnUsePelroroPoint.isClickable = true
                    aptBtnUsePelroroPoint.alpha = 1F
                    aetPelroroUsingPoint.isEnabled = true
                } else {
                    aptBtnUsePelroroPoint.isClickable = false
                    aptBtnUsePelroroPoint.alpha = 0.4F
                }
                if (s.toString() != current && s.isNotEmpty()) {
                    aetPelroroUsingPoint.removeTextChangedListener(this)
                    // Dollar signs, commas and dots are all removed before parsing, so the
                    // separators typed do not matter.
                    val cleanString = s.replace("[$,.]".toRegex(), "")
                    val parsed = cleanString.toDouble()
                    val formatted = NumberFormat.getCurrencyInstance() as DecimalFormat
                    val symbols = formatted.decimalFormatSymbols
                    symbols.currencySymbol = ""
                    formatted.decimalFormatSymbols = symbols
                    current = formatted.format(parsed / 100)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setText(current)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.setSelection(current.length)
                    view?.findViewById<EditText>(R.id.aetPelroroUsingPoint)?.addTextChangedListener(this)
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Public entry for a picked card: labels the picker button, queries installments with the
     * first six characters of the masked number, turns on saved-card payment and clears the CVV
     * demand until the installment answer sets it again.
     */
    fun initSelectedMasterPassCard(selectedMasterPassCard: MasterPassCard){
        this.selectedMasterPassCard = selectedMasterPassCard
        view?.findViewById<MaviButton>(R.id.btnSelectMasterpassCard)?.button?.text = selectedMasterPassCard.maskedPan
        getUserCardAndCallPaymentInstallment(selectedMasterPassCard.maskedPan.substring(0,6),true)
        payWithSavedCard = true
        isNeedCVVMasterPass = false
    }

    /**
     * Asks for the bonus points of the typed card. A "success" status, compared in lower case,
     * with non-zero points shows the bonus row when the preference is "true"; everything else
     * hides it. A 400 goes to decodeErrorBody, and a parse failure is ignored.
     */
    private fun getCreditBonusPoint(cardBonusRequestModel: CardBonusRequestModel) {
        showLoadingIndicator()

        RestControllerFactory.getInstance().getCardBonusPoint.getCardBonusPoint2(
            MaviApplication.getClientPreferences().userMail,
            "Bearer " + MaviApplication.getClientPreferences().userToken,
            MaviApplication.getClientPreferences().userCard,
            cardBonusRequestModel,
            MaviApplication.getClientPreferences().userToken
        ).enqueue(object : Callback<CardBonusResponseModel> {
            override fun onResponse(call: Call<CardBonusResponseModel>, response: Response<CardBonusResponseModel>) {
                hideLoadingIndicator()

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    responseBody?.let {
                        if ((responseBody.status?.lowercase().equals("success") && responseBody.points.toDouble() != 0.0)) {
                            if (MaviApplication.getClientPreferences().showCreditCardPoint.equals("true")) {
                                view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(true)
                                bonusAmount = responseBody.points.toDouble()
                                // The bonus is capped at the total: 150 points with a total of
                                // "120.0" show 120.0 followed by the response currency.
                                if (bonusAmount > (totalPrice?.toDouble() ?: 0.0)) bonusAmount = totalPrice?.toDouble() ?: 0.0
                                val bonus = "$bonusAmount ${responseBody.currency}"
                                view?.findViewById<TextView>(R.id.aptCreditBonusTitle)?.text = resources.getString(R.string.credit_bonus_title,bonus)
                            } else
                                view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(false)
                        } else
                            view?.findViewById<RelativeLayout>(R.id.rlCreditBonusInformation)?.isVisible(false)
                    }
                } else {
                    if (response.code() == 400) {
                        try {
                            val type = object : TypeToken<ErrorContainerModel>() {}.type
                            val errorResponse = Gson().fromJson(response.errorBody()?.charStream(), type) as ErrorContainerModel
                            if (errorResponse.errors != null) {
                                for (e in errorResponse.errors!!) {
                                    decodeErrorBody(response.errorBody())
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }
                }

            }


            override fun onFailure(call: Call<CardBonusResponseModel>, t: Throwable) {
                hideLoadingIndicator()

            }
        })
    }

    /**
     * Routes results: 900 with OK places the door payment order, 809 with OK applies the returned
     * payment type, 2000 with OK takes the returned MasterPass card, and all others fall to the
     * last branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 900 -> {
                if (resultCode == Activity.RESULT_OK) {
                    createDoorPaymentPlaceOrder()
                }
            }
            requestCode == 809 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The extra must hold a PaymentTypes value; a missing one makes the cast
                    // throw.
                    paymentType = data?.getSerializableExtra("paymentType") as PaymentTypes
                    initPaymentType(paymentType!!)
                }
            }
            requestCode == 809 -> {
                if (resultCode == Activity.RESULT_OK) {
                    paymentType = data?.getSerializableExtra("paymentType") as PaymentTypes
                    initPaymentType(paymentType!!)
                    Log.i("denemedeneme",paymentType.toString())
                }
            }

            (requestCode == 2000 && resultCode == Activity.RESULT_OK) -> {
                val selectedCardMasterPass = data?.getSerializableExtra("selectedMasterPassCard")
                selectedCardMasterPass?.let {
                    initSelectedMasterPassCard(it as MasterPassCard)
                }
            }
            else -> {
                // 901 reports the point spend after the SMS screen: OK reloads points when a point
                // string was kept, switches to the delete button and shows a dialog; any other
                // result shows the info text.
                if (requestCode == 901) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (!usedPelroroCardPoint.isNullOrEmpty()) {
                            getUsedPelroroCardPointsFromCard(true)
                        }
                        changeBrineRoButtons(false,usedPelroroCardPoint)
                        showDialog("${usedPelroroCardPoint} ${activity?.resources?.getString(R.string.alert_used_pelroro_point)}")
                    } else {
                        val emptyPoint = view?.findViewById<TextView>(R.id.pelroroUsingInfo)
                        emptyPoint?.visibility = View.VISIBLE
                    }
                }
                if (requestCode == 816 && resultCode == Activity.RESULT_OK) {
                    getUserCartForGiftCard()
                }
                if (requestCode == 817 && resultCode == Activity.RESULT_OK) {
                    getUserCartForGiftCard()
                }
                // Runs for every request code that reaches this branch, whatever the result code.
                getUserCartForGiftCard()
            }
        }

    }

    /**
     * Gift Card Use
     * */
    private fun useGiftCardCode(code: String) {
        this.showLoadingIndicator()
        RestControllerFactory.getInstance().giftCardFactory.useGiftCard(
            MaviApplication.getClientPreferences().userMail,
            MaviApplication.getClientPreferences().userCard,
            code,
            MaviApplication.getClientPreferences().userToken,
            false,
            null
        ).enqueue(object : Callback<UserCardContainerModel> {
            // Errors are shown; on success the cart and used gift cards are reloaded.
            override fun onResponse(call: Call<UserCardContainerModel>, response: Response<UserCardContainerModel>) {
                this@CheckoutPaymentFragment.hideLoadingIndicator()
                val body = response.body()
                if (response.isSuccessful) {
                    if (!body?.errorMessages.isNullOrEmpty()) {
                        showAlertDialog("", body?.errorMessages?.first()?.message, body?.errorMessages?.first()?.code)
                    } else {
                        getUserCartForGiftCard()
                    }
                } else if (response.code() == 400) {
                    Utils.decodeError(response.errorBody())?.errors?.firstOrNull()?.message?.let { showDialog(it) }
                }
            }

            override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                this@CheckoutPaymentFragment.hideLoadingIndicator()
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
            }
        })
    }


    /**
     * Values navigateToNextPage puts into the activity; both door payment types map to DOORCARD
     * there.
     */
    enum class PaymentType{MASTERPASS,CREDITCARD, DOORCASH,DOORCARD,EFT,FREEPAYMENT,GARANTIPAY }

    /**
     * Passes a non-null cart to the expandable details view; null does nothing.
     */
    private fun updateCart(userCards: UserCardContainerModel?){
        if(userCards != null){
            var expandablePaymentDetails: ExpandablePaymentDetails? = this.view?.findViewById(R.id.viewExpandablePaymentDetails)
            expandablePaymentDetails?.setBasket(userCards)
        }
    }

    /**
     * Hands the result to the activity: clears its bank and card, sets its payment type and a
     * summary map from paymentTypeString and doorPaymentType, carries the activity's gift box
     * choice into the new model, stores that model and moves to the agreement step.
     */
    private fun navigateToNextPage() {
        clearAllLoadingIndicator()
        checkoutActivity?.selectedBank = null
        checkoutActivity?.selectedMasterPassCard = null
        // "CreditCard" and "CreditCardPoint" both map to CREDITCARD; "MasterPass" also passes the
        // selected card.
        if (paymentTypeString == "CreditCard" || paymentTypeString == "CreditCardPoint") {
            checkoutActivity?.paymentType = PaymentType.CREDITCARD
        } else if (paymentTypeString == "MasterPass") {
            checkoutActivity?.paymentType = PaymentType.MASTERPASS
            checkoutActivity?.selectedMasterPassCard = selectedMasterPassCard
        } else if (paymentTypeString == "EFT") {
            var paymentHashMap = HashMap<String, String?>()
            paymentHashMap["paymentType"] = "EFT / Havale"
            paymentHashMap["bankName"] = selectedBank?.name
            paymentHashMap["bankIbanNo"] = selectedBank?.iban
            selectedBank?.bankLogo?.url?.let { paymentHashMap["bankLogoUrl"] = it }
            checkoutActivity?.paymentHashMap = paymentHashMap
            checkoutActivity?.paymentType = PaymentType.EFT
            checkoutActivity?.selectedBank = selectedBank
        } else {
            // Other strings are sorted by doorPaymentType first, compared ignoring case, so a door
            // type set earlier is checked before FreePayment and GarantiPay.
            if (doorPaymentType.equals("CREDIT", true)) {
                checkoutActivity?.paymentType = PaymentType.DOORCARD
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = getString(R.string.payment_on_delivery)
                paymentHashMap["paymentOnDeliveryType"] = doorPaymentType
                checkoutActivity?.paymentHashMap = paymentHashMap
            } else if (doorPaymentType.equals("CASH", true)) {
                checkoutActivity?.paymentType = PaymentType.DOORCARD
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = getString(R.string.payment_on_delivery)
                paymentHashMap["paymentOnDeliveryType"] = doorPaymentType
                checkoutActivity?.paymentHashMap = paymentHashMap
            } else if (paymentTypeString == "FreePayment") {
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = "FreePayment"
                checkoutActivity?.paymentHashMap = paymentHashMap
                checkoutActivity?.paymentType = PaymentType.FREEPAYMENT
            }
            else if (paymentTypeString == "GarantiPay") {
                var paymentHashMap = HashMap<String, String?>()
                paymentHashMap["paymentType"] = "GarantiPay"
                checkoutActivity?.paymentHashMap = paymentHashMap
                checkoutActivity?.paymentType = PaymentType.GARANTIPAY
            }
        }
        // giftbox info
        val activityPlaceOrderRequestModel = checkoutActivity?.placeOrderRequestModel
        // The gift box settings move over only when the activity's model has giftBox true; a null
        // fragment model receives nothing.
        if(activityPlaceOrderRequestModel?.giftBox==true){
            placeOrderRequestModel?.giftBox=true
            placeOrderRequestModel?.giftMessage=activityPlaceOrderRequestModel.giftMessage
        }
        checkoutActivity?.placeOrderRequestModel = placeOrderRequestModel
        checkoutActivity?.step = CheckoutActivity.CheckoutStep.AGREEMENT
    }



    //gift card

    //  gift card add layout
    private fun addLayout(strGiftCardNo: String?, strGiftCardValue: String?, i: Int) {
        // Adds one used gift card row whose id is the child count plus one before the add, so rows
        // carry ids 1 to n; its delete link deletes that card by the number shown, removes the row
        // and renumbers the rest.
        view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.let { isVisible(it, true) }

        //get inflater for inflate item_used_gift_card to GiftCardContainer
        val inflater = LayoutInflater.from(context)
        val giftCardAdapter = inflater.inflate(R.layout.item_used_gift_card, view?.findViewById<ViewGroup>(R.id.llUsedGiftCards), false)
        val aptGiftCardNo = giftCardAdapter.findViewById(R.id.aptGiftCardNo) as TextView
        val aptGiftCardValue = giftCardAdapter.findViewById(R.id.aptGiftCardValue) as TextView
        val aptDeleteGiftCard = giftCardAdapter.findViewById(R.id.aptDeleteGiftCard) as TextView
        aptGiftCardNo.text = strGiftCardNo
        aptGiftCardValue.text = strGiftCardValue

        // add id for deleting method
        giftCardAdapter.id = (view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0) + 1


        //set onclick
        aptDeleteGiftCard.setOnClickListener {

            val myindex = giftCardAdapter.id
            // check if last child remove parent
            if (totalIndex == 1) {
                view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.let { isVisible(it, false) }

            }
            for (k in 1..totalIndex) {
                if (k == myindex) {
                    deleteGiftCard(aptGiftCardNo.text.toString())
                    view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeView(giftCardAdapter)
                }
            }


            // give new totalcount
            totalIndex = view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0
            // and the rows left ids 1..totalIndex again, as the delete above matches its row by id
            view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.let { rows -> for (k in 0 until rows.childCount) rows.getChildAt(k).id = k + 1 }
        }

        view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.addView(giftCardAdapter, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

        totalIndex = view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.childCount ?: 0

    }

    //delete gift card
    fun deleteGiftCard(giftCardCode: String) {
        // Deletes one gift card from the cart; 200 makes the activity reload its cart and recolors
        // the apply button, 400 toasts the first error message.
        showLoadingIndicator()
        val userMail = MaviApplication.getClientPreferences().userMail
        val userCardNo = MaviApplication.getClientPreferences().userCard
        val userToken = MaviApplication.getClientPreferences().userToken
        RestControllerFactory.getInstance().giftCardFactory.deleteGiftCard(
            userMail,
            userCardNo,
            giftCardCode,
            userToken
        ).enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                hideLoadingIndicator()
                if (response.code() == 200) {
                    checkoutActivity?.getUserCart()
                    checkoutActivity?.getUserCartModel()
                    val btnApplyGiftCardCode: Button? = view?.findViewById(R.id.aptUseGiftCard)
                    if(btnApplyGiftCardCode != null){
                        btnApplyGiftCardCode.setTextColor(resources.getColor(R.color.original_black))
                    }


                } else if (response.code() == 400) {
                    val errorModel = Utils.decodeError(response.errorBody())
                    showToast(errorModel.errors.first().message)
                }
            }
            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                showToast("hata")
            }
        })
    }

    //get user card
    fun getUserCartForGiftCard() {
        // Reloads the cart and acts only when it has order gift cards: the summary refreshes, the
        // rows are rebuilt, and a charge of exactly 0.0 switches to "FreePayment" and hides the
        // card, payment type, MasterPass and points views.
        showLoadingIndicator()
        RestControllerFactory.getInstance().getUserFactory
            .getUserCard(MaviApplication.getClientPreferences().userMail,
                MaviApplication.getClientPreferences().userToken, "FULL", false    )
            .enqueue(object : Callback<UserCardContainerModel> {
                override fun onResponse(
                    call: Call<UserCardContainerModel>,
                    response: Response<UserCardContainerModel>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.let {
                            if (!it.orderGiftCards.isNullOrEmpty()){
                                userCards = response.body()
                                updateCart(userCards)
                                view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                                // Only an exact 0.0 counts as free; any other charge leaves the
                                // payment type as it was.
                                if(userCards?.chargeAmount?.value == 0.0){
                                    paymentTypeString = "FreePayment"
                                    view?.findViewById<LinearLayout>(R.id.llCreditCardContainer)?.visibility = View.GONE
                                    view?.findViewById<LinearLayout>(R.id.llPaymentType)?.visibility = View.GONE
                                    view?.findViewById<LinearLayout>(R.id.llMasterPassContainer)?.visibility = View.GONE
                                    view?.findViewById<View>(R.id.pelroroView)?.visibility = View.GONE
                                }
                                userCards?.orderGiftCards?.forEachIndexed { index, orderGiftCard ->
                                    addLayout(orderGiftCard.cardNumber, orderGiftCard.usedCardPoint?.formattedValue, index)
                                }
                            }
                        }
                    } else if (response.code() == 400) {
                        decodeCardError(response.errorBody())
                    } else {
                        Log.d("Clear Client", "1")
                        clearClientPreferencesAndReturnMainPage()
                    }
                    hideLoadingIndicator()
                }
                override fun onFailure(call: Call<UserCardContainerModel>, t: Throwable) {
                    if(activity!=null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }


    /**
     * Removes the joined gift card codes; a body with success true clears the used rows and hides
     * their container.
     */
    private fun removeGiftCard(userCart: String?, giftCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getUserFactory.removeGiftCard(checkoutActivity?.clientPreferences?.userMail, userCart, checkoutActivity?.clientPreferences?.userToken, giftCode).enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.success) {
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCards)?.removeAllViews()
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)?.isVisible(false)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                if (activity != null && isAdded) showToast(activity?.resources?.getString(R.string.please_check_connection))
            }
        })
    }

    /** The payment row the user opened last in the payment details; the credit card row until one is opened. */
    private fun getSelectedPaymentRow(): View = viewExpandablePaymentDetails.selectedRow ?: requireView().findViewById(R.id.rlCreditCard)

    /** Pays with the typed card: the card form is read and the order model built (through MasterPass card registration). */
    private fun continueWithCreditCard() {
        // The MASTER_PASS setup sets "CreditCard" and re-checks status before payOnClick reads the
        // form.
        initPaymentType(PaymentTypes.MASTER_PASS)
        payOnClick(rlBtnContinue)
    }

    /** The EFT row: pays by bank transfer to the chosen bank. */
    private fun continueWithDebitCard() {
        // initPaymentType starts the bank list load, and the order needs a tapped bank before it
        // is built.
        initPaymentType(PaymentTypes.EFT_BANK_TRANSFER)
        payOnClick(rlBtnContinue)
    }

    /** Pays with the selected saved MasterPass card. */
    private fun continueWithMasterPass() {
        // "CreditCard" with payWithSavedCard true makes payOnClick rename the flow to
        // "MasterPass"; without a selected card the typed-card registration path runs.
        paymentTypeString = "CreditCard"
        payWithSavedCard = selectedMasterPassCard != null
        payOnClick(rlBtnContinue)
    }

    private fun continueWithGarantiPay() {
        // GarantiPay needs no card data, so payOnClick builds its order without card checks.
        initPaymentType(PaymentTypes.GARANTI_PAY)
        payOnClick(rlBtnContinue)
    }

    /** TOGG pays through the provider's own page like Garanti Pay. */
    private fun continueWithTOGG() {
        continueWithGarantiPay()
    }

    /** Pay on delivery: the SMS code is sent once a door payment type is chosen. */
    private fun getSmsCodeForContactlessPayment() {
        doorPayOnClick(rlBtnSendCodeForPaymentOnDelivery)
    }

    private fun getVoucherCodeForVerification() {
        useVoucherCodeButtonOnClick()
    }

    /**
     * pelroroPointOnClick reads the points field itself; the button is only passed along.
     */
    private fun getPelroroPoint() {
        pelroroPointOnClick(aptBtnUsePelroroPoint)
    }

    private fun showMasterPassCVVInfoPage() {
        cvvHintOnClick(ivMasterPassHintCVV)
    }

    private fun showMasterPassInfoPage() {
        masterPassInfoOnClick(aptLinkMasterPass)
    }

    /** Leaves the saved cards for the form of a new card. */
    private fun showAddMasterPassCardArea() {
        // Clears the saved-card state, shows the card form and flips the new-card and saved-list
        // areas.
        clearSavedMasterPassInformations()
        showCreditCardViews(true)
        llAnotherCardPurchase.isInvisible(false)
        llSavedCardList.isInvisible(true)
    }

    private fun showMasterPassDeleteAlertDialog() {
        deleteCardOnClick(aptMasterPassDeleteCard)
    }

    /** The user's saved MasterPass cards for the basket. */
    private fun getMasterPassSavedCardsList(userCard: String) {
        // An empty cart code skips the card load.
        if (userCard.isNotEmpty()) getMasterPassSettings(MasterPassEventType.GET_CARDS)
    }

    private fun checkGiftCard(giftCardCode: String?, pin: String?) {
        // A null code returns without a request; any other value, empty included, goes to
        // useGiftCardCode.
        code = giftCardCode ?: return
        useGiftCardCode(code)
    }

    /** The user's gift cards, for the basket. */
    private fun giftCardList(userCards: UserCardContainerModel) {
        NavigationHelper.getInstance().startGiftCardActivity(context, userCards.code)
    }

    /**
     * Reading bonusAmount here throws until getCreditBonusPoint has assigned it.
     */
    @JvmName("bonusAmountOfCard")
    private fun getBonusAmount(): Double = bonusAmount

    /**
     * Passes isBasketUpper as on3DSecureInfoClick's isCreditCard, so the dialog appears only below
     * the amount threshold.
     */
    private fun onLocked3DSecureTitleClick(isBasketUpper: Boolean, fragment: CheckoutPaymentFragment, view: View) {
        fragment.on3DSecureInfoClick(isBasketUpper)
    }

    /**
     * The layout, box and title taps of the unlocked state all flip 3D Secure the same way.
     */
    private fun onUnlocked3DSecureLayoutClick(fragment: CheckoutPaymentFragment, view: View) {
        fragment.toggle3DSecure()
    }

    private fun onUnlocked3DSecureCheckBoxClick(fragment: CheckoutPaymentFragment, view: View) {
        fragment.toggle3DSecure()
    }

    private fun onUnlocked3DSecureTitleClick(fragment: CheckoutPaymentFragment, view: View) {
        fragment.toggle3DSecure()
    }

    /**
     * The credit bonus row toggles card point use.
     */
    private fun onCreditBonusInformationClick(fragment: CheckoutPaymentFragment, view: View) {
        fragment.toggleCreditPoint()
    }

    /** Scrolls the content down to the save-card form that was just shown. */
    private fun showHideSaveCreditCardToMasterPassViewsLambda80(fragment: CheckoutPaymentFragment) {
        // Scrolls to the bottom edge of the save-card container, read when the posted task runs.
        fragment.binding.svContent.smoothScrollTo(0, fragment.binding.llSaveCardToMasterPassContainer.bottom)
    }

    /**
     * Closes the dialog before the delete starts; the card deleted is selectedMasterPassCard.
     */
    private fun confirmDeleteCard(fragment: CheckoutPaymentFragment, dialog: Dialog, view: View) {
        dialog.dismiss()
        fragment.getMasterPassSettings(MasterPassEventType.DELETE_CARD)
    }
}

/** The card number without the spaces of its mask. */
private val EditText.rawValue: String get() = text.toString().replace(" ", "")

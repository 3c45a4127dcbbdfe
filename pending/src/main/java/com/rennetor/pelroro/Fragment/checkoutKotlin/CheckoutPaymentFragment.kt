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
import kotlinx.android.synthetic.main.fragment_checkout_payments.*
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Objects
import kotlin.properties.Delegates

class CheckoutPaymentFragment : BaseCheckoutFragmentKotlin() {

    // UI
    private var pageView: View? = null

    // for all payment
    private var isSelected = false

    private var giftCardResponseModel: ArrayList<GiftCardResult>? = null
    private var myRegisteredGiftCardSpinnerAdapter: MyRegisteredGiftCardSpinnerAdapter? = null
    private var giftCardList: ArrayList<GiftCardResult> = ArrayList()
    private var code = ""
    internal var installmentNumber = "1"
    private var cardId = ""
    private var adapter: UserBasketProductCheckoutAdapter? = null

    private var assignedUseablePelroroPoint = 0.0
    private var cardCode: String? = null
    private var cardsResult: GetCardsResult? = null
    private var cargoCode: String? = null
    private var checkedCreditCardPoint = false
    private var clearTurkishVersion: String? = null
    private var creditCardCvv: String? = null
    private var creditCardMonth: String? = null
    internal var creditCardNumber: String? = null
    private var creditCardYear: String? = null
    private var doorPaymentType: String? = null
    private var eftRecyclerAdapter: EftRecyclerAdapter? = null
    private var giftType = false
    private var hasOnlineGiftCard = false
    private var isDebitCard = false
    private var isNeedCVVMasterPass = false
    private var isSelected3D = false
    private var isSelectedSaveCardToMasterPass = false
    private var isUsingCreditPoint = false
    private var isValidCVVMasterPass = false
    private var pelroroPointLenght = 0
    private var masterPassCount = 0
    private var onClickListener: OnClickInterface? = null
    private var onlineCounter = 0
    private var payWithSavedCard = false
    private var paymentType: PaymentTypes? = null
    private var paymentTypeForCvv: PaymentTypes? = null
    private var paymentTypeString: String? = null
    private var phoneNumber: String? = null
    private var physicalCounter = 0
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null
    private var selectedBank: BanksItemModel? = null
    private var selectedBankEftCode: String? = null
    private var selectedMasterPassCard: MasterPassCard? = null
    private var showVoucherPopup = false
    private var totalIndex = 0
    private var totalPrice: String? = null
    private var usedPelroroCardPoint: String? = null
    private var usedPelroroPoint = false
    private var userCards: UserCardContainerModel? = null
    private var bankName = ""
    private var hasPelroroCardPoint = true
    /**
     * Reading bonusAmount before it is assigned throws IllegalStateException.
     */
    private var bonusAmount: Double by Delegates.notNull()
    private var warningAreaText = ""
    private var masterPassState = -1
    internal var installmentNumberMasterPass = "1"
    private var cardFirstSixCharacter = ""

    companion object {
        @Suppress("SameParameterValue")
        fun removeCharAt(s: String, pos: Int): String {
            // Drops the single character at pos, e.g. removeCharAt("1,5", 1) gives "15". pos must
            // be in 0 until s.length, or substring throws.
            return s.substring(0, pos) + s.substring(pos + 1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated view is kept and reused, so a later onCreateView returns the same view and
        // onViewCreated can run again on it.
        if (pageView == null) {
            pageView = inflater.inflate(R.layout.fragment_checkout_payments, container, false)
        }
        return pageView
    }

    private fun myGiftCard() {
        showLoadingIndicator()
        RestControllerFactory.getInstance().giftCardFactory.myGiftCard(MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences().userMail, MaviApplication.getClientPreferences()?.maviUserModel?.contactPhone, MaviApplication.getClientPreferences().userToken, 1, false, 10).enqueue(object :
                Callback<MyGiftCardResponseModel?> {
            override fun onResponse(call: Call<MyGiftCardResponseModel?>, response: Response<MyGiftCardResponseModel?>) {
                hideLoadingIndicator()
                // Cards are shown only when the call succeeds, isSuccess is the string "true" and
                // the result list is non-empty. requireNonNull throws on a successful response
                // with no body.
                if (response.isSuccessful && Objects.requireNonNull(response.body())?.isSuccess == "true" && response.body()?.result != null && response.body()?.result?.isNotEmpty()!!) {
                    giftCardResponseModel = response.body()?.result as ArrayList<GiftCardResult>?
                    setUpGiftCardAdapter(response.body()?.result as ArrayList<GiftCardResult>)
                    return
                }
                // No cards or an unsuccessful reply hides the gift card spinner.
                rlSpnGiftCard?.visibility = View.GONE
            }

            override fun onFailure(call: Call<MyGiftCardResponseModel?>, t: Throwable) {
                hideLoadingIndicator()
                rlSpnGiftCard?.visibility = View.GONE
            }
        })
    }

    private fun setUpGiftCardAdapter(model: ArrayList<GiftCardResult>) {
        rlSpnGiftCard?.visibility = View.VISIBLE
        // Clearing first keeps repeated calls from stacking duplicate entries.
        giftCardList.clear()
        // Index 0 is a prompt entry, so the fetched cards start at index 1.
        val myRegisteredGiftCardResult = GiftCardResult("", 0.0, "Hediye Kart Seçiniz", "", "", "", "")
        giftCardList.add(myRegisteredGiftCardResult)
        giftCardList.addAll(model)
        myRegisteredGiftCardSpinnerAdapter = MyRegisteredGiftCardSpinnerAdapter(activity, giftCardList)
        spnGiftCard?.adapter = myRegisteredGiftCardSpinnerAdapter
        spnGiftCard?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This also runs for the prompt at position 0, so cardId takes the prompt's card
                // number and isSelected still becomes true.
                cardId = giftCardList[position].giftCardNumber.toString()
                isSelected = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.visibility = View.INVISIBLE
        initView()
        myGiftCard()
        clearAllLoadingIndicator()
        checkoutActivity?.runOnUiThread { hideLoadingIndicator() }
        // Registering an already registered subscriber makes EventBus throw, and onViewCreated can
        // run more than once for the cached view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cardCode = checkoutActivity?.userCartModel?.code
        cargoCode = checkoutActivity?.cargoCode
        checkoutActivity?.cartPoint = false
        // Gift cards already on the cart are removed in one call, with their numbers joined by
        // commas, e.g. "111,222".
        if (checkoutActivity?.userCartModel?.orderGiftCards != null && checkoutActivity?.userCartModel?.orderGiftCards?.isNotEmpty()!!) {
            val stringList = java.util.ArrayList<String?>()
            checkoutActivity?.userCartModel?.orderGiftCards?.forEach { cards -> stringList.add(cards.cardNumber.toString()) }
            val data = Joiner.on(",").join(stringList)
            removeGiftCard(checkoutActivity?.userCartModel?.code, data)
        }
        checkoutActivity?.userCartModel?.giftCardPointEnabledMobile?.let { showHideGiftCardContainer(it) }
        setMonthSpinnerItem()
        setYearSpinnerItem()
        setEdittextFilter()
        getUserCart(false)
        // EFT is offered only when fast delivery is off and the cargo is not the same-day code.
        // Otherwise both the EFT row and its view are hidden.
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
        // Only the first comma matters. For "129,90" the first part is "129" (length 3), so ",90"
        // (indices 3 to 6) is drawn at 0.7 size. A price with no comma is returned unstyled.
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

}

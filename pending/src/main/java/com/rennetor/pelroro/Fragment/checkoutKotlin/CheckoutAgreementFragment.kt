package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Fragment.checkoutKotlin.CheckoutPaymentFragment.PaymentType
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.MasterpassModels.MasterPassModel
import com.rennetor.pelroro.Model.RequestModel.PlaceOrderRequestModel
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.custom_view.SelectedAddressView
import com.rennetor.pelroro.custom_view.SelectedCargoView
import com.rennetor.pelroro.custom_view.SelectedStoreView
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin {

    private var pageView: View? = null

    private val responseCode = "00"

    private var userBasketProductAdapter: UserBasketProductCheckoutAdapter? = null
    var giftCardAdapter: UserBasketProductCheckoutAdapter? = null
    private var masterPassModel: MasterPassModel? = null
    private var orderCompleteHashMap: HashMap<String, String>? = null
    private var isConfirmedAllAgreements = false
    private var rightOfWithdrawalContractVersionID: String? = null
    private var preOrderInformationVersionID: String? = null
    private var cardCode: String? = null

    private var placeOrderRequestModel: PlaceOrderRequestModel? = null

    private var onClickListener: OnClickInterface? = null

    private var completeButtonEnabled = false

    private var currentPage =
        CheckoutPages.PAYMENT

    enum class CheckoutPages {
        BASKET, ADDRESS, DELIVERY, PAYMENT
    }


    constructor() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once and kept. Later calls return the same instance, so
        // `onViewCreated` runs again on an already populated view.
        if (pageView == null) pageView = inflater
            .inflate(R.layout.fragment_checkout_agreement, container, false);
        return pageView;
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `onViewCreated` can run more than once with the cached view. EventBus throws if a
        // subscriber registers twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        checkoutActivity?.userCartModel?.let { cardCode = it.code }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initViews()
        // The complete button starts disabled, before the agreements are loaded.
        setOrderCompleteButtonView(false)
        getCheckOutAgreements()
        setMovementMethods()
        configureViews()
        getUserCart(false)
    }

    private fun getUserCart(refreshCarts: Boolean) {
        showLoadingIndicator()
        val getUserFactory = RestControllerFactory.getInstance().getUserFactory
        getUserFactory.getUserCard(
            checkoutActivity?.clientPreferences?.userMail,
            checkoutActivity?.clientPreferences?.userToken, "FULL", refreshCarts
        )
            .enqueue(object : Callback<UserCardContainerModel?> {
                override fun onResponse(
                    call: Call<UserCardContainerModel?>,
                    response: Response<UserCardContainerModel?>
                ) {
                    // A non-successful HTTP response shows no message, but the indicator is still
                    // hidden.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // The cart code is written only into an existing
                            // `placeOrderRequestModel`. While that is null, a successful response
                            // changes nothing.
                            placeOrderRequestModel?.cartId = response.body()?.code
                        }
                    }

                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                    // The toast needs an attached activity. The loading indicator is hidden either
                    // way.
                    if (activity != null && isAdded) {
                        showToast(
                            activity?.resources?.getString(R.string.please_check_connection)
                        )
                    }
                    hideLoadingIndicator()
                }
            })
    }

    private fun initViews() {
        if (
            checkoutActivity != null
        ) {
            checkoutActivity?.setFragmentTitle(R.string.checkout_aggrement)
        }

        // A null or empty configured label falls back to the default continue text.
        if (MaviApplication.getClientPreferences().checkoutAgreementButton == null ||
            MaviApplication.getClientPreferences().checkoutAgreementButton == ""
        ) {
            this.requireView().findViewById<TextView>(R.id.aptBuyOrder)
                .setText(R.string.checkout_continue)
        } else {
            this.requireView().findViewById<TextView>(R.id.aptBuyOrder).text =
                MaviApplication.getClientPreferences().checkoutAgreementButton

        }
        AnalyticsHelper.getInstance().summaryClickEvent()

    }

    // Once the scroll reaches the bottom, the upper complete button replaces the bottom one.
    private fun setMovementMethods() {
        this.view?.findViewById<NestedScrollView>(R.id.scroll)
            ?.viewTreeObserver?.addOnScrollChangedListener {
                // The scroll view is looked up again on every scroll change. Once the fragment's
                // view is gone, the listener returns without touching anything.
                val scroll: NestedScrollView =
                    this.view?.findViewById<NestedScrollView>(R.id.scroll)
                        ?: return@addOnScrollChangedListener
                val view =
                    scroll.getChildAt(scroll.getChildCount() - 1)
                // A value of 0 means the last child's bottom meets the visible bottom, so the
                // scroll has reached the end. Example: bottom 2400, height 1800, scrollY 600 gives
                // 0. Only an exact 0 counts; any positive remainder leaves the buttons as they
                // are.
                val diff =
                    view.bottom - (scroll.getHeight() + scroll.getScrollY())
                if (diff == 0) {
                    isVisible(
                        this.requireView()
                            .findViewById<View>(R.id.rlBtCheckOutAgreementUpComplete), true
                    )
                    isVisible(
                        this@CheckoutAgreementFragment.requireView()
                            .findViewById<View>(R.id.rlBtCheckOutAgreement), false
                    )
                    val layoutParams =
                        requireView().findViewById<LinearLayout>(R.id.llAgreement).layoutParams
                                as? ViewGroup.MarginLayoutParams
                    // The value 180 is raw pixels, not dp. If the layout params are not margin
                    // params, the cast yields null and no margin is applied.
                    layoutParams?.bottomMargin = 180
                    requireView().findViewById<LinearLayout>(R.id.llAgreement).layoutParams =
                        layoutParams
                    // Each time the end is reached, the complete button is re-enabled or disabled
                    // from the current agreement confirmation.
                    setOrderCompleteButtonView(this@CheckoutAgreementFragment.isConfirmedAllAgreements)
                }
            }
    }

    private fun configureViews() {
        this.requireView().findViewById<SelectedAddressView>(R.id.savBilling)
            .setChangeButtonVisibilty(
                false
            )
        this.requireView().findViewById<SelectedAddressView>(R.id.savDelivery)
            .setChangeButtonVisibilty(
                false
            )
        this.requireView().findViewById<SelectedStoreView>(R.id.ssvStore).setChangeButtonVisibilty(
            false
        )
        // A shipping address means home delivery, which shows the address and cargo. Without one,
        // the store view is shown instead. If both are null, none of these views change.
        val deliveryAddress = checkoutActivity?.selectedShippingAddress
        if (deliveryAddress != null) {
            this.requireView().findViewById<SelectedAddressView>(R.id.savDelivery)
                .setAddress(deliveryAddress, "Teslimat Adresi", true)
            isVisible(this.requireView().findViewById<View>(R.id.savDelivery), true)
            isVisible(this.requireView().findViewById<View>(R.id.ssvStore), false)
            isVisible(this.requireView().findViewById<View>(R.id.scvCargo), true)
            this.requireView().findViewById<SelectedCargoView>(R.id.scvCargo)
                .setCargo(
                    checkoutActivity?.selectedCargo
                )
        } else {
            val selectedStore = checkoutActivity?.selectedStore
            selectedStore?.let {
                this.requireView().findViewById<SelectedStoreView>(R.id.ssvStore).setStore(it)
                isVisible(this.requireView().findViewById<View>(R.id.ssvStore), true)
                isVisible(this.requireView().findViewById<View>(R.id.savDelivery), false)
                isVisible(this.requireView().findViewById<View>(R.id.scvCargo), false)
                isVisible(this.requireView().findViewById<View>(R.id.llCargoTitle), false)
            }
        }

        checkoutActivity?.selectedBillingAddress?.let {
            // This is an identity comparison. A billing address with equal content but held as a
            // different object is still shown as a separate billing address.
            if (checkoutActivity?.selectedBillingAddress !== checkoutActivity?.selectedShippingAddress) {
                this.requireView().findViewById<SelectedAddressView>(R.id.savBilling)
                    .setAddress(it, "Fatura Adresi", true)
                isVisible(this.requireView().findViewById<View>(R.id.savBilling), true)

            } else {
                this.requireView().findViewById<SelectedAddressView>(R.id.savDelivery)
                    .setAddress(
                        checkoutActivity?.selectedShippingAddress,
                        "Teslimat/Fatura Adresi",
                        true
                    )
                isVisible(this.requireView().findViewById<View>(R.id.savBilling), false)
            }
        }
        // Several payment types share the pay-on-delivery summary. A null or unlisted type shows
        // no payment details.
        when (checkoutActivity?.getPaymentType()) {
            PaymentType.MASTER_PASS -> initSavedMasterpassInfo()
            PaymentType.CREDIT_CART -> initSavedCreditCardInfo()
            PaymentType.DEPOSITE_CASH -> initSavedPaymentOnDelivery()
            PaymentType.PREPAID_CASH -> initSavedPaymentOnDelivery()
            PaymentType.MAVI_CREDIT -> initSavedEftInfo()
            PaymentType.THIRDPARTY_CREDITCART -> initSavedPaymentOnDelivery()
            PaymentType.APPLE_PAY -> initSavedPaymentOnDelivery()
            else -> {

            }

        }

    }

    override fun initListeners() {
        // This listener is handed to `AgreementBottomSheet`, which passes back the position. A
        // null `distanceInformationPopup` throws here.
        onClickListener = OnClickInterface { view, position ->
            if (MaviApplication.getMaviContext()
                    .getClientPreferences()?.distanceInformationPopup!!
            ) {
                if (!MaviApplication.getMaviContext().getClientPreferences()
                        ?.userToken.isNullOrEmpty()
                ) {
                    var checkOutAgreementBottomSheet: CheckOutAgreementBottomSheet? =
                        CheckOutAgreementBottomSheet(position)
                    // If the context is not an `AppCompatActivity`, the `!!` throws instead of
                    // skipping the sheet.
                    checkOutAgreementBottomSheet?.show(
                        (context as? AppCompatActivity)?.supportFragmentManager!!, null
                    )
                } else {

                    // The literal "00" is the same value as `responseCode`.
                    handleResultCode("00", position)
                }
            } else {
                // If the resource flag is false, the sales-person name is cleared and the result
                // is handled directly.
                if (
                    !context?.resources?.getBoolean(
                        R.bool.USE_AS_SALE_PERSONEL_AGREEMENT
                    )!!
                ) {
                    checkoutActivity?.spName = ""
                    handleResultCode("00", position)
                } else {
                    // This path skips `SpPopUpBottomSheet`. It applies when the token contains
                    // "Telefon" and no sales-person name is set yet. A null token throws because
                    // of the `!!`.
                    if (checkoutActivity?.getClientPreferences()?.userToken?.contains("Telefon")!!
                        && checkoutActivity?.spName.isNullOrEmpty()
                    ) {
                        // Only role "sp" reads the CSV data. Any other role sends an OT message
                        // before continuing.
                        if (getClientPreferences()!!.userRole == "sp") {
                            checkoutActivity?.spName = ""
                            ReadCSVData(null, userMail)
                            handleResultCode("00", position)
                        } else {
                            OT_Function.sendOT(
                                "sp null",
                                "Sp null Ekranda Gelen Ot : ${getClientPreferences()!!.userMail!!}",
                                " && Model Uid : ${checkoutActivity?.getClientPreferences()!!.userMail!!}"
                            )
                            checkoutActivity?.spName = ""
                            handleResultCode("00", position)
                        }
                    } else {
                        var spPopUpBottomSheet: SpPopUpBottomSheet? = SpPopUpBottomSheet(
                            position
                        )
                        spPopUpBottomSheet?.show(
                            (context as? AppCompatActivity)?.supportFragmentManager!!, null
                        )
                    }
                }
            }
        }


        requireView().findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreement)
            .setOnClickListener {
                // Clicks do nothing once both the agreements are confirmed and the button is
                // enabled.
                if (!isConfirmedAllAgreements || !completeButtonEnabled) {
                    if (MaviApplication.getClientPreferences().agreementEnabled!!) {
                        var agreementBottomSheet: AgreementBottomSheet =
                            AgreementBottomSheet(
                                orderCompleteHashMap,
                                onClickListener!!, "0",
                            )
                        agreementBottomSheet?.show(
                            (context as? AppCompatActivity)?.supportFragmentManager!!, null
                        )
                    } else {
                        if (usePhoneNumberValidatePopUp) {
                            if (MaviApplication.getClientPreferences()!!.userRole != "sp") {
                                // `completeButtonEnabled` is set before the map is built. A
                                // further click is then ignored only if `isConfirmedAllAgreements`
                                // is also true.
                                completeButtonEnabled = true
                                orderCompleteHashMap =
                                    getOrderCompleteHashMap(isConfirmedAllAgreements)
                                setOrderCompleteButtonView(true)
                                ValidateRequestPopUpBottomSheet()
                            } else {
                                orderCompleteHashMap =
                                    getOrderCompleteHashMap(isConfirmedAllAgreements)
                                // Sales-person users skip phone validation and go straight to
                                // result handling with the fixed position 3.
                                handleResultCode("00", 3)
                            }

                        } else {
                            completeButtonEnabled = true
                            orderCompleteHashMap =
                                getOrderCompleteHashMap(isConfirmedAllAgreements)
                            setOrderCompleteButtonView(true)
                            completeOrderProcess()
                        }
                    }
                }
            }


        this.requireView()
            .findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreementUpComplete)
            .setOnClickListener {
                // The upper button shares the guard with the bottom button but follows a different
                // flow: distance popup, then checkbox, then phone validation.
                if (!isConfirmedAllAgreements || !completeButtonEnabled) {
                    if (MaviApplication.getClientPreferences().agreementEnabled!!) {
                        if (MaviApplication.getMaviContext()
                                .getClientPreferences()?.distanceInformationPopup!!
                        ) {


                            var checkOutAgreementBottomSheet: CheckOutAgreementBottomSheet =
                                CheckOutAgreementBottomSheet(3)
                            checkOutAgreementBottomSheet?.show(
                                (context as? AppCompatActivity)?.supportFragmentManager!!, null
                            )
                        } else {
                            handleResultCode("00", 3)
                        }
                    } else {
                        // Without the checkbox ticked, only a toast is shown and nothing is
                        // submitted.
                        if (isChecked) {
                            if (usePhoneNumberValidatePopUp) {
                                if (MaviApplication.getClientPreferences()!!.userRole != "sp") {
                                    isCheckOutActive = true
                                    ValidateRequestPopUpBottomSheet()
                                } else {
                                    orderCompleteHashMap =
                                        getOrderCompleteHashMap(isConfirmedAllAgreements)
                                    handleResultCode("00", 3)
                                }
                            } else {
                                isCheckOutActive = true
                                completeOrderProcess();
                            }
                        } else showToast(
                            resources.getString(
                                R.string.payment_agreement_view_not_cheked_message
                            )
                        )
                    }
                }
            }
        this.requireView().findViewById<NestedScrollView>(R.id.scroll)
            .setOnTouchListener { v: View?, event: MotionEvent ->
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                // This is a bitmask test, not an equality test. Any action with bit 1 set matches,
                // including UP (1) and CANCEL (3), and each of them releases the parent.
                if ((event.action and MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP) v?.parent?.requestDisallowInterceptTouchEvent(
                    false
                )
                false
            }
        // The same interception rule is applied to each contract `WebView`, so they scroll inside
        // the outer scroll view.
        val wvPreInformationContract: WebView? = view?.findViewById(R.id.wvPreInformationContract)
        wvPreInformationContract?.setOnTouchListener { v: View?, event:MotionEvent?  ->
            v?.parent?.requestDisallowInterceptTouchEvent(true)
            if ((event?.getAction()?.and(MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP))
                v?.getParent()?.requestDisallowInterceptTouchEvent(false)
            false
        }
        val wvPreOrderInformationContract: WebView? =
            view?.findViewById(R.id.wvPreOrderInformationContract)
        wvPreOrderInformationContract?.setOnTouchListener { v: View?, event: MotionEvent? ->
            v?.getParent()?.requestDisallowInterceptTouchEvent(true)
            // Unlike the listener above, a null event throws here.
            if ((event!!.getAction().and(MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP)) v?.getParent()
                ?.requestDisallowInterceptTouchEvent(false)
            false
        }
        val wvDistancedSalesContract: WebView? =
            view?.findViewById(R.id.wvDistancedSalesContract)
        wvDistancedSalesContract?.setOnTouchListener { v: View?, event: MotionEvent? ->
            v?.getParent()?.requestDisallowInterceptTouchEvent(true)
            if ((event!!.getAction().and(MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP)) v?.getParent()
                ?.requestDisallowInterceptTouchEvent(false)
            false
        }
        val wvRightOfWithdrawal: WebView? = view?.findViewById(R.id.wvRightOfWithdrawal)
        wvRightOfWithdrawal?.setOnTouchListener { v: View?, event: MotionEvent? ->
            v?.getParent()?.requestDisallowInterceptTouchEvent(true)
            if ((event!!.getAction().and(MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP)) v?.getParent()
                ?.requestDisallowInterceptTouchEvent(false)
            false
        }
        // The button acts only when `agreementEnabled` is true. A null value throws.
        this.requireView().findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder).setOnClickListener{
            if(MaviApplication.getClientPreferences().agreementEnabled!!) {
                goToPayment()
            }
        }

        this.requireView().findViewById<TextView>(R.id.aptChangeAddress).setOnClickListener {

            // A visible billing view means billing differs from shipping, so the billing address
            // is edited. Otherwise the combined delivery address is edited.
            if (requireView().findViewById<SelectedAddressView>(R.id.savBilling).visibility == View.VISIBLE)
                (activity as CheckoutActivity?)?.billingAddressEdit()
            else
                (activity as CheckoutActivity?)?.deliveryAddressEdit()


        }
        this.requireView().findViewById<TextView>(R.id.aptChangeDelivery).setOnClickListener {
            (activity as CheckoutActivity?)?.deliveryAddressEdit()
        }
        this.requireView().findViewById<TextView>(R.id.aptChangePayment).setOnClickListener {
            (activity as CheckoutActivity?)?.paymentMethodEdit()
        }
        this.requireView().findViewById<TextView>(R.id.aptChangeBasket).setOnClickListener {
            (activity as CheckoutActivity?)?.basketEdit()
        }


    }


}

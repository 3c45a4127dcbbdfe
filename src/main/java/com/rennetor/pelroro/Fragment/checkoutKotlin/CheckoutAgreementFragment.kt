/*
 * Runs the final agreement-and-summary step of checkout and places the order. onViewCreated
 * registers for basket events, loads the agreement texts into four web views, fills the address,
 * delivery and payment summaries from the hosting CheckoutActivity and fetches the cart, while
 * CallBasketUpdated events redraw the price rows. Either complete button, or a confirmation passed
 * to handleResultCode, leads to completeOrderProcess, which fetches MasterPass settings and then
 * calls callPlaceOrder. The place-order response picks between the order-completed screen, a 3D
 * Secure or external-app launch, and a MasterPass purchase whose OTP and 3D dialogs end in
 * masterpassCommitPurchase and check3DResult. placeOrderRequestModel, orderCompleteHashMap and
 * isConfirmedAllAgreements carry state from one of these steps to the next.
 */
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
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import com.rennetor.pelroro.Events.CallBasketUpdated
import com.rennetor.pelroro.Model.ResponseModel.CheckOutAgreementsResponseModel
import org.greenrobot.eventbus.Subscribe
import com.rennetor.pelroro.Helper.MasterPassServiceManager
import com.rennetor.pelroro.Model.ResponseModel.AgreementResponseModel
import android.content.Context
import android.util.Log
import cardtek.masterpass.util.MasterPassInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Enums.MasterPassEventType
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel
import com.rennetor.pelroro.Model.ResponseModel.PlaceOrderResponseModel
import com.rennetor.pelroro.Utils.Logger
import com.rennetor.pelroro.Utils.PaymentTypes
import java.util.HashMap
import android.app.Dialog
import android.view.Window
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel
import com.rennetor.pelroro.Utils.FragmentType
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import java.text.SimpleDateFormat
import java.util.Calendar
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import androidx.appcompat.app.AlertDialog
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel
import com.squareup.picasso.Callback as PicassoCallback
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

/**
 * The fragment does nothing on its own. It reads most of its input from checkoutActivity: the cart
 * model, the chosen addresses, store, cargo, MasterPass card, EFT bank, payment type, payment hash
 * map and place-order request model. It also calls the loading indicator, toast and
 * clientPreferences helpers, which it uses without declaring them here. Because of this, every
 * screen update and network step depends on the hosting activity still being attached.
 */
class CheckoutAgreementFragment : BaseCheckoutFragmentKotlin {

    /**
     * This holds the inflated layout between onCreateView calls. When the fragment returns from
     * the back stack it reuses the same view tree, so widget state such as the checkbox images and
     * the moved buttons persists. This is also why onViewCreated and setMovementMethods guard
     * against registering listeners twice.
     */
    private var pageView: View? = null

    /**
     * This is the only result code that handleResultCode accepts. Every internal caller passes the
     * literal "00", so those calls always go on to place the order.
     */
    private val responseCode = "00"

    /**
     * This is set by initUserBasket when the cart has no gift products. It is rebuilt on every
     * basket update rather than refreshed in place.
     */
    private var userBasketProductAdapter: UserBasketProductCheckoutAdapter? = null
    /**
     * This is set instead of userBasketProductAdapter when the cart has a non-empty giftProducts
     * list. It is built from the same entries list, so the two adapters differ only in which field
     * keeps the reference.
     */
    var giftCardAdapter: UserBasketProductCheckoutAdapter? = null
    /**
     * This is first filled from the getMasterPassInformations response and passed on to
     * getCreatedOrderInformationsAndPayWithMasterPass. setAdditionalParamsAndPayWithMasterPass
     * later replaces it with the model stored in client preferences before it starts the purchase
     * call.
     */
    private var masterPassModel: MasterPassModel? = null
    /**
     * This is the summary handed to the order-completed screen. getOrderCompleteHashMap builds it
     * when the agreements are confirmed. callPlaceOrder then replaces it with an empty map once a
     * response arrives without error messages, and refills it with the masked card, installment,
     * bank and point keys for the branch that applies. do3D also saves it to client preferences
     * before it leaves the app.
     */
    private var orderCompleteHashMap: HashMap<String, String?> = hashMapOf()
    /**
     * The checkbox handlers toggle this flag and handleResultCode sets it to true. It gates both
     * complete buttons and onCompleteOrderClick, and setOrderCompleteButtonView uses it to pick
     * the checkbox images.
     */
    private var isConfirmedAllAgreements = false
    /**
     * This is copied from the version of agreement index 3 into the activity's
     * placeOrderRequestModel, so the order records which right-of-withdrawal text was shown.
     */
    private var rightOfWithdrawalContractVersionID: String? = null
    /**
     * This is copied from the version of the first agreement into the activity's
     * placeOrderRequestModel, so the order records which pre-order information text was shown.
     */
    private var preOrderInformationVersionID: String? = null
    private var cardCode: String? = null

    /**
     * This stays null until completeOrderProcess or onCompleteOrderClick copies the activity's
     * request model into it. callPlaceOrder reads and changes it, and the branch for an empty
     * result with an order code fetches it again from the activity. While it is null, every ?.
     * write to it, such as the cartId write in getUserCart, has no effect.
     */
    private var placeOrderRequestModel: PlaceOrderRequestModel? = null

    /**
     * initListeners assigns this. The change-click handlers pass it to the confirmation dialog,
     * and AgreementBottomSheet receives it. As with any lateinit, reading it before initListeners
     * has run throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListener: OnClickInterface

    /**
     * The complete buttons act only while this flag or isConfirmedAllAgreements is still false.
     * Once both are true, further clicks on rlBtCheckOutAgreement and
     * rlBtCheckOutAgreementUpComplete do nothing.
     */
    private var completeButtonEnabled = false

    /**
     * This keeps a second scroll listener from being added when onViewCreated runs again on the
     * reused pageView.
     */
    private var scrollListenerAdded = false

    /**
     * The four change-click handlers set this before they show the confirmation dialog.
     * onPageChangeButtonClick reads it to decide which checkout step to return to.
     */
    private var currentPage =
        CheckoutPages.PAYMENT

    /**
     * These are the sections a user can go back to edit from this summary. They map one-to-one
     * onto CheckoutActivity steps, except BASKET, which closes the activity.
     */
    enum class CheckoutPages {
        BASKET, ADDRESS, DELIVERY, PAYMENT
    }


    /**
     * Fragments need a public no-argument constructor so that the FragmentManager can recreate
     * them after a configuration change or process death.
     */
    constructor() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only the first time. After that the cached pageView is returned.
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        if (pageView == null) pageView = inflater
            .inflate(R.layout.fragment_checkout_agreement_older, container, false);
        return pageView;
    }


    /**
     * The order of these steps matters. initViews and configureViews call requireView, so they
     * must run after the view exists. setOrderCompleteButtonView(false) sets up the button before
     * the agreement and cart requests return asynchronously.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber is registered twice. This guard matters because
        // onViewCreated can run again for the same fragment instance while onDestroy, which
        // unregisters, has not run.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // This copies the current cart's code from the activity's cart model, but only when that
        // model exists.
        checkoutActivity?.userCartModel?.let { cardCode = it.code }
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the bottom buttons and
        // dialogs' inputs stay reachable instead of being covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initViews()
        setOrderCompleteButtonView(false)
        getCheckOutAgreements()
        setMovementMethods()
        configureViews()
        getUserCart(false)
    }

    /**
     * Fetches the user's cart with the "FULL" field level. refreshCarts is passed through
     * unchanged. The only effect of a successful response here is writing its code into
     * placeOrderRequestModel.cartId. The loading indicator is shown before the call and hidden in
     * both callbacks.
     */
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
                    // A successful HTTP status with an empty body skips the cartId write, but the
                    // indicator is still hidden below.
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            placeOrderRequestModel?.cartId = response.body()?.code
                        }
                    }

                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                    // The toast needs the activity's resources, so it is shown only while the
                    // fragment is attached. A failure that arrives after the user has left the
                    // screen only hides the indicator.
                    if (activity != null && isAdded) {
                        showToast(
                            activity?.resources?.getString(R.string.please_check_connection)
                        )
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Sets the activity title and the lower button label. If the clientPreferences
     * checkoutAgreementButton text is null or empty, the string resource checkout_continue is
     * used. Otherwise the configured text is shown as it is.
     */
    private fun initViews() {
        if (
            checkoutActivity != null
        ) {
            checkoutActivity?.setFragmentTitle(R.string.checkout_aggrement)
        }

        if (MaviApplication.getClientPreferences().checkoutAgreementButton == null ||
            MaviApplication.getClientPreferences().checkoutAgreementButton == ""
        ) {
            this.requireView().findViewById<TextView>(R.id.aptBuyOrder)
                .setText(R.string.checkout_continue)
        } else {
            this.requireView().findViewById<TextView>(R.id.aptBuyOrder).text =
                MaviApplication.getClientPreferences().checkoutAgreementButton

        }
        // This fires the summary analytics event each time the view is set up, including on return
        // from the back stack.
        AnalyticsHelper.getInstance().summaryClickEvent()

    }

    // Once the scroll reaches the bottom, the upper complete button replaces the bottom one.
    private fun setMovementMethods() {
        if (scrollListenerAdded) return
        scrollListenerAdded = true
        // The listener sits on the view tree observer, so it fires for scroll changes anywhere in
        // the tree, not only in this NestedScrollView. Each time it looks up the scroll view again
        // and returns early once the fragment's view is gone.
        this.view?.findViewById<NestedScrollView>(R.id.scroll)
            ?.viewTreeObserver?.addOnScrollChangedListener {
                val scroll: NestedScrollView =
                    this.view?.findViewById<NestedScrollView>(R.id.scroll)
                        ?: return@addOnScrollChangedListener
                // The last child is the scroll content. diff is how far its bottom edge still lies
                // below the visible area. For example, a content bottom of 2400, a height of 1600
                // and a scrollY of 800 give 0, meaning fully scrolled.
                val view =
                    scroll.getChildAt(scroll.getChildCount() - 1)
                val diff =
                    view.bottom - (scroll.getHeight() + scroll.getScrollY())
                // Only an exact 0 counts as the bottom, so a scroll that stops a pixel short keeps
                // the lower button in place.
                if (diff == 0) {
                    // At the bottom, the upper complete button is shown and the lower one is
                    // hidden. onCompleteOrderClick checks this same visibility to decide between
                    // placing the order and scrolling down.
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
                    // The margin is in pixels, because MarginLayoutParams stores raw pixel values.
                    // It leaves room under the agreement block for the now-visible upper button.
                    // If the layout params are not margin params, the cast gives null and nothing
                    // changes.
                    layoutParams?.bottomMargin = 180
                    requireView().findViewById<LinearLayout>(R.id.llAgreement).layoutParams =
                        layoutParams
                    // This redraws the checkbox images and button state with the current
                    // confirmation so that both checkboxes match after the swap.
                    setOrderCompleteButtonView(this@CheckoutAgreementFragment.isConfirmedAllAgreements)
                }
            }
    }

    /**
     * Fills the read-only summary. It hides every change button on the address and store views,
     * then shows either the delivery address with cargo or the pickup store, then the billing
     * address, and finally the payment block chosen by the activity's payment type.
     */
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
        val deliveryAddress = checkoutActivity?.selectedShippingAddress
        // A shipping address means home delivery. The delivery view and cargo view are shown, and
        // the store view is hidden.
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
            // With no shipping address and no selected store, neither branch runs, and the views
            // keep the visibility set in the layout.
            selectedStore?.let {
                this.requireView().findViewById<SelectedStoreView>(R.id.ssvStore).setStore(it)
                isVisible(this.requireView().findViewById<View>(R.id.ssvStore), true)
                isVisible(this.requireView().findViewById<View>(R.id.savDelivery), false)
                isVisible(this.requireView().findViewById<View>(R.id.scvCargo), false)
                isVisible(this.requireView().findViewById<View>(R.id.llCargoTitle), false)
            }
        }

        checkoutActivity?.selectedBillingAddress?.let {
            // This uses reference identity (!==), not equals. Only the same object counts as "same
            // address" and merges the two cards under the combined label. An equal but separate
            // copy still gets its own billing card.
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
        // DOORCASH, DOORCARD, FREEPAYMENT and GARANTIPAY all use initSavedPaymentOnDelivery, which
        // then changes the block for FREEPAYMENT and GARANTIPAY. A null or any other payment type
        // leaves the payment section as the layout defines it.
        when (checkoutActivity?.getPaymentType()) {
            PaymentType.MASTERPASS -> initSavedMasterpassInfo()
            PaymentType.CREDITCARD -> initSavedCreditCardInfo()
            PaymentType.DOORCASH -> initSavedPaymentOnDelivery()
            PaymentType.DOORCARD -> initSavedPaymentOnDelivery()
            PaymentType.EFT -> initSavedEftInfo()
            PaymentType.FREEPAYMENT -> initSavedPaymentOnDelivery()
            PaymentType.GARANTIPAY -> initSavedPaymentOnDelivery()
            else -> {

            }

        }

    }

    /**
     * Builds the listener that the agreement sheets and the change-confirmation dialog call back.
     * The position is passed on to the sheets or to handleResultCode. The route depends on the
     * distanceInformationPopup preference, whether a user token exists, the
     * USE_AS_SALE_PERSONEL_AGREEMENT boolean resource, the user role and spName. Each route either
     * opens another bottom sheet or confirms directly with "00".
     */
    override fun initListeners() {
        onClickListener = OnClickInterface { view, position ->
            if (MaviApplication
                    .getClientPreferences()?.distanceInformationPopup!!
            ) {
                // With a token, the user gets the CheckOutAgreementBottomSheet for this position.
                // Without one, the agreements are taken as confirmed and the order goes ahead at
                // once.
                if (!MaviApplication.getClientPreferences()
                        ?.userToken.isNullOrEmpty()
                ) {
                    var checkOutAgreementBottomSheet: CheckOutAgreementBottomSheet? =
                        CheckOutAgreementBottomSheet(position)
                    checkOutAgreementBottomSheet?.show(
                        (context as? AppCompatActivity)?.supportFragmentManager!!, null
                    )
                } else {

                    handleResultCode("00", position)
                }
            } else {
                // When the sales-personnel resource is false, spName is cleared and the order
                // proceeds directly. The rest of this branch applies only to builds where that
                // resource is true.
                if (
                    !context?.resources?.getBoolean(
                        R.bool.USE_AS_SALE_PERSONEL_AGREEMENT
                    )!!
                ) {
                    checkoutActivity?.spName = ""
                    handleResultCode("00", position)
                } else {
                    // When the user token contains the text in this check and no spName has been
                    // set yet, the order proceeds without the SpPopUpBottomSheet. Both inner
                    // branches clear spName and confirm with "00". Otherwise the sheet is shown so
                    // that a name can be chosen.
                    if (checkoutActivity?.getClientPreferences()?.userToken?.contains("Telefon")!!
                        && checkoutActivity?.spName.isNullOrEmpty()
                    ) {
                        // The "sp" role branch reads data for the current userMail before it
                        // confirms. Other roles send a report through OT_Function first. The order
                        // is then placed the same way in both cases.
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


        // This is the lower complete button. It acts only while the agreements are unconfirmed or
        // the button flag is off. With agreementEnabled set, it opens AgreementBottomSheet with
        // the current summary map, the shared listener and "0". Otherwise it confirms on the
        // user's behalf and either shows the phone validation sheet or places the order directly.
        requireView().findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreement)
            .setOnClickListener {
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
                                // Non-"sp" users get the phone validation sheet. The button flag
                                // and summary map are set first, so that after validation the
                                // order can be placed with the summary already built.
                                completeButtonEnabled = true
                                orderCompleteHashMap =
                                    getOrderCompleteHashMap(isConfirmedAllAgreements)
                                setOrderCompleteButtonView(true)
                                ValidateRequestPopUpBottomSheet()
                            } else {
                                // "sp" users skip validation. The map is rebuilt and
                                // handleResultCode places the order with position 3.
                                orderCompleteHashMap =
                                    getOrderCompleteHashMap(isConfirmedAllAgreements)
                                handleResultCode("00", 3)
                            }

                        } else {
                            // With no validation popup configured, clicking the lower button alone
                            // marks the button active and places the order, even when the checkbox
                            // is not ticked.
                            completeButtonEnabled = true
                            orderCompleteHashMap =
                                getOrderCompleteHashMap(isConfirmedAllAgreements)
                            setOrderCompleteButtonView(true)
                            completeOrderProcess()
                        }
                    }
                }
            }


        // This is the upper complete button, shown only after scrolling to the bottom. With
        // agreementEnabled, it either opens CheckOutAgreementBottomSheet at position 3 or confirms
        // at once, depending on distanceInformationPopup. Without agreementEnabled, it requires
        // the checkbox and then follows the same validation-or-place logic as the lower button. If
        // the checkbox is unticked, it shows a toast instead.
        this.requireView()
            .findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreementUpComplete)
            .setOnClickListener {
                if (!isConfirmedAllAgreements || !completeButtonEnabled) {
                    if (MaviApplication.getClientPreferences().agreementEnabled!!) {
                        if (MaviApplication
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
                        if (isChecked) {
                            if (usePhoneNumberValidatePopUp) {
                                if (MaviApplication.getClientPreferences()!!.userRole != "sp") {
                                    // This marks the checkout as started before the validation
                                    // sheet opens. Unlike the lower button, it leaves
                                    // completeButtonEnabled and the summary map unchanged here.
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
        // Returning false lets the NestedScrollView go on handling the touch normally. The
        // listener only controls whether the parent may steal the gesture: blocked while a finger
        // is down, released when the event action includes the ACTION_UP bit.
        this.requireView().findViewById<NestedScrollView>(R.id.scroll)
            .setOnTouchListener { v: View?, event: MotionEvent ->
                v?.parent?.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_UP) == MotionEvent.ACTION_UP) v?.parent?.requestDisallowInterceptTouchEvent(
                    false
                )
                false
            }
        // Each contract web view gets the same touch handling as the scroll view. This lets the
        // web view scroll its own long text inside the outer scroll without the parent taking over
        // the gesture.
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
        // This third complete button reacts only when agreementEnabled is set. goToPayment runs
        // onCompleteOrderClick, so the order is placed only after the upper button is visible and
        // the checkbox is ticked.
        this.requireView().findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder).setOnClickListener{
            if(MaviApplication.getClientPreferences().agreementEnabled!!) {
                goToPayment()
            }
        }

        // The billing card's visibility decides which address screen opens. It is visible only
        // when billing and shipping are different objects (see configureViews), so a shared
        // address is edited as the delivery address.
        this.requireView().findViewById<TextView>(R.id.aptChangeAddress).setOnClickListener {

            if (requireView().findViewById<SelectedAddressView>(R.id.savBilling).visibility == View.VISIBLE)
                (activity as CheckoutActivity?)?.billingAddressEdit()
            else
                (activity as CheckoutActivity?)?.deliveryAddressEdit()


        }
        // Each change link calls the matching edit step on the hosting activity directly, without
        // the confirmation dialog the on...ChangeClick handlers show.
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




    /**
     * Maps the section chosen in currentPage to an analytics label and a checkout step on the
     * activity. For example, ADDRESS logs "adres" and sets CheckoutStep.ADDRESS. BASKET logs its
     * label and finishes the activity instead, which returns to whatever screen started checkout.
     */
    private fun onPageChangeButtonClick(view: View, i: Int) {
        when (this.currentPage) {
            CheckoutPages.DELIVERY -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "kargo")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.DELIVERY
            }
            CheckoutPages.ADDRESS -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "adres")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.ADDRESS
            }
            CheckoutPages.PAYMENT -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "ödeme")
                checkoutActivity?.step = CheckoutActivity.CheckoutStep.PAYMENT
            }
            CheckoutPages.BASKET -> {
                AnalyticsHelper.getInstance()
                    .checkoutChangeButtonEvent(checkoutActivity, "sepet")
                checkoutActivity?.finish()
            }
        }
    }

    private fun onAgreementCheckBoxClick(view: View) {
        // This toggles rather than sets, so a second tap unticks. completeButtonEnabled stays true
        // after any tap, which means the complete buttons act again only while the checkbox is
        // unticked.
        isConfirmedAllAgreements = !isConfirmedAllAgreements
        setOrderCompleteButtonView(isConfirmedAllAgreements)
        completeButtonEnabled = true
    }

    private fun onAgreementUpCheckBoxClick(view: View) {
        // This is the same toggle as the lower checkbox. Both update the one shared flag, and
        // setOrderCompleteButtonView redraws both images, so the two checkboxes always show the
        // same state.
        isConfirmedAllAgreements = !isConfirmedAllAgreements
        setOrderCompleteButtonView(isConfirmedAllAgreements)
        completeButtonEnabled = true
    }

    // The touch handlers below let the contract web views scroll inside the outer scroll view.
    private fun onPreOrderInformationTouch(view: View?, motionEvent: MotionEvent): Boolean {
        // Unlike the other touch handlers here, this one lets the parent intercept again. It
        // returns false so the web view still receives the event.
        this.view?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.parent?.requestDisallowInterceptTouchEvent(false)
        return false
    }

    private fun onDistanceSalesContractTouchDown(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onPreInformationTouch(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvPreInformationContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onPreOrderInformationTouchDown(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    private fun onRightOfWithdrawalTouch(view: View?, motionEvent: MotionEvent): Boolean {
        this.view?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    /**
     * Acts on the upper button's visibility. While that button is hidden, the click scrolls the
     * page to the bottom so the scroll listener reveals it. Once it is visible, a ticked checkbox
     * copies the activity's request model, logs the completion event with step 6 and the secure-3D
     * flag, and starts the MasterPass settings request. An unticked checkbox shows a dialog asking
     * for agreement.
     */
    private fun onCompleteOrderClick(view: View?) {

        if (this.view?.findViewById<RelativeLayout>(R.id.rlBtCheckOutAgreementUpComplete)!!.visibility==View.VISIBLE) {
            if (isConfirmedAllAgreements) {

                placeOrderRequestModel = checkoutActivity?.placeOrderRequestModel

                AnalyticsHelper.getInstance().checkoutCompletedEventForInbound(
                    checkoutActivity,
                    "Ödemeyi Tamamla",
                    checkoutActivity?.userCartModel,
                    6,
                    placeOrderRequestModel?.isSecure3d
                )

                getMasterPassSettingsAndCallPlaceOrder()
            } else {
                showDialog("Siparişinizi tamamlayabilmek için lütfen sözleşme onayı kutucuğunu işaretleyiniz")
            }
        }else{
            // fullScroll(FOCUS_DOWN) moves to the end of the content, which triggers the scroll
            // listener that swaps the buttons.
            this.view?.findViewById<NestedScrollView>(R.id.scroll)!!.fullScroll(View.FOCUS_DOWN)
        }

    }

    private fun onAddressChangeClick(view: View) {
        // currentPage must be set before the dialog opens, because accepting calls
        // onClickListener, and the section to return to is read from this field.
        this.currentPage = CheckoutPages.ADDRESS
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onDeliveryChangeClick(view: View) {
        this.currentPage = CheckoutPages.DELIVERY
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onPaymentChangeClick(view: View) {
        this.currentPage = CheckoutPages.PAYMENT
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    private fun onBasketChangeClick(view: View) {
        this.currentPage = CheckoutPages.BASKET
        showAlertDialog(
            "UYARI",
            MaviApplication.getClientPreferences().checkoutChangePopUp,
            onClickListener
        )
    }

    /**
     * Handles the result of a started activity. Only request code 1000 with RESULT_OK and a
     * non-empty "orderCode" extra leads to check3DResult. Cancelled or empty results change
     * nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra("orderCode")!=null && !data.getStringExtra("orderCode")!!.isEmpty()) {
                check3DResult(data.getStringExtra("orderCode"))
            }
        }
    }

    /**
     * EventBus delivers this on the posting thread by default. initUserBasket touches views, so
     * the event is expected to be posted from the main thread while the view exists.
     */
    @Subscribe
    fun onEvent(calBasket: CallBasketUpdated) {
        initUserBasket(calBasket.userCart)
    }

    /**
     * Whatever the argument is, this sets the payment-acceptance warning with the current charge
     * amount, enables rlBtnCompleteOrder and gives it the order-complete label, white text and
     * black background. The argument only picks checked or unchecked images for the two agreement
     * checkboxes. Every lookup is force-unwrapped, so it must only run while the fragment's view
     * exists.
     */
    private fun setOrderCompleteButtonView(isConfirmedAllAgreements: Boolean) {
        view?.findViewById<TextView>(R.id.aptWarning)!!.text = "Siparişi Tamamla butonuna tıklayarak "+ checkoutActivity?.userCartModel?.chargeAmount?.formattedValue+" ödemeyi kabul etmiş olacaksınız."
        view?.findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder)!!.isEnabled = true
        view?.findViewById<TextView>(R.id.aptBuyOrder)!!.text = resources.getString(R.string.order_complete)
        view?.findViewById<TextView>(R.id.aptBuyOrder)!!.setTextColor(resources.getColor(R.color.white))

        view?.findViewById<RelativeLayout>(R.id.rlBtnCompleteOrder)!!.background = resources.getDrawable(R.drawable.button_rectangular_black)


        if (isConfirmedAllAgreements) {
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermission)!!.setImageResource(R.drawable.rectangular_checkbox_checked)
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermissionUpComplete)!!.setImageResource(R.drawable.rectangular_checkbox_checked)

        } else {
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermission)!!.setImageResource(R.drawable.rectangular_checkbox_unchecked)
            view?.findViewById<ImageView>(R.id.imgCheckBoxInformationFormAgreementPermissionUpComplete)!!.setImageResource(R.drawable.rectangular_checkbox_unchecked)
        }
    }

    /**
     * Fetches the agreement texts for the current user, cart and token. A successful non-null body
     * goes to initCheckOutAgreements. A failed call shows the connection toast. The indicator is
     * hidden in both paths.
     */
    private fun getCheckOutAgreements() {
        showLoadingIndicator()
        val getCheckOutAgreementsService = RestControllerFactory.getInstance().getCheckOutAgreements
        val call = getCheckOutAgreementsService.getCheckOutAgreements(
            MaviApplication.getClientPreferences().userMail,
            clientPreferences.userCard,
            MaviApplication.getClientPreferences().userToken
        )
        call.enqueue(object : Callback<CheckOutAgreementsResponseModel?> {
            override fun onResponse(
                call: Call<CheckOutAgreementsResponseModel?>,
                response: Response<CheckOutAgreementsResponseModel?>
            ) {
                // The indicator is hidden before the body is checked, so an unsuccessful status or
                // an empty body ends silently, with the web views left empty.
                hideLoadingIndicator()
                if (response.isSuccessful) {
                    val checkOutAgreementsResponseModel = response.body()
                    if (checkOutAgreementsResponseModel != null) {
                        initCheckOutAgreements(checkOutAgreementsResponseModel.checkoutAgreements)
                    }
                }
            }

            override fun onFailure(
                call: Call<CheckOutAgreementsResponseModel?>,
                t: Throwable
            ) {
                showToast(resources.getString(R.string.please_check_connection))
                hideLoadingIndicator()
            }
        })
    }

    // Loads the checkout agreement texts and version IDs into their web views and the order request,
    // and fetches the MasterPass settings before placing the order.

    private fun initCheckOutAgreements(agreementResponseModelList: List<AgreementResponseModel>) {
        // The list is read by position: index 0 is the pre-order information text and version, 1
        // the pre-information text, 2 the distance sales text, and 3 the right-of-withdrawal text
        // and version. A shorter list fills only the first views. For example, two items leave the
        // last two web views blank and no withdrawal version is set.
        if (agreementResponseModelList.isNotEmpty()) {
            if (agreementResponseModelList.first().text.isNullOrEmpty().not()) {
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.settings?.domStorageEnabled = true
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.isVerticalScrollBarEnabled = true
                // loadData receives the HTML as a string with its MIME type and encoding. An empty
                // text leaves the web view as it was, and the version is still recorded below.
                getView()?.findViewById<WebView>(R.id.wvPreOrderInformationContract)?.loadData(agreementResponseModelList.first().text.toString(), "text/html", "UTF-8")
            }

            if (agreementResponseModelList.first().version.isNullOrEmpty().not()) {
                preOrderInformationVersionID = agreementResponseModelList.first().version.toString()
                // The activity's request model is read, changed and written back. If the activity
                // has no request model yet, the version is kept only in this fragment's field and
                // the order request does not get it.
                val placeOrderRequestModel = getCheckoutActivity()?.placeOrderRequestModel
                placeOrderRequestModel?.preOrderInformationVersionID = this.preOrderInformationVersionID
                getCheckoutActivity()?.placeOrderRequestModel = placeOrderRequestModel
            }

            if (1 < agreementResponseModelList.size) {
                if (agreementResponseModelList[1].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.isVerticalScrollBarEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvPreInformationContract)?.loadData(agreementResponseModelList[1].text.toString(), "text/html", "UTF-8")
                }
            }

            if (2 < agreementResponseModelList.size) {
                if (agreementResponseModelList[2].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.isVerticalScrollBarEnabled = true
                    if (agreementResponseModelList[2].text != null) {
                        getView()?.findViewById<WebView>(R.id.wvDistancedSalesContract)?.loadData(agreementResponseModelList[2].text.toString(), "text/html", "UTF-8")
                    }
                }
            }

            if (3 < agreementResponseModelList.size) {
                if (agreementResponseModelList[3].text.isNullOrEmpty().not()) {
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.settings?.domStorageEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.isVerticalScrollBarEnabled = true
                    getView()?.findViewById<WebView>(R.id.wvRightOfWithdrawal)?.loadData(agreementResponseModelList[3].text.toString(), "text/html", "UTF-8")
                }

                if (agreementResponseModelList[3].version.isNullOrEmpty().not()) {
                    rightOfWithdrawalContractVersionID = agreementResponseModelList[3].version.toString()
                    val placeOrderRequestModel = getCheckoutActivity()?.placeOrderRequestModel
                    placeOrderRequestModel?.rightOfWithdrawalContractVersionID = rightOfWithdrawalContractVersionID
                    getCheckoutActivity()?.placeOrderRequestModel = placeOrderRequestModel
                }
            }
        }
    }

    /**
     * Loads the user's MasterPass settings before every order attempt. A network failure only
     * hides the indicator, so no order is placed. On success the settings configure
     * MasterPassServiceManager and are kept in masterPassModel, then callPlaceOrder runs. It asks
     * for CVV handling only when a MasterPass card is selected and needCVVMasterPass is exactly
     * true.
     */
    private fun getMasterPassSettingsAndCallPlaceOrder() {
        showLoadingIndicator()

        val clientPreferences = MaviApplication.getClientPreferences()
        RestControllerFactory.getInstance().masterPassFactory.getMasterPassInformations(
            clientPreferences.userMail,
            clientPreferences.userToken
        ).enqueue(object : Callback<MasterPassModel> {
            override fun onFailure(call: Call<MasterPassModel>, t: Throwable) {
                hideLoadingIndicator()
            }

            override fun onResponse(call: Call<MasterPassModel>, response: Response<MasterPassModel>) {
                // The indicator stays visible on the success path, because callPlaceOrder shows it
                // again and hides it when its own response arrives.
                if (!response.isSuccessful || response.body() == null) {
                    hideLoadingIndicator()
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        MasterPassServiceManager.getInstance().setConfig(it)

                        masterPassModel = it
                        val selectedMasterPassCard = getCheckoutActivity()?.selectedMasterPassCard
                        val needCVVMasterPass = getCheckoutActivity()?.needCVVMasterPass
                        // A selected card with needCVVMasterPass false or null, and no selected
                        // card at all, both lead to callPlaceOrder(false).
                        selectedMasterPassCard?.let {
                            if (needCVVMasterPass == true) {
                                callPlaceOrder(true)
                            } else {
                                callPlaceOrder(false)
                            }
                        } ?: kotlin.run {
                            callPlaceOrder(false)
                        }
                    }
                }
            }
        })
    }


    // Sends the order, then completes it, starts a 3D or MasterPass flow, or shows errors.
    private fun callPlaceOrder(isNeedCVVMasterPass: Boolean) {
        // The credit-card point flag is sent as a string. Only an explicit true gives "true". Both
        // null and false give "false".
        var agreementValue = "false"
        if (placeOrderRequestModel?.getCCPoint() != null) {
            if (placeOrderRequestModel?.getCCPoint() == true) {
                agreementValue = "true";
            }
        }

        showLoadingIndicator();
        // The cart id is replaced with the stored userCard value unless the garantiPay flag is
        // true. For that payment, the cart id already in the request model is kept.
        if (placeOrderRequestModel?.getGarantiPay() == null || placeOrderRequestModel?.getGarantiPay() == false)
        {
            placeOrderRequestModel?.setCartId(MaviApplication.getClientPreferences()
                    .userCard)
        }

        // Posts the order with the user's mail, token, point flag and request model. The callback
        // runs on the main thread (Retrofit's default on Android), which is why it can update
        // views and start activities directly.
        RestControllerFactory.getInstance().getPlaceOrderFactory()
                .createNewPlaceOlder(
                        MaviApplication.getClientPreferences().userMail,
                        MaviApplication.getClientPreferences().userToken,
                        agreementValue, placeOrderRequestModel)
                .enqueue(object : Callback<PlaceOrderResponseModel> {
                    override fun onResponse(
                            call: Call<PlaceOrderResponseModel>,
                            response: Response<PlaceOrderResponseModel>
                    ) {
                        if (response.isSuccessful) {
                            val placeOrderResponseModel = response.body()

                            if (placeOrderResponseModel != null) {
                                // Server-side validation errors stop the flow here. Only the first
                                // message is shown. Its code goes to showAlertDialog, where "1"
                                // opens profile information and "2" finishes the activity when the
                                // dialog is closed.
                                if (placeOrderResponseModel.getErrorMessages() != null &&
                                        placeOrderResponseModel.getErrorMessages().isNotEmpty()) {
                                    showAlertDialog("", placeOrderResponseModel.getErrorMessages()
                                            ?.first()?.getMessage(),
                                            placeOrderResponseModel.getErrorMessages().first()
                                                    .getCode())

                                    hideLoadingIndicator()
                                    return;
                                }

                                // The summary built from getOrderCompleteHashMap is dropped here.
                                // From this point the map holds only the keys that the branches
                                // below write.
                                orderCompleteHashMap = hashMapOf()
                                hideLoadingIndicator()

                                if (placeOrderResponseModel.isSuccess()) {

                                    // A non-empty result marks a card payment. The masked card is
                                    // skipped for the garantiPay flow, which has no card number.
                                    if (placeOrderResponseModel.getResult() != null &&
                                            placeOrderResponseModel.getResult().isNotEmpty()) {

                                        if (placeOrderRequestModel?.getGarantiPay() == null || placeOrderRequestModel?.getGarantiPay() == false) {
                                            orderCompleteHashMap["hidedCreditCard"] =
                                                    hideCreditCard(placeOrderRequestModel?.getCardNumber())
                                        }
                                        orderCompleteHashMap["installment"] = placeOrderRequestModel?.getInstallmentNumber()
                                        orderCompleteHashMap["bankLogoUrl"] = checkoutActivity?.getPaymentHashMap()?.get("bankUrl")
                                        // toString on a nullable Boolean gives "true", "false" or
                                        // "null". The point amount is stored only when points were
                                        // actually used. Otherwise the value is null.
                                        orderCompleteHashMap["creditCardPoint"] = placeOrderRequestModel?.getCCPoint().toString()
                                        if(placeOrderRequestModel?.getCCPoint() != true) {
                                            orderCompleteHashMap["creditCardPointAmount"] = null
                                        } else {
                                            orderCompleteHashMap["creditCardPointAmount"] = placeOrderRequestModel?.getCcPointAmount().toString()
                                        }

                                        // "3DS_ENROLLED" means the card needs 3D Secure, so do3D
                                        // takes over instead of the completed screen. Any other
                                        // non-empty result is treated as finished and labelled
                                        // "FreePayment" or "CreditCard" by payment type.
                                        if (placeOrderResponseModel.getResult() == "3DS_ENROLLED") {
                                            //3D ilgili işlemler burada yapılıyor
                                            do3D(placeOrderResponseModel)
                                        } else {
                                            if (CheckoutPaymentFragment.PaymentType.FREEPAYMENT == checkoutActivity?.getPaymentType()) {
                                                //Free Payment siparişi tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "FreePayment",
                                                                true
                                                        )
                                            } else {
                                                //Kredi kartı ile sipariş tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "CreditCard",
                                                                true
                                                        )
                                            }
                                        }
                                    } else if (placeOrderResponseModel.getOrderCode() != null &&
                                            placeOrderResponseModel.getOrderCode().isNotEmpty()) {
                                        /*
                                        Sonuç boş, sipariş kodu dolu: EFT, Kapıda Ödeme veya kart ile oluşturulan sipariş.
                                     */

                                        hideLoadingIndicator()
                                        // The request model is fetched again from the activity, so
                                        // the EFT and door-payment checks below see its current
                                        // state.
                                        placeOrderRequestModel =
                                                checkoutActivity?.getPlaceOrderRequestModel()

                                        // The branches are tested in order. A selected EFT bank
                                        // wins, then a door payment type. A model with neither
                                        // falls through to the card summary.
                                        if (placeOrderRequestModel != null &&
                                                placeOrderRequestModel?.getSelectedEftBank() != null) {
                                            //EFT siparişi oluşturuldu.

                                            orderCompleteHashMap["paymentType"] =
                                                    PaymentTypes.EFT_BANK_TRANSFER.toString()
                                            orderCompleteHashMap["bankName"] =
                                                    checkoutActivity?.getSelectedBank()?.getName()
                                            orderCompleteHashMap["bankIbanNo"] =
                                                    checkoutActivity?.getSelectedBank()?.getIban()
                                            orderCompleteHashMap["bankLogoUrl"] =
                                                    checkoutActivity?.getSelectedBank()
                                                            ?.getBankLogo()?.url

                                            NavigationHelper.getInstance()
                                                    .startOrderCompletedActivity(
                                                            checkoutActivity as Context?,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            orderCompleteHashMap,
                                                            "EFT",
                                                            true
                                                    )
                                        } else if (placeOrderRequestModel != null &&
                                                placeOrderRequestModel?.getDoorPaymentType() != null) {
                                            // Kapıda Ödeme siparişi oluşturuldu.
                                            orderCompleteHashMap["paymentType"] =
                                                    PaymentTypes.PAYMENT_ON_DELIVERY.toString()
                                            orderCompleteHashMap["paymentOnDeliveryType"] =
                                                    placeOrderRequestModel?.getDoorPaymentType()

                                            NavigationHelper.getInstance()
                                                    .startOrderCompletedActivity(
                                                            checkoutActivity as Context?,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            orderCompleteHashMap,
                                                            "PaymentOnDelivery",
                                                            true
                                                    )
                                        } else {

                                            orderCompleteHashMap["hidedCreditCard"] =
                                                    hideCreditCard(placeOrderRequestModel?.getCardNumber())
                                            orderCompleteHashMap["installment"] =
                                                    placeOrderRequestModel?.getInstallmentNumber()
                                            orderCompleteHashMap["bankLogoUrl"] =
                                                    checkoutActivity?.getPaymentHashMap()
                                                            ?.get("bankUrl")

                                            if (CheckoutPaymentFragment.PaymentType.FREEPAYMENT == checkoutActivity?.getPaymentType()) {
                                                //Free Payment siparişi tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "FreePayment",
                                                                true
                                                        );
                                            } else {
                                                //Kredi kartı ile sipariş tamamlandı
                                                NavigationHelper.getInstance()
                                                        .startOrderCompletedActivity(
                                                                checkoutActivity as Context?,
                                                                placeOrderResponseModel.getOrderCode(),
                                                                orderCompleteHashMap,
                                                                "CreditCard",
                                                                true
                                                        );
                                            }
                                        }
                                        // The checkout activity is finished only in this
                                        // order-code branch. The result branch above leaves it
                                        // open while the 3D Secure, external-app or completed
                                        // screen starts.
                                        checkoutActivity?.finish()
                                    }

                                    // Analytics failures are caught and logged, so they can never
                                    // interrupt an order that has already been placed.
                                    try {
                                        AnalyticsHelper.getInstance()
                                                .setUserAttributesForCheckoutCuponCode(
                                                        checkoutActivity?.getUserCartModel()?.getOrderVoucherCode(),
                                                        checkoutActivity?.getUserCartModel()?.getOrderVoucherValue()?.getValue() ?: 0.0
                                                )
                                    } catch (e: Exception) {
                                        Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
                                    }
                                } else {
                                    // Here the response is not a success. A 3D Secure URL sends
                                    // the user to do3D. An order code together with a selected
                                    // MasterPass card starts the MasterPass payment for that
                                    // order. Anything else shows the generic failed-order dialog.
                                    orderCompleteHashMap["hidedCreditCard"] = hideCreditCard(
                                            placeOrderRequestModel?.getCardNumber())

                                    orderCompleteHashMap["installment"] =
                                            placeOrderRequestModel?.getInstallmentNumber()
                                    orderCompleteHashMap["bankLogoUrl"] =
                                            checkoutActivity?.getPaymentHashMap()
                                                    ?.get("bankUrl")

                                    if (placeOrderResponseModel.getTdsUrl() != null &&
                                            placeOrderResponseModel.getTdsUrl().isNotEmpty()) {
                                        //3D secure'ye gidilmesi gerekiyor.
                                        do3D(placeOrderResponseModel)
                                    } else if (placeOrderResponseModel.getOrderCode() != null &&
                                            placeOrderResponseModel.getOrderCode().isNotEmpty()) {
                                        if (checkoutActivity != null &&
                                                checkoutActivity?.getSelectedMasterPassCard() != null) {
                                            if (isNeedCVVMasterPass) {
                                                //Masterpass ile CVV gerekli bir ödeme yapıldı
                                                if (MaviApplication.getClientPreferences().userToken != null &&
                                                        MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
                                                    // The 3D result URL is built from the stored
                                                    // userCard and the user token. MasterPass needs it
                                                    // before the purchase starts. Without a token, no
                                                    // payment call is made and no dialog appears.
                                                    MasterPassInfo.setResultUrl3D("https://www.shop.example/" +
                                                            "/shopwebservices/v2/shop/checkout/" +
                                                            MaviApplication.getClientPreferences().userCard +
                                                            "/callback/secure3d?CSRFToken=" +
                                                            MaviApplication.getClientPreferences().userToken)

                                                    // The installment number is stored as a string.
                                                    // toInt throws NumberFormatException if it is not
                                                    // numeric, and a null installment passes null here.
                                                    getCreatedOrderInformationsAndPayWithMasterPass(
                                                            MasterPassEventType.PAY_WITH_CVV,
                                                            masterPassModel,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            placeOrderRequestModel?.getInstallmentNumber()?.toInt()
                                                    )
                                                }
                                            } else {
                                                //Masterpass ile CVV gerekmeyen bir ödeme yapıldı
                                                if (MaviApplication.getClientPreferences().userToken != null &&
                                                        MaviApplication.getClientPreferences().userToken.isNotEmpty()) {
                                                    MasterPassInfo.setResultUrl3D("https://www.shop.example/" +
                                                            "/shopwebservices/v2/shop/checkout/" +
                                                            MaviApplication.getClientPreferences().userCard +
                                                            "/callback/secure3d?CSRFToken=" +
                                                            MaviApplication.getClientPreferences().userToken)

                                                    getCreatedOrderInformationsAndPayWithMasterPass(
                                                            MasterPassEventType.PAY_WITHOUT_CVV,
                                                            masterPassModel,
                                                            placeOrderResponseModel.getOrderCode(),
                                                            placeOrderRequestModel?.getInstallmentNumber()?.toInt()
                                                    )
                                                }
                                            }
                                        } else {
                                            showFailedOrderDialog(getString(R.string.alert_check_out))
                                        }
                                    } else {
                                        showFailedOrderDialog(getString(R.string.alert_check_out))
                                    }
                                }
                            }
                        } else {
                            // A 400 body is parsed as ErrorContainerModel. Each non-empty message
                            // opens its own dialog that leads back to the basket, so two messages
                            // stack two dialogs. If the body cannot be parsed, only a toast is
                            // shown.
                            if (response.code() == 400) {
                                // Bad Request geldiyse
                                hideLoadingIndicator()
                                // The anonymous TypeToken subclass holds the full generic type for
                                // Gson at runtime.
                                val listType = object : TypeToken<ErrorContainerModel?>() {

                                }.type
                                try {
                                    val response1 = Gson().fromJson<ErrorContainerModel>(response.errorBody()?.charStream(), listType)
                                    response1.getErrors()?.forEach {
                                        if (it.getMessage() != null && !it.getMessage().isEmpty()) {
                                            showAlertDialogAndGoToBasket(
                                                    "",
                                                    it.getMessage()
                                            )
                                        }
                                    }
                                } catch (exception: Exception) {
                                    showToast("Siparişiniz tamamlanamıyor.")
                                }
                            } else {
                                // Any other non-success status is treated as an expired session.
                                // Client preferences are cleared, a login toast is shown, and the
                                // main activity restarts with the other activities cleared.
                                Log.i("Clear Client", "Ayrı Bi kafa")
                                clearClientPreferences()
                                showToast("Lütfen üye girişi yapınız.")
                                NavigationHelper.getInstance()
                                        .startMainActivityByKillingActivities(checkoutActivity as Context?)
                            }
                        }
                        // This runs after every branch of onResponse, including the early return's
                        // duplicate hide, so the indicator never stays on after a response.
                        hideLoadingIndicator()
                    }

                    override fun onFailure(call: Call<PlaceOrderResponseModel>, t: Throwable) {
                        Logger.debugLog("Log 3")
                        showToast(resources.getString(R.string.please_check_connection))
                        hideLoadingIndicator()
                    }
                })
    }




    /**
     * Shows the shared error layout with an optional title. Closing it opens the main activity on
     * the basket fragment before it dismisses the dialog. Any exception while building it, such as
     * requireContext on a detached fragment, is swallowed, so no dialog appears then.
     */
    fun showAlertDialogAndGoToBasket(title: String?, text: String?) {
        try {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_error)
            val closeBtn = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
            val titleText = dialog.findViewById<ApTextView>(R.id.titleText)
            textError.text = text
            // The title row is shown only when the title is not null and not empty. callPlaceOrder
            // passes "", so its 400 dialogs never show a title.
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.visibility = View.VISIBLE
                titleText.text = title
            } else {
                llTitle.visibility = View.GONE
            }
            closeBtn.setOnClickListener {
                NavigationHelper.getInstance().startMainActivityWithFragmentCode(requireContext(), FragmentType.FRAGMENT_BASKET, null)
                dialog.dismiss()
                dialog.cancel()
            }
            dialog.show()
        } catch (ignored: Exception) {
        }
    }


    /**
     * This is the error dialog for order validation messages. Closing it dismisses the dialog and
     * then acts on errorCode: "1" opens profile information, "2" finishes the hosting activity,
     * and any other code only closes. requireContext throws if the fragment is detached.
     */
    fun showAlertDialog(title: String?, text: String?, errorCode: String?) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_error)
        val closeBtn = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError = dialog.findViewById<ApTextView>(R.id.textError)
        val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
        val titleText = dialog.findViewById<ApTextView>(R.id.titleText)
        textError.text = text
        if (Utils.isNotNullAndNotEmpty(title)) {
            llTitle.visibility = View.VISIBLE
            titleText.text = title
        } else {
            llTitle.visibility = View.GONE
        }
        closeBtn.setOnClickListener {
            dialog.dismiss()
            dialog.cancel()
            if (errorCode == "1") {
                NavigationHelper.getInstance().startProfileInformationsActivity(requireContext())
            } else if (errorCode == "2") {
                activity?.finish()
            }
        }
        dialog.show()
    }


    /**
     * Fetches the new order's details so that MasterPass gets product and address data. Only a
     * successful, non-null body together with a non-null MasterPass model continues. The
     * installmentNumber parameter is not passed on; the next step reads it from
     * placeOrderRequestModel.
     */
    private fun getCreatedOrderInformationsAndPayWithMasterPass(type: MasterPassEventType, model: MasterPassModel?, orderNo: String, installmentNumber: Int?) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getOrdersFactory.getOrdersDetails(MaviApplication.getClientPreferences().userMail, orderNo, MaviApplication.getClientPreferences().userToken, "FULL")
                .enqueue(object : Callback<OrderDetailsModel?> {
                    override fun onResponse(call: Call<OrderDetailsModel?>, response: Response<OrderDetailsModel?>) {
                        hideLoadingIndicator()
                        if (response.isSuccessful) {
                            val model1 = response.body()
                            if (model1 != null) {
                                if (model != null) {
                                    setAdditionalParamsAndPayWithMasterPass(type, model1, model, orderNo)
                                }
                            }
                        } else {
                            Logger.debugLog("Log 6")
                            showToast(resources.getString(R.string.please_check_connection))
                        }
                    }

                    override fun onFailure(call: Call<OrderDetailsModel?>, t: Throwable) {
                        hideLoadingIndicator()
                        Logger.debugLog("Log 7")
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                })
    }


    /**
     * Builds the additional parameter map that MasterPassInfo sends with the purchase, using
     * billing address fields, contact phone, client IP and time, and per-product arrays. It then
     * takes the MasterPass model from client preferences and starts the purchase with or without
     * CVV. The delivery_* keys are filled from the billing address too.
     */
    private fun setAdditionalParamsAndPayWithMasterPass(type: MasterPassEventType, model: OrderDetailsModel?, masterPassModel: MasterPassModel, orderNo: String) {
        val billingAddress = model?.billingAddress
        val today = Calendar.getInstance()
        // The pattern pads the day to two digits and leaves the month unpadded. It uses the
        // device's default locale and time zone.
        val dateFormat = SimpleDateFormat("dd.M.yyyy HH:mm:ss")
        val clientTime = dateFormat.format(today.time)
        // The order model and its entries list are force-unwrapped. An order without entries
        // throws NullPointerException here, before any MasterPass call.
        val order_product_code_arr = arrayOfNulls<String>(model!!.entries!!.size)
        val order_product_name_arr = arrayOfNulls<String>(model.entries!!.size)
        val order_qty_arr: Array<String?>? = model.entries?.let { arrayOfNulls<String>(it.size) }
        val order_price_arr = arrayOfNulls<String>(1)
        var index = 0
        val total = model.entries!!.size
        // A do-while runs its body at least once, so the total > 0 check keeps index 0 from
        // overflowing an empty array. For three entries it fills indices 0, 1 and 2 and writes a
        // quantity of "1" for each, whatever the entry's real quantity is.
        if (total > 0) {
            do {
                val index1 = index + 1
                val entry = model.entries?.get(index)
                val product = entry?.product
                order_product_code_arr[index] = product?.code
                order_product_name_arr[index] = product?.name
                if (order_qty_arr != null) {
                    order_qty_arr[index] = "1"
                }
                index = index1
            } while (index < total)
        }
        val userCartModel = getCheckoutActivity()?.userCartModel
        // The whole charge goes in as one price. For example, "1.049,90 TL" becomes 104990 through
        // cardAmountIntFromString, and order_price_arr becomes ["104990"]. A missing charge amount
        // gives the string "null".
        val chargeAmount = userCartModel?.chargeAmount?.let { cardAmountIntFromString(it.formattedValue) }
        order_price_arr[0] = chargeAmount.toString()
        val params = HashMap<String, Any?>()
        if (!billingAddress?.line1.isNullOrEmpty()) params["bill_address"] = billingAddress?.line1
        if (billingAddress?.province != null && !billingAddress.province?.name.isNullOrEmpty()) {
            params["bill_city"] = billingAddress.province?.name
        }
        params["bill_country_code"] = "TR"
        params["bill_email"] = MaviApplication.getClientPreferences()!!.userMail
        if (!billingAddress?.firstName.isNullOrEmpty()) params["bill_first_name"] = billingAddress?.firstName
        if (!billingAddress?.lastName.isNullOrEmpty()) params["bill_last_name"] = billingAddress?.lastName
        params["bill_phone"] = MaviApplication.getClientPreferences()!!.maviUserModel.contactPhone
        // A missing postal code is sent as an empty string rather than left out, unlike the
        // optional name and address keys.
        if (!billingAddress?.postalCode.isNullOrEmpty()) params["bill_zip_code"] = billingAddress?.postalCode else params["bill_zip_code"] = ""
        params["client_ip"] = Utils.getIpAddress(getCheckoutActivity())
        params["client_time"] = clientTime
        params["order_product_code_arr"] = order_product_code_arr
        params["order_product_name_arr"] = order_product_name_arr
        params["order_price_arr"] = order_price_arr
        params["order_qty_arr"] = order_qty_arr
        if (!billingAddress?.line1.isNullOrEmpty()) params["delivery_address"] = billingAddress?.line1
        if (billingAddress!!.province != null && !billingAddress.province?.name.isNullOrEmpty()) {
            params["delivery_city"] = billingAddress.province?.name
        }
        // This writes delivery_city again with the same non-null province name, so the key ends up
        // set whenever a name exists, even an empty one.
        billingAddress.province?.name?.let { params["delivery_city"] = it }
        params["delivery_email"] = MaviApplication.getClientPreferences()?.userMail
        if (!billingAddress?.firstName.isNullOrEmpty()) params["delivery_first_name"] = billingAddress?.firstName
        if (!billingAddress?.lastName.isNullOrEmpty()) params["delivery_last_name"] = billingAddress?.lastName
        params["delivery_phone"] = MaviApplication.getClientPreferences()?.maviUserModel?.contactPhone
        if (!billingAddress?.postalCode.isNullOrEmpty()) params["delivery_zip_code"] = billingAddress?.postalCode else params["delivery_zip_code"] = ""
        Logger.debugLog(Gson().toJson(params))
        MasterPassInfo.setAdditionalParameters(params)
        this.masterPassModel = MaviApplication.getClientPreferences()!!.masterPassModel

        when (type) {
            MasterPassEventType.PAY_WITHOUT_CVV -> {

                // If the installment number is missing or not numeric, toInt fails or gives null,
                // and the method returns or throws before any purchase call. In the null case, no
                // dialog is shown.
                payWithMasterPassSavedCard(this.masterPassModel, orderNo, placeOrderRequestModel?.installmentNumber?.toInt() ?: return)
            }
            MasterPassEventType.PAY_WITH_CVV -> {
                payWithMasterPassSavedCardWithCVV(this.masterPassModel, orderNo, placeOrderRequestModel?.installmentNumber?.toInt() ?: return)
            }
            else -> {

            }
        }
    }


    /**
     * Turns a formatted price into an integer in the smallest currency unit by removing commas,
     * dots and " TL". For example, "1.049,90 TL" becomes "104990" and then 104990, and "100 TL"
     * becomes 100. Text that is still not numeric afterwards makes toInt throw
     * NumberFormatException. The try blocks around replace do not catch that.
     */
    private fun cardAmountIntFromString(amount: String): Int {
        var key = amount
        try {
            key = key.replace(",", "")
        } catch (e: java.lang.Exception) {
        }
        try {
            key = key.replace(".", "")
        } catch (e: java.lang.Exception) {
        }
        try {
            key = key.replace(" TL", "")
        } catch (e: java.lang.Exception) {
        }
        return key.toInt()
    }


    /**
     * Kaydedilmiş kartla MasterPass üzerinden ödemeyi başlatır.
     *
     * `onSuccess` durumunda `masterpassCommitPurchase(...)` çağrılır,
     * 3D gerekiyorsa `showValidation3dDialog(...)`, OTP gerekiyorsa `showValidationDialog(...)` çağrılır. `onServiceError`/`onInternalError` durumunda ise dialog gösterilir.
     */
    private fun payWithMasterPassSavedCard(
        model: MasterPassModel?, orderNo: String, installmentNumber: Int
    ) {
        // The amount comes from the cart's formatted charge amount, and the card is identified by
        // the selected MasterPass card's name. The two empty strings and the null CVV field mark a
        // purchase without CVV. If the cart or its formatted amount is null, no purchase is sent
        // and the indicator stays visible.
        showLoadingIndicator()
        checkoutActivity?.userCartModel?.let { cartModel ->
            cartModel.chargeAmount?.formattedValue?.let { priceStr ->
                val totalAmount = cardAmountIntFromString(priceStr)
                MasterPassServiceManager.getInstance().masterPassServices.purchase(
                    model?.token, checkoutActivity?.selectedMasterPassCard?.name, totalAmount, orderNo, model?.msisdn, installmentNumber, "", "", null,
                    object : PurchaseListener {
                        // MasterPass callbacks can arrive off the main thread, so every view and
                        // dialog action is wrapped in runOnUiThread. The log line runs on the
                        // callback's own thread.
                        override fun onSuccess(purchaseResult: PurchaseResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                masterpassCommitPurchase(purchaseResult?.token, orderNo)
                            }
                            Logger.debugLog("MasterPass Purchase: Sipariş Oluştu")
                        }
                        override fun onVerifyUser(serviceResult: ServiceResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // Response code "5010" routes to the 3D web-view dialog. Every
                                // other verify code, such as the OTP codes handled in
                                // showValidationDialog, opens the SMS code dialog.
                                if (serviceResult?.responseCode == "5010") {
                                    showValidation3dDialog(orderNo)
                                    Logger.debugLog("MasterPass Purchase: 3d GEREKLİ")
                                } else {
                                    showValidationDialog(serviceResult?.responseCode, orderNo)
                                    Logger.debugLog("MasterPass Purchase: OTP GEREKLİ")
                                }
                            }
                        }

                        override fun onServiceError(serviceError: ServiceError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                // A service error without a description only hides the indicator.
                                // The user gets no message, and nothing is logged.
                                if (!serviceError?.responseDesc.isNullOrEmpty()) {
                                    showDialog(serviceError?.responseDesc)
                                    Logger.debugLog("MasterPass Purchase: Service Error ${serviceError?.responseCode} ${serviceError?.responseDesc}" +
                                            "Internal Resp Code: ${serviceError?.internalRespCode} serviceError.getMdStatus() ${serviceError?.mdStatus} serviceError.getRefNo(): ${serviceError?.refNo}")
                                }
                            }
                        }

                        override fun onInternalError(internalError: InternalError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (!internalError?.errorCode.isNullOrEmpty()) {
                                    showInternalError(internalError?.errorCode)
                                    Logger.debugLog("MasterPass Purchase: Internal Error ${internalError?.errorDesc} ${internalError?.errorCode}")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * CVV editText üzerindeki girdi ile kaydedilmiş kart satın alım akışını başlatır.
     *
     * `onSuccess` durumunda `masterpassCommitPurchase(...)` çağrısı yapılır,
     * 3D gerekiyorsa ayrı dialog, OTP gerekiyorsa OTP dialog'u gösterilir.
     */
    private fun payWithMasterPassSavedCardWithCVV(
        model: MasterPassModel?, orderNo: String, installmentNumber: Int
    ) {
        // This is the same purchase as payWithMasterPassSavedCard, except that the activity's CVV
        // input field is passed in place of null. The library reads the entered CVV from that
        // field.
        showLoadingIndicator()
        checkoutActivity?.userCartModel?.let { cartModel ->
            cartModel.chargeAmount?.formattedValue?.let { priceStr ->
                val totalAmount = cardAmountIntFromString(priceStr)
                MasterPassServiceManager.getInstance().masterPassServices.purchase(
                    model?.token, checkoutActivity?.selectedMasterPassCard?.name, totalAmount, orderNo, model?.msisdn, installmentNumber, "", "", checkoutActivity?.cvvEditText,
                    object : PurchaseListener {
                        override fun onSuccess(purchaseResult: PurchaseResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                masterpassCommitPurchase(purchaseResult?.token, orderNo)
                            }
                            Logger.debugLog("MasterPass Purchase: Sipariş Oluştu")
                        }

                        override fun onVerifyUser(serviceResult: ServiceResult?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (serviceResult?.responseCode == "5010") {
                                    Logger.debugLog("MasterPass Purchase: 3D Gerekli")
                                    showValidation3dDialog(orderNo)
                                } else {
                                    Logger.debugLog("MasterPass Purchase: OTP Gerekli")
                                    showValidationDialog(serviceResult?.responseCode, orderNo)
                                }
                            }
                        }

                        override fun onServiceError(masterPassServicesError: ServiceError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (!masterPassServicesError?.responseDesc.isNullOrEmpty()) {
                                    showDialog(masterPassServicesError?.responseDesc)
                                    Logger.debugLog("MasterPass Purchase: Service Error ${masterPassServicesError?.responseCode} ${masterPassServicesError?.responseDesc}" +
                                            "Internal Resp Code: ${masterPassServicesError?.internalRespCode} serviceError.getMdStatus() ${masterPassServicesError?.mdStatus} serviceError.getRefNo(): ${masterPassServicesError?.refNo}")
                                }
                            }
                        }

                        override fun onInternalError(internalError: InternalError?) {
                            checkoutActivity?.runOnUiThread {
                                hideLoadingIndicator()
                                if (!internalError?.errorCode.isNullOrEmpty()) {
                                    showInternalError(internalError?.errorCode)
                                    Logger.debugLog("MasterPass Purchase: Internal Error ${internalError?.errorDesc} ${internalError?.errorCode}")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * İç (internal) hata kodlarını kullanıcıya gösterilecek metne çevirir.
     *
     * Desteklenen kodlar: "GWERROR_51", "E001", "E002", "E003", "E004", "E005", "E007", "E008", "E012"
     *
     * - "GWERROR_51" için showDialogCreditCard(...) ile uyarı gösterilir.
     * - Diğer kodlar için showDialog(...) ile modal uyarı gösterilir.
     */
    private fun showInternalError(errorCode: String?) {
        // Codes not listed here, including null, show nothing. "GWERROR_51" goes to
        // showDialogCreditCard, whose close button leaves checkout for the basket. The others use
        // showDialog, which only closes.
        when (errorCode) {
            "GWERROR_51" -> showDialogCreditCard("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.")
            "E001" -> showDialog("Lütfen internet bağlantınızı kontrol ediniz.")
            "E002" -> showDialog("Lütfen kart numaranızı kontrol ediniz.")
            "E003" -> showDialog("Lütfen kart numaranızı kontrol ediniz.")
            "E004" -> showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            "E005" -> showDialog("Lütfen Cvv/Cvv2 bilgilerinizi kontrol ediniz.")
            "E007" -> showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            "E008" -> showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
            "E012" -> showDialog("Lütfen kartınızın son kullanma tarihini kontrol ediniz.")
        }
    }

    /**
     * OTP gerektiren durumlarda onay kodu giriş dialog'unu gösterir.
     *
     * `responseCode` değeri:
     *  - "5001" => Bankanın gönderdiği onay kodu için bilgilendirme metni, resend butonu gizlenir
     *  - "5007" / "5008" => MasterPass'in gönderdiği onay kodu için bilgilendirme metni, resend butonu gösterilir
     *
     * - `llBtnResendValidationCode`: kodu yeniden gönder butonu
     * - `validationText`: bilgilendirme metni
     * - `pin`: onay kodu girişi (MasterPassEditText)
     * - `aptBtnConfirmValidation`: Onay butonu
     */
    private fun showValidationDialog(responseCode: String?, orderNo: String?) {
        // The dialog needs the checkout activity. Without it, every lookup below is null and
        // nothing is shown. A response code other than the three handled leaves the resend and
        // confirm buttons as the layout sets them.
        val dialog = checkoutActivity?.let { act -> Dialog(act) }
        dialog?.setContentView(R.layout.dialog_masterpass_validation)
        val aptBtnValidationConfirm =
            dialog?.findViewById<View>(R.id.aptBtnConfirmValidation) as? ApTextView
        val validationText = dialog?.findViewById<View>(R.id.validationText) as? ApTextView
        val llBtnResendValidation =
            dialog?.findViewById<View>(R.id.llBtnResendValidationCode) as? LinearLayout
        val editTextValidation =
            dialog?.findViewById<View>(R.id.pin) as? MasterPassEditText

        when (responseCode) {
            "5001" -> {
                validationText?.text = "Lütfen bankanızın telefonunuza gönderdiği onay kodunu girin."
                llBtnResendValidation?.isVisible(false)
                aptBtnValidationConfirm?.isVisible(true)
            }

            "5007" -> {
                validationText?.text =
                    "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin."
                llBtnResendValidation?.isVisible(true)
                aptBtnValidationConfirm?.isVisible(true)
            }

            "5008" -> {
                validationText?.text =
                    "Lütfen MasterPass'in telefonunuza gönderdiği onay kodunu girin."
                llBtnResendValidation?.isVisible(true)
                aptBtnValidationConfirm?.isVisible(true)
            }
        }

        // The entered code is validated through the MasterPassEditText itself, then the field is
        // cleared for a possible retry. The edit text and orderNo are force-unwrapped, so a
        // missing pin view or order number throws here.
        aptBtnValidationConfirm?.setOnClickListener {
            verifySmsCode(editTextValidation!!, dialog, orderNo!!)
            editTextValidation?.text?.clear()
        }

        // Resending uses the same phone-number fallback as verifySmsCode. The dialog stays open so
        // the new code can be entered.
        llBtnResendValidation?.setOnClickListener { resendTransaction() }
        dialog?.show()
    }


    private fun resendOtp() {
        showLoadingIndicator()

        // Prefers maviUserModel's contact phone. It falls back to pelroroUserModel's phone number
        // only when maviUserModel is null.
        val phoneNumber = if (MaviApplication.getClientPreferences().maviUserModel == null) {
            MaviApplication.getClientPreferences().pelroroUserModel?.phoneNumber ?: ""
        } else {
            MaviApplication.getClientPreferences().maviUserModel.contactPhone
        }
        // The result is only a toast. The open validation dialog and the pending transaction are
        // not touched, and the user confirms from the same dialog.
        MasterPassServiceManager.getInstance().masterPassServices
                .resendOtp(phoneNumber, object : ResendOtpListener {
                    override fun onSuccess(resendOtpResult: ResendOtpResult?) {
                        checkoutActivity?.runOnUiThread {
                            showToast("Şifreniz telefonunuza başarıyla gönderildi.")
                            hideLoadingIndicator()
                        }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        checkoutActivity?.runOnUiThread {
                            showToast(serviceError?.responseDesc)
                            hideLoadingIndicator()
                        }
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        checkoutActivity?.runOnUiThread {
                            showToast(internalError?.errorDesc)
                            hideLoadingIndicator()
                        }
                    }
                })
    }

    /**
     * Sends the entered SMS code with the user's phone number, picked the same way as in
     * resendOtp. Success commits the purchase for orderNo. A further verify request opens another
     * 3D or OTP dialog. Errors close this dialog and show a message. Code "1409" gets a fixed
     * dialog, while other service errors show only a toast with their description.
     */
    private fun verifySmsCode(masterPassEditText: MasterPassEditText, dialog: Dialog?, orderNo: String) {
        showLoadingIndicator()

        val phoneNumber = if (MaviApplication.getClientPreferences().maviUserModel == null) {
            MaviApplication.getClientPreferences().pelroroUserModel?.phoneNumber ?: ""
        } else {
            MaviApplication.getClientPreferences().maviUserModel.contactPhone
        }
        MasterPassServiceManager.getInstance().masterPassServices
                .validateTransaction(masterPassEditText, phoneNumber,
                        object : ValidateTransactionListener {
                            override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()
                                    masterpassCommitPurchase(validateTransactionResult?.token, orderNo)
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Sipariş Oluştu")
                            }

                            override fun onVerifyUser(serviceResult: ServiceResult) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()

                                    // 5010: 3D verification required, otherwise OTP
                                    if (serviceResult.responseCode == "5010") {
                                        showValidation3dDialog(orderNo)
                                        Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli")
                                    } else {
                                        showValidationDialog(serviceResult.responseCode, orderNo)
                                        Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli")
                                    }

                                    // The toast appears in addition to the new dialog, after the
                                    // dialog is opened.
                                    showToast(serviceResult.responseDesc)
                                }
                            }

                            override fun onServiceError(serviceError: ServiceError) {
                                checkoutActivity?.runOnUiThread {
                                    dialog?.dismiss()
                                    hideLoadingIndicator()

                                    // 1409: invalid SMS code
                                    if (serviceError.responseCode.equals("1409", true)) {
                                        showDialog("Girdiğiniz SMS kodu geçerli değildir! Lütfen tekrar deneyiniz.")
                                    } else {
                                        showToast(serviceError.responseDesc)
                                    }
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Service Error " + serviceError.responseCode + " " + serviceError.responseDesc)
                            }

                            override fun onInternalError(internalError: InternalError) {
                                // Unlike the other callbacks, this hide call runs on the
                                // callback's thread, and this dialog is left open while the error
                                // message is shown.
                                hideLoadingIndicator()

                                checkoutActivity?.runOnUiThread {
                                    showInternalError(internalError.errorCode)
                                }

                                Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError.errorCode + " " + internalError.errorDesc)
                            }

                        })
    }

    /**
     * Tells the backend that MasterPass has approved the purchase, sending the token and the order
     * number. Success with a body moves on to check3DResult, which decides the completed screen.
     * Any non-success status or network failure goes to showCheckOutErrorAndRedirectBasket with a
     * card-check message. Success with an empty body only hides the indicator.
     */
    private fun masterpassCommitPurchase(token: String?, orderNo: String) {
        showLoadingIndicator()

        val maviIdentifier = MaviApplication.getClientPreferences().userMail

        val masterPassCommitPurchaseCall = RestControllerFactory.getInstance().masterPassFactory
                .masterpassCommitPurchase(maviIdentifier, MaviApplication.getClientPreferences().userToken, orderNo, token)
        masterPassCommitPurchaseCall.enqueue(object : Callback<ResponseModel> {
            override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                hideLoadingIndicator()

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        check3DResult(orderNo)
                    }
                } else {
                    showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.")
                }
            }

            override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                hideLoadingIndicator()
                showCheckOutErrorAndRedirectBasket("Lütfen kart bilgilerinizi kontrol ediniz.")
            }
        })
    }

    /**
     * Opens a dialog with a MasterPassWebView and hands that view to validateTransaction3D, which
     * runs the bank's 3D page inside it. The dialog is shown after the listener is registered.
     * Success and errors dismiss it. A further verify request opens another dialog on top and
     * leaves this one open.
     */
    private fun showValidation3dDialog(orderNo: String) {
        val dialog = if (null == checkoutActivity) {
            null
        } else {
            Dialog(checkoutActivity!!)
        }

        dialog?.setContentView(R.layout.dialog_masterpass_validation_3d)

        val webView = dialog?.findViewById<View>(R.id.webView) as? MasterPassWebView

        MasterPassServiceManager.getInstance().masterPassServices
                .validateTransaction3D(webView, object : ValidateTransaction3DListener {
                    override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            Logger.debugLog("MasterPass 3D Purchase: Ödeme Başarıyla Tamamlandı")
                            dialog?.dismiss()
                            // After 3D success the order status is read from the backend rather
                            // than assumed. check3DResult decides whether the completed screen
                            // reports success.
                            check3DResult(orderNo)
                        }
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()

                            // 5010: 3D verification required, otherwise OTP
                            if (serviceResult?.responseCode == "5010") {
                                Logger.debugLog("MasterPass Verify Purchase: 3D Gerekli")
                                showValidation3dDialog(orderNo)
                            } else {
                                Logger.debugLog("MasterPass Verify Purchase: OTP Gerekli")
                                showValidationDialog(serviceResult?.responseCode, orderNo)
                            }

                            showToast(serviceResult?.responseDesc)
                        }
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            dialog?.dismiss()
                            // 3D service errors use the credit-card dialog, whose close button
                            // finishes checkout and opens the basket, instead of letting the user
                            // retry here.
                            showDialogCreditCard(serviceError?.responseDesc)
                        }
                        Logger.debugLog("MasterPass Verify Purchase: Service Error " + serviceError?.responseCode + " " + serviceError?.responseDesc)
                    }

                    override fun onInternalError(internalError: InternalError?) {
                        checkoutActivity?.runOnUiThread {
                            hideLoadingIndicator()
                            dialog?.dismiss()
                            showInternalError(internalError?.errorCode)
                        }
                        Logger.debugLog("MasterPass Verify Purchase: Service Error " + internalError?.errorCode + " " + internalError?.errorDesc)
                    }
                })

        dialog?.show()
    }

    /**
     * Reads the order's status after a 3D or MasterPass flow and opens the completed screen. An
     * empty status reports failure. "PAYMENT_AUTHORIZED" reports success, labelled "GarantiPay"
     * when the garantiPay flag is true and "CreditCard" otherwise. Any other status reports
     * failure. A null body only hides the indicator and navigates nowhere.
     */
    private fun check3DResult(orderCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetOrdersFactory()
            .getOrdersDetails(
                MaviApplication.getClientPreferences().userMail,
                orderCode,
                MaviApplication.getClientPreferences().userToken,
                "FULL"
            )
            .enqueue(object : Callback<OrderDetailsModel?> {
                override fun onResponse(
                    call: Call<OrderDetailsModel?>,
                    response: Response<OrderDetailsModel?>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        val orderDetailsModel = response.body()
                        if (orderDetailsModel == null) {
                        } else if (orderDetailsModel.status.isNullOrEmpty()) {
                            NavigationHelper.getInstance().startOrderCompletedActivity(
                                checkoutActivity, orderCode, orderCompleteHashMap,
                                "CreditCard", false
                            )
                        } else {
                            if (orderDetailsModel.status.equals("PAYMENT_AUTHORIZED")) {
                                if (placeOrderRequestModel?.garantiPay == true) {
                                    NavigationHelper.getInstance().startOrderCompletedActivity(
                                        checkoutActivity,
                                        orderCode,
                                        orderCompleteHashMap,
                                        "GarantiPay",
                                        true
                                    )
                                } else {
                                    NavigationHelper.getInstance().startOrderCompletedActivity(
                                        checkoutActivity, orderCode, orderCompleteHashMap,
                                        "CreditCard", true
                                    )
                                }
                            } else {
                                NavigationHelper.getInstance().startOrderCompletedActivity(
                                    checkoutActivity, orderCode, orderCompleteHashMap,
                                    "CreditCard", false
                                )
                            }
                            // Coupon analytics run only when a status is present, with a code and
                            // a value (0.0 when missing). Exceptions are logged and never block
                            // navigation.
                            try {
                                AnalyticsHelper.getInstance()
                                    .setUserAttributesForCheckoutCuponCode(
                                        if (checkoutActivity != null && checkoutActivity?.getUserCartModel() != null) checkoutActivity?.getUserCartModel()?.orderVoucherCode else null,
                                        if (checkoutActivity != null && checkoutActivity?.getUserCartModel() != null) checkoutActivity?.getUserCartModel()?.orderVoucherValue?.value ?: 0.0 else 0.0
                                    )
                            } catch (t: Exception) {
                                Logger.debugLog("AnalyticsHelper: User Attribute Gönderilemedi.")
                            }
                        }
                    } else {
                        Logger.debugLog("Log 4")
                        showToast(resources.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(call: Call<OrderDetailsModel?>, t: Throwable) {
                    hideLoadingIndicator()
                    Logger.debugLog("Log 5")
                    showToast(resources.getString(R.string.please_check_connection))
                }
            })
    }

    /**
     * Error dialog for card failures that cannot be retried. It cannot be cancelled with back, and
     * its close button finishes checkout and opens the basket activity. The text is replaced only
     * when the message is exactly the "3D Secure is not validated" string. Any other message is
     * not written, so the layout's text stays.
     */
    private fun showDialogCreditCard(strLocale: String?) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError: ApTextView? = dialog?.findViewById<ApTextView>(R.id.textError)
        if (strLocale.equals("3D Secure is not validated") && textError != null) {
            textError.setText("Limit yetersiz. Kartın bu işlem için yeterli limiti yok.")
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                checkoutActivity?.finish()
                NavigationHelper.getInstance().startBasketActivity(checkoutActivity)
            }
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Generic error dialog. The message is written as given (null shows empty text), back cannot
     * dismiss it, and the close button only cancels it, leaving the user on this step.
     */
    private fun showDialog(strLocale: String?) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llCloseBtn)
        val textError: ApTextView? = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strLocale)
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                dialog?.cancel()
            }
        }
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * For the garantiPay flag with the matching result detail, this launches the external app
     * named by the package and passes the payment, merchant and terminal ids. The summary map,
     * order code, payment type and success flag are stored in client preferences before it leaves.
     * Any other response follows the 3D Secure path or shows a failure dialog.
     */
    private fun do3D(placeOrderResponseModel: PlaceOrderResponseModel) {
        if (placeOrderRequestModel?.garantiPay == true && placeOrderResponseModel.getResultDetail()
                .equals("GarantiPayIdCreated")
        ) {
            try {
                // getLaunchIntentForPackage returns null when that package is not installed. Any
                // exception thrown while building or starting the launch ends in the alert dialog
                // below.
                val almainIntent =
                    getActivity()?.getPackageManager()
                        ?.getLaunchIntentForPackage("com.garanti.bonusapp")
                val uidValue = placeOrderResponseModel.getGarantiPayId()
                val mercIdTextValue = placeOrderResponseModel.getMerchantId()
                val termIdTextValue = placeOrderResponseModel.getTerminalId()
                almainIntent?.putExtra(
                    "garantiPayId",
                    uidValue
                )
                almainIntent?.putExtra("merchantId", mercIdTextValue)
                almainIntent?.putExtra("terminalId", termIdTextValue)
                clientPreferences
                    .setOrderComplete(orderCompleteHashMap)
                clientPreferences.completedOrderCode =
                    placeOrderResponseModel.getOrderCode()
                clientPreferences.paymentType = "GarantiPay"
                clientPreferences
                    .setIsSuccess(placeOrderResponseModel.isSuccess)
                startActivity(almainIntent)
            } catch (e: Exception) {
                // The OK button calls do3DLambda48, which ends in the empty onDo3DClick.
                // AlertDialog buttons close the dialog on their own, so OK only returns the user
                // to this step.
                AlertDialog.Builder(requireContext())
                    .setTitle("Hata")
                    .setMessage("Bonus Flas Bulunamadi")
                    .setPositiveButton(
                        android.R.string.ok
                    ) { di, i -> do3DLambda48(di, i) }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
        } else {
            // An empty result shows the generic checkout alert. A non-3DS result shows the result
            // text itself. "3DS_ENROLLED" opens the secure 3D activity only when both the 3D URL
            // and the order code are present.
            if (!placeOrderResponseModel.getResult().isNullOrEmpty()) {
                if (placeOrderResponseModel.getResult().equals("3DS_ENROLLED")) {
                    if (!placeOrderResponseModel.getTdsUrl().isNullOrEmpty()
                        && !placeOrderResponseModel.getOrderCode().isNullOrEmpty()
                    ) {
                        NavigationHelper.getInstance().startSecure3dActivity(
                            checkoutActivity,
                            placeOrderResponseModel.getTdsUrl(),
                            placeOrderResponseModel.getOrderCode()
                        )
                    } else {
                        showFailedOrderDialog(placeOrderResponseModel.getResult())
                    }
                } else {
                    showFailedOrderDialog(placeOrderResponseModel.getResult())
                }
            } else {
                showFailedOrderDialog(getString(R.string.alert_check_out))
            }
        }
    }

    /**
     * Failure dialog that ends checkout. Its close button cancels it and finishes the activity. It
     * stays cancellable, so back closes it without finishing.
     */
    private fun showFailedOrderDialog(strLocale: String?) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_error)
        val llTitle: LinearLayout? = dialog?.findViewById(R.id.llCloseBtn)
        val textError = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strLocale)
        }
        if (llTitle != null) {
            llTitle.setOnClickListener {
                dialog?.cancel()
                checkoutActivity?.finish()
            }
        }
        dialog?.show()
    }

    /**
     * Confirmation dialog with accept and reject buttons. Reject only closes it. Accept closes it
     * and calls click.onItemClicked with the accept view and position 0. If the title is null or
     * empty, the whole title row is hidden.
     */
    private fun showAlertDialog(
        strMessageTitle: String?,
        strMessage: String,
        click: OnClickInterface
    ) {
        val dialog = checkoutActivity?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_remove_favorite)
        val llTitle: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llTitle)
        val llReject: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llReject)
        val llAccept: LinearLayout? = dialog?.findViewById<LinearLayout>(R.id.llAccept)
        val titleText: ApTextView? = dialog?.findViewById<ApTextView>(R.id.titleText)
        val textError = dialog?.findViewById<ApTextView>(R.id.textError)
        if (textError != null) {
            textError.setText(strMessage)
        }
        if (!strMessageTitle.isNullOrEmpty()) {
            if (titleText != null) {
                titleText.isVisible(true)
            }
            if (titleText != null) {
                titleText.setText(strMessageTitle)
            }
        } else {
            if (llTitle != null) {
                llTitle.isVisible(false)
            }
        }
        if (llReject != null) {
            // if decline button is clicked, close the custom dialog
            llReject.setOnClickListener {
                dialog?.cancel()
            }
        }
        if (llAccept != null) {
            // if accept button is clicked, close the custom dialog and notify the caller
            llAccept.setOnClickListener {
                dialog?.cancel()
                click.onItemClicked(llAccept, 0)
            }
        }
        dialog?.show()
    }


    /**
     * Set masterpass card informations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedMasterpassInfo() {
        // Shows the card-summary block for a MasterPass payment: bank logo, the selected card's
        // masked PAN from MasterPass, and an installment label. The logo URL is the storefront
        // host plus the relative "bankUrl" from the activity's payment map, and it loads only when
        // that key is present.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(true)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(false)
            checkoutActivity?.apply {
                paymentHashMap?.apply {
                    get("bankUrl")?.also {
                        val url = "https://www.storefront.example${it}"
                        Utils.dowlandedImageURLIntoImageView(
                            context,
                            url,
                            view?.findViewById(R.id.ivSelectedBankLogo),
                            0,
                            0
                        )
                    }
                }
            }
            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                checkoutActivity?.selectedMasterPassCard?.maskedPan

            // Example: installmentNumber "3" gives "Kredi/Banka Kartı/3 " followed by the
            // installment_text string. A null installment prints "null".
            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"

            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                checkoutActivity?.selectedMasterPassCard?.maskedPan

            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"
        }
    }

    /**
     * Set credit card infromations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedCreditCardInfo() {
        // Same layout as the MasterPass summary, but the number comes from hideCreditCard on the
        // entered card number. If that number does not have exactly 16 characters, a
        // check-your-card dialog opens as this screen is built.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(true)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(false)
            checkoutActivity?.apply {
                paymentHashMap?.apply {
                    get("bankUrl")?.also {
                        val url = "https://www.storefront.example${it}"
                        Utils.dowlandedImageURLIntoImageView(
                            context,
                            url,
                            view?.findViewById(R.id.ivSelectedBankLogo),
                            0,
                            0
                        )
                    }
                }
            }
            requireView().findViewById<ApTextView>(R.id.aptSelectedCreditCardNumber).text =
                hideCreditCard(placeModel?.cardNumber)
            requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text =
                "Kredi/Banka Kartı/${placeModel?.installmentNumber} ${getString(R.string.installment_text)}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSavedPaymentOnDelivery() {
        // Shows the pay-at-door block with the door type. "CREDIT" picks the card drawable and
        // label, and anything else, including null, picks cash. FREEPAYMENT then relabels the
        // block and hides its name. GARANTIPAY switches back to the card-summary block with a
        // "GarantiPay" installment label.
        checkoutActivity?.placeOrderRequestModel.also { placeModel ->
            requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llSavedEftContainer)
                .isVisible(false)
            requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
                .isVisible(true)
            requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryName).text = getString(R.string.payment_on_delivery)
            // String?.equals is null-safe in Kotlin, so a missing door type is false and falls
            // into the cash branch.
            if (placeModel?.doorPaymentType.equals("CREDIT")) {
                requireView().findViewById<View>(R.id.ivPaymentOnDeliveryIcon).isVisible(false)
                requireView().findViewById<ImageView>(R.id.ivPaymentOnDeliveryIcon).setImageDrawable(resources.getDrawable(R.drawable.debit_card))
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = getString(R.string.credit_card)
            } else {
                requireView().findViewById<View>(R.id.ivPaymentOnDeliveryIcon).isVisible(false)
                requireView().findViewById<ImageView>(R.id.ivPaymentOnDeliveryIcon).setImageDrawable(resources.getDrawable(R.drawable.cash_money))
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = getString(R.string.cash)
            }
            if (PaymentType.FREEPAYMENT == checkoutActivity?.paymentType) {
                requireView().findViewById<ApTextView>(R.id.aptPaymentOnDeliveryTypeName).text = "FreePayment"
                requireView().findViewById<View>(R.id.aptPaymentOnDeliveryName).isVisible(false)
            }
            if (PaymentType.GARANTIPAY == checkoutActivity?.paymentType){
                requireView().findViewById<TextView>(R.id.aptSelectedInstallmentNumber).text = "GarantiPay"
                requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
                    .isVisible(true)
                requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer).isVisible(false)
            }
        }
    }

    /**
     * Set EFT informations
     */
    @SuppressLint("SetTextI18n")
    private fun initSavedEftInfo() {
        // Shows the EFT bank's name, IBAN and logo from the activity's selected bank, and wires
        // the copy-IBAN button. With no bank selected, the name shows "null" and the IBAN is
        // empty.
        var eftService: BanksItemModel? = null
        checkoutActivity?.selectedBank.also {
            eftService = it
        }
        requireView().findViewById<View>(R.id.llShowSelectedPaymentInformations)
            .isVisible(false)
        requireView().findViewById<View>(R.id.llSavedEftContainer)
            .isVisible(true)
        requireView().findViewById<View>(R.id.llSavedPaymentOnDeliveryContainer)
            .isVisible(false)
        requireView().findViewById<TextView>(R.id.aptEFTBankCompanyName).text = "EFT/Havale/${eftService?.name}"
        requireView().findViewById<ApTextView>(R.id.aptEFTBankIBANNo).text = eftService?.iban
        eftService?.bankLogo?.also {
            it.url?.also {
                if (it.isNotEmpty()) {
                    // Picasso loads the logo asynchronously and calls back on the main thread. An
                    // empty logo path skips the load entirely.
                    Picasso.get().load("https://www.storefront.example$it")
                        .into(view?.findViewById<ImageView>(R.id.ivSelectedEFTBankLogo),
                            object : PicassoCallback {
                                override fun onSuccess() {
                                    requireView().findViewById<View>(R.id.ivSelectedBankLogo)
                                        .isVisible(true)
                                }

                                override fun onError(e: Exception) {
                                    requireView().findViewById<View>(R.id.ivSelectedBankLogo)
                                        .isVisible(false)
                                }
                            })
                }
            }
        }

        // The IBAN goes to the clipboard as plain text with the label "IBAN No". A toast confirms
        // it. Nothing happens once the fragment has no context.
        requireView().findViewById<RelativeLayout>(R.id.rlCopyIBANBtn).setOnClickListener {
            context?.also { ctx ->
                val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("IBAN No", eftService?.iban)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(ctx, ctx.resources.getString(R.string.copied_iban), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Hide middle values of given credit card infotmation
     */
    private fun hideCreditCard(creditCardNumber: String?): String? {
        // Masks a 16-character card number, keeping the first six and last two. For example,
        // "1234567812345678" becomes "1234 56** **** **78". Any other length, or null, shows a
        // check-your-card dialog and returns "", including when this runs while building the order
        // summary.
        var tmp: String? = ""
        if (!creditCardNumber.isNullOrEmpty() && (creditCardNumber.length == 16)) {
            tmp = creditCardNumber.substring(0,4) + " "
            tmp += creditCardNumber.substring(4,6) + "** **** **"
            tmp += creditCardNumber.substring(14,16)
        } else {
            showDialog("Lütfen kart numaranızı kontrol ediniz.")
            return ""
        }
        return tmp
    }

    /**
     * This balances the registration in onViewCreated. It runs once per fragment instance, while
     * onViewCreated may run several times, which is why registration checks isRegistered first.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    //endregion
    //region Methods

    private fun initUserBasket(userCards: UserCardContainerModel) {

        // The adapter's click callback redraws the whole summary from the same cart data. It does
        // not refetch.
        val oci = OnClickInterface { _, _ ->
            initUserBasket(userCards)
        }

        // A non-empty gift list makes the gift adapter active. Otherwise the regular adapter is
        // used when entries exist. With no entries, the RecyclerView keeps its previous adapter.
        if (userCards.giftProducts != null) {
            if (userCards.giftProducts.isNotEmpty()) {
                giftCardAdapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount,
                    null,
                    null,
                    oci
                )
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = giftCardAdapter
            } else if (userCards.entries != null) {
                userBasketProductAdapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount,
                    null,
                    null,
                    oci
                )
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = userBasketProductAdapter
                view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        } else if (userCards.entries != null) {
            userBasketProductAdapter = UserBasketProductCheckoutAdapter(
                activity,
                userCards.entries,
                userCards.appliedProductPromotions,
                userCards.totalUnitCount,
                null,
                null,
                oci
            )
            view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.adapter = userBasketProductAdapter
            view?.findViewById<RecyclerView>(R.id.rvBasketProduct)!!.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // Gift amounts with a null value are skipped. The sum replaces the cart's totalPrice in
        // the order total, so the totalPrice field is ignored whenever gift products exist.
        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            if (userCards.giftProducts.size > 0) {
                var totalPrice = 0.0
                for (i in 0 until userCards.giftProducts.size) {
                    if (userCards.giftProducts[i].amount?.value != null) {
                        totalPrice += userCards.giftProducts[i].amount?.value!!
                    }
                }

                // The Turkish locale fixes the separators whatever the device locale is. For a
                // total of 1049.9 the result is "1.049,90 TL".
                var priceString = String.format(Locale("tr", "TR"), "%1$,.2f", totalPrice)

                priceString += " TL"

                view?.findViewById<TextView>(R.id.aptOrderTotalAmount)!!.text = setSpannableString(priceString)
            }
        } else if (userCards.totalPrice != null) {
            // Without gift products, the server's formatted total is shown as it is. An empty
            // string leaves the previous text.
            if (Utils.isNotNullAndNotEmpty(userCards.totalPrice.formattedValue))
                view?.findViewById<TextView>(R.id.aptOrderTotalAmount)!!.text =
                    setSpannableString(userCards.totalPrice.formattedValue)
        }

        // Gift carts hide the product-discount and subtotal rows. Otherwise both rows appear only
        // when the discount value is above zero and its formatted text is not empty.
        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
            isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
        } else if (userCards.productDiscounts != null) {
            if (userCards.productDiscounts.value > 0.0) {
                if (userCards.productDiscounts.formattedValue != null && userCards.productDiscounts.formattedValue != "") {
                    view?.findViewById<TextView>(R.id.aptBasketDiscountAmount)!!.text =
                        setSpannableString(userCards.productDiscounts.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, true)
                    isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
                    isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
                isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llBasketDiscount)!!, false)
            isVisible(view?.findViewById<View>(R.id.llBasketSubtotal)!!, false)
        }

        if (userCards.cartSubTotal != null) {
            if (userCards.cartSubTotal.formattedValue != null && userCards.cartSubTotal.formattedValue != "") {
                view?.findViewById<TextView>(R.id.aptSubTotal)!!.text =
                    setSpannableString(userCards.cartSubTotal.formattedValue)
            }
        }

        // The order-discount row follows the same rule: hidden for gift carts, shown only for a
        // positive value with non-empty text.
        if (userCards.giftProducts != null && userCards.giftProducts.isNotEmpty()) {
            isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
        } else if (userCards.orderDiscounts != null) {
            if (userCards.orderDiscounts.value > 0.0) {
                if (userCards.orderDiscounts.formattedValue != null && userCards.orderDiscounts.formattedValue != "") {
                    view?.findViewById<TextView>(R.id.aptOrderDiscountAmount)!!.text =
                        setSpannableString(userCards.orderDiscounts.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llOrderDiscount)!!, false)
        }

        // A non-zero CRM discount shows the personal-discount row. The label depends on whether
        // clientPreferences marks the user as an employee.
        if (userCards.crmDiscountAmount != null) {
            if (userCards.crmDiscountAmount.value != 0.0) {
                val role = clientPreferences.isEmployee
                if (role) {
                    view?.findViewById<TextView>(R.id.aptPersonalDiscountAgreement)!!.text =
                        resources.getString(R.string.personalDisconts)
                } else {
                    view?.findViewById<TextView>(R.id.aptPersonalDiscountAgreement)!!.text =
                        resources.getString(R.string.special_discount_for_you)
                }
                view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.aptPersonalDiscountAmount)!!.text =
                    setSpannableString(userCards.crmDiscountAmount.formattedValue)
            } else view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.GONE
        } else view?.findViewById<LinearLayout>(R.id.llPersonalDiscount)!!.visibility = View.GONE

        // A zero cargo price still shows the row, with the free-shipping text in place of an
        // amount. Only a missing or empty formatted value hides it.
        if (userCards.cargoPrice != null) {
            if (userCards.cargoPrice.formattedValue != null && userCards.cargoPrice.formattedValue != "") {
                if (userCards.cargoPrice.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptCargoAmount)!!.text =
                        setSpannableString(userCards.cargoPrice.formattedValue)
                    isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, true)
                } else {
                    view?.findViewById<TextView>(R.id.aptCargoAmount)!!.text =
                        resources.getString(R.string.free_shipping_basket)
                    isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, true)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llCargoInfoContainer)!!, false)
        }

        if (userCards.ccPointAmount != null) {
            if (userCards.ccPointAmount.formattedValue != null && userCards.ccPointAmount.formattedValue != "") {
                // The row needs both non-empty text and a nonzero value; the payment-on-delivery,
                // voucher and Pelroro rows below follow the same rule.
                if (userCards.ccPointAmount.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptCreditCardPointsAmount)!!.text =
                        setSpannableString(userCards.ccPointAmount.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llCreditCardPoints)!!, false)
        }

        if (userCards.cargoInitialPrice != null) {
            if (userCards.cargoInitialPrice.formattedValue != null && userCards.cargoInitialPrice.formattedValue != "") {
                if (userCards.cargoInitialPrice.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptPaymentOnDeliveryAmount)!!.text =
                        setSpannableString(userCards.cargoInitialPrice.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llPaymentOnDeliveryInfoContainer)!!, false)
        }

        if (userCards.orderVoucherValue != null) {
            if (userCards.orderVoucherValue.formattedValue != null && userCards.orderVoucherValue.formattedValue != "") {
                if (userCards.orderVoucherValue.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptVoucherCode)!!.text =
                        setSpannableString(userCards.orderVoucherValue.formattedValue)

                    isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llVoucherCodeContainer)!!, false)
        }


        var physicalProductCount: Int = 0
        var onlineProductCount: Int = 0
        if (userCards.giftProducts != null) {
            if (userCards.giftProducts.isNotEmpty()) {
                for (i in userCards.giftProducts) {
                    if (i.type == "PHYSICAL") {
                        physicalProductCount += 1
                    }
                    if (i.type == "ONLINE") {
                        onlineProductCount += 1
                    }
                }
            }
        }

        // The used gift-card total adds every non-zero usedCardPoint and is formatted like the
        // gift total, for example 1049.9 as "1.049,90 TL". The row's visibility is rewritten on
        // each pass through the loop.
        if (userCards.orderGiftCards != null) {
            if (userCards.orderGiftCards.isNotEmpty()) {
                if (userCards.orderGiftCards.size > 0) {
                    var totalPrice = 0.0
                    for (i in 0 until userCards.orderGiftCards.size) {
                        if (userCards.orderGiftCards[i].usedCardPoint?.value != 0.0) {

                            totalPrice += userCards.orderGiftCards[i].usedCardPoint?.value ?: 0.0
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility =
                                View.VISIBLE
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility =
                                View.GONE
                        }
                    }
                    var priceString = String.format(Locale("tr", "TR"), "%1$,.2f", totalPrice)

                    priceString += " TL"

                    view?.findViewById<TextView>(R.id.aptUsedGiftCard)!!.text = setSpannableString(priceString)
                } else view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
            } else view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
        } else {
            view?.findViewById<LinearLayout>(R.id.llUsedGiftCardContainer)!!.visibility = View.GONE
        }

        if (userCards.amountPaidByPelroro != null) {
            if (userCards.amountPaidByPelroro.formattedValue != null && userCards.amountPaidByPelroro.formattedValue != "") {
                if (userCards.amountPaidByPelroro.value != 0.0) {
                    view?.findViewById<TextView>(R.id.aptUsedPelroroPoint)!!.text =
                        setSpannableString(userCards.amountPaidByPelroro.formattedValue)
                    isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, true)
                } else {
                    isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
                }
            } else {
                isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
            }
        } else {
            isVisible(view?.findViewById<View>(R.id.llUsedPelroroPointContainer)!!, false)
        }

        // This sets the same payment-acceptance warning as setOrderCompleteButtonView, now with
        // the fresh cart's amount. The with-tax total is updated only when the formatted text is
        // not empty.
        if (userCards.chargeAmount != null) {
            view?.findViewById<TextView>(R.id.aptWarning)!!.text =
                "Siparişi Tamamla butonuna tıklayarak ${userCards.chargeAmount.formattedValue} ödemeyi kabul etmiş olacaksınız."
            if (userCards.chargeAmount.formattedValue != null && userCards.chargeAmount.formattedValue != "") {
                view?.findViewById<TextView>(R.id.aptTotalPriceWithTax)!!.text =
                    setSpannableString(userCards.chargeAmount.formattedValue)
            }
        }
    }

    //endregion

    private fun openEntryProduct(
        userCards: UserCardContainerModel,
        view: View?,
        i: Int
    ) {
        // Opens product detail for entry i. Any failure, such as an index outside the entries list
        // or a missing product, is swallowed.
        try {
            NavigationHelper.getInstance()
                .startProductDetailActivity(getContext(), userCards.getEntries()[i].getProduct()
                    .getBaseProduct(), i)
        } catch (_: Exception) {
        }
    }


    // Shrinks the part of the price from the first comma on.
    private fun setSpannableString(string: String): SpannableString {
        val spannableTime: SpannableString
        if (string.contains(",")) {
            // Example: "1.049,90 TL" splits into "1.049" and "90 TL". The first part's length, 5,
            // is where the span starts, so ",90 TL" is drawn at 70% size. Text without a comma is
            // returned unstyled.
            val times = string.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val startPart = times.first().length
            spannableTime = SpannableString(string)
            // Flag 0 uses the default span behaviour, which does not matter here because the text
            // is not edited afterwards.
            spannableTime.setSpan(RelativeSizeSpan(0.7f), startPart, string.length, 0)
        } else {
            spannableTime = SpannableString(string)
        }
        return spannableTime
    }


    /**
     * The body is empty. It exists as the OK-button target for the dialog in do3D, and that dialog
     * closes itself.
     */
    private fun onDo3DClick(dialogInterface: DialogInterface?, i: Int) {
    }

    // Members the step's listeners call, written from their calls.

    private val userMail: String? get() = clientPreferences.userMail

    /** Whether the sales-personnel build asks for a phone-number validation before the order. */
    private val usePhoneNumberValidatePopUp: Boolean
        get() = resources.getBoolean(R.bool.USE_PHONE_NUMBER_VALIDATE_POPUP)

    /** The agreement checkbox, shared by the two complete buttons. */
    private val isChecked: Boolean get() = isConfirmedAllAgreements

    /** Set once the order is on its way, so the flow is not started twice. */
    private var isCheckOutActive = false

    /**
     * The third complete button therefore follows onCompleteOrderClick's rules. It scrolls down
     * first, then places the order only with the checkbox ticked.
     */
    private fun goToPayment() = onCompleteOrderClick(view)

    /**
     * The validation dialog's resend button resends the OTP without changing the pending order.
     */
    private fun resendTransaction() = resendOtp()

    /**
     * This is the OK-button handler of do3D's alert dialog.
     */
    private fun do3DLambda48(di: DialogInterface?, i: Int) = onDo3DClick(di, i)

    /**
     * The result of an agreement confirmation (from the agreement sheets, position being the
     * agreement shown): with [responseCode] all agreements count as confirmed and the order is
     * placed; any other code leaves the step as it is.
     */
    fun handleResultCode(resultCode: String, position: Int) {
        // The position argument is not read. Any caller that passes "00" places the order,
        // whichever agreement sheet it came from.
        if (resultCode != responseCode) return
        isConfirmedAllAgreements = true
        completeButtonEnabled = true
        isCheckOutActive = true
        // The map is built after the flag is set, so it always records "isConfirmedAllAgreements"
        // as "true". callPlaceOrder later replaces it once the server responds without errors.
        orderCompleteHashMap = getOrderCompleteHashMap(isConfirmedAllAgreements)
        setOrderCompleteButtonView(true)
        completeOrderProcess()
    }

    /** Places the order with the payment step's request model, as the complete button does. */
    private fun completeOrderProcess() {
        // Unlike onCompleteOrderClick, this checks neither the upper button's visibility nor the
        // checkbox. Callers must have settled confirmation first, as handleResultCode does.
        placeOrderRequestModel = checkoutActivity?.placeOrderRequestModel
        AnalyticsHelper.getInstance().checkoutCompletedEventForInbound(
            checkoutActivity, "Ödemeyi Tamamla", checkoutActivity?.userCartModel, 6,
            placeOrderRequestModel?.isSecure3d
        )
        getMasterPassSettingsAndCallPlaceOrder()
    }

    /** The order summary so far: the payment step's details, its installment and the agreement flag. */
    private fun getOrderCompleteHashMap(isConfirmedAllAgreements: Boolean): HashMap<String, String?> {
        // The activity's payment map is copied, so the keys added here never change it. For
        // example, {"bankUrl": …} with installment "3" becomes that entry plus "installment" = "3"
        // and "isConfirmedAllAgreements" = "true". A null activity map gives a map with only the
        // two added keys.
        val map = HashMap<String, String?>(checkoutActivity?.paymentHashMap ?: HashMap())
        map["installment"] = checkoutActivity?.placeOrderRequestModel?.installmentNumber
        map["isConfirmedAllAgreements"] = isConfirmedAllAgreements.toString()
        return map
    }
}

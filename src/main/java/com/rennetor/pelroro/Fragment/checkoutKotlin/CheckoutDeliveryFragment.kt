/*
 * Runs the delivery step of checkout: it shows the cart's price summary and products, lets the
 * user pick a shipping option and an optional gift note, and sends the choice to the server before
 * moving to the payment step. On view creation it registers with EventBus and loads the cart; a
 * CallBasketUpdated event then either adopts the cart's existing delivery mode or calls
 * getCargoInformations to fetch the delivery modes. That response builds cargoCompanyList, with
 * grouped modes gathered under one row at index 0, picks the first default row, and assigns the
 * three click listeners. The listeners and the save button share the selection fields cargoCode,
 * selectedCargoFirm, hepsiDeliveryCode and hepsiDeliveryType. On a successful save,
 * sendCargoCodeToCard hands the choice to the activity and switches it to PAYMENT.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Adapter.CargoRecyclerAdapter
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Events.CallBasketUpdated
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryHour
import com.rennetor.pelroro.Interface.OnClickInterfaceDeliveryMode
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.GiftProducts
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.DeliveryModesModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Constants
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.MaviEditText
import com.rennetor.pelroro.custom_view.SelectedAddressView
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter

import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutDeliveryFragment : BaseCheckoutFragmentKotlin() {
    /**
     * Cached so that a later onCreateView returns the same inflated hierarchy instead of inflating
     * a new one; the fields and listeners below keep referring to these views.
     */
    private var pageView: View? = null
    private var cargoRecyclerAdapter: CargoRecyclerAdapter? = null
    private var adapter: UserBasketProductCheckoutAdapter? = null
    /**
     * Rows shown in rvCargoDescription. They are rebuilt on each delivery-modes load, and the
     * positions passed to the adapter callbacks index into this list. It holds every mode whose
     * code contains neither "clickAndCollect-kargo" nor "hepsiekspress", plus one synthetic group
     * row at index 0 when grouped modes exist.
     */
    private var cargoCompanyList: ArrayList<DeliveryModesModelDetail>? = null
    /**
     * Modes whose code contains "hepsiekspress". The same list object becomes the
     * hepsiEkspressList of the synthetic group row, so the log lines in the grouped listeners read
     * children from it by childPos.
     */
    private var hepsiEkspressCargoList: ArrayList<DeliveryModesModelDetail>? = null
    /**
     * These three listeners are assigned only inside the delivery-modes response, and reading them
     * earlier throws UninitializedPropertyAccessException. The save handler uses them only when
     * cargoCompanyList is non-empty, and that list is filled in the same callback that assigns
     * them.
     */
    private lateinit var onClickListenerHepsiEkspressDeliveryMode: OnClickInterfaceDeliveryMode
    private lateinit var onClickListenerHepsiEkspressDeliveyHour: OnClickInterfaceDeliveryHour
    private lateinit var onClickListener: OnClickInterface
    /**
     * Passed to each new CargoRecyclerAdapter. It is set to true only when a save is attempted
     * without a complete selection, and any later click sets it back to false.
     */
    private var isCargoError: Boolean = false
    /**
     * Cart code, stored by onEvent and getCargoInformations. The save button refuses to send while
     * it is null or empty.
     */
    private var cardCode: String? = null
    /**
     * Code of the chosen delivery mode, sent to the server as the ead argument. It is reset to
     * null at the start of every fresh delivery-modes load.
     */
    private var cargoCode: String? = null
    /**
     * Type and code of the delivery option for grouped modes, taken from the chosen mode's
     * hepsiEkspressDeliveryMode list. The save button requires both whenever cargoCode contains
     * "hepsiekspress" but not "hepsiekspress-st".
     */
    private var hepsiDeliveryType: String? = null
    private var hepsiDeliveryCode: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates only the first time; each later call hands back the cached view.
        pageView = pageView ?: inflater.inflate(R.layout.fragment_checkout_delivery, container, false)
        return pageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus.register throws if the subscriber is already registered, and this method can
        // run again when the cached view is reused, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The cart request is asynchronous, so initView sets the default button text first. A
        // response for an online-only gift cart can later replace that text with the go-to-payment
        // label.
        getUserCart(false)
        initView()
    }

    /**
     * Set from the cart's gift products in the getUserCart response. Any PHYSICAL item makes them
     * false, and ONLINE items alone make them true.
     */
    private var hasOnlineGiftCard = false
    /**
     * Counts of PHYSICAL and ONLINE gift products seen in cart responses. They are added to on
     * each successful response and are not reset in this file.
     */
    private var physicalCounter = 0
    private var onlineCounter = 0
    private var giftType: Boolean = false

    /**
     * The row or grouped child last chosen. Its name goes to analytics, the object is stored on
     * the activity, and its code is sent by navigateToNextPage.
     */
    private var selectedCargoFirm: DeliveryModesModelDetail? = null
    /**
     * Toggled by the gift-note container. giftText is read from the editor when the box is checked
     * and again at save, and only a checked box passes a message to the activity.
     */
    private var hasGiftText: Boolean = false
    private var giftText: String? = null


    /**
     * Shows the error dialog only while the fragment is attached, so a late network callback does
     * nothing once the user has left. An empty title hides the title row. On close, error code "1"
     * opens the profile information screen, "2" finishes the activity, and any other code only
     * closes the dialog.
     */
    fun showAlertDialog(title: String?, text: String?, errorCode: String?) {
        if (activity != null && isAdded) {
            val dialog = Dialog(requireActivity())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_error)

            val buttonClose = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
            val tvTitle = dialog.findViewById<ApTextView>(R.id.titleText)

            textError.setText(text)
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.visibility = View.VISIBLE
                tvTitle.setText(title)
            } else {
                llTitle.visibility = View.GONE

            }
            buttonClose.setOnClickListener {
                // Both calls are made on close; the navigation that follows runs after the dialog
                // has gone.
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
    }

    /**
     * Shrinks everything from the first comma to the end to 70% size, so decimals and the currency
     * suffix look smaller. For example, "1.099,90 TL" splits to "1.099", whose length is 5, so
     * characters 5 to 11 (",90 TL") are reduced. A string with no comma is returned unstyled.
     */
    private fun setSpannableString(price: String): SpannableString {
        if (price.contains(",")) {
            val split = price.split(",")
            val split1 = split[0]
            val spannable = SpannableString(price)
            spannable.setSpan(
                RelativeSizeSpan(0.7f),
                split1.length,
                price.length,
                0
            )
            return spannable
        } else {
            return SpannableString(price)

        }
    }

    /**
     * Fills the order summary from the cart. When the cart holds gift products, the total is
     * computed locally from their amounts and the discount and subtotal rows are hidden; otherwise
     * the server's formatted values are used. Each row is set only when its value is present, and
     * a row whose text is missing keeps its previous text. A null cart changes nothing.
     */
    private fun initUserBasket(userCards: UserCardContainerModel?) {
        if (userCards != null) {
            val gift = userCards.giftProducts
            if (gift != null && !gift.isEmpty()) {
                // Sums the gift amounts and skips null ones. For example, amounts of 500.0 and
                // 250.0 give 750.0, which becomes "750,00 TL".
                var price = 0.0
                for (products in gift) {
                    if (products.amount.value != null) {
                        price += products.amount.value!!
                    }
                }
                // The Turkish locale gives a ',' decimal separator and '.' grouping. For example,
                // 1099.9 becomes "1.099,90 TL".
                var priceBrut = String.format(Locale("tr", "TR"), "%1\$,.2f", price)
                val finalPrice = "$priceBrut TL"
                view?.findViewById<TextView>(R.id.aptOrderTotalAmountDelivery)
                    ?.setText(setSpannableString(finalPrice))

            } else if (userCards.totalPrice != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.totalPrice!!.formattedValue)) {
                    view?.findViewById<TextView>(R.id.aptOrderTotalAmountDelivery)
                        ?.setText(setSpannableString(userCards.totalPrice!!.formattedValue))
                }
            }

            // A gift-product cart always hides the product-discount and subtotal rows, whatever
            // the discount values are.
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                view?.findViewById<LinearLayout>(R.id.llBasketDiscountDelivery)?.visibility =
                    View.GONE
                view?.findViewById<LinearLayout>(R.id.llBasketSubtotalDelivery)?.visibility =
                    View.GONE

            } else if (userCards.productDiscounts != null) {
                // Both rows appear only for a positive discount with formatted text; a zero or
                // negative value, or empty text, hides them.
                if (userCards.productDiscounts.value > 0.0) {
                    if (Utils.isNotNullAndNotEmpty(userCards.productDiscounts.formattedValue)) {
                        view?.findViewById<TextView>(R.id.aptBasketDiscountAmountDelivery)
                            ?.setText(setSpannableString(userCards.productDiscounts.formattedValue))
                        view?.findViewById<LinearLayout>(R.id.llBasketDiscountDelivery)?.visibility =
                            View.VISIBLE
                        view?.findViewById<LinearLayout>(R.id.llBasketSubtotalDelivery)?.visibility =
                            View.VISIBLE
                    } else {
                        view?.findViewById<LinearLayout>(R.id.llBasketDiscountDelivery)?.visibility =
                            View.GONE
                        view?.findViewById<LinearLayout>(R.id.llBasketSubtotalDelivery)?.visibility =
                            View.GONE

                    }
                } else {
                    view?.findViewById<LinearLayout>(R.id.llBasketDiscountDelivery)?.visibility =
                        View.GONE
                    view?.findViewById<LinearLayout>(R.id.llBasketSubtotalDelivery)?.visibility =
                        View.GONE

                }
            } else {
                view?.findViewById<LinearLayout>(R.id.llBasketDiscountDelivery)?.visibility =
                    View.GONE
                view?.findViewById<LinearLayout>(R.id.llBasketSubtotalDelivery)?.visibility =
                    View.GONE

            }
            if (userCards.orderSubTotal != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.orderSubTotal!!.formattedValue)) {
                    view?.findViewById<TextView>(R.id.aptSubTotalDelivery)
                        ?.setText(setSpannableString(userCards.orderSubTotal!!.formattedValue))
                }
            }

            // The order-discount row follows the same rule as the product discount: hidden for
            // gift carts, and shown only for a positive value with text.
            if (userCards.giftProducts != null && !userCards.giftProducts.isEmpty()) {
                view?.findViewById<LinearLayout>(R.id.llOrderDiscountDelivery)?.visibility =
                    View.GONE
            } else if (userCards.orderDiscounts != null) {
                if (userCards.orderDiscounts.value > 0.0) {
                    if (Utils.isNotNullAndNotEmpty(userCards.orderDiscounts.formattedValue)) {
                        view?.findViewById<TextView>(R.id.aptOrderDiscountAmountDelivery)
                            ?.setText(setSpannableString(userCards.orderDiscounts.formattedValue))
                        view?.findViewById<LinearLayout>(R.id.llOrderDiscountDelivery)?.visibility =
                            View.VISIBLE
                    } else {
                        view?.findViewById<LinearLayout>(R.id.llOrderDiscountDelivery)?.visibility =
                            View.GONE
                    }

                } else {
                    view?.findViewById<LinearLayout>(R.id.llOrderDiscountDelivery)?.visibility =
                        View.GONE
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.llOrderDiscountDelivery)?.visibility =
                    View.GONE
            }
            // Any non-zero amount, including a negative one, shows the row. Its label depends on
            // whether the stored user is an employee.
            if (userCards.crmDiscountAmount != null) {
                if (userCards.crmDiscountAmount!!.value != 0.0) {
                    val userPref = clientPreferences
                    val isEmployee = userPref.isEmployee

                    if (isEmployee) {
                        view?.findViewById<TextView>(R.id.aptPersonalDiscountDelivery)
                            ?.setText(resources.getString(R.string.personalDisconts))
                    } else {
                        view?.findViewById<TextView>(R.id.aptPersonalDiscountDelivery)
                            ?.setText(resources.getString(R.string.special_discount_for_you))
                    }
                    view?.findViewById<TextView>(R.id.aptPersonalDiscountAmountDelivery)
                        ?.setText(setSpannableString(userCards.crmDiscountAmount!!.formattedValue))
                    view?.findViewById<LinearLayout>(R.id.personalDiscountDelivery)?.visibility =
                        View.VISIBLE

                } else {
                    view?.findViewById<LinearLayout>(R.id.personalDiscountDelivery)?.visibility =
                        View.GONE
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.personalDiscountDelivery)?.visibility =
                    View.GONE
            }
            // A non-zero price shows the formatted amount, a zero price shows the free-shipping
            // text, and missing or empty formatted text hides the row.
            if (userCards.cargoPrice != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.cargoPrice!!.formattedValue)) {
                    if (userCards.cargoPrice!!.value != 0.0) {
                        view?.findViewById<LinearLayout>(R.id.llCargoInfoContainerDelivery)?.visibility =
                            View.VISIBLE
                        view?.findViewById<TextView>(R.id.aptCargoAmountDelivery)
                            ?.setText(setSpannableString(userCards.cargoPrice!!.formattedValue))

                    } else {
                        view?.findViewById<LinearLayout>(R.id.llCargoInfoContainerDelivery)?.visibility =
                            View.VISIBLE
                        view?.findViewById<TextView>(R.id.aptCargoAmountDelivery)
                            ?.setText(resources.getString(R.string.free_shipping_basket))

                    }
                } else {
                    view?.findViewById<LinearLayout>(R.id.llCargoInfoContainerDelivery)?.visibility =
                        View.GONE
                }
            } else {
                view?.findViewById<LinearLayout>(R.id.llCargoInfoContainerDelivery)?.visibility =
                    View.GONE
            }
            // The same text view is written again below from totalPrice. When both values have
            // text, the totalPrice text is the one left shown.
            if (userCards.totalPriceWithTax != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.totalPriceWithTax!!.formattedValue)) {
                    view?.findViewById<TextView>(R.id.aptTotalPriceWithTaxDelivery)
                        ?.setText(setSpannableString(userCards.totalPriceWithTax!!.formattedValue))
                }
            }
            // A new adapter is built on every call. Tapping a product opens its detail screen
            // using entries[position].product.baseProduct, and any exception from that lookup or
            // from navigation is caught and ignored.
            if (userCards.entries != null) {
                adapter = UserBasketProductCheckoutAdapter(
                    activity,
                    userCards.entries,
                    userCards.appliedProductPromotions,
                    userCards.totalUnitCount,
                    null,
                    null
                ) { v, position ->
                    try {
                        NavigationHelper.getInstance().startProductDetailActivity(
                            activity,
                            userCards.entries[position].product.baseProduct,
                            position
                        )
                    } catch (e: Exception) {

                    }
                }
                view?.findViewById<RecyclerView>(R.id.rvBasketProductDelivery)?.setAdapter(adapter)
                view?.findViewById<RecyclerView>(R.id.rvBasketProductDelivery)
                    ?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
                userCards.giftProducts?.isEmpty()
            }
            if (userCards.totalPrice != null) {
                if (Utils.isNotNullAndNotEmpty(userCards.totalPrice!!.formattedValue)) {
                    view?.findViewById<TextView>(R.id.aptTotalPriceWithTaxDelivery)
                        ?.setText(setSpannableString(userCards.totalPrice!!.formattedValue))

                }
            }
        }
    }

    /**
     * Requests the cart with the "FULL" detail level; refreshCarts is passed through to the
     * request. The loading indicator shown here is hidden at the end of onResponse and in
     * onFailure.
     */
    private fun getUserCart(refreshCarts: Boolean) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().getGetUserFactory().getUserCard(
            checkoutActivity?.clientPreferences?.userMail, checkoutActivity?.clientPreferences?.userToken,
            "FULL", refreshCarts
        ).enqueue(object : Callback<UserCardContainerModel?> {
            override fun onResponse(
                call: Call<UserCardContainerModel?>,
                                     response: Response<UserCardContainerModel?>,
            ) {
                if (response.isSuccessful && response.body() != null) {
                    // Only the first error message is shown. An empty title hides the dialog's
                    // title row, and the error code decides what closing the dialog does.
                    if (response.body()?.errorMessages != null && !response.body()!!.errorMessages.isEmpty()) {
                        val message = response.body()?.errorMessages?.first()?.message
                        val code = response.body()?.errorMessages?.first()?.code
                        showAlertDialog("", message, code)
                    } else {

                        // The cart code is stored in the activity's preferences as userCard, a
                        // field that the delivery-mode requests later read from preferences.
                        initUserBasket(response.body())
                        checkoutActivity?.clientPreferences?.userCard = response.body()?.code


                        if (response.body()?.giftProducts != null) {
                            val gift: List<GiftProducts> = response.body()!!.giftProducts
                            for (products in gift) {
                                if (products.type == "PHYSICAL") {
                                    physicalCounter++
                                }
                                if (products.type == "ONLINE") {
                                    onlineCounter++
                                }
                            }
                            // Physical cards take priority. For example, one PHYSICAL and two
                            // ONLINE items give physicalCounter 1, so giftType becomes false. When
                            // giftProducts is null, giftType keeps its previous value.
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
                        // An online-only gift cart needs no shipping. It hides shipping selection,
                        // the delivery address and the same-address option, shows the gift-card
                        // container and the billing address, and relabels the button as going to
                        // payment.
                        if (giftType == true) {
                            view?.findViewById<LinearLayout>(R.id.llShippingTypeSelection)
                                ?.isVisible(false)
                            view?.findViewById<LinearLayout>(R.id.llShippingGiftCardContainer)
                                ?.isVisible(true)
                            view?.findViewById<SelectedAddressView>(R.id.savDelivery)
                                ?.isVisible(false)
                            view?.findViewById<RelativeLayout>(R.id.cbSameAddressBeforeSelection)
                                ?.isVisible(false)
                            view?.findViewById<SelectedAddressView>(R.id.savBilling)
                                ?.isVisible(true)
                            view?.findViewById<TextView>(R.id.aptBtnNext)
                                ?.setText(R.string.checkout_go_payment)
                        } else {
                            view?.findViewById<LinearLayout>(R.id.llShippingTypeSelection)
                                ?.isVisible(true)
                        }

                    }
                }
                // Runs after every response, including unsuccessful ones and responses that carry
                // error messages.
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserCardContainerModel?>, t: Throwable) {
                // A network failure only shows a toast; the summary keeps whatever it showed
                // before.
                showToast(activity?.resources?.getString(R.string.please_check_connection))
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Sets the step title and the next-button text, using the text stored in client preferences
     * when it is non-empty and the default continue text otherwise, and then logs the delivery
     * analytics event.
     */
    private fun initView() {
        checkoutActivity?.setFragmentTitle(R.string.checkout_cargo)
        if (MaviApplication.getClientPreferences().checkoutDeliveyButton
                .isNullOrEmpty()
        ) {
            view?.findViewById<TextView>(R.id.aptBtnNext)
                ?.setText(R.string.checkout_continue)
        } else {
            view?.findViewById<TextView>(R.id.aptBtnNext)
                ?.setText(MaviApplication.getClientPreferences().checkoutDeliveyButton)
        }
        AnalyticsHelper.getInstance().deliveryClickEvent()
    }

    override fun initListeners() {
        // The save button checks things in this order: note length, missing cart or cargo code,
        // then missing grouped delivery details. It sends the selection only when all checks pass.
        // A failed selection check rebuilds the list in its error state and shows the not-selected
        // alert.
        view?.findViewById<RelativeLayout>(R.id.rlBtnSaveCargoDetail)
            ?.setOnClickListener(View.OnClickListener { v ->

                if (view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                        ?.getText()!!.length < 220
                ) {

                    // Re-reads the note at save time, so edits made after the box was checked are
                    // included.
                    if (hasGiftText) {
                        giftText =
                            view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                                ?.getText()
                    }
                    // Both analytics events fire before validation, so attempts that later fail
                    // are recorded too. This one is logged as step 4.
                    AnalyticsHelper.getInstance().checkoutEventForInbound(
                        activity, "Checkout - Shipping",
                        checkoutActivity?.userCartModel, 4
                    )

                    AnalyticsHelper.getInstance().addShippingInfo(checkoutActivity?.userCartModel, selectedCargoFirm?.name)

                    // With no cart or cargo code, a non-empty option list is redrawn with the
                    // error flag and the alert is shown, and the click stops there. An empty list
                    // instead goes through showCheckOutErrorAndRedirectBasket.
                    if (cardCode.isNullOrEmpty() || cargoCode.isNullOrEmpty()) {
                        if (cargoCompanyList != null && !cargoCompanyList!!.isEmpty()) {
                            hepsiDeliveryCode = null
                            hepsiDeliveryType = null
                            isCargoError = true
                            // The old adapter is detached before the new one, built with
                            // isCargoError set to true, is attached.
                            view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                ?.setAdapter(null)
                            cargoRecyclerAdapter = CargoRecyclerAdapter(
                                context,
                                cargoCompanyList,
                                onClickListener,
                                onClickListenerHepsiEkspressDeliveryMode,
                                onClickListenerHepsiEkspressDeliveyHour,
                                isCargoError,
                                true
                            )
                            view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                ?.setLayoutManager(LinearLayoutManager(context))
                            view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                ?.setAdapter(cargoRecyclerAdapter)

                            view?.findViewById<LinearLayout>(R.id.llCargoNonSelectAlert)
                                ?.isVisible(true)
                            return@OnClickListener
                        } else {
                            showCheckOutErrorAndRedirectBasket(null)
                            return@OnClickListener
                        }

                    } else if (cargoCode!!.contains("hepsiekspress") && !cargoCode!!.contains("hepsiekspress-st")) {
                        if (hepsiDeliveryCode.isNullOrEmpty() || hepsiDeliveryType.isNullOrEmpty()) {
                            if (cargoCompanyList != null && !cargoCompanyList!!.isEmpty()) {
                                hepsiDeliveryCode = null
                                hepsiDeliveryType = null
                                isCargoError = true
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(null)
                                cargoRecyclerAdapter = CargoRecyclerAdapter(
                                    context,
                                    cargoCompanyList,
                                    onClickListener,
                                    onClickListenerHepsiEkspressDeliveryMode,
                                    onClickListenerHepsiEkspressDeliveyHour,
                                    isCargoError,
                                    true
                                )
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setLayoutManager(LinearLayoutManager(context))
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(cargoRecyclerAdapter)
                                view?.findViewById<LinearLayout>(R.id.llCargoNonSelectAlert)
                                    ?.isVisible(true)
                            } else {
                                showCheckOutErrorAndRedirectBasket(null)
                                return@OnClickListener
                            }

                        } else {
                            // Hides the keyboard, then sends the complete grouped selection.
                            hideKeyboard(v)
                            sendCargoCodeToCard(
                                cardCode, cargoCode, hepsiDeliveryCode, hepsiDeliveryType
                            )
                        }
                    } else {

                        // Other modes are sent with the hepsi fields as they stand. The top-row
                        // click handler sets them to null for rows without a grouped child list.
                        hideKeyboard(v)
                        sendCargoCodeToCard(
                            cardCode, cargoCode, hepsiDeliveryCode, hepsiDeliveryType
                        )
                    }
                } else {
                    // The toast tells the user that the gift message must not exceed 220
                    // characters.
                    showToast("Hediye kartı mesajı 220 karakter uzunluğunu geçmemelidir.")
                }
            })

        view?.findViewById<LinearLayout>(R.id.llGiftNoteContainer)
            ?.setOnClickListener(View.OnClickListener {
                // Each tap flips the checkbox. Checking it captures the current note text and
                // shows the editor; unchecking it clears both the stored note and the editor and
                // hides the editor.
                hasGiftText = !hasGiftText
                if (hasGiftText) {
                    view?.findViewById<ImageView>(R.id.imgCheckBoxGiftPackage)
                        ?.setImageResource(R.drawable.rectangular_checkbox_checked)
                    giftText =
                        view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                            ?.getText()
                    view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                        ?.isVisible(true)
                } else {
                    view?.findViewById<ImageView>(R.id.imgCheckBoxGiftPackage)
                        ?.setImageResource(R.drawable.rectangular_checkbox_unchecked)
                    giftText = null
                    view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)?.setText("")
                    view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                        ?.isVisible(false)
                }
            })
        // Shows a Done action on the soft keyboard for the note editor.
        view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
            ?.editText
            ?.imeOptions = EditorInfo.IME_ACTION_DONE
        view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
            ?.editText
            ?.setOnEditorActionListener(
                TextView.OnEditorActionListener { v, actionId, event ->
                    if (event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE)) {
                        view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                            ?.clearFocus()
                        hideKeyboard(requireView().findViewById<View>(R.id.aetGiftPackageNote))
                    }
                    if (event != null && (event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_NEXT)) {
                        view?.findViewById<MaviEditText>(R.id.aetGiftPackageNote)
                            ?.clearFocus()
                        hideKeyboard(requireView().findViewById<View>(R.id.aetGiftPackageNote))
                    }
                    // Returning false leaves the editor's own handling of the action in place.
                    false
                })
    }

    /**
     * Shows the option list, hides the selected-shipping summary, shows the gift note unless
     * Constants.isCartIsGiftCardsFulled is set, and shows the save button. With isReselect true,
     * it keeps the current list and selection and sends no request. With false, it clears the
     * selection, stores the cart code and reloads the delivery modes.
     */
    fun getCargoInformations(cardCode: String?, isReselect: Boolean) {
        view?.findViewById<RecyclerView>(R.id.rvCargoDescription)?.isVisible(true)
        view?.findViewById<LinearLayout>(R.id.llShowSelectedShippingInformations)
            ?.isVisible(false)
        view?.findViewById<LinearLayout>(R.id.llGiftNoteContainer)
            ?.isVisible(!Constants.isCartIsGiftCardsFulled)
        view?.findViewById<RelativeLayout>(R.id.rlBtnSaveCargoDetail)?.isVisible(true)
        if (!isReselect) {
            selectedCargoFirm = null
            cargoCode = null
            this.cardCode = cardCode
            showLoadingIndicator()


            RestControllerFactory.getInstance().getGetDeliveryModes().getDeliveryModes(
                MaviApplication.getClientPreferences().userMail,
                clientPreferences.userCard, MaviApplication.getClientPreferences().userToken, "FULL"
            ).enqueue(object : Callback<DeliveryModesModel?> {
                override fun onResponse(
                    call: Call<DeliveryModesModel?>,
                    response: Response<DeliveryModesModel?>
                ) {
                    // The indicator is hidden before the body is checked, so an unsuccessful or
                    // empty response leaves the list unchanged.
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        val deliveryModesModel: DeliveryModesModel? = response.body()
                        if (deliveryModesModel != null) {
                            cargoCompanyList = ArrayList<DeliveryModesModelDetail>()
                            hepsiEkspressCargoList = ArrayList<DeliveryModesModelDetail>()
                            // Splits the modes three ways. Codes with neither substring become
                            // rows, codes containing "hepsiekspress" go to the grouped list, and
                            // codes containing only "clickAndCollect-kargo" are dropped. A null
                            // entry throws at the non-null assertion.
                            for (deliveryModesModelDetail: DeliveryModesModelDetail? in deliveryModesModel.deliveryModes) {
                                if (!deliveryModesModelDetail!!.code
                                        .contains("clickAndCollect-kargo") && !deliveryModesModelDetail.code
                                        .contains("hepsiekspress")
                                ) {
                                    if (cargoCompanyList != null) {
                                        cargoCompanyList!!.add(deliveryModesModelDetail)
                                    }
                                } else if (deliveryModesModelDetail!!.code
                                        .contains("hepsiekspress")
                                ) {
                                    if (hepsiEkspressCargoList != null) {
                                        hepsiEkspressCargoList!!.add(deliveryModesModelDetail)
                                    }
                                }
                            }

                            // The group row counts as selected or default when any of its children
                            // is.
                            var isHepsiEkspressSelected = false
                            var isHepsiEkspressDefault = false
                            if (hepsiEkspressCargoList != null && hepsiEkspressCargoList!!.size > 0) {
                                isHepsiEkspressSelected = hepsiEkspressCargoList!!.any {
                                    it.isSelected == true
                                }
                                isHepsiEkspressDefault = hepsiEkspressCargoList!!.any {
                                    it.isDefault == true
                                }
                            }


                            // Puts one synthetic row at index 0, using the first grouped mode's
                            // code and description and all grouped modes as children. For example,
                            // modes A, H1 and H2, where the H codes contain "hepsiekspress", give
                            // the rows [group(H1's code), A] with children [H1, H2].
                            if (!hepsiEkspressCargoList.isNullOrEmpty()) {
                                cargoCompanyList?.add(
                                    0,
                                    DeliveryModesModelDetail(
                                        hepsiEkspressCargoList?.first()?.code,
                                        hepsiEkspressCargoList?.first()?.description,
                                        "",
                                        null,
                                        isHepsiEkspressSelected,
                                        isHepsiEkspressDefault,
                                        null,
                                        hepsiEkspressCargoList
                                    )
                                )
                            }

                            if (!cargoCompanyList.isNullOrEmpty()) {
                                // only the first default entry stays default
                                var defaultFound = false
                                cargoCompanyList?.forEach { companyList ->
                                    if (defaultFound) {
                                        companyList.setDefault(false)
                                    }

                                    // The first default row supplies cargoCode and
                                    // selectedCargoFirm. Because later rows have their default
                                    // flag cleared before it is tested, a second default row, such
                                    // as A after a default group row, does not override the
                                    // choice. For a group row, the hepsi fields come from its
                                    // first child's first delivery mode.
                                    if (companyList.isDefault) {
                                        cargoCode = companyList.code
                                        selectedCargoFirm = companyList

                                        if (!companyList.hepsiEkspressList.isNullOrEmpty()) {
                                            if (!companyList.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode.isNullOrEmpty()) {

                                                hepsiDeliveryCode = companyList.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode?.first()?.deliveryCode
                                                hepsiDeliveryType = companyList.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode?.first()?.deliveryType

                                            }
                                        }
                                        defaultFound = true
                                    }
                                }
                            }

                            // A top-level row tap clears every flag, marks that row selected and
                            // takes its code. It sets the hepsi fields from the row's first
                            // child's first mode, or to null when there is none, and marks the
                            // first child as default. It then hides the alert and rebuilds the
                            // adapter without the error flag.
                            onClickListener = OnClickInterface { v, position ->
                                cargoOptionAssignFalse()
                                cargoCompanyList?.get(position)?.setSelected(true)
                                // Notifies the current adapter, which is replaced by a new one a
                                // few lines below.
                                cargoRecyclerAdapter?.notifyDataSetChanged()
                                cargoCode = cargoCompanyList?.get(position)?.code
                                selectedCargoFirm = cargoCompanyList?.get(position)

                                if (!cargoCompanyList?.get(position)?.hepsiEkspressList.isNullOrEmpty()) {
                                    if (!cargoCompanyList?.get(position)?.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode.isNullOrEmpty()) {
                                        hepsiDeliveryCode =
                                            cargoCompanyList?.get(position)?.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode?.first()?.deliveryCode
                                        hepsiDeliveryType =
                                            cargoCompanyList?.get(position)?.hepsiEkspressList?.first()?.hepsiEkspressDeliveryMode?.first()?.deliveryType
                                    } else {
                                        hepsiDeliveryCode = null
                                        hepsiDeliveryType = null
                                    }
                                } else {
                                    hepsiDeliveryCode = null
                                    hepsiDeliveryType = null
                                }

                                view?.findViewById<LinearLayout>(R.id.llCargoNonSelectAlert)?.isVisible(false)
                                if (!cargoCompanyList?.get(position)?.hepsiEkspressList.isNullOrEmpty()) {
                                    cargoCompanyList?.get(position)?.hepsiEkspressList?.first()?.setDefault(true)
                                }
                                isCargoError = false
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(null)
                                cargoRecyclerAdapter = CargoRecyclerAdapter(
                                    context,
                                    cargoCompanyList,
                                    onClickListener,
                                    onClickListenerHepsiEkspressDeliveryMode,
                                    onClickListenerHepsiEkspressDeliveyHour,
                                    isCargoError,
                                    false
                                )
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setLayoutManager(LinearLayoutManager(context))
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(cargoRecyclerAdapter)
                            }

                            // Called with the row position and the child position within that
                            // row's hepsiEkspressList. It selects the row, the child and the
                            // child's first mode, and takes the child's code and object as the
                            // selection. The hepsi fields come from that first mode; when the
                            // child has no modes, the fields keep their earlier values.
                            onClickListenerHepsiEkspressDeliveryMode = OnClickInterfaceDeliveryMode { _, parentPos, childPos ->
                                hepsiEkspressCargoList?.get(childPos)?.name?.let {
                                    Log.i(
                                        "HepsiEkspress",
                                        it
                                    )
                                }
                                cargoOptionAssignFalse()

                                cargoCompanyList?.get(parentPos)?.setSelected(true)
                                cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                    ?.setSelected(true)
                                cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                    ?.hepsiEkspressDeliveryMode?.let {
                                    if (it.isNotEmpty()) {
                                        it.first().setSelected(true)
                                    }
                                }
                                cargoRecyclerAdapter?.notifyDataSetChanged()
                                cargoCode = cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)?.code
                                selectedCargoFirm = cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                if (!cargoCompanyList?.get(parentPos)?.hepsiEkspressList.isNullOrEmpty()) {
                                    if (!cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                            ?.hepsiEkspressDeliveryMode.isNullOrEmpty()
                                    ) {
                                        hepsiDeliveryCode = cargoCompanyList?.get(parentPos)
                                            ?.hepsiEkspressList?.get(childPos)
                                            ?.hepsiEkspressDeliveryMode?.first()?.deliveryCode
                                        hepsiDeliveryType = cargoCompanyList?.get(parentPos)
                                            ?.hepsiEkspressList?.get(childPos)
                                            ?.hepsiEkspressDeliveryMode?.first()?.deliveryType
                                    }
                                } else {
                                    hepsiDeliveryCode = null
                                    hepsiDeliveryType = null
                                }

                                view?.findViewById<LinearLayout>(R.id.llCargoNonSelectAlert)?.isVisible(false)
                                isCargoError = false
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(null)
                                cargoRecyclerAdapter = CargoRecyclerAdapter(
                                    context,
                                    cargoCompanyList,
                                    onClickListener,
                                    onClickListenerHepsiEkspressDeliveryMode,
                                    onClickListenerHepsiEkspressDeliveyHour,
                                    isCargoError,
                                    false
                                )
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setLayoutManager(LinearLayoutManager(context))
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(cargoRecyclerAdapter)
                            }
                            // Like the delivery-mode listener, but childrenChildPos picks an exact
                            // entry in the child's hepsiEkspressDeliveryMode list. That entry is
                            // selected and supplies the delivery code and type.
                            onClickListenerHepsiEkspressDeliveyHour = OnClickInterfaceDeliveryHour {
                                    v, parentPos, childPos, childrenChildPos ->
                                hepsiEkspressCargoList?.get(childPos)?.
                                    hepsiEkspressDeliveryMode?.get(childrenChildPos)?.startLastTimeText?.let { Log.i("HepsiEkspress", it) }

                                cargoOptionAssignFalse()

                                cargoCompanyList?.get(parentPos)?.setSelected(true)
                                cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                    ?.setSelected(true)
                                cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                    ?.hepsiEkspressDeliveryMode?.get(childrenChildPos)?.setSelected(true)
                                cargoRecyclerAdapter?.notifyDataSetChanged()

                                cargoCode = cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)?.code
                                selectedCargoFirm = cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                if (!cargoCompanyList?.get(parentPos)?.hepsiEkspressList.isNullOrEmpty()) {
                                    if (!cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                            ?.hepsiEkspressDeliveryMode.isNullOrEmpty()
                                    ) {
                                        hepsiDeliveryCode =
                                            cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                                ?.hepsiEkspressDeliveryMode?.get(childrenChildPos)?.deliveryCode
                                        hepsiDeliveryType =
                                            cargoCompanyList?.get(parentPos)?.hepsiEkspressList?.get(childPos)
                                                ?.hepsiEkspressDeliveryMode?.get(childrenChildPos)?.deliveryType

                                    }
                                }

                                view?.findViewById<LinearLayout>(R.id.llCargoNonSelectAlert)?.isVisible(false)
                                isCargoError = false
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(null)
                                cargoRecyclerAdapter = CargoRecyclerAdapter(
                                    context,
                                    cargoCompanyList,
                                    onClickListener ,
                                    onClickListenerHepsiEkspressDeliveryMode,
                                    onClickListenerHepsiEkspressDeliveyHour,
                                    isCargoError,
                                    false
                                )
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setLayoutManager(LinearLayoutManager(context))
                                view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                    ?.setAdapter(cargoRecyclerAdapter)
                            }
                            // The first adapter for a new load has no error flag, and its final
                            // argument is true, as in the save handler's error rebuild; the click
                            // handlers pass false there.
                            isCargoError = false
                            cargoRecyclerAdapter = CargoRecyclerAdapter(
                                context,
                                cargoCompanyList,
                                onClickListener ,
                                onClickListenerHepsiEkspressDeliveryMode,
                                onClickListenerHepsiEkspressDeliveyHour,
                                isCargoError,
                                true
                            )
                            view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                ?.setLayoutManager(LinearLayoutManager(context))
                            view?.findViewById<RecyclerView>(R.id.rvCargoDescription)
                                ?.setAdapter(cargoRecyclerAdapter)
                            // The response's giftNote flag replaces the visibility set at the top
                            // of this method: true or null shows the note container, false hides
                            // it.
                            if (deliveryModesModel.giftNote != null) {
                                val giftNote = deliveryModesModel.giftNote
                                if (giftNote == true) {
                                    view?.findViewById<LinearLayout>(R.id.llGiftNoteContainer)?.setVisibility(View.VISIBLE)
                                } else {
                                    view?.findViewById<LinearLayout>(R.id.llGiftNoteContainer)?.setVisibility(View.GONE)
                                }
                            } else {
                                view?.findViewById<LinearLayout>(R.id.llGiftNoteContainer)?.setVisibility(View.VISIBLE)
                            }
                        }
                    }
                }

                override fun onFailure(
                    call: Call<DeliveryModesModel?>,
                    t: Throwable
                ) {
                    // A failed request leaves the previous list and the cleared selection in
                    // place.
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                    hideLoadingIndicator()
                }
            })
        }
    }

    /**
     * Clears the selected flag on every row, and the default and selected flags on every grouped
     * child and on each of its delivery modes. The click handlers call this before marking their
     * choice so that a single path stays selected. Row-level default flags are not cleared here.
     */
    private fun cargoOptionAssignFalse() {
        cargoCompanyList?.forEach { cargoFirm ->
            cargoFirm?.setSelected(false)
            cargoFirm?.hepsiEkspressList?.forEach { deliveryHour ->
                deliveryHour.setDefault(false)
                deliveryHour.setSelected(false)
                deliveryHour.hepsiEkspressDeliveryMode?.forEach { deliveryDay ->
                    deliveryDay.setDefault(false)
                    deliveryDay.setSelected(false)

                }
            }
        }
    }

    /**
     * Posts the chosen mode, passed in as ead, together with the grouped delivery code and type,
     * for the cart stored in preferences. Only a 2xx response with success true advances the
     * checkout. A false success shows a toast asking the user to check the cargo choice, and a
     * non-2xx response shows the connection toast.
     */
    private fun sendCargoCodeToCard(
        cardCode: String?,
        ead: String?,
        hepsiDeliveryCode: String?,
        hepsiDeliveryType: String?,
    ) {
        RestControllerFactory.getInstance().getSetDeliveryMode().setDeliveryMode(
            MaviApplication.getClientPreferences().userMail,
            clientPreferences.userCard, MaviApplication.getClientPreferences().userToken,
            ead,
            hepsiDeliveryCode,
            hepsiDeliveryType
        )
            .enqueue(object : Callback<ResponseModel?> {
                override fun onResponse(
                    call: Call<ResponseModel?>,
                    response: Response<ResponseModel?>,
                ) {
                    if (response.isSuccessful) {
                        val response: ResponseModel? = response.body()
                        if (response != null) {
                            val tempEad = ead
                            if (response.success) {
                                // The activity receives the selected object and code before the
                                // step changes, so the payment step can read them.
                                checkoutActivity?.selectedCargo = selectedCargoFirm
                                checkoutActivity?.cargoCode = tempEad
                                navigateToNextPage()
                            } else {
                                showToast("Lütfen kargo seçiminizi kontrol ediniz.")
                            }
                        }
                    } else {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }

                override fun onFailure(
                    call: Call<ResponseModel?>,
                    t: Throwable
                ) {
                    // requireActivity throws when the fragment is detached, so the toast is
                    // skipped after the user has left.
                    if (activity != null && isAdded) {
                        showToast(requireActivity().resources.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Passes the gift message only when the checkbox is on, as an empty string when the note is
     * blank. It then sets the cargo code from selectedCargoFirm, which for a grouped child equals
     * cargoCode, and switches the activity to the PAYMENT step.
     */
    private fun navigateToNextPage() {
        if (hasGiftText) {
            if (!giftText.isNullOrEmpty()) {
                    checkoutActivity?.setGiftMessage(giftText)
            } else {
                checkoutActivity?.setGiftMessage("")
            }
        }

        checkoutActivity?.setCargoCode(selectedCargoFirm?.code)
        checkoutActivity?.setStep(CheckoutActivity.CheckoutStep.PAYMENT)
    }

    /**
     * Called through EventBus, by default on the thread that posts the event. A cart that already
     * has a delivery mode is adopted directly, with no list and with the hepsi fields untouched.
     * Otherwise the delivery modes are loaded from scratch.
     */
    @Subscribe
    fun onEvent(basketUpdate: CallBasketUpdated) {
        val userCart: UserCardContainerModel = basketUpdate.userCart
        cardCode = userCart.code
        if (userCart.deliveryMode != null) {
            cargoCode = userCart.deliveryMode.code
            selectedCargoFirm = userCart.deliveryMode
        } else {
            getCargoInformations(cardCode, false)
        }
    }

}

/*
 * Routes clicks from several product-detail and checkout views through one View.OnClickListener.
 * The behaviour is chosen by an integer action code that is fixed by whichever public constructor
 * built the listener. Each constructor stores its screen objects in the untyped host and payload
 * fields, and onClick casts them back according to that code. Every branch first checks the target
 * view's isClickable flag, clears it, queues clickGate on the view 500 ms later and reports a
 * TalkBack action. It then navigates, copies an IBAN, logs checkout analytics and places the
 * order, or validates payment form input.
 */
package app.ui.click2

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import analytics.AnalyticsTracker

import app.binding.CheckoutAgreementBinding
import app.binding.PaymentFormBinding
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds
import app.res.StringResources
import dialog.click.ButtonAnimator
import app.ui.text.isHttpNonVideo
import app.ui.text.isNotNullOrEmpty
import app.util2.MessageUtils
import app.util2.NavigationHelper

import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel
import com.rennetor.pelroro.features.categories.presentation.telvelin.TelveLinTypes
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailFragment

/**
 * Only the secondary constructors can create an instance, and each one pins actionType to a code
 * from 0 to 7. Kotlin picks the constructor by argument types, so the two RelativeLayout variants
 * differ only by their other parameters (fragment and bank item for 4, binding and fragment for
 * 5). The meaning of host and payload changes per code: for 5 and 6 host is a binding and payload
 * a fragment, for 7 the reverse. Any new code must keep each constructor and its onClick branch in
 * step, because a mismatch only fails as a ClassCastException at click time.
 */
class ClickListener private constructor(
    val actionType: Int,
    val target: View,
    val clickGate: ButtonAnimator,
    val tracker: AnalyticsTracker,
    val host: Any,
    val payload: Any?
) : View.OnClickListener {

    // ===== Constructors =====

    // 0: AddToBasket button in ProductDetail
    constructor(
        button: Button,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel
    ) : this(0, button, gate, tracker, fragment, product)

    // 1: Choose size/height LinearLayout
    constructor(
        layout: LinearLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel
    ) : this(1, layout, gate, tracker, fragment, product)

    // 2: Ratings ConstraintLayout
    constructor(
        rating: ConstraintLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: ProductDetailFragment,
        product: ProductUiModel?
    ) : this(2, rating, gate, tracker, fragment, product)

    // 3: Product title link (TextView + URL string)
    constructor(
        title: TextView,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        url: String?,
        fragment: ProductDetailFragment
    ) : this(3, title, gate, tracker, fragment, url)

    // 4: Copy IBAN RelativeLayout in CheckoutAgreement
    constructor(
        copyBtn: RelativeLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: CheckoutAgreementFragment,
        banksItem: GetBanksItemUiModel?
    ) : this(4, copyBtn, gate, tracker, fragment, banksItem)

    // 5: Place order RelativeLayout in CheckoutAgreement
    constructor(
        placeOrderBtn: RelativeLayout,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        binding: CheckoutAgreementBinding,
        fragment: CheckoutAgreementFragment
    ) : this(5, placeOrderBtn, gate, tracker, binding, fragment)

    // 6: Use button in PaymentForm
    constructor(
        useBtn: AppCompatButton,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        binding: PaymentFormBinding,
        fragment: CheckoutPaymentFragment
    ) : this(6, useBtn, gate, tracker, binding, fragment)

    // 7: Save card to Masterpass view in PaymentForm
    constructor(
        saveBtn: View,
        gate: ButtonAnimator,
        tracker: AnalyticsTracker,
        fragment: CheckoutPaymentFragment,
        binding: PaymentFormBinding
    ) : this(7, saveBtn, gate, tracker, fragment, binding)


    /**
     * The clicked view parameter is ignored; every branch acts on the stored target, which the
     * constructor bound to the same view the listener serves.
     */
    override fun onClick(view: View) {
        // No else branch exists, so an actionType outside 0..7 makes a click do nothing, although
        // the constructors never produce such a value.
        when (actionType) {

            // ===== Add to basket =====
            0 -> {
                // The casts run before the isClickable check, so a wrong host type throws even
                // when the click would otherwise be ignored.
                val fragment = host as ProductDetailFragment
                val btn = target as Button
                // This check is the double-tap guard. While isClickable is false, repeated clicks
                // on the same view skip the whole branch until something sets it back.
                if (btn.isClickable) {
                    btn.isClickable = false
                    // clickGate must be a Runnable for postDelayed to accept it, and it runs on
                    // the view's handler 500 ms after the click.
                    btn.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.ADD_TO_BASKET)
                    // -1 is passed as the first argument together with the fragment's current
                    // product code, before the basket action itself runs.
                    fragment.analyticsHelper.trackBasketAdded(-1, fragment.currentProductCode)
                    // The payload is the non-null ProductUiModel given to constructor 0, so this
                    // cast holds for listeners built that way.
                    fragment.onAddToBasketClicked(payload as ProductUiModel)
                }
            }

            // ===== Choose size/height =====
            1 -> {
                val fragment = host as ProductDetailFragment
                val ll = target as LinearLayout
                if (ll.isClickable) {
                    ll.isClickable = false
                    ll.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.CHOOSE_SIZE_AND_HEIGHT)
                    // The size/height selector reuses the add-to-basket handler with the same
                    // product, so both views reach the same fragment logic. Unlike code 0, no
                    // basket-added analytics event is sent here.
                    fragment.onAddToBasketClicked(payload as ProductUiModel)
                }
            }

            // ===== Ratings =====
            2 -> {
                val fragment = host as ProductDetailFragment
                val cl = target as ConstraintLayout
                if (cl.isClickable) {
                    cl.isClickable = false
                    cl.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.RATING)

                    // The reviews screen receives the product code from the fragment and the
                    // rating model from the payload. Both are put under fixed string keys that the
                    // destination must read back under the same names.
                    val bundle = Bundle()
                    bundle.putString(
                        "KEY_ARGUMENT_REVIEWS_PRODUCT_CODE",
                        fragment.currentProductCode
                    )
                    // The payload may be null for code 2, so the safe call stores a null
                    // Parcelable rather than throwing.
                    bundle.putParcelable(
                        "KEY_ARGUMENT_REVIEWS_RATING_UI_MODEL",
                        (payload as ProductUiModel?)?.ratingUiModel
                    )
                    NavigationHelper.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ResourceIds.reviewsFragment,
                        bundle
                    )
                    // onNavigated is called after the navigate call returns, so the view model is
                    // told only once the navigation request has been issued.
                    fragment.viewModel.onNavigated()
                }
            }

            // ===== Title link =====
            3 -> {
                val titleView = target as TextView
                if (titleView.isClickable) {
                    titleView.isClickable = false
                    titleView.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.PDP_TITLE)

                    // A null url still consumes the click, since the gate and tracking above
                    // already ran, but nothing else happens.
                    val url = payload as String?
                    if (url != null) {
                        val fragment = host as ProductDetailFragment

                        // Links accepted by isHttpNonVideo open in the web view screen with the
                        // raw url under the key "url". All other values are matched below as
                        // in-app routes.
                        if (isHttpNonVideo(url)) {
                            val webViewBundle = Bundle()
                            webViewBundle.putString("url", url)
                            NavigationHelper.navigate(
                                FragmentNavigation.findNavController(fragment),
                                ResourceIds.webViewFragment,
                                webViewBundle
                            )
                            fragment.viewModel.onNavigated()
                        } else {
                            // The four exact "categoryNav=N" values each open the TelveLin screen
                            // with a matching type and the same digit as a string. For example,
                            // "categoryNav=3" opens CHILD_CAROUSEL with "3". Any other text, such
                            // as "categoryNav=5", falls through to the later branches.
                            if (url == "categoryNav=1") {
                                fragment.openTelveLin(
                                    TelveLinTypes.WOMEN_CAROUSEL, "1"
                                )
                            } else if (url == "categoryNav=2") {
                                fragment.openTelveLin(
                                    TelveLinTypes.MEN_CAROUSEL, "2"
                                )
                            } else if (url == "categoryNav=3") {
                                fragment.openTelveLin(
                                    TelveLinTypes.CHILD_CAROUSEL, "3"
                                )
                            } else if (url == "categoryNav=4") {
                                fragment.openTelveLin(
                                    TelveLinTypes.OUTLET_CAROUSEL, "4"
                                )
                            } else if (url.contains("/examplewebservices/v2/example/cms/landingpage/")) {
                                // Landing-page links go to the web service component screen with a
                                // "query" argument instead of the product list.
                                val bundle = Bundle()
                                // Query is the part before the first '&'
                                val landingUrl = if (url.isNotEmpty()) {
                                    // Worked example:
                                    // "x/examplewebservices/v2/example/cms/landingpage/a&b=1"
                                    // becomes "x/examplewebservices/v2/example/cms/landingpage/a".
                                    // A url without "&" is passed through unchanged.
                                    if (url.contains("&")) url.split("&")[0] else url
                                } else {
                                    ""
                                }
                                bundle.putString("query", landingUrl)
                                NavigationHelper.navigate(
                                    FragmentNavigation.findNavController(fragment),
                                    ResourceIds.webServiceComponentFragment,
                                    bundle
                                )
                            } else {
                                val bundle = Bundle()
                                // Any remaining value is treated as a product-list query. The
                                // category name is passed as an empty string, so the destination
                                // gets no display name from here.
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_QUERY", url)
                                bundle.putString("KEY_ARGUMENT_PRODUCT_LIST_CATEGORY_NAME", "")
                                NavigationHelper.navigate(
                                    FragmentNavigation.findNavController(fragment),
                                    ResourceIds.productListFragment,
                                    bundle
                                )
                            }
                            // This call covers every non-web branch, including the TelveLin
                            // openings, which do not navigate through NavigationHelper here.
                            fragment.viewModel.onNavigated()
                        }
                    }
                }
            }

            // ===== Copy IBAN =====
            4 -> {
                val fragment = host as CheckoutAgreementFragment
                val rl = target as RelativeLayout
                if (rl.isClickable) {
                    rl.isClickable = false
                    rl.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.COPY_BUTTON)

                    // A fragment that is no longer attached has a null context. In that case the
                    // click is gated and tracked but nothing is copied and no toast is shown.
                    val context = fragment.context
                    if (context != null) {
                        val clipboard = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                                as android.content.ClipboardManager
                        // The clip label is fixed. The text is the bank item's IBAN, which becomes
                        // null if either the item or its iban is null.
                        val clip = android.content.ClipData.newPlainText(
                            "IBAN No", (payload as GetBanksItemUiModel?)?.iban
                        )
                        clipboard.setPrimaryClip(clip)
                        // The confirmation toast is built from a string resource and shown through
                        // MessageUtils on the same fragment.
                        val message = fragment.requireContext().resources.getString(
                            StringResources.copied_iban
                        )
                        MessageUtils.showToast(fragment, message)
                    }
                }
            }

            // ===== Complete order =====
            5 -> {
                // For code 5 the constructor stored the binding as host and the fragment as
                // payload, the reverse of most other codes.
                val fragment = payload as CheckoutAgreementFragment
                val binding = host as CheckoutAgreementBinding
                val rl = target as RelativeLayout
                if (rl.isClickable) {
                    rl.isClickable = false
                    rl.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.COMPLETE_ORDER)

                    // The order is attempted only when the agreement layout is visible. Otherwise
                    // the warning text view is filled and shown instead.
                    if (binding.agreementLayout.visibility == View.VISIBLE) {
                        // Despite its name, isSubmitting is the condition that lets the order go
                        // ahead. When it is false, only a fixed warning dialog appears.
                        if (fragment.isSubmitting) {
                            // Log the checkout progress event
                            val cartUiModel = CheckoutDataHolder.cartUiModel
                            var willOrderBe3DSecure: Boolean
                            val req = fragment.placeOrderRequest
                            // A missing place-order request, or a null secure3d flag, counts as
                            // not 3D Secure.
                            willOrderBe3DSecure = req?.secure3d ?: false

                            val firebaseAnalyticsManager = fragment.analyticsHelper.firebaseAnalytics
                            // The try covers only the analytics. Any exception here (a bad cast,
                            // for example) is logged and the whole checkout_progress event
                            // is dropped, but onPlaceOrder below still runs.
                            try {
                                val firebaseAnalytics = firebaseAnalyticsManager.firebaseAnalytics
                                val arrayList = ArrayList<Bundle?>()

                                // A screen view with a fixed screen name and the client's
                                // logged-in state is sent before the checkout_progress event is
                                // built.
                                firebaseAnalyticsManager.sendScreenView(
                                    "\u00d6demeyi Tamamla",
                                    firebaseAnalyticsManager.clientPreferences.isLoggedIn
                                )

                                // One item Bundle is built per cart entry. A null cart or null
                                // entries list leaves the items list empty, but the event is still
                                // logged.
                                cartUiModel?.entries?.let { entry ->
                                    for (item in entry) {
                                        // Each entry is cast to EntryUiModel. An entry of another
                                        // type throws inside the try, which drops the event as
                                        // described above.
                                        val entryUiModel = item as EntryUiModel
                                        var item_id = ""
                                        var item_name = ""
                                        var item_category = ""
                                        var item_sub_category = ""
                                        var item_color = ""
                                        var item_promotion = 0.0
                                        var price = 0.0
                                        val entryProduct = entryUiModel.product
                                        if (entryProduct != null) {
                                            if (isNotNullOrEmpty(entryProduct.baseProduct)) {
                                                item_id = entryProduct.baseProduct ?: ""
                                            }
                                            if (isNotNullOrEmpty(entryProduct.name)) {
                                                item_name = entryProduct.name ?: ""
                                            }
                                            val gender = entryProduct.gender
                                            var subGroup = ""
                                            if (gender != null && isNotNullOrEmpty(gender.name)) {
                                                subGroup = gender.name ?: ""
                                            }
                                            val mainCategories = entryProduct.mainCategories
                                            var subCategory = ""
                                            // An empty mainCategories list leaves the sub category
                                            // empty.
                                            if (mainCategories != null && mainCategories.isNotEmpty() && mainCategories[0] != null && isNotNullOrEmpty(mainCategories[0]?.name)) {
                                                subCategory = mainCategories[0]?.name ?: ""
                                            }
                                            // item_category is set only when both mainCategories
                                            // and gender are non-null, even if their names are
                                            // empty. For example, gender name "A" with an empty
                                            // category list gives "A-", and with first category
                                            // "B" gives "A-B".
                                            if (entryProduct.mainCategories != null && entryProduct.gender != null) {
                                                item_category = "$subGroup-$subCategory"
                                            }
                                            val subCategories = entryProduct.subCategories
                                            // Only the first sub category and colour group names
                                            // are used. A null first element or null name leaves
                                            // the field as an empty string.
                                            if (subCategories != null && subCategories.isNotEmpty() && subCategories[0] != null && subCategories[0]?.name != null) {
                                                item_sub_category = subCategories[0]?.name ?: ""
                                            }
                                            val mainColorGroup = entryProduct.mainColorGroup
                                            if (mainColorGroup != null && mainColorGroup.name != null) {
                                                item_color = mainColorGroup.name ?: ""
                                            }
                                            val numDiscountRate = entryProduct.discountRate
                                            // A null discount rate is reported as 0.0. Otherwise
                                            // its numeric value is converted to Double.
                                            item_promotion = numDiscountRate?.toDouble() ?: 0.0
                                            val price2 = entryProduct.price
                                            // The entry's total price wins over the unit price
                                            // when it has a value. For example, totalPrice 120.0
                                            // with price 60.0 reports 120.0. Without a product
                                            // price at all, 0.0 is sent even if a total exists.
                                            price = if (price2 != null) {
                                                val totalPrice = entryUiModel.totalPrice
                                                if (totalPrice?.value != null) {
                                                    totalPrice.value ?: 0.0
                                                } else {
                                                    price2.value ?: 0.0
                                                }
                                            } else {
                                                0.0
                                            }
                                        }
                                        val bundle = Bundle()
                                        bundle.putString("item_id", item_id)
                                        bundle.putString("item_name", item_name)
                                        bundle.putString("item_category", item_category)
                                        bundle.putString("item_sub_category", item_sub_category)
                                        bundle.putString("item_color", item_color)
                                        bundle.putDouble("item_promotion", item_promotion)
                                        bundle.putDouble("price", price)
                                        bundle.putString("currency", "TRY")
                                        // Each item is reported with quantity 1 regardless of the
                                        // entry's real count, and with the fixed currency code
                                        // TRY.
                                        bundle.putLong("quantity", 1L)
                                        arrayList.add(bundle)
                                    }
                                }
                                val id = cartUiModel?.code ?: ""
                                // Missing cart fields fall back to "" for text and 0.0 for
                                // amounts, so the event always carries every key.
                                val cartTotalValue = cartUiModel?.chargeAmount?.value ?: 0.0
                                val couponCode = cartUiModel?.orderVoucherCode ?: ""
                                val pelroroAmount = cartUiModel?.amountPaidByPelroro?.value ?: 0.0
                                val paymentType = cartUiModel?.paymentMode?.code ?: ""
                                // The 3D Secure flag is reported as the string "1" or "0", not as
                                // a boolean.
                                val spf = if (!willOrderBe3DSecure) "0" else "1"
                                val bundle2 = Bundle()
                                // The item bundles are attached as a Parcelable list under
                                // "items". The checkout step is the constant 5.
                                bundle2.putParcelableArrayList("items", arrayList)
                                bundle2.putLong("checkout_step", 5L)
                                bundle2.putString("cart_id", id)
                                bundle2.putDouble("cart_total", cartTotalValue)
                                bundle2.putString("coupon", couponCode)
                                bundle2.putDouble("pelroro_puan", pelroroAmount)
                                bundle2.putString("secure_3D", "$spf")
                                bundle2.putString("payment_type", paymentType)
                                // The event is logged on the underlying analytics instance, and a
                                // success message is logged only after that call returns.
                                firebaseAnalytics.logEvent("checkout_progress", bundle2)
                                firebaseAnalyticsManager.logMessage("checkoutCompletedEventForInbound")
                            } catch (e: Exception) {
                                firebaseAnalyticsManager.logError("checkoutCompletedEventForInbound", e)
                            }
                            // Placing the order depends only on the agreement and isSubmitting
                            // checks above, never on whether the analytics succeeded.
                            fragment.viewModel.onPlaceOrder()
                        } else {
                            // The warning dialog uses a fixed message string rather than a string
                            // resource.
                            fragment.showDialog(
                                message = "Sipari\u015finizi tamamlayabilmek i\u00e7in l\u00fctfen s\u00f6zle\u015fme onay\u0131 kutucu\u011funu i\u015faretleyiniz"
                            )
                        }
                    } else {
                        // The warning text comes from a string resource and is made visible.
                        // Nothing here hides it again.
                        binding.tvWarning.text = fragment.getString(StringResources.alert_check_out)
                        binding.tvWarning.visibility = View.VISIBLE
                    }
                }
            }

            // ===== Use button in payment form =====
            6 -> {
                val btn = target as AppCompatButton
                if (btn.isClickable) {
                    btn.isClickable = false
                    btn.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.USE_BUTTON)

                    try {
                        // Only NumberFormatException is caught, so the cast and the text lookup
                        // must succeed for this branch to finish.
                        val binding = host as PaymentFormBinding
                        var userInput = binding.cardNumberInput.text.toString()
                        // A comma is turned into a dot so that decimal input typed with a comma
                        // parses. For example, "12,5" becomes "12.5", which is above zero and so
                        // calls applyBrineRo.
                        if (userInput.contains(",")) {
                            userInput = userInput.replace(",", ".")
                        }
                        // Zero, negative numbers and unparsable text such as "" or "abc" leave the
                        // fragment untouched. The button is still gated for the delay either way.
                        if (userInput.toDouble() > 0.0) {
                            val fragment = payload as CheckoutPaymentFragment
                            fragment.applyBrineRo()
                        }
                    } catch (e: NumberFormatException) {
                        // ignore input that is not a number
                    }
                }
            }

            // ===== Save card to Masterpass =====
            7 -> {
                // When MasterPass is disabled in the view model, a click is only gated and
                // tracked.
                val fragment = host as CheckoutPaymentFragment
                if (target.isClickable) {
                    target.isClickable = false
                    target.postDelayed(clickGate, 500)
                    tracker.trackTalkBackAction(TalkBackAction.SAVE_CARD_TO_MASTERPASS)
                    // MASTER PASS registration
                    if (fragment.viewModel.isMasterPassEnabled) {
                        var isExpDateFilled = false
                        // The expiry counts as filled when both the year and the month are
                        // non-empty.
                        if (!fragment.expiryYear.isNullOrEmpty() && !fragment.expiryMonth.isNullOrEmpty()) {
                            isExpDateFilled = true
                        } else {
                            // The expiry check and the CVV check both run even when the first one
                            // fails, so one click can show the expiry dialog and the CVV error
                            // together.
                            fragment.showDialog("UYARI", fragment.getString(
                                StringResources.credit_card_validate_error
                            ))
                        }
                        var isCvvFilled = false
                        // The fragment's binding must be a PaymentFormBinding. Its MasterPass
                        // sub-form supplies the CVV, card number and card name inputs.
                        val mpform = (fragment.binding as PaymentFormBinding).masterPassForm
                        if (!mpform.cvvInput.text.isNullOrEmpty()) {
                            var isBin = false
                            // The typed card number is compared against each prefix in
                            // validCardPrefixes, and the first match stops the loop.
                            for (bin in fragment.validCardPrefixes!!) {
                                if (mpform.cardNumberLayout.editText!!.editableText.toString().startsWith(bin)) {
                                    isBin = true
                                    break
                                }
                            }
                            if (isBin) {
                                // Card numbers starting with a listed prefix need a CVV of at
                                // least four characters. For example, a three-character CVV calls
                                // showCvvError and leaves isCvvFilled false.
                                isCvvFilled = if (mpform.cvvInput.text.length >= 4) true else {
                                    fragment.showCvvError(); false
                                }
                            } else {
                                // All other cards accept a CVV of three or more characters.
                                // Shorter input shows the CVV error.
                                isCvvFilled = if (mpform.cvvInput.text.length >= 3) true else {
                                    fragment.showCvvError(); false
                                }
                            }
                        } else {
                            fragment.showCvvError()
                        }
                        // Registration needs both flags set. A failure has already shown its own
                        // message above, so nothing more is reported here.
                        if (isExpDateFilled && isCvvFilled) {
                            val binding = payload as PaymentFormBinding
                            // The card name comes from the binding stored as payload, while the
                            // fragment came from host. An empty name shows a warning dialog
                            // instead of requesting registration.
                            if (binding.masterPassForm.cardNameInput.text.isNotEmpty()) {
                                fragment.requestMasterPassInformation(MasterPassEventType.REGISTER_CARD)
                            } else {
                                fragment.showDialog("UYARI", "L\u00fctfen karta vermek istedi\u011finiz ismi giriniz.")
                            }
                        }
                    }
                }
            }
        }
    }
}

// The screens' views under the names these actions give them (the agreements' layout, the points input).
private val CheckoutAgreementBinding.agreementLayout get() = llAgreement
/**
 * Code 6 reads this field's text and parses it as a decimal amount.
 */
private val PaymentFormBinding.cardNumberInput get() = etPoints

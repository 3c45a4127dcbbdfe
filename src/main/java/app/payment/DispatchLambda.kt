/*
 * Routes each call of one UnaryFunction to one of many unrelated callbacks, chosen by the integer
 * kind fixed at construction. target holds the object that callback acts on, such as a fragment,
 * sheet, dialog, listener, function or mutex, and argument carries the event's value. invoke
 * switches on kind, casts target and argument to the types that branch expects, and mostly returns
 * Unit; a few kinds return null, a string or an inflated binding. The page-state branches read an
 * enum ordinal, ignore Initial API states, push Success data into views or navigation, and hand
 * Error states to the fragment's showError.
 */
package app.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import app.di.BaseFragment
import callbacks.FetchActivateListener
import reviews.ui.ReviewsMenuClickListener as ReviewsClickListener
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import cardinput.CardNumberListener
import com.rennetor.pelroro.common.extensions.makeInvisible
import com.rennetor.pelroro.common.extensions.makeVisible
import com.rennetor.pelroro.common.extensions.putHashMap
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.BaseOTPVerificationAlertDialog as BaseOtpVerificationAlertDialog
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.features.cart.presentation.CartFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressPageState
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressPudoDeliveryPointFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToStorePickupFragment
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.GarantiDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.WorldDataHolder
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment
import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentBinding
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState
import com.rennetor.pelroro.features.giftcard.presentation.buygiftcard.BuyGiftCardFragment
import com.rennetor.pelroro.features.home.presentation.HomePageFragment
import com.rennetor.pelroro.features.kartuscard.presentation.campaigns.CampaignsFragment
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberApiState
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankApiState
import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanInformationFragment
import com.rennetor.pelroro.features.order.presentation.ibaninformation.IbanPageState
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationFragment
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoiceInformationPageState as InvoicePageState
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesFragment
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesPageState
import com.rennetor.pelroro.features.profile.presentation.address.getUserAddress
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState
import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment
import com.rennetor.pelroro.features.reviews.presentation.ReviewsPageState
import com.rennetor.pelroro.features.splash.presentation.PageState
import com.rennetor.pelroro.features.splash.presentation.SplashFragment
import com.rennetor.pelroro.features.splash.presentation.SplashStepTask
import com.rennetor.pelroro.databinding.FragmentSizeHeightBottomSheetBinding as BottomSheetSizeLengthBinding
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressPudoDeliveryPointBinding
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressToStorePickupBinding
import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding
import com.rennetor.pelroro.databinding.FragmentReviewsBinding
import kotlinx.coroutines.sync.Mutex
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.ui.click2.ScrollListener
import navigation.navController
import util.isNetworkAvailable
import navigation.navigateSafe
import app.util2.MessageUtils
import app.util2.SelectedAddressHolder
import app.binding.FragmentCheckoutAddressToAddressBinding
import address.adapter.AddressAdapter
import cardtek.masterpass.data.MasterPassCard
import functions.UnaryFunction
import java.io.IOException

/**
 * kind and target are public JvmFields set once at construction. They must agree with each other:
 * a target of the wrong type for its kind fails only later, with a ClassCastException, when invoke
 * runs.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : UnaryFunction {

    /**
     * request is not used. This constructor fixes kind at 29, which no case in invoke lists, so
     * invoke falls to the else branch and unlocks this mutex.
     */
    constructor(mutex: Mutex, request: Any?) : this(29, mutex)

    /**
     * Handles kind 28. target must be a SizeLengthBottomSheet and argument a String naming the
     * chosen length and size. The sheet's binding must be set, because both writes use binding!!.
     * The result is Unit, which matches what most other kinds return.
     */
    private fun updateBodySizeLabel(argument: Any?): Any {
        val sheet = target as SizeLengthBottomSheet
        val lengthAndSize = argument as String
        sheet.variantOptions?.variantList
        // Two checks guard the update: the text must be at most five characters and must differ
        // from the sheet's selectedSize. For example, "M" with selectedSize "L" passes and the
        // label becomes the find_body_size string plus ": M". "XXXXXL" has six characters and
        // leaves the label as it is, and so does "L" while "L" is selected.
        if (lengthAndSize.length <= 5 && lengthAndSize != sheet.selectedSize) {
            (sheet.binding!! as BottomSheetSizeLengthBinding).tvFindSize.text =
                sheet.requireContext().getString(R.string.find_body_size) + ": " + lengthAndSize
            // The arrow is hidden only when the label has just been given a size. A skipped update
            // leaves the arrow as it was.
            val imgArrow = (sheet.binding!! as BottomSheetSizeLengthBinding).imgArrow
            imgArrow.hide()
        }
        return Unit
    }

    /**
     * The value of the when expression is what this method returns. Each branch casts target and
     * argument without checking first, so the caller has to pass the argument type that the kind
     * expects.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            // Kind 0 picks a card on the card sheet. argument is the tapped position, and it has
            // to be a valid index into cardList.
            0 -> {
                val sheet = target as MasterPassCardSheet
                val position = argument as Int
                // selectedCard and selectedPosition are set together from the same position, so
                // the two stay in step.
                sheet.selectedCard = sheet.cardList[position] as MasterPassCard
                sheet.selectedPosition = position
                Unit
            }
            // Kinds 1, 2 and 6 do the same thing: they forward each changed code string to
            // onOtpChanged. The target is cast to CodeInputField and then used as a
            // BaseOtpVerificationAlertDialog, so these kinds need a target of that type.
            1 -> {
                val dialog: BaseOtpVerificationAlertDialog = target as CodeInputField
                val code = argument as String
                dialog.onOtpChanged(code)
                Unit
            }
            2 -> {
                val dialog: BaseOtpVerificationAlertDialog = target as CodeInputField
                val code = argument as String
                dialog.onOtpChanged(code)
                Unit
            }
            // Kind 3 observes the address-list page of MyAddressesFragment. argument is the latest
            // MyAddressesPageState.
            3 -> {
                val fragment = target as MyAddressesFragment
                val state = argument as MyAddressesPageState
                // Ordinal 0 starts a load. Ordinal 1 shows the load result, and ordinal 2 handles
                // the result of a delete. Any other ordinal throws NoWhenBranchMatchedException,
                // so a new page state needs a case here.
                when (state.pageState.ordinal) {
                    0 -> fragment.viewModel.getUserAddress()
                    1 -> {
                        val addressState = state.getUserAddressApiState
                        // An Initial state means no result has arrived yet, and it changes
                        // nothing. A Success passes its address list, which may be null, to the
                        // list adapter.
                        if (addressState != GetUserAddressApiState.Initial) {
                            if (addressState is GetUserAddressApiState.Success) {
                                val uiModel = addressState.uiModel
                                (fragment.binding.rvUserAddress.adapter as AddressAdapter).submitList(uiModel?.addresses)
                            } else {
                                // A state that is neither Success nor Error throws instead of
                                // being skipped. The same check appears in most of the branches
                                // below.
                                if (addressState !is GetUserAddressApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(addressState.error)
                            }
                        }
                    }
                    // After a delete succeeds, the list is loaded again rather than edited in
                    // place. That load then comes back through ordinal 1.
                    2 -> {
                        val deleteState = state.deleteUserAddressApiState
                        if (deleteState != DeleteUserAddressApiState.Initial) {
                            if (deleteState is DeleteUserAddressApiState.Success) {
                                fragment.viewModel.getUserAddress()
                            } else {
                                if (deleteState !is DeleteUserAddressApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(deleteState.error)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 4 observes the splash screen's PageState. Ordinal 0 sets up remote config,
            // ordinal 1 handles a deeplink lookup, ordinal 2 handles a secure-payment return, and
            // ordinal 3 does nothing. Any other ordinal throws.
            4 -> {
                val splashFragment = target as SplashFragment
                val state = argument as PageState
                when (state.pageState.ordinal) {
                    // Ordinal 0 gathers defaults from the bundled XML, registers them with remote
                    // config, and then starts a fetch-and-activate.
                    0 -> {
                        val remoteConfigHelper = splashFragment.analytics
                        // Both splash step tasks are created here so they can be handed to the
                        // fetch completion listener. Neither one runs until that fetch completes.
                        val splashStepTask = SplashStepTask(splashFragment, 0)
                        val splashStepTask2 = SplashStepTask(splashFragment, 1)
                        val remoteConfig = remoteConfigHelper.remoteConfig
                        val context = splashFragment.requireContext()
                        // Reads the key/value entries of the bundled defaults XML.
                        val defaults = HashMap<String, String>()
                        // The outer try covers the failure of opening the XML resource. The inner
                        // try covers failures while stepping through it. Entries stored before an
                        // inner failure stay in the map.
                        try {
                            val resources = context.resources
                            if (resources != null) {
                                val xml = resources.getXml(R.xml.remote_config_defaults)
                                // key, value and tag carry state across parser events. tag is the
                                // name of the element that is currently open, and key and value
                                // gather the pair for one entry.
                                var eventType = xml.eventType
                                var value: String? = null
                                var tag: String? = null
                                var key: String? = null
                                try {
                                    while (eventType != XmlPullParser.END_DOCUMENT) {
                                        // Each start tag only records its name, so that the text
                                        // event after it knows which field it belongs to.
                                        if (eventType == XmlPullParser.START_TAG) {
                                            tag = xml.name
                                        } else if (eventType == XmlPullParser.END_TAG) {
                                            if (xml.name == "entry") {
                                                if (key != null && value != null) {
                                                    defaults[key] = value
                                                } else {
                                                    Log.w(
                                                        "FirebaseRemoteConfig",
                                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                                    )
                                                }
                                                // key and value are reset after each entry, so a
                                                // field from one entry cannot carry over into the
                                                // next.
                                                value = null
                                                key = null
                                            }
                                            // Any end tag clears tag. Text that sits between
                                            // elements therefore has no tag and is ignored,
                                            // instead of overwriting the last key or value.
                                            tag = null
                                        } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                            when (tag) {
                                                "key" -> key = xml.text
                                                "value" -> value = xml.text
                                                else -> Log.w(
                                                    "FirebaseRemoteConfig",
                                                    "Encountered an unexpected tag while parsing the defaults XML."
                                                )
                                            }
                                        }
                                        // next() moves the parser on and is where it can throw.
                                        // The loop ends at END_DOCUMENT, or when one of the
                                        // catches below is reached.
                                        eventType = xml.next()
                                    }
                                } catch (e: XmlPullParserException) {
                                    // Parsing stops at the first unreadable entry.
                                } catch (e: IOException) {
                                    // Parsing stops at the first unreadable entry.
                                }
                            }
                        } catch (e: XmlPullParserException) {
                            // Without a readable defaults XML no defaults are applied.
                        } catch (e: IOException) {
                            // Without a readable defaults XML no defaults are applied.
                        }
                        // The collected map becomes the defaults of the remote config (the library's
                        // own defaults container and cache are internal to it). Realtime updates are
                        // not started: the build has no realtime listener.
                        remoteConfig.setDefaultsAsync(defaults as Map<String, Any>)
                        // The defaults are handed over before the fetch starts. When the fetch
                        // finishes, the listener receives the helper, both step tasks and the
                        // number 6.
                        remoteConfig.fetchAndActivate().addOnCompleteListener(
                            FetchActivateListener(remoteConfigHelper, splashStepTask2, splashStepTask, 6)
                        )
                    }
                    // Ordinal 1 navigates to the home page only when the deeplink lookup succeeded
                    // with a non-null model. It passes that model under the
                    // START_DEEPLINK_HOME_FRAGMENT key. A Success with a null model does nothing.
                    1 -> {
                        val deeplinkState = state.deeplinkApiState
                        if (deeplinkState != GetDeeplinkApiState.Initial) {
                            if (deeplinkState is GetDeeplinkApiState.Success) {
                                val uiModel = deeplinkState.uiModel
                                // The home fragment reads the parcelable under this exact key, so
                                // the key must stay the same on both sides.
                                if (uiModel != null) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("START_DEEPLINK_HOME_FRAGMENT", uiModel)
                                    splashFragment.navController().navigateSafe(R.id.homePageFragment, bundle)
                                }
                            } else {
                                if (deeplinkState !is GetDeeplinkApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                splashFragment.showError(deeplinkState.error)
                            }
                        }
                    }
                    // Ordinal 2 runs after a secure-payment result. On Success it checks the
                    // activity's intent data for one of two fixed strings and navigates to the
                    // order-completed screen with matching data.
                    2 -> {
                        val securePaymentState = state.securePaymentApiState
                        if (securePaymentState != SecurePaymentApiState.Initial) {
                            if (securePaymentState is SecurePaymentApiState.Success) {
                                // Missing intent data, or any string other than the two matched
                                // below, ends the branch without navigating.
                                val data = splashFragment.requireActivity().intent.data
                                if (data != null) {
                                    // The two branches differ only in which data holder they read.
                                    // Both write the same bundle keys, so orderCompletedFragment
                                    // reads them the same way.
                                    if (data.toString() == "garantiPay") {
                                        val bundle = Bundle()
                                        val holder = GarantiDataHolder
                                        bundle.putString("completedOrderCode", holder.completedOrderCode)
                                        bundle.putString("paymentType", holder.paymentType)
                                        // A null isSuccess becomes false, and COME_FROM_INTENT is
                                        // always true here. That tells the next screen it was
                                        // opened from this return path.
                                        bundle.putBoolean("IS_SUCCESS", holder.isSuccess ?: false)
                                        bundle.putBoolean("COME_FROM_INTENT", true)
                                        val orderComplete = holder.orderComplete
                                        // A null order map is replaced by an empty HashMap, so the
                                        // receiving screen never finds that key missing.
                                        bundle.putHashMap("completedOrderHashMap", orderComplete ?: HashMap())
                                        splashFragment.navController().navigateSafe(R.id.orderCompletedFragment, bundle)
                                    } else if (data.toString() == "worldPay") {
                                        val bundle = Bundle()
                                        val holder = WorldDataHolder
                                        bundle.putString("completedOrderCode", holder.completedOrderCode)
                                        bundle.putString("paymentType", holder.paymentType)
                                        bundle.putBoolean("IS_SUCCESS", holder.isSuccess ?: false)
                                        bundle.putBoolean("COME_FROM_INTENT", true)
                                        val orderComplete = holder.orderComplete
                                        bundle.putHashMap("completedOrderHashMap", orderComplete ?: HashMap())
                                        splashFragment.navController().navigateSafe(R.id.orderCompletedFragment, bundle)
                                    }
                                }
                            } else {
                                if (securePaymentState !is SecurePaymentApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                splashFragment.showError(securePaymentState.error)
                            }
                        }
                    }
                    // Ordinal 3 is an accepted state that needs no action. It is listed so that it
                    // does not reach the throwing else.
                    3 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 5 returns the inflated view binding itself, not Unit. It uses the argument
            // fragment's layoutInflater, with no parent and attachToParent false, so the caller
            // must attach the root view.
            5 -> {
                val baseFragment = target as BaseFragment<*>
                val fragment: Fragment = argument as BaseFragment<*>
                baseFragment.bindingInflater(fragment.layoutInflater, null, false)
            }
            6 -> {
                val dialog: BaseOtpVerificationAlertDialog = target as CodeInputField
                val code = argument as String
                dialog.onOtpChanged(code)
                Unit
            }
            // Kind 7 opens a campaign deeplink through MainActivity. A null deeplink is passed on
            // as an empty string.
            7 -> {
                val campaignsFragment = target as CampaignsFragment
                val deeplink = argument as String?
                val activity = campaignsFragment.activity
                val mainActivity = if (activity is MainActivity) activity else null
                if (mainActivity != null) {
                    // When the fragment is detached, or its host is not MainActivity, nothing
                    // happens and no error is raised.
                    mainActivity.openDeeplink(deeplink ?: "")
                }
                Unit
            }
            8 -> {
                // A location-enabled callback the build does not have; nothing builds this kind.
                Unit
            }
            // Kind 9 renders one element of a collection as text. An element that is the
            // collection itself, as target, is shown as a placeholder, which stops endless
            // recursion when a collection contains itself. A null element becomes "null".
            9 -> {
                if (argument === target) "(this Collection)" else argument.toString()
            }
            // Kind 10 follows card-number typing. A null listener makes the call a no-op. The
            // listener's fragment must be a CheckoutPaymentFragment whose binding is a
            // FragmentCheckoutPaymentBinding.
            10 -> {
                val listener = target as CardNumberListener?
                val cardNumber = argument as String
                if (listener != null) {
                    val cardNumberLength = cardNumber.length
                    val checkoutPaymentFragment = listener.fragment as CheckoutPaymentFragment
                    // The continue button shows only at exactly 16 characters. For example, 15 or
                    // 17 characters make it invisible, and 16 shows it. The length counts every
                    // character in the string as given.
                    if (cardNumberLength == 16) {
                        val rlBtnContinue = (checkoutPaymentFragment.binding as FragmentCheckoutPaymentBinding).btnContinue
                        rlBtnContinue.show()
                    } else {
                        val rlBtnContinue = (checkoutPaymentFragment.binding as FragmentCheckoutPaymentBinding).btnContinue
                        rlBtnContinue.makeInvisible()
                    }
                    // The number is stored on every call, whatever its length. The fragment
                    // therefore always holds the latest text, even while the button is hidden.
                    checkoutPaymentFragment.cardNumber = cardNumber
                }
                Unit
            }
            11 -> {
                // Navigation's own back stack observer, of a later version than the build's
                // navigation 2.3.5: nothing builds this kind.
                null
            }
            // Kind 12 copies the two-factor switch's checked state into the view model. It does
            // not save the change itself.
            12 -> {
                val fragment = target as PasswordAndSecurityFragment
                val checked = argument as Boolean
                fragment.viewModel.isTwoFactorEnabled = checked
                Unit
            }
            13 -> {
                // A merged provider of a library the build does not have; nothing builds this kind.
                null
            }
            14 -> {
                // A merged indexed lookup of a library the build does not have; nothing builds this
                // kind.
                null
            }
            // Kind 15 opens a URL in the web view screen. The bundle holds the URL and a flag read
            // by the destination.
            15 -> {
                val fragment = target as BuyGiftCardFragment
                val url = argument as String
                // The flag is true only for an exact match with one of two fixed store addresses,
                // which differ only by a leading host label. Any other text, including the same
                // address with a trailing slash, gives false.
                val notAddIsMobileTrueText = url == "https://www.store.example" || url == "https://store.example"
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", notAddIsMobileTrueText)
                fragment.navController().navigateSafe(R.id.webViewFragment, bundle)
                Unit
            }
            // Kind 16 runs the function held in target and ignores argument. The function's own
            // result is dropped, and Unit is returned instead.
            16 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            17 -> {
                // The data store's shared-preferences migration of a Firebase library the build
                // does not have; nothing builds this kind.
                null
            }
            // Kind 18 observes the pickup-point page of the checkout address flow. Unlike kinds 3,
            // 4, 21, 22 and 25, an event ordinal it does not list is ignored rather than thrown.
            18 -> {
                val fragment = target as CheckoutAddressPudoDeliveryPointFragment
                val state = argument as CheckoutAddressPageState
                // Ordinal 15 loads districts into the pickup view. Ordinal 16 hands the provinces
                // state to the fragment, and ordinal 17 fills the list of delivery points.
                when (state.pageEvent.ordinal) {
                    15 -> {
                        val pudoDistrictsApiState = state.pudoDistrictsApiState
                        if (pudoDistrictsApiState !is DistrictsApiState.Initial) {
                            if (pudoDistrictsApiState is DistrictsApiState.Success) {
                                val uiModel = pudoDistrictsApiState.uiModel
                                val customStorePickup = (fragment.binding as FragmentCheckoutAddressPudoDeliveryPointBinding).customStorePickup
                                customStorePickup.onDistrictsLoaded(uiModel?.districts)
                            } else {
                                if (pudoDistrictsApiState !is DistrictsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(pudoDistrictsApiState.error)
                            }
                        }
                    }
                    16 -> fragment.renderProvinces(state.pudoProvincesApiState)
                    17 -> {
                        val pudoDeliveryPointsApiState = state.pudoDeliveryPointsApiState
                        // On Success the store list gets the delivery points with null as its
                        // first argument. The parent pager is then resized with 2, so the parent
                        // must be a CheckoutAddressFragment or the cast fails.
                        if (pudoDeliveryPointsApiState != PudoDeliveryPointsApiState.Initial) {
                            if (pudoDeliveryPointsApiState is PudoDeliveryPointsApiState.Success) {
                                val uiModel = pudoDeliveryPointsApiState.uiModel
                                (fragment.binding as FragmentCheckoutAddressPudoDeliveryPointBinding).customStorePickup
                                    .setStoreListAdapter(null, uiModel?.pudoDeliveryPoints)
                                (fragment.parentFragment as CheckoutAddressFragment).resizePager(2)
                            } else {
                                if (pudoDeliveryPointsApiState !is PudoDeliveryPointsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(pudoDeliveryPointsApiState.error)
                            }
                        }
                    }
                    else -> {
                    }
                }
                Unit
            }
            // Kind 19 observes the ship-to-address page. Event ordinal 18 is the tax-number lookup
            // for a company name. Every other ordinal goes to the when below, and ordinals that
            // are not listed there do nothing.
            19 -> {
                val fragment = target as CheckoutAddressToAddressFragment
                val state = argument as CheckoutAddressPageState
                val emptyTitle = ""
                val userAddressState = state.getUserAddressApiState
                val ordinal = state.pageEvent.ordinal
                if (ordinal != 18) {
                    when (ordinal) {
                        // Once provinces arrive, the form gets the access token and user email. It
                        // then takes either the stored default location or the loaded province
                        // list, and initAddressForm runs last, after both.
                        1 -> {
                            val provincesState = state.provincesApiState
                            if (provincesState !is GetAddressProvincesApiState.Initial) {
                                if (provincesState is GetAddressProvincesApiState.Success) {
                                    val uiModel = provincesState.uiModel
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                        .setAccessTokenAndUserEmail(
                                            fragment.clientPreferences.getAccessToken(),
                                            fragment.clientPreferences.getUserEmail()
                                        )
                                    // When a user location is stored, the province list from this
                                    // response is not used and the defaults come from
                                    // clientPreferences. Otherwise the list feeds the city
                                    // selector.
                                    if (fragment.clientPreferences.userLocation != null) {
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                            .setProvincesModelsDefault(fragment.clientPreferences)
                                    } else {
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                            .setCityDataAdapterAndListener(uiModel)
                                    }
                                    fragment.initAddressForm()
                                } else {
                                    if (provincesState !is GetAddressProvincesApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(provincesState.error)
                                }
                            }
                        }
                        2 -> {
                            val districtsState = state.districtsApiState
                            if (districtsState !is DistrictsApiState.Initial) {
                                if (districtsState is DistrictsApiState.Success) {
                                    val uiModel = districtsState.uiModel
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                        .setDistrictsDataAdapterAndListener(uiModel)
                                } else {
                                    if (districtsState !is DistrictsApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(districtsState.error)
                                }
                            }
                        }
                        3 -> {
                            val neighborhoodsState = state.neighborhoodsApiState
                            if (neighborhoodsState !is NeighborhoodsApiState.Initial) {
                                if (neighborhoodsState is NeighborhoodsApiState.Success) {
                                    val uiModel = neighborhoodsState.uiModel
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                        .setNeighborhoodsDataAdapterAndListener(uiModel)
                                } else {
                                    if (neighborhoodsState !is NeighborhoodsApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(neighborhoodsState.error)
                                }
                            }
                        }
                        // A successful address creation resets every input and selection, and then
                        // loads the address list again. The reload returns through ordinal 5 or 7,
                        // which both go to handleAddressesState.
                        4 -> {
                            val createState = state.createUserAddressApiState
                            if (createState !is CreateUserAddressApiState.Initial) {
                                if (createState is CreateUserAddressApiState.Success) {
                                    // Clears the address form and the remembered selections.
                                    val customCreateNewAddress =
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                    val formBinding = customCreateNewAddress.binding
                                    (formBinding.fieldOne as EditText).setText("")
                                    (formBinding.fieldThree as EditText).setText("")
                                    (formBinding.fieldTwo as EditText).setText("")
                                    // The form has no phone field: its fifth text field (postal code) stands there.
                                    (formBinding.fieldFive as EditText).setText("")
                                    (formBinding.fieldFour as EditText).setText("")
                                    (formBinding.fieldNine as Spinner).adapter = null
                                    (formBinding.fieldEleven as Spinner).adapter = null
                                    (formBinding.fieldTen as Spinner).adapter = null
                                    // Selections are cleared in three places: the form view, the
                                    // shared SelectedAddressHolder, and the view model. If any one
                                    // of them were kept, the next address would start from an old
                                    // province or district.
                                    customCreateNewAddress.selectedProvince = null
                                    customCreateNewAddress.selectedDistrict = null
                                    SelectedAddressHolder.selectedProvince = null
                                    SelectedAddressHolder.selectedDistrict = null
                                    SelectedAddressHolder.selectedNeighborhood = null
                                    fragment.viewModel.clearAddressSelection()
                                    createState.uiModel
                                    // The list reload is issued after the reset, so the new
                                    // address appears in the list while the form is empty.
                                    fragment.viewModel.getUserAddresses()
                                } else {
                                    if (createState !is CreateUserAddressApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(createState.error)
                                }
                            }
                        }
                        5 -> fragment.handleAddressesState(userAddressState)
                        // The delete result has no Initial check. Any state that is neither
                        // Success nor Error is ignored here instead of throwing.
                        6 -> {
                            val deleteState = state.deleteUserAddressApiState
                            if (deleteState is DeleteUserAddressApiState.Success) {
                                fragment.viewModel.getUserAddresses()
                            } else if (deleteState is DeleteUserAddressApiState.Error) {
                                fragment.showError(deleteState.error)
                            }
                        }
                        7 -> fragment.handleAddressesState(userAddressState)
                        else -> {
                        }
                    }
                } else {
                    // Ordinal 18 fills the company name from the tax-number lookup. An Initial
                    // state is skipped, and an Error goes to showError.
                    val entityState = state.getEntityNameByTaxNumberApiState
                    if (entityState != GetEntityNameByTaxNumberApiState.Initial) {
                        if (entityState is GetEntityNameByTaxNumberApiState.Success) {
                            val uiModel = entityState.uiModel
                            // Only a non-null model with isValid exactly true sets the name. It
                            // uses the title, or an empty name when the title is null.
                            if (uiModel != null && uiModel.isValid == true) {
                                val customCreateNewAddress =
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                val title = uiModel.title
                                customCreateNewAddress.setCompanyName(title ?: emptyTitle)
                            } else {
                                (fragment.binding as FragmentCheckoutAddressToAddressBinding).viewCreateNewAddress
                                    .setCompanyName("")
                                // An invalid result clears the company name. A warning dialog
                                // follows only when the model exists and carries a message, so a
                                // null model clears the name without any dialog.
                                if (uiModel != null) {
                                    val message = uiModel.message
                                    if (message != null) {
                                        val warning = fragment.getString(R.string.warning)
                                        fragment.showAlertDialog(warning, message)
                                    }
                                }
                            }
                        } else {
                            if (entityState !is GetEntityNameByTaxNumberApiState.Error) {
                                throw NoWhenBranchMatchedException()
                            }
                            fragment.showError(entityState.error)
                        }
                    }
                }
                Unit
            }
            // Kind 20 observes the store-pickup page. Any ordinal not listed is ignored.
            20 -> {
                val fragment = target as CheckoutAddressToStorePickupFragment
                val state = argument as CheckoutAddressPageState
                val provincesState = state.provincesApiState
                // Ordinals 1 and 7 both pass the provinces state to the same handler. Ordinals 8
                // and 13 pass two different click-and-collect states to one shared handler.
                when (state.pageEvent.ordinal) {
                    1 -> fragment.handleAddressProvincesState(provincesState)
                    2 -> {
                        val districtsState = state.districtsApiState
                        if (districtsState !is DistrictsApiState.Initial) {
                            if (districtsState is DistrictsApiState.Success) {
                                val uiModel = districtsState.uiModel
                                val customStorePickup =
                                    (fragment.binding as FragmentCheckoutAddressToStorePickupBinding).customStorePickup
                                customStorePickup.onDistrictsLoaded(uiModel?.districts)
                            } else {
                                if (districtsState !is DistrictsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(districtsState.error)
                            }
                        }
                    }
                    7 -> fragment.handleAddressProvincesState(provincesState)
                    8 -> fragment.handleClickAndCollectState(state.clickAndCollectApiState)
                    13 -> fragment.handleClickAndCollectState(state.clickAndCollectLocationApiState)
                    else -> {
                    }
                }
                Unit
            }
            // Kind 21 observes the IBAN page. Ordinal 0 does nothing, and ordinal 1 handles the
            // bank lookup. Any other ordinal throws.
            21 -> {
                val fragment = target as IbanInformationFragment
                val state = argument as IbanPageState
                when (state.pageEvent.ordinal) {
                    0 -> {
                    }
                    1 -> {
                        val bankApiState = state.bankApiState
                        if (bankApiState != BankApiState.Initial) {
                            if (bankApiState is BankApiState.Success) {
                                val uiModel = bankApiState.uiModel
                                if (uiModel != null) {
                                    // With a non-empty IBAN number, the bank field shows the bank
                                    // name, or is cleared when the name is missing. With no IBAN
                                    // number, an empty name field gives the name error; otherwise
                                    // the invalid-IBAN toast shows and the bank field is cleared.
                                    // A null model changes nothing.
                                    val ibanNo = uiModel.ibanNo
                                    if (ibanNo != null && ibanNo.length != 0) {
                                        val ibanBankName = uiModel.ibanBankName
                                        if (ibanBankName != null && ibanBankName.length != 0) {
                                            (fragment.binding as FragmentIbanInformationBinding).etBank
                                                .setText(uiModel.ibanBankName)
                                        } else {
                                            (fragment.binding as FragmentIbanInformationBinding).etBank.setText("")
                                        }
                                    } else if ((fragment.binding as FragmentIbanInformationBinding).etName.text.toString().length == 0) {
                                        val message = fragment.getString(R.string.error_name_empty)
                                        MessageUtils.showToast(fragment, message)
                                    } else {
                                        val message = fragment.getString(R.string.error_invalid_iban)
                                        MessageUtils.showToast(fragment, message)
                                        (fragment.binding as FragmentIbanInformationBinding).etBank.setText("")
                                    }
                                }
                            } else {
                                if (bankApiState !is BankApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(bankApiState.error)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 22 observes the invoice-number check. Ordinals 0 and 2 do nothing, ordinal 1
            // handles the check result, and any other ordinal throws.
            22 -> {
                val fragment = target as InvoiceInformationFragment
                val state = argument as InvoicePageState
                when (state.pageEvent.ordinal) {
                    0 -> {
                    }
                    1 -> {
                        val checkInvoiceNumberApiState = state.checkInvoiceNumberApiState
                        if (checkInvoiceNumberApiState != GetCheckInvoiceNumberApiState.Initial) {
                            if (checkInvoiceNumberApiState is GetCheckInvoiceNumberApiState.Success) {
                                val uiModel = checkInvoiceNumberApiState.uiModel
                                // Only a non-null model whose isValid is exactly true moves on.
                                // Every value in the bundle comes from the fragment's own uiModel,
                                // not from the check result.
                                if (uiModel != null && uiModel.isValid == true) {
                                    val bundle = Bundle()
                                    bundle.putParcelableArrayList(
                                        "changeItems",
                                        fragment.uiModel.changeItems
                                    )
                                    bundle.putParcelableArrayList(
                                        "returnItems",
                                        fragment.uiModel.returnItems
                                    )
                                    bundle.putString("orderCode", fragment.uiModel.orderCode)
                                    bundle.putString(
                                        "selectedCargoCode",
                                        fragment.uiModel.selectedCargoCode
                                    )
                                    val giftCard = fragment.uiModel.giftCard
                                    // Nullable booleans become false before they are stored, so
                                    // the summary screen always receives a definite value for
                                    // giftCard and isIbanMust.
                                    bundle.putBoolean("giftCard", giftCard ?: false)
                                    val isIbanNumber = fragment.uiModel.isIbanNumber
                                    bundle.putBoolean("isIbanMust", isIbanNumber ?: false)
                                    bundle.putString("ibanNo", fragment.uiModel.ibanNo)
                                    bundle.putString(
                                        "customerName",
                                        fragment.uiModel.customerName
                                    )
                                    bundle.putString(
                                        "returnAtDoorAddress",
                                        fragment.uiModel.returnAtDoorAddress
                                    )
                                    // This path always marks the return as a corporate return
                                    // order, whatever the fragment's model holds.
                                    bundle.putBoolean("isCorporateReturnOrder", true)
                                    bundle.putString(
                                        "invoiceNumber",
                                        fragment.uiModel.invoiceNumber
                                    )
                                    fragment.navController().navigateSafe(R.id.orderReturnFormSummaryFragment, bundle)
                                } else {
                                    val warning = fragment.getString(R.string.warning)
                                    // A failed check shows the model's message in a warning
                                    // dialog. When the model or its message is null, a fixed
                                    // fallback text is shown instead.
                                    val message = uiModel?.message ?: "Hata"
                                    fragment.showAlertDialog(warning, message)
                                }
                            } else {
                                if (checkInvoiceNumberApiState !is GetCheckInvoiceNumberApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(checkInvoiceNumberApiState.error)
                            }
                        }
                    }
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 23 reloads the cart and ignores argument.
            23 -> {
                val cartFragment = target as CartFragment
                cartFragment.viewModel.getCart()
                Unit
            }
            // Kind 24 passes the deeplink model and the fragment's nav controller to the deeplink
            // manager, which does the navigation.
            24 -> {
                val productFragment = target as ProductListFragment
                val deeplink = argument as GetDeeplinkUiModel
                productFragment.deeplinkNavigationManager.handleDeeplink(deeplink, productFragment.navController())
                Unit
            }
            // Kind 25 observes the reviews page. Ordinal 0 loads the reviews for the fragment's
            // productCode, ordinal 1 shows the result, and any other ordinal throws.
            25 -> {
                val fragment = target as ReviewsFragment
                val state = argument as ReviewsPageState
                when (state.pageState.ordinal) {
                    0 -> fragment.viewModel.getReviews(fragment.productCode)
                    1 -> {
                        val reviewsApiState = state.reviewsApiState
                        if (reviewsApiState !is ReviewsApiState.Initial) {
                            if (reviewsApiState is ReviewsApiState.Success) {
                                (fragment.binding as FragmentReviewsBinding).scrollView.makeVisible()
                                val uiModel = reviewsApiState.uiModel
                                if (uiModel != null) {
                                    // Missing averages show empty rating text and zero stars, so a
                                    // product with no ratings still has every view filled.
                                    val binding = fragment.binding as FragmentReviewsBinding
                                    binding.tvAverageRating.text = uiModel.averageGeneralRating?.toString().orEmpty()
                                    binding.ratingBarGeneral.rating =
                                        uiModel.averageGeneralRating?.toFloat() ?: 0f
                                    binding.ratingBarSize.rating = uiModel.averageSizeRating?.toFloat() ?: 0f
                                    binding.ratingBarLength.rating = uiModel.averageLengthRating?.toFloat() ?: 0f
                                }
                                // The adapter is attached before the list is submitted.
                                // getSafeReviewsAdapter is called several times here, on the
                                // assumption that it returns the same adapter each time.
                                val reviews = reviewsApiState.uiModel?.reviews
                                (fragment.binding as FragmentReviewsBinding).rvReviews.adapter = fragment.getSafeReviewsAdapter()
                                // A copy, since the view model keeps adding later pages to its own list.
                                fragment.getSafeReviewsAdapter().submitList(reviews?.let { ArrayList(it) })
                                reviewsApiState.uiModel
                                (fragment.binding as FragmentReviewsBinding).btnWriteReview
                                    .setOnClickListener(ReviewsClickListener(fragment, 3))
                                (fragment.binding as FragmentReviewsBinding).scrollView
                                    .setOnScrollChangeListener(ScrollListener(fragment, 1))
                                // The scroll goes back to the top only when reviewsChanged is set
                                // and the adapter has items. The flag is then cleared, so later
                                // renders keep the user's scroll position.
                                if (fragment.reviewsChanged && fragment.getSafeReviewsAdapter().itemCount > 0) {
                                    (fragment.binding as FragmentReviewsBinding).scrollView.scrollY = 0
                                    fragment.reviewsChanged = false
                                }
                                val reviewList = reviewsApiState.uiModel?.reviews
                                fragment.updateTabStyles()
                                if (reviewList != null) {
                                    // The media filter shows when at least one review has a
                                    // non-empty mediaUrls list. With a null review list, the
                                    // filter's visibility and the tab listeners are left as they
                                    // were.
                                    val hasMedia = reviewList.any { !it.mediaUrls.isNullOrEmpty() }
                                    (fragment.binding as FragmentReviewsBinding).layoutMediaFilter.visibility =
                                        if (hasMedia) View.VISIBLE else View.GONE
                                    (fragment.binding as FragmentReviewsBinding).tvReviews
                                        .setOnClickListener(ReviewsClickListener(fragment, 1))
                                    (fragment.binding as FragmentReviewsBinding).tvImageReviews
                                        .setOnClickListener(ReviewsClickListener(fragment, 2))
                                }
                            } else {
                                if (reviewsApiState !is ReviewsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(reviewsApiState.error)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Kind 26 refreshes the home page only when the network is available. Offline, the
            // call does nothing and shows no message.
            26 -> {
                val homePageFragment = target as HomePageFragment
                if (homePageFragment.requireContext().isNetworkAvailable()) {
                    homePageFragment.viewModel.refreshHomePage()
                }
                Unit
            }
            27 -> {
                // Firebase's heartbeat storage cleanup (a library the build does not have); nothing
                // builds this kind.
                null
            }
            // Kind 28 uses its own method, which returns Unit like most other branches.
            28 -> updateBodySizeLabel(argument)
            else -> {
                // The else branch handles kind 29 from the secondary constructor, as well as any
                // other kind not listed. It unlocks with no owner, so the mutex must be locked at
                // that point, because kotlinx Mutex.unlock throws IllegalStateException when it is
                // not.
                val mutex = target as Mutex
                mutex.unlock(null)
                Unit
            }
        }
    }
}

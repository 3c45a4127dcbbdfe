package app.payment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import backstack.BackStackEntry
import app.di.BaseFragment
import callbacks.FetchActivateListener
import cardinput.CardNumberListener
import clicks.ReviewsClickListener
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.makeInvisible
import com.rennetor.pelroro.common.extensions.makeVisible
import com.rennetor.pelroro.common.extensions.putHashMap
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.BaseOtpVerificationAlertDialog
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
import com.rennetor.pelroro.features.order.presentation.invoiceInformation.InvoicePageState
import com.rennetor.pelroro.features.productlist.presentation.ProductListFragment
import com.rennetor.pelroro.features.productlist.presentation.dialogs.SizeLengthBottomSheet
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesFragment
import com.rennetor.pelroro.features.profile.presentation.address.MyAddressesPageState
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment
import com.rennetor.pelroro.features.reviews.domain.ReviewsApiState
import com.rennetor.pelroro.features.reviews.presentation.ReviewsFragment
import com.rennetor.pelroro.features.reviews.presentation.ReviewsPageState
import com.rennetor.pelroro.features.splash.presentation.PageState
import com.rennetor.pelroro.features.splash.presentation.SplashFragment
import com.rennetor.pelroro.features.splash.presentation.SplashStepTask
import databinding.BottomSheetSizeLengthBinding
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressPudoDeliveryPointBinding
import databinding.FragmentCheckoutAddressToAddressBinding
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressToStorePickupBinding
import databinding.FragmentCheckoutPaymentBinding
import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding
import databinding.FragmentReviewsBinding
import app.favorite2.AppComponent
import heartbeat.HeartBeatStorage
import indexing.IndexedLookup
import kotlinx.coroutines.sync.Mutex
import location.LocationEnabledCallback
import locking.LockRequest
import navigator.EntryLifecycleObserver
import navigator.EntryNavigator
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import prefs.PreferenceKey
import remotedefaults.DefaultsContainer
import app.ui.click2.ScrollListener
import support.TaskResults
import navigation.navController
import updates.RemoteConfigUpdateListener
import app.util2.SelectedAddressHolder
import util.isNetworkAvailable
import navigation.navigateSafe
import util.showToast
import java.io.IOException
import java.util.Collections
import java.util.Objects

/**
 * A single function object whose behaviour is picked by `kind`. Each kind casts `target` and
 * `argument` to its own types, so a kind paired with the wrong target type fails with
 * ClassCastException. Kinds 0 to 28 have their own branches. Every other value, including the 29
 * set by the secondary constructor, falls through to the branch that unlocks `target` as a Mutex.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : (Any?) -> Any? {

    /**
     * Kind 29 has no branch of its own and reaches the unlock branch. `request` is accepted but
     * not stored.
     */
    constructor(mutex: Mutex, request: LockRequest) : this(29, mutex)

    /**
     * Only a value of at most 5 characters that differs from the sheet's selected size updates the
     * label and hides the arrow; anything else leaves both as they are. binding!! throws if the
     * sheet has no binding at that moment.
     */
    private fun updateBodySizeLabel(argument: Any?): Any {
        val sheet = target as SizeLengthBottomSheet
        val lengthAndSize = argument as String
        sheet.variantOptions?.variantList
        if (lengthAndSize.length <= 5 && lengthAndSize != sheet.selectedSize) {
            (sheet.binding!! as BottomSheetSizeLengthBinding).tvBodySize.text =
                sheet.requireContext().getString(R.string.find_body_size) + ": " + lengthAndSize
            val imgArrow = (sheet.binding!! as BottomSheetSizeLengthBinding).imgArrow
            imgArrow.hide()
        }
        return Unit
    }

    /**
     * Most kinds return Unit. Kind 5 returns the inflated binding, 9 a string, 11 an observer, 13
     * what provide() returns, 14 an element, 17 a one-element list and 27 null.
     */
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val sheet = target as MasterPassCardSheet
                val position = argument as Int
                // `position` must be a valid index into `cards`, or this throws before
                // `currentPosition` changes.
                sheet.selectedCard = sheet.cards[position]
                sheet.currentPosition = position
                Unit
            }
            1 -> {
                // Kinds 1, 2 and 6 behave the same way, passing the entered code on to the dialog.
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
            3 -> {
                val fragment = target as MyAddressesFragment
                val state = argument as MyAddressesPageState
                // Dispatches on the enum ordinal, so reordering the constants of the page-state
                // enum silently changes which branch runs. 0 starts the load, 1 handles the load
                // result and 2 handles the delete result. Any other ordinal throws.
                when (state.pageState.ordinal) {
                    0 -> fragment.viewModel.getUserAddresses()
                    1 -> {
                        val addressState = state.getUserAddressApiState
                        // Initial means no response yet, so nothing is drawn until the request
                        // answers.
                        if (addressState != GetUserAddressApiState.Initial) {
                            if (addressState is GetUserAddressApiState.Success) {
                                val uiModel = addressState.uiModel
                                fragment.adapter.submitItems(uiModel?.addresses)
                            } else {
                                // Initial, Success and Error are treated as the only states; any
                                // other subtype throws rather than being ignored.
                                if (addressState !is GetUserAddressApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(addressState.error)
                            }
                        }
                    }
                    2 -> {
                        val deleteState = state.deleteUserAddressApiState
                        if (deleteState != DeleteUserAddressApiState.Initial) {
                            if (deleteState is DeleteUserAddressApiState.Success) {
                                // A successful delete reloads the whole list from the view model
                                // instead of removing the row locally.
                                fragment.viewModel.getUserAddresses()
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
            4 -> {
                val splashFragment = target as SplashFragment
                val state = argument as PageState
                // Ordinal 0 loads and fetches the remote config, 1 handles the deeplink result, 2
                // handles a returning secure payment and 3 does nothing. Any other ordinal throws.
                when (state.pageState.ordinal) {
                    0 -> {
                        val remoteConfigHelper = splashFragment.remoteConfigHelper
                        val splashStepTask = SplashStepTask(splashFragment, 0)
                        val splashStepTask2 = SplashStepTask(splashFragment, 1)
                        val remoteConfig = remoteConfigHelper.remoteConfig
                        val context = remoteConfig.context
                        // Reads the key/value entries of the bundled defaults XML.
                        val defaults = HashMap<String, String>()
                        try {
                            val resources = context.resources
                            if (resources != null) {
                                val xml = resources.getXml(R.xml.remote_config_defaults)
                                // Pull-parser state machine. A start tag remembers its name, text
                                // is stored as key or value by that name, and the closing `entry`
                                // tag commits the pair. For example,
                                // <entry><key>k</key><value>v</value></entry> yields defaults["k"]
                                // = "v".
                                var eventType = xml.eventType
                                var value: String? = null
                                var tag: String? = null
                                var key: String? = null
                                try {
                                    while (eventType != XmlPullParser.END_DOCUMENT) {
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
                                                // Both halves are reset after every entry, so an
                                                // entry missing its key or value cannot borrow one
                                                // from the entry before it.
                                                value = null
                                                key = null
                                            }
                                            // Cleared on every end tag, so text between elements
                                            // is not taken as a key or value.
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
                                        // If next() throws, the loop ends, but pairs already
                                        // committed stay in `defaults` and are still applied
                                        // below.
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
                        val container = try {
                            val builder = DefaultsContainer.newBuilder()
                            // The collected map becomes the JSON config of the defaults container.
                            // If that fails, `container` is null and no defaults are stored at
                            // all.
                            builder.configsJson = JSONObject(defaults as Map<*, *>)
                            builder.build()
                        } catch (e: JSONException) {
                            TaskResults.forResult(null)
                            null
                        }
                        if (container != null) {
                            remoteConfig.defaultsCache.put(container).onSuccessTask(
                                com.google.firebase.concurrent.a_2.a(),
                                com.google.gson.internal.b_2(28)
                            )
                        }
                        val updateListener = RemoteConfigUpdateListener()
                        val realtimeHandler = remoteConfig.realtimeHandler
                        // Adding the listener and starting realtime updates run under the
                        // handler's lock, so no other block synchronized on the same handler can
                        // run between the two steps.
                        synchronized(realtimeHandler) {
                            realtimeHandler.listeners.add(updateListener)
                            realtimeHandler.beginRealtime()
                        }
                        // The completion listener gets the helper and both step tasks, the task
                        // built with 1 first and the one built with 0 second.
                        remoteConfig.fetchAndActivate().addOnCompleteListener(
                            FetchActivateListener(remoteConfigHelper, splashStepTask2, splashStepTask, 6)
                        )
                    }
                    1 -> {
                        val deeplinkState = state.deeplinkApiState
                        if (deeplinkState != GetDeeplinkApiState.Initial) {
                            if (deeplinkState is GetDeeplinkApiState.Success) {
                                val uiModel = deeplinkState.uiModel
                                // A successful response with no model neither navigates nor shows
                                // an error.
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
                    2 -> {
                        val securePaymentState = state.securePaymentApiState
                        if (securePaymentState != SecurePaymentApiState.Initial) {
                            if (securePaymentState is SecurePaymentApiState.Success) {
                                val data = splashFragment.requireActivity().intent.data
                                if (data != null) {
                                    // The whole intent data string must equal one of the two names
                                    // exactly. Any other data, or no data, leaves the splash where
                                    // it is even after a successful response.
                                    if (data.toString() == "garantiPay") {
                                        val bundle = Bundle()
                                        val holder = GarantiDataHolder
                                        bundle.putString("completedOrderCode", holder.completedOrderCode)
                                        bundle.putString("paymentType", holder.paymentType)
                                        // A null result flag is passed on as a failed payment.
                                        bundle.putBoolean("IS_SUCCESS", holder.isSuccess ?: false)
                                        bundle.putBoolean("COME_FROM_INTENT", true)
                                        val orderComplete = holder.orderComplete
                                        // A missing order map is replaced by an empty one, so the
                                        // destination always receives this key.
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
                    // Kept as an explicit empty branch so ordinal 3 does not reach the throwing
                    // `else`.
                    3 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            5 -> {
                val baseFragment = target as BaseFragment
                // Only the argument's layout inflater is used. Inflating with a null parent and
                // attachToParent false leaves the view outside any hierarchy, and the binding is
                // the value this kind returns.
                val fragment: Fragment = argument as BaseFragment
                baseFragment.bindingInflater(fragment.layoutInflater, null, false)
            }
            6 -> {
                val dialog: BaseOtpVerificationAlertDialog = target as CodeInputField
                val code = argument as String
                dialog.onOtpChanged(code)
                Unit
            }
            7 -> {
                val campaignsFragment = target as CampaignsFragment
                val deeplink = argument as String?
                val activity = campaignsFragment.activity
                val mainActivity = if (activity is MainActivity) activity else null
                if (mainActivity != null) {
                    // A null deeplink is passed on as an empty string. If the host activity is not
                    // a MainActivity, or there is none, nothing happens.
                    mainActivity.openDeeplink(deeplink ?: "")
                }
                Unit
            }
            8 -> {
                (target as LocationEnabledCallback).onLocationEnabled()
                Unit
            }
            9 -> {
                // Guards toString of a collection that contains itself, which would otherwise
                // recurse without end. A null argument prints as "null".
                if (argument === target) "(this Collection)" else argument.toString()
            }
            10 -> {
                // With no listener the number is neither checked nor stored.
                val listener = target as CardNumberListener?
                val cardNumber = argument as String
                if (listener != null) {
                    val cardNumberLength = cardNumber.length
                    val checkoutPaymentFragment = listener.fragment as CheckoutPaymentFragment
                    // Only exactly 16 characters show the continue button; any other length,
                    // shorter or longer, hides it.
                    if (cardNumberLength == 16) {
                        val rlBtnContinue = (checkoutPaymentFragment.binding as FragmentCheckoutPaymentBinding).rlBtnContinue
                        rlBtnContinue.show()
                    } else {
                        val rlBtnContinue = (checkoutPaymentFragment.binding as FragmentCheckoutPaymentBinding).rlBtnContinue
                        rlBtnContinue.makeInvisible()
                    }
                    // Stored on every change, so partial numbers are kept too.
                    checkoutPaymentFragment.cardNumber = cardNumber
                }
                Unit
            }
            11 -> {
                val navigator = target as EntryNavigator
                val entry = argument as BackStackEntry
                // Returns a new observer for each entry; registering it is left to the caller.
                EntryLifecycleObserver(navigator, entry)
            }
            12 -> {
                val fragment = target as PasswordAndSecurityFragment
                val checked = argument as Boolean
                fragment.viewModel.isSwitchChecked = checked
                Unit
            }
            13 -> {
                (target as AppComponent).provide()
            }
            14 -> {
                (target as IndexedLookup).elementAt(argument as Int)
            }
            15 -> {
                val fragment = target as BuyGiftCardFragment
                val url = argument as String
                val notAddIsMobileTrueText = url == "https://www.store.example" || url == "https://store.example"
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", notAddIsMobileTrueText)
                fragment.navController().navigateSafe(R.id.webViewFragment, bundle)
                Unit
            }
            16 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            17 -> {
                val storage = target as com.google.firebase.datastorage.a_2
                val context = argument as Context
                val sharedPreferencesName = storage.a
                val keysToMigrate = androidx.datastore.preferences.b_2.a
                listOf(
                    androidx.datastore.migrations.a_2(
                        context,
                        sharedPreferencesName,
                        androidx.datastore.preferences.b_2.b(keysToMigrate),
                        androidx.datastore.preferences.b_2.a()
                    )
                )
            }
            18 -> {
                val fragment = target as CheckoutAddressPudoDeliveryPointFragment
                val state = argument as CheckoutAddressPageState
                // Handles only pageEvent ordinals 15, 16 and 17. Every other event is ignored here
                // instead of throwing, unlike the page-state branches above.
                when (state.pageEvent.ordinal) {
                    15 -> {
                        val pudoDistrictsApiState = state.pudoDistrictsApiState
                        if (pudoDistrictsApiState !is DistrictsApiState.Initial) {
                            if (pudoDistrictsApiState is DistrictsApiState.Success) {
                                val uiModel = pudoDistrictsApiState.uiModel
                                val customStorePickup = (fragment.binding as FragmentCheckoutAddressPudoDeliveryPointBinding).customStorePickup
                                customStorePickup.setDistricts(uiModel?.districts)
                            } else {
                                if (pudoDistrictsApiState !is DistrictsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(pudoDistrictsApiState.error)
                            }
                        }
                    }
                    16 -> fragment.handlePudoProvinces(state.pudoProvincesApiState)
                    17 -> {
                        val pudoDeliveryPointsApiState = state.pudoDeliveryPointsApiState
                        if (pudoDeliveryPointsApiState != PudoDeliveryPointsApiState.Initial) {
                            if (pudoDeliveryPointsApiState is PudoDeliveryPointsApiState.Success) {
                                val uiModel = pudoDeliveryPointsApiState.uiModel
                                (fragment.binding as FragmentCheckoutAddressPudoDeliveryPointBinding).customStorePickup
                                    .setStoreListAdapter(null, uiModel?.pudoDeliveryPoints)
                                (fragment.parentFragment as CheckoutAddressFragment).setCurrentStep(2)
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
            19 -> {
                val fragment = target as CheckoutAddressToAddressFragment
                val state = argument as CheckoutAddressPageState
                val emptyTitle = ""
                val userAddressState = state.getUserAddressApiState
                val ordinal = state.pageEvent.ordinal
                // Ordinal 18, the tax-number lookup, is handled in the `else` part below. All
                // other events go through this `when`.
                if (ordinal != 18) {
                    when (ordinal) {
                        1 -> {
                            val provincesState = state.provincesApiState
                            if (provincesState !is GetAddressProvincesApiState.Initial) {
                                if (provincesState is GetAddressProvincesApiState.Success) {
                                    val uiModel = provincesState.uiModel
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                        .setAccessTokenAndUserEmail(
                                            fragment.appPreferences().getAccessToken(),
                                            fragment.appPreferences().getUserEmail()
                                        )
                                    // Saved provinces take precedence. The response model is only
                                    // used when nothing is saved.
                                    if (fragment.appPreferences().hasSavedProvinces()) {
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                            .setProvincesModelsDefault(fragment.appPreferences())
                                    } else {
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                            .setCityDataAdapterAndListener(uiModel)
                                    }
                                    // Runs after the province data is set on the form.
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
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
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
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                        .setNeighborhoodsDataAdapterAndListener(uiModel)
                                } else {
                                    if (neighborhoodsState !is NeighborhoodsApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(neighborhoodsState.error)
                                }
                            }
                        }
                        4 -> {
                            val createState = state.createUserAddressApiState
                            if (createState !is CreateUserAddressApiState.Initial) {
                                if (createState is CreateUserAddressApiState.Success) {
                                    // Clears the address form and the remembered selections.
                                    val customCreateNewAddress =
                                        (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                    // On success, every text field, spinner adapter and remembered
                                    // selection is cleared. The form, the shared holder and the
                                    // view model are all reset before the list is reloaded, so the
                                    // next address starts empty.
                                    val formBinding = customCreateNewAddress.binding
                                    (formBinding.etAddressName as EditText).setText("")
                                    (formBinding.etFirstName as EditText).setText("")
                                    (formBinding.etLastName as EditText).setText("")
                                    (formBinding.etPhone as EditText).setText("")
                                    (formBinding.etAddressDetail as EditText).setText("")
                                    (formBinding.spinnerCity as Spinner).adapter = null
                                    (formBinding.spinnerDistrict as Spinner).adapter = null
                                    (formBinding.spinnerNeighborhood as Spinner).adapter = null
                                    customCreateNewAddress.selectedProvince = null
                                    customCreateNewAddress.selectedDistrict = null
                                    SelectedAddressHolder.province = null
                                    SelectedAddressHolder.district = null
                                    SelectedAddressHolder.neighborhood = null
                                    fragment.viewModel.clearSelectedAddress()
                                    createState.uiModel
                                    // Reloads the list using the view model's current address
                                    // code.
                                    fragment.viewModel.loadUserAddresses(fragment.viewModel.currentAddressCode())
                                } else {
                                    if (createState !is CreateUserAddressApiState.Error) {
                                        throw NoWhenBranchMatchedException()
                                    }
                                    fragment.showError(createState.error)
                                }
                            }
                        }
                        // Events 5 and 7 are handled the same way, with the same user-address
                        // state.
                        5 -> fragment.handleUserAddresses(userAddressState)
                        6 -> {
                            val deleteState = state.deleteUserAddressApiState
                            // Unlike the other branches, Initial or any other state is ignored
                            // here instead of throwing.
                            if (deleteState is DeleteUserAddressApiState.Success) {
                                fragment.viewModel.loadUserAddresses(fragment.viewModel.currentAddressCode())
                            } else if (deleteState is DeleteUserAddressApiState.Error) {
                                fragment.showError(deleteState.error)
                            }
                        }
                        7 -> fragment.handleUserAddresses(userAddressState)
                        else -> {
                        }
                    }
                } else {
                    val entityState = state.getEntityNameByTaxNumberApiState
                    if (entityState != GetEntityNameByTaxNumberApiState.Initial) {
                        if (entityState is GetEntityNameByTaxNumberApiState.Success) {
                            val uiModel = entityState.uiModel
                            // The tax number counts as valid only when isValid is exactly true;
                            // null is invalid.
                            if (uiModel != null && uiModel.isValid == true) {
                                val customCreateNewAddress =
                                    (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                val title = uiModel.title
                                // A valid result without a title clears the company name.
                                customCreateNewAddress.setCompanyName(title ?: emptyTitle)
                            } else {
                                (fragment.binding as FragmentCheckoutAddressToAddressBinding).customCreateNewAddress
                                    .setCompanyName("")
                                // An invalid result always clears the company name. The warning
                                // dialog appears only when the model carries a message.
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
            20 -> {
                val fragment = target as CheckoutAddressToStorePickupFragment
                val state = argument as CheckoutAddressPageState
                val provincesState = state.provincesApiState
                when (state.pageEvent.ordinal) {
                    // Events 1 and 7 both re-handle the same provinces state.
                    1 -> fragment.handleProvinces(provincesState)
                    2 -> {
                        val districtsState = state.districtsApiState
                        if (districtsState !is DistrictsApiState.Initial) {
                            if (districtsState is DistrictsApiState.Success) {
                                val uiModel = districtsState.uiModel
                                val customStorePickup =
                                    (fragment.binding as FragmentCheckoutAddressToStorePickupBinding).customStorePickup
                                customStorePickup.setDistricts(uiModel?.districts)
                            } else {
                                if (districtsState !is DistrictsApiState.Error) {
                                    throw NoWhenBranchMatchedException()
                                }
                                fragment.showError(districtsState.error)
                            }
                        }
                    }
                    7 -> fragment.handleProvinces(provincesState)
                    // Store-pickup and nearest-store results share one handler, each passing its
                    // own state.
                    8 -> fragment.handleStores(state.storePickupApiState)
                    13 -> fragment.handleStores(state.nearestStoresApiState)
                    else -> {
                    }
                }
                Unit
            }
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
                                // A successful response without a model changes nothing.
                                if (uiModel != null) {
                                    val ibanNo = uiModel.ibanNo
                                    // A non-empty IBAN fills the bank name, or clears it when the
                                    // name is missing. A null or empty IBAN with an empty name
                                    // field shows the name error and leaves the bank name alone.
                                    // Otherwise it reports an invalid IBAN and clears the bank
                                    // name.
                                    if (ibanNo != null && ibanNo.length != 0) {
                                        val ibanBankName = uiModel.ibanBankName
                                        if (ibanBankName != null && ibanBankName.length != 0) {
                                            (fragment.binding as FragmentIbanInformationBinding).etBankName
                                                .setText(uiModel.ibanBankName)
                                        } else {
                                            (fragment.binding as FragmentIbanInformationBinding).etBankName.setText("")
                                        }
                                    } else if ((fragment.binding as FragmentIbanInformationBinding).etName.text.toString().length == 0) {
                                        val message = fragment.getString(R.string.error_name_empty)
                                        fragment.showToast(message)
                                    } else {
                                        val message = fragment.getString(R.string.error_invalid_iban)
                                        fragment.showToast(message)
                                        (fragment.binding as FragmentIbanInformationBinding).etBankName.setText("")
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
                                // Navigation happens only when isValid is exactly true. A null
                                // model or a false or null flag shows the warning instead.
                                if (uiModel != null && uiModel.isValid == true) {
                                    val bundle = Bundle()
                                    bundle.putParcelableArrayList(
                                        "changeItems",
                                        fragment.argumentsInvoiceInformationPageData.changeItems
                                    )
                                    bundle.putParcelableArrayList(
                                        "returnItems",
                                        fragment.argumentsInvoiceInformationPageData.returnItems
                                    )
                                    bundle.putString("orderCode", fragment.argumentsInvoiceInformationPageData.orderCode)
                                    bundle.putString(
                                        "selectedCargoCode",
                                        fragment.argumentsInvoiceInformationPageData.selectedCargoCode
                                    )
                                    val giftCard = fragment.argumentsInvoiceInformationPageData.giftCard
                                    // Missing flags are passed as false.
                                    bundle.putBoolean("giftCard", giftCard ?: false)
                                    val isIbanNumber = fragment.argumentsInvoiceInformationPageData.isIbanNumber
                                    // The isIbanNumber field is sent under the key "isIbanMust".
                                    bundle.putBoolean("isIbanMust", isIbanNumber ?: false)
                                    bundle.putString("ibanNo", fragment.argumentsInvoiceInformationPageData.ibanNo)
                                    bundle.putString(
                                        "customerName",
                                        fragment.argumentsInvoiceInformationPageData.customerName
                                    )
                                    bundle.putString(
                                        "returnAtDoorAddress",
                                        fragment.argumentsInvoiceInformationPageData.returnAtDoorAddress
                                    )
                                    // Always true on this path, since only a valid invoice number
                                    // reaches it.
                                    bundle.putBoolean("isCorporateReturnOrder", true)
                                    bundle.putString(
                                        "invoiceNumber",
                                        fragment.argumentsInvoiceInformationPageData.invoiceNumber
                                    )
                                    fragment.navController().navigateSafe(R.id.orderReturnFormSummaryFragment, bundle)
                                } else {
                                    val warning = fragment.getString(R.string.warning)
                                    // The fixed text is used when there is no model or no message.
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
            23 -> {
                val cartFragment = target as CartFragment
                cartFragment.viewModel.getCart()
                Unit
            }
            24 -> {
                val productFragment = target as ProductListFragment
                val deeplink = argument as GetDeeplinkUiModel
                productFragment.handleDeeplink(deeplink)
                Unit
            }
            25 -> {
                val fragment = target as ReviewsFragment
                val state = argument as ReviewsPageState
                when (state.pageState.ordinal) {
                    // Ordinal 0 starts loading reviews for the fragment's product code. Ordinal 1
                    // renders the result and any other ordinal throws.
                    0 -> fragment.viewModel.getReviews(fragment.productCode)
                    1 -> {
                        val reviewsApiState = state.reviewsApiState
                        if (reviewsApiState !is ReviewsApiState.Initial) {
                            if (reviewsApiState is ReviewsApiState.Success) {
                                (fragment.binding as FragmentReviewsBinding).scrollView.makeVisible()
                                val uiModel = reviewsApiState.uiModel
                                if (uiModel != null) {
                                    val binding = fragment.binding as FragmentReviewsBinding
                                    binding.tvAverageRating.text = uiModel.averageGeneralRating.toString()
                                    binding.ratingBarGeneral.rating =
                                        uiModel.averageGeneralRating?.toFloat() ?: 3.0f
                                    binding.ratingBarSize.rating = uiModel.averageSizeRating
                                    binding.ratingBarLength.rating = uiModel.averageLengthRating
                                }
                                val reviews = reviewsApiState.uiModel?.reviews
                                (fragment.binding as FragmentReviewsBinding).rvReviews.adapter = fragment.reviewsAdapter()
                                fragment.reviewsAdapter().submitItems(reviews)
                                reviewsApiState.uiModel
                                (fragment.binding as FragmentReviewsBinding).btnWriteReview
                                    .setOnClickListener(ReviewsClickListener(fragment, 3))
                                (fragment.binding as FragmentReviewsBinding).scrollView
                                    .setOnScrollChangeListener(ScrollListener(fragment, 1))
                                // Jumps to the top once, and only after the adapter has items.
                                // Clearing the flag keeps later updates from resetting the scroll
                                // position.
                                if (fragment.shouldScrollToTop && fragment.reviewsAdapter().itemCount > 0) {
                                    (fragment.binding as FragmentReviewsBinding).scrollView.scrollY = 0
                                    fragment.shouldScrollToTop = false
                                }
                                val reviewList = reviewsApiState.uiModel?.reviews
                                fragment.updateFilterViews()
                                if (reviewList != null) {
                                    // The media filter shows only if at least one review has a
                                    // non-empty media list. A null review list leaves the filter's
                                    // visibility and click listeners unchanged.
                                    val hasMedia = reviewList.any { !it.mediaUrls.isNullOrEmpty() }
                                    (fragment.binding as FragmentReviewsBinding).layoutMediaFilter.visibility =
                                        if (hasMedia) View.VISIBLE else View.GONE
                                    (fragment.binding as FragmentReviewsBinding).tvMediaOnly
                                        .setOnClickListener(ReviewsClickListener(fragment, 1))
                                    (fragment.binding as FragmentReviewsBinding).tvAllReviews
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
            26 -> {
                val homePageFragment = target as HomePageFragment
                // Without a network the refresh is skipped with no message.
                if (homePageFragment.requireContext().isNetworkAvailable()) {
                    homePageFragment.viewModel.refreshHomePage()
                }
                Unit
            }
            27 -> {
                val storage = target as HeartBeatStorage
                val preferences = argument as androidx.datastore.preferences.core.a_2
                val countKey = HeartBeatStorage.COUNT_KEY
                // Keeps only today's entry in every stored date set and recounts them.
                var count = 0L
                for (entry in preferences.a().entries) {
                    if (entry.value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val key = entry.key as PreferenceKey<Set<String>>
                        val dates = entry.value as Set<*>
                        // Computed again for every entry.
                        val today = storage.formatDate(System.currentTimeMillis())
                        if (dates.contains(today)) {
                            val elements = arrayOf(today)
                            val todayOnly = HashSet<String>(1)
                            val element = elements[0]
                            Objects.requireNonNull(element)
                            if (!todayOnly.add(element)) {
                                throw IllegalArgumentException("duplicate element: $element")
                            }
                            // The date set is replaced by an unmodifiable single-element set.
                            preferences.d(key, Collections.unmodifiableSet(todayOnly))
                            count += 1L
                            continue
                        }
                        preferences.c(key)
                    }
                }
                // A zero count removes the count key instead of storing 0.
                if (count == 0L) {
                    preferences.c(countKey)
                } else {
                    preferences.d(countKey, count)
                }
                // This kind returns null.
                null
            }
            28 -> updateBodySizeLabel(argument)
            else -> {
                // Reached by every kind not matched above, not only 29, so any such value must
                // come with a Mutex as `target`. Unlocking with a null owner skips the owner
                // check. It throws IllegalStateException if the mutex is not currently locked, so
                // each invoke must match one earlier lock.
                val mutex = target as Mutex
                mutex.unlock(null)
                Unit
            }
        }
    }
}

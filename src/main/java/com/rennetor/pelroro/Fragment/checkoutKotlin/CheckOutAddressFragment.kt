/*
 * Runs the address step of checkout. The user picks cargo delivery to a saved address or
 * click-and-collect from a store, chooses delivery and billing addresses, can add, edit or delete
 * addresses, and sees a basket summary. On view creation three Retrofit requests start in
 * parallel: the cart, click-and-collect availability and the saved addresses. Their callbacks fill
 * the selection fields and toggle views, and they can finish in any order, so the cart result that
 * sets the gift-card flags may land before or after the first address result that reads them.
 * Store choices arrive through an EventBus event, and checkNextButtonStatus recomputes whether the
 * next button is usable after each selection change. Pressing next posts the shipping address,
 * then the billing address, then either moves the checkout activity to the delivery step or sets
 * the click-and-collect delivery mode and moves to payment; carts holding only online gift cards
 * post the billing address alone.
 */
package com.rennetor.pelroro.Fragment.checkoutKotlin

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rennetor.pelroro.Activity.CheckoutActivity
import com.rennetor.pelroro.Activity.isVisible
import com.rennetor.pelroro.Connection.RestControllerFactory
import com.rennetor.pelroro.Events.CallClickAndCollectSelectedAddressEvent
import com.rennetor.pelroro.Fragment.BaseCheckoutFragmentKotlin
import com.rennetor.pelroro.Helper.AnalyticsHelper
import com.rennetor.pelroro.Helper.NavigationHelper
import com.rennetor.pelroro.Interface.OnClickInterface
import com.rennetor.pelroro.MaviApplication
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.UserCardContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectContainerModel
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel
import com.rennetor.pelroro.Model.ResponseModel.ResponseModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsContainerModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.NeighborhoodsContainerModel
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesContainerModel
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressContainer
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel
import com.rennetor.pelroro.R
import com.rennetor.pelroro.Utils.Utils
import com.rennetor.pelroro.custom_view.ApTextView
import com.rennetor.pelroro.custom_view.ClickAndCollectSelectionView
import com.rennetor.pelroro.custom_view.CreateNewAddressView
import com.rennetor.pelroro.databinding.FragmentCheckoutAddressBinding
import com.rennetor.pelroro.ui.checkout.UserAddressesSpinnerAdapter
import com.rennetor.pelroro.ui.checkout.UserBasketProductCheckoutAdapter

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment for the checkout address step. It implements OnMapReadyCallback so the store map
 * fragment can hand it a GoogleMap once a store with coordinates is chosen. All selection state
 * lives in the private fields below and is read and written by view listeners and Retrofit
 * callbacks alike. Retrofit on Android delivers enqueue callbacks on the main thread, so those
 * callbacks can touch views directly.
 */
class CheckOutAddressFragment : BaseCheckoutFragmentKotlin(), OnMapReadyCallback {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroy. The getter
     * stays nullable, so every view access goes through ?. and a network callback that lands after
     * the binding is cleared changes nothing instead of throwing.
     */
    private var _binding: FragmentCheckoutAddressBinding? = null
    private val binding get() = _binding

    /**
     * Set just before opening the edit screen for the delivery address. On the next delivery
     * spinner selection, the listener restores the address at addressPosition instead of using the
     * spinner's position, then clears this flag.
     */
    private var changeAddressWasClicked = false
    /**
     * Billing counterpart of the flag above, consumed once by the billing spinner listener.
     */
    private var changeBillingAddressWasClicked = false


    /**
     * Set when the add-address screen returns a new address id under request code 807. It makes
     * getUserAddressAndSetSingle derive addressPosition from that id and makes onResume skip its
     * reload; onActivityResult runs before onResume, so the flag is already set by then. The
     * delivery spinner listener clears it.
     */
    private var ifComeAddAddressActivity: Boolean = false

    /**
     * Current shipping choice. It decides the next-button rule, which id setShippingAddressToCard
     * sends, and whether setBillingAddressToCard continues to the delivery step or to the
     * click-and-collect delivery mode.
     */
    private var selectedShippingMethod: ShippingMethod = ShippingMethod.CARGO
    /**
     * Limits the click-and-collect billing-address notice to one showing. getUserAdressAndSetFirst
     * also sets it once at least one address exists, so users with saved addresses never see the
     * notice.
     */
    private var isNoAddressPopupDisplayed = false
    /**
     * Store picked through CallClickAndCollectSelectedAddressEvent; in click-and-collect mode its
     * address id becomes the shipping address. The store view's change listener clears it.
     */
    private var selectedClickAndCollectStore: ClickAndCollectStoresModel? = null
    /**
     * Address shown as the delivery address. In cargo mode its id is sent as the shipping address,
     * and the delivery delete dialog targets it.
     */
    private var selectedDeliveryAddress: UserAddressModel? = null
    /**
     * Billing address sent by both billing calls. In click-and-collect mode it is required,
     * together with a store, before the next button is enabled.
     */
    private var selectedBillingAddress: UserAddressModel? = null
    /**
     * Mirrors selectedShippingMethod for view visibility, but setShippingSelection only updates it
     * while the fragment is attached.
     */
    private var isCargoSelected = true
    /**
     * Sent to the address endpoint. It starts true and flips to false the first time a province
     * code is found in the client preferences; nothing here sets it back.
     */
    private var allAddress: Boolean = true

    /**
     * Last chosen spinner index, shared by the delivery and billing spinners, so a selection in
     * either one moves it. The listeners use it to restore a selection after an edit.
     */
    private var addressPosition: Int = 0

    /**
     * Null until addresses are loaded. While it is null, the same-address toggle keeps it null
     * (null?.not() is null), and updateSameAddress only refreshes the button.
     * getUserAdressAndSetFirst sets it to true, and getUserAddressAndSetSingle recomputes it from
     * the two address ids.
     */
    private var isSameAddress: Boolean? = null

    /**
     * Overwritten by both setDeliveryAdapter and setBillingSpinnerAdapter, so it holds whichever
     * adapter was built last; each spinner keeps its own reference.
     */
    private var userAddressesSpinnerAdapter: UserAddressesSpinnerAdapter? = null

    private var mapFragment: SupportMapFragment? = null
    private var pageView: View? = null
    /**
     * Assigned in onMapReady; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleMap: GoogleMap
    /**
     * Store coordinates, copied as Float from the event just before getMapAsync and widened back
     * to Double when onMapReady builds the LatLng.
     */
    private var latitude = 0f
    private var longitude = 0f
    /**
     * True after a province is picked in the click-and-collect selector, and reset by its
     * jaldaToClicked callback. onEvent uses it to choose between the map preview and the compact
     * store view.
     */
    private var isSpnClicked = false
    /**
     * Per-type gift product counts, incremented in getUserCart for each matching product. A
     * positive physical count keeps delivery-address handling active in
     * getUserAddressAndSetSingle.
     */
    private var physicalCounter: Int = 0
    private var onlineCounter: Int = 0
    /**
     * Both flags are set together in getUserCart and are true only when the cart has online gift
     * products and no physical ones. hasOnlineGiftCard sends the next button straight to the
     * billing-only call and hides the delivery address views.
     */
    private var giftType: Boolean = false
    private var hasOnlineGiftCard: Boolean = false

    /**
     * Basket list adapter, rebuilt by initUserBasket whenever the cart has entries.
     */
    private var adapter: UserBasketProductCheckoutAdapter? = null

    /**
     * Registers for EventBus first, so a store selection posted later reaches onEvent. The cart,
     * click-and-collect and address requests then start without waiting for each other. The map
     * view stays hidden until a store with coordinates is chosen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EventBus throws if the same subscriber registers twice; this check avoids that when the
        // view is recreated while the fragment instance is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Passes false as the refresh flag of the cart request. The response decides gift-card
        // mode and fills the basket summary.
        getUserCart(false)

        // Cast to a nullable type, so a missing child fragment leaves mapFragment null and every
        // later map call is skipped.
        mapFragment = childFragmentManager.findFragmentById(R.id.expandedMap) as SupportMapFragment?
        mapFragment?.view?.isVisible(false)

        initView()
        checkClickAndCollectActivated()
        getUserAdressAndSetFirst()

    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCheckoutAddressBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Sets the step title and the next-button label. A label stored in the client preferences is
     * preferred, with the default resource used when it is null or empty. Then it reports the
     * address-step analytics event.
     */
    private fun initView() {
        getCheckoutActivity()?.setFragmentTitle(R.string.checkout_address)
        if (getClientPreferences()?.getCheckoutAddressButton().isNullOrEmpty()) {
            binding?.aptBtnNext?.setText(R.string.checkout_continue)
        } else {
            binding?.aptBtnNext?.text =
                getClientPreferences()?.getCheckoutAddressButton()
        }
        AnalyticsHelper.getInstance().adressClickEvent()
    }

    /**
     * Deletes the address with the given id on the server. On success it reloads the list through
     * getUserAdressAndSetFirst, which selects the first remaining address for both delivery and
     * billing. A failure only shows a toast and leaves the local selection unchanged.
     */
    private fun deleteCustomerAddress(addressID: String) {
        showLoadingIndicator()

        RestControllerFactory.getInstance().getDeleteAddressFactory()
            .deleteAddress(
                MaviApplication.getClientPreferences().getUserMail(),
                addressID,
                MaviApplication.getClientPreferences().getUserToken(),
                "FULL"
            )
            .apply {
                enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        hideLoadingIndicator()
                        if (response.isSuccessful) {
                            // The callback can arrive after the fragment is detached, so toasts
                            // are shown only while an activity exists and the fragment is added.
                            if (activity != null && isAdded) {
                                showToast(activity?.resources?.getString(R.string.delete_address))
                            }
                            getUserAdressAndSetFirst()
                        } else {
                            if (activity != null && isAdded) {
                                showToast(activity?.resources?.getString(R.string.delete_address_error))
                            }
                        }
                    }

                    override fun onFailure(call: Call<Void>, t: Throwable) {
                        hideLoadingIndicator()
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                })
            }
    }

    /**
     * Wires every click and change listener of the step; each one reads or writes the selection
     * fields above.
     */
    override fun initListeners() {

        // Both bars go through updateClickCollectBars, which switches the visible sections and,
        // when cargo is chosen, reloads the addresses.
        binding?.rlShippingAddress?.setOnClickListener {
            updateClickCollectBars(ShippingMethod.CARGO)
        }
        binding?.rlCollectStore?.setOnClickListener {
            updateClickCollectBars(ShippingMethod.CLICKANDCOLLECT)
        }
        // Toggles the same-address choice. When the result is true, the billing address is
        // overwritten with the delivery address.
        binding?.cbSameAddressBeforeSelection?.setOnClickListener {
            isSameAddress = isSameAddress?.not()
            updateSameAddress(isSameAddress)
        }

        // Opens the saved-address list for choosing a billing address.
        binding?.tvSelectBillingAddress?.setOnClickListener {
            NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(
                context, false, false, true
            )
        }
        // Opens the add-address screen through the checkout activity with request code 807, the
        // code that onActivityResult handles for delivery addresses.
        binding?.savDelivery?.setChangeListener {
            NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(
                getCheckoutActivity() as AppCompatActivity?, true, 807
            )
        }

        // Tapping the billing summary opens the add-address screen; its change control, wired
        // further down, opens the saved-address list instead.
        binding?.savBilling?.setOnClickListener {
            NavigationHelper.getInstance().startAddNewCustomerAddressActivityWithResult(
                requireContext(), true, false
            )
        }

        // The flag is set before leaving so that, once the list is reloaded, the delivery spinner
        // puts back the address at addressPosition instead of jumping to the first one.
        binding?.tvChangeAddress?.setOnClickListener {
            changeAddressWasClicked = true
            NavigationHelper.getInstance().startEditCustomerAddressActivity(
                requireContext(), selectedDeliveryAddress, "CheckoutAddressFragment"
            )
        }

        // Same restore mechanism, applied to the billing spinner.
        binding?.tvChangeBillingAddress?.setOnClickListener {
            changeBillingAddressWasClicked = true
            NavigationHelper.getInstance().startEditCustomerAddressActivity(
                requireContext(), selectedBillingAddress, "CheckoutAddressFragment"
            )
        }



        // Opens the confirmation dialog tagged "delivery", so the delivery address is the one
        // removed. The empty error code keeps the close button from navigating anywhere.
        binding?.tvDeleteAddress?.setOnClickListener {
            showAlertDialog(
                "Adres Uyarısını Sil", "Adresi sildiğinizden emin misiniz?",
                "", "delivery"
            )
        }

        // Same confirmation, tagged "billing", for the selected billing address.
        binding?.tvDeleteBillingAddress?.setOnClickListener {
            showAlertDialog(
                "Adres Uyarısını Sil", "Adresi sildiğinizden emin misiniz?",
                "", "billing"
            )
        }

        binding?.savBilling?.setChangeListener {
            NavigationHelper.getInstance().startRegisteredAddressInformationForBillingActivity(
                context, false, false, true
            )
        }
        // Dropping the chosen store brings back the province and district selector. The next
        // button is dimmed and disabled until a new store arrives through onEvent.
        binding?.ssvStore?.setChangeListener {
            selectedClickAndCollectStore = null
            binding?.ssvStore?.isVisible(false)
            binding?.ccSelection?.isVisible(true)
            binding?.rlBtnNext?.isClickable = false
            binding?.rlBtnNext?.alpha = 0.5f
        }

        // The new-address form asks for data step by step. Choosing a province loads its
        // districts, choosing a district loads its neighborhoods, and saving posts the address and
        // reloads the list.
        binding?.viewCreateNewAddress?.setChangeListener(object : CreateNewAddressView.Listener {
            override fun provinceSelected(provinceCode: String) {
                getDistrictsDataForNewAddress(provinceCode)
            }

            override fun districtSelected(districtCode: String) {
                getNeighborhoodForNewAddress(districtCode)
            }

            override fun showError(title: String, message: String) {
                showWarningBottomSheetDialog(title, message)
            }

            override fun saveAddress(addressModel: UserAddressModel) {
                createNewUserAddressCall(addressModel)
            }

            override fun onBackPressed() {
                activity?.onBackPressed()
            }
        })

        // Carts with only online gift cards have nothing to ship, so only the billing address is
        // posted. All other carts start with the shipping address, which then chains into billing.
        // The cart code is force-unwrapped, so a cart without a code throws here.
        binding?.rlBtnNext?.setOnClickListener {
            if (hasOnlineGiftCard) {
                getCheckoutActivity()?.userCartModel?.let { userCartModel ->
                    setBillingAddressToOnlineGiftCard(
                        userCartModel.code!!
                    )
                }
            } else {
                setShippingAddressToCard()
            }
        }



        binding?.tvGoToBasket?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    // 807: result of the delivery address screen, 808: result of the billing address screen
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles add-address results. A returned id selects that address; a cancel checks again
        // whether any address exists, so the empty state can be shown.
        when (requestCode) {
            // Billing result: only the billing selection takes the new id. For online-gift-card
            // carts, a cancel skips the existence check.
            808 -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.getStringExtra("addressId")?.let { addId ->
                        getUserAddressAndSetSingle(false, addId)
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    if (!hasOnlineGiftCard) {
                        getUserAddressAndCheckExist()
                    }
                }

            }
            // Delivery result: the flag is set before the reload so that addressPosition is taken
            // from the new id and onResume skips its own reload.
            807 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val addId = data?.getStringExtra("addressId")
                    if (addId != null) {
                        ifComeAddAddressActivity = true
                        getUserAddressAndSetSingle(true, addId)
                    }

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    getUserAddressAndCheckExist()
                }
            }
        }
    }

    /**
     * Returns the first address whose id matches while ignoring case (id "ab12" matches "AB12"),
     * or null when none does. A null result clears the selection in setDeliveryAddress, and
     * setBillingAddress stores it without updating the view.
     */
    private fun getSelectedAddress(
        id: String,
        addresses: List<UserAddressModel>
    ): UserAddressModel? {

        for (address in addresses) {
            if (address.id.equals(id, true)) {
                return address
            }
        }
        return null
    }

    /**
     * Index version of the lookup above. The return inside the inline forEachIndexed lambda leaves
     * the whole function at the first match, and null means no match. With ids ["a", "b", "c"] and
     * id "B", it returns 1.
     */
    private fun getSelectedAddressPos(id: String, addresses: List<UserAddressModel>): Int? {
        addresses.forEachIndexed { i, address ->
            if (address.id.equals(id, true)) {
                return i
            }
        }
        return null
    }

    /**
     * When true, copies the delivery address into billing and hides the billing picker and its
     * edit controls; when false, it shows them again. A null value changes no views, but the
     * checkbox and the next button are still refreshed.
     */
    private fun updateSameAddress(isSameAddress: Boolean?) {
        isSameAddress?.let {

            if (it) {
                setBillingAddress(selectedDeliveryAddress)
                binding?.savBilling?.isVisible(false)
                binding?.llDeleteUpdateBillingAddress?.isVisible(false)
                binding?.rlSelectBillingAddress?.isVisible(false)
            } else {
                binding?.savBilling?.isVisible(true)
                binding?.llDeleteUpdateBillingAddress?.isVisible(true)
                binding?.rlSelectBillingAddress?.isVisible(false)
            }
        }
        updateSameAddressCheckbox(isSameAddress)
        checkNextButtonStatus()
    }

    /**
     * Shows the checked or unchecked drawable; null leaves the current drawable in place.
     */
    private fun updateSameAddressCheckbox(isSameAddress: Boolean?) {
        isSameAddress?.let {
            if (it) {
                binding?.imgCheckBoxSameBillAddress?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_checked))
            } else {
                binding?.imgCheckBoxSameBillAddress?.setImageDrawable(resources.getDrawable(R.drawable.rectangular_checkbox_unchecked))
            }
        }
    }

    /**
     * Switches the visible sections for the chosen shipping method, then recomputes the next
     * button. details records whether a selection already exists for that method, so the
     * empty-state views appear only when there is none.
     */
    private fun updateClickCollectBars(method: ShippingMethod) {
        selectedShippingMethod = method
        setShippingSelection(method)
        binding?.llMyAddressesTitle?.isVisible(true)
        var details = false

        when (method) {
            ShippingMethod.CLICKANDCOLLECT -> {
                binding?.savDelivery?.isVisible(false)
                binding?.llDeleteUpdateDeliveryAddress?.isVisible(false)
                binding?.viewCreateNewAddress?.isVisible(false)
                // A chosen store is shown in summary form. details becomes true only when the map
                // fragment has a view; otherwise the selector is shown even though the store is
                // kept.
                selectedClickAndCollectStore?.let {
                    binding?.llSelectedAddressDetails?.isVisible(true)
                    binding?.ssvStore?.isVisible(true)
                    binding?.ccSelection?.isVisible(false)
                    mapFragment?.view?.let { mapView ->
                        mapView.isVisible(false)
                        details = true
                    }
                }
                if (!details) {
                    binding?.llSelectedAddressDetails?.isVisible(false)
                    binding?.ssvStore?.isVisible(false)
                    binding?.ccSelection?.isVisible(true)
                }
                // The notice appears at most once, and never after addresses have loaded, because
                // getUserAdressAndSetFirst sets the flag.
                if (!isNoAddressPopupDisplayed) {
                    isNoAddressPopupDisplayed = true
                    getCheckoutActivity()?.showAlertDialog(
                        "Adres",
                        "Mağazadan teslim al siparişlerinde fatura adresi için, en az bir adres kaydı gerekmektedir."
                    )
                }
            }
            // Cargo shows the address details and enables the button when a delivery address
            // exists. It then reloads the list, which resets both selections to the first saved
            // address.
            ShippingMethod.CARGO -> {
                binding?.llSelectedAddressDetails?.isVisible(true)
                binding?.ssvStore?.isVisible(false)
                binding?.ccSelection?.isVisible(false)
                mapFragment?.view?.isVisible(false)
                binding?.ssvStore?.isVisible(false)
                if (selectedDeliveryAddress != null) {
                    binding?.savDelivery?.isVisible(true)
                    binding?.llDeleteUpdateDeliveryAddress?.isVisible(true)
                    details = true
                    binding?.rlBtnNext?.isClickable = true
                    binding?.rlBtnNext?.let { it.alpha = 1f }
                }
                if (!details) {
                    binding?.savDelivery?.isVisible(false)
                    binding?.llDeleteUpdateDeliveryAddress?.isVisible(false)
                }

                getUserAdressAndSetFirst()

            }

        }
        checkNextButtonStatus()
    }

    /**
     * Click-and-collect needs both a store and a billing address before the button becomes
     * clickable and fully opaque, and only then is its label switched to the payment text. If
     * either is missing, the button gets 0.5 alpha and takes no clicks. Cargo mode always enables
     * the button, with or without a delivery address.
     */
    private fun checkNextButtonStatus() {
        if (selectedShippingMethod == ShippingMethod.CLICKANDCOLLECT) {


            selectedClickAndCollectStore?.let {
                selectedBillingAddress?.let {
                    binding?.aptBtnNext?.setText(R.string.checkout_go_payment)
                    binding?.rlBtnNext?.isClickable = true
                    binding?.rlBtnNext?.let { it.alpha = 1f }
                } ?: kotlin.run {
                    binding?.rlBtnNext?.isClickable = false
                    binding?.rlBtnNext?.let { it.alpha = .5f }
                }
            } ?: kotlin.run {
                binding?.rlBtnNext?.isClickable = false
                binding?.rlBtnNext?.let { it.alpha = .5f }
            }


        } else {
            binding?.rlBtnNext?.isClickable = true
            binding?.rlBtnNext?.let { it.alpha = 1f }
        }
    }

    /**
     * Highlights the chosen bar and shows or hides the same-address checkbox and the saved-address
     * list. requireActivity throws when the fragment is detached, so all of this, including the
     * isCargoSelected update, is skipped then.
     */
    private fun setShippingSelection(method: ShippingMethod) {
        when (method) {
            ShippingMethod.CLICKANDCOLLECT -> {
                if (activity != null && isAdded) {
                    binding?.aptCollectStoreTitle?.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.steel_new)
                    )
                    binding?.aptShippingAddressTitle?.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.original_black)
                    )
                    binding?.cbSameAddressBeforeSelection?.isVisible(false)
                    binding?.savDelivery?.llSavedAddresses?.isVisible(false)

                    isCargoSelected = false

                }
            }
            ShippingMethod.CARGO -> {
                if (activity != null && isAdded) {
                    binding?.aptCollectStoreTitle?.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.original_black)
                    )
                    binding?.aptShippingAddressTitle?.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.steel_new)
                    )
                    binding?.cbSameAddressBeforeSelection?.isVisible(true)
                    binding?.savDelivery?.llSavedAddresses?.isVisible(true)
                    isCargoSelected = true
                }
            }
        }
    }

    /**
     * Stores the delivery address even when it is null. The address is shown unless the cart holds
     * only online gift cards, and the delivery views are shown only in cargo mode.
     */
    private fun setDeliveryAddress(address: UserAddressModel?) {
        selectedDeliveryAddress = address
        if (!hasOnlineGiftCard) {
            binding?.savDelivery?.setAddress(address, "Teslimat Adresi", false)
        }
        if (isCargoSelected && !hasOnlineGiftCard) {
            binding?.savDelivery?.isVisible(true)
            binding?.llDeleteUpdateDeliveryAddress?.isVisible(true)
        }
        checkNextButtonStatus()
    }

    /**
     * Stores the billing address. For null, only the field is cleared; the view and the next
     * button are left as they were.
     */
    private fun setBillingAddress(address: UserAddressModel?) {
        selectedBillingAddress = address
        selectedBillingAddress?.let {
            binding?.savBilling?.setAddress(selectedBillingAddress, "Fatura Adresi", false)
            if (!hasOnlineGiftCard) {
                binding?.rlSelectBillingAddress?.isVisible(false)
            }

            checkNextButtonStatus()
        }
    }

    /**
     * Shows the click-and-collect bar, wires the province and district selector, and starts
     * loading its provinces. A province pick sets isSpnClicked and loads districts. Showing stores
     * opens the store list for the chosen province and district, and the store picked there comes
     * back through onEvent.
     */
    private fun configureClickAndCollect() {
        binding?.rlCollectStore?.isVisible(true)
        mapFragment?.view?.visibility = View.GONE


        binding?.ccSelection?.setListener(object : ClickAndCollectSelectionView.ClickListener {

            override fun provinceSelected(provinceCode: String) {
                isSpnClicked = true
                getDistrictsDataForCC(provinceCode)
            }

            override fun showStores(provinceCode: String, districtCode: String) {
                NavigationHelper.getInstance()
                    .startClickAndCollectSpesificStoreListActivity(
                        context,
                        provinceCode,
                        districtCode
                    )
            }

            override fun showAlert(title: String, message: String) {
                getCheckoutActivity()?.showAlertDialog(
                    title,
                    message
                )
            }

            override fun jaldaToClicked() {
                isSpnClicked = false
            }
        })

        getProvincesDataForCC()
    }

    /**
     * Runs after the add-address screen is cancelled. If the user has no saved address at all,
     * both selections are cleared and either the new-address form (cargo) or the billing picker
     * (click-and-collect) is shown. A non-empty list leaves everything as it is.
     */
    private fun getUserAddressAndCheckExist() {
        getUserAddressWithCallback(object : Callback<UserAddressContainer?> {

            override fun onResponse(
                call: Call<UserAddressContainer?>,
                response: Response<UserAddressContainer?>
            ) {
                if (response.isSuccessful) {
                    val addressContainer = response.body()
                    addressContainer?.let {
                        if (it.addresses.isEmpty()) {
                            getProvincesDataForNewAddress()
                            binding?.savBilling?.isVisible(false)
                            binding?.llDeleteUpdateBillingAddress?.isVisible(false)
                            selectedBillingAddress = null
                            selectedDeliveryAddress = null
                            // In cargo mode the empty state is the new-address form. In
                            // click-and-collect mode only the billing picker is offered, since the
                            // store supplies the shipping address.
                            if (selectedShippingMethod == ShippingMethod.CARGO) {
                                binding?.viewCreateNewAddress?.isVisible(true)
                                binding?.llSelectedAddressDetails?.isVisible(false)
                            } else {
                                binding?.rlSelectBillingAddress?.isVisible(true)
                            }
                        }
                    } ?: run {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                } else {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserAddressContainer?>, t: Throwable) {
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Loads the addresses. When any exist, it selects the first one for both delivery and billing,
     * marks them as the same address and rebuilds both spinners. An empty list shows the
     * new-address form while provinces load. Called at start, after a deletion, after creating an
     * address, on cargo selection and from onResume.
     */
    private fun getUserAdressAndSetFirst() {
        getUserAddressWithCallback(object : Callback<UserAddressContainer?> {

            override fun onResponse(
                call: Call<UserAddressContainer?>,
                response: Response<UserAddressContainer?>
            ) {
                if (response.isSuccessful) {
                    val addressContainer = response.body()
                    // The toast also shows when the saved-address list view is missing
                    addressContainer?.let {
                        // The == true comparison sends a null list into the else branch, the same
                        // as an empty one.
                        if (it.addresses?.isNotEmpty() == true) {
                            val addresses = addressContainer.addresses
                            isNoAddressPopupDisplayed = true
                            isSameAddress = true
                            setDeliveryAddress(addresses.first())
                            setBillingAddress(addresses.first())
                            binding?.savDelivery?.llSavedAddresses?.isVisible(true)
                            if (!hasOnlineGiftCard) {
                                // For online-gift-card carts, updateSameAddress is skipped so the
                                // billing views stay as getUserCart set them.
                                updateSameAddress(isSameAddress)
                            }
                            binding?.viewCreateNewAddress?.isVisible(false)
                            binding?.llSelectedAddressDetails?.isVisible(true)
                            setDeliveryAdapter(addresses)
                            setBillingSpinnerAdapter(addressContainer)

                        } else {
                            getProvincesDataForNewAddress()
                            binding?.viewCreateNewAddress?.isVisible(true)
                            binding?.llSelectedAddressDetails?.isVisible(false)
                            binding?.savDelivery?.llSavedAddresses?.isVisible(false)
                        }
                    } ?: run {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                } else {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserAddressContainer?>, t: Throwable) {
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Builds a new delivery spinner adapter. A spinner reports its selection once after an adapter
     * is set, so each reload runs this listener with position 0. Normally that selects the first
     * address, but after an edit or an add the flags make it restore addressPosition instead. For
     * example, after the address at index 2 is edited, the first callback reselects index 2 and
     * clears both flags.
     */
    private fun setDeliveryAdapter(addresses: List<UserAddressModel>) {

        userAddressesSpinnerAdapter = UserAddressesSpinnerAdapter(activity, addresses)

        binding?.savDelivery?.spnAddresses?.adapter = userAddressesSpinnerAdapter
        binding?.savDelivery?.spnAddresses?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Either flag routes to the restore branch; the spinner's own position is used
                // only when neither flag is set.
                if (!changeAddressWasClicked && !ifComeAddAddressActivity) {
                    addressPosition = position
                    setDeliveryAddress(addresses.get(position))
                    updateSameAddress(isSameAddress)
                } else {
                    setDeliveryAddress(addresses.get(addressPosition))
                    updateSameAddress(isSameAddress)
                    binding?.savDelivery?.spnAddresses?.setSelection(addressPosition)
                    changeAddressWasClicked = false
                    ifComeAddAddressActivity = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Same setup for the billing spinner. newPos, when given and inside the adapter's range, is
     * selected right away: with three addresses, newPos 2 is applied, while 3 or null is ignored.
     */
    private fun setBillingSpinnerAdapter(container: UserAddressContainer, newPos: Int? = null) {

        userAddressesSpinnerAdapter = UserAddressesSpinnerAdapter(activity, container.addresses)
        binding?.savBilling?.spnAddresses?.adapter = userAddressesSpinnerAdapter
        binding?.savBilling?.spnAddresses?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // After an edit, the billing spinner restores addressPosition once and clears the
                // flag.
                if (changeBillingAddressWasClicked) {
                    setBillingAddress(container.addresses[addressPosition])
                    binding?.savBilling?.spnAddresses?.setSelection(addressPosition)
                    changeBillingAddressWasClicked = false

                } else {
                    addressPosition = position
                    setBillingAddress(container.addresses[position])

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // count ?: 0 is evaluated before the comparison, so a missing spinner counts as zero and
        // no position passes the check.
        newPos?.takeIf {
            binding?.savBilling?.spnAddresses?.adapter?.count ?: 0 > it
        }?.let {
            binding?.savBilling?.spnAddresses?.setSelection(it)
        }
    }

    /**
     * Reloads the addresses and selects the one with the given id. A delivery result sets both
     * delivery and billing unless the cart holds only online gift cards; a billing result sets
     * billing only. Both spinners are rebuilt, with the billing one positioned on the new id, and
     * the same-address checkbox follows whether the two ids match.
     */
    private fun getUserAddressAndSetSingle(isShippingAddress: Boolean, addressId: String) {
        getUserAddressWithCallback(object : Callback<UserAddressContainer?> {

            override fun onResponse(
                call: Call<UserAddressContainer?>,
                response: Response<UserAddressContainer?>
            ) {
                if (response.isSuccessful) {
                    val addressContainer = response.body()

                    addressContainer?.let {
                        if (it.addresses?.isNotEmpty() == true) {
                            val addresses = addressContainer.addresses
                            // Only for a new delivery address is addressPosition pointed at it (0
                            // if the id is absent), so the delivery spinner's first callback
                            // restores that entry.
                            if (ifComeAddAddressActivity) {
                                addressPosition =
                                    getSelectedAddressPos(addressId, addresses) ?: 0
                            }

                            // && binds tighter than ||, so this reads isShippingAddress &&
                            // (physicalCounter > 0 || !giftType). In a cart with only online gift
                            // cards, a delivery result still updates billing only.
                            if (isShippingAddress && physicalCounter > 0 || isShippingAddress && !giftType) {
                                setDeliveryAddress(getSelectedAddress(addressId, addresses))
                                setBillingAddress(getSelectedAddress(addressId, addresses))
                            } else {
                                setBillingAddress(getSelectedAddress(addressId, addresses))

                            }
                            setDeliveryAdapter(addressContainer.addresses)

                            setBillingSpinnerAdapter(
                                addressContainer,
                                getSelectedAddressPos(addressId, addresses)
                            )

                            // Compares the ids while ignoring case. A match ticks the checkbox
                            // without calling updateSameAddress, so the billing views are not
                            // toggled here.
                            if (selectedBillingAddress != null && selectedDeliveryAddress != null) {
                                isSameAddress =
                                    selectedBillingAddress?.id.equals(selectedDeliveryAddress?.id, true)
                                updateSameAddressCheckbox(isSameAddress)
                                binding?.rlSelectBillingAddress?.isVisible(false)
                            }

                        }
                    }
                } else {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<UserAddressContainer?>, t: Throwable) {
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Starts the address request shared by the three address loaders. It shows the loading
     * indicator, and each caller's callback hides it. allAddress turns false once a province code
     * is stored and stays false.
     */
    private fun getUserAddressWithCallback(callbackUserAddressContainer: Callback<UserAddressContainer?>) {
        showLoadingIndicator()
        if (!MaviApplication.getClientPreferences().provinceCode.isNullOrEmpty()) {
            allAddress = false
        }
        RestControllerFactory.getInstance().getGetUserFactory()
            .getUserAddresses(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(),
                allAddress
            )
            .enqueue(callbackUserAddressContainer)
    }

    /**
     * Asks whether click-and-collect is enabled and configures it if so. The province-name check
     * that follows then decides the final visibility of the click-and-collect bar: hidden whenever
     * a province name is stored, shown otherwise.
     */
    private fun checkClickAndCollectActivated() {
        RestControllerFactory.getInstance().getClickAndCollectFactory()
            .allPointsOfClickAndCollect?.enqueue(object : Callback<ClickAndCollectContainerModel?> {
                override fun onResponse(
                    call: Call<ClickAndCollectContainerModel?>,
                    response: Response<ClickAndCollectContainerModel?>
                ) {

                    if (response.isSuccessful) {

                        response.body()?.let { clickAndCollectContainerModel ->
                            if (clickAndCollectContainerModel.isAppClickAndCollectActive) {
                                configureClickAndCollect()
                            } else {
                                binding?.rlCollectStore?.isVisible(false)
                            }

                            // For example, with click-and-collect disabled and no stored province
                            // name, the bar is first hidden and then shown again by the else
                            // branch below.
                            if (!MaviApplication.getClientPreferences().provinceName.isNullOrEmpty()) {

                                binding?.rlCollectStore?.isVisible(false)
                                binding?.viewClickAndCollect?.isVisible(false)
                            } else {
                                binding?.rlCollectStore?.isVisible(true)
                                binding?.viewClickAndCollect?.isVisible(true)
                            }
                        }
                    } else {
                        binding?.rlCollectStore?.isVisible(false)
                    }
                }

                override fun onFailure(call: Call<ClickAndCollectContainerModel?>, t: Throwable) {

                    hideLoadingIndicator()
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })


    }

    /**
     * Loads provinces into the click-and-collect selector; an unsuccessful response only hides the
     * indicator.
     */
    private fun getProvincesDataForCC() {
        RestControllerFactory.getInstance().storeFactory
            .getProvinces("FULL")
            .enqueue(object : Callback<ProvincesContainerModel?> {
                override fun onResponse(
                    call: Call<ProvincesContainerModel?>,
                    response: Response<ProvincesContainerModel?>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        response.body()?.provinces?.let {
                            binding?.ccSelection?.setCities(it)
                        }
                    }
                }

                override fun onFailure(call: Call<ProvincesContainerModel?>, t: Throwable) {

                    hideLoadingIndicator()
                    if (activity != null && isAdded) {
                        showToast(requireActivity().resources.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * Loads the districts of the chosen province into the click-and-collect selector; a failure
     * only hides the indicator.
     */
    private fun getDistrictsDataForCC(provinceCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().storeFactory
            .getDistricts(provinceCode, "FULL")
            .enqueue(object : Callback<DistrictsContainerModel?> {
                override fun onResponse(
                    call: Call<DistrictsContainerModel?>,
                    response: Response<DistrictsContainerModel?>
                ) {
                    hideLoadingIndicator()
                    if (response.isSuccessful) {
                        response.body()?.districts?.let { binding?.ccSelection?.setDistricts(it) }
                    }
                }

                override fun onFailure(call: Call<DistrictsContainerModel?>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Loads provinces for the new-address form. When both a province code and a province name are
     * stored in the client preferences, the form is told to use its default province instead of
     * the fetched list.
     */
    private fun getProvincesDataForNewAddress() {
        RestControllerFactory.getInstance().storeFactory
            .getProvinces("FULL")
            .enqueue(object : Callback<ProvincesContainerModel?> {

                override fun onResponse(
                    call: Call<ProvincesContainerModel?>,
                    response: Response<ProvincesContainerModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.provinces?.let {
                            if (!MaviApplication.getClientPreferences().provinceCode.isNullOrEmpty() && !MaviApplication.getClientPreferences().provinceName.isNullOrEmpty()
                            ) {
                                binding?.viewCreateNewAddress?.setProvincesModelsDefault()
                            } else {
                                binding?.viewCreateNewAddress?.setProvincesModels(it)
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<ProvincesContainerModel?>, t: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * Loads the districts of the chosen province into the new-address form; a failed or empty
     * response leaves the form as it was.
     */
    private fun getDistrictsDataForNewAddress(provinceCode: String) {
        showLoadingIndicator()

        RestControllerFactory.getInstance().storeFactory
            .getDistricts(provinceCode, "FULL")
            .enqueue(object : Callback<DistrictsContainerModel?> {
                override fun onResponse(
                    call: Call<DistrictsContainerModel?>,
                    response: Response<DistrictsContainerModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            binding?.viewCreateNewAddress?.setDistrictsModels(it.districts)
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<DistrictsContainerModel?>, t: Throwable) {
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Loads the neighborhoods of the chosen district into the new-address form, the last lookup
     * before the user can save.
     */
    private fun getNeighborhoodForNewAddress(districtsCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().storeFactory
            .getNeighborhoods(districtsCode, "FULL")
            .enqueue(object : Callback<NeighborhoodsContainerModel?> {
                override fun onResponse(
                    call: Call<NeighborhoodsContainerModel?>,
                    response: Response<NeighborhoodsContainerModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            binding?.viewCreateNewAddress?.setNeighborhoodsModels(it.neighborhoods)
                        }
                    } else {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }

                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<NeighborhoodsContainerModel?>, t: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Posts the new address. A successful response with a body reloads the list through
     * getUserAdressAndSetFirst, which selects the first saved address for both roles. This call
     * shows no loading indicator of its own.
     */
    private fun createNewUserAddressCall(newAddressModel: UserAddressModel) {
        RestControllerFactory.getInstance().getGetUserFactory()
            .createAddress(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserToken(),
                newAddressModel
            )
            .enqueue(object : Callback<UserAddressModel?> {
                override fun onResponse(
                    call: Call<UserAddressModel?>,
                    response: Response<UserAddressModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            getUserAdressAndSetFirst()
                        }
                    } else {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                }

                override fun onFailure(call: Call<UserAddressModel?>, t: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            })
    }

    /**
     * First step of the next button for shippable carts. The shipping id is the delivery address
     * in cargo mode or the store's address in click-and-collect mode, and stays null when nothing
     * is chosen. The request uses the cart id stored in the client preferences; the cart code from
     * the activity is only passed on to the billing step.
     */
    private fun setShippingAddressToCard() {
        getCheckoutActivity()?.userCartModel?.let { userCartModel ->
            val carrtCode = userCartModel.code
            showLoadingIndicator()

            var shippingAddressId: String? = null

            if (selectedShippingMethod == ShippingMethod.CARGO) {
                selectedDeliveryAddress?.let {
                    shippingAddressId = selectedDeliveryAddress?.id
                }
            } else {
                selectedClickAndCollectStore?.let {
                    shippingAddressId = selectedClickAndCollectStore?.address?.id
                }
            }

            val setDeliveryAndBillingAddressCall: Call<ResponseModel> =
                RestControllerFactory.getInstance().setDeliveryAndBillingAddress.setDeliveryAddress(
                    getClientPreferences().getUserMail(),
                    getClientPreferences().getUserCard(),
                    getClientPreferences().getUserToken(),
                    shippingAddressId

                )
            setDeliveryAndBillingAddressCall.enqueue(object : Callback<ResponseModel?> {

                override fun onResponse(
                    call: Call<ResponseModel?>,
                    response: Response<ResponseModel?>
                ) {
                    // On success, the activity forgets any store and remembers the delivery
                    // address, then the billing address is posted. In click-and-collect mode,
                    // setClickAndCollectCargoToCart later swaps these back to the store. A false
                    // success flag shows a fixed message and stops the chain.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it.success) {
                                getCheckoutActivity()?.selectedStore = null
                                getCheckoutActivity()?.selectedShippingAddress =
                                    selectedDeliveryAddress
                                setBillingAddressToCard(carrtCode!!)
                            } else {
                                showToast("Lütfen teslimat adresinizi kontrol ediniz.")
                            }
                        }
                    } else {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })

        }

    }

    /**
     * Second step: posts the billing address id, which is null if none is chosen. On success the
     * activity keeps the billing address; cargo moves to the delivery step, and click-and-collect
     * goes on to set its delivery mode.
     */
    private fun setBillingAddressToCard(cartCode: String) {
        showLoadingIndicator()
        val setBillingAddressCall: Call<ResponseModel> =
            RestControllerFactory.getInstance().setDeliveryAndBillingAddress.setBillingAddress(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                getClientPreferences().getUserToken(),
                selectedBillingAddress?.id
            )
        setBillingAddressCall.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(
                call: Call<ResponseModel?>,
                response: Response<ResponseModel?>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.success) {
                            getCheckoutActivity()?.selectedBillingAddress = selectedBillingAddress

                            if (selectedShippingMethod == ShippingMethod.CARGO) {
                                getCheckoutActivity()
                                    ?.setStep(CheckoutActivity.CheckoutStep.DELIVERY)
                            } else {
                                setClickAndCollectCargoToCart(cartCode)
                            }
                        } else {
                            showToast("Lütfen fatura adresinizi kontrol ediniz.")
                        }
                    }
                } else {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
                hideLoadingIndicator()
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Only step for carts holding only online gift cards. It posts the billing address and, on
     * success, stores it in the activity and moves the checkout to the online gift card step.
     */
    private fun setBillingAddressToOnlineGiftCard(cartCode: String) {
        val setBillingAddressCall: Call<ResponseModel> =
            RestControllerFactory.getInstance().setDeliveryAndBillingAddress.setBillingAddress(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                getClientPreferences().getUserToken(),
                selectedBillingAddress?.id
            )
        setBillingAddressCall.enqueue(object : Callback<ResponseModel?> {
            override fun onResponse(
                call: Call<ResponseModel?>,
                response: Response<ResponseModel?>
            ) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        if (it.success) {
                            getCheckoutActivity()?.selectedBillingAddress = selectedBillingAddress
                            getCheckoutActivity()
                                ?.setStep(CheckoutActivity.CheckoutStep.ONLINEGIFTCARD)


                        } else {
                            showToast("Lütfen fatura adresinizi kontrol ediniz.")
                        }
                    }
                } else {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                }
            }

            override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                if (activity != null && isAdded) {
                    showToast(activity?.resources?.getString(R.string.please_check_connection))
                }
                hideLoadingIndicator()
            }
        })
    }

    /**
     * Final click-and-collect step: sets the delivery mode with the code stored below and two
     * empty extra arguments. On success the activity drops the cargo and shipping address, keeps
     * the chosen store and the mode code, reports shipping info to analytics and moves to payment.
     */
    private fun setClickAndCollectCargoToCart(cartCode: String) {
        showLoadingIndicator()
        RestControllerFactory.getInstance().setDeliveryMode
            .setDeliveryMode(
                getClientPreferences().getUserMail(),
                getClientPreferences().getUserCard(),
                getClientPreferences().getUserToken(),
                "clickAndCollect-kargo",
                "",
                ""
            )
            .enqueue(object : Callback<ResponseModel?> {
                override fun onResponse(
                    call: Call<ResponseModel?>,
                    response: Response<ResponseModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it.success) {
                                getCheckoutActivity()?.selectedCargo = null
                                getCheckoutActivity()?.selectedShippingAddress = null
                                getCheckoutActivity()?.selectedStore = selectedClickAndCollectStore
                                getCheckoutActivity()?.cargoCode = "clickAndCollect-kargo"
                                // Analytics receives the cart and the mode code that was just
                                // stored in the activity.
                                AnalyticsHelper.getInstance().addShippingInfo(
                                    getCheckoutActivity()?.userCartModel,
                                    getCheckoutActivity()?.cargoCode
                                )
                                getCheckoutActivity()?.setStep(CheckoutActivity.CheckoutStep.PAYMENT)

                            } else {
                                showToast("Lütfen kargo seçiminizi kontrol ediniz.")
                            }
                        }
                    } else {
                        if (activity != null && isAdded) {
                            showToast(activity?.resources?.getString(R.string.please_check_connection))
                        }
                    }
                    hideLoadingIndicator()
                }

                override fun onFailure(call: Call<ResponseModel?>, t: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(activity?.resources?.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()
                }
            })
    }

    /**
     * Receives the store chosen on the store list. After a province pick (isSpnClicked), the
     * selector stays visible and the map is shown at the store's coordinates. Those coordinates
     * must be copied before getMapAsync because onMapReady reads them. Otherwise the compact store
     * view replaces the selector. The billing views then depend on whether a billing address
     * exists.
     */
    @Subscribe
    fun onEvent(callFun: CallClickAndCollectSelectedAddressEvent?) {
        callFun?.let {
            selectedClickAndCollectStore = callFun.selectedStore
            binding?.ssvStore?.setStore(selectedClickAndCollectStore)
            if (isSpnClicked) {
                binding?.ssvStore?.isVisible(false)
                binding?.ccSelection?.isVisible(true)
                latitude = callFun.selectedStore.geoPoint.latitude.toFloat()
                longitude = callFun.selectedStore.geoPoint.longitude.toFloat()
                mapFragment?.view?.isVisible(true)
                mapFragment?.getMapAsync(this)
                binding?.llSelectedAddressDetails?.isVisible(true)
            } else {
                binding?.ssvStore?.isVisible(true)
                binding?.ccSelection?.isVisible(false)
                mapFragment?.view?.isVisible(false)
                binding?.llSelectedAddressDetails?.isVisible(true)
                binding?.llDeleteUpdateBillingAddress?.isVisible(false)
            }
            // With a billing address, the button is enabled here, but checkNextButtonStatus below
            // recomputes it from the shipping method, the store and the billing address.
            selectedBillingAddress?.let {
                if (isCargoSelected) {
                    binding?.savBilling?.isVisible(true)
                    binding?.llDeleteUpdateBillingAddress?.isVisible(true)
                } else {
                    binding?.llDeleteUpdateBillingAddress?.isVisible(false)
                }
                binding?.rlSelectBillingAddress?.isVisible(false)
                binding?.rlBtnNext?.let { it.isClickable = true }
                binding?.rlBtnNext?.let { it.alpha = 1f }
            } ?: kotlin.run {
                binding?.savBilling?.isVisible(false)
                binding?.llDeleteUpdateBillingAddress?.isVisible(false)
                binding?.rlSelectBillingAddress?.isVisible(true)
            }

            checkNextButtonStatus()
        }
    }


    /**
     * Loads the cart for the summary and for gift-card mode. If the body carries an error list,
     * its first message and code are shown in a dialog and processing stops. Otherwise the basket
     * is drawn, the cart code is saved as the user's cart id for the address calls, and gift
     * products are counted by type.
     */
    private fun getUserCart(refreshCarts: Boolean) {
        showLoadingIndicator()

        RestControllerFactory.getInstance().getGetUserFactory()
            .getUserCard(
                getCheckoutActivity()?.clientPreferences?.getUserMail(),
                getCheckoutActivity()?.clientPreferences?.getUserToken(),
                "FULL",
                refreshCarts
            )?.enqueue(object : Callback<UserCardContainerModel?> {
                override fun onResponse(
                    call: Call<UserCardContainerModel?>,
                    response: Response<UserCardContainerModel?>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // errorMessages is nullable, so both checks are needed; an empty list
                            // is treated the same as no errors.
                            if (it.errorMessages != null && it.errorMessages!!.isNotEmpty()) {
                                showAlertDialog(
                                    "",
                                    response.body()?.errorMessages?.get(0)?.message,
                                    response.body()?.errorMessages?.get(0)?.code,
                                    ""
                                )
                                // This return leaves onResponse itself, not just the let block, so
                                // nothing below runs for a cart with errors.
                                return
                            }
                            initUserBasket(response.body(), false)
                            // The address posting calls read this value back through getUserCard.
                            getCheckoutActivity()?.clientPreferences?.userCard = response.body()?.code
                            // Counts gift products by type; a type other than these two strings
                            // counts toward neither.
                            response.body()?.giftProducts?.let {
                                for (i in it) {
                                    if (i.type == "PHYSICAL") {
                                        physicalCounter += 1
                                    }
                                    if (i.type == "ONLINE") {
                                        onlineCounter += 1
                                    }
                                }
                                // Any physical gift product wins. For example, 1 physical and 2
                                // online gives normal mode, while 0 physical and 1 online turns on
                                // gift-card mode.
                                if (physicalCounter != 0) {
                                    hasOnlineGiftCard = false
                                    giftType = false
                                } else {
                                    if (onlineCounter != 0) {
                                        hasOnlineGiftCard = true
                                        giftType = true
                                    } else {
                                        hasOnlineGiftCard = false
                                        giftType = false
                                    }
                                }

                            }

                            // Gift-card mode hides the shipping choice and the delivery views and
                            // shows only billing, with the button labelled for payment.
                            if (giftType) {
                                binding?.llShippingTypeSelection?.isVisible(false)
                                binding?.llShippingGiftCardContainer?.isVisible(true)
                                binding?.savDelivery?.isVisible(false)
                                binding?.llDeleteUpdateDeliveryAddress?.isVisible(false)
                                binding?.cbSameAddressBeforeSelection?.isVisible(false)
                                binding?.savBilling?.isVisible(true)
                                binding?.llDeleteUpdateBillingAddress?.isVisible(true)
                                binding?.aptBtnNext?.setText(R.string.checkout_go_payment)
                            } else {
                                binding?.llShippingTypeSelection?.isVisible(true)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<UserCardContainerModel?>, error: Throwable) {
                    if (activity != null && isAdded) {
                        showToast(requireActivity().resources.getString(R.string.please_check_connection))
                    }
                    hideLoadingIndicator()

                }
            })
    }

    /**
     * Fills the basket summary: totals, discounts, personal discount, cargo price and the product
     * list. Each row is shown only when its value is present and its text is not empty. For carts
     * with gift products, the total is computed locally and the discount rows are hidden.
     */
    private fun initUserBasket(data: UserCardContainerModel?, isBuyClicked: Boolean) {
        if (!isBuyClicked) {
            AnalyticsHelper.getInstance().basketEventForInbound(activity, "Sepetim", data)
        }


        // Opens product detail for a tapped row. Any exception from the lookup, such as null data
        // or a position outside entries, is caught, and the tap does nothing.
        val onClickInterface =
            OnClickInterface { view, position ->
                try {
                    NavigationHelper.getInstance().startProductDetailActivity(
                        activity, data!!.entries[position].product.baseProduct, position
                    )
                } catch (ex: Exception) {
                }
            }

        if (data != null) {
            if (data.giftProducts != null && !data.giftProducts.isNullOrEmpty()) {
                // Sums the gift product amounts, skipping null values; for example, amounts 500.0,
                // null and 649.9 give 1149.9.
                var aa: Double = 0.0
                for (i in 0..data.giftProducts.size - 1) {
                    if (data.giftProducts[i].amount.value != null) {
                        aa = aa + data.giftProducts[i].amount.value!!
                    }
                }
                // The sum is formatted the Turkish way, with two decimals. For example, 1149.9
                // becomes "1.149,90 TL".
                val totalAmount = String.format(Locale("tr", "TR"), "%1\$,.2f", aa)
                val ammm = totalAmount + " TL"

                binding?.aptOrderTotalAmount?.text = setSpannableString(ammm)

            } else {
                // Without gift products, the server's formatted total is shown as it is, with its
                // decimal part shrunk.
                if (data.totalPrice != null && Utils.isNotNullAndNotEmpty(data.totalPrice.formattedValue)) {
                    binding?.aptOrderTotalAmount?.text =
                        setSpannableString(data.totalPrice.formattedValue)
                }
            }


            if (data.giftProducts != null && !data.giftProducts.isNullOrEmpty()) {
                binding?.llBasketDiscount?.visibility = View.GONE
                binding?.llBasketSubtotal?.visibility = View.GONE
            } else {
                // The discount row and the subtotal row are shown together, and only when the
                // discount value is above zero and its formatted text is not empty.
                if (data.productDiscounts != null) {
                    if (data.productDiscounts.value > 0) {

                        if (Utils.isNotNullAndNotEmpty(data.productDiscounts.formattedValue)) {
                            binding?.aptBasketDiscountAmount?.text =
                                setSpannableString(data.productDiscounts.formattedValue)
                            binding?.llBasketDiscount?.visibility = View.VISIBLE
                            binding?.llBasketSubtotal?.visibility = View.VISIBLE
                        } else {
                            binding?.llBasketDiscount?.visibility = View.GONE
                            binding?.llBasketSubtotal?.visibility = View.GONE
                        }
                    } else {
                        binding?.llBasketDiscount?.visibility = View.GONE
                        binding?.llBasketSubtotal?.visibility = View.GONE
                    }
                } else {
                    binding?.llBasketDiscount?.visibility = View.GONE
                    binding?.llBasketSubtotal?.visibility = View.GONE
                }
            }


            // The subtotal is set only when present; otherwise the earlier text stays.
            if (data.orderSubTotal != null && Utils.isNotNullAndNotEmpty(data.orderSubTotal.formattedValue)) {
                binding?.aptSubTotal?.text =
                    setSpannableString(data.orderSubTotal.formattedValue)
            }


            if (data.giftProducts != null && !data.giftProducts.isNullOrEmpty()) {
                binding?.llOrderDiscount?.visibility = View.GONE
            } else {
                // The order discount row follows the same rule: a value above zero and non-empty
                // formatted text.
                if (data.orderDiscounts != null) {
                    if (data.orderDiscounts.value > 0) {

                        if (Utils.isNotNullAndNotEmpty(data.orderDiscounts.formattedValue)) {
                            binding?.aptOrderDiscountAmount?.text =
                                setSpannableString(data.orderDiscounts.formattedValue)
                            binding?.llOrderDiscount?.visibility = View.VISIBLE
                        } else {
                            binding?.llOrderDiscount?.visibility = View.GONE
                        }
                    } else {
                        binding?.llOrderDiscount?.visibility = View.GONE
                    }
                } else {
                    binding?.llOrderDiscount?.visibility = View.GONE
                }
            }

            if (data.crmDiscountAmount != null) {

                // Non-zero discount. The label depends on whether the user is an employee, which
                // is read with !!, so a null flag throws.
                if (data.crmDiscountAmount.value != 0.00) {
                    val isEmployee: Boolean = getClientPreferences().getIsEmployee()!!
                    if (isEmployee) {
                        binding?.aptPersonalDiscount?.text =
                            resources.getString(R.string.personalDisconts)
                    } else {

                        binding?.aptPersonalDiscount?.text =
                            resources.getString(R.string.special_discount_for_you)
                    }

                    binding?.aptPersonalDiscountAmount?.text = setSpannableString(
                        data.crmDiscountAmount.formattedValue
                    )
                    binding?.personalDiscount?.visibility = View.VISIBLE

                } else {
                    binding?.personalDiscount?.visibility = View.GONE
                }
            } else {
                binding?.personalDiscount?.visibility = View.GONE
            }


            // A zero cargo price with formatted text shows the free-shipping label instead of the
            // amount; a missing price or missing text hides the row.
            if (data.cargoPrice != null) {
                if (Utils.isNotNullAndNotEmpty(data.cargoPrice.formattedValue)) {
                    if (data.cargoPrice.value != 0.00) {

                        binding?.llCargoInfoContainer?.visibility = View.VISIBLE
                        binding?.aptCargoAmount?.text =
                            setSpannableString(data.cargoPrice.formattedValue)
                    } else {
                        binding?.llCargoInfoContainer?.visibility = View.VISIBLE
                        binding?.aptCargoAmount?.text =
                            resources.getString(R.string.free_shipping_basket)
                    }
                } else {
                    binding?.llCargoInfoContainer?.visibility = View.GONE
                }
            } else {
                binding?.llCargoInfoContainer?.visibility = View.GONE
            }

            // This field is written again below from totalPrice, so when both values are present,
            // the totalPrice value is the one shown.
            if (data.totalPriceWithTax != null && Utils.isNotNullAndNotEmpty(data.totalPriceWithTax.formattedValue)) {
                binding?.aptTotalPriceWithTax?.text =
                    setSpannableString(data.totalPriceWithTax.formattedValue)
            }

            // The list gets a new adapter and a vertical layout manager each time; totalUnitCount
            // is truncated to Int for the adapter.
            if (data.entries != null) {
                adapter =
                    UserBasketProductCheckoutAdapter(
                        activity,
                        data.entries,
                        data.appliedProductPromotions,
                        data.totalUnitCount.toInt(),
                        null,
                        null,
                        onClickInterface
                    )

                binding?.rvBasketProduct?.setAdapter(adapter)
                binding?.rvBasketProduct
                    ?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))

                data.giftProducts?.isEmpty()
            }


            // The same totalPrice also fills the order total at the top for carts without gift
            // products.
            if (data.totalPrice != null && Utils.isNotNullAndNotEmpty(data.totalPrice.formattedValue)) {
                binding?.aptTotalPriceWithTax?.text =
                    setSpannableString(data.totalPrice.formattedValue)
            }


        }
    }


    // Shrinks the decimal part (after the comma) of a price
    private fun setSpannableString(price: String): SpannableString {
        // Only the first comma counts. For "1.149,90 TL" the part before it has length 5, so
        // characters 5 to 11, ",90 TL", are drawn at 0.7 size. Text without a comma is returned
        // unstyled.
        var spannableString: SpannableString? = null
        if (price.contains(",")) {
            val priceParts = price.split(",").toTypedArray()
            val the2Point = priceParts[0].length
            spannableString = SpannableString(price)

            spannableString.setSpan(RelativeSizeSpan(0.7f), the2Point, price.length, 0)
        } else {
            spannableString = SpannableString(price)
        }

        return spannableString
    }

    /**
     * Shows the custom error dialog, but only while the fragment is attached. The title row is
     * hidden when the title is null or empty. Closing first dismisses the dialog; then error code
     * "1" opens the profile screen and "2" finishes the activity.
     */
    fun showAlertDialog(
        title: String?,
        text: String?,
        errorCode: String?,
        addressType: String
    ) {
        if (activity != null && isAdded) {
            val dialog = Dialog(
                activity!!
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_error)

            val close = dialog.findViewById<LinearLayout>(R.id.llCloseBtn)
            val textError = dialog.findViewById<ApTextView>(R.id.textError)
            val titleText = dialog.findViewById<ApTextView>(R.id.titleText)
            val llTitle = dialog.findViewById<LinearLayout>(R.id.llTitle)
            textError.text = text
            if (Utils.isNotNullAndNotEmpty(title)) {
                llTitle.visibility = View.VISIBLE
                titleText.text = title
            } else {
                llTitle.visibility = View.GONE
            }
            close.setOnClickListener { v: View? ->
                dialog.dismiss()
                dialog.cancel()
                // Error codes come from the first error message of the cart response; the address
                // delete dialogs pass an empty code.
                if (errorCode == "1") {
                    NavigationHelper.getInstance().startProfileInformationsActivity(requireContext())
                } else if (errorCode == "2") {
                    activity?.finish()
                }
                // Closing the dialog confirms deleting the address of the given type
                if (addressType == "delivery") {
                    selectedDeliveryAddress?.let { address ->
                        address.id?.let { deleteCustomerAddress(it) }
                    }
                } else if (addressType == "billing") {
                    selectedBillingAddress?.let { address ->
                        address.id?.let { deleteCustomerAddress(it) }
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * The two shipping choices: CARGO delivers to a saved address, and CLICKANDCOLLECT delivers to
     * a chosen store.
     */
    private enum class ShippingMethod {
        CARGO,
        CLICKANDCOLLECT,
    }

    /**
     * Reloads the addresses each time the fragment resumes. Two cases are skipped:
     * online-gift-card carts, and the return right after a new delivery address was added, where
     * the reload started by onActivityResult selects the new address.
     */
    override fun onResume() {
        super.onResume()
        binding?.ccSelection?.let {
            if (it.myLocation == null) {
                val districtCode = it.districtCode
            }
        }
        if (!hasOnlineGiftCard && !ifComeAddAddressActivity) {
            getUserAdressAndSetFirst()
        }
    }

    /**
     * Stores the map, animates the camera over 1000 ms to zoom level 15 at the saved store
     * coordinates and places a marker there. Map taps get a listener that does nothing.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap?.let {
            mGoogleMap = it
        }

        mGoogleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude.toDouble(), longitude.toDouble()
                ), 15f
            ),
            1000,
            null
        )

        mGoogleMap.addMarker(MarkerOptions().position(LatLng(latitude.toDouble(), longitude.toDouble())))

        mGoogleMap.setOnMapClickListener {
        }
    }

    /**
     * Clears the binding, so later callbacks find null and skip all view work.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}

/*
 * Shows the customer's saved addresses for the delivery and billing steps of checkout, or a blank
 * new-address form when there are none. onViewCreated wires the click and change listeners, resets
 * the shared CheckoutDataHolder selections, registers fragment-result listeners that reload the
 * address list, and then requests the addresses. Each result reaches handleAddressesState, which
 * fills both spinners and decides which sections are visible. Selections are kept in a view model
 * scoped to the checkout navigation graph, so other screens in that graph read the same choices.
 * After layout changes, the parent CheckoutAddressFragment is asked to resize its pager.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation

import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.binding.FragmentCheckoutAddressToAddressBinding
import app.di.ClientPreferences
import app.res.R
import app.util2.NavigationHelper
import checkoutaddress.CheckoutAddressToAddressAction
import checkoutaddress.CheckoutAddressToAddressFragmentBase
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.setOnClickListener
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import accessibility.TalkbackManager

@AndroidEntryPoint
class CheckoutAddressToAddressFragment :
    CheckoutAddressToAddressFragmentBase<FragmentCheckoutAddressToAddressBinding>(FragmentCheckoutAddressToAddressBinding::inflate) {
    @Inject
    lateinit var clientPreferences: ClientPreferences

    /**
     * Casts the base class's generic binding to the concrete layout binding so the typed views can
     * be reached.
     */
    private val bindingView get() = binding as FragmentCheckoutAddressToAddressBinding

    /**
     * Scoped to the checkout nav graph's back-stack entry, so the instance and its selected
     * addresses outlive this fragment while the graph is on the stack.
     */
    override val viewModel: CheckoutAddressViewModel by navGraphViewModels(R.id.nav_graph_checkout) {
        defaultViewModelProviderFactory
    }
    /**
     * True while the same-billing-address checkbox is ticked, which hides the billing section. It
     * starts ticked and each checkbox click flips it.
     */
    private var permissionGranted: Boolean = true
    /**
     * While true, a Success state fills the spinners only if newAddressCame is set, and it starts
     * both at index 0. It is cleared after the first fill.
     */
    @JvmField var firstLoad = false

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    companion object {
        /**
         * Passed to the parent's resizePager whenever this page's height may have changed.
         */
        const val REQUEST_CODE_NONE = 0
    }


    /**
     * Only Success and Error states are handled; any other state leaves the screen as it is.
     */
    fun handleAddressesState(status: GetUserAddressApiState) {
        when (status) {
            is GetUserAddressApiState.Success -> {
                val addresses = status.uiModel?.addresses
                if (!addresses.isNullOrEmpty()) {
                    // With an online gift card, the delivery section stays hidden and only billing
                    // is shown.
                    if (CheckoutDataHolder.hasOnlineGiftCard) {
                        bindingView.llDelivery.hide()
                        bindingView.viewCreateNewAddress.hide()
                        bindingView.llBilling.show()
                    } else {
                        bindingView.llDelivery.show()
                        bindingView.viewCreateNewAddress.hide()
                        // The spinner is rebuilt when a new address arrived or firstLoad is false.
                        // For example, with addresses [A(id 1), B(id 2)], firstLoad false and a
                        // stored shipping selection with id 2, the spinner starts at index 1. With
                        // no stored selection, it starts at 0.
                        if (status.uiModel?.newAddressCame == true || firstLoad.not()) {
                            status.uiModel?.addresses?.let { deliveryAddresses ->
                                val addressList = deliveryAddresses.map {
                                    it.toUserAddressUiModel()
                                }
                                bindingView.savDelivery.setSpinner(
                                    ArrayList(addressList),
                                    false,
                                    if (firstLoad.not())
                                        viewModel.selectedShippingAddress?.let { selected ->
                                            addressList.indexOfFirst { it.id == selected.id }
                                        } ?: 0
                                    else 0
                                )
                            }
                        }
                    }

                    // The billing spinner is filled in both the gift-card and the normal case,
                    // using the same address list and the same index rule with
                    // selectedBillingAddress.
                    if (status.uiModel?.newAddressCame == true || firstLoad.not()) {
                        status.uiModel?.addresses?.let { billingAddresses ->
                            val addressList = billingAddresses.map { it.toUserAddressUiModel() }
                            bindingView.savBilling.setSpinner(
                                ArrayList(addressList),
                                false,
                                if (firstLoad.not())
                                    viewModel.selectedBillingAddress?.let { selected ->
                                        addressList.indexOfFirst { it.id == selected.id }
                                    } ?: 0
                                else 0
                            )
                        }
                        if (firstLoad)
                            firstLoad = false
                        // Clears the flag on the state object itself, so a later delivery of this
                        // same state does not count as a new address.
                        status.uiModel?.newAddressCame = false
                    }
                    lifecycleScope.launch {
                        // The next button is disabled whenever saved addresses exist and enabled
                        // when the list is empty.
                        viewModel.nextButtonEnabled.emit(false)
                    }
                } else {
                    showNewAddressForm()
                    // An empty list drops any stale delivery or billing choice kept in the view
                    // model.
                    viewModel.clearAddressSelection()
                    lifecycleScope.launch {
                        viewModel.nextButtonEnabled.emit(true)
                    }
                }
                // Runs after every Success, whether empty or not, because the visible sections and
                // spinners change this page's height.
                goBackToCheckout()
            }

            is GetUserAddressApiState.Error -> showError(status.error)
            else -> {}
        }
    }

    /** The new-address form's save button opens the add-address screen. */
    fun initAddressForm() {
        // Passes null, so the add-address screen opens with no address to prefill.
        bindingView.viewCreateNewAddress.setCustomerNewAddressListener { _, _ ->
            navigateToAddAddress(null)
        }
    }

    private fun showNewAddressForm() {
        bindingView.llBilling.hide()
        bindingView.llDelivery.hide()
        bindingView.viewCreateNewAddress.show()
    }

    fun navigateToAddAddress(userAddress: UserAddressUiModel?) {
        val extras = Bundle()
        // Only an existing address is attached. Without one, the target screen receives just the
        // checkout flag.
        val addr = userAddress?.toAddressUiModel()
        if (addr != null) {
            extras.putParcelable(
                "KEY_ADDRESS_INFO_FROM_CHECKOUT_ADDRESS",
                addr
            )
        }
        extras.putBoolean(
            "KEY_COME_FROM_CHECKOUT_ADDRESS",
            true
        )
        NavigationHelper.navigate(
            findNavController(),
            R.id.addAddressFragment,
            extras
        )
        // Runs after navigation has been requested, so the form state in the shared view model is
        // reset for the next visit.
        viewModel.resetAddressForm()
    }

    private fun goBackToCheckout() {
        (parentFragment as CheckoutAddressFragment).resizePager(REQUEST_CODE_NONE)
    }




    private fun setBillingVisible(hasGiftCard: Boolean) {
        // Despite the parameter name, callers pass the checkbox state, so true hides the billing
        // section.
        if (hasGiftCard) bindingView.llBilling.hide() else bindingView.llBilling.show()
    }


    private fun handlePermissionResult(isGranted: Boolean) {
        // When ticked, billing is hidden and the billing selection is cleared. When unticked, the
        // billing spinner's current address becomes the billing selection. Both branches announce
        // the new state through TalkBack and then resize the pager.
        if (isGranted) {
            talkbackManager.announceCheckboxState(
                "${getString(R.string.permission_granted)} ${bindingView.aptRecordedSameBillAddressText.text}",
                view = bindingView.imgCheckBoxSameBillAddress
            )
            bindingView.imgCheckBoxSameBillAddress.setImageDrawable(requireContext().getDrawable(R.drawable.ic_tic_rectangle))
            setBillingVisible(isGranted)
            viewModel.selectedBillingAddress = null
            goBackToCheckout()
        } else {
            talkbackManager.announceCheckboxState(
                "${getString(R.string.permission_denied)} ${bindingView.aptRecordedSameBillAddressText.text}",
                view = bindingView.imgCheckBoxSameBillAddress
            )
            bindingView.imgCheckBoxSameBillAddress.setImageDrawable(requireContext().getDrawable(R.drawable.rectangular_checkbox_unchecked))
            setBillingVisible(isGranted)
            viewModel.selectedBillingAddress = bindingView.savBilling.selectedAddress
            goBackToCheckout()
        }
    }

    override fun onResume() {
        super.onResume()
        // The page height is recomputed on every resume, for example after returning from the
        // add-address screen.
        goBackToCheckout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initAddressForm()


        bindingView.tvDeleteAddress.setOnClickListener(
            TalkBackAction.LOGIN_BUTTON,
            action = {
                if (viewModel.addressList.isEmpty())
                    showNewAddressForm() else {
                    // Deletes whichever address the delivery spinner currently shows,
                    // authenticated with the stored customer email and token.
                    viewModel.deleteUserAddress(
                        DeleteUserAddressRequestDto(
                            user = clientPreferences.customerEmail,
                            addressId = bindingView.savDelivery.selectedAddress?.id
                                ?: "", accessToken = clientPreferences.token
                                ?: "", fields = "FULL"
                        )
                    )
                }
            },
            analyticsHelper
        )
        bindingView.tvChangeAddress.setOnClickListener(
            TalkBackAction.LOGIN_BUTTON,
            action = {
                navigateToAddAddress(bindingView.savDelivery.selectedAddress)
            },
            analyticsHelper
        )
        bindingView.tvDeleteBillingAddress.setOnClickListener(
            TalkBackAction.LOGIN_BUTTON,
            action = {
                if (viewModel.addressList.isEmpty())
                    showNewAddressForm() else {
                    // Same as the delivery delete, but it targets the billing spinner's current
                    // address.
                    viewModel.deleteUserAddress(
                        DeleteUserAddressRequestDto(
                            user = clientPreferences.customerEmail,
                            addressId = bindingView.savBilling.selectedAddress?.id
                                ?: "", accessToken = clientPreferences.token
                                ?: "", fields = "FULL"
                        )
                    )
                }
            },
            analyticsHelper
        )
        bindingView.tvChangeBillingAddress.setOnClickListener(
            TalkBackAction.LOGIN_BUTTON,
            action = {
                navigateToAddAddress(bindingView.savBilling.selectedAddress)
            },
            analyticsHelper
        )
        // Toggles the flag first, so handlePermissionResult receives the new checkbox state.
        bindingView.cbSameAddressBeforeSelection.setOnClickListener(
            TalkBackAction.LOGIN_BUTTON,
            action = {
                permissionGranted = !permissionGranted
                handlePermissionResult(permissionGranted)
            },
            analyticsHelper
        )

        // The add-new-address rows open the address form.
        bindingView.savDelivery.setClickListener { CheckoutAddressToAddressAction(this, 1).invoke() }
        bindingView.savBilling.setClickListener { CheckoutAddressToAddressAction(this, 2).invoke() }
        // The chosen addresses are kept by the view model (the billing one only while it is
        // chosen apart); the pager is resized shortly after the selection changes.
        bindingView.savDelivery.setChangeListener {
            viewModel.selectedShippingAddress = it
            lifecycleScope.launch {
                delay(150)
                goBackToCheckout()
            }
        }
        bindingView.savBilling.setChangeListener {
            // Billing changes are recorded only while the checkbox is unticked. While it is
            // ticked, selectedBillingAddress stays null.
            if (!permissionGranted) viewModel.selectedBillingAddress = it
            lifecycleScope.launch {
                delay(150)
                goBackToCheckout()
            }
        }
        // The shared holder's earlier choices are cleared every time this view is created. New
        // choices live in the view model until they are copied elsewhere.
        CheckoutDataHolder.selectedBillingAddress = null
        CheckoutDataHolder.selectedShippingAddress = null
        CheckoutDataHolder.selectedStore = null
        CheckoutDataHolder.selectedCargoFirm = null


        // Applies the initial ticked state, which hides billing, only without an online gift card.
        // With one, handleAddressesState shows billing instead.
        if (CheckoutDataHolder.hasOnlineGiftCard.not()) {
            handlePermissionResult(permissionGranted)
        }
        // These listeners are tied to this fragment's lifecycle. Results from the add or edit
        // screen reload the list, and a cancel only resizes the pager.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "addressAddedSuccessfully",
            this
        ) { _, _ ->
            viewModel.getUserAddresses()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_ADDRESS_UPDATED_SUCCESSFULLY",
            this
        ) { _, _ ->
            viewModel.getUserAddresses()
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_ADDRESS_ADD_CANCELED",
            this
        ) { _, _ ->
            goBackToCheckout()
        }

        // From here on, every emitted address state goes through handleAddressesState.
        observe(viewModel.addressesState, ::handleAddressesState)
        // The page opens on the user's address book.
        viewModel.getUserAddresses()

        // Shows the form at once if the view model holds no addresses, before the requested list
        // arrives.
        if (viewModel.addressList.isEmpty()) showNewAddressForm()
    }

}

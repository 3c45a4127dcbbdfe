/*
 * Drives the return-or-exchange selection screen: it reads the order's consignments from its
 * arguments, flattens them into one product list, and shows them in a RecyclerView adapter that
 * the replacement response later refills with size data and the corporate-invoice flag. Address
 * and replacement responses are handled by the handle...State methods, which update the address
 * spinner, the cargo list and view-model fields. Public fields such as adapter, returnItems and
 * selectedCargoCode are shared with small helper callbacks that take the fragment and act on it.
 * The navigate methods copy view-model state and the chosen cargo code into a Bundle for the next
 * screen.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange

import returnexchange.CargoAdapter
import returnexchange.ReturnExchangeAdapter
import returnexchange.ScrollSyncListener
import returnexchange.SpinnerAdapter2
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.returnexchange.ui.ReturnExchangeBaseFragment
import app.returnexchange.ui.SpinnerSelectionListener
import androidx.appcompat.widget.AppCompatButton
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import dialog.click.ButtonAnimator
import functions.UnaryFunction
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.setDebounceClickListener
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentReturnExchangeBinding
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import app.di.ClientPreferences
import javax.inject.Inject
import navigation.navigateSafely

class ReturnExchangeFragment :
    ReturnExchangeBaseFragment<FragmentReturnExchangeBinding>(FragmentReturnExchangeBinding::inflate) {

    /**
     * Public so the helper callbacks can read unusedIndexA and items and trigger redraws; null
     * until initAdapter runs in onViewCreated.
     */
    @JvmField
    var adapter: ReturnExchangeAdapter? = null
    @JvmField
    var replacementUiModel: ReplacementUiModel? = null
    @JvmField
    var cargoSelection: ClientPreferences? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    override val viewModel: ReturnExchangeViewModel by viewModels()


    @JvmField
    var initialFlag: Boolean? = false
    /**
     * Products from the CONSIGNMENTS argument, refilled on each onViewCreated;
     * ReturnReasonSelectionAction edits entries here by adapter position.
     */
    @JvmField
    val returnItems: MutableList<OrderProductUiModel> = mutableListOf()
    /**
     * Addresses from the last successful address response; setAddressSectionVisibility treats null
     * and empty alike and hides the address controls.
     */
    private var addresses: ArrayList<UserAddressUiModel>? = ArrayList()
    /**
     * Cargo code carried into every navigation bundle and checked by setAddressSectionVisibility;
     * it starts empty, which that check treats as no matching cargo.
     */
    @JvmField
    var selectedCargoCode: kotlin.String? = ""
    /**
     * Built on first use, which is initAdapter attaching it to rvDeliveryCargos; the provider's
     * result is cast, so it must return a CargoAdapter.
     */
    private val deliveryCargoAdapter: CargoAdapter by lazy { CargoAdapterProvider(this).invoke() as CargoAdapter }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set up first so the later handlers and helper callbacks find a non-null
        // adapter.
        initAdapter()

        setupClickListeners()



        // API 33 added the typed getParcelableArrayList; older releases need the untyped overload.
        // With no arguments this yields null.
        val replacementSuccessState = arguments?.let { returnExchangeBundle ->
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                returnExchangeBundle.getParcelableArrayList("CONSIGNMENTS", ConsignmentUiModel::class.java)
            } else {
                returnExchangeBundle.getParcelableArrayList<ConsignmentUiModel>(
                    "CONSIGNMENTS"
                )
            }
        }
        // Flattens consignments, then entries, into their orderEntry products; a null entries list
        // or orderEntry adds nothing. Example: one consignment with two entries holding 2 and 1
        // products gives 3 items; no arguments gives an empty list.
        val data = replacementSuccessState?.flatMap { item ->
            item.entries?.flatMap { entry ->
                entry.orderEntry?.products.orEmpty()
            } ?: emptyList()
        } ?: emptyList()

        binding.toolbar.tvFastDelivery.text =
            getString(R.string.return_change_selection_form)
        // Cleared first because onViewCreated runs again when the view is recreated on the same
        // fragment instance, which would otherwise append the products twice.
        returnItems.clear()
        data.forEach { item ->
            returnItems.add(item)
        }
        // Null when the argument is absent; the navigate methods pass it on as is.
        viewModel.orderCode = arguments?.getString("orderCode")


        // Every cargoState emission is handed to a new PageStateHandler built around this
        // fragment.
        observe(viewModel.cargoState) { PageStateHandler(this).invoke(it) }

    }

    private fun initAdapter() {
        // The dialog callback and item handler are built before the adapter so it receives them at
        // construction.
        val actionButtonDialogCallback = createActionButtonDialogCallback()
        val itemSelectionHandler = ItemSelectionHandler(this)
        val dataList = arrayListOf<OrderProductUiModel>()
        // Read once here; handleReplacementState later overwrites both the view-model flag and the
        // adapter's copy.
        val showActionButton = viewModel.hasCorporateInvoice
        adapter = ReturnExchangeAdapter().apply {
            // Starts empty; handleReplacementState fills it in place, so the adapter's list must
            // stay mutable.
            items = dataList
            this.fragment = this@ReturnExchangeFragment
            scrollView = binding.scrollView
            this.showActionButton = showActionButton
            // The adapter must pass an Int position, since the value is cast before reaching the
            // dialog callback.
            listener = UnaryFunction { actionButtonDialogCallback(it as Int) }
            presenter = itemSelectionHandler
            refundReasons = arrayListOf<FitUiModel>()
            replacementReasons = arrayListOf<FitUiModel>()
            needsReasonsRefresh = true
        }
        // adapter was assigned just above, so the non-null assertion holds here.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollSyncListener(adapter!!))
        binding.rvReturnExchanges.adapter = adapter
        binding.rvDeliveryCargos.adapter = deliveryCargoAdapter

    }

    private fun setupClickListeners() {
        binding.toolbar.ivBackButton.setDebounceClickListener(
            TalkBackAction.LOGIN_BUTTON,
            analyticsHelper
        ) {
            // Routes through the dispatcher so any registered back callbacks run before the
            // fragment is popped.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tvCreateNewAddress.setDebounceClickListener(
            eventAction = TalkBackAction.LOGIN_BUTTON,
            analyticsHelper = analyticsHelper
        ) {
            findNavController().navigateSafely(
                R.id.addAddressFragment,
                Bundle().apply {
                    // Flags the address screen as opened from the order flow.
                    putBoolean("orderFlow", true)
                },
                navOptions {
                    anim {
                        enter = R.anim.slide_in_right
                        exit = R.anim.nav_default_exit_anim
                        popEnter = R.anim.nav_default_pop_enter_anim
                        popExit = R.anim.slide_out_right
                    }
                }
            )
        }
        val submitButton = binding.btnSubmit
        // btnSubmit must be an AppCompatButton or the cast throws; the listener receives this
        // fragment along with the button, an animator and the analytics helper.
        submitButton.setOnClickListener(
            ReturnExchangeSubmitClickListener(submitButton as AppCompatButton, ButtonAnimator(20, submitButton), analyticsHelper, this)
        )


    }

    /**
     * Packs the selections into one InvoiceInformationPageUiModel instead of separate keys; ibanNo
     * and customerName go as null and isGiftCard as false in this route.
     */
    fun navigateToInvoiceInformation() {
        val bundle = Bundle().apply {
            putParcelable(
                "INVOICE_INFORMATION_PAGE_UI_MODEL", InvoiceInformationPageUiModel(
                    changeItems = viewModel.changeItems,
                    returnItems = viewModel.returnItems,
                    orderCode = viewModel.orderCode,
                    cargoCode = selectedCargoCode,
                    isGiftCard = false,
                    isIbanMust = viewModel.isIbanMust,
                    ibanNo = null,
                    customerName = null,
                    returnAtDoorAddress = viewModel.returnAtDoorAddress

                )
            )
        }
        findNavController().navigateSafely(
            R.id.invoiceInformationFragment,
            bundle

        )


    }

    /**
     * Same keys as navigateToReturnFormSummary, except customerName is an empty string rather than
     * null; a null isIbanMust is sent as false.
     */
    fun navigateToIbanInformation() {
        val bundle = Bundle().apply {
            putParcelableArrayList("changeItems", viewModel.changeItems)
            putParcelableArrayList("returnItems", viewModel.returnItems)
            putString("orderCode", viewModel.orderCode)
            putString("selectedCargoCode", selectedCargoCode)
            putBoolean("giftCard", false)
            putBoolean("isIbanMust", viewModel.isIbanMust ?: false)
            putString("ibanNo", null)
            putString("customerName", "")
            putString("returnAtDoorAddress", viewModel.returnAtDoorAddress)
        }

        findNavController().navigateSafely(
            R.id.ibanInformationFragment,
            bundle
        )
        // Called after navigateSafely, so the view model records the move once the navigation call
        // has returned.
        viewModel.setPageNavigateToNextScreen()

    }

    /**
     * Mirrors navigateToIbanInformation but targets the summary screen and sends a null
     * customerName.
     */
    fun navigateToReturnFormSummary() {
        val bundle = Bundle().apply {
            putParcelableArrayList("changeItems", viewModel.changeItems)
            putParcelableArrayList("returnItems", viewModel.returnItems)
            putString("orderCode", viewModel.orderCode)
            putString("selectedCargoCode", selectedCargoCode)
            putBoolean("giftCard", false)
            putBoolean("isIbanMust", viewModel.isIbanMust ?: false)
            putString("ibanNo", null)
            putString("customerName", null)
            putString("returnAtDoorAddress", viewModel.returnAtDoorAddress)
        }

        findNavController().navigateSafely(
            R.id.orderReturnFormSummaryFragment,
            bundle
        )
        viewModel.setPageNavigateToNextScreen()

    }

    fun handleAddressState(addressResponse: UserAddressContainerApiState) {
        when (addressResponse) {
            // Initial carries no data, so nothing changes.
            UserAddressContainerApiState.Initial -> {}
            is UserAddressContainerApiState.Success -> {
                val uiModel = addressResponse.uiModel
                // With a null address list the spinner gets a null adapter and shows nothing.
                binding.spnAddresses.adapter = uiModel?.addresses?.let {
                    SpinnerAdapter2(
                        1,
                        it
                    )
                }
                // Stored so setAddressSectionVisibility can decide whether the address controls
                // have anything to show.
                addresses = uiModel?.addresses
                binding.spnAddresses.onItemSelectedListener =
                    SpinnerSelectionListener(
                        0,
                        this@ReturnExchangeFragment,
                        uiModel
                    )
                // The cargo may have been chosen before the addresses came: its section is shown now.
                setAddressSectionVisibility(selectedCargoCode, binding.tvCargoCheck.visibility == View.VISIBLE)
            }

            is UserAddressContainerApiState.Error -> alert(addressResponse.error)
        }

    }

    fun handleProductState(response: ProductApiState) {
        when (response) {
            ProductApiState.Initial -> {
                return

            }

            is ProductApiState.Success -> {
                val productResponse = response.uiModel
                return

            }

            is ProductApiState.Error -> {
                alert(response.error)
                return
            }
        }

    }

    fun handleReplacementState(replacementState: ReplacementApiState) {
        when (replacementState) {
            ReplacementApiState.Initial -> {

            }

            is ReplacementApiState.Success -> {
                val replacementUiModel = replacementState.uiModel

                // Both the view model and the adapter take the flag; a null response counts as no
                // corporate invoice.
                viewModel.hasCorporateInvoice = replacementUiModel?.hasCorporateInvoice ?: false
                val showActionButton = replacementUiModel?.hasCorporateInvoice ?: false
                val argumentsBundle = arguments
                // Reads the same CONSIGNMENTS argument as onViewCreated, but builds a separate
                // list for the adapter.
                val replacementSuccessState = argumentsBundle?.let { returnExchangeBundle ->
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        // Android 13 (API 33) and above
                        returnExchangeBundle.getParcelableArrayList("CONSIGNMENTS", ConsignmentUiModel::class.java)
                    } else {
                        // Android 12 (API 32) and below
                        returnExchangeBundle.getParcelableArrayList<ConsignmentUiModel>("CONSIGNMENTS")
                    }
                }
                val dataList = replacementSuccessState?.flatMap { item ->
                    item.entries?.flatMap { entry ->
                        entry.orderEntry?.products.orEmpty()
                    } ?: emptyList()
                } ?: emptyList()

                // Indexes the size results by code; with duplicate codes the last entry wins.
                val sizeMap = replacementUiModel?.resultListSize?.associateBy { it.code }

                // Only one-size or standard variants overwrite a product's variantOptions.
                // Example: a product whose baseProduct is X, with a size result coded X marked
                // one-size, takes that result's options; products with no match keep their own.
                dataList.forEach { product ->
                    sizeMap?.get(product.baseProduct)?.let { sizeItem ->
                        if (sizeItem.variantOptions?.isOneSizeOrStandard == true) {
                            product.variantOptions = sizeItem.variantOptions
                        }
                    }
                }

                // Replaces the adapter's contents in place and redraws every row, since the whole
                // list may differ.
                adapter?.apply {
                    items?.clear()
                    items?.addAll(dataList)
                    this.showActionButton = showActionButton
                    notifyDataSetChanged()
                }
                adapter?.showActionButton = replacementUiModel?.hasCorporateInvoice ?: false


                // A null cargo is passed straight through to the cargo adapter.
                deliveryCargoAdapter.setCargo(replacementUiModel?.cargo)
                // The local val shadows the field, so this. is needed to store it.
                replacementUiModel.also { this.replacementUiModel = it }
                // Read later by the navigate methods; the IBAN and summary routes send false when
                // it is null.
                viewModel.isIbanMust = replacementUiModel?.isIbanMust


            }

            is ReplacementApiState.Error -> {
                alert(replacementState.error)
            }
        }

    }


    /**
     * tvCargoCheck's visibility follows the flag on every call, whatever the code. The address
     * block is considered only for the one code checked below: with no addresses, the label,
     * spinner and selected-address text are hidden; with addresses, they and llSelectAddress are
     * shown and llSelectAddress takes focus. Any other code hides llSelectAddress. Example: that
     * code with two stored addresses shows all four views.
     */
    fun setAddressSectionVisibility(code: kotlin.String?, showActionButton: Boolean) {

        binding.tvCargoCheck.visibility = if (showActionButton) View.VISIBLE else View.GONE
        if (!code.isNullOrEmpty() && code == "kolay-gelsin-kargo") {
            if (addresses.isNullOrEmpty()) {
                binding.tvChooseAddress.hide()
                binding.spnAddresses.hide()
                binding.tvSelectedAddress.hide()
            } else {
                binding.tvChooseAddress.show()
                binding.spnAddresses.show()
                binding.tvSelectedAddress.show()
                binding.llSelectAddress.show()
                binding.llSelectAddress.requestFocus()
            }
        } else {
            binding.llSelectAddress.hide()
        }

    }

    /**
     * Returns a bound reference so the adapter's listener calls
     * showChangeToReturnButtonAccordingToStockLevel on this fragment.
     */
    private fun createActionButtonDialogCallback(): (Int) -> Unit {
        return ::showChangeToReturnButtonAccordingToStockLevel
    }

    // Asks whether the item at the given position should be returned instead of changed
    fun showChangeToReturnButtonAccordingToStockLevel(position: Int) {
        val title = getString(R.string.warning)
        val message = getString(R.string.return_process)
        // The last lambda must set unusedIndexA before ReturnReasonSelectionAction runs, because
        // that action reads the position back from the adapter; the other lambda does nothing.
        showAlertDialog(
            title,
            message,
            getString(R.string.no),
            getString(R.string.yes),
            null,
            {},
            {
                adapter?.unusedIndexA = position
                ReturnReasonSelectionAction(this)()
            }
        )
    }

    /** The chosen address's text (the shared spinner listener's case 0). */
    fun formatString(args: Array<Any?>, resId: Int): String = getString(resId, *args)

    companion object {
        const val fragmentId = 0
    }
}

package com.rennetor.pelroro.features.order.presentation.returnexchange

import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.media.MediaSupport
import app.pelroro.core.FragmentNavigation
import app.returnexchange.ui.ReturnExchangeBaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentReturnExchangeBinding
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.InvoiceInformationPageUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import dialog.ReturnProcessDialog
import navigation.navigateTo
import returnexchange.CargoAdapter
import returnexchange.ReturnExchangeAdapter
import returnexchange.SpinnerAdapter2

/**
 * The return/exchange form of an order: each returnable product (from the order detail's
 * "CONSIGNMENTS") is marked for return with a reason, or for exchange with the size wanted and a
 * reason; a cargo is chosen, and for a courier collecting at the door, an address. Submitting goes
 * on to the e-invoice number (corporate invoice), the IBAN (refund to a bank account) or straight
 * to the summary.
 */
class ReturnExchangeFragment :
    ReturnExchangeBaseFragment<FragmentReturnExchangeBinding>(FragmentReturnExchangeBinding::inflate) {

    lateinit var analyticsHelper: AnalyticsTracker

    override val viewModel: ReturnExchangeViewModel by viewModels()

    private val adapter = ReturnExchangeAdapter(::offerReturnInstead, ::chooseSize)
    private val cargoAdapter = CargoAdapter(::onCargoSelected)

    /** The products of the order that may be returned, in the order of the rows. */
    private val products = ArrayList<OrderProductUiModel>()
    private var addresses: List<UserAddressUiModel> = emptyList()
    var selectedCargoCode: String? = null
        private set

    /** Whether the refund of returned products is to be made as a gift card (asked on submit). */
    private var giftCard = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.tvFastDelivery.text = getString(R.string.return_change_selection_form)
        binding.rvReturnExchanges.adapter = adapter
        binding.rvDeliveryCargos.adapter = cargoAdapter
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (this.view != null) adapter.scrollOffset = binding.scrollView.scrollY
        }

        products.clear()
        products.addAll(returnableProducts())
        viewModel.orderCode = arguments?.getString("orderCode")
        adapter.submit(products, null, viewModel.hasCorporateInvoice)

        binding.toolbar.ivBackButton.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.GO_BACK_BUTTON)
            FragmentNavigation.from(this).navigateUp()
        }
        binding.tvCreateNewAddress.setOnClickListener {
            FragmentNavigation.from(this).navigateTo(
                R.id.addAddressFragment,
                Bundle().apply { putBoolean("orderFlow", true) }
            )
        }
        binding.btnSubmit.setOnClickListener {
            analyticsHelper.trackTalkBackAction(TalkBackAction.SUBMIT_BUTTON)
            submit()
        }

        observe(viewModel.cargoState) { state ->
            when (state.pageState) {
                ReturnExchangeViewModel.PageEvent.INITIAL -> {
                    viewModel.getReturnAtDoorAddresses()
                    viewModel.orderCode?.let { viewModel.getReplacementReturnOrders(it) }
                }
                else -> {
                    showAddresses(state.userAddressContainerApiState)
                    showReturnOptions(state.replacementApiState)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun returnableProducts(): List<OrderProductUiModel> {
        val consignments: List<ConsignmentUiModel>? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("CONSIGNMENTS", ConsignmentUiModel::class.java)
            } else {
                it.getParcelableArrayList("CONSIGNMENTS")
            }
        }
        return consignments.orEmpty().flatMap { consignment ->
            consignment.entries.orEmpty().flatMap { it?.orderEntry?.products.orEmpty() }
        }.filterNotNull()
    }

    private fun showAddresses(state: UserAddressContainerApiState) {
        when (state) {
            UserAddressContainerApiState.Initial -> Unit
            is UserAddressContainerApiState.Success -> {
                val list = state.uiModel?.addresses.orEmpty().filterNotNull()
                if (list == addresses && binding.spnAddresses.adapter != null) return
                addresses = list
                binding.spnAddresses.adapter = SpinnerAdapter2(1, ArrayList(list))
                binding.spnAddresses.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        val address = addresses.getOrNull(position) ?: return
                        binding.tvSelectedAddress.text = listOfNotNull(
                            address.neighborhood, address.line1, address.district?.name, address.province?.name
                        ).filter { it.isNotBlank() }.joinToString(", ")
                        viewModel.selectedAddressId = address.id
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
                setAddressSectionVisibility(selectedCargoCode, false)
            }
            is UserAddressContainerApiState.Error -> showError(state.error)
        }
    }

    private fun showReturnOptions(state: ReplacementApiState) {
        when (state) {
            ReplacementApiState.Initial -> Unit
            is ReplacementApiState.Success -> {
                val options = state.uiModel
                if (options === adapter.replacement) return
                if (options?.isSuccess == "false") {
                    showAlert(getString(R.string.warning), options.message)
                    return
                }
                viewModel.hasCorporateInvoice = options?.hasCorporateInvoice ?: false
                viewModel.isIbanMust = options?.isIbanMust
                // A one-size product takes its size list from the options, so the exchange can be
                // offered when that size is in stock.
                val sizes = options?.resultListSize.orEmpty().filterNotNull().associateBy { it.code }
                products.forEach { product ->
                    sizes[product.baseProduct]?.variantOptions?.let {
                        if (it.isOneSizeOrStandard == true) product.variantOptions = it
                    }
                }
                adapter.submit(products, options, viewModel.hasCorporateInvoice)
                // Kept when coming back to the form, with the cargo chosen then.
                if (cargoAdapter.itemCount == 0) cargoAdapter.setCargo(options?.cargo?.filterNotNull())
            }
            is ReplacementApiState.Error -> showError(state.error)
        }
    }

    private fun onCargoSelected(cargo: CargoUiModel) {
        selectedCargoCode = cargo.code
        setAddressSectionVisibility(cargo.code, false)
    }

    /**
     * [showCargoWarning] asks for a cargo to be chosen. The address chooser shows for the cargo
     * whose courier collects at the door; without saved addresses only "new address" is offered.
     */
    fun setAddressSectionVisibility(code: String?, showCargoWarning: Boolean) {
        binding.tvCargoCheck.visibility = if (showCargoWarning) View.VISIBLE else View.GONE
        if (code == AT_DOOR_CARGO) {
            binding.llSelectAddress.show()
            if (addresses.isEmpty()) {
                binding.tvChooseAddress.hide()
                binding.spnAddresses.hide()
                binding.tvSelectedAddress.hide()
            } else {
                binding.tvChooseAddress.show()
                binding.spnAddresses.show()
                binding.tvSelectedAddress.show()
            }
            binding.llSelectAddress.requestFocus()
        } else {
            binding.llSelectAddress.hide()
        }
    }

    /** A one-size product out of stock cannot be exchanged: the row may be returned instead. */
    private fun offerReturnInstead(position: Int) {
        showAlertDialog(
            getString(R.string.warning),
            getString(R.string.return_process),
            getString(R.string.no),
            getString(R.string.yes),
            null,
            {},
            { adapter.returnInstead(position) }
        )
    }

    /** The size sheet of the product, with the sizes it may be exchanged for. */
    private fun chooseSize(product: OrderProductUiModel) {
        val options = product.variantOptions ?: return
        MediaSupport.newInstance(options.productCode.orEmpty(), options, ::onSizeLengthSelectedOnBottomSheet)
            .show(childFragmentManager, "ProductListSizeHeightBottomSheet")
    }

    /** The size chosen on the sheet, e.g. "30/32" with its variant code. */
    fun onSizeLengthSelectedOnBottomSheet(code: String, value: String) {
        adapter.setChosenSize(code, value)
        analyticsHelper.setLastAddedToCart("$code-$value")
    }

    /**
     * Every chosen row needs its reason (and an exchange its size, unless the product has one
     * size); rows missing one are marked and the first is scrolled to. Then something must be
     * chosen and a cargo picked; returns (refunds) first ask whether the refund may be a gift card.
     */
    private fun submit() {
        val changeItems = ArrayList<OrderProductUiModel>()
        val returnItems = ArrayList<OrderProductUiModel>()
        var firstMissing: OrderProductUiModel? = null
        products.forEach { item ->
            item.pleaseChoose = false
            if (item.isChangeBtnSelected) {
                val oneSize = item.variantOptions?.isOneSizeOrStandard == true
                if (item.changeReason.isNullOrEmpty() || (!oneSize && item.changeSizeCode.isNullOrEmpty())) {
                    item.pleaseChoose = true
                }
                changeItems.add(item)
            } else if (item.isReturnBtnSelected) {
                if (item.returnReason.isNullOrEmpty()) item.pleaseChoose = true
                returnItems.add(item)
            }
            if (item.pleaseChoose == true && firstMissing == null) firstMissing = item
        }
        adapter.notifyDataSetChanged()
        firstMissing?.let {
            binding.scrollView.smoothScrollTo(0, it.scrollOfSet)
            return
        }
        if (changeItems.isEmpty() && returnItems.isEmpty()) {
            Toast.makeText(requireContext(), R.string.change_return_fields_not_empty, Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedCargoCode.isNullOrEmpty()) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
            setAddressSectionVisibility("", true)
            return
        }
        viewModel.changeItems = changeItems
        viewModel.returnItems = returnItems
        if (returnItems.isNotEmpty()) {
            ReturnProcessDialog(
                onGoOn = { giftCard = false; goOn() },
                onAbort = { giftCard = true; goOn() },
            ).show(childFragmentManager, "ReturnProcessDialog")
        } else {
            giftCard = false
            goOn()
        }
    }

    private fun goOn() {
        when {
            viewModel.hasCorporateInvoice -> navigateToInvoiceInformation()
            viewModel.isIbanMust == true && !giftCard -> navigateToIbanInformation()
            else -> navigateToReturnFormSummary()
        }
    }

    private fun navigateToInvoiceInformation() {
        val bundle = Bundle().apply {
            putParcelable(
                "INVOICE_INFORMATION_PAGE_UI_MODEL",
                InvoiceInformationPageUiModel(
                    changeItems = ArrayList<OrderProductUiModel?>(viewModel.changeItems),
                    returnItems = ArrayList<OrderProductUiModel?>(viewModel.returnItems),
                    orderCode = viewModel.orderCode,
                    selectedCargoCode = selectedCargoCode,
                    giftCard = giftCard,
                    isIbanNumber = viewModel.isIbanMust,
                    ibanNo = null,
                    customerName = null,
                    returnAtDoorAddress = viewModel.returnAtDoorAddress,
                    invoiceNumber = null,
                )
            )
        }
        FragmentNavigation.from(this).navigateTo(R.id.invoiceInformationFragment, bundle)
        viewModel.setPageNavigateToNextScreen()
    }

    private fun navigateToIbanInformation() {
        FragmentNavigation.from(this).navigateTo(R.id.ibanInformationFragment, formArguments())
        viewModel.setPageNavigateToNextScreen()
    }

    private fun navigateToReturnFormSummary() {
        FragmentNavigation.from(this).navigateTo(R.id.orderReturnFormSummaryFragment, formArguments())
        viewModel.setPageNavigateToNextScreen()
    }

    /** What the IBAN screen and the summary read. */
    private fun formArguments() = Bundle().apply {
        putParcelableArrayList("changeItems", viewModel.changeItems)
        putParcelableArrayList("returnItems", viewModel.returnItems)
        putString("orderCode", viewModel.orderCode)
        putString("selectedCargoCode", selectedCargoCode)
        putBoolean("giftCard", giftCard)
        putBoolean("isIbanMust", viewModel.isIbanMust ?: false)
        putString("ibanNo", null)
        putString("customerName", null)
        putString("returnAtDoorAddress", viewModel.returnAtDoorAddress)
    }

    companion object {
        /** The cargo whose courier collects the return at the customer's door. */
        const val AT_DOOR_CARGO = "kolay-gelsin-kargo"
    }
}

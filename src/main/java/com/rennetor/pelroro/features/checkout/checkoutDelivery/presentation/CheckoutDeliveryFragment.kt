/*
 * Runs the delivery step of checkout. It shows the delivery modes sent through the view model's
 * page state, records the user's choice of a mode or a nested hour slot, and manages the
 * gift-package checkbox and its note. Selection handlers clear every flag on the list, mark one
 * choice in both the adapter and the view model, and then enable the next button. Gift and payment
 * data are shared with other checkout steps through CheckoutDataHolder. The adapter exists only
 * after a Success state has been handled, so the selection paths depend on that order.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation

import accessibility.TalkbackManager
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.enable
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentCheckoutDeliveryBinding
import com.rennetor.pelroro.features.checkout.CheckoutFragment
import com.rennetor.pelroro.features.checkout.CheckoutNavigation
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.HepsiEkspressDeliveryUiModel
import com.pelteno.insider.Insider
import app.checkout.delivery.DeliveryModesAdapter
import app.checkout.delivery.GiftMessageWatcher
import app.checkout.delivery.HiltFragmentBase
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pelroro.core.LogUtils
import app.ui.text.isNotNullOrEmpty

/**
 * The base class inflates the binding through the passed inflate reference, and this class
 * overrides the base's viewModel.
 */
class CheckoutDeliveryFragment :
    HiltFragmentBase<FragmentCheckoutDeliveryBinding>(
        FragmentCheckoutDeliveryBinding::inflate
    ) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker
    override val viewModel: CheckoutDeliveryViewModel by viewModels()
    /**
     * Assigned only in handleState on Success, so clearSelections or any selection handler called
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var cargoRecyclerAdapter: DeliveryModesAdapter
    /**
     * Set to true when a saved gift message is restored, and flipped on each tap of the gift
     * container.
     */
    private var hasGiftPackage = false
    /**
     * Kept as a field so the same instance can be detached in onDestroyView.
     */
    private var giftNoteWatcher: GiftMessageWatcher? = null
    @Inject lateinit var talkbackManager: TalkbackManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The initial accessibility text reads as unchosen and is rewritten by
            // setGiftPackageChecked on each toggle.
            talkbackManager.setContentDescription(
                "${requireActivity().getString(R.string.unchoosed)}. ${requireActivity().getString(R.string.gift_package)}",
                imgCheckBoxGiftPackage,
                rlGiftPackage
            )
            rlBtnNext.setOnClickListener { event -> handleClickEvents(event) }
            llGiftNoteContainer.setOnClickListener { event -> handleClickEvents(event) }
            // Restores a gift message saved earlier in checkout; a null or empty message leaves
            // the package unchecked.
            CheckoutDataHolder.giftCardMessage?.let {
                if (it.isNotNullOrEmpty()) {
                    hasGiftPackage = true
                    aetGiftPackageNote.setText(it)
                    setGiftPackageChecked(hasGiftPackage)
                }
            }

            // Adding the watcher after setText means the restored message does not pass through
            // it, and removing any previous instance first prevents a second watcher on the same
            // field.
            giftNoteWatcher?.let {
                aetGiftPackageNote.editText.removeTextChangedListener(it)
            }
            giftNoteWatcher = GiftMessageWatcher()
            aetGiftPackageNote.editText.addTextChangedListener(giftNoteWatcher)
        }
        val analyticsLogger = analyticsHelper.insiderAnalytics
        // Event tagging is wrapped so that a failure is only logged as an error and does not stop
        // view setup.
        try {
            Insider.Instance.tagEvent("order_cargo").build()
            analyticsLogger.logSuccess("deliveryClickEvent")
        } catch (e: Exception) {
            analyticsLogger.logError("deliveryClickEvent", e)
        }
        observe(viewModel.pageState, PageStateHandler(this))
    }

    /**
     * Initial is ignored, Error is handed to showError, and Success rebuilds the list and the gift
     * and button state.
     */
    fun handleState(it: DeliveryModesApiState) = with(binding) {
        when (it) {
            is DeliveryModesApiState.Error -> showError(it.error)
            DeliveryModesApiState.Initial -> Unit
            is DeliveryModesApiState.Success -> {
                val deliveryModesUiModel = it.uiModel
                rvCargoDescription.show()
                llGiftNoteContainer.isVisible = CheckoutDataHolder.hasOnlineGiftCard
                // Re-enables the next button when the view model already holds a choice, either as
                // a mode object or as a non-empty code.
                if (viewModel.selectedDeliveryMode != null || viewModel.selectedDeliveryModeCode.isNotNullOrEmpty()) {
                    rlBtnNext.enable()
                }
                deliveryModesUiModel?.let { uiModel ->
                    val cargoCompanyList = uiModel.cargoCompanyList
                    // A new adapter is created on every Success, and its callbacks cast their
                    // untyped arguments, so an argument of another type throws ClassCastException.
                    cargoRecyclerAdapter = DeliveryModesAdapter(
                        { handleCargoItemClick(it as DeliveryModesDetailUiModel) },
                        { mode, position -> handleHepsiEkspressDeliveryModeClick(mode as DeliveryModesDetailUiModel, position as Int) },
                        { mode, position, hourPosition, hour ->
                            handleHepsiEkspressDeliveryHourClick(
                                mode as DeliveryModesDetailUiModel,
                                position as Int?,
                                hourPosition as Int?,
                                hour as HepsiEkspressDeliveryUiModel
                            )
                        },
                        talkbackManager
                    )
                    rvCargoDescription.adapter = cargoRecyclerAdapter
                    cargoRecyclerAdapter.submitList(cargoCompanyList)
                }

                // This overrides the visibility set above: a null model makes giftNote null, so
                // the container is shown even when hasOnlineGiftCard is false.
                llGiftNoteContainer.isVisible = deliveryModesUiModel?.giftNote ?: true
            }
        }
    }

    private fun handleCargoItemClick(cargoCompany: DeliveryModesDetailUiModel) {
        // Clearing first leaves only the tapped item marked; the null positions select a top-level
        // mode with no hour slot.
        clearSelections()
        viewModel.selectDeliveryMode(cargoCompany)
        cargoRecyclerAdapter.selectDelivery(cargoCompany, null, null, null)
        binding.llCargoNonSelectAlert.hide()

        LogUtils.d(cargoCompany.toString())
        // Only this top-level path updates the bank-transfer flag; the HepsiEkspress paths leave
        // the previous value.
        CheckoutDataHolder.isBankTransferAllowed = cargoCompany.isBankTransferAllowed
        binding.rlBtnNext.enable()
    }

    private fun handleHepsiEkspressDeliveryModeClick(
        deliveryModesUiModel: DeliveryModesDetailUiModel,
        position: Int
    ) {
        clearSelections()
        cargoRecyclerAdapter.selectDelivery(deliveryModesUiModel, position, null, null)
        viewModel.selectDeliveryMode(deliveryModesUiModel)
        binding.llCargoNonSelectAlert.hide()
    }

    private fun handleHepsiEkspressDeliveryHourClick(
        cargoSelection: DeliveryModesDetailUiModel,
        deliveryPosition: Int?,
        innerDeliveryPosition: Int?,
        innerDeliveryModeUiModel: HepsiEkspressDeliveryUiModel
    ) {
        clearSelections()
        // When either position is null, the flags are still cleared but nothing is selected and
        // the alert stays visible.
        if (deliveryPosition != null && innerDeliveryPosition != null) {
            cargoRecyclerAdapter.selectDelivery(
                cargoSelection,
                deliveryPosition,
                innerDeliveryPosition,
                innerDeliveryModeUiModel
            )
            viewModel.selectDeliveryMode(cargoSelection)
            binding.llCargoNonSelectAlert.hide()
        }
    }

    // Resets the selection state of every delivery mode, including nested HepsiEkspress options.
    fun clearSelections() {
        // Mutates the items of the adapter's current list in place; the cast throws if the list
        // holds another type.
        cargoRecyclerAdapter.currentList.forEach { item ->
            val deliveryModesUiModel = item as DeliveryModesDetailUiModel
            deliveryModesUiModel.isSelected = false
            deliveryModesUiModel.hepsiEkspressList?.forEach {
                it.isDefault = false
                it.isSelected = false
                it.hepsiEkspressDeliveryMode?.forEach { hepsiEkspressDeliveryUiModel ->
                    hepsiEkspressDeliveryUiModel.isDefault = false
                    hepsiEkspressDeliveryUiModel.isSelected = false
                }
            }
        }
    }

    private fun handleClickEvents(event: View) {
        when (event.id) {
            // The next button only asks the view model to send the gift package and message.
            binding.rlBtnNext.id -> viewModel.sendGiftPackageAndMessage()
            binding.llGiftNoteContainer.id -> {
                hasGiftPackage = !hasGiftPackage
                setGiftPackageChecked(hasGiftPackage)
            }
        }
    }

    fun setGiftPackageChecked(boolean: Boolean) {
        with(binding) {
            if (boolean) {
                talkbackManager.setContentDescription(
                    "${requireActivity().getString(R.string.choosed)}. ${requireActivity().getString(R.string.gift_package)}",
                    imgCheckBoxGiftPackage,
                    rlGiftPackage
                )
                imgCheckBoxGiftPackage.setImageDrawable(
                    requireContext().getDrawable(R.drawable.ic_tic_rectangle)
                )
                rlGiftNoteContainer.show()
            } else {
                // Unchecking clears the note, and that change passes through the attached watcher.
                aetGiftPackageNote.setText("")
                talkbackManager.setContentDescription(
                    "${requireActivity().getString(R.string.unchoosed)}. ${requireActivity().getString(R.string.gift_package)}",
                    imgCheckBoxGiftPackage,
                    rlGiftPackage
                )
                imgCheckBoxGiftPackage.setImageDrawable(
                    requireContext().getDrawable(R.drawable.rectangular_checkbox_unchecked)
                )
                rlGiftNoteContainer.hide()
            }
        }
    }

    /**
     * The dialog's first button emits CART on the shared CheckoutFragment navigation flow,
     * launched in lifecycleScope because emit suspends.
     */
    fun showErrorDialogAndSendCartFragment() {
        val message = requireContext().getString(R.string.we_can_not_progress_your_transaction_right_now_please_try_again_later)
        showDialog(
            message = message,
            firstButtonClickListener = {
                lifecycleScope.launch {
                    CheckoutFragment.navigationState.emit(CheckoutNavigation.CART)
                }
            }
        )
    }

    override fun onDestroyView() {
        // Marks the page state as navigating to the next screen before the view is torn down.
        viewModel.pageState.update {
            it.copy(pageState = CheckoutDeliveryViewModel.PageEvent.ON_NAVIGATE_NEXT_SCREEN)
        }
        // The watcher is removed while the binding is still valid, which is why this runs before
        // super.
        binding.aetGiftPackageNote.editText.removeTextChangedListener(giftNoteWatcher)
        super.onDestroyView()
    }
}

/*
 * Routes checkout payment results back into the payment screen and its view model. The kind fixed
 * at construction decides what the single argument is: an OTP result whose text starts a PIN
 * check, an error model to scan, or a CheckoutPaymentState whose pageState picks one branch of
 * renderPageState. Most branches read one api-state field, then call the fragment or view model,
 * and those calls lead to later states that come back here. LOAD_PAGE asks for payment modes, and
 * the payment-mode branch fills the fragment's three payment lists and sets the view model's
 * enable flags before it asks for banks and saved-card priority. Shared state lives in fragment
 * fields, viewModel.savedCardPriority and CheckoutDataHolder.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.di.MasterPassOtpResult
import app.di.OtpVerificationAlertDialogData
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.core.ApiErrorModelForHepsiPay
import com.rennetor.pelroro.core.MasterPassErrorModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetBanksRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountAvailabilityCheckApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.FirstColumnSelectablePaymentSystem
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.MasterPassButtonState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SelectablePaymentSystems
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentTypeList
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.otp.kartuspoint.ValidatePelroroPointOtpFragment
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassAccountStatus
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardApiState
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType
import app.payment.CodeInputField
import app.ui.text.fromHtmlText
import functions.UnaryFunction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pelroro.core.LogUtils
import mobi.ixlato.androidcore.domain.UiError
import com.rennetor.pelroro.R

/**
 * A function object taking one nullable argument of any type. kind is fixed for the life of the
 * instance and decides how invoke reads that argument: 0 for a MasterPassOtpResult, 1 and 2 for an
 * ApiErrorModel, any other value for a CheckoutPaymentState. The casts are unchecked, so a caller
 * must pass the type that matches its kind or invoke throws ClassCastException, and kinds 0 and 3+
 * also throw on null.
 */
class CheckoutPaymentCallback(private val fragment: CheckoutPaymentFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * The when on kind runs exactly one branch per call. Kinds 1 and 2 do nothing for a null
     * argument; every other kind casts it first.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The cast is non-null, so a null result throws here. The result's textView value
                // goes into the verify-pin request, and the outcome is read later from
                // masterPassVerifyPinApiState in the MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED
                // branch.
                val dto = p0 as MasterPassOtpResult
                fragment.viewModel.masterPassVerifyPin(MasterPassVerifyPinRequestDto(dto.textView))
            }
            1 -> {
                // Kind 1 is what the V2_CART_GET error path hands to handleApiError. A null model
                // or a null errors list does nothing, and only errors whose type equals the
                // literal checked below are acted on.
                val it = p0 as ApiErrorModel?
                it?.errors?.forEach { error ->
                    if (error.type == "JaloObjectNoLongerValidError") {
                        fragment.lifecycleScope.launch { }
                    }
                }
            }
            2 -> {
                // Every entry in errors is handled in list order, and each one can show its own
                // dialog, OTP sheet or message. A model with two errors therefore gives two UI
                // actions, and a null model or list gives none.
                val it = p0 as ApiErrorModel?
                it?.errors?.forEach { error ->
                    if (error.type == "NumberFormatError") {
                        // A number-format error gets a fixed warning dialog with an example of the
                        // expected amount format, and no request is repeated.
                        fragment.showAlertDialog(
                            title = "UYARI",
                            message = "Lütfen geçerli bir puan yazınız. \n Örneğin: ₺10,00"
                        )
                    } else if (error.message == "otpRequired") {
                        // Here the match is on message, not type. The amount the user typed is
                        // copied into pendingPelroroPointAmount before the dialog opens, so the
                        // value is still there when onPelroroPointOtpValidated runs after a
                        // successful check.
                        val point = fragment.pelroroPointAmount
                        fragment.pendingPelroroPointAmount = point
                        val phoneNumber = fragment.phoneNumber
                        val otpFragment = ValidatePelroroPointOtpFragment()
                        // The fragment continues only when the dialog reports true. On false,
                        // pendingPelroroPointAmount keeps the amount saved above and nothing else
                        // happens.
                        otpFragment.otpValidFlow = { valid -> if (valid) fragment.onPelroroPointOtpValidated() }
                        // The dialog gets the phone number taken in LOAD_PAGE and the point amount
                        // under these two keys. If LOAD_PAGE found no delivery address,
                        // phoneNumber still holds whatever value it had before.
                        otpFragment.arguments = Bundle().apply {
                            putString("phoneNumber", phoneNumber)
                            putString("KEY_VALIDATE_USE_PELRORO_CARD_POINT", point)
                        }
                        // The sheet is shown in the fragment's child fragment manager under a
                        // fixed tag.
                        otpFragment.show(fragment.childFragmentManager, "VALIDATE_PELRORO_POINT_OTP_FRAGMENT_TAG")
                        // Runs right after the sheet is shown, in the same loop step, for each
                        // error that asks for an OTP.
                        fragment.viewModel.setPageNavigateToNextScreen()
                    } else {
                        // Any other error, by type and message, shows one fixed message for that
                        // entry.
                        fragment.showMessage("Kartuş Puan Kullanılamıyor.")
                    }
                }
            }
            else -> renderPageState(p0)
        }
    }

    /**
     * Casts to a non-null CheckoutPaymentState, so a null argument throws. Only pageState chooses
     * the branch, and each branch reads just its own api-state field. Other fields may hold
     * results from earlier events and are not looked at in that pass.
     */
    private fun renderPageState(p0: Any?) {
        val state = p0 as CheckoutPaymentState

        when (state.pageState) {
            // Runs the first requests of the page. The payment-mode result is read from
            // getPaymentModesApiState in the V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED branch, which
            // in turn asks for banks and saved-card priority.
            CheckoutPaymentViewModel.PageEvent.LOAD_PAGE -> {
                // The request is built from the user email and token held in clientPreferences,
                // with the fixed value "current" between them.
                fragment.viewModel.getPaymentModes(
                    GetPaymentModesRequestDto(
                        fragment.clientPreferences.getUserEmail(),
                        "current",
                        fragment.clientPreferences.getToken()
                    )
                )
                // Runs after the payment-mode request is sent and before the phone number and gift
                // cards are handled, all in the same pass.
                fragment.initMasterPassServices()
                // The phone number is set only when the cart has a delivery address. Otherwise the
                // previous value stays and is later passed to the Pelroro point OTP dialog.
                CheckoutDataHolder.cartUiModel?.deliveryAddress?.let {
                    fragment.phoneNumber = it.phone
                }
                // The last step of page load. Its result field, removeMyGiftCardApiState, is read
                // by the REMOVE_GIFT_CARD_RESPONSE_RECEIVED branch.
                fragment.removeGiftCards()
            }

            // The screen went on to the next step: the states before it are not drawn again.
            CheckoutPaymentViewModel.PageEvent.NAVIGATED_TO_NEXT_SCREEN -> {}

            CheckoutPaymentViewModel.PageEvent.V3_CART_VOUCHER_GET_RESPONSE_RECEIVED -> {
                // The voucher result is passed to the fragment without being changed, as in the
                // other one-line branches below.
                fragment.handleCartVoucherState(state.applyVoucherApiState)
            }

            CheckoutPaymentViewModel.PageEvent.DELETE_VOUCHER_RESPONSE_RECEIVED -> {
                fragment.handleDeleteVoucherState(state.deleteVoucherApiState)
            }

            CheckoutPaymentViewModel.PageEvent.GET_BANKS_RESPONSE_RECEIVED -> {
                // Three outcomes: Initial does nothing, Success with a bank list stores it and
                // shows the tabs, and Error still shows the tabs before it reports. A Success
                // whose uiModel or banks is null does nothing, so in that case no tab is updated
                // and no agreements are requested.
                when (val data = state.getBanksApiState) {
                    is GetBanksApiState.Initial -> {}
                    is GetBanksApiState.Success -> {
                        data.uiModel?.banks?.let { banks ->
                            fragment.viewModel.getAgreements()
                            // Stored before the tab update, so the tabs can use the new bank list.
                            fragment.bankList = banks
                            // Index in this list is the tab position passed to
                            // updatePaymentTabVisibility: 0 selectedItems, 1 selectionList, 2
                            // pendingInstallments. This is the same mapping the error branch and
                            // the payment-mode branch write out by hand.
                            val views = listOf(
                                fragment.selectedItems,
                                fragment.selectionList,
                                fragment.pendingInstallments
                            )
                            views.forEachIndexed{ index , _ ->
                                fragment.updatePaymentTabVisibility(views[index], index)
                            }
                        }
                    }

                    is GetBanksApiState.Error -> {
                        // Without a bank list the tabs are still made visible by the same index
                        // mapping, so the page can continue. The error is reported afterwards.
                        fragment.updatePaymentTabVisibility(fragment.selectedItems, 0)
                        fragment.updatePaymentTabVisibility(fragment.selectionList, 1)
                        fragment.updatePaymentTabVisibility(fragment.pendingInstallments, 2)
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V3_CARD_BIN_GET_RESPONSE_RECEIVED -> {
                fragment.handleCardBonusPointsState(state.getCardBonusPointApiState)
            }

            CheckoutPaymentViewModel.PageEvent.V3_CART_CHARGE_GET_RESPONSE_RECEIVED -> {
                fragment.handleCartChargeState(state.getUserCartWithCartPointApiState)
            }

            CheckoutPaymentViewModel.PageEvent.GET_INSTALLMENTS_RESPONSE_RECEIVED -> {
                fragment.handleInstallmentsState(state.getInstallmentsApiState)
            }

            CheckoutPaymentViewModel.PageEvent.SET_PAYMENT_MODE_RESPONSE_RECEIVED -> {
                fragment.handleSetPaymentModeState(state.setPaymentModeApiState)
            }

            CheckoutPaymentViewModel.PageEvent.SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED -> {
                fragment.handleCartPointsState(state.spendPelroroCartPointApiState)
            }

            CheckoutPaymentViewModel.PageEvent.GET_MASTERPASS_INFO_RESPONSE_RECEIVED -> {
                // All three states are matched and none changes the UI, so this event is taken in
                // without any effect.
                when (state.getMasterPassInformationApiState) {
                    is GetMasterPassInformationApiState.Initial, is GetMasterPassInformationApiState.Success, is GetMasterPassInformationApiState.Error -> {}
                }
            }

            CheckoutPaymentViewModel.PageEvent.GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED -> {
                // Each Success path ends in onPaymentSystemResponse(MASTERPASS), so the fragment
                // gets one response per status result. The exceptions are a null uiModel, which
                // gives none, and Error, which goes to handleMasterPassError.
                when (val data = state.getMasterPassAccountStatusApiState) {
                    is GetMasterPassAccountStatusApiState.Initial -> {}

                    is GetMasterPassAccountStatusApiState.Success -> {
                        // masterPassEnabled is set in the payment-mode branch from the CreditCard
                        // mode's flag. When it is false, the account status is ignored: the button
                        // is cleared, the response is reported, and return leaves renderPageState.
                        if (!fragment.viewModel.masterPassEnabled) {
                            fragment.viewModel.updateMasterPassButton(MasterPassButtonState.NOTHING)
                            fragment.onPaymentSystemResponse(SelectablePaymentSystems.MASTERPASS)
                            return
                        }

                        LogUtils.logInfo("MASTERPASS STATUS ${data.uiModel}")
                        // A null status skips everything below, including the call to
                        // onPaymentSystemResponse.
                        data.uiModel?.let {
                            when (it) {
                                // No account: no button action. The status is still reported so
                                // the fragment knows this system has answered.
                                MasterPassAccountStatus.HAS_NO_ACCOUNT -> {
                                    fragment.viewModel.updateMasterPassButton(MasterPassButtonState.NOTHING)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.MASTERPASS)
                                }

                                // An account that is not linked, with or without cards, shows the
                                // link layout and sets the button to start linking.
                                MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED,
                                MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED -> {
                                    fragment.binding.paymentSystemsLayout.linkAccountLayout.show()
                                    fragment.viewModel.updateMasterPassButton(MasterPassButtonState.START_MASTER_PASS_LINK)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.MASTERPASS)
                                }

                                // A linked account with cards sets the button to show the layout.
                                // Cards are fetched right away only when saved-card priority
                                // already names MASTERPASS, which the priority branch and the
                                // register and verify-pin success paths set.
                                MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_AND_LINKED -> {
                                    fragment.viewModel.updateMasterPassButton(MasterPassButtonState.START_TO_SHOW_MASTER_PASS_LAYOUT)
                                    if (fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem == FirstColumnSelectablePaymentSystem.MASTERPASS) {
                                        fragment.loadMasterPassUserCards()
                                    }
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.MASTERPASS)
                                }

                                // Linked but without cards is handled like having no account,
                                // apart from the status it came from.
                                MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED -> {
                                    fragment.viewModel.updateMasterPassButton(MasterPassButtonState.NOTHING)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.MASTERPASS)
                                }
                            }
                        }
                    }

                    is GetMasterPassAccountStatusApiState.Error -> {
                        LogUtils.logDebug("MASTERPASS ERROR ${data.error}")
                        // handleMasterPassError decides whether an OTP form is needed and passes
                        // the id to this lambda, which opens the form. The register and verify-pin
                        // error paths pass a lambda that does nothing instead.
                        fragment.handleMasterPassError(error = data.error) { id ->
                            fragment.startMasterPassOtpForm(id)
                        }
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED -> {
                fragment.handleMasterPassCardsState(state.masterPassGetUserCardApiState)
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_REGISTER_RESPONSE_RECEIVED -> {
                // Only SUCCESS and ON_VERIFY results do anything. Other result types, a null
                // uiModel and Initial are ignored.
                when (val data = state.masterPassRegisterCardApiState) {
                    is MasterPassRegisterApiState.Initial -> {}
                    is MasterPassRegisterApiState.Success -> {
                        data.uiModel?.let {
                            when (it.resultType) {
                                MasterPassResultType.SUCCESS -> {
                                    LogUtils.logDebug("MASTERPASS REGISTER SUCCESS $it")
                                    fragment.binding.let { _ ->
                                        if (!it.result) {
                                            fragment.cardNumber = it.cardNumber
                                            // A null cardBin always leads to
                                            // requestCardBonusPoints, whatever initialized is.
                                            fragment.cardBin?.let {
                                                if (fragment.initialized) {
                                                    // Both flags are cleared before validating. So even
                                                    // if validation fails, this automatic submit is not
                                                    // tried again on a later register success.
                                                    fragment.autoPlaceOrder = false
                                                    fragment.initialized = false
                                                    LogUtils.logDebug(fragment.validateCreditCardForm().toString())
                                                    if (fragment.validateCreditCardForm()) {
                                                        fragment.submitPlaceOrder()
                                                    }
                                                } else {
                                                    fragment.requestCardBonusPoints()
                                                }
                                            } ?: kotlin.run {
                                                fragment.requestCardBonusPoints()
                                            }
                                        } else {
                                            // A true result resets the first-selection flag, makes
                                            // MASTERPASS the priority saved system, asks for the
                                            // account status again and unticks the checkbox. If
                                            // the new status is HAS_ACCOUNT_HAS_CARDS_AND_LINKED,
                                            // the branch above then loads the user's cards because
                                            // priority is now MASTERPASS.
                                            fragment.viewModel.savedCardPriority.firstSelectProcessCompleted = false
                                            fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem =
                                                FirstColumnSelectablePaymentSystem.MASTERPASS
                                            fragment.requestMasterPassInformation(
                                                MasterPassEventType.CHECK_STATUS,
                                            )
                                            fragment.onMasterPassCheckboxChanged(isChecked = false)
                                        }
                                    }
                                }

                                MasterPassResultType.ON_VERIFY -> {
                                    LogUtils.logInfo("MASTERPASS REGISTER ON_VERIFY $it")
                                    // The server asks for another step, so the verification dialog
                                    // is opened with the code it returned.
                                    fragment.showVerificationDialog(it.onVerifyResponseCode)
                                }

                                else -> {}
                            }
                        }
                    }

                    is MasterPassRegisterApiState.Error -> {
                        // The no-op onOtpStart means that, unlike the account-status error, a
                        // register error never opens an OTP form from here.
                        fragment.handleMasterPassError(
                            error = data.errorType,
                            onOtpStart = { _: String -> },
                        )
                        LogUtils.logInfo("MASTERPASS REGISTER ERROR ${data.errorType}")
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED -> {
                // Only success is shown to the user, as a fixed message. Initial and Error both do
                // nothing.
                when (state.masterPassResendOtpApiState) {
                    is MasterPassResendOtpApiState.Initial -> {}
                    is MasterPassResendOtpApiState.Success -> {
                        fragment.showMessage("Şifreniz telefonunuza başarıyla gönderildi.")
                    }

                    is MasterPassResendOtpApiState.Error -> {}
                }
            }

            CheckoutPaymentViewModel.PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED -> {
                // A success with a non-null uiModel empties the gift card container and hides its
                // layout. A null uiModel leaves both as they are.
                when (val data = state.removeMyGiftCardApiState) {
                    is DeleteGiftCardApiState.Initial -> {}
                    is DeleteGiftCardApiState.Success -> {
                        data.uiModel?.let {
                            fragment.binding.giftCardContainer.removeAllViews()
                            fragment.binding.giftCardLayout.visibility = View.GONE
                        }
                    }

                    is DeleteGiftCardApiState.Error -> {
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.DELETE_GIFT_CARD_RESPONSE_RECEIVED -> {
                when (val data = state.deleteGiftCardApiState) {
                    is DeleteGiftCardApiState.Initial -> {}
                    is DeleteGiftCardApiState.Success -> {
                        // The card list is reloaded with false, and the other-payment layout is
                        // shown only once loading finishes, through the onLoadFinished callback.
                        fragment.viewModel.updateCardList(false, onLoadFinished = {
                            fragment.binding.otherPaymentLayout.show()
                        })
                        // The title colour is reset to original_black in the same step, without
                        // waiting for the reload.
                        fragment.binding.giftCardTitle.setTextColor(fragment.requireContext().getColor(R.color.original_black))
                    }

                    is DeleteGiftCardApiState.Error -> {
                        fragment.handleApiError(
                            data.error,
                        )
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED -> {
                // Applying a gift card needs no UI change on success. Only an error is reported.
                when (val data = state.useGiftCardApiState) {
                    is CartApiState.Initial -> {}
                    is CartApiState.Success -> {}

                    is CartApiState.Error -> {
                        fragment.handleApiError(
                            data.error,
                        )
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED -> {
                fragment.handleMyGiftCardsState(state.getMyGiftCardsApiState)
            }

            CheckoutPaymentViewModel.PageEvent.V2_CART_GET_RESPONSE_RECEIVED -> {
                // The cart itself is not drawn here. On error the handler builds a kind-1
                // callback, so the error model handleApiError gives it is scanned for the type
                // checked in the kind-1 branch.
                when (val data = state.getCartApiState) {
                    is CartApiState.Initial -> {}
                    is CartApiState.Success -> {}

                    is CartApiState.Error -> {
                        fragment.handleApiError(data.error) { errorModel ->
                            CheckoutPaymentCallback(fragment, 1).invoke(errorModel)
                        }
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V2_CART_CALCULATE_GET_RESPONSE_RECEIVED -> {
                // A non-null points model fills the points input. A null model, Initial and Error
                // change nothing.
                when (val data = state.getPointsForCartApiState) {
                    is GetPointsForCartState.Initial -> {}
                    is GetPointsForCartState.Success -> {
                        data.uiModel?.let { points ->
                            fragment.updatePointsInput(points)
                        }
                    }

                    is GetPointsForCartState.Error -> {}
                }
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED -> {
                // A success with a model opens the verification dialog. A null response code
                // becomes an empty string, and an error is ignored.
                when (val data = state.linkMasterPassAccountApiState) {
                    is MasterPassVerificationApiState.Initial -> {}
                    is MasterPassVerificationApiState.Success -> {
                        data.uiModel?.let {
                            fragment.showVerificationDialog(it.onVerifyResponseCode.orEmpty())
                        }
                    }

                    is MasterPassVerificationApiState.Error -> {}
                }
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_DELETE_CARD_RESPONSE_RECEIVED -> {
                // After a card is deleted, the first-selection flag is reset and the account
                // status is checked again. Unlike the register and verify-pin successes,
                // saved-card priority is left as it is.
                when (state.deleteMasterPassCardApiState) {
                    is MasterPassDeleteCardApiState.Initial -> {}
                    is MasterPassDeleteCardApiState.Success -> {
                        fragment.viewModel.savedCardPriority.firstSelectProcessCompleted = false
                        fragment.requestMasterPassInformation(
                            MasterPassEventType.CHECK_STATUS,
                        )
                    }

                    is MasterPassDeleteCardApiState.Error -> {}
                }
            }

            CheckoutPaymentViewModel.PageEvent.MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED -> {
                // Handles the result of the PIN request sent by kind 0. Only a non-null model is
                // acted on, by its resultType.
                when (val data = state.masterPassVerifyPinApiState) {
                    is MasterPassVerificationApiState.Initial -> {}
                    is MasterPassVerificationApiState.Success -> {
                        data.uiModel.let { master ->
                            master?.let {
                                LogUtils.logInfo("MASTERPASS VERIFY PIN $master")
                                when (master.resultType) {
                                    MasterPassResultType.SUCCESS -> {
                                        // The open dialog is closed before anything else. Then
                                        // priority is set to MASTERPASS and the status is checked
                                        // again, the same as a register success with a true
                                        // result.
                                        fragment.verificationDialog?.dismiss()
                                        fragment.viewModel.savedCardPriority.firstSelectProcessCompleted = false
                                        fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem =
                                            FirstColumnSelectablePaymentSystem.MASTERPASS
                                        fragment.requestMasterPassInformation(
                                            MasterPassEventType.CHECK_STATUS,
                                        )
                                    }

                                    MasterPassResultType.ON_VERIFY -> {
                                        // The current dialog is closed and a new one is opened
                                        // with the next response code. The server's description is
                                        // shown as a message, so the user sees why another code is
                                        // needed.
                                        fragment.verificationDialog?.dismiss()
                                        fragment.showVerificationDialog(master.onVerifyResponseCode.orEmpty())
                                        fragment.showMessage(master.responseDescription)
                                    }

                                    else -> {
                                        // Any other result type is only logged. The dialog stays
                                        // open.
                                        LogUtils.logInfo("MASTERPASS VERIFY PIN ERROR ${master.resultType}")
                                    }
                                }
                            }
                        }
                    }

                    is MasterPassVerificationApiState.Error -> {
                        // When the server error carries no model, the branch returns without any
                        // logging or message. Other error types go through handleMasterPassError.
                        val serverError = data.error as? UiError.Server<*> ?: run {
                            fragment.handleMasterPassError(data.error) { _: String -> }
                            return
                        }
                        val error = serverError.errorModel as? MasterPassErrorModel ?: return

                        LogUtils.logDebug("MASTERPASS VERIFY PIN ERROR ${data.error}")
                        // Error code 1409 keeps the dialog open and shows the
                        // invalid-confirmation-code message inside it, so the user can type the
                        // code again. Every other code goes to handleMasterPassError with a no-op
                        // OTP starter.
                        if (error.errorCode == "1409") {
                            fragment.verificationDialog?.showMessage(fragment.getString(R.string.error_invalid_confirmation_code))
                        } else {
                            fragment.handleMasterPassError(data.error) { _: String -> }
                        }

                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V3_CHECKOUT_AGREEMENTS_GET_RESPONSE_RECEIVED -> {
                when (val data = state.checkoutAgreementApiState) {
                    is CheckoutAgreementApiState.Initial -> {}

                    is CheckoutAgreementApiState.Success -> {
                        // A null agreements model does nothing, and no points are spent.
                        data.uiModel?.let { agreement ->
                            if (fragment.brineRoApplied) {
                                // Both calls spend "0.0". The third argument is the only
                                // difference and mirrors brineRoApplied.
                                fragment.spendBrineRo("0.0", true, true)
                            } else {
                                fragment.spendBrineRo("0.0", true, false)
                            }

                            // The spend call above runs before this check, so it still happens
                            // when the screen then closes. EFT description text is required: a
                            // missing component or empty content shows a message and pops the back
                            // stack.
                            agreement.eftCmsParagraphComponent?.let { cmsModel ->
                                if (cmsModel.content.isNullOrEmpty()) {
                                    Log.i("CanNotContinue", "1")
                                    fragment.showMessage(
                                        fragment.resources.getString(R.string.can_not_continue)
                                    )
                                    // Leaves the payment screen, so the page cannot continue
                                    // without EFT text.
                                    fragment.findNavController().popBackStack()
                                } else {
                                    // The CMS content is HTML. It is converted to plain text and
                                    // kept for the EFT option.
                                    fragment.eftDescription = cmsModel.content.fromHtmlText().toString()
                                }
                            } ?: run {
                                Log.i("CanNotContinue", "2")
                                fragment.showMessage(
                                    fragment.resources.getString(R.string.can_not_continue)
                                )
                                fragment.findNavController().popBackStack()
                            }
                        }
                    }

                    is CheckoutAgreementApiState.Error -> {
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.UPDATE_ORDER_GIFTCARD -> {
                // Draws the gift cards again and then refreshes both payment titles from the lists
                // the payment-mode branch stored.
                fragment.handleMyGiftCardsState(state.getMyGiftCardsApiState)
                // Unlike the payment-mode branch, a null or empty selectionList here hides the
                // other-payment layout. If the first item's name is null, the title keeps its old
                // text.
                if (fragment.selectionList?.isNotEmpty() == true) {
                    fragment.selectionList?.firstOrNull()?.let {
                        it.name?.let {
                            fragment.binding.otherPaymentTitle.text = it
                        }
                    }
                } else {
                    fragment.binding.otherPaymentLayout.hide()
                }
                // A null or empty selectedItems leaves the default title unchanged.
                fragment.selectedItems?.let {
                    if (it.isNotEmpty()) {
                        fragment.selectedItems?.firstOrNull()?.let {
                            it.name?.let {
                                fragment.binding.defaultPaymentTitle.text = it
                            }
                        }
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED -> {
                // On success this builds the three payment lists, sets the enable flags, picks
                // saved-card handling and then decides whether banks must be fetched before the
                // tabs are shown. On error it reports according to the error type.
                when (val data = state.getPaymentModesApiState) {
                    is GetPaymentModesApiState.Initial -> {}

                    is GetPaymentModesApiState.Success -> {
                        data.uiModel?.let { paymentModesUiModel ->
                            // Filter Payment modes for mobile view..
                            val filteredPaymentModes = paymentModesUiModel.paymentModes.filter { paymentModeUiModel ->
                                val code = paymentModeUiModel.code.orEmpty()
                                CheckoutPaymentTypeList.visibleList?.any { visiblePaymentType ->
                                    (visiblePaymentType.code() == code)
                                } == true
                            }

                            // Saved card systems are only offered when payment on delivery is not selected.
                            if (CheckoutDataHolder.cargoCode != "door-payment") {

                                // Searched in the full, unfiltered list and compared in lower
                                // case. hepsiPayEnabled can therefore be true even when the filter
                                // above removed that mode.
                                val hepsiPay = paymentModesUiModel.paymentModes.firstOrNull { mode ->
                                    mode.code?.lowercase() == FirstColumnSelectablePaymentSystem.HEPSIPAY.type
                                }
                                fragment.viewModel.hepsiPayEnabled = hepsiPay != null

                                // Taken from the first mode with code "CreditCard". If there is no
                                // such mode, or its flag is null, the value defaults to true.
                                // Example: a CreditCard mode with the flag false gives false, and
                                // the layout is hidden below.
                                fragment.viewModel.masterPassEnabled = paymentModesUiModel.paymentModes.firstOrNull { mode ->
                                    mode.code == "CreditCard"
                                }?.isMasterpassEnabledOnApp ?: true

                                if (!fragment.viewModel.masterPassEnabled) {
                                    fragment.binding.paymentSystemsLayout.masterPassLayout.hide()
                                }

                                // The flags are set before this request because the priority
                                // branch reads hepsiPayEnabled and masterPassEnabled when its
                                // result arrives.
                                fragment.viewModel.getPrioritySavedCardPaymentMode()
                            } else {
                                // For door payment, payment on delivery is selected and the
                                // saved-payment layout is hidden. hepsiPayEnabled and
                                // masterPassEnabled keep their earlier values, and no priority
                                // request is sent.
                                fragment.selectPaymentType(CheckoutPaymentType.PAYMENT_ON_DELIVERY)
                                fragment.binding.paymentSystemsLayout.savedPaymentLayout.hide()
                            }

                            // Fill the payment types..
                            val selectedPaymentItems = arrayListOf<PaymentModeUiModel>()
                            // The filtered modes are split into three lists by flags, and null
                            // flags count as not true. Default modes go here, with no name check.
                            // Empty results leave the new lists empty rather than null, so each
                            // fragment field is always replaced.
                            filteredPaymentModes.filter { it.isDefault == true }.takeIf { it.isNotEmpty() }?.let {
                                selectedPaymentItems.addAll(it)
                            }
                            fragment.selectedItems = selectedPaymentItems

                            val installmentItems = arrayListOf<PaymentModeUiModel>()
                            // Installments are modes that are neither default nor
                            // optional-enabled. A mode with both isDefault and isOptionalEnable
                            // true ends up in selectedItems and in selectionList.
                            filteredPaymentModes.filter { paymentModeUiModel ->
                                paymentModeUiModel.isDefault != true &&
                                        paymentModeUiModel.isOptionalEnable != true &&
                                        if (paymentModeUiModel.name == "GarantiPay") {
                                            // Only the mode with this exact name depends on the
                                            // client preference. It is checked for the installment
                                            // and other lists, not for the default list.
                                            fragment.clientPreferences.isGarantiPayEnabled()
                                        } else {
                                            true
                                        }
                            }.takeIf { it.isNotEmpty() }?.let {
                                installmentItems.addAll(it)
                            }
                            fragment.pendingInstallments = installmentItems

                            val otherItems = arrayListOf<PaymentModeUiModel>()
                            // Optional-enabled modes become selectionList, which the other-payment
                            // title is taken from.
                            filteredPaymentModes.filter { paymentModeUiModel ->
                                paymentModeUiModel.isOptionalEnable == true && if (paymentModeUiModel.name == "GarantiPay") {
                                    fragment.clientPreferences.isGarantiPayEnabled()
                                } else {
                                    true
                                }
                            }.takeIf { it.isNotEmpty() }?.let {
                                otherItems.addAll(it)
                            }
                            fragment.selectionList = otherItems

                            // Only the first item of each list sets its title. A null name, or an
                            // empty list, keeps the previous text. Here the layout is not hidden
                            // when the list is empty.
                            if (fragment.selectionList?.isNotEmpty() == true) {
                                fragment.selectionList?.firstOrNull()?.let {
                                    it.name?.let {
                                        fragment.binding.otherPaymentTitle.text = it
                                    }
                                }
                            }
                            fragment.selectedItems?.let {
                                if (it.isNotEmpty()) {
                                    fragment.selectedItems?.firstOrNull()?.let {
                                        it.name?.let {
                                            fragment.binding.defaultPaymentTitle.text = it
                                        }
                                    }
                                }
                            }

                            // Banks are only needed when EFT is offered.
                            if (filteredPaymentModes.any { it.code == "EFT" }) {

                                // When pay-on-delivery is not allowed, the full bank list is
                                // requested and the tabs are shown from the GET_BANKS branch.
                                // Otherwise, and when there is no EFT mode, the tabs are shown
                                // right away and no bank or agreements request starts from here.
                                if (!fragment.payOnDeliveryAllowed) {
                                    fragment.viewModel.getBanks(GetBanksRequestDto("FULL"))
                                } else {
                                    fragment.updatePaymentTabVisibility(fragment.selectedItems, 0)
                                    fragment.updatePaymentTabVisibility(fragment.selectionList, 1)
                                    fragment.updatePaymentTabVisibility(fragment.pendingInstallments, 2)
                                }
                            } else {
                                fragment.updatePaymentTabVisibility(fragment.selectedItems, 0)
                                fragment.updatePaymentTabVisibility(fragment.selectionList, 1)
                                fragment.updatePaymentTabVisibility(fragment.pendingInstallments, 2)
                            }
                        }
                    }

                    is GetPaymentModesApiState.Error -> {
                        // A server error's model is cast to a nullable ApiErrorModel, so it must
                        // be that type or null. handleApiError runs once for each error that is
                        // not a CartError. A null or empty errors list reports nothing, while
                        // other error kinds are reported once.
                        if (data.error is UiError.Server<*>) {
                            (data.error.errorModel as ApiErrorModel?)?.errors?.forEach { error ->
                                if (error.type == "CartError") {
                                    fragment.lifecycleScope.launch { }
                                } else {
                                    fragment.handleApiError(data.error)
                                }
                            }
                        } else {
                            fragment.handleApiError(data.error)
                        }
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED -> {
                // Works like the account-status branch above, for HEPSIPAY. Every Success and
                // Error path calls onPaymentSystemResponse(HEPSIPAY) once, and a null model counts
                // as having no account.
                when (val data = state.accountAvailabilityCheckApiState) {
                    is AccountAvailabilityCheckApiState.Initial -> {}

                    is AccountAvailabilityCheckApiState.Success -> {
                        data.uiModel?.let {
                            when (it.userHepsiPayAccountState) {
                                HepsiPayAccountState.HAS_NO_ACCOUNT -> {
                                    fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.NOTHING)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                                }

                                HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED,
                                HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED -> {
                                    // A not-linked account shows the same link layout the other
                                    // system uses and sets the button to start linking.
                                    fragment.binding.paymentSystemsLayout.linkAccountLayout.show()
                                    fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.START_HEPSI_PAY_LINK)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                                }

                                HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_AND_LINKED -> {
                                    // The layout is shown for a linked account with cards. It is
                                    // highlighted only when saved-card priority has already chosen
                                    // HEPSIPAY.
                                    fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.START_TO_SHOW_HEPSI_PAY_LAYOUT)
                                    if (fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem == FirstColumnSelectablePaymentSystem.HEPSIPAY) {
                                        fragment.viewModel.onHepsiPayHighlight()
                                    }
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                                }

                                HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED -> {
                                    fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.NOTHING)
                                    fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                                }
                            }
                        } ?: run {
                            fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.NOTHING)
                            fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                        }
                    }

                    is AccountAvailabilityCheckApiState.Error -> {
                        // On error the button is cleared and the response is reported before the
                        // error is shown, so the fragment still gets an answer for this system.
                        fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.NOTHING)
                        fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED -> {
                when (val data = state.accountLinkStartApiState) {
                    is AccountLinkStartApiState.Initial -> {}

                    is AccountLinkStartApiState.Success -> {
                        // The OTP dialog opens only when isInitialOtp is true and an
                        // otpIdReference exists. If the reference is missing, return@let leaves
                        // quietly and nothing is shown.
                        data.uiModel?.let { accountLinkStartUiModel ->
                            if (accountLinkStartUiModel.isInitialOtp == true) {
                                accountLinkStartUiModel.otpProcessInformation?.let {
                                    val otpIdReference = it.otpIdReference ?: return@let
                                    // The dialog's submit function sends the typed code, cast to
                                    // String, together with the otpIdReference captured here to
                                    // accountLinkOtpValidate. Its dismiss handler closes the
                                    // dialog stored below.
                                    CodeInputField(
                                        fragment.requireContext(),
                                        fragment.viewLifecycleOwner,
                                        OtpVerificationAlertDialogData(
                                            fragment.getString(R.string.phone_number_verification),
                                            fragment.getString(R.string.please_enter_code_sent_from_hepsipay),
                                            UnaryFunction { code ->
                                                fragment.viewModel.accountLinkOtpValidate(otpIdReference, code as String)
                                            },
                                            { fragment.hepsiPayOtpDialog?.dismiss() },
                                            null, false, 68
                                        ),
                                        2
                                    ).apply {
                                        // Stored before show() so the OTP validation branch can
                                        // later dismiss this dialog or show an error message in
                                        // it.
                                        fragment.hepsiPayOtpDialog = this
                                        show()
                                    }
                                }
                            }
                        }
                    }

                    is AccountLinkStartApiState.Error -> {
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED -> {
                when (val data = state.accountLinkOTPValidateApiState) {
                    is AccountLinkOTPValidateApiState.Initial -> {}

                    is AccountLinkOTPValidateApiState.Success -> {
                        // Any success closes the dialog. The page is refreshed only when success
                        // is true, so a false or null result just closes the dialog.
                        val otpValidateUiModel = data.uiModel
                        fragment.hepsiPayOtpDialog?.dismiss()
                        if (otpValidateUiModel?.success == true) {
                            fragment.viewModel.refreshPage()
                        }
                    }

                    is AccountLinkOTPValidateApiState.Error -> {
                        // Resets the stored result to Initial under the same pageState. If the
                        // state is drawn again, it reaches the Initial branch instead of repeating
                        // the error handling below.
                        fragment.viewModel.pageState.update {
                            it.copy(
                                pageState = CheckoutPaymentViewModel.PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                                accountLinkOTPValidateApiState = AccountLinkOTPValidateApiState.Initial
                            )
                        }

                        // Only a server error whose model is an ApiErrorModelForHepsiPay with the
                        // matching type and success false writes a message into the open dialog,
                        // with a null message shown as empty. Every other error leaves the dialog
                        // as it is, without a message.
                        if (data.error is UiError.Server<*>) {
                            (data.error.errorModel as ApiErrorModelForHepsiPay?)?.let { model ->
                                if (model.type == "accountLinkOtpValidateResponse" && model.success == false) {
                                    fragment.hepsiPayOtpDialog?.let {
                                        val message = model.message.orEmpty()
                                        it.showMessage(message)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.STORED_CARD_LIST_RETRIEVED -> {
                fragment.handleStoredCardsState(state.storedCardListApiState)
            }

            CheckoutPaymentViewModel.PageEvent.V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED -> {
                when (val data = state.prioritySavedCardPaymentModeApiState) {
                    is PrioritySavedCardPaymentModeApiState.Initial -> {}

                    is PrioritySavedCardPaymentModeApiState.Success -> {
                        // The model may be null. from() then gets null types, and the result
                        // decides what is chosen.
                        data.uiModel.also {
                            // With HEPSIPAY on, the server's preselected and highlighted systems
                            // are used, except that MASTERPASS is swapped out while
                            // masterPassEnabled is false. Example: preselected MASTERPASS with
                            // MasterPass off becomes HEPSIPAY, because hepsiPayEnabled is true in
                            // this branch. The highlight is checked and changed on its own.
                            if (fragment.viewModel.hepsiPayEnabled) {
                                var selectedPrioritySavedPayment =
                                    FirstColumnSelectablePaymentSystem.from(it?.preselectedSavedCardPaymentType)
                                var highlightedPayment =
                                    FirstColumnSelectablePaymentSystem.from(it?.highlightSavedCardPaymentType)

                                // remove high light and selected payment priority because MasterPass is disabled.
                                if (fragment.viewModel.masterPassEnabled.not() && selectedPrioritySavedPayment == FirstColumnSelectablePaymentSystem.MASTERPASS) {
                                    selectedPrioritySavedPayment =
                                        if (fragment.viewModel.hepsiPayEnabled) FirstColumnSelectablePaymentSystem.HEPSIPAY else FirstColumnSelectablePaymentSystem.NOTHING
                                }

                                if (fragment.viewModel.masterPassEnabled.not() && highlightedPayment == FirstColumnSelectablePaymentSystem.MASTERPASS) {
                                    highlightedPayment =
                                        if (fragment.viewModel.hepsiPayEnabled) FirstColumnSelectablePaymentSystem.HEPSIPAY else FirstColumnSelectablePaymentSystem.NOTHING
                                }

                                fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem =
                                    selectedPrioritySavedPayment
                                fragment.viewModel.savedCardPriority.highlightedPaymentSystem =
                                    highlightedPayment
                                // The page is refreshed only after both priority fields are
                                // written.
                                fragment.viewModel.refreshPage()

                            } else {
                                // With HEPSIPAY off, the server's priority is ignored. Both fields
                                // become MASTERPASS when it is enabled and NOTHING otherwise, and
                                // a HEPSIPAY response with button NOTHING is reported right away.
                                fragment.viewModel.savedCardPriority.responseOfHepsiPayWasCome =
                                    true

                                if (fragment.viewModel.masterPassEnabled) {
                                    fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem =
                                        FirstColumnSelectablePaymentSystem.MASTERPASS
                                    fragment.viewModel.savedCardPriority.highlightedPaymentSystem =
                                        FirstColumnSelectablePaymentSystem.MASTERPASS
                                } else {
                                    fragment.viewModel.savedCardPriority.selectedPrioritySavedPaymentSystem =
                                        FirstColumnSelectablePaymentSystem.NOTHING
                                    fragment.viewModel.savedCardPriority.highlightedPaymentSystem =
                                        FirstColumnSelectablePaymentSystem.NOTHING
                                }

                                fragment.viewModel.updateHepsiPayButton(HepsiPayButtonState.NOTHING)
                                fragment.onPaymentSystemResponse(SelectablePaymentSystems.HEPSIPAY)
                            }

                            // Both paths end here, so the MASTERPASS payment type is selected
                            // whatever the enable flags are.
                            fragment.selectPaymentType(CheckoutPaymentType.MASTERPASS)
                        }
                    }

                    is PrioritySavedCardPaymentModeApiState.Error -> {
                        fragment.handleApiError(data.error)
                    }
                }
            }

            CheckoutPaymentViewModel.PageEvent.V3_CART_CALCULATE_POST_RESPONSE_RECEIVED -> {
                when (val data = state.getCalculatedCart) {
                    is CartApiState.Initial -> {}
                    is CartApiState.Success -> {
                        // The cart model is updated first, because the amount below is read from
                        // CheckoutDataHolder after this call.
                        fragment.updateCartModel(data.uiModel)
                        // The points input is filled only while brineRo has not been applied. The
                        // usable value's decimal point is turned into a comma. Example: 12.5
                        // becomes "12,5", and a null value passes null.
                        if (fragment.brineRoApplied == false) {
                            fragment.updatePointsInput(
                                GetPointsForCartUiModel(
                                    data.uiModel?.useablePointsValue?.value?.toString()
                                        ?.replace(".", ","),
                                    ""
                                )
                            )
                        }

                        val amount = CheckoutDataHolder.cartUiModel?.chargeAmount?.value
                        // Only an amount of exactly 0.0 shows the free-payment column. A null
                        // amount takes the card-bin path.
                        if (amount == 0.0) {
                            fragment.showCreditAndBankCardColumn(CreditAndBankCardColumnState.SHOW_FREE_PAYMENT_COLUMN)
                        } else {
                            // lastCardBin is cleared before applyCardBin runs with the selected
                            // card's bin.
                            fragment.lastCardBin = ""
                            // The bin is the first six characters of the selected card's masked
                            // PAN. Example: "123456******7890" gives "123456". No selected card
                            // gives null.
                            val cardBin = fragment.selectedMasterPassCard?.maskedPan?.substring(0, 6)
                            fragment.applyCardBin(cardBin, false)
                        }
                    }

                    is CartApiState.Error -> {
                        fragment.handleApiError(data.error)
                    }
                }
            }
        }
    }
}

/*
 * Turns one MasterPassEventType into work on CheckoutPaymentFragment and its
 * CheckoutPaymentViewModel. invoke() switches on the event's ordinal, so branches follow the
 * enum's declaration order, not constant names. Cases 0, 1, 3 and 4 each build a
 * CheckoutPaymentViewModel$...$1 object and pass it with the model's viewModelScope to u_2.i,
 * while case 2 calls the fragment's loadMasterPassUserCards(). Cases 3 and 4 read fragment state
 * (selectedMasterPassCard, expiryMonth, expiryYear and the bound card form) at the moment invoke()
 * runs, not when the action was built.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import androidx.lifecycle.ViewModelKt;

import cardtek.masterpass.data.MasterPassCard;

import kotlin.Unit;

import com.rennetor.pelroro.common.customview.MaviEditText;
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassDeleteCardRequestDto;
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;

import app.binding.CardFormBinding;
import app.binding.PaymentFormBinding;

import kotlin.NoWhenBranchMatchedException;

import lr.u_2;

import app.pelroro.core.LogUtils;

/**
 * Binds one MasterPass event type to the fragment it acts on. a() runs the matching step and
 * returns Unit.INSTANCE for every handled ordinal.
 */
public final class MasterPassEventAction implements kotlin.jvm.functions.Function0 {
    public final MasterPassEventType eventType;
    public final CheckoutPaymentFragment fragment;

    public MasterPassEventAction(MasterPassEventType eventType, CheckoutPaymentFragment fragment) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    // Runs the MasterPass step that matches the event's ordinal; the last three events need no action.
    @Override
    public final Object invoke() {
        // Because the branch is picked by position, inserting or reordering MasterPassEventType
        // constants changes which step an event runs.
        int ordinal = eventType.ordinal();
        CheckoutPaymentFragment fragment = this.fragment;
        switch (ordinal) {
            case 0:
                {
                    CheckoutPaymentViewModel model = fragment.getViewModel();
                    u_2.i(ViewModelKt.getViewModelScope(model), null,
                            new CheckoutPaymentViewModel$linkMasterPassAccount$1(model, null), 3);
                    break;
                }
            case 1:
                {
                    CheckoutPaymentViewModel model = fragment.getViewModel();
                    u_2.i(ViewModelKt.getViewModelScope(model), null,
                            new CheckoutPaymentViewModel$getMasterPassAccountStatus$1(model, null), 3);
                    break;
                }
            case 2:
                fragment.loadMasterPassUserCards();
                break;
            case 3:
                {
                    MasterPassCard masterPassCard = fragment.selectedMasterPassCard;
                    // With no card selected, no delete request is built and invoke() still returns
                    // Unit.
                    if (masterPassCard != null) {
                        MasterPassDeleteCardRequestDto request = new MasterPassDeleteCardRequestDto(masterPassCard);
                        CheckoutPaymentViewModel model = fragment.getViewModel();
                        u_2.i(ViewModelKt.getViewModelScope(model), null,
                                new CheckoutPaymentViewModel$deleteMasterPassCard$1(model, request, null), 3);
                    }
                    break;
                }
            case 4:
                {
                    CheckoutPaymentViewModel model = fragment.getViewModel();
                    // getBinding() must return a PaymentFormBinding here, or the cast throws
                    // ClassCastException before any request is built.
                    PaymentFormBinding binding = (PaymentFormBinding) fragment.getBinding();
                    // Only writes the save-card checkbox state to the log; the request below does
                    // not depend on this line.
                    LogUtils.log("conditions " + binding.masterPassForm.saveCheckBox.isChecked());
                    CardFormBinding masterPassForm = binding.masterPassForm;
                    MaviEditText cardNumberEdit = masterPassForm.cardNumberEdit;
                    String expiryMonth;
                    String expiryYear;
                    // A null expiry month or year becomes 0. Non-null text goes through
                    // Integer.parseInt, so "07" gives 7, while non-numeric text throws
                    // NumberFormatException out of invoke(). The checkbox view itself is passed,
                    // not its checked state.
                    MasterPassRegisterCardRequestModel request = new MasterPassRegisterCardRequestModel(
                            masterPassForm.masterPassInput.getEditText(),
                            (expiryMonth = fragment.expiryMonth) != null ? Integer.parseInt(expiryMonth) : 0,
                            (expiryYear = fragment.expiryYear) != null ? Integer.parseInt(expiryYear) : 0,
                            cardNumberEdit.getText(), masterPassForm.saveCheckBox);
                    u_2.i(ViewModelKt.getViewModelScope(model), null,
                            new CheckoutPaymentViewModel$masterPassRegisterCard$1(model, request, null), 3);
                    break;
                }
            case 5:
            case 6:
            case 7:
                break;
            // Reached only for ordinals above 7, for example a constant added to
            // MasterPassEventType after the eighth.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

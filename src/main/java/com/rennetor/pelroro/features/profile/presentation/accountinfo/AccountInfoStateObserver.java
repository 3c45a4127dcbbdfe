/*
 * An instance wraps a fragment. In variant 0 it handles each profile page state passed to it by
 * reading the ordinal of the event and dispatching on it. The branches form a load chain: ordinal
 * 0 asks the view model for register agreements, a successful agreements result at ordinal 1 asks
 * for the customer, and ordinals 2 and 3 pass the customer state to the fragment. Ordinals 4 and 5
 * handle reading and posting e-mail verification. Initial states are ignored, Error states go to
 * BaseFragment.showError, and an unexpected subtype or ordinal throws
 * NoWhenBranchMatchedException.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo;



import app.di.BaseFragment;

import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;

import kotlin.NoWhenBranchMatchedException;


import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 reacts to PageState updates. Any other variant stores the chosen birth date
 * on the fragment.
 */
public final class AccountInfoStateObserver implements UnaryFunction {
    /**
     * A value of 0 selects state handling, and any other value selects birth-date storage. The
     * argument must match the variant: a PageState for 0 and a String otherwise.
     */
    public final int variant;
    public final AccountInfoFragment fragment;

    public AccountInfoStateObserver(final AccountInfoFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            default: {
                // A non-String argument throws ClassCastException here. A null argument fails the
                // check two lines below.
                final String s = (String)o;
                final int requestCode = AccountInfoFragment.requestCode;
                Intrinsics.checkNotNullParameter(s, "selectedDate");
                this.fragment.selectedBirthDate = s;
                return Unit.INSTANCE;
            }
            case 0: {
                final PageState pageState = (PageState)o;
                final int requestCode2 = AccountInfoFragment.requestCode;
                final AccountInfoFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(pageState, "state");
                // Read for every event but used only by ordinals 2 and 3.
                final GetCustomerApiState customerState = pageState.customerState;
                // The branches depend on the declaration order of the event's constants.
                // Reordering those constants would send events to the wrong handler.
                final int ordinal = pageState.pageEvent.ordinal();
                if (ordinal == 0) {
                    fragment.getViewModel().getRegisterAgreements();
                }
                else if (ordinal == 1) {
                    final GetRegisterAgreementsApiState registerAgreementsState = pageState.registerAgreementsState;
                    // Initial means no request has finished yet, so nothing is shown and the chain
                    // waits for the next update.
                    if (registerAgreementsState instanceof GetRegisterAgreementsApiState.Initial) {
                        return Unit.INSTANCE;
                    }
                    if (registerAgreementsState instanceof GetRegisterAgreementsApiState.Success) {
                        ((GetRegisterAgreementsApiState.Success)registerAgreementsState).getUiModel();
                        // Starts the next load only after the agreements succeed. An Error stops
                        // the chain at this step.
                        fragment.getViewModel().getCustomer();
                    }
                    else {
                        if (!(registerAgreementsState instanceof GetRegisterAgreementsApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(fragment, ((GetRegisterAgreementsApiState.Error)registerAgreementsState).getError(), null, 14);
                    }
                }
                else if (ordinal == 2 || ordinal == 3) {
                    fragment.handleGetCustomerApiState(customerState);
                }
                else if (ordinal == 4) {
                    final EmailVerificationApiState getEmailVerificationState = pageState.getEmailVerificationState;
                    if (Intrinsics.areEqual(getEmailVerificationState, EmailVerificationApiState.Initial.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    if (getEmailVerificationState instanceof EmailVerificationApiState.Success) {
                        final EmailVerificationUiModel uiModel2 = ((EmailVerificationApiState.Success)getEmailVerificationState).getUiModel();
                        // Hides the card only when the model exists and its success flag is
                        // exactly Boolean.TRUE. A null model, a null flag or false all show the
                        // card.
                        if (uiModel2 != null && Intrinsics.areEqual(uiModel2.getSuccess(), Boolean.TRUE)) {
                            ViewExtensionsKt.hide(fragment.getBinding().cardInformation);
                        }
                        else {
                            ViewExtensionsKt.show(fragment.getBinding().cardInformation);
                        }
                    }
                    else {
                        if (!(getEmailVerificationState instanceof EmailVerificationApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(fragment, ((EmailVerificationApiState.Error)getEmailVerificationState).getError(), null, 14);
                    }
                }
                else {
                    // Any ordinal above 5 reaches this throw.
                    if (ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final EmailVerificationApiState postEmailVerificationState = pageState.postEmailVerificationState;
                    if (Intrinsics.areEqual(postEmailVerificationState, EmailVerificationApiState.Initial.INSTANCE)) {
                        return Unit.INSTANCE;
                    }
                    if (postEmailVerificationState instanceof EmailVerificationApiState.Success) {
                        final EmailVerificationUiModel uiModel3 = ((EmailVerificationApiState.Success)postEmailVerificationState).getUiModel();
                        // The model is handed on as is and may be null.
                        fragment.handlePostEmailVerificationApiState(uiModel3);
                    }
                    else {
                        if (!(postEmailVerificationState instanceof EmailVerificationApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(fragment, ((EmailVerificationApiState.Error)postEmailVerificationState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

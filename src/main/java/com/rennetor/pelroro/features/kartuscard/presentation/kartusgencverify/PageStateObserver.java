/*
 * Reacts to each PageState emitted for the Genc verify screen by switching on the page event's
 * ordinal and acting only on the API state that event refers to. Ordinal 0 starts loading the
 * register agreements. Ordinal 3 handles the save-customer result and, on response code 1200,
 * launches a customer fetch. Ordinal 2 handles the get-customer result by storing it and
 * navigating. Errors from all three calls are shown through the fragment's API error dialog, and
 * Initial states are ignored. Popup messages are written to the fragment's messageText before
 * navigateWithPopup is called.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify;

import android.text.Html;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel;

import app.di.BaseFragment;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

import functions.UnaryFunction;

/**
 * Function object invoked with one PageState at a time; it always returns Unit.
 */
public final class PageStateObserver implements UnaryFunction {

    public final PelroroGencVerifyFragment fragment;

    public PageStateObserver(PelroroGencVerifyFragment pelroroGencVerifyFragment) {
        this.fragment = pelroroGencVerifyFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Object w;
        final PageState pageState = (PageState) p0;
        int i = PelroroGencVerifyFragment.requestCode;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // An ordinal outside 0..4 throws NoWhenBranchMatchedException.
        switch (pageState.pageState.ordinal()) {
            case 0:
                PelroroGencVerifyViewModel viewModel = fragment.getViewModel();
                // The agreements load is only launched here; its result is read from
                // getRegisterAgreementsApiState under ordinal 4.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroGencVerifyViewModel$getRegisterAgreements$1(viewModel, null));
                break;
            case 1:
                // Ordinal 1 needs no action.
                break;
            case 2:
                GetCustomerApiState getCustomerApiState = pageState.getCustomerApiState;
                // Initial means no result yet, so nothing happens.
                if (!Intrinsics.areEqual(getCustomerApiState, GetCustomerApiState.Initial.INSTANCE)) {
                    if (getCustomerApiState instanceof GetCustomerApiState.Success) {
                        GetCustomerUiModel uiModel = ((GetCustomerApiState.Success) getCustomerApiState).getUiModel();
                        // The customer is saved to preferences before any navigation, so later
                        // reads of the stored customer see it.
                        fragment.getPreferences().saveCustomer(uiModel);
                        if (fragment.isIdScannerActive) {
                            CustomerUiModel customer = uiModel != null ? uiModel.getCustomer() : null;
                            // Eligibility needs a TRUE flag; a null model, null customer or null
                            // flag all count as not eligible.
                            if (Intrinsics.areEqual(customer != null ? customer.isAvailableForYouthApplication() : null, Boolean.TRUE)) {
                                // The view model is told before the camera destination is opened.
                                fragment.getViewModel().onNavigateToCamera();
                                NavigationHelper.navigate(FragmentNavigation.findNavController(fragment),
                                    ResourceIds.pelroroCameraFragment, null, 6
                                );
                            } else {
                                PelroroGencVerifyFragment pelroroGencVerifyFragment = fragment;
                                String B = pelroroGencVerifyFragment.getString(StringResources.pelroro_not_eligible_for_genc_pelroro);
                                Intrinsics.checkNotNullExpressionValue(B, "getString(...)");
                                // The localized text is HTML and is reduced to plain text before
                                // becoming the popup message.
                                pelroroGencVerifyFragment.messageText = Html.fromHtml(B, 0, null, null).toString();
                                fragment.navigateWithPopup(false);
                            }
                        } else {
                            // Without the scanner, navigation goes straight to the popup with
                            // true, and messageText is not changed here.
                            fragment.navigateWithPopup(true);
                        }
                    } else if (getCustomerApiState instanceof GetCustomerApiState.Error) {
                        BaseFragment.showApiError(
                            fragment,
                            ((GetCustomerApiState.Error) getCustomerApiState).getError(),
                            null, 14
                        );
                    } else {
                        // Any API state other than Initial, Success and Error throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }

                break;
            case 3:
                SaveCustomerApiState saveCustomerApiState = pageState.saveCustomerApiState;
                if (!Intrinsics.areEqual(saveCustomerApiState, SaveCustomerApiState.Initial.INSTANCE)) {
                    if (saveCustomerApiState instanceof SaveCustomerApiState.Success) {
                        SaveCustomerUiModel uiModel2 = ((SaveCustomerApiState.Success) saveCustomerApiState).getUiModel();
                        if (uiModel2 != null) {
                            Integer responseCode = uiModel2.getResponseCode();
                            // Only a non-null response code equal to 1200 launches the customer
                            // fetch; the response message is stored in messageText without
                            // navigating here.
                            if (responseCode != null && responseCode.intValue() == 1200) {
                                PelroroGencVerifyViewModel viewModel2 = fragment.getViewModel();
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PelroroGencVerifyViewModel$getCustomer$1(viewModel2, null));
                                PelroroGencVerifyFragment pelroroGencVerifyFragment3 = fragment;
                                String responseMessage = uiModel2.getResponseMessage();
                                if (responseMessage == null) {
                                    responseMessage = "";
                                }
                                pelroroGencVerifyFragment3.messageText = responseMessage;
                            } else {
                                // A null or different code shows the popup with false and the
                                // server message, or an empty message when none is given.
                                PelroroGencVerifyFragment pelroroGencVerifyFragment4 = fragment;
                                String responseMessage2 = uiModel2.getResponseMessage();
                                if (responseMessage2 == null) {
                                    responseMessage2 = "";
                                }
                                pelroroGencVerifyFragment4.messageText = responseMessage2;
                                fragment.navigateWithPopup(false);
                            }
                            // w records whether the model was present; a null model falls through
                            // to the empty-message popup below.
                            w = Unit.INSTANCE;
                        } else {
                            w = null;
                        }
                        if (w == null) {
                            PelroroGencVerifyFragment pelroroGencVerifyFragment5 = fragment;
                            String responseMessage3 = "";
                            pelroroGencVerifyFragment5.messageText = responseMessage3;
                            fragment.navigateWithPopup(false);
                        }
                    } else if (saveCustomerApiState instanceof SaveCustomerApiState.Error) {
                        BaseFragment.showApiError(
                            fragment,
                            ((SaveCustomerApiState.Error) saveCustomerApiState).getError(),
                            null, 14
                        );
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                break;
            case 4:
                GetRegisterAgreementsApiState getRegisterAgreementsApiState = pageState.getRegisterAgreementsApiState;
                if (!Intrinsics.areEqual(getRegisterAgreementsApiState, GetRegisterAgreementsApiState.Initial.INSTANCE)) {
                    // A successful agreements load needs no reaction here; only Error is acted on.
                    if (!(getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Success)) {
                        if (getRegisterAgreementsApiState instanceof GetRegisterAgreementsApiState.Error) {
                            BaseFragment.showApiError(
                                fragment,
                                ((GetRegisterAgreementsApiState.Error) getRegisterAgreementsApiState).getError(), null,
                                14
                            );
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }

                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

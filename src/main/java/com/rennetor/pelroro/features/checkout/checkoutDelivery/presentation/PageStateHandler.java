/*
 * Reacts to each CheckoutPageState for the delivery step by branching on the ordinal of its page
 * event. Ordinal 0 asks the fragment's view model to fetch delivery modes, and ordinals 1 and 3
 * pass the fetch result to the fragment's handleState. Ordinal 2 checks the update result and
 * either navigates to the payment fragment or reports a problem. Every branch acts on the single
 * fragment given at construction.
 */
package com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation;

import kotlin.Unit;

import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.DeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.DeliveryModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesUiModel;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.MessageUtils;
import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

public final class PageStateHandler implements Function1<CheckoutPageState, Unit> {
    public final CheckoutDeliveryFragment fragment;

    public PageStateHandler(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.fragment = checkoutDeliveryFragment;
    }

    @Override
    public final Unit invoke(CheckoutPageState checkoutPageState) {
        Intrinsics.checkNotNullParameter(checkoutPageState, "pageState");
        DeliveryModesApiState deliveryModesApiState = checkoutPageState.deliveryApiState;
        int ordinal = checkoutPageState.pageState.ordinal();
        CheckoutDeliveryFragment checkoutDeliveryFragment = this.fragment;
        // Any ordinal outside 0 to 3 throws NoWhenBranchMatchedException, so a new PageEvent
        // constant needs its own branch here.
        if (ordinal != 0) {
            if (ordinal == 1) {
                checkoutDeliveryFragment.handleState(deliveryModesApiState);
            } else if (ordinal == 2) {
                UpdateDeliveryModesApiState updateDeliveryModesApiState = checkoutPageState.updateDeliveryModesApiState;
                // An Initial update result does nothing, so no navigation or message appears
                // before an update has returned.
                if (!(updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Initial)) {
                    if (updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Success) {
                        UpdateDeliveryModesUiModel uiModel = ((UpdateDeliveryModesApiState.Success) updateDeliveryModesApiState).getUiModel();
                        // Navigation happens only when the ui model exists and its success flag
                        // equals Boolean.TRUE. A null model, a null flag or false all show the
                        // cargo-selection message.
                        if (uiModel != null ? Intrinsics.areEqual(uiModel.getSuccess(), Boolean.TRUE) : false) {
                            NavigationHelper.navigate(FragmentNavigation.getNavController(checkoutDeliveryFragment), ResourceIds.checkoutPaymentFragment, null, 6);
                        } else {
                            String string = checkoutDeliveryFragment.requireContext().getString(StringResources.please_check_your_cargo_selection);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            MessageUtils.showMessage(checkoutDeliveryFragment, string);
                        }
                    } else if (updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Error) {
                        // An Error result is passed with the error it carries to the fragment's
                        // inherited showError.
                        BaseFragment.showError(checkoutDeliveryFragment, ((UpdateDeliveryModesApiState.Error) updateDeliveryModesApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            } else {
                checkoutDeliveryFragment.handleState(deliveryModesApiState);
            }
        } else {
            // Requests the delivery modes of the current cart.
            CheckoutDeliveryViewModel viewModel = checkoutDeliveryFragment.getViewModel();
            // The request uses the customer email and token stored in ClientPreferences, along
            // with the fixed strings current and FULL.
            ClientPreferences clientPreferences = viewModel.getPreferences();
            String customerEmail = clientPreferences.getCustomerEmail();
            String token = clientPreferences.getToken();
            viewModel.getDeliveryModes(new DeliveryModesRequestDto(customerEmail, "current", token, "FULL"));
        }
        return Unit.INSTANCE;
    }
}

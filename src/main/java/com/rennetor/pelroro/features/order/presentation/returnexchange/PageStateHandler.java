/*
 * Dispatches each ReturnExchangePageState emitted for the return exchange screen to the fragment,
 * choosing by the ordinal of its page event. The first event starts loading addresses and
 * replacement orders through the view model. The other events hand the product, address or
 * replacement API state, or all three, to the fragment's handlers.
 */
package com.rennetor.pelroro.features.order.presentation.returnexchange;

import kotlin.Unit;
import functions.UnaryFunction;

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;


import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PageStateHandler implements UnaryFunction {

    public final ReturnExchangeFragment fragment;

    public PageStateHandler(ReturnExchangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object pageState) {

        ReturnExchangeFragment context = fragment;
        int fragmentId = ReturnExchangeFragment.fragmentId;

        // A null state throws before the cast, and any type other than ReturnExchangePageState
        // fails on the cast.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        ReturnExchangePageState pState = (ReturnExchangePageState) pageState;

        ReplacementApiState replacementApiState = pState.replacementApiState;
        UserAddressContainerApiState userAddressContainerApiState = pState.userAddressContainerApiState;
        ProductApiState productApiState = pState.productApiState;

        switch (pState.pageState.ordinal()) {
            case 0:
                ReturnExchangeViewModel viewModel = context.getViewModel();
                viewModel.getReturnAtDoorAddresses();
                String orderNumber = context.getViewModel().getOrderCode();
                // Replacement orders are requested only when the view model has an order code,
                // while addresses are requested regardless.
                if (orderNumber != null) {
                    viewModel = context.getViewModel();
                    viewModel.getReplacementReturnOrders(orderNumber);
                }
                break;
            case 1:
                context.handleProductState(productApiState);
                break;

            case 2:
                context.handleAddressState(userAddressContainerApiState);
                break;

            case 3:
                context.handleReplacementState(replacementApiState);
                break;

            // All three states are applied in the fixed order product, address, replacement.
            case 4:
                context.handleProductState(productApiState);
                context.handleAddressState(userAddressContainerApiState);
                context.handleReplacementState(replacementApiState);
                break;

            default:
                // Any ordinal beyond 4 throws, so every new page event needs a case here.
                throw new NoWhenBranchMatchedException();
        }

        return Unit.INSTANCE;
    }
}

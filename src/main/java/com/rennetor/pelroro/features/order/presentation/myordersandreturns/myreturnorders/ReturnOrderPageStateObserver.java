/*
 * Turns each emitted return orders page state into updates on the stored fragment. The page event
 * picks which part of the state is used. A load request asks the view model for returns, a list
 * result toggles the empty text or fills the adapter, and a cancel result navigates to the profile
 * screen or shows a dialog. Initial API states produce no change.
 */
package com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders;



import app.di.BaseFragment;
import app.sessions.UiActionHandler;


import kotlin.Unit;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListApiState;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

/**
 * Reacts to page state changes of the return orders screen.
 */
public final class ReturnOrderPageStateObserver implements kotlin.jvm.functions.Function1 {
    public final MyReturnOrdersFragment fragment;

    public ReturnOrderPageStateObserver(MyReturnOrdersFragment myReturnOrdersFragment) {
        this.fragment = myReturnOrdersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ReturnOrdersPageState returnOrdersPageState = (ReturnOrdersPageState) obj;
        // Branches on the event's enum position: 0 requests the list, 1 handles the list state, 2
        // handles the cancel state, and any other position throws.
        switch (returnOrdersPageState.pageEvent.ordinal()) {
            case 0:
                this.fragment.getViewModel().getReturnOrders();
                break;
            case 1:
                ReturnOrderListApiState returnOrderListApiState = returnOrdersPageState.returnOrderListApiState;
                // Initial means no result yet, so nothing happens. Only Success and Error react,
                // and any other subtype throws.
                if (!Intrinsics.areEqual(returnOrderListApiState, ReturnOrderListApiState.Initial.INSTANCE)) {
                    if (returnOrderListApiState instanceof ReturnOrderListApiState.Success) {
                        ((ReturnOrderListApiState.Success) returnOrderListApiState).getUiModel();
                        // Show the empty view when there are no return orders, the list otherwise
                        if (this.fragment.getViewModel().returnOrders.isEmpty()) {
                            // The check above reads the view model's returnOrders rather than the
                            // Success payload, so the empty text shows only when that list holds
                            // nothing.
                            ViewExtensionsKt.show(this.fragment.getBinding().tvNoReturn);
                            ViewExtensionsKt.hide(this.fragment.getBinding().rvMyReturns);
                        } else {
                            // In the non-empty branch the view model's list is copied into a new
                            // ArrayList before submission, so the adapter is never handed the view
                            // model's own list instance.
                            ViewExtensionsKt.hide(this.fragment.getBinding().tvNoReturn);
                            ViewExtensionsKt.show(this.fragment.getBinding().rvMyReturns);
                            // The adapter gets the returns of every page loaded so far.
                            this.fragment.getReturnOrderAdapter().submitList(new ArrayList<>(this.fragment.getViewModel().returnOrders));
                        }
                    } else if (returnOrderListApiState instanceof ReturnOrderListApiState.Error) {
                        BaseFragment.showErrorDialog$default(this.fragment, ((ReturnOrderListApiState.Error) returnOrderListApiState).getError(), null, 14);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            case 2:
                CancelOrderApiState cancelOrderApiState = returnOrdersPageState.cancelOrderApiState;
                if (!Intrinsics.areEqual(cancelOrderApiState, CancelOrderApiState.Initial.INSTANCE)) {
                    if (cancelOrderApiState instanceof CancelOrderApiState.Success) {
                        CancelOrderApiState.Success success = (CancelOrderApiState.Success) cancelOrderApiState;
                        CancelOrderUiModel uiModel = success.getUiModel();
                        String message = uiModel != null ? uiModel.getMessage() : null;
                        // Lower-casing with Locale.ROOT keeps the match independent of the device
                        // language. "SUCCESS" and "Success" both become "success" and navigate to
                        // the profile screen, while a null model or message compares as null and
                        // falls through to the dialog.
                        if (Intrinsics.areEqual(message != null ? message.toLowerCase(Locale.ROOT) : null, "success")) {
                            NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), R.id.profileFragment, null, 6);
                        } else {
                            // Any other message becomes the dialog text. When the model or its
                            // message is null, String.valueOf turns it into the literal text null.
                            BaseFragment.showMessageDialog$default(this.fragment, null, String.valueOf(uiModel != null ? uiModel.getMessage() : null), null, null, null, null, null, 509);
                        }
                    } else if (cancelOrderApiState instanceof CancelOrderApiState.Error) {
                        // Cancel errors pass a UiActionHandler built with the fragment, whereas
                        // list errors pass null.
                        BaseFragment.showErrorDialog$default(this.fragment, ((CancelOrderApiState.Error) cancelOrderApiState).getError(), new UiActionHandler(1, this.fragment), 6);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

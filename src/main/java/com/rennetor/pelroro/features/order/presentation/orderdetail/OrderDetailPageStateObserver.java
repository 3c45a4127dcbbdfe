/*
 * Turns each order detail page state into actions on the stored fragment, using the order code the
 * observer was created with. A load event fetches the detail when a code is present, and two other
 * events hand the detail result to the fragment for rendering. An invoice event either opens the
 * invoice URL in a web view screen or shows a dialog.
 */
package com.rennetor.pelroro.features.order.presentation.orderdetail;

import android.os.Bundle;


import app.di.BaseFragment;

import kotlin.Unit;

import com.rennetor.pelroro.R;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceUiModel;

import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.internal.Intrinsics;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

/**
 * Reacts to page state changes of the order detail screen.
 */
public final class OrderDetailPageStateObserver implements kotlin.jvm.functions.Function1 {
    public final OrderDetailFragment fragment;
    /**
     * May be null, in which case the load event does nothing and no detail is requested.
     */
    public final String orderCode;

    public OrderDetailPageStateObserver(String str, OrderDetailFragment orderDetailFragment) {
        this.orderCode = str;
        this.fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDetailPageState orderDetailPageState = (OrderDetailPageState) obj;
        // Read up front but used only by the render branch for positions 1 and 3.
        OrderDetailApiState orderDetailApiState = orderDetailPageState.orderDetailApiState;
        int ordinal = orderDetailPageState.pageEvent.ordinal();
        if (ordinal == 0) {
            String str = this.orderCode;
            if (str != null) {
                this.fragment.getViewModel().getOrderDetail(str);
            }
        } else if (ordinal == 1 || ordinal == 3) {
            // Positions 1 and 3 share this path, and rendering of the detail result is left
            // entirely to the fragment.
            this.fragment.renderState(orderDetailApiState);
        } else if (ordinal == 2) {
            InvoiceApiState invoiceApiState = orderDetailPageState.invoiceApiState;
            if (!Intrinsics.areEqual(invoiceApiState, InvoiceApiState.Initial.INSTANCE)) {
                if (invoiceApiState instanceof InvoiceApiState.Success) {
                    InvoiceUiModel uiModel = ((InvoiceApiState.Success) invoiceApiState).getUiModel();
                    String url = uiModel != null ? uiModel.getUrl() : null;
                    if (url != null) {
                        // Open the invoice in the web view screen
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), R.id.webViewFragment, bundle, 4);
                        // Runs only on the URL path, after the navigation call, and never on the
                        // message or error paths.
                        this.fragment.getViewModel().clearInvoice();
                    } else {
                        String message = uiModel != null ? uiModel.getMessage() : null;
                        if (message == null) {
                            // A Success with neither a URL nor a message shows an empty dialog
                            // body rather than the text null.
                            message = "";
                        }
                        BaseFragment.showMessageDialog$default(this.fragment, null, message, null, null, null, null, null, 509);
                    }
                } else if (invoiceApiState instanceof InvoiceApiState.Error) {
                    // Invoice errors show the error dialog without an extra handler.
                    BaseFragment.showErrorDialog$default(this.fragment, ((InvoiceApiState.Error) invoiceApiState).getError(), null, 14);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } else {
            // Any event position beyond 3 throws.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Maps the page state of MyOrdersFragment to screen changes. The ordinal of pageEvent selects the
 * branch: 0 asks the view model to load orders, 1 renders the order-list result and 2 renders the
 * cancel-order result. Ordinal 3 changes nothing, and any other ordinal throws
 * NoWhenBranchMatchedException. Initial API states draw nothing. Success states update the views
 * or show an alert, and Error states go through showError, which gets a fresh kind-1 instance of
 * this class as its callback.
 */
package app.ui.clicks;

import functions.UnaryFunction;
import java.util.ArrayList;

import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListApiState;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersFragment;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myorders.MyOrdersPageState;

import app.di.BaseFragment;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.pelroro.core.FragmentNavigation;

/**
 * Kind 0 handles MyOrdersPageState updates. Any other kind ignores the ApiErrorModel it receives
 * and goes back from the screen. Kind 1 is what this class passes to showError.
 */
public final class OrdersCallback implements UnaryFunction {
    public final int kind;
    /**
     * Every view, adapter, view-model and navigation call in both kinds goes through this
     * fragment.
     */
    public final MyOrdersFragment fragment;

    public OrdersCallback(MyOrdersFragment myOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = myOrdersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MyOrdersFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                MyOrdersPageState it = (MyOrdersPageState) obj;
                int defaultIndex = MyOrdersFragment.DEFAULT_INDEX;
                // A null page state throws here, before any view is touched.
                Intrinsics.checkNotNullParameter(it, "pageState");
                int ordinal = it.pageEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            final CancelOrderApiState cancelOrderApiState = it.cancelOrderApiState;
                            // An Initial cancel state means no request has finished yet, so
                            // nothing is shown.
                            if (!Intrinsics.areEqual(cancelOrderApiState, CancelOrderApiState.Initial.INSTANCE)) {
                                if (cancelOrderApiState instanceof CancelOrderApiState.Success) {
                                    final CancelOrderUiModel uiModel = ((CancelOrderApiState.Success) cancelOrderApiState).getUiModel();

                                    String message = null;
                                    // The message becomes null when either the ui model or its
                                    // message is null, and null never equals "success".
                                    if (uiModel != null) {
                                        String rawMessage = uiModel.getMessage();
                                        if (rawMessage != null) {
                                            // Locale.ROOT keeps the lowercasing the same on every
                                            // device locale. For example, "SUCCESS" and "Success"
                                            // both become "success" and match, while "Success!"
                                            // does not.
                                            message = rawMessage.toLowerCase(Locale.ROOT);
                                            Intrinsics.checkNotNullExpressionValue(message, "toLowerCase(...)");
                                        } else {
                                            message = null;
                                        }
                                    }
                                    if (Intrinsics.areEqual(message, "success")) {
                                        String string = fragment.getResources().getString(StringResources.your_request_has_been_created);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        // Only a case-insensitive "success" shows the localized
                                        // text. Its action, ActionSupplier kind 0, makes the same
                                        // popBackStack() call as the error path.
                                        BaseFragment.showAlert$default(fragment, null, string, null, null, null, null, new ActionSupplier(0, fragment), 253);
                                    } else {
                                        // Any other message, such as "Cancelled", is shown in its
                                        // original case, and the alert gets no action.
                                        BaseFragment.showAlert$default(fragment, null, String.valueOf(uiModel != null ? uiModel.getMessage() : null), null, null, null, null, null, 509);
                                    }
                                } else {
                                    if (!(cancelOrderApiState instanceof CancelOrderApiState.Error)) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Error states show the API error. Kind 1 as the callback
                                    // sends the user back from the screen once the error is
                                    // handled.
                                    BaseFragment.showError$default(fragment, ((CancelOrderApiState.Error) cancelOrderApiState).getError(), new OrdersCallback(fragment, 1), 6);
                                }
                            }
                        }
                    } else {
                        final OrderListApiState oApiState = it.orderListApiState;
                        if (!Intrinsics.areEqual(oApiState, OrderListApiState.Initial.INSTANCE)) {
                            if (oApiState instanceof OrderListApiState.Success) {
                                ((OrderListApiState.Success) oApiState).getUiModel();
                                // An empty list shows the no-orders text and the shopping button
                                // and hides the list.
                                if (fragment.getViewModel().orders.isEmpty()) {
                                    ViewExtensionsKt.show(fragment.getBinding().tvNoOrder);
                                    ViewExtensionsKt.show(fragment.getBinding().clBtnShopping);
                                    ViewExtensionsKt.hide(fragment.getBinding().rvMyOrders);
                                } else {
                                    // The adapter gets the orders of every page loaded so far.
                                    ViewExtensionsKt.hide(fragment.getBinding().tvNoOrder);
                                    ViewExtensionsKt.hide(fragment.getBinding().clBtnShopping);
                                    ViewExtensionsKt.show(fragment.getBinding().rvMyOrders);
                                    // Copying into a new ArrayList gives the adapter its own list,
                                    // so later changes to viewModel.orders do not alter the list
                                    // already submitted.
                                    fragment.getOrderAdapter().submitList(new ArrayList<>(fragment.getViewModel().orders));
                                }
                            } else {
                                if (!(oApiState instanceof OrderListApiState.Error)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                BaseFragment.showError$default(fragment, ((OrderListApiState.Error) oApiState).getError(), new OrdersCallback(fragment, 1), 6);
                            }
                        }
                    }
                } else {
                    // Ordinal 0 only starts a load. Its result comes back as a later page state
                    // with ordinal 1.
                    fragment.getViewModel().loadOrders();
                }
                return unit;
            }
            default: {
                final ApiErrorModel error = (ApiErrorModel) obj;
                int defaultIndex = MyOrdersFragment.DEFAULT_INDEX;
                // This pop uses FragmentNavigation's lookup. ActionSupplier kind 0 makes the same
                // popBackStack() call through FragmentKt.
                FragmentNavigation.findNavController(fragment).popBackStack();
                return unit;
            }
        }
    }
}

/*
 * When tapped, finds an e-mail for the customer stored in the view model's client preferences and
 * starts the postEmailVerification coroutine for it through CoroutineLauncher. The top-level
 * e-mail wins, the nested customer's e-mail is the second choice, and if both are missing the
 * click does nothing.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted;

import android.view.View;

import androidx.lifecycle.t_2;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import coroutines.CoroutineLauncher;

import app.di.ClientPreferences;

public final class OrderCompletedClickListener implements View.OnClickListener {

    public final OrderCompletedFragment fragment;

    public OrderCompletedClickListener(OrderCompletedFragment orderCompletedFragment) {
        this.fragment = orderCompletedFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderCompletedViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = viewModel.clientPreferences;
        GetCustomerUiModel customer = clientPreferences.getCustomer();
        // A null customer and a customer without a top-level e-mail both leave email null, and
        // both go into the branch below.
        String email = customer != null ? customer.getEmail() : null;
        if (email == null) {
            // Fall back to the nested customer's e-mail.
            GetCustomerUiModel customer2 = clientPreferences.getCustomer();
            CustomerUiModel customer3 = customer2 != null ? customer2.getCustomer() : null;
            // The assignment inside the condition sets email to the nested value, so the launch
            // below sees it; a missing nested customer or e-mail ends the click without any
            // request.
            if (customer3 == null || (email = customer3.getEmail()) == null) {
                return;
            }
        }
        CoroutineLauncher.launch(t_2.f(viewModel), null, new OrderCompletedViewModel$postEmailVerification$1(viewModel, email, null), 3);
    }
}

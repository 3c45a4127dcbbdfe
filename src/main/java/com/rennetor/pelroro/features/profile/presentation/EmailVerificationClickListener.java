/*
 * On a click, looks up the customer's email in the stored client preferences. If it finds one, it
 * starts the view model's email-verification post in the view model's coroutine scope. If no email
 * can be found, the click does nothing.
 */
package com.rennetor.pelroro.features.profile.presentation;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import app.di.ClientPreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmailVerificationClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public EmailVerificationClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GetCustomerUiModel fallbackModel;
        CustomerUiModel customerDetails;
        int stable = ProfileFragment.$stable;
        ProfileViewModel viewModel = this.fragment.getViewModel();
        ClientPreferences clientPreferences = viewModel.clientPreferences;
        GetCustomerUiModel customerModel = clientPreferences.getCustomer();
        // First tries the email at the top level of the stored customer model. The result is null
        // when no customer is stored at all.
        String email = customerModel != null ? customerModel.getEmail() : null;
        // Fallback: reads the stored customer again and takes the email from its nested customer
        // details. For example, a model whose top-level email is null but whose nested customer
        // has one uses the nested address.
        if (email == null && (fallbackModel = clientPreferences.getCustomer()) != null && (customerDetails = fallbackModel.getCustomer()) != null) {
            email = customerDetails.getEmail();
        }
        // With no email at either level there is nothing to verify, so no request is sent.
        if (email == null) {
            return;
        }
        // Launched in viewModelScope, so the request runs after onClick returns and is cancelled
        // together with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileViewModel$postEmailVerification$1(viewModel, email, null));
    }
}

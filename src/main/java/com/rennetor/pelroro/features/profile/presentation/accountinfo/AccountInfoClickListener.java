package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import android.os.Bundle;
import android.view.View;


import app.di.ClientPreferences;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;


/**
 * Variant 0 requests email verification. Variant 2 routes to Pelroro verification or registration.
 * Every other variant opens the agreement web view.
 */
public final class AccountInfoClickListener implements View.OnClickListener {
    public final int variant;
    public final AccountInfoFragment fragment;

    public AccountInfoClickListener(final AccountInfoFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            default: {
                final int requestCode = AccountInfoFragment.requestCode;
                final Bundle bundle = new Bundle();
                // Read at click time, so the value comes from whichever setup action ran last. It
                // may be null.
                bundle.putString("agreementUrl", this.fragment.initialValue);
                NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle, 4);
                return;
            }
            case 1: {
                final int requestCode2 = AccountInfoFragment.requestCode;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("agreementUrl", this.fragment.initialValue);
                NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.profileRegisterAgreementsWebViewFragment, bundle2, 4);
                return;
            }
            case 2: {
                final int requestCode3 = AccountInfoFragment.requestCode;
                // A logged-in Pelroro user goes to verification, anyone else to registration. The
                // TalkBack action is tracked before navigating.
                if (this.fragment.getPreferences().isPelroroUserLoggedIn()) {
                    this.fragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.PELRORO_VERIFY);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.pelroroGencVerifyFragment, null, 6);
                }
                else {
                    this.fragment.getAnalyticsHelper().trackTalkBackAction(TalkBackAction.PELRORO_REGISTER);
                    NavigationHelper.navigate(FragmentNavigation.findNavController(this.fragment), ResourceIds.solraTroFragment, null, 6);
                }
                return;
            }
            case 0: {
                final int requestCode4 = AccountInfoFragment.requestCode;
                final AccountInfoViewModel viewModel = this.fragment.getViewModel();
                final ClientPreferences d = viewModel.clientPreferences;
                final GetCustomerUiModel customer = d.getCustomer();
                String email;
                // The top-level customer email is tried first, then the nested customer's email.
                // The stored customer is fetched again for the second lookup.
                String email2 = (customer != null) ? customer.getEmail() : null;
                if ((email = email2) == null) {
                    final GetCustomerUiModel customer2 = d.getCustomer();
                    if (customer2 == null) {
                        email = null;
                    }
                    else {
                        final CustomerUiModel customer3 = customer2.getCustomer();
                        email = ((customer3 != null) ? customer3.getEmail() : null);
                    }
                    // With no email in either place, no request is sent and the click does
                    // nothing.
                    if (email == null) {
                        return;
                    }
                }
                final String postEmailVerificationSuccess = email;
                // The verification request runs in the view model's scope with the email found
                // above.
                viewModel.postEmailVerification(postEmailVerificationSuccess);
                return;
            }
        }
    }
}
